/*
 * Shows the user's negotiation invitations in five tabs, each a NegotiationScheduleFragment told
 * apart by an "index" argument of 1 to 5, inside a ViewPager driven by a MagicIndicator tab bar.
 * Tab titles with counts come from the server through requestCount, which runs at start and again
 * on the invite count refresh event; tapping a tab switches page and asks the matching fragment to
 * reload. A menu for setting negotiation times, which opens ChatTimeChooseActivity, is shown when
 * the intent marks the user as an exhibitor or when queryToBAuth finds the needed permission.
 */
package com.bratalin.dymicticket.busi.user.negotiationschedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.busi.chat.ChatTimeChooseActivity;
import com.bratalin.dymicticket.databinding.ActivityNegotiationScheduleBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.user.TalkCountResp;
import com.bratalin.dymicticket.resp.user.UserExhibitor;
import com.bratalin.dymicticket.resp.user.UserExhibitorAuth;
import com.bratalin.dymicticket.resp.user.UserExhibitorBean;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.ColorTransitionPagerCustomTitleView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NegotiationScheduleActivity extends BaseActivity<ActivityNegotiationScheduleBinding, BaseViewModel> {
    private CommonFragmentAdapter mCommonFragmentAdapter;
    /**
     * Holds the five pages in tab order; position p holds the fragment whose "index" argument is p
     * + 1.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private CommonNavigator commonNavigator;
    /**
     * Tab titles from the count query; the navigator shows as many tabs as this list has entries,
     * so it shows none until the first count response arrives.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Set from the intent extra and later possibly by queryToBAuth; the code here only ever turns
     * it on, never back off.
     */
    private boolean isToB = false;
    /**
     * Zero-based page to open first, taken from the "index" extra and defaulting to the first tab.
     */
    private int index=0;

    @Override
    protected String setTitle() {
        return getString(R.string.exhibitor_neg_schedule);
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_negotiation_schedule;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Called on the main thread for each BaseEventWrapper delivered to this activity; only the
     * count refresh type reloads the tab titles, other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishCurrent(BaseEventWrapper mBaseEventWrapper) {
        if (mBaseEventWrapper.type == EventConstant.INVITE_LIST_COPUNT_REFRESH) {
            requestCount();
        }
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            index = getIntent().getIntExtra("index",0);
            isToB = getIntent().getBooleanExtra("isTob", false);
        }
        // The extra shows the menu at once. The auth query below may still show it later, with
        // the same label.
        if (isToB) {
            tvMenu.setVisibility(View.VISIBLE);
            tvMenu.setText(getString(R.string.exhibitor_set_time));
        }
        // Runs after the extra check, so a positive permission answer can show the menu even when
        // the extra was false; it never hides the menu.
        queryToBAuth();
        // The listener is attached whether or not the menu is visible; it always opens the time
        // chooser with type 2.
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(NegotiationScheduleActivity.this, ChatTimeChooseActivity.class);
                mIntent.putExtra("type", 2);
                startActivity(mIntent);
            }
        });
        // Created before requestCount because the count response calls notifyDataSetChanged on it.
        commonNavigator = new CommonNavigator(NegotiationScheduleActivity.this);
        requestCount();
        // Pages restored when the screen was recreated are dropped, so the tab clicks load the
        // pages shown.
        CommonFragmentAdapter.removeRestoredPages(getSupportFragmentManager());
        // The five pages are the same fragment class, told apart only by the "index" argument 1 to
        // 5 set before they are handed to the adapter.
        NegotiationScheduleFragment mScheduleFragment = NegotiationScheduleFragment.getInstance();
        Bundle bundlePendingInvitation = new Bundle();
        bundlePendingInvitation.putInt("index", 1);
        mScheduleFragment.setArguments(bundlePendingInvitation);
        mFragments.add(mScheduleFragment);

        NegotiationScheduleFragment mScheduleFragment1 = NegotiationScheduleFragment.getInstance();
        Bundle bundlePendingReply = new Bundle();
        bundlePendingReply.putInt("index", 2);
        mScheduleFragment1.setArguments(bundlePendingReply);
        mFragments.add(mScheduleFragment1);

        NegotiationScheduleFragment mScheduleFragment2 = NegotiationScheduleFragment.getInstance();
        Bundle bundleAlreadyInvited = new Bundle();
        bundleAlreadyInvited.putInt("index", 3);
        mScheduleFragment2.setArguments(bundleAlreadyInvited);
        mFragments.add(mScheduleFragment2);

        NegotiationScheduleFragment mScheduleFragment3 = NegotiationScheduleFragment.getInstance();
        Bundle bundleAlreadyReply = new Bundle();
        bundleAlreadyReply.putInt("index", 4);
        mScheduleFragment3.setArguments(bundleAlreadyReply);
        mFragments.add(mScheduleFragment3);

        NegotiationScheduleFragment mScheduleFragment4 = NegotiationScheduleFragment.getInstance();
        Bundle bundleInvitation = new Bundle();
        bundleInvitation.putInt("index", 5);
        mScheduleFragment4.setArguments(bundleInvitation);
        mFragments.add(mScheduleFragment4);
        // A limit equal to the page count keeps all five pages alive while switching, so their
        // loaded lists stay in memory.
        binding.vpSearch.setOffscreenPageLimit(mFragments.size());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list would count as zero tabs; here the list is created non-null.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab title is rebuilt from the current list entry whenever the navigator is
                // notified, so new counts replace old titles.
                ColorTransitionPagerCustomTitleView svg = new ColorTransitionPagerCustomTitleView(context);
                svg.setNormalColor(Color.parseColor("#999999"));
                svg.setSelectedColor(Color.parseColor("#301178"));
                svg.setTextSize(14);
                svg.setText(mTitleDataList.get(index));
                svg.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The parameter index, not the field, is the tapped position. Tapping the
                        // third tab, position 2, shows page 2 and calls
                        // mScheduleFragment2.request(3), matching that fragment's index argument.
                        binding.vpSearch.setCurrentItem(index);
                        // In this class only tab taps call request; swiping or the first page
                        // selection does not. A sixth or later title from the server matches no
                        // case and reloads nothing.
                        switch (index + 1) {
                            case 1:
                                mScheduleFragment.request(index + 1);
                                break;
                            case 2:
                                mScheduleFragment1.request(index + 1);
                                break;
                            case 3:
                                mScheduleFragment2.request(index + 1);
                                break;
                            case 4:
                                mScheduleFragment3.request(index + 1);
                                break;
                            case 5:
                                mScheduleFragment4.request(index + 1);
                                break;
                        }
                    }
                });
                return svg;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The selected tab is marked by a 4 dp line in the accent colour.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setLineHeight(ConvertUtils.dp2px(4));
                indicator.setColors(Color.parseColor("#30118D"));
                return indicator;
            }
        });

        // Binding keeps the tab bar and pager in step, so swipes also move the indicator and the
        // selected title.
        binding.mgSearch.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.mgSearch, binding.vpSearch);
        // Built only after all five pages are in mFragments.
        mCommonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), mFragments);
        binding.vpSearch.setAdapter(mCommonFragmentAdapter);
        binding.vpSearch.setOffscreenPageLimit(mFragments.size());
        // Opens the page named by the extra; the extra is zero-based while page arguments are
        // one-based, so extra 2 opens the page whose index is 3.
        binding.vpSearch.setCurrentItem(index,true);


    }

    /**
     * 查询是否是toB账号
     */
    public void queryToBAuth() {
        // Nothing is queried for accounts not stored as exhibitors; for them the menu depends only
        // on the extra.
        if (MMKVUtil.getInstance().getBoolean(MMKVUtil.is_exhibitor)) {
            if (MMKVUtil.getInstance().getBoolean(MMKVUtil.is_sub_account)) {//主子账号
                // Sub-accounts get the menu when any granted authority has authority_id 1.
                RetrofitUtils.getInstance().create().userExhibitorAuth()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<UserExhibitorAuth>>() {
                            @Override
                            public void onError(String e) {
                                ToastUtils.showShort(String.format("获取账号权限；%s", e));
                            }

                            @Override
                            public void onNext(BaseResp<UserExhibitorAuth> mUserExhibitorAuthBaseResp) {
                                if (mUserExhibitorAuthBaseResp.getCode()) {
                                    UserExhibitorAuth mData = mUserExhibitorAuthBaseResp.data;
                                    List<UserExhibitorAuth.UserExhibitorList> mDataList = mData.authorities;
                                    // An empty or missing authority list leaves the menu as it
                                    // was.
                                    if (mDataList != null && mDataList.size() > 0) {
                                        for (UserExhibitorAuth.UserExhibitorList li : mDataList) {
                                            if (li.authority_id == 1) {
                                                isToB = true;
                                                tvMenu.setVisibility(View.VISIBLE);
                                                tvMenu.setText(getString(R.string.exhibitor_set_time));
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            } else {//B主账号
                // Main accounts get the menu when any listed exhibitor entry has type 1.
                RetrofitUtils.getInstance().create().userExhibitor()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<UserExhibitor>>() {
                            @Override
                            public void onError(String e) {
                                ToastUtils.showShort(String.format("获取账号类型；%s", e));
                            }

                            @Override
                            public void onNext(BaseResp<UserExhibitor> mDataBaseResp) {
                                if (mDataBaseResp.getCode()) {
                                    List<UserExhibitorBean> mData = mDataBaseResp.data.list;
                                    for (UserExhibitorBean mExhibitorBean : mData) {
                                        if (mExhibitorBean.type == 1) {
                                            isToB = true;
                                            tvMenu.setVisibility(View.VISIBLE);
                                            tvMenu.setText(getString(R.string.exhibitor_set_time));
                                            break;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        }
    }

    /**
     * 查询统计
     */
    private void requestCount() {
        // Requested once at start and again on each count refresh event; each successful result
        // replaces all titles.
        RetrofitUtils.getInstance().create().queryTalkCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<TalkCountResp>>>() {
                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(String.format("获取数据失败：%s", e));
                    }

                    @Override
                    public void onNext(BaseResp<List<TalkCountResp>> mListBaseResp) {
                        if (mListBaseResp.getCode()) {
                            // Clearing first means each response rebuilds the titles from scratch,
                            // one per count entry in server order; a failure keeps the previous
                            // titles.
                            mTitleDataList.clear();
                            List<TalkCountResp> mData = mListBaseResp.data;
                            for (TalkCountResp td : mData) {
                                // The name comes from MMKVUtil.translate of the English and
                                // Chinese names, followed by the count in brackets, so a name N
                                // with count 3 gives "N(3)".
                                String title = MMKVUtil.getInstance().translate(td.type_name_en, td.type_name_zh) + String.format("(%s)", td.count);
                                mTitleDataList.add(title);
                            }
                            // Rebuilds the tab views so getCount and getTitleView read the new
                            // list.
                            commonNavigator.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(String.format("获取数据失败：%s", mListBaseResp.getMeg()));
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
