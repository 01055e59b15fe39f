/*
 * Concrete binding for activity_admin_change_exhibition. The public constructor has mapBindings
 * walk the root into a four-slot array, and the private constructor unpacks that array into the
 * parent's fields and the root LinearLayout. There are no variables or observed fields, so
 * mDirtyFlags is the only state. invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings only clears it.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivityAdminChangeExhibitionBindingImpl extends ActivityAdminChangeExhibitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide where mapBindings stores each view: the root holds 0, so
        // ryData, the tips view and the side bar take slots 1 to 3, which is why the array size
        // below is 4.
        sViewsWithIds.put(R.id.ryData, 1);
        sViewsWithIds.put(R.id.quickSideBarTipsView, 2);
        sViewsWithIds.put(R.id.quickSideBarView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdminChangeExhibitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAdminChangeExhibitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in name order, so the tips view, its first view argument, comes
        // from bindings[2] and the list from bindings[1].
        super(bindingComponent, root, 0
            , (com.bratalin.dymicticket.weight.quicksidebar.QuickSideBarTipsView) bindings[2]
            , (com.bratalin.dymicticket.weight.quicksidebar.QuickSideBarView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first bind pass is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
}
