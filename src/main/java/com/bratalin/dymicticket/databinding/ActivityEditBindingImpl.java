/*
 * Concrete binding for the edit layout. A static table maps twenty view ids to slots 1 to 20. The
 * public constructor walks the inflated tree once to fill a 21-slot array, and the private
 * constructor casts each slot into the matching field of ActivityEditBinding. The class keeps no
 * variables or observed fields, so rebinding tracks a single dirty bit. invalidateAll sets that
 * bit and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivityEditBindingImpl extends ActivityEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers stored here are the array indices the private constructor reads. Slot 0 is
        // not listed; it is read as the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_guest_avatar, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.iv_video, 3);
        sViewsWithIds.put(R.id.iv_delete_video, 4);
        sViewsWithIds.put(R.id.ry_picture, 5);
        sViewsWithIds.put(R.id.et_cn_name, 6);
        sViewsWithIds.put(R.id.et_en_name, 7);
        sViewsWithIds.put(R.id.et_activity_url, 8);
        sViewsWithIds.put(R.id.ry_time_select, 9);
        sViewsWithIds.put(R.id.tv_add_time, 10);
        sViewsWithIds.put(R.id.ry_edit, 11);
        sViewsWithIds.put(R.id.rl_text_add, 12);
        sViewsWithIds.put(R.id.iv_content_add, 13);
        sViewsWithIds.put(R.id.rl_add_video, 14);
        sViewsWithIds.put(R.id.iv_video_add, 15);
        sViewsWithIds.put(R.id.rl_add_picture, 16);
        sViewsWithIds.put(R.id.iv_picture_add, 17);
        sViewsWithIds.put(R.id.ll_bottom_menu, 18);
        sViewsWithIds.put(R.id.btn_preview, 19);
        sViewsWithIds.put(R.id.btn_submit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 must be the highest slot plus one, so that btn_submit's slot 20 fits inside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Example: btn_preview is stored at slot 19 in the table, so bindings[19] becomes btnPreview,
     * the first view argument. Arguments follow the parent's field order, not the slot numbers.
     */
    private ActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.bratalin.dymicticket.weight.SquareLayout) bindings[16]
            , (com.bratalin.dymicticket.weight.SquareLayout) bindings[14]
            , (com.bratalin.dymicticket.weight.SquareLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root view's tag to null. setRootTag below then records this binding on root
        // so that it can be fetched from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings returns true straight after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. It replaces the all-ones start value that
                // the field initializer sets on mDirtyFlags.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
