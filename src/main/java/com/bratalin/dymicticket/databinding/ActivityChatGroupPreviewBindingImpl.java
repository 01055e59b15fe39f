/*
 * Binds a root LinearLayout, a Button, an ImageView and five TextViews, plus one variable, a
 * ChatGroupViewModel. setVariable routes variable id 1 to setChatGroupViewModel, which stores the
 * model, sets flag 0x1 and asks for a rebind; invalidateAll uses 0x2 instead. executeBindings
 * takes and clears both flags but applies no expression, so the model is held without being read
 * here.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratalin.dymicticket.R;

public class ActivityChatGroupPreviewBindingImpl extends ActivityChatGroupPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and the seven ids take slots 1 to 7 in alphabetical order.
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_introduce, 4);
        sViewsWithIds.put(R.id.tv_theme, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatGroupPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChatGroupPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, and flag 0 is kept for the view model, so a full invalidation and
                // a model change are tracked separately.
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
        // Only id 1 is accepted. A value that is not a ChatGroupViewModel throws
        // ClassCastException, and any other id returns false.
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
            // If no pass has run since construction, the flags go from 0x2 to 0x2 | 0x1 = 0x3.
            // After a pass they become 0x1. Either way executeBindings zeroes them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, the same id that setVariable matches, before the
        // rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the model does not trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChatGroupViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
