/*
 * Concrete binding for activity_submit_chat_form. It maps twenty-three view ids to array slots,
 * lets mapBindings collect the views in one walk of the tree, and passes them to the parent
 * constructor. It keeps a single dirty bit: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it without writing to any view. The class stores no variables and
 * observes no fields, so after the first pass nothing marks it dirty unless invalidateAll is
 * called again.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivitySubmitChatFormBindingImpl extends ActivitySubmitChatFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with a slot from 1 to 23, and slot 0 is reserved for the root. Adding
        // a view means giving it an unused slot and raising the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_exhibitor, 1);
        sViewsWithIds.put(R.id.iv_picture, 2);
        sViewsWithIds.put(R.id.tv_exhibitor_name, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.rl_choose, 6);
        sViewsWithIds.put(R.id.rl_choose_type, 7);
        sViewsWithIds.put(R.id.view_project, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.view_product, 11);
        sViewsWithIds.put(R.id.iv_product_picture, 12);
        sViewsWithIds.put(R.id.tv_product_title, 13);
        sViewsWithIds.put(R.id.tag_group, 14);
        sViewsWithIds.put(R.id.rl_choose_intent, 15);
        sViewsWithIds.put(R.id.tv_intent_metion, 16);
        sViewsWithIds.put(R.id.rl_date, 17);
        sViewsWithIds.put(R.id.iv_calendar, 18);
        sViewsWithIds.put(R.id.tv_date, 19);
        sViewsWithIds.put(R.id.tv_chat_time, 20);
        sViewsWithIds.put(R.id.iv_navigator, 21);
        sViewsWithIds.put(R.id.tv_watch_my_postcard, 22);
        sViewsWithIds.put(R.id.btn_send_postcard, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySubmitChatFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 is the twenty-three mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitChatFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // btnSendPostcard comes first and is taken from slot 23, matching R.id.btn_send_postcard.
        // ivCalendar is second and comes from slot 18.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bratalin.dymicticket.weight.TagCloudView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Slot 0 is the layout root; the cast requires the root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty bit and rebind request are set only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with the single bit that the class
                // uses.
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
        // Stores nothing and ignores variable; every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every change means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view property is bound here.
            mDirtyFlags = 0;
        }
    }
}
