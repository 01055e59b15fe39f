/*
 * Builds and runs the home screen: quick-function grid, ad banner, event countdown with an HTML
 * introduction, latest message, unread badge, recommendations, a news marquee and a row of tabbed
 * news pages. initData starts the view model's combined home request plus several direct Retrofit
 * calls, and every result is handled on the main thread by showing, hiding or refilling a section.
 * A successful token request stores the token and then posts event type 7, which homeFragmentEvent
 * answers by loading the tab titles and the news marquee. Fields such as resList,
 * homeFunctionAdapters, mTitleDataList, mFragments, cmsCatalogsId and dataItemList are filled by
 * these callbacks and read later by click listeners. The language flag lives both in MMKV and in
 * MyApp.isEn, and the request parameters and displayed text follow it.
 */
package com.bratalin.dymicticket.busi.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.BannerAdapter;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.adapter.HomeFunctionAdapter;
import com.bratalin.dymicticket.adapter.HomeRecommendAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.chat.ChatFileMatchActivity;
import com.bratalin.dymicticket.busi.home.model.HomeViewModel;
import com.bratalin.dymicticket.busi.home.tab.HomeNewsDetailActivity;
import com.bratalin.dymicticket.busi.home.tab.HomeTabFragment;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.databinding.FragmentHomeBinding;
import com.bratalin.dymicticket.entity.SchedulerDropMenuEntity;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.HomeTimeResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.WechatSC;
import com.bratalin.dymicticket.resp.base.CollectStatusResp;
import com.bratalin.dymicticket.resp.chat.BusinessChatCheckResp;
import com.bratalin.dymicticket.resp.home.CmsCagroy;
import com.bratalin.dymicticket.resp.home.CmsCagroyList;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.resp.home.HomeQuickFunctionResp;
import com.bratalin.dymicticket.resp.home.HomeTabResp;
import com.bratalin.dymicticket.resp.home.MessageBoxResp;
import com.bratalin.dymicticket.resp.home.V3HomeRecommendResp;
import com.bratalin.dymicticket.util.ARouterPath;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.BottomBarEvent;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitCJUtils;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.util.zip.HomeZipper;
import com.bratalin.dymicticket.weight.ColorTransitionPagerCustomTitleView;
import com.bratalin.dymicticket.weight.PageGridView;
import com.bratalin.dymicticket.weight.SimpleMF;
import com.bratalin.dymicticket.weight.WebViewBigImgClient2;
import com.bratalin.dymicticket.weight.dialog.AllNewsDropMenu;
import com.bratalin.dymicticket.weight.dialog.ShowTipImgDialog;
import com.bratalin.dymicticket.weight.util.OnItemClickListener;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.LoginEvent;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The base class supplies the binding and viewModel fields used throughout; the three init
 * overrides below tell it the layout, variable id and view model.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    private static final String TAG = "HomeFragment";
    /**
     * Wraps rlContent in loading and error states. It is created in initData right after
     * requestHomeData is issued, and it is in place before the asynchronous result reaches the
     * home-data observer, which calls showSuccessLayout or showErrorLayout on it.
     */
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Banner ads from the latest home result. The list is cleared and refilled on every result
     * before being handed to mzBanner.setPages.
     */
    private List<AdResp> resList = new ArrayList<>();
    /**
     * Built in initTitleView over mFragments; initTabStrip only notifies it, so initTitleView must
     * run before the first type-7 event is handled.
     */
    private CommonFragmentAdapter commonFragmentAdapter;

    /**
     * Shows the loading layout at once, so the home content stays covered until the first home
     * result switches it to success or error.
     */
    private void showStatusLayoutManager() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(binding.rlContent)
                .setErrorLayout(R.layout.common_error_layout)
                .setLoadingLayout(R.layout.common_loading_layout)
                .build();
        mStatusLayoutManager.showLoadingLayout();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public HomeViewModel initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned across configuration changes while the fragment lives.
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 获取并保存微信密钥
     */
    private void initWxSecret() {
        // Called once from initData and not repeated on pull-to-refresh. A failed response or
        // error leaves any value stored earlier under MMKVUtil.wxsc untouched, because onError
        // does nothing.
        RetrofitUtils.getInstance().create().wxPaySecret()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<WechatSC>>() {
                    @Override
                    public void onNext(BaseResp<WechatSC> mWechatSCBaseResp) {
                        if (mWechatSCBaseResp.getCode()) {
                            MMKVUtil.getInstance().putString(MMKVUtil.wxsc, mWechatSCBaseResp.data.wechat_sc);
                        }
                    }


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread count is only requested for a logged-in user; when logged out the badge keeps
        // whatever visibility it last had.
        if (UserUtil.isLogin()) {
            refreshUnreadDot();
        }
        // Reloads the stored language flag on every resume, so later requests that read MyApp.isEn
        // (such as the catalog request in requestEpidemicMsg) use the current choice.
        MyApp.isEn = MMKVUtil.getInstance().getBoolean(MMKVUtil.isEn);
    }

    /**
     * 刷新未读消息数
     */
    private void refreshUnreadDot() {
        // Fetches the unread count and drives the tvUnread badge. A network error shows a toast,
        // while a response whose code fails changes nothing.
        RetrofitUtils.getInstance().create().queryUnreadMsgCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CollectStatusResp>>() {
                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort("获取未读消息错误！");
                    }

                    @Override
                    public void onNext(BaseResp<CollectStatusResp> mUnreadMsgCountRespBaseResp) {
                        if (mUnreadMsgCountRespBaseResp.getCode()) {
                            int count = mUnreadMsgCountRespBaseResp.data.count;
                            if (count > 0) {
                                // Counts above 99 are capped for display: 150 shows "99", 7 shows
                                // "7". A count of 0 or below takes the else branch and hides the
                                // badge.
                                binding.tvUnread.setText(String.valueOf(count > 99 ? "99" : count));
                                binding.tvUnread.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvUnread.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * News items behind the marquee, kept in the same order as the titles given to it, so a
     * marquee click position indexes straight into this list.
     */
    private List<HomeNewsResp> dataItemList;

    /**
     * Id of the first news catalog. It stays null until requestEpidemicMsg succeeds, and the tvAll
     * click passes it on as the "id" extra whatever its value.
     */
    private String cmsCatalogsId;

    /**
     * Two chained requests: first the catalog list in the current language ("en" or "zh"), then
     * page "0" of the first catalog's items, whose titles fill the marquee. ryEpidemic is made
     * visible only when that second list has items; otherwise the section keeps its previous
     * state.
     */
    private void requestEpidemicMsg() {
        RetrofitUtils.getInstance().create().getCmsCatalogs(MyApp.isEn ? "en" : "zh")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CmsCagroy>>() {
                    @Override
                    public void onNext(BaseResp<CmsCagroy> mListBaseResp) {
                        // Stops on a failed code, a missing body or an empty catalog list, so
                        // cmsCatalogsId keeps its previous value in those cases.
                        if (!mListBaseResp.getCode() || mListBaseResp.data == null || mListBaseResp.data.data == null || mListBaseResp.data.data.size() <= 0) {
                            return;
                        }

                        cmsCatalogsId = String.valueOf(mListBaseResp.data.data.get(0).id);

                        // The item request is issued inside the first onNext because it needs the
                        // catalog id taken from that response.
                        RetrofitUtils.getInstance().create().getCmsCatalogsLists(cmsCatalogsId, "0")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseResp<CmsCagroyList>>() {
                                    @Override
                                    public void onNext(BaseResp<CmsCagroyList> mListBaseResp) {
                                        if (mListBaseResp.getCode()) {
                                            if (mListBaseResp.data != null && mListBaseResp.data.data != null && mListBaseResp.data.data.data != null && mListBaseResp.data.data.data.size() > 0) {
                                                binding.ryEpidemic.setVisibility(View.VISIBLE);
                                                dataItemList = mListBaseResp.data.data.data;
                                                List<String> list1 = new ArrayList<>();
                                                for (HomeNewsResp mHomeNewsResp : dataItemList) {
                                                    list1.add(mHomeNewsResp.title);
                                                }
                                                SimpleMF<String> mMarqueeFactory = new SimpleMF<String>(getContext());

                                                mMarqueeFactory.setData(list1);
                                                binding.epidemicView.setMarqueeFactory(mMarqueeFactory);
                                                // Stopping before starting restarts the flip cycle
                                                // with the new factory data rather than continuing
                                                // the old one.
                                                binding.epidemicView.stopFlipping();
                                                binding.epidemicView.startFlipping();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(String error) {

                                    }
                                });
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the latest message is requested so that ryMsg
        // stays current.
        if (!hidden) {
            requestLatestMsg();
        }
    }

    /**
     * // 请求最新消息
     */
    private void requestLatestMsg() {
        // Only the first entry of the returned page is shown. An empty list hides ryMsg, and a
        // failed code leaves it as it was.
        RetrofitUtils.getInstance().create().queryMsgBoxByType("1", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<MessageBoxResp>>>>() {
                    @Override
                    public void onNext(BaseResp<PageResp<List<MessageBoxResp>>> mPageRespBaseResp) {
                        if (mPageRespBaseResp.getCode()) {
                            if (mPageRespBaseResp.data.list.size() == 0) {
                                binding.ryMsg.setVisibility(View.GONE);
                            } else {
                                binding.ryMsg.setVisibility(View.VISIBLE);
                                MessageBoxResp mMessageBoxResp = mPageRespBaseResp.data.list.get(0);
                                if (mMessageBoxResp.message != null && mMessageBoxResp.message.content != null) {
                                    binding.tvMsg.setText(mMessageBoxResp.message.content);
                                }
                                if (mMessageBoxResp.created_at != null) {
                                    // created_at is turned into milliseconds by
                                    // TimeUtils.string2Millis and then formatted by
                                    // TextUtil.getMsgTime for display.
                                    binding.tvMsgTime.setText(TextUtil.getMsgTime(TimeUtils.string2Millis(mMessageBoxResp.created_at)));
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * // 请求推荐
     */
    private HomeRecommendAdapter mHomeRecommendAdapter;

    /**
     * Hides llRecommend on a network error, a failed code or an empty list. The adapter is created
     * lazily on the first non-empty response, and the list is handed to it only in that same
     * branch.
     */
    private void requestRecommend() {
        RetrofitUtils.getInstance().create().getV3HomeRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<V3HomeRecommendResp>>>() {
                    @Override
                    public void onError(String error) {
                        binding.llRecommend.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(BaseResp<List<V3HomeRecommendResp>> listBaseResp) {
                        if (listBaseResp.getCode()) {
                            if (listBaseResp.data.size() > 0) {
                                binding.llRecommend.setVisibility(View.VISIBLE);
                                if (mHomeRecommendAdapter == null) {
                                    mHomeRecommendAdapter = new HomeRecommendAdapter();
                                    binding.ryRecommend.setAdapter(mHomeRecommendAdapter);
                                    mHomeRecommendAdapter.setNewInstance(listBaseResp.data);
                                }
                            } else {
                                binding.llRecommend.setVisibility(View.GONE);
                            }
                        } else {
                            binding.llRecommend.setVisibility(View.GONE);
                        }
                    }


                    @Override
                    public void onCompleted() {

                    }
                });

    }

    @Override
    public void initData() {
        super.initData();
        // Order matters: homeFunction, the web view and the title navigator are all set up inside
        // this method. The home result, the token event and the tab request that use them arrive
        // later on the main thread, after initData has returned.
        viewModel.requestHomeData();
        showStatusLayoutManager();
        requestCjToken();
        initWxSecret();
        homeFunction = binding.ryFunction;
        requestRecommend();
        initWebview();
        // Pull-to-refresh repeats the message, badge, home, token and recommendation requests. The
        // spinner is stopped by finishRefresh in the home-data observer when a non-null result
        // arrives.
        binding.smlHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                requestLatestMsg();
                refreshUnreadDot();
                viewModel.requestHomeData();
                requestCjToken();
                requestRecommend();
            }
        });
        initTitleView();
        // The size check skips clicks whose position no longer fits dataItemList, for example
        // after a reload returned fewer items.
        binding.epidemicView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View mView, Object mData, int mPosition) {
                if (dataItemList != null && dataItemList.size() > mPosition) {
                    HomeNewsDetailActivity.start(getContext(), dataItemList.get(mPosition));
                }
            }
        });
        // Opens the full news list for cmsCatalogsId, which may still be null if the catalog
        // request has not succeeded yet.
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击后跳转
                Intent intent = new Intent(getContext(), AllNewsActivity.class);
                intent.putExtra("id", cmsCatalogsId);
                getContext().startActivity(intent);
            }
        });
        binding.mzBanner.start();

        // 首页数据（快捷功能、banner、活动时间）
        viewModel.uiChangeObservable.mHomeZipperSingleLiveEvent.observe(this, new Observer<HomeZipper>() {
            @Override
            public void onChanged(HomeZipper mHomeZipper) {
                if (mHomeZipper != null) {
                    binding.smlHome.finishRefresh();
                    // Both lists are cleared before refilling, so repeated refreshes replace
                    // entries instead of appending duplicates.
                    resList.clear();
                    homeFunctionAdapters.clear();
                    BaseResp<List<HomeQuickFunctionResp>> mHomeQuickFunctionRespBaseResp = mHomeZipper.getHomeQuickFunctionResp();
                    BaseResp<List<AdResp>> mBaseResp = mHomeZipper.getAdResp();
                    BaseResp<HomeTimeResp> mHomeTimeRespBaseResp = mHomeZipper.getHomeTimeResp();
                    // The event time is handled before the success check, so the countdown section
                    // updates even when the functions or ads request failed.
                    setActiveTime(mHomeTimeRespBaseResp);
                    // Content is shown only when both the quick-function and ad requests
                    // succeeded. Either failure replaces the whole content with the error layout.
                    if (mHomeQuickFunctionRespBaseResp.getCode() && mBaseResp.getCode()) {
                        List<HomeQuickFunctionResp> mData = mHomeQuickFunctionRespBaseResp.data;

                        if (mData != null) {
                            if (mData.size() == 0) {
                                binding.ryFunction.setVisibility(View.GONE);
                            } else {
                                for (int i = 0; i < mData.size(); i++) {
                                    // One adapter is created per quick function in response order,
                                    // so the grid position used in the click handler below indexes
                                    // the same entry.
                                    homeFunctionAdapters.add(new HomeFunctionAdapter(mHomeQuickFunctionRespBaseResp.data.get(i)));
                                }
                            }
                        } else {
                            binding.ryFunction.setVisibility(View.GONE);
                        }
                        isRefresh = true;

                        List<AdResp> mList = mHomeZipper.getAdResp().data;
                        if (mList != null) {
                            for (int i = 0; i < mList.size(); i++) {
                                resList.add(mHomeZipper.getAdResp().data.get(i));
                            }
                        } else {
                            // A null ad list hides the banner. An empty but non-null list leaves
                            // the banner visible with no pages.
                            binding.mzBanner.setVisibility(View.GONE);
                        }

                        // 固定功能数设置高度
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) homeFunction.getLayoutParams();

                        // The grid height depends on the item count: 4 or fewer items gives 110dp,
                        // and 6 items gives 226dp.
                        if (homeFunctionAdapters.size() <= 4) {
                            layoutParams.height = ConvertUtils.dp2px(110);
                        } else {
                            layoutParams.height = ConvertUtils.dp2px(226);
                        }
                        homeFunction.setLayoutParams(layoutParams);

                        homeFunction.setData(homeFunctionAdapters);
                        homeFunction.setOnItemClickListener(new PageGridView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // redirect_url picks the action. A value starting with "http"
                                // opens a web page. "ACTION_BUSINESS_CHAT" asks the view model to
                                // check business status, and the answer arrives in
                                // mHasBusinessRight. "ACTION_PRODUCTS_LIST" posts
                                // BottomBarEvent(1) for the host. Any other value is mapped by
                                // ARouterPath.navigator, and an empty mapping does nothing.
                                String data = homeFunctionAdapters.get(position).getHomeQuickFunctionResp().redirect_url;

                                if (data.startsWith("http")) {
                                    BaseWebViewActivity.start(getContext(), data);
                                } else {
                                    if (data.equals("ACTION_BUSINESS_CHAT")) {

                                        // A logged-out user is sent to login instead of having the
                                        // business check run.
                                        if (UserUtil.isLogin()) {
                                            viewModel.checkUserBusinessStatus();
                                        }else{
                                            UserUtil.startLogin();
                                        }

                                    } else if (data.equals("ACTION_PRODUCTS_LIST")) {

                                        // 跳转商城
                                        EventBus.getDefault().post(new BottomBarEvent(1));

                                    } else {
                                        String path = ARouterPath.navigator(data);
                                        if (!TextUtils.isEmpty(path)) {
                                            ARouter.getInstance().build(path).navigation();
                                        }
                                    }
                                }
                            }
                        });

                        ViewGroup.LayoutParams mbLayout = binding.mzBanner.getLayoutParams();
                        // The banner keeps a 363:168 ratio at screen width minus 12dp. For
                        // example, with a 1080px screen at density 3, the width is 1080 - 36 =
                        // 1044, the scale is about 2.876 and the height is (int)(2.876 * 168) =
                        // 483.
                        int bannerWidth = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(12f);
                        float scale = bannerWidth / 363f;
                        mbLayout.width = bannerWidth;
                        mbLayout.height = (int) (scale * 168);
                        binding.mzBanner.setLayoutParams(mbLayout);
                        binding.mzBanner.setCanLoop(true);
                        // 设置轮播间隔时间
                        if (resList.size() > 0) {
                            AdResp ad = resList.get(0);
                            if (ad.ad_scroll != null && ad.ad_scroll.duration > 0) {
                                binding.mzBanner.setDelayedTime(ad.ad_scroll.duration * 1000);
                            } else {
                                binding.mzBanner.setDelayedTime(3000);
                            }
                        } else {
                            binding.mzBanner.setDelayedTime(3000);
                        }
                        binding.mzBanner.setPages(resList, new MZHolderCreator<BannerAdapter>() {
                            @Override
                            public BannerAdapter createViewHolder() {
                                return new BannerAdapter();
                            }
                        });
                        // start is called again after setPages so that the new pages run with the
                        // new interval; the earlier start in initData ran with no pages set.
                        binding.mzBanner.start();
                        // 显示布局
                        mStatusLayoutManager.showSuccessLayout();
                    } else {
                        mStatusLayoutManager.showErrorLayout();
                    }
                } else {
                    mStatusLayoutManager.showErrorLayout();
                }
            }
        });

        //  //商家聊天
        viewModel.uiChangeObservable.mHasBusinessRight.observe(this, new Observer<BusinessChatCheckResp>() {
            @Override
            public void onChanged(BusinessChatCheckResp checkResp) {

                // A true check goes on to viewModel.queryToBAuth. Otherwise a web page is opened,
                // built from a fixed base address and path with the response's tag_id as the id
                // parameter.
                if (checkResp.check) {
                    viewModel.queryToBAuth();
                } else {
                    // h5上传到b端
                    String url = String.format("%s%s?id=%s", "https://h5.expo-app.example/", "app.html#/upData", checkResp.tag_id);
                    BaseWebViewActivity.start(getContext(), url);
                }
            }
        });
        //  //有资格去商家申请
        viewModel.uiChangeObservable.mHasCondition.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Intent intent = new Intent(getContext(), ChatFileMatchActivity.class);
                intent.putExtra("from_webview", true);
                startActivity(intent);
            }
        });

        //设置中英文
        binding.fyTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //true是英文
                boolean isEn = MMKVUtil.getInstance().getBoolean(MMKVUtil.isEn);
                MMKVUtil.getInstance().putBoolean(MMKVUtil.isEn, !isEn);
                MyApp.isEn = !isEn;
                updateEn(!isEn);
                // 重新打开主页
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        //消息
        binding.ryMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(), MainMessageInnerActivity.class));
            }
        });

        // 资讯分类下拉菜单
        binding.fyNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取View在屏幕上的位置
                int[] location = new int[2];
                binding.fyNews.getLocationOnScreen(location);

                // 获取View距离屏幕底部的距离
                int distanceFromBottom = ScreenUtils.getScreenHeight() - location[1];

                if (distanceFromBottom < 450) {
                    isScroll = true;
                    binding.smlHome.scrollBy(0, 200);
                }

                // The menu lists mTitleDataList, and a chosen position selects the same pager
                // index; this holds because initTabStrip adds titles and fragments in the same
                // order.
                AllNewsDropMenu mAllNewsDropMenu = new AllNewsDropMenu(getContext(), mTitleDataList);
                mAllNewsDropMenu.setSchedulerSelectListener(new AllNewsDropMenu.SchedulerSelectListener() {
                    @Override
                    public void onSelect(SchedulerDropMenuEntity schedulerDropMenuEntity, int position) {
                        binding.vpHome.setCurrentItem(position);
                    }
                });

                // The popup is anchored below the tab indicator mgHome. Its dismiss callback
                // scrolls back the 200px taken earlier, and only when isScroll is set, so a menu
                // opened without scrolling leaves the page in place.
                new XPopup.Builder(getContext())
                        .atView(binding.mgHome)
                        .popupPosition(PopupPosition.Bottom)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                if (isScroll) {
                                    binding.smlHome.scrollBy(0, -200);
                                    isScroll = false;
                                }

                            }

                            @Override
                            public boolean onBackPressed(BasePopupView popupView) {
                                return false;
                            }

                            @Override
                            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                            }

                            @Override
                            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                            }

                            @Override
                            public void onCreated(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeShow(BasePopupView popupView) {

                            }

                            @Override
                            public void beforeDismiss(BasePopupView popupView) {

                            }
                        })
                        .asCustom(mAllNewsDropMenu)
                        .show();
            }
        });

        binding.searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), SearchPageActivity.class);
                // The "FROM_CHAT_APPLY" extra carries "HOME" so SearchPageActivity receives where
                // it was opened from.
                intent.putExtra("FROM_CHAT_APPLY", "HOME");
                startActivity(intent);
            }
        });

    }

    // 请求cjtoken
    private void requestCjToken() {
        // Runs from initData and on every pull-to-refresh. After storing the token under "cjtoken"
        // it posts BaseEventWrapper(7, ""), which homeFragmentEvent handles by reloading the tabs
        // and the news marquee. Those loads therefore happen only after a successful token fetch,
        // and a failure posts nothing.
        RetrofitUtils.getInstance().create().getCjCMSToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<String>>() {
                    @Override
                    public void onNext(BaseResp<String> stringBaseResp) {
                        if (stringBaseResp.getCode()) {
                            MMKVUtil.getInstance().putString("cjtoken", stringBaseResp.data);
                            EventBus.getDefault().post(new BaseEventWrapper(7, ""));
                        }
                    }


                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });

    }

    /**
     * The quick-function grid, taken from binding.ryFunction in initData before any home result
     * can reach the observer that sizes and fills it.
     */
    private PageGridView<HomeFunctionAdapter> homeFunction;
    /**
     * Rebuilt on each home result; index i matches grid position i in the item click handler.
     */
    private List<HomeFunctionAdapter> homeFunctionAdapters = new ArrayList<>();

    /**
     * True only between a menu-triggered 200px scroll and the popup dismiss that scrolls it back.
     */
    private boolean isScroll = false;

    /**
     * ////////////////////////
     * /// 联展信息
     * ////////////////////////
     */

    // 联展信息start
    private WebView webview;
    private int webviewHeight = 0;
    /**
     * Collapsed height of the introduction web view. isExpend false keeps it at this height, and
     * true lets it wrap its content.
     */
    private int maxHeight = ConvertUtils.dp2px(280);
    private LevelListDrawable mDrawable = new LevelListDrawable();
    /**
     * Latest event-time data, assigned by setActiveTime before setIntroduce runs and read again
     * when the online-link row is clicked.
     */
    private HomeTimeResp mHomeTimeResp;
    boolean isExpend = false;

    private void initWebview() {
        // The web view is created in code rather than inflated, and setIntroduce inserts it into
        // cjInclude.lyp. It has to exist before the first home result reaches setActiveTime.
        webview = new WebView(getContext());
        WebSettings webViewSetting = webview.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webViewSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webViewSetting.setJavaScriptEnabled(true);    //允许执行JavaScript
        webViewSetting.setUseWideViewPort(true);    //设置此属性，可任意比例缩放。大视图模式
        webViewSetting.setLoadWithOverviewMode(true);    //和setUseWideViewPort(true)一起解决网页自适应问题
        webViewSetting.setSupportZoom(false);    //是否可缩放，默认true
        webViewSetting.setBuiltInZoomControls(true);    //设置内置的缩放控件
        webViewSetting.setDisplayZoomControls(false);    //不显示原生的缩放按钮
        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        webViewSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置可以访问文件
        webViewSetting.setAllowFileAccess(true);
        //设置支持多窗口
        webViewSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        webViewSetting.setLoadsImagesAutomatically(true);
        webViewSetting.setDefaultTextEncodingName("utf-8");

        //允许本地数据存储
        webViewSetting.setDomStorageEnabled(true);

        //自适应屏幕
        webViewSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webViewSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置字体大小
        webViewSetting.setTextZoom(260);
        webview.setWebViewClient(new WebViewBigImgClient2());
    }

    /**
     * 设置活动时间
     *
     * @param homeTimeRespBaseResp
     */
    private void setActiveTime(BaseResp<HomeTimeResp> homeTimeRespBaseResp) {
        // On a successful response with data this fills the introduction, background image and
        // countdown caption in the current language, then compares start_time with now. A start
        // that has already passed hides ryTime; otherwise a countdown runs. A failed code hides
        // ryTime, while a successful response with null data leaves the section unchanged.
        if (homeTimeRespBaseResp.getCode()) {
            mHomeTimeResp = homeTimeRespBaseResp.data;
            if (mHomeTimeResp != null) {

                setIntroduce(mHomeTimeResp);

                GlideUtil.loadImage(homeTimeRespBaseResp.data.countdown_img, binding.ivTimeBg, 10);

                binding.tvCountdownText.setText(MMKVUtil.getInstance().isEn() ? mHomeTimeResp.countdown_en : mHomeTimeResp.countdown_zh);

                boolean lat = TimeUtils.string2Millis(mHomeTimeResp.start_time) < TimeUtils.getNowMills();

                if (lat) {
                    // 显示时间为空
                    binding.ryTime.setVisibility(View.GONE);
                } else {
                    // 开始倒计时
                    binding.ryTime.setVisibility(View.VISIBLE);
                    // The timer runs for the milliseconds left until start_time and ticks every 60
                    // seconds, so the display has minute resolution. Each home result that reaches
                    // this branch creates and starts a new TimeCount.
                    TimeCount timeCount = new TimeCount(TimeUtils.string2Millis(mHomeTimeResp.start_time) - TimeUtils.getNowMills(), 60 * 1000);
                    timeCount.start();
                }

            }
        } else {
            binding.ryTime.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setIntroduce(HomeTimeResp homeTimeResp) {

        // The introduction HTML is chosen by the stored language. When it is non-empty, the
        // container is cleared first so repeated results do not stack web views. The view is reset
        // to the collapsed height, and the HTML is loaded after getNewUrl widens its images.
        String introduction = MMKVUtil.getInstance().isEn() ? homeTimeResp.introduction_en : homeTimeResp.introduction_zh;

        if (!TextUtils.isEmpty(introduction)) {
            binding.cjInclude.lyp.removeAllViews();
            webview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight));
            // A null base URL means the content is loaded from the string itself, with no page
            // address to resolve relative links against.
            webview.loadDataWithBaseURL(null, getNewUrl(introduction.trim()), "text/html", "utf-8", null);
            binding.cjInclude.lyp.addView(webview);
        }

        // Listeners are set again on every call, each replacing the previous one, so they capture
        // the newest homeTimeResp.
        binding.cjInclude.ivDropIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpend = !isExpend;
                if (isExpend) {
                    webview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    binding.cjInclude.ivDropIcon.setImageResource(R.drawable.ic_drop_up);
                } else {
                    webview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight));
                    binding.cjInclude.ivDropIcon.setImageResource(R.drawable.ic_drop_down);
                }
            }
        });

        binding.cjInclude.llCjDao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), BaseWebViewActivity.class);
                intent.putExtra("url", mHomeTimeResp.online_url);
                intent.putExtra("hidetitle", true);
                startActivity(intent);
            }
        });
        //联展地图

        binding.cjInclude.llCjAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The address text follows the language flag. The first installed map app found by
                // package name is opened at lat/lng with that address; with neither installed a
                // toast is shown.
                String address = MMKVUtil.getInstance().isEn() ? homeTimeResp.address_en : homeTimeResp.address_zh;

                if (isApplicationInstall("com.baidu.BaiduMap")) {
                    String uri = "baidumap://map/marker?location=" + homeTimeResp.lat + "," + homeTimeResp.lng +
                            "&title=" + address +
                            "&content=上海国际博览中心&traffic=on&src=andr.baidu.openAPIdemo";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    v.getContext().startActivity(intent);
                } else if (isApplicationInstall("com.autonavi.minimap")) {
                    String uri = "androidamap://viewMap?sourceApplication=" + address +
                            "&" + address + "=abc&lat=" + homeTimeResp.lat + "&lon=" + homeTimeResp.lng + "&dev=0";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                    v.getContext().startActivity(intent);
                } else {
                    ToastUtils.showShort("未安装高德或百度地图");
                }

            }
        });

        binding.cjInclude.llCjTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows detail_img in a popup allowed to grow to the full screen width and height.
                new XPopup.Builder(v.getContext())
                        .maxWidth(ScreenUtils.getScreenWidth())
                        .maxHeight(ScreenUtils.getScreenHeight())
                        .asCustom(new ShowTipImgDialog(v.getContext(), homeTimeResp.detail_img))
                        .show();

            }
        });

        // Formats start and end as two-digit month and day, joined with a hyphen for tvCjTime. No
        // locale is given, so the device default is used.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("MM/dd");

        // Reads mHomeTimeResp rather than the parameter; setActiveTime assigns that field just
        // before calling here, so both refer to the same object.
        Date date = TimeUtils.string2Date(mHomeTimeResp.start_time);
        Date end = TimeUtils.string2Date(mHomeTimeResp.end_time);

        String start = format.format(date);
        String endStr = format.format(end);

        binding.cjInclude.tvCjTime.setText(start + "-" + endStr);

        binding.cjInclude.tvAddress.setText(MMKVUtil.getInstance().isEn() ? homeTimeResp.address_en : homeTimeResp.address_zh);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, and that exception
     * is the only path to false.
     */
    private boolean isApplicationInstall(String packageName) {
        try {
            getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Rewrites HTML for edge-to-edge images. The body margin is zeroed. Paragraphs that hold an
     * image get font-size 0 and zero margin, which removes text line gaps around the image, plus a
     * max-width attribute equal to the screen width (1080 gives "1080px"). Every img is limited to
     * 100% width through its style.
     */
    public static String getNewData(String data) {
        Document document = Jsoup.parse(data);
        document.select("body").attr("style", "margin:0px");
        for (Element element : document.select("p:has(img)")) {
            element.attr("style", "font-size:0px;margin:0px");
            element.attr("max-width", String.valueOf(ScreenUtils.getScreenWidth() + "px")).attr("height", "auto");
        }
        for (Element element : document.select("img")) {
            element.attr("max-width", "100%").attr("height", "auto");
            element.attr("style", "max-width:100%;height:auto;padding:0px;margin:0px");
        }
        return document.toString();
    }

    /**
     * Gives every img width 100% and auto height so images scale to the web view. Any exception
     * while parsing returns the input unchanged.
     */
    private String getNewUrl(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            htmltext = doc.toString();
        } catch (Exception ignored) {
        }

        return htmltext;
    }

    /**
     * Inner, non-static class, so each tick writes straight to this fragment's binding views.
     */
    private class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            int days, hours, minutes;
            // Integer division already truncates before Math.floor, so the floors change nothing.
            // For example, 93,784,000ms gives 93784s, which is 1 day, floor(93784/3600)=26 % 24 =
            // 2 hours and 1563 % 60 = 3 minutes.
            int seconds = (int) (millisUntilFinished / 1000);
            if (seconds > 0) {
                days = (int) Math.floor(seconds / 86400);
                hours = (int) (Math.floor(seconds / 3600) % 24);
                minutes = (int) Math.floor(seconds / 60 % 60);

                // A zero day or hour count hides that block, while minutes are always shown, so a
                // 45-minute wait shows only the minute field.
                if (days > 0) {
                    binding.llDay.setVisibility(View.VISIBLE);
                    binding.tvDay.setText(String.valueOf(days));
                } else {
                    binding.llDay.setVisibility(View.GONE);
                }
                if (hours > 0) {
                    binding.llHour.setVisibility(View.VISIBLE);
                    binding.tvHour.setText(String.valueOf(hours));
                } else {
                    binding.llHour.setVisibility(View.GONE);
                }
                binding.tvMinu.setText(String.valueOf(minutes));
            } else {
                // A final tick under one second hides the whole countdown, the same as onFinish.
                binding.ryTime.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFinish() {
            binding.ryTime.setVisibility(View.GONE);
        }
    }


    /**
     * Tab titles, cleared when a type-7 event arrives and refilled by initTabStrip. The navigator
     * adapter and the news drop-down menu both read this list.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * One HomeTabFragment per tab, given to commonFragmentAdapter in initTitleView and appended to
     * by initTabStrip.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private boolean isRefresh = false;

    /**
     * Sets both the process-wide default Locale and the locale of this fragment's resources. The
     * caller then restarts MainActivity so views are inflated again with the new strings.
     */
    private void updateEn(boolean isEn) {
        if (isEn) {
            Locale.setDefault(Locale.ENGLISH);
            Configuration config = getResources().getConfiguration();
            //设置语言
            config.locale = Locale.ENGLISH;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        } else {
            Locale.setDefault(Locale.CHINESE);
            Configuration config = getResources().getConfiguration();
            //设置语言
            config.locale = Locale.CHINESE;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    /**
     * A non-adjusting navigator lets the tabs keep their natural width and scroll sideways. Each
     * title is padded with two spaces on each side, and a tap selects the matching pager page. An
     * offscreen limit of 20 keeps up to 20 pages on each side alive instead of recreating them.
     * ViewPagerHelper.bind keeps the indicator in step with pager swipes.
     */
    private void initTitleView() {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);//不做适应
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerCustomTitleView simplePagerTitleView = new ColorTransitionPagerCustomTitleView(context);

                simplePagerTitleView.setNormalColor(0xFF999999);
                simplePagerTitleView.setSelectedColor(0xFF30118D);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText("  " + mTitleDataList.get(index) + "  ");
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.vpHome.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(0xFF30118D);

                return indicator;
            }
        });

        commonFragmentAdapter = new CommonFragmentAdapter(getChildFragmentManager(), 1, mFragments);

        binding.vpHome.setOffscreenPageLimit(20);
        binding.mgHome.setNavigator(commonNavigator);
        binding.vpHome.setAdapter(commonFragmentAdapter);

        ViewPagerHelper.bind(binding.mgHome, binding.vpHome);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeFragmentEvent(BaseEventWrapper mBaseEventWrapper) {
        // Only type 7, posted by requestCjToken after a token is stored, is handled here. Titles
        // are cleared at once, and the navigator is notified only when the tab response arrives.
        // The catalog id sent depends on the language flag. A non-null list is accepted without
        // checking the response code, and requestEpidemicMsg is issued at the same time without
        // waiting for the tabs.
        if (mBaseEventWrapper.type == 7) {
            mTitleDataList.clear();
            Log.i(TAG, "homeFragmentEvent: ");
            RetrofitCJUtils.getInstance().create()
                    .catalogs(MMKVUtil.getInstance().isEn() ? "15718" : "15200", "child")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<List<HomeTabResp>>>() {
                        @Override
                        public void onNext(BaseResp<List<HomeTabResp>> mListBaseResp) {
                            if (mListBaseResp.data != null) {
                                initTabStrip(mListBaseResp.data);
                            }
                        }


                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(String error) {

                        }

                    });

            requestEpidemicMsg();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchEvent(LoginEvent loginEvent) {
        Log.i(TAG, "searchEvent: " + new Gson().toJson(loginEvent));
        if (loginEvent.code == 119 && UserUtil.isLogin()) {
            binding.smlHome.autoRefresh();
        }
    }

    /**
     * Titles are always appended, but a fragment is added only while mFragments differs in size
     * from the response. On the first call with 5 tabs, sizes 0 to 4 each add one fragment. A
     * later call with the same 5 tabs adds none and just refills the titles cleared by
     * homeFragmentEvent. Both adapters are then notified so the pager and navigator redraw.
     */
    private void initTabStrip(List<HomeTabResp> homeTabRespList) {
        for (int i = 0; i < homeTabRespList.size(); i++) {
            mTitleDataList.add(homeTabRespList.get(i).name);
            if (mFragments.size() != homeTabRespList.size()) {
                mFragments.add(new HomeTabFragment(homeTabRespList.get(i).id));
            }
        }
        commonFragmentAdapter.notifyDataSetChanged();
        commonNavigator.notifyDataSetChanged();
    }


}
