/*
 * Concrete binding for activity_product_file_edit. A static SparseIntArray maps 22 view ids to
 * slots 1 to 22, and mapBindings walks the root into a 23-slot array with the root LinearLayout in
 * slot 0. The private constructor then casts each slot into the matching superclass field. No
 * expressions are evaluated: invalidateAll sets the single dirty bit and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether any bit is set, all three
 * touching mDirtyFlags under the instance lock.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratalin.dymicticket.R;

public class ActivityProductFileEditBindingImpl extends ActivityProductFileEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are array slots; slot 0 is never listed because it holds
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_guest_avatar, 1);
        sViewsWithIds.put(R.id.iv_product, 2);
        sViewsWithIds.put(R.id.iv_video, 3);
        sViewsWithIds.put(R.id.iv_delete_video, 4);
        sViewsWithIds.put(R.id.ry_picture, 5);
        sViewsWithIds.put(R.id.et_zn_name, 6);
        sViewsWithIds.put(R.id.et_en_name, 7);
        sViewsWithIds.put(R.id.tv_tag_title, 8);
        sViewsWithIds.put(R.id.id_flowlayout, 9);
        sViewsWithIds.put(R.id.tv_self_title, 10);
        sViewsWithIds.put(R.id.ry_tag, 11);
        sViewsWithIds.put(R.id.ll_add_tag, 12);
        sViewsWithIds.put(R.id.ry_edit, 13);
        sViewsWithIds.put(R.id.rl_text_add, 14);
        sViewsWithIds.put(R.id.iv_content_add, 15);
        sViewsWithIds.put(R.id.rl_add_video, 16);
        sViewsWithIds.put(R.id.iv_video_add, 17);
        sViewsWithIds.put(R.id.rl_add_picture, 18);
        sViewsWithIds.put(R.id.iv_picture_add, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.btn_preview, 21);
        sViewsWithIds.put(R.id.btn_submit, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductFileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the highest slot in sViewsWithIds is 22, plus one for slot 0, so a
        // new id at slot 23 would also need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityProductFileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched; onFieldChange returning false fits that.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (com.bratalin.dymicticket.weight.SquareLayout) bindings[18]
            , (com.bratalin.dymicticket.weight.SquareLayout) bindings[16]
            , (com.bratalin.dymicticket.weight.SquareLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout, kept in a private field because no public field exposes
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind over the same view can find it
        // instead of mapping again.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class uses; the field starts as all ones, and any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is held only while the flag changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, until executeBindings has run.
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
            // There are no bound expressions, so a pass just resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
