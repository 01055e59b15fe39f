/*
 * Fills the eight login-choice fields from the inflated tree and keeps the dirty state for a
 * layout with nothing to bind. mapBindings puts the root LinearLayout in slot 0 and the eight ids
 * in slots 1 to 8. The private constructor reorders them into the parent's alphabetical
 * parameters. invalidateAll sets bit 0x1 and schedules a pass, and hasPendingBindings is true
 * until executeBindings sets the flags to 0.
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
 * Binds the activity_login_main views by id. The layout has no variables and no expressions, so a
 * rebind only clears the flag.
 */
public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.layout_finish, 2);
        sViewsWithIds.put(R.id.ly_phone_login, 3);
        sViewsWithIds.put(R.id.ly_email_login, 4);
        sViewsWithIds.put(R.id.ly_shop_login, 5);
        sViewsWithIds.put(R.id.ly_wechat, 6);
        sViewsWithIds.put(R.id.fy_cb, 7);
        // Slots follow this id order, and the private constructor relies on these exact numbers.
        sViewsWithIds.put(R.id.cb_permit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 8 is cbPermit, 7 fyCb, 1 layoutBack, 2 layoutFinish, 4 lyEmailLogin, 3
        // lyPhoneLogin, 5 lyShopLogin and 6 lyWechat. Phone and email swap places because the
        // parent orders its fields by name.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first pass runs once.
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
            // Clearing under the lock pairs with the locked read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
