/*
 * Concrete binding for the exhibitor licence layout. It maps the inflated tree into five slots,
 * wraps the include in a nested binding and passes the indicator and pager to the parent. It keeps
 * two tag-located containers private. There are no variables or observed fields, so after
 * construction marks the binding dirty, executeBindings only clears the flag.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityExhibitorLicenceBindingImpl extends ActivityExhibitorLicenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots 2 to 4. Slots 0 and 1 are the root LinearLayout and a
        // RelativeLayout, both found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 2);
        sViewsWithIds.put(R.id.mg_home, 3);
        sViewsWithIds.put(R.id.vp_home, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityExhibitorLicenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitorLicenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the include's root view. It is wrapped with
        // RyUserCenterCouponListBinding.bind, or passed as null when mapBindings found nothing
        // there. Slots 3 and 4 are cast to the indicator and pager types.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? RyUserCenterCouponListBinding.bind((View) bindings[2]) : null
            , (MagicIndicator) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // No field exposes the RelativeLayout; it is kept so that its binding tag can be cleared.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that its writers also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the method only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
