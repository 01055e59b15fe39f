/*
 * Binds the user fragment layout with data binding. The id map gives each view a slot in the array
 * that mapBindings fills. The private constructor passes those slots to the superclass and clears
 * the binding tags on the root and on tvUsername. The only data written is the nickname inside the
 * user view model's runUserData, which goes into tvUsername. Two dirty-flag bits carry the
 * changes: setUserViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears both bits under the object lock, then reads the model and writes the text outside the
 * lock.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratalin.dymicticket.R;

public class FragmentUserLayoutBindingImpl extends FragmentUserLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 28 are assigned here by view id. Slot 0 is the root RelativeLayout and slot 1
        // is handed to the superclass as a TextView; neither of them appears in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ry_title, 2);
        sViewsWithIds.put(R.id.wode, 3);
        sViewsWithIds.put(R.id.title_menu, 4);
        sViewsWithIds.put(R.id.fy_scan, 5);
        sViewsWithIds.put(R.id.fy_translate, 6);
        sViewsWithIds.put(R.id.scroll_content, 7);
        sViewsWithIds.put(R.id.ly_header, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.ll_tag, 10);
        sViewsWithIds.put(R.id.ly_content, 11);
        sViewsWithIds.put(R.id.ly_epidemic, 12);
        sViewsWithIds.put(R.id.ly_entry_code, 13);
        sViewsWithIds.put(R.id.entry_code, 14);
        sViewsWithIds.put(R.id.btn_entry, 15);
        sViewsWithIds.put(R.id.line_vaccin, 16);
        sViewsWithIds.put(R.id.ry_vaccin, 17);
        sViewsWithIds.put(R.id.iv_arrow, 18);
        sViewsWithIds.put(R.id.tv_vaccine, 19);
        sViewsWithIds.put(R.id.ll_buy_ticket, 20);
        sViewsWithIds.put(R.id.ll_my_ticket, 21);
        sViewsWithIds.put(R.id.ll_physical_ticket, 22);
        sViewsWithIds.put(R.id.tv_my_tickets, 23);
        sViewsWithIds.put(R.id.ly_manager, 24);
        sViewsWithIds.put(R.id.ry_manager, 25);
        sViewsWithIds.put(R.id.ly_exhibitor, 26);
        sViewsWithIds.put(R.id.ry_exhibition, 27);
        sViewsWithIds.put(R.id.ry_center, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, one more than the highest slot index (28) used in
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange always returning
        // false. Each argument is the cast of a slot from the id map; for example, btn_entry maps
        // to 15, so bindings[15] is passed as the Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (com.bratalin.dymicticket.weight.CircleImageView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags on the root and on tvUsername keeps stale binding tags from staying on
        // views that are used for later lookups.
        this.mboundView0.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit and requests a rebind, so tvUsername is written on the first pass even
        // if no view model has been set (it then receives null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced; the 0x3 mask in
                // executeBindings still treats 0x2 alone as reason to re-read everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. The field starts as all ones, so this returns
            // true before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is recognised, the same id that setUserViewModel passes to
        // notifyPropertyChanged; any other id returns false and leaves state unchanged.
        if (10 == variableId) {
            setUserViewModel((com.bratalin.dymicticket.busi.user.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.bratalin.dymicticket.busi.user.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            // The bit is ORed in under the lock so that a concurrent executeBindings snapshot
            // cannot erase it. If it is set after the snapshot, it triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock; the reads and the view
            // write below then run without holding it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userViewModelRunUserDataNickname = null;
        com.bratalin.dymicticket.resp.user.UserResp userViewModelRunUserData = null;
        com.bratalin.dymicticket.busi.user.UserViewModel userViewModel = mUserViewModel;

        // Either bit (0x1 model changed, 0x2 full invalidate) forces a re-read. A null model or a
        // null runUserData leaves the nickname null instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (userViewModel != null) {
                        // read userViewModel.runUserData
                        userViewModelRunUserData = userViewModel.runUserData;
                    }


                    if (userViewModelRunUserData != null) {
                        // read userViewModel.runUserData.nickname
                        userViewModelRunUserDataNickname = userViewModelRunUserData.nickname;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the same 0x3 mask, so whenever the model was re-read, the resulting nickname
            // (possibly null) is pushed to tvUsername.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userViewModelRunUserDataNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
