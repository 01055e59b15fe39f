/*
 * Concrete binding for fragment_home: a static table maps view ids to slot indexes, mapBindings
 * walks the inflated root and fills a 41-slot array by that table, and the private constructor
 * casts each slot into the base class fields. Slot 0 is the root, stored as rlContent, and slot 1
 * is a LinearLayout absent from the table and kept as mboundView1. A dirty-flag word tracks
 * pending work: invalidateAll sets a bit and requests a rebind, and executeBindings clears it
 * without touching any view. setVariable routes variable id 3 to setHomeViewModel and rejects
 * every other id.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because no layout is bound through the include table; cj_include is instead found as an
     * ordinary id at slot 2 and wrapped with LayoutCjIntroBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids, values are indexes into the bindings array; only 2 to 40 appear, so slots
     * 0 and 1 are filled another way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id cj_include lands in bindings[2], which the constructor passes
        // as the first view argument.
        sViewsWithIds.put(R.id.cj_include, 2);
        sViewsWithIds.put(R.id.ry_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.fy_translate, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.sml_home, 9);
        sViewsWithIds.put(R.id.mz_banner, 10);
        sViewsWithIds.put(R.id.ryTime, 11);
        sViewsWithIds.put(R.id.iv_time_bg, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.tv_countdown_text, 14);
        sViewsWithIds.put(R.id.ll_day, 15);
        sViewsWithIds.put(R.id.tv_day, 16);
        sViewsWithIds.put(R.id.tv_day_tip, 17);
        sViewsWithIds.put(R.id.ll_hour, 18);
        sViewsWithIds.put(R.id.tv_hour, 19);
        sViewsWithIds.put(R.id.tv_hour_tip, 20);
        sViewsWithIds.put(R.id.ll_minus, 21);
        sViewsWithIds.put(R.id.tv_minu, 22);
        sViewsWithIds.put(R.id.tv_minu_tip, 23);
        sViewsWithIds.put(R.id.ry_epidemic, 24);
        sViewsWithIds.put(R.id.ly_epidemic, 25);
        sViewsWithIds.put(R.id.epidemicView, 26);
        sViewsWithIds.put(R.id.tv_all, 27);
        sViewsWithIds.put(R.id.icon_more, 28);
        sViewsWithIds.put(R.id.ry_msg, 29);
        sViewsWithIds.put(R.id.icon_msg, 30);
        sViewsWithIds.put(R.id.tv_msg, 31);
        sViewsWithIds.put(R.id.tv_msg_time, 32);
        sViewsWithIds.put(R.id.tv_unread, 33);
        sViewsWithIds.put(R.id.icon_more_msg, 34);
        sViewsWithIds.put(R.id.ry_function, 35);
        sViewsWithIds.put(R.id.ll_recommend, 36);
        sViewsWithIds.put(R.id.ry_recommend, 37);
        sViewsWithIds.put(R.id.mg_home, 38);
        sViewsWithIds.put(R.id.fy_news, 39);
        sViewsWithIds.put(R.id.vp_home, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the highest index in the table, 40, plus one, so every listed slot fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type the layout places at that index, or construction throws
     * ClassCastException; the argument order mirrors the base constructor positionally.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange always
        // returning false; if bindings[2] is null, cjInclude is null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.bratalin.dymicticket.databinding.LayoutCjIntroBinding.bind((View) bindings[2]) : null
            , (com.bratalin.dymicticket.weight.MarqueeView) bindings[26]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[38]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.bratalin.dymicticket.weight.PageGridView) bindings[35]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (androidx.viewpager.widget.ViewPager) bindings[40]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags these two views carried so they no longer read as binding markers once
        // lookup is done.
        this.mboundView1.setTag(null);
        this.rlContent.setTag(null);
        // Tags the root so the binding can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty so the first binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared between the invalidate, query and execute methods, so every access
        // takes this lock.
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true, so a single set bit is enough
                // to request a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings clears the flags.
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
        // Only variable id 3 is accepted; any other id leaves variableSet false so callers learn
        // this layout has no such variable.
        if (3 == variableId) {
            // A value that is not a HomeViewModel throws ClassCastException here.
            setHomeViewModel((com.bratalin.dymicticket.busi.home.model.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.bratalin.dymicticket.busi.home.model.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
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
