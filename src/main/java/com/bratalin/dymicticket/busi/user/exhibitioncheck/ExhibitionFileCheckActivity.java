/*
 * Shows the review lists for one material category, chosen by the integer type extra: 1 product, 2
 * project, 3 activity, 4 peripheral. Any other value gives an empty title and no lists.
 * refreshTitle fetches that category's status counts and rewrites the three tab labels in
 * mTitleDataList; it runs on each resume and on each CHECK_UPDATE_TITLE_EVENT. On the first
 * successful response, initStrip builds three ExhibitionFileCheckFragment pages for statuses 1, 2
 * and 4 and binds a tab strip to the ViewPager. The navigator created in initData is used by both
 * steps, so initData must run before the first refresh, and the labels must stay in the same order
 * as the pages.
 */
package com.bratalin.dymicticket.busi.user.exhibitioncheck;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.databinding.ActivityExhibitionFileCheckBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.CheckCountResp;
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

public class ExhibitionFileCheckActivity extends BaseActivity<ActivityExhibitionFileCheckBinding, BaseViewModel> {

    /**
     * Created once in initData and kept for the life of the screen; later refreshes only call
     * notifyDataSetChanged on it.
     */
    private CommonNavigator commonNavigator;
    /**
     * Cleared and refilled in place by refreshTitleContent; the navigator adapter reads this same
     * list, so new counts reach the tabs without a new adapter.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private CommonFragmentAdapter mCommonFragmentAdapter;
    /**
     * Stays empty until the first successful count response, and its size is the check that the
     * strip has already been built.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibition_file_check;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        //初始化磁力试图
        commonNavigator = new CommonNavigator(this);
    }

    /**
     * Runs on the main thread because refreshTitle ends in view updates; events of any other type
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(BaseEventWrapper baseEventWrapper){
        if(baseEventWrapper.type == EventConstant.CHECK_UPDATE_TITLE_EVENT){
            refreshTitle();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume lets the tab counts follow reviews done while this screen was
        // hidden.
        refreshTitle();
    }

    private void refreshTitle() {
        // A missing extra reads as 0, which matches no branch, so no request is sent and the strip
        // is never built.
        int type = getIntent().getIntExtra("type",0);
        if(type==3){
            // The four branches differ only in the endpoint called; an error shows a toast and
            // leaves the titles and pages as they were.
            RetrofitUtils.getInstance().create().queryAcivityCount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<CheckCountResp>>() {
                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort("获取数据失败");
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(BaseResp<CheckCountResp> checkCountRespBaseResp) {
                            // A response whose code fails is dropped without notice. The titles
                            // are filled before initStrip, so the adapter already sees three
                            // entries when it first asks for its count.
                            if(checkCountRespBaseResp.getCode()){
                                refreshTitleContent(checkCountRespBaseResp.data);
                                // First success: the list is empty, so three pages are added. A
                                // later refresh finds size 3 and only relabels the tabs.
                                if(mFragments.size() == 0){
                                    initStrip();
                                }
                            }
                        }
                    });
        }else if(type == 1){
            RetrofitUtils.getInstance().create().queryProductCount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<CheckCountResp>>() {
                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort("获取数据失败");
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(BaseResp<CheckCountResp> checkCountRespBaseResp) {
                            if(checkCountRespBaseResp.getCode()){
                                refreshTitleContent(checkCountRespBaseResp.data);
                                if(mFragments.size() == 0){
                                    initStrip();
                                }
                            }
                        }
                    });
        }else if(type == 2){
            RetrofitUtils.getInstance().create().queryProjectCount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<CheckCountResp>>() {
                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort("获取数据失败");
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(BaseResp<CheckCountResp> checkCountRespBaseResp) {
                            if(checkCountRespBaseResp.getCode()){
                                refreshTitleContent(checkCountRespBaseResp.data);
                                if(mFragments.size() == 0){
                                    initStrip();
                                }
                            }
                        }
                    });
        }else if(type == 4){
            RetrofitUtils.getInstance().create().queryMerchCount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<CheckCountResp>>() {
                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort("获取数据失败");
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(BaseResp<CheckCountResp> checkCountRespBaseResp) {
                            if(checkCountRespBaseResp.getCode()){
                                refreshTitleContent(checkCountRespBaseResp.data);
                                if(mFragments.size() == 0){
                                    initStrip();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Each label is a status name with its count; with English on and a _$1 of 5, the first tab
     * reads "To be reviewed(5)". Language is checked again on every call, and the label order
     * matches the pages: index 0 status 1, index 1 status 2, index 2 status 4.
     */
    private void refreshTitleContent(CheckCountResp checkCountResp) {
        mTitleDataList.clear();
        mTitleDataList.add(String.format("%s(%s)",MMKVUtil.getInstance().isEn()?"To be reviewed":"待审核",checkCountResp._$1));
        mTitleDataList.add(String.format("%s(%s)",MMKVUtil.getInstance().isEn()?"Rejected":"未通过",checkCountResp._$2));
        mTitleDataList.add(String.format("%s(%s)",MMKVUtil.getInstance().isEn()?"Finish":"已通过",checkCountResp._$4));
        commonNavigator.notifyDataSetChanged();
    }

    /**
     * 初始化磁力球控件
     */
    private void initStrip(){
        // The status codes given to the pages, 1, 2 and 4, are the same keys whose counts label
        // tabs 0 to 2.
        mFragments.add(new ExhibitionFileCheckFragment(1));
        mFragments.add(new ExhibitionFileCheckFragment(2));
        mFragments.add(new ExhibitionFileCheckFragment(4));
        // Adjust mode spreads the tabs evenly over the strip width instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the label list, so three labels give three tabs to match
                // the three pages.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerCustomTitleView simplePagerTitleView = new ColorTransitionPagerCustomTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.grey_999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setWidth(ConvertUtils.dp2px(85));
                // Label text is read when the title view is built; new counts appear because
                // refreshTitleContent asks the navigator to rebuild its views.
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final and captured per title view, so each tab jumps the pager
                        // to its own page.
                        binding.vpSearch.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(ConvertUtils.dp2px(4));
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        binding.mgSearch.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and page selection to the strip, so swiping moves
        // the tab highlight and indicator too.
        ViewPagerHelper.bind(binding.mgSearch, binding.vpSearch);
        mCommonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), mFragments);
        binding.vpSearch.setAdapter(mCommonFragmentAdapter);
        // The limit equals the page count, 3, so all three pages are kept alive while the user
        // swipes between them.
        binding.vpSearch.setOffscreenPageLimit(mFragments.size());
    }

    /**
     * Reads the same type extra as refreshTitle and maps it to a heading in the current language;
     * unknown types return an empty title.
     */
    private String getTitleByType(){
        int type= getIntent().getIntExtra("type",0);
        if(type==3){
            return MMKVUtil.getInstance().isEn()?"Activity":"活动资料";
        }else if(type == 1){
            return MMKVUtil.getInstance().isEn()?"Product":"产品资料";
        }else if(type == 2){
            return MMKVUtil.getInstance().isEn()?"Project":"项目资料";
        }else if(type == 4){
            return MMKVUtil.getInstance().isEn()?"Peripheral":"周边资料";
        }else{
            return "";
        }
    }

    @Override
    protected String setTitle() {
        return getTitleByType();
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }
}
