/*
 * Wires the guest-preview layout's single button to ChatGroupViewModel.backtoReView. Setting the
 * view model sets flag 0x1 and requests a rebind; executeBindings takes and clears the flags under
 * the lock and reassigns the button's listener when either bit is set. No field is observed, so
 * later changes to backtoReView inside the view model reach the button only through another
 * setChatGroupViewModel or invalidateAll.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivityGuestPreviewBindingImpl extends ActivityGuestPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_bottom takes slot 2; the root is slot 0 and the button slot 1, giving the count of 3
        // below.
        sViewsWithIds.put(R.id.ll_bottom, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;

    public ActivityGuestPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGuestPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so the first pass assigns the button's listener even
                // before a view model is set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id for chatGroupViewModel; any other id returns false and stores
        // nothing.
        if (1 == variableId) {
            setChatGroupViewModel((com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatGroupViewModel(@Nullable com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel ChatGroupViewModel) {
        this.mChatGroupViewModel = ChatGroupViewModel;
        synchronized(this) {
            // OR keeps a pending full invalidate (0x2) alongside this flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel chatGroupViewModel = mChatGroupViewModel;
        // Stays null when the view model is null, so the pass removes the button's click handler.
        android.view.View.OnClickListener chatGroupViewModelBacktoReViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (chatGroupViewModel != null) {
                    // read chatGroupViewModel.backtoReView
                    chatGroupViewModelBacktoReViewAndroidViewViewOnClickListener = chatGroupViewModel.backtoReView;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(chatGroupViewModelBacktoReViewAndroidViewViewOnClickListener);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatGroupViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
