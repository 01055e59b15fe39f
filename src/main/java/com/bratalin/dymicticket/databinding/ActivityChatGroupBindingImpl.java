/*
 * Concrete binding for activity_chat_group that collects its views into an 8-slot array through
 * mapBindings and passes them to the superclass. The root LinearLayout sits in slot 0, and the
 * other seven views are found by id through sViewsWithIds. The single variable, searchModel, can
 * be set directly or through setVariable with id 8. Setting it only stores the reference and marks
 * nothing dirty. The constructor's invalidateAll sets flag 0x2 and requests a rebind, after which
 * executeBindings clears the flags without touching any view.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivityChatGroupBindingImpl extends ActivityChatGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are assigned in the order the views are listed here; slot 0 is kept for the
        // root, which has no entry.
        sViewsWithIds.put(R.id.tv_search, 1);
        sViewsWithIds.put(R.id.ll_tag, 2);
        sViewsWithIds.put(R.id.tag_history_keyword, 3);
        sViewsWithIds.put(R.id.tag_hot_keyword, 4);
        sViewsWithIds.put(R.id.ll_result, 5);
        sViewsWithIds.put(R.id.mg_search, 6);
        sViewsWithIds.put(R.id.vp_search, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChatGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so llResult reads slot 5 and
        // tvSearch reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (com.bratalin.dymicticket.weight.TagCloudView) bindings[3]
            , (com.bratalin.dymicticket.weight.TagCloudView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout once it has been taken from slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), which the mapping lists as null, and leaves flag 0
                // (searchModel) clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones initial value, reports a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is handled, by casting the value to SearchPageViewModel; any other id returns
        // false so the caller knows it was not applied.
        if (8 == variableId) {
            setSearchModel((com.bratalin.dymicticket.busi.home.model.SearchPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable com.bratalin.dymicticket.busi.home.model.SearchPageViewModel SearchModel) {
        this.mSearchModel = SearchModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock and writes nothing to the views.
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
