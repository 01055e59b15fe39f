/*
 * Finds the root RelativeLayout and five views by id in an inflated tree: two FrameLayouts, two
 * BottomBar widgets from the roughike bottombar library and a LinearLayout. It casts them and
 * hands them to the superclass constructor. A MainHomeViewModel arrives through setVariable with
 * id 16. mDirtyFlags, guarded by the instance lock, marks a pending rebind, and executeBindings
 * only resets it to 0.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 5 and slot 0 is the root, which makes the array size passed to
        // mapBindings 6.
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.fl_bottom, 2);
        sViewsWithIds.put(R.id.bottomBar, 3);
        sViewsWithIds.put(R.id.bottomBuyBar, 4);
        sViewsWithIds.put(R.id.ll_buy_ticket, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 (bottomBar, bottomBuyBar) come first, then slot 2 (fl_bottom) before slot
        // 1 (fl_content). Both frames are FrameLayout, so reordering those two casts would put
        // each frame in the other's field without any error.
        super(bindingComponent, root, 0
            , (com.roughike.bottombar.BottomBar) bindings[3]
            , (com.roughike.bottombar.BottomBar) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // sets the flags back to 0.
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
        // Id 16 is the only id recognised. Any other id returns false and leaves mViewModel as it
        // was. A non-MainHomeViewModel value throws ClassCastException.
        if (16 == variableId) {
            setViewModel((com.bratalin.dymicticket.busi.main.MainHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bratalin.dymicticket.busi.main.MainHomeViewModel ViewModel) {
        // Only stores the reference; the flags and the rebind request are left untouched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
