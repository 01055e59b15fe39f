/*
 * Turns an inflated activity_exhibition_detail tree into typed view references and tracks whether
 * a rebind is due. The public constructor has mapBindings walk the tree into a 13-slot array. The
 * private constructor casts each slot to the superclass's view arguments and then calls
 * invalidateAll. After that, the only changing state is the mDirtyFlags word, guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

/**
 * Binds the activity_exhibition_detail views by id. The variables are stored only: no expression of the layout
 * reads them, so a rebind only clears the flag.
 */
public class ActivityExhibitionDetailBindingImpl extends ActivityExhibitionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings fills. For example, the view
        // with id tv_title lands in slot 3, and the private constructor passes slot 3 as its last
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_picture, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.ll_living, 7);
        sViewsWithIds.put(R.id.ll_office_net, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.ry_project, 10);
        sViewsWithIds.put(R.id.ry_activity, 11);
        sViewsWithIds.put(R.id.ry_product, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExhibitionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the twelve id slots 1 to 12 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag was the marker mapBindings used to find it, so it is cleared here.
        // setRootTag then attaches this binding to the root so that bind and getBinding can return
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so a scheduled rebind finds the binding
        // complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // writes 0. It also replaces the all-ones value the field initializer set just
                // after super returned.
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
        // Only id 2 is accepted; any other id returns false and leaves the stored model as it was.
        if (2 == variableId) {
            setExhibitionDetailModel((com.bratalin.dymicticket.busi.show.ExhibitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExhibitionDetailModel(@Nullable com.bratalin.dymicticket.busi.show.ExhibitionViewModel ExhibitionDetailModel) {
        this.mExhibitionDetailModel = ExhibitionDetailModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so no observable is registered and no change
        // notice can mark this binding dirty.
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
}
