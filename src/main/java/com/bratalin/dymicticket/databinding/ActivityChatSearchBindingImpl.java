/*
 * Finds each activity_chat_search view once, by id, and passes the views to
 * ActivityChatSearchBinding in field order. mapBindings walks the root and fills an eleven-slot
 * array: slot 0 is the root LinearLayout, and slots 1 to 10 follow the id table in the static
 * block. The constructor marks the binding dirty, requestRebind schedules executeBindings, and
 * that pass resets the flag to zero.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

/**
 * Binds the activity_chat_search views by id. The layout has no variables and no expressions, so a
 * rebind only clears the flag.
 */
public class ActivityChatSearchBindingImpl extends ActivityChatSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers, not field order, decide which cast in the private constructor receives
        // which view: et_content lands in bindings[1] and becomes etContent, while vp_search lands
        // in bindings[10] and becomes vpSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.ll_tag, 3);
        sViewsWithIds.put(R.id.rl_history, 4);
        sViewsWithIds.put(R.id.tv_search_history, 5);
        sViewsWithIds.put(R.id.tag_history_keyword, 6);
        sViewsWithIds.put(R.id.tag_hot_keyword, 7);
        sViewsWithIds.put(R.id.ll_result, 8);
        sViewsWithIds.put(R.id.mg_search, 9);
        sViewsWithIds.put(R.id.vp_search, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one more than the highest slot, 10, because index 0 holds the root; it
        // must grow if an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChatSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.bratalin.dymicticket.weight.TagCloudView) bindings[6]
            , (com.bratalin.dymicticket.weight.TagCloudView) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has put the root in slot 0; setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flag goes from all ones to 0x1 and the
        // first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored, and the result is true for any id.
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
            // Once the flag is reset, hasPendingBindings reports false until the next
            // invalidateAll; the lock keeps this write from interleaving with a call on another
            // thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
