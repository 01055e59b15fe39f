/*
 * Concrete binding for activity_project_edit. A static SparseIntArray assigns 19 view ids to slots
 * 1 to 19, and mapBindings fills a 20-slot array from the root with the root LinearLayout in slot
 * 0. The private constructor then casts each slot into the superclass fields. Only dirty-flag
 * bookkeeping follows: invalidateAll sets one bit and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it, all under the instance lock.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratalin.dymicticket.R;

public class ActivityProjectEditBindingImpl extends ActivityProjectEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_video, 1);
        sViewsWithIds.put(R.id.iv_delete_video, 2);
        sViewsWithIds.put(R.id.et_zn_name, 3);
        sViewsWithIds.put(R.id.et_en_name, 4);
        sViewsWithIds.put(R.id.id_flowlayout, 5);
        sViewsWithIds.put(R.id.tv_self_title, 6);
        sViewsWithIds.put(R.id.ry_tag, 7);
        sViewsWithIds.put(R.id.ll_add_tag, 8);
        sViewsWithIds.put(R.id.et_url_host, 9);
        sViewsWithIds.put(R.id.ry_edit, 10);
        sViewsWithIds.put(R.id.rl_text_add, 11);
        sViewsWithIds.put(R.id.iv_content_add, 12);
        sViewsWithIds.put(R.id.rl_add_video, 13);
        sViewsWithIds.put(R.id.iv_video_add, 14);
        sViewsWithIds.put(R.id.rl_add_picture, 15);
        sViewsWithIds.put(R.id.iv_picture_add, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.btn_preview, 18);
        sViewsWithIds.put(R.id.btn_submit, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProjectEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one for the root; adding an id at slot 20 needs this
        // raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProjectEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (com.bratalin.dymicticket.weight.SquareLayout) bindings[15]
            , (com.bratalin.dymicticket.weight.SquareLayout) bindings[13]
            , (com.bratalin.dymicticket.weight.SquareLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout from slot 0 stays private because no public field exposes it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so binding the same view again can reuse it.
        setRootTag(root);
        // Comes after all fields are assigned, so the scheduled first pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1L; both the initial all-ones value and this one read as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, which guards only mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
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
            // With no expressions to evaluate, a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
