/*
 * Fills the eight view fields of activity_exhibition_check_function_enter from a nine-slot array
 * built by one mapBindings walk, reordering slots into the superclass's parameter order.
 * setVariable is the generic entry: it routes one variable id to setUserViewModel and rejects
 * every other id. The dirty flags live under this lock: invalidateAll sets 0x2, executeBindings
 * clears the whole value, and hasPendingBindings tests it for nonzero.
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
 * Binds the activity_exhibition_check_function_enter views by id. The variables are stored only: no expression of the layout
 * reads them, so a rebind only clears the flag.
 */
public class ActivityExhibitionCheckFunctionEnterBindingImpl extends ActivityExhibitionCheckFunctionEnterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_product, 1);
        sViewsWithIds.put(R.id.tv_m_count, 2);
        sViewsWithIds.put(R.id.rl_project, 3);
        sViewsWithIds.put(R.id.tv_s_count, 4);
        sViewsWithIds.put(R.id.rl_activity, 5);
        sViewsWithIds.put(R.id.tv_a_count, 6);
        sViewsWithIds.put(R.id.rl_peripheral, 7);
        sViewsWithIds.put(R.id.tv_p_count, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExhibitionCheckFunctionEnterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitionCheckFunctionEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit set here is 0x2, not 0x1 as in the layouts without variables; only a
                // nonzero value matters to hasPendingBindings and executeBindings.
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
        // Id 10 is the one routed to the view model. A value of another type throws
        // ClassCastException at the cast, and null passes through.
        if (10 == variableId) {
            setUserViewModel((com.bratalin.dymicticket.busi.user.UserViewModel) variable);
        }
        else {
            // false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.bratalin.dymicticket.busi.user.UserViewModel UserViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so setting it
        // alone schedules no executeBindings.
        this.mUserViewModel = UserViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is never registered as an observed field, so its changes never arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
