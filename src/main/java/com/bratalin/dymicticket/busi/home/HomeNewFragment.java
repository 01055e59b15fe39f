package com.bratalin.dymicticket.busi.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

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
import com.bratalin.dymicticket.databinding.FragmentHomeNewBinding;
import com.bratalin.dymicticket.entity.SchedulerDropMenuEntity;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.HomeTimeResp;
import com.bratalin.dymicticket.resp.WechatSC;
import com.bratalin.dymicticket.resp.base.CollectStatusResp;
import com.bratalin.dymicticket.resp.chat.BusinessChatCheckResp;
import com.bratalin.dymicticket.resp.home.CmsCagroy;
import com.bratalin.dymicticket.resp.home.CmsCagroyList;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.resp.home.HomeQuickFunctionResp;
import com.bratalin.dymicticket.resp.home.HomeTabResp;
import com.bratalin.dymicticket.resp.home.V3HomeRecommendResp;
import com.bratalin.dymicticket.util.BannerUtil;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitCJUtils;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.util.zip.HomeZipper;
import com.bratalin.dymicticket.weight.ColorTransitionPagerCustomTitleView;
import com.bratalin.dymicticket.weight.PageGridView;
import com.bratalin.dymicticket.weight.SimpleMF;
import com.bratalin.dymicticket.weight.dialog.AllNewsDropMenu;
import com.bratalin.dymicticket.weight.dialog.HomeCjIntroPop;
import com.bratalin.dymicticket.weight.dialog.ShowTipImgDialog;
import com.bratalin.dymicticket.weight.util.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Home page with a pull-to-refresh header (banner, countdown, quick entries and recommendations)
 * above a collapsing news pager. Its Home/News indicator follows the app bar collapse state.
 */
public class HomeNewFragment extends BaseFragment<FragmentHomeNewBinding, HomeViewModel> {
    private List<String> mTitleDataList = new ArrayList<>();//标题--核心
    private List<Fragment> mFragments = new ArrayList<>();
    private CommonFragmentAdapter commonFragmentAdapter;
    private CommonNavigator commonNavigator;
    private int screenWidth = 375;
    private HomeRecommendAdapter mHomeRecommendAdapter;
    private List<HomeFunctionAdapter> homeFunctionAdapters = new ArrayList<>();
    private StatusLayoutManager mStatusLayoutManager;
    private String cmsCatalogsId = "";
    private List<HomeNewsResp> dataItemList;
    private boolean haveGetWxSecret = false;//是否获取到了sc值
    private boolean haveSetBannerHeight = false;
    private boolean haveInitNewsTab = false;
    private boolean isScroll = false;

