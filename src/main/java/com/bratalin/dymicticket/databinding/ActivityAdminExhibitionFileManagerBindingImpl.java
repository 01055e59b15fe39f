/*
 * Concrete binding for activity_admin_exhibition_file_manager. The public constructor has
 * mapBindings walk the root into a fourteen-slot array, and the private constructor casts each
 * slot into the parent's fields and keeps slot 0 as the root LinearLayout. There are no variables
 * or observed fields, so the only state is mDirtyFlags. invalidateAll sets it to 1,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivityAdminExhibitionFileManagerBindingImpl extends ActivityAdminExhibitionFileManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the slot that mapBindings fills: rl_exhibitor takes 1 and so on up to
        // tv_a_count at 13. Slot 0 is kept for the root, which is why 14 slots are requested.
        sViewsWithIds.put(R.id.rl_exhibitor, 1);
        sViewsWithIds.put(R.id.iv_picture, 2);
        sViewsWithIds.put(R.id.tv_exhibitor_name, 3);
        sViewsWithIds.put(R.id.tv_exhibitor_code, 4);
        sViewsWithIds.put(R.id.tv_switch, 5);
        sViewsWithIds.put(R.id.rl_product, 6);
        sViewsWithIds.put(R.id.tv_m_count, 7);
        sViewsWithIds.put(R.id.rl_peripheral, 8);
        sViewsWithIds.put(R.id.tv_p_count, 9);
        sViewsWithIds.put(R.id.rl_project, 10);
        sViewsWithIds.put(R.id.tv_s_count, 11);
        sViewsWithIds.put(R.id.rl_activity, 12);
        sViewsWithIds.put(R.id.tv_a_count, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdminExhibitionFileManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAdminExhibitionFileManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter list, for example ivPicture
        // from bindings[2], rlActivity from bindings[12] and tvSwitch from bindings[5]. If an id's
        // slot above changes, its read here must change with it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag from the layout is cleared first, and then setRootTag ties this binding
        // to the root view, so later binding lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first bind pass is requested only after all fields are set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
