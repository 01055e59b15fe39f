/*
 * Casts the thirteen id-bearing views of an inflated activity_exhibition_file_manager tree into
 * the superclass handles and tracks a pending rebind in one flag word. The public constructor has
 * mapBindings fill a 14-slot array. The private constructor hands slots up in the superclass's
 * argument order, moves the root's tag to this binding and calls invalidateAll. The flag word is
 * read and written only under the instance lock, by invalidateAll, hasPendingBindings and
 * executeBindings.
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
 * Binds the activity_exhibition_file_manager views by id. The layout has no variables and no expressions, so a
 * rebind only clears the flag.
 */
public class ActivityExhibitionFileManagerBindingImpl extends ActivityExhibitionFileManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the order listed here, but the constructor reorders them
        // alphabetically by field. For example, slot 10 (rl_activity) is the second view argument,
        // right after slot 2 (iv_picture).
        sViewsWithIds.put(R.id.rl_exhibitor, 1);
        sViewsWithIds.put(R.id.iv_picture, 2);
        sViewsWithIds.put(R.id.tv_exhibitor_name, 3);
        sViewsWithIds.put(R.id.tv_exhibitor_code, 4);
        sViewsWithIds.put(R.id.tv_switch, 5);
        sViewsWithIds.put(R.id.rl_product, 6);
        sViewsWithIds.put(R.id.tv_m_count, 7);
        sViewsWithIds.put(R.id.rl_project, 8);
        sViewsWithIds.put(R.id.tv_s_count, 9);
        sViewsWithIds.put(R.id.rl_activity, 10);
        sViewsWithIds.put(R.id.tv_a_count, 11);
        sViewsWithIds.put(R.id.rl_living, 12);
        sViewsWithIds.put(R.id.tv_live, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExhibitionFileManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot 0 plus the thirteen id slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitionFileManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, so a scheduled rebind finds them in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings writes 0.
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
        // No observable is ever registered here (0 local fields), so this never marks the binding
        // dirty.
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
