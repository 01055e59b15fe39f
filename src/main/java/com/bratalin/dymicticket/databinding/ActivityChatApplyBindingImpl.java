/*
 * Concrete binding for activity_chat_apply: it walks the inflated tree once through mapBindings,
 * fills a 13-slot array with the views it finds and hands them to the superclass constructor.
 * sViewsWithIds maps view ids to slots 3 to 12, while slots 0 to 2 hold the root, an inner
 * LinearLayout and an included layout, none of which appear in that table. The layout declares no
 * variables, so the flag cycle has a single flag. The constructor calls invalidateAll, which sets
 * 0x1 and requests a rebind, and executeBindings then only resets the flags to zero.
 */
package com.bratalin.dymicticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class ActivityChatApplyBindingImpl extends ActivityChatApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; numbering starts at 3
        // because slots 0, 1 and 2 are taken by views that have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dw_match, 3);
        sViewsWithIds.put(R.id.sml_home, 4);
        sViewsWithIds.put(R.id.mz_banner, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.ll_match, 7);
        sViewsWithIds.put(R.id.ll_match_condition, 8);
        sViewsWithIds.put(R.id.ry_tag, 9);
        sViewsWithIds.put(R.id.ns_container, 10);
        sViewsWithIds.put(R.id.ry_chat, 11);
        sViewsWithIds.put(R.id.iv_match_file, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.bratalin.dymicticket.databinding.InclueChatApplyMatchBinding mboundView11;

    public ActivityChatApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one more than the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order: ivMatchFile is the
        // second argument but reads slot 12, and smlHome is last but reads slot 4.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the view after it has been picked up from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 can be null, so the nested InclueChatApplyMatchBinding is created only when a
        // view was found there; otherwise mboundView11 stays null.
        this.mboundView11 = (bindings[2] != null) ? com.bratalin.dymicticket.databinding.InclueChatApplyMatchBinding.bind((android.view.View) bindings[2]) : null;
        // Ties this binding to the root view before the first rebind is requested by
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0, the only flag in the mapping, then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this binding has no variables
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes no views; it only clears the flags, under the same lock that invalidateAll and
        // hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
