/*
 * Concrete binding for the exhibitor manager edit layout. Its static table gives each view with an
 * id a fixed slot from 1 to 29, and mapBindings fills a 30-slot array from the inflated tree, with
 * slot 0 for the root LinearLayout. The constructor casts each slot to its field type and passes
 * the results in the parent's alphabetical parameter order. With no variables or observed fields,
 * the only runtime state is the dirty flag: construction sets it and requests a rebind, and
 * executeBindings just clears it.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.weight.ClickWebView;

import me.goldze.mvvmhabit.databinding.CommonToolbarBinding;

import xyz.doikki.videoplayer.player.VideoView;

public class ActivityExhibitorManagerEditBindingImpl extends ActivityExhibitorManagerEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 29 here, plus slot 0 for the root, must agree with the array size of 30 and
        // with the casts in the constructor. Changing one without the others breaks the mapping.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the included toolbar's root, which the constructor wraps in a nested binding.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.fl_logo_choose, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.fl_add_video, 4);
        sViewsWithIds.put(R.id.rl_video, 5);
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.ivThumb, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.iv_delete_video, 9);
        sViewsWithIds.put(R.id.ry_picture, 10);
        sViewsWithIds.put(R.id.et_cn_title, 11);
        sViewsWithIds.put(R.id.et_en_title, 12);
        sViewsWithIds.put(R.id.ly_tag, 13);
        sViewsWithIds.put(R.id.tv_self_title, 14);
        sViewsWithIds.put(R.id.ry_tag, 15);
        sViewsWithIds.put(R.id.ll_add_tag, 16);
        sViewsWithIds.put(R.id.ly_activity_link, 17);
        sViewsWithIds.put(R.id.et_ac_link, 18);
        sViewsWithIds.put(R.id.ly_activity_time, 19);
        sViewsWithIds.put(R.id.ry_time_select, 20);
        sViewsWithIds.put(R.id.tv_add_time, 21);
        sViewsWithIds.put(R.id.ly_demo_link, 22);
        sViewsWithIds.put(R.id.et_demo_link, 23);
        sViewsWithIds.put(R.id.ly_add_detail, 24);
        sViewsWithIds.put(R.id.tv_add_detail, 25);
        sViewsWithIds.put(R.id.tv_rich, 26);
        sViewsWithIds.put(R.id.ll_bottom, 27);
        sViewsWithIds.put(R.id.btn_preview, 28);
        sViewsWithIds.put(R.id.btn_submit, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityExhibitorManagerEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root's slot 0 plus the 29 id slots from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitorManagerEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot through the id table. For example, R.id.btn_preview maps to
        // 28, so bindings[28] is cast to Button as the first argument. Slot 1 is wrapped with
        // CommonToolbarBinding.bind, or passed as null when mapBindings found no view there.
        super(bindingComponent, root, 0
            , (Button) bindings[28]
            , (Button) bindings[29]
            , (EditText) bindings[18]
            , (EditText) bindings[11]
            , (EditText) bindings[23]
            , (EditText) bindings[12]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[20]
            , (bindings[1] != null) ? CommonToolbarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (ClickWebView) bindings[26]
            , (TextView) bindings[14]
            , (VideoView) bindings[6]
            );
        // The root has no entry in the id table; it is found by its binding tag and fills slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears that binding marker tag once the root has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and it replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id and value are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With a local field count of 0, no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the whole rebind and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
