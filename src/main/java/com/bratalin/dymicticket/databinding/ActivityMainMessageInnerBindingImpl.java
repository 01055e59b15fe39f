/*
 * Fills the view references of ActivityMainMessageInnerBinding from an inflated tree. mapBindings
 * walks the tree and puts each view whose id is in sViewsWithIds into its slot of a 19-element
 * array, and the private constructor casts those slots into the superclass fields. No variable is
 * bound here: setVariable stores nothing, onFieldChange declines every change, and executeBindings
 * only resets mDirtyFlags under the instance lock.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivityMainMessageInnerBindingImpl extends ActivityMainMessageInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in three blocks of six. rl_sys_notify through tv_sys_unread take slots 1 to 6,
        // rl_email through tv_email_unread take 7 to 12, and rl_bus_chat through
        // tv_business_unread take 13 to 18. Slot 0 is the root, hence size 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_sys_notify, 1);
        sViewsWithIds.put(R.id.iv_notification, 2);
        sViewsWithIds.put(R.id.tv_notification_title, 3);
        sViewsWithIds.put(R.id.tv_sys_time, 4);
        sViewsWithIds.put(R.id.tv_unread_system, 5);
        sViewsWithIds.put(R.id.tv_sys_unread, 6);
        sViewsWithIds.put(R.id.rl_email, 7);
        sViewsWithIds.put(R.id.iv_email, 8);
        sViewsWithIds.put(R.id.tv_email_title, 9);
        sViewsWithIds.put(R.id.tv_email_time, 10);
        sViewsWithIds.put(R.id.tv_unread_email, 11);
        sViewsWithIds.put(R.id.tv_email_unread, 12);
        sViewsWithIds.put(R.id.rl_bus_chat, 13);
        sViewsWithIds.put(R.id.iv_chat, 14);
        sViewsWithIds.put(R.id.tv_chat_title, 15);
        sViewsWithIds.put(R.id.tv_business_time, 16);
        sViewsWithIds.put(R.id.tv_business_atest_msg, 17);
        sViewsWithIds.put(R.id.tv_business_unread, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainMessageInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainMessageInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's alphabetical field order, so slots jump: ivChat
        // gets slot 14, ivEmail slot 8 and ivNotification slot 2. Slots 18, 12 and 6 are cast to
        // View to match the fields typed View.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root LinearLayout; it is kept privately because the superclass has no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty value here is 0x1, where the login and main bindings use 0x2. Any
                // non-zero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Stores nothing for any id and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so every notice is declined.
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
