/*
 * Resolves the four id'd views of activity_first_set_pwd into ActivityFirstSetPwdBinding's fields
 * and keeps the dirty flag that the binding cycle sets and clears. The public constructor asks
 * mapBindings for a five-slot array. The private constructor casts slot 0 to the root LinearLayout
 * and the rest to the base parameters, then tags the root and invalidates.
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
 * Binds the activity_first_set_pwd views by id. The layout has no variables and no expressions, so a
 * rebind only clears the flag.
 */
public class ActivityFirstSetPwdBindingImpl extends ActivityFirstSetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the alphabetical parameters: in the private constructor cbChange
        // comes from slot 3 and etPassword from slot 1.
        sViewsWithIds.put(R.id.et_password, 1);
        sViewsWithIds.put(R.id.fy_change, 2);
        sViewsWithIds.put(R.id.cb_change, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFirstSetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFirstSetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag registers this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which starts with every bit set and is narrowed here to
        // 0x1.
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
            // Zeroing under the lock pairs with invalidateAll, which sets the flag under the same
            // lock, so neither write is lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
