/*
 * Binds the home screen layout's views to typed fields without any data expressions. A static
 * table gives each view id a slot from 1 to 41 in the array that mapBindings fills, and slot 0
 * holds the root. The private constructor casts those slots and passes them, by position, to the
 * superclass. With no variables or observed fields, the only state is the dirty flag:
 * invalidateAll sets it, requestRebind leads to executeBindings, which clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.bratalin.dymicticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding {

    /**
     * Null, so mapBindings gets no included-layout table and fills no slot from an included
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. An id missing here is not captured, and
     * slot 0 is never listed because mapBindings gives it to the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_show_intro, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.guideLine, 5);
        sViewsWithIds.put(R.id.tv_home, 6);
        sViewsWithIds.put(R.id.tv_information, 7);
        sViewsWithIds.put(R.id.line_home, 8);
        sViewsWithIds.put(R.id.line_information, 9);
        sViewsWithIds.put(R.id.fy_msg, 10);
        sViewsWithIds.put(R.id.iv_msg, 11);
        sViewsWithIds.put(R.id.sml_home, 12);
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.searchView, 14);
        sViewsWithIds.put(R.id.iv_search, 15);
        sViewsWithIds.put(R.id.mz_banner, 16);
        sViewsWithIds.put(R.id.ryTime, 17);
        sViewsWithIds.put(R.id.iv_time_bg, 18);
        sViewsWithIds.put(R.id.tv_countdown_text, 19);
        sViewsWithIds.put(R.id.ll_day, 20);
        sViewsWithIds.put(R.id.tv_day, 21);
        sViewsWithIds.put(R.id.tv_day_tip, 22);
        sViewsWithIds.put(R.id.ll_hour, 23);
        sViewsWithIds.put(R.id.tv_hour, 24);
        sViewsWithIds.put(R.id.tv_hour_tip, 25);
        sViewsWithIds.put(R.id.ll_minus, 26);
        sViewsWithIds.put(R.id.tv_minu, 27);
        sViewsWithIds.put(R.id.tv_minu_tip, 28);
        sViewsWithIds.put(R.id.ry_epidemic, 29);
        sViewsWithIds.put(R.id.ly_epidemic, 30);
        sViewsWithIds.put(R.id.epidemicView, 31);
        sViewsWithIds.put(R.id.tv_all, 32);
        sViewsWithIds.put(R.id.icon_more, 33);
        sViewsWithIds.put(R.id.ry_function, 34);
        sViewsWithIds.put(R.id.ll_recommend, 35);
        sViewsWithIds.put(R.id.ry_recommend, 36);
        sViewsWithIds.put(R.id.tabNews, 37);
        sViewsWithIds.put(R.id.mg_home, 38);
        sViewsWithIds.put(R.id.fy_news, 39);
        sViewsWithIds.put(R.id.newsLine, 40);
        sViewsWithIds.put(R.id.vp_home, 41);
    }

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size: slots 1 to 41 from sViewsWithIds plus slot 0 for the root. A
        // smaller count would leave the higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot reaches a superclass parameter by position, so the argument order must
        // match that constructor's parameter order. For example, bindings[13], the slot for
        // R.id.appbar, goes first as the AppBarLayout. The leading 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.bratalin.dymicticket.weight.MarqueeView) bindings[31]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[38]
            , (com.zhouwei.mzbanner.MZBannerView) bindings[16]
            , (android.view.View) bindings[40]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.bratalin.dymicticket.weight.PageGridView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[41]
            );
        // Clears the tag on rlContent once mapping is done. setRootTag then stores this binding on
        // the root so it can be looked up from that view.
        this.rlContent.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, replacing the all-ones starting value
        // of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the instance lock, like the read in hasPendingBindings and the
        // reset in executeBindings.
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
        // Stores nothing and returns true for any variableId or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no observable change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flag to 0.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
