/*
 * Connects the settings screen's inflated views to the typed fields of ActivitySettingBinding. The
 * static id table gives each view with an id a slot. The public constructor has
 * ViewDataBinding.mapBindings fill a nine-slot array from the view tree, and the private
 * constructor passes slots 1 to 8 up and keeps slot 0 as the root LinearLayout. From then on, only
 * one dirty bit changes: invalidateAll sets it and asks for a rebind, executeBindings clears it
 * without writing any view, and hasPendingBindings reports whether it is still set.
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
 * Binds the activity_setting views by id. The layout has no variables and no expressions, so a
 * rebind only clears the flag.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A slot number is an index into the bindings array, and slot 0 is kept for the root, so
        // eight ids plus the root give the size 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_emit, 1);
        sViewsWithIds.put(R.id.tv_edit_password, 2);
        sViewsWithIds.put(R.id.tv_privace, 3);
        sViewsWithIds.put(R.id.tv_about_us, 4);
        sViewsWithIds.put(R.id.tv_update, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.btn_login_out, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields, so no observable is ever
        // tracked and onFieldChange has nothing to react to. The views follow the superclass
        // parameter order, not slot order, so bindings[8] (btn_login_out) goes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done; setRootTag then links the root view to
        // this binding so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a pending rebind, so the first frame after creation runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag word, because invalidateAll, hasPendingBindings and
        // executeBindings may run on different threads.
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
        // Nothing is stored, and the result is true for every id.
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
            // Clearing under the same lock means a concurrent invalidateAll either lands before
            // this and is consumed, or after it and stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
