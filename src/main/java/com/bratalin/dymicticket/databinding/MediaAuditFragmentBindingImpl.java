/*
 * Builds a MediaAuditFragmentBinding for a media_audit_fragment view tree. mapBindings collects
 * the root and seven views found by id into an eight-slot array. The constructor reorders those
 * slots into the parent's argument order, then marks a bind as pending, which executeBindings
 * settles without touching any view.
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
 * Binds the media_audit_fragment views by id. The layout has no variables and no expressions, so a
 * rebind only clears the flag.
 */
public class MediaAuditFragmentBindingImpl extends MediaAuditFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these ids in the layout, not the alphabetical field
        // order, and the constructor below depends on both.
        sViewsWithIds.put(R.id.sml_home, 1);
        sViewsWithIds.put(R.id.ry_list, 2);
        sViewsWithIds.put(R.id.rl_verify, 3);
        sViewsWithIds.put(R.id.cb_all, 4);
        sViewsWithIds.put(R.id.tv_import, 5);
        sViewsWithIds.put(R.id.tv_refuse, 6);
        sViewsWithIds.put(R.id.tv_permit, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediaAuditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MediaAuditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot its id was given above. For example, tvPermit takes slot 7 and
        // tvRefuse slot 6, so changing either id entry without changing these casts hands the
        // wrong TextView to each field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one pending bit so the first bind has work to clear.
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
            // After this, hasPendingBindings reports false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
