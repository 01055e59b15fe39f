/*
 * Fills the operation web view binding from an inflated tree. sViewsWithIds gives sixteen view ids
 * their slots, and mapBindings collects them with the root into a 17-slot array that the private
 * constructor casts into the parent's fields. There is nothing to bind, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit under the object's
 * lock.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratalin.dymicticket.R;

public class ActivityBaseOperationWebviewBindingImpl extends ActivityBaseOperationWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 16 are assigned in the order listed, and slot 0 is the root, so the array
        // needs 16 plus one entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.ll_pass, 2);
        sViewsWithIds.put(R.id.btn_pass_edit, 3);
        sViewsWithIds.put(R.id.tv_pass_down, 4);
        sViewsWithIds.put(R.id.tv_pass_delete, 5);
        sViewsWithIds.put(R.id.ll_no_pass, 6);
        sViewsWithIds.put(R.id.tv_no_pass_reason, 7);
        sViewsWithIds.put(R.id.tv_no_pass_down, 8);
        sViewsWithIds.put(R.id.ll_wait, 9);
        sViewsWithIds.put(R.id.btn_wait_edit, 10);
        sViewsWithIds.put(R.id.tv_wait_edit, 11);
        sViewsWithIds.put(R.id.btn_wait_pass, 12);
        sViewsWithIds.put(R.id.btn_wait_refuse, 13);
        sViewsWithIds.put(R.id.ll_no_draft, 14);
        sViewsWithIds.put(R.id.tv_draft_reason, 15);
        sViewsWithIds.put(R.id.tv_draft_edit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBaseOperationWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must stay one above the highest slot; a slot at or beyond it would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBaseOperationWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnPassEdit from slot 3
        // comes first and webView from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[1]
            );
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value makes hasPendingBindings return true
                // until executeBindings runs.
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
            // Both the field's all-ones starting value and invalidateAll's 0x1 are nonzero, so a
            // new binding counts as pending until this clears it to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
