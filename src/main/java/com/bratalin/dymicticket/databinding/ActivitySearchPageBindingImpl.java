/*
 * Binds the search page layout, exposing its views, including the nested search bar binding, and
 * holding a SearchPageViewModel for getSearchModel. The constructor maps eleven view slots and
 * wraps slot 1 in a CommonSearchLayoutBinding. setVariable routes id 8 to setSearchModel. No view
 * reads the model, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.SearchPageViewModel;

public class ActivitySearchPageBindingImpl extends ActivitySearchPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so indices run from 1 to 10 and mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.ll_tag, 2);
        sViewsWithIds.put(R.id.rl_history, 3);
        sViewsWithIds.put(R.id.tv_search_history, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.tag_history_keyword, 6);
        sViewsWithIds.put(R.id.tag_hot_keyword, 7);
        sViewsWithIds.put(R.id.ll_result, 8);
        sViewsWithIds.put(R.id.mg_search, 9);
        sViewsWithIds.put(R.id.vp_search, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the included layout was found, its view is bound to its own binding class; otherwise
        // the include field is null.
        super(bindingComponent, root, 0
            , (com.bratalin.dymicticket.databinding.CommonSearchLayoutBinding) (bindings[1] != null ? com.bratalin.dymicticket.databinding.CommonSearchLayoutBinding.bind((android.view.View) bindings[1]) : null)
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bratalin.dymicticket.weight.TagCloudView) bindings[6]
            , (com.bratalin.dymicticket.weight.TagCloudView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-pass bit 0x2, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the model untouched and returns false, so the caller knows this
        // binding does not declare that variable.
        if (8 == variableId) {
            setSearchModel((SearchPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchModel(@Nullable SearchPageViewModel SearchModel) {
        // Only stores the reference: no flag is set and no rebind is requested, since
        // executeBindings reads no model.
        this.mSearchModel = SearchModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchModel
        flag 1 (0x2L): null
    flag mapping end*/
}
