/*
 * Concrete binding for activity_epidemic. A static id table assigns seventeen views to slots 2 to
 * 18. The public constructor maps the inflated tree into a 19-slot array, and the private
 * constructor casts each slot into the parent's fields. Slot 1, lyContent, has no id entry, so it
 * is found by its tag, which is cleared afterwards. The two included layouts become nested
 * bindings only when their slot is filled. A single dirty bit tracks rebinding, because the class
 * keeps no variables or observed fields.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivityEpidemicBindingImpl extends ActivityEpidemicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are missing from this table: slot 0 is the root LinearLayout and slot 1 is
        // lyContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.route, 2);
        sViewsWithIds.put(R.id.hesuan, 3);
        sViewsWithIds.put(R.id.drop, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.ry_search, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.ly_epidemic_user, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_card, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.iv_pic, 13);
        sViewsWithIds.put(R.id.tv_ocr, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.tv_count, 16);
        sViewsWithIds.put(R.id.btn_reject, 17);
        sViewsWithIds.put(R.id.approve_reject, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEpidemicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 covers slots 0 to 18, and approve_reject at slot 18 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEpidemicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: route sits at slot 2. When that slot holds a view, EpidemicRouteBinding.bind
        // wraps bindings[2]; when it is null, the route field becomes null and bind is never
        // called. The button slots 18 and 17 feed approveReject and btnReject, in that order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.Space) bindings[4]
            , bindings[3] != null ? com.bratalin.dymicticket.databinding.EpidemicHesuanBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , bindings[2] != null ? com.bratalin.dymicticket.databinding.EpidemicRouteBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // lyContent comes from slot 1 through the parent's field. Its tag is reset to null after
        // the lookup, like the root's tag below.
        this.lyContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings returns true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with the single bit this class
                // uses.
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
        // Every id returns true and nothing is stored, since the class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the local field count of 0 given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bit under the lock; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
