/*
 * Fills ActivitySpecialMeettingPreBinding's thirteen view fields from the inflated layout and
 * implements its variable handling and rebinding cycle. A static table gives each view id a slot,
 * and mapBindings fills a 14-slot array with the root in slot 0. The private constructor casts
 * each slot into the parent constructor, then marks the binding dirty. setVariable routes id 1 to
 * setChatGroupViewModel, which stores the view model. executeBindings reads nothing and only
 * clears the dirty flags.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivitySpecialMeettingPreBindingImpl extends ActivitySpecialMeettingPreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids in slots 1 to 13 plus the root in slot 0 give the 14 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_picture, 1);
        sViewsWithIds.put(R.id.tv_meeting_title, 2);
        sViewsWithIds.put(R.id.tv_theme, 3);
        sViewsWithIds.put(R.id.tv_meeting_address, 4);
        sViewsWithIds.put(R.id.tv_meeting_date, 5);
        sViewsWithIds.put(R.id.tv_slog, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.iv_edit, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.btn_preview, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpecialMeettingPreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialMeettingPreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, btnPreview
        // is slot 12 and btnSubmit is slot 13 because of their entries above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view after the root's plain tag is cleared,
        // so lookups by that view find the binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; executeBindings clears all bits without testing any, so which
                // bit is set does not change what runs.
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
        // Id 1 is the only id accepted; the cast throws ClassCastException for an object that is
        // not a ChatGroupViewModel, while null passes through and clears the field.
        if (1 == variableId) {
            setChatGroupViewModel((com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel) variable);
        }
        else {
            // Returning false tells the caller the id does not belong to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatGroupViewModel(@Nullable com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel ChatGroupViewModel) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested.
        this.mChatGroupViewModel = ChatGroupViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
