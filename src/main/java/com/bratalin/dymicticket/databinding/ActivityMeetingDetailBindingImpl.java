/*
 * Concrete binding for activity_meeting_detail. The constructor scans the inflated tree into a
 * 17-slot array, passes slots 1 to 16 to the parent as typed views, keeps slot 0 as the root
 * LinearLayout and marks itself for a rebind. setVariable routes the meetingViewModel id to
 * setMeetingViewModel, which only stores the reference. No fields are observed and executeBindings
 * writes no view property, so the dirty flags serve only to report pending bindings.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivityMeetingDetailBindingImpl extends ActivityMeetingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are assigned in the order listed, 1 to 16. Index 0 belongs to the root,
        // which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_picture, 1);
        sViewsWithIds.put(R.id.ly_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_theme, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ly_schdule, 7);
        sViewsWithIds.put(R.id.fy_edit_meeting, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.iv_expand, 10);
        sViewsWithIds.put(R.id.ll_special_module, 11);
        sViewsWithIds.put(R.id.ry_list, 12);
        sViewsWithIds.put(R.id.tv_add, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.cb_collect, 15);
        sViewsWithIds.put(R.id.tv_buy_ticket, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMeetingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 equals sixteen id'd views plus the root. For example, R.id.cb_collect maps to 15, so
        // bindings[15] becomes cbCollect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ivPicture is slot 1 but
        // comes fourth, after cbCollect (15), fyEditMeeting (8) and ivExpand (10).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag mapBindings used to identify the root. setRootTag then records the
        // binding on the root under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules a rebind, so
        // hasPendingBindings returns true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 7 is the generated binding id of meetingViewModel
        if (7 == variableId) {
            // A value of any other type makes this cast throw ClassCastException. Null passes the
            // cast and clears the stored view model.
            setMeetingViewModel((com.bratalin.dymicticket.busi.home.meeting.MeetingViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeetingViewModel(@Nullable com.bratalin.dymicticket.busi.home.meeting.MeetingViewModel MeetingViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested here.
        this.mMeetingViewModel = MeetingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated from mMeetingViewModel here. Clearing the flags only ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
