/*
 * Maps the activity_exhibition_activity_detail views into a seven-slot array with one mapBindings
 * walk. It then passes them to the superclass in its field order and keeps the LinearLayout root
 * at slot 0 as mboundView0. The class holds one piece of mutable state, mDirtyFlags under this
 * lock. invalidateAll sets it and requests a rebind, executeBindings resets it to zero, and
 * hasPendingBindings reports whether it is nonzero.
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
 * Binds the activity_exhibition_activity_detail views by id. The layout has no variables and no expressions, so a
 * rebind only clears the flag.
 */
public class ActivityExhibitionActivityDetailBindingImpl extends ActivityExhibitionActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_parent is an inner LinearLayout at slot 1, separate from the root at slot 0.
        sViewsWithIds.put(R.id.ll_parent, 1);
        sViewsWithIds.put(R.id.iv_conver, 2);
        sViewsWithIds.put(R.id.iv_picture, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.ry_product, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExhibitionActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitionActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Accepts and ignores any id or value, returning true, because the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no field change can mark a rebind.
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