    @Override
    public void initData() {
        super.initData();
        screenWidth = ScreenUtils.getAppScreenWidth();
        initWxSecret();
        showStatusLayoutManager();
        viewModel.requestHomeData();
        // 刷新未读消息的点
        refreshUnreadDot();
        getCjToken();
        //设置新闻折叠列表
        binding.appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset is zero when expanded and approaches -totalScrollRange when
            // collapsed, so the absolute value reaching the range means fully collapsed. The
            // current checks keep each indicator switch from repeating on every offset callback.
            if (Math.abs(verticalOffset) >= binding.appbar.getTotalScrollRange()) {
                if (current == 0) {
                    setCurrentNews();
                }
            } else {
                if (current == 1) {
                    setCurrentHome();
                }
            }
        });
        //业务处理
        viewModel.uiChangeObservable.mHomeZipperSingleLiveEvent.observe(this, new Observer<HomeZipper>() {
            @Override
            public void onChanged(HomeZipper mHomeZipper) {
                // The refresh spinner is stopped first so it ends on both the success and the
                // error branch.
                binding.smlHome.finishRefresh();
                if (mHomeZipper != null) {
                    BaseResp<List<AdResp>> adResp = mHomeZipper.getAdResp();
                    setBannerData(adResp);
                    BaseResp<HomeTimeResp> homeTimeResp = mHomeZipper.getHomeTimeResp();
                    setCJTime(homeTimeResp);
                    BaseResp<List<HomeQuickFunctionResp>> mHomeQuickFunctionResp = mHomeZipper.getHomeQuickFunctionResp();
                    setQuickData(mHomeQuickFunctionResp);
                    BaseResp<List<V3HomeRecommendResp>> mV3HomeRecommendResp=mHomeZipper.getHomeRecommendV3();
                    setRecommend(mV3HomeRecommendResp);
                    // showSuccess drives onResume and onHiddenChanged. While it is false, showing
                    // the page again retries the full load.
                    mStatusLayoutManager.showSuccessLayout();
                    showSuccess=true;
                }else {
                    showSuccess=false;
                    mStatusLayoutManager.showErrorLayout();
                }
            }
        });
        //商家对接处理
        viewModel.uiChangeObservable.mHasBusinessRight.observe(this, new Observer<BusinessChatCheckResp>() {
            @Override
            public void onChanged(BusinessChatCheckResp mBusinessChatCheckResp) {
                // The response is dereferenced without a null check. With permission, the ToB auth
                // query follows; without it, the upload page is opened with the response's tag_id.
                if (mBusinessChatCheckResp.check) {//有商家对接权限
                    viewModel.queryToBAuth();
                } else {
                    BaseWebViewActivity.start(getContext(), String.format("%s%s?id=%s", "https://h5.expo.example/", "app.html#/upData", mBusinessChatCheckResp.tag_id));
                }
            }
        });
        viewModel.uiChangeObservable.mHasCondition.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Intent intent = new Intent(getContext(), ChatFileMatchActivity.class);
                intent.putExtra("from_webview", true);
                startActivity(intent);
            }
        });
        //资讯相关
        binding.tvAll.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), AllNewsActivity.class);
            intent.putExtra("id", cmsCatalogsId);
            // This throws if the fragment is no longer attached to a context.
            Objects.requireNonNull(getContext()).startActivity(intent);
        });
        //首页
        binding.tvHome.setOnClickListener(v -> {
            if (current!=0){
                // The indicator is switched immediately. The offset listener then sees current
                // already updated and does not switch it again.
                binding.appbar.setExpanded(true);
                setCurrentHome();
            }
        });
        //资讯
        binding.tvInformation.setOnClickListener(v -> {
            if (current!=1){
                binding.appbar.setExpanded(false);
                setCurrentNews();
            }
        });
        binding.smlHome.setOnRefreshListener(refreshLayout -> {
            refreshUnreadDot();
            viewModel.requestHomeData();
            getCjToken();
        });
        binding.epidemicView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View mView, Object mData, int mPosition) {
                // The bounds check protects against a click position that does not fit the current
                // list, including before any news has loaded.
                if(dataItemList!=null&&dataItemList.size()>mPosition){
                    HomeNewsDetailActivity.start(getContext(),dataItemList.get(mPosition));
                }
            }
        });
        binding.fyMsg.setOnClickListener(v -> startActivity(new Intent(v.getContext(), MainMessageInnerActivity.class)));
        //新闻滚动下拉
        binding.fyNews.setOnClickListener(view -> {
            // If the news drop-down anchor is less than 450 px above the bottom of the screen, the
            // content is scrolled 200 px so the menu has room. isScroll records this so the
            // dismiss callback scrolls back exactly once.
            int[] location = new int[2];
            binding.fyNews.getLocationOnScreen(location);
            int screenHeight= ScreenUtils.getScreenHeight();
            if((screenHeight-location[1])<450){
                isScroll=true;
                binding.smlHome.scrollBy(0,200);
            }
            AllNewsDropMenu mNewsDropMenu=new AllNewsDropMenu(getContext(),mTitleDataList);
            mNewsDropMenu.setSchedulerSelectListener(new AllNewsDropMenu.SchedulerSelectListener() {
                @Override
                public void onSelect(SchedulerDropMenuEntity mSchedulerDropMenuEntity, int position) {
                    // The menu is built from mTitleDataList, so its position is used directly as
                    // the pager index.
                    binding.vpHome.setCurrentItem(position);
                }
            });
            new XPopup.Builder(getContext()).atView(binding.mgHome)
                    .popupPosition(PopupPosition.Bottom)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // This undoes the 200 px scroll only when the click actually applied
                            // it, then clears the flag so a second dismiss cannot scroll again.
                            if(isScroll){
                                binding.smlHome.scrollBy(0,-200);
                                isScroll=false;
                            }
                        }

                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            // Returning false leaves back-key handling to the popup's default.
                            return false;
                        }

                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {

                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {

                        }

                        @Override
                        public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                        }

                        @Override
                        public void onCreated(BasePopupView popupView) {

                        }
                    }).asCustom(mNewsDropMenu)
                    .show();
        });
        //搜索
        binding.searchView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), SearchPageActivity.class);
            intent.putExtra("FROM_CHAT_APPLY", "HOME");
            startActivity(intent);
        });

        binding.tvTitle.setOnClickListener(v->{
            showIntroPop();
        });
        binding.ivShowIntro.setOnClickListener(v->{
            showIntroPop();
        });
    }
    /**
     * 0 means the home indicator is active and 1 means the news indicator is active. Only
     * setCurrentHome and setCurrentNews change it.
     */
    private int current=0;
    private void setCurrentNews(){
        current=1;
        binding.lineHome.setVisibility(View.GONE);
        binding.lineInformation.setVisibility(View.VISIBLE);
        binding.tvHome.setAlpha(0.5f);
        binding.tvInformation.setAlpha(1);
    }
    private void setCurrentHome(){
        current=0;
        binding.lineHome.setVisibility(View.VISIBLE);
        binding.lineInformation.setVisibility(View.GONE);
        binding.tvHome.setAlpha(1);
        binding.tvInformation.setAlpha(0.5f);
    }
    private HomeCjIntroPop homeCjIntroPop;
    private void showIntroPop(){
        // mHomeTimeResp is set only by a successful setCJTime, so this shows the toast until
        // countdown data has loaded.
        if(mHomeTimeResp==null){
            ToastUtils.showShort("未获取到活动数据");
            return;
        }
        // The popup is built once with the HomeTimeResp present at that moment. A later refresh
        // that assigns a new mHomeTimeResp does not reach an already created popup.
        if(homeCjIntroPop==null){
            homeCjIntroPop=new HomeCjIntroPop(Objects.requireNonNull(getActivity()),mHomeTimeResp);
        }
        homeCjIntroPop.setPopItemClickListener(new HomeCjIntroPop.PopItemClickListener() {
            @Override
            public void showImage(String img) {
                new XPopup.Builder(getContext())
                        .maxWidth(ScreenUtils.getScreenWidth())
                        .maxHeight(ScreenUtils.getScreenHeight())
                        .asCustom(new ShowTipImgDialog(getContext(),img))
                        .show();
            }
        });
        new XPopup.Builder(getContext()).atView(binding.top)
                .popupPosition(PopupPosition.Bottom)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        // The arrow icon follows the popup state: collapsed while shown and
                        // expanded again on dismiss.
                        binding.ivShowIntro.setImageResource(R.mipmap.ic_home_unextend);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        binding.ivShowIntro.setImageResource(R.mipmap.ic_home_extend);
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }
                }).asCustom(homeCjIntroPop).show();
    }
    private void scrollNewToTop(){
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if(behavior instanceof AppBarLayout.Behavior){
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if(appBarBehavior.getTopAndBottomOffset() != 0){
                appBarBehavior.setTopAndBottomOffset(0);
            }
        }
    }
    /**
     * 刷新未读消息的点
     */
    private void refreshUnreadDot() {
        RetrofitUtils.getInstance().create().queryUnreadMsgCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CollectStatusResp>>() {
                    @Override
                    public void onNext(BaseResp<CollectStatusResp> mCollectStatusResp) {
                        // An unsuccessful code leaves the icon as it was. Only a count above zero
                        // shows the new-message icon.
                        if (mCollectStatusResp.getCode()) {
                            if (mCollectStatusResp.data.count > 0) {
                                binding.ivMsg.setImageResource(R.mipmap.ic_home_msg_new);
                            } else {
                                binding.ivMsg.setImageResource(R.mipmap.ic_home_msg_none);
                            }
                        }
                    }

                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort("获取未读消息错误！");
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
    private void getCjToken(){
        RetrofitUtils.getInstance().create().getCjCMSToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<String>>() {

                    @Override
                    public void onNext(BaseResp<String> mStringBaseResp) {
                        if(mStringBaseResp.getCode()){
                            // The token is stored under "cjtoken" before the hot-news request is
                            // issued.
                            MMKVUtil.getInstance().putString("cjtoken", mStringBaseResp.data);
                            getHotNews();
                            // Create the navigator and pager adapter only once, and before the two
                            // notifyDataSetChanged calls below, which would otherwise dereference
                            // null on the first token response. Later refreshes reuse the same
                            // adapter and navigator.
                            if (!haveInitNewsTab) {
                                initTitleView();
                            }
                            // The page list is replaced with a single HomeTabFragment for catalog
                            // 19095, while mTitleDataList is left as it is. The title count and
                            // the page count are therefore independent here.
                            mFragments.clear();
                            mFragments.add(new HomeTabFragment(19095));
                            commonFragmentAdapter.notifyDataSetChanged();
                            commonNavigator.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void getHotNews(){
        // The marquee stays hidden until both the catalog list and the first catalog's article
        // list come back non-empty. A failure at either step leaves it hidden.
        binding.ryEpidemic.setVisibility(View.GONE);
        RetrofitUtils.getInstance().create().getCmsCatalogs(MyApp.isEn?"en":"zh")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CmsCagroy>>() {

                    @Override
                    public void onNext(BaseResp<CmsCagroy> mListBaseResp) {
                        if (mListBaseResp.getCode()&&mListBaseResp.data!=null&&mListBaseResp.data.data!=null&&mListBaseResp.data.data.size()>0) {
                            // Only the first catalog is used. Its id is also what the "all" button
                            // passes, and it stays an empty string until this succeeds.
                            cmsCatalogsId=String.valueOf(mListBaseResp.data.data.get(0).id);
                            RetrofitUtils.getInstance().create().getCmsCatalogsLists(cmsCatalogsId,"0")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<BaseResp<CmsCagroyList>>() {
                                        @Override
                                        public void onNext(BaseResp<CmsCagroyList> mListBaseResp) {
                                            if(mListBaseResp.getCode()&&mListBaseResp.data!=null&&mListBaseResp.data.data!=null&&mListBaseResp.data.data.data!=null&&mListBaseResp.data.data.data.size()>0){
                                                binding.ryEpidemic.setVisibility(View.VISIBLE);
                                                List<String> simpleData = new ArrayList<>();
                                                // dataItemList and the marquee titles come from the
                                                // same list in the same order, so a marquee position
                                                // indexes straight into dataItemList.
                                                dataItemList=mListBaseResp.data.data.data;
                                                for (HomeNewsResp item:mListBaseResp.data.data.data) {
                                                    simpleData.add(item.title);
                                                }
                                                SimpleMF mSimpleMF = new SimpleMF(getContext());
                                                mSimpleMF.setData(simpleData);
                                                binding.epidemicView.setMarqueeFactory(mSimpleMF);
                                                // Stop and then start so the flipper restarts with
                                                // the newly set factory.
                                                binding.epidemicView.stopFlipping();
                                                binding.epidemicView.startFlipping();
                                            }
                                        }

                                        @Override
                                        public void onError(String e) {

                                        }

                                        @Override
                                        public void onCompleted() {

                                        }
                                    });

                        }
                    }

                    @Override
                    public void onError(String e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
    private void getNews(){
        RetrofitCJUtils.getInstance().create().catalogs(MMKVUtil.getInstance().isEn()?"15718":"15200", "child")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<HomeTabResp>>>() {

                    @Override
                    public void onNext(BaseResp<List<HomeTabResp>> mListBaseResp) {
                        if (mListBaseResp==null||mListBaseResp.data==null||mListBaseResp.data.size() <=0){
                            binding.tabNews.setVisibility(View.GONE);
                            return;
                        }
                        if (!haveInitNewsTab) {
                            initTitleView();
                        }
                        binding.tabNews.setVisibility(View.VISIBLE);
                        initTabStrip(mListBaseResp.data);
                    }

                    @Override
                    public void onError(String e) {
                        binding.tabNews.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void initTabStrip(List<HomeTabResp> mHomeTabRespList) {
        ViewGroup.LayoutParams layoutParams = binding.tabNews.getLayoutParams();
        if (mHomeTabRespList.size() > 1) {
            binding.fyNews.setVisibility(View.VISIBLE);
            binding.mgHome.setVisibility(View.VISIBLE);
            binding.newsLine.setVisibility(View.VISIBLE);
            layoutParams.height = ConvertUtils.dp2px(50);
        } else {
            binding.fyNews.setVisibility(View.GONE);
            binding.mgHome.setVisibility(View.GONE);
            binding.newsLine.setVisibility(View.GONE);
            layoutParams.height = ConvertUtils.dp2px(10);
        }
        binding.tabNews.setLayoutParams(layoutParams);
        mTitleDataList.clear();
        mFragments.clear();
        for (int i = 0; i < mHomeTabRespList.size(); i++) {
            mTitleDataList.add(mHomeTabRespList.get(i).name);
            if (mFragments.size() != mHomeTabRespList.size()) {
                mFragments.add(new HomeTabFragment(mHomeTabRespList.get(i).id));
            }
        }
        commonFragmentAdapter.notifyDataSetChanged();
        commonNavigator.notifyDataSetChanged();
    }

    private void initTitleView() {
        commonNavigator = new CommonNavigator(getContext());
        //核心 --标题数据
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerCustomTitleView colorTransitionPagerCustomTitleView = new ColorTransitionPagerCustomTitleView(context);
                colorTransitionPagerCustomTitleView.setNormalColor(0xff999999);
                colorTransitionPagerCustomTitleView.setSelectedColor(0xff30118d);
                colorTransitionPagerCustomTitleView.setTextSize(16);
                // Two spaces on each side widen the title, which also widens the wrap-content
                // indicator line under it.
                colorTransitionPagerCustomTitleView.setText(String.format("  %s  ", mTitleDataList.get(index)));
                colorTransitionPagerCustomTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title only moves the pager; ViewPagerHelper.bind keeps the
                        // indicator in step with the pager.
                        binding.vpHome.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerCustomTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(0xff30118d);

                return linePagerIndicator;
            }
        });

        // Only the visible page is resumed. An offscreen limit of 20 keeps up to 20 neighbouring
        // pages alive, so tab fragments are not rebuilt when switching.
        commonFragmentAdapter = new CommonFragmentAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments);
        binding.vpHome.setOffscreenPageLimit(20);
        binding.mgHome.setNavigator(commonNavigator);
        binding.vpHome.setAdapter(commonFragmentAdapter);
        ViewPagerHelper.bind(binding.mgHome, binding.vpHome);
        haveInitNewsTab = true;
    }

    /**
     * 设置轮播
     *
     * @param adResp 返回
     */
    private void setBannerData(BaseResp<List<AdResp>> adResp) {
        // adResp itself must be non-null, because getCode() is called on it directly. A failed or
        // empty response hides the banner.
        if (adResp.getCode() && adResp.data != null && adResp.data.size() > 0) {
            if (binding.mzBanner.getVisibility() == View.GONE) {
                binding.mzBanner.setVisibility(View.VISIBLE);
            }
            List<AdResp> adRespList = adResp.data;
            if (!haveSetBannerHeight) {
                ViewGroup.LayoutParams layoutParams = binding.mzBanner.getLayoutParams();
                // The size is computed once, on the first non-empty banner data. Width is the
                // screen minus 12 dp, and height keeps the 363:168 proportion. At density 3 on a
                // 1080 px screen, width = 1080 - 36 = 1044, ratio = 1044 / 1089 ≈ 0.959, and
                // height ≈ 0.959 × 504 ≈ 483 px.
                int bannerWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(12);
                float ratio = bannerWidth * 1f / ConvertUtils.dp2px(363);
                layoutParams.width = bannerWidth;
                layoutParams.height = (int) (ratio * ConvertUtils.dp2px(168));
                binding.mzBanner.setLayoutParams(layoutParams);
                haveSetBannerHeight = true;
            }
            binding.mzBanner.setCanLoop(true);

            // Only the first ad's ad_scroll.duration sets the interval, in seconds, multiplied by
            // 1000 for milliseconds. A missing or non-positive value falls back to 3000 ms.
            if (adRespList.size() > 0 && adRespList.get(0).ad_scroll != null && adRespList.get(0).ad_scroll.duration > 0) {
                binding.mzBanner.setDelayedTime(adRespList.get(0).ad_scroll.duration * 1000);
            } else {
                binding.mzBanner.setDelayedTime(3000);
            }
            binding.mzBanner.setPages(adRespList, new MZHolderCreator() {
                @Override
                public MZViewHolder createViewHolder() {
                    return new BannerAdapter();
                }
            });
            binding.mzBanner.start();
        } else {
            binding.mzBanner.setVisibility(View.GONE);
        }
    }

    private class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval between {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * @param millisUntilFinished The amount of time until finished.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division already truncates, so Math.floor has no effect. For example, 200000
            // s gives days 2, hours 55 % 24 = 7 and minutes 3333 % 60 = 33. The day and hour rows
            // are hidden when zero, while minutes are always shown.
            int seconds = (int) (millisUntilFinished / 1000);
            if (seconds > 0) {
                int days = (int) (Math.floor(seconds / (3600 * 24)));
                int hours = (int) (Math.floor(seconds / 3600) % 24);
                int minutes = (int) (Math.floor(seconds / 60) % 60);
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
                binding.ryTime.setVisibility(View.GONE);
            }
        }

        /**
         * Callback fired when the time is up.
         */
        @Override
        public void onFinish() {
            binding.ryTime.setVisibility(View.GONE);
        }
    }

    private HomeTimeResp mHomeTimeResp;

    private void setCJTime(BaseResp<HomeTimeResp> homeTimeResp) {
        if (homeTimeResp.getCode() && homeTimeResp.data != null) {
            mHomeTimeResp = homeTimeResp.data;
            // timeAfter is true once start_time has passed, in which case no countdown is shown.
            boolean timeAfter = TimeUtils.string2Millis(homeTimeResp.data.start_time) < TimeUtils.getNowMills();
            if (!timeAfter) {
                binding.ryTime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(homeTimeResp.data.countdown_img)) {
                    GlideUtil.loadImage(homeTimeResp.data.countdown_img, binding.ivTimeBg, 10);
                }
                binding.tvCountdownText.setText(MMKVUtil.getInstance().isEn() ?
                        homeTimeResp.data.countdown_en :
                        homeTimeResp.data.countdown_zh);
                // The duration is start_time minus now in milliseconds. A tick interval of 60000
                // ms updates the display once a minute, which is why no seconds field is shown.
                TimeCount timeCount = new TimeCount(TimeUtils.string2Millis(homeTimeResp.data.start_time) - TimeUtils.getNowMills(), 60000);
                timeCount.start();
            } else {
                binding.ryTime.setVisibility(View.GONE);
            }
        } else {
            binding.ryTime.setVisibility(View.GONE);
        }
    }

    /**
     * 设置顶部快捷入口
     * @param mHomeQuickFunctionResp --数据
     */
    private void setQuickData(BaseResp<List<HomeQuickFunctionResp>> mHomeQuickFunctionResp) {
        if (mHomeQuickFunctionResp.getCode() && mHomeQuickFunctionResp.data != null && mHomeQuickFunctionResp.data.size() > 0) {
            binding.ryFunction.setVisibility(View.VISIBLE);
            homeFunctionAdapters.clear();
            for(int i=0;i<mHomeQuickFunctionResp.data.size();i++){
                homeFunctionAdapters.add(new HomeFunctionAdapter(mHomeQuickFunctionResp.data.get(i)));
            }
            // The cast requires ryFunction's parent to be a FrameLayout. Four items or fewer get
            // 110 dp, and more get 226 dp.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.ryFunction.getLayoutParams();
            if (homeFunctionAdapters.size() <= 4) {
                params.height = ConvertUtils.dp2px(110);
            } else {
                params.height = ConvertUtils.dp2px(226);
            }
            binding.ryFunction.setLayoutParams(params);
            binding.ryFunction.setData(homeFunctionAdapters);
            binding.ryFunction.setOnItemClickListener(new PageGridView.OnItemClickListener() {
                @Override
                public void onItemClick(int mPosition) {
                    // homeFunctionAdapters is cleared and rebuilt on every refresh, so the clicked
                    // position maps to the latest data.
                    HomeQuickFunctionResp quickFunction = homeFunctionAdapters.get(mPosition).getHomeQuickFunctionResp();
                    // The business-chat entry requires a login; a logged-out user is sent to login
                    // instead. Every other entry goes through BannerUtil.
                    if (quickFunction.jump == 2 && quickFunction.link_url.equals("ACTION_BUSINESS_CHAT")) {//商家对接
                        if (UserUtil.isLogin()) {
                            viewModel.checkUserBusinessStatus();
                        } else {
                            UserUtil.startLogin();
                        }
                    } else {
                        BannerUtil.getInstance().jump(getActivity(), quickFunction);
                    }
                }
            });
        } else {
            binding.ryFunction.setVisibility(View.GONE);
        }
    }
    /**
     * 设置热门推荐
     * @param mV3HomeRecommendResp --数据
     */
    private void setRecommend(BaseResp<List<V3HomeRecommendResp>> mV3HomeRecommendResp) {
        if (mV3HomeRecommendResp != null && mV3HomeRecommendResp.getCode() && mV3HomeRecommendResp.data != null && mV3HomeRecommendResp.data.size() > 0) {
            binding.llRecommend.setVisibility(View.VISIBLE);
            // The adapter is created and attached once, and later refreshes only replace its data.
            // Unlike the other setters, this one also tolerates a null response.
            if (mHomeRecommendAdapter == null) {
                mHomeRecommendAdapter = new HomeRecommendAdapter();
                binding.ryRecommend.setAdapter(mHomeRecommendAdapter);
            }
            mHomeRecommendAdapter.setNewInstance(mV3HomeRecommendResp.data);
        } else {
            binding.llRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * 获取微信支付的sc值
     */
    private void initWxSecret() {
        RetrofitUtils.getInstance().create().wxPaySecret()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<WechatSC>>() {
                    @Override
                    public void onNext(BaseResp<WechatSC> mWechatSCBaseResp) {
                        // The flag and the stored value change only on a successful response. A
                        // failure leaves any previously stored value in place.
                        if (mWechatSCBaseResp.getCode()) {
                            haveGetWxSecret = true;
                            MMKVUtil.getInstance().putString(MMKVUtil.wxsc, mWechatSCBaseResp.data.wechat_sc);
                        }
                    }

                    @Override
                    public void onError(String e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 初始化占位布局
     */
    private void showStatusLayoutManager() {
        // This must run before any home data result arrives, because the zipper observer calls
        // mStatusLayoutManager unconditionally. initData calls it before requestHomeData for that
        // reason.
        mStatusLayoutManager = new StatusLayoutManager.Builder(binding.rlContent)
                .setErrorLayout(R.layout.common_error_layout)
                .setLoadingLayout(R.layout.common_loading_layout)
                .build();
        mStatusLayoutManager.showLoadingLayout();
    }
    private boolean showSuccess=false;
    private boolean pageHidden=false;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        pageHidden=hidden;
        // With show/hide fragment switching, onResume is not called again, so this is where the
        // page refreshes on becoming visible. After a successful load, only the unread dot is
        // refreshed, and only for a logged-in user. Otherwise the full home data and news token
        // are requested again.
        if(!hidden){
            if(showSuccess){
                if (UserUtil.isLogin()){
                    refreshUnreadDot();
                }
            }else {
                viewModel.requestHomeData();
                getCjToken();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden so a hidden fragment does not reload; onHiddenChanged handles the
        // moment it is shown.
        if(!pageHidden){
            if(showSuccess){
                if (UserUtil.isLogin()){
                    refreshUnreadDot();
                }
            }else {
                viewModel.requestHomeData();
                getCjToken();
            }
        }
        // This re-reads the language flag after the reload requests above have been issued.
        // getHotNews reads MyApp.isEn only inside the token callback, which runs after this method
        // returns, so it already sees this value.
        MyApp.isEn = MMKVUtil.getInstance().getBoolean(MMKVUtil.isEn);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_new;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public HomeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }
}
