/*
 * Concrete binding for the file-webview layout. The public constructor has mapBindings walk the
 * root once and collect nineteen views into slots: the root LinearLayout at 0 and the ids in
 * sViewsWithIds at 1 to 18. The private constructor casts each slot into the parent's parameter
 * order. setVariable routes only variable id 11 to setWebViewModel, which just stores the model.
 * No view reads the model, and executeBindings only clears the dirty flags that invalidateAll
 * sets.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.WebViewModel;
import com.tencent.smtt.sdk.WebView;

public class ActivityExtribitorFileWebviewBindingImpl extends ActivityExtribitorFileWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot; for example R.id.web_view maps to slot 5, which the
        // constructor casts to WebView and passes as the last argument.
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_menu, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.ly_wait, 7);
        sViewsWithIds.put(R.id.tv_edit, 8);
        sViewsWithIds.put(R.id.tv_approve, 9);
        sViewsWithIds.put(R.id.tv_reject, 10);
        sViewsWithIds.put(R.id.ly_un, 11);
        sViewsWithIds.put(R.id.tv_reason, 12);
        sViewsWithIds.put(R.id.tv_pre_edit, 13);
        sViewsWithIds.put(R.id.tv_pre_jie, 14);
        sViewsWithIds.put(R.id.ly_approve, 15);
        sViewsWithIds.put(R.id.tv_approve_edit, 16);
        sViewsWithIds.put(R.id.tv_up, 17);
        sViewsWithIds.put(R.id.tv_dong, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityExtribitorFileWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the eighteen id-mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityExtribitorFileWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: ivBack comes first
        // from slot 2, and rlToolbar comes sixth from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (WebView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the slot-0 root before setRootTag stores this binding there, so that
        // record is not wiped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so a rebind is queued right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the single flag this binding uses; setWebViewModel sets no bit, so
                // assigning a model alone does not queue a rebind.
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
        // Only id 11 is accepted; any other id returns false and stores nothing.
        if (11 == variableId) {
            // A non-null object of another type passed under id 11 fails this cast with a
            // ClassCastException.
            setWebViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewModel(@Nullable WebViewModel WebViewModel) {
        // Keeps the reference only, with no dirty bit, no change notification and no rebind
        // request.
        this.mWebViewModel = WebViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; the model is never read, so no view
            // changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
