/*
 * Concrete binding for the entrance-function layout. The public constructor walks the root once
 * through mapBindings and collects five views into an array indexed by the slots in sViewsWithIds.
 * Slots 1 to 4 go to the parent constructor, and slot 0 is kept as the root LinearLayout. There
 * are no variables or observed fields, so invalidateAll only sets one dirty bit and
 * executeBindings clears the flags without touching any view.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityExhibitorManagerEntranceFunctionBindingImpl extends ActivityExhibitorManagerEntranceFunctionBinding {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.vp_check goes to
        // slot 2, which the constructor casts to NoScrollViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mg_check, 1);
        sViewsWithIds.put(R.id.vp_check, 2);
        sViewsWithIds.put(R.id.fv_submit, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityExhibitorManagerEntranceFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the four id-mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitorManagerEntranceFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (MagicIndicator) bindings[1]
            , (TextView) bindings[4]
            , (NoScrollViewPager) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the slot-0 view before setRootTag records this binding on root,
        // so the order keeps that record from being erased.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value makes
                // hasPendingBindings report true.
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
        // Returns true for any id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock only ends the pending state; there is nothing to
            // push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
