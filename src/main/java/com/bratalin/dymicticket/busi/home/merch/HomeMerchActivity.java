/*
 * Builds a tabbed merchandise screen grouped by exhibition area, with a year picker and a per-area
 * drop-down filter, and announces every selection change over EventBus as a MerchRefreshEvent.
 * initData shows a loading layout and waits for the view model's area event. That event rebuilds
 * the tab titles and one MerchExhibitionFragment per tab, then calls initYearVisible.
 * initYearVisible asks the server whether to show the year switch; on success getYear loads the
 * years and posts a refresh. After that, picking a year, or picking an area from a tab's
 * drop-down, posts further refreshes carrying the current year, the remembered per-tab positions
 * and the area map.
 */
package com.bratalin.dymicticket.busi.home.merch;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ConvertUtils;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.busi.home.product.ExhibitionProductViewModel;
import com.bratalin.dymicticket.databinding.ActivityHomeMerchBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.ShowYearResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.MerchRefreshEvent;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.DropPagerTitleView;
import com.bratalin.dymicticket.weight.dialog.ProductionSearchDropMenu;
import com.bratalin.dymicticket.weight.dialog.ShowerMeetingYearDropMenu;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeMerchActivity extends BaseActivity<ActivityHomeMerchBinding, ExhibitionProductViewModel> {
    /**
     * 分类还是城市搜索
     */
    private boolean isCategory = false;
    /**
     * Tab titles, index-aligned with mFragments: slot 0 is the all-areas tab and slot n holds an
     * area key plus a localized suffix; the navigator adapter reads its count and text from here.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Pages for the ViewPager, rebuilt together with mTitleDataList whenever an area result
     * arrives.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Year picker, built once in initData and shown with destroy-on-dismiss turned off, so the
     * same instance is reused until onDestroy.
     */
    private ShowerMeetingYearDropMenu mPopupView;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * 用户记录各个专馆点击选择城市点击位置
     */
    private Map<Integer, Integer> clickPosition = new HashMap<>();
    /**
     * 下拉菜单当前选择位置
     */
    private int dropMenuClickPosition = 0;
    /**
     * Area list of the most recently tapped tab, fed both to the drop-down menu and to the refresh
     * event it posts.
     */
    private List<ExhibitionAreaResp> exhibitionAreaResps = new ArrayList<>();
    /**
     * Area lists keyed by area name, as delivered in the view model's SORT_BY_AREA event; tab n >
     * 0 was built from the n-th key.
     */
    private Map<String, List<ExhibitionAreaResp>> mExhibitionAreaMap = new HashMap<>();
    private ProductionSearchDropMenu productionSearchDropMenu;
    /**
     * Year carried by refresh events; null until getYear or the year picker sets it.
     */
    private ExhibitorInfoYear currentExhibitorInfoYear;

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_merch;
    }

    @Override
    public int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public ExhibitionProductViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ExhibitionProductViewModel.class);
    }

    /**
     * Wraps llContent and starts it in the loading state; the area observer later switches it to
     * content or error.
     */
    private void showStatusLayoutManager() {
        mStatusLayoutManager = new StatusLayoutManager.Builder(binding.llContent)
                .setErrorLayout(R.layout.common_error_layout)
                .setLoadingLayout(R.layout.common_loading_layout)
                .build();
        mStatusLayoutManager.showLoadingLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The year popup is never destroyed on dismiss, so it is released here; initData must have
        // created it.
        mPopupView.onDestroy();
    }

    /**
     * Asks whether the year switch applies to this screen. On a successful code it shows or hides
     * tvChange according to show_years and goes on to load the years. Otherwise it posts a refresh
     * with index -1, leaving year, positions and area map unset.
     */
    private void initYearVisible() {
        RetrofitUtils.getInstance().create()
                .queryYearShowV3("merch")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ShowYearResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored: no refresh is posted and the tabs stay as built.
                    @Override
                    public void onError(String e) {

                    }

                    @Override
                    public void onNext(BaseResp<ShowYearResp> mBooleanBaseResp) {
                        if (mBooleanBaseResp.getCode()) {
                            binding.tvChange.setVisibility(mBooleanBaseResp.data.show_years ? View.VISIBLE : View.GONE);
                            getYear();
                        } else {
                            MerchRefreshEvent merchRefreshEvent = new MerchRefreshEvent();
                            merchRefreshEvent.index = -1;
                            EventBus.getDefault().post(merchRefreshEvent);
                        }
                    }
                });
    }
    /**
     * Loads the available years and picks the current one with UserUtil.getCurrentFrontYearIndex.
     * It fills the picker with that selection, labels tvChange, and posts a refresh for all tabs
     * (index -1). An unsuccessful or empty response changes nothing, so currentExhibitorInfoYear
     * keeps its previous value.
     */
    public void getYear() {
        RetrofitUtils.getInstance().create()
                .queryExhibitiorExpo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ExhibitorInfoYear>>>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(String e) {
                    }
                    @Override
                    public void onNext(BaseResp<List<ExhibitorInfoYear>> mExhibitionYearRespBaseResp) {
                        if (mExhibitionYearRespBaseResp.getCode() && mExhibitionYearRespBaseResp.data.size() > 0) {
                            int index = UserUtil.getCurrentFrontYearIndex(mExhibitionYearRespBaseResp.data);
                            currentExhibitorInfoYear = mExhibitionYearRespBaseResp.data.get(index);
                            mPopupView.setDataAndCurrent(mExhibitionYearRespBaseResp.data, index);
                            // The label is the year followed by "Year" or "年", chosen by
                            // MyApp.isEn.
                            binding.tvChange.setText(String.format("%s%s", currentExhibitorInfoYear.year, MyApp.isEn ? "Year" : "年"));
                            MerchRefreshEvent merchRefreshEvent = new MerchRefreshEvent();
                            merchRefreshEvent.year = currentExhibitorInfoYear;
                            merchRefreshEvent.index = -1;
                            merchRefreshEvent.integerMap = clickPosition;
                            merchRefreshEvent.exhibitionAreaRespListMap = mExhibitionAreaMap;
                            EventBus.getDefault().post(merchRefreshEvent);
                        }
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();

        // The loading state must be up before the area result can replace it.
        showStatusLayoutManager();
        // The picker must exist before getYear can run, since getYear writes the year list into
        // it.
        mPopupView = new ShowerMeetingYearDropMenu(this);
        mPopupView.setTitle(MMKVUtil.getInstance().isEn() ?  "Choose Year" : "年份选择");
        productionSearchDropMenu = new ProductionSearchDropMenu(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the navigator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Builds a fresh title view for one tab each time the navigator asks, including
                // after notifyDataSetChanged in the area observer.
                final DropPagerTitleView colorTransitionPagerTitleView = new DropPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.grey_999999));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                colorTransitionPagerTitleView.setText(String.format("%s%s", mTitleDataList.get(index), MMKVUtil.getInstance().translate(" All", "区")));
                // Each build resets this tab's remembered drop-down choice to 0, so choices do not
                // survive a rebuild of the tabs, and the lookup in the click handler always finds
                // a value.
                clickPosition.put(index, 0);
                // Only area tabs (index > 0) get the drop arrow, and only while isCategory is
                // false; the all tab never opens a menu.
                if (index > 0) {
                    if (!isCategory) {
                        colorTransitionPagerTitleView.setCompoundDrawables(R.drawable.ic_exhibition_drop_down);
                    }
                }
                // Replaces the text set above with the title as stored, which already carries the
                // suffix added by the area observer.
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Recovers the map key by stripping the suffixes the observer appended, so
                        // "B All" or "B区" becomes "B". The result is only used by the drop-down,
                        // which tab 0 never opens.
                        exhibitionAreaResps = mExhibitionAreaMap.get(mTitleDataList.get(index).replace("区", "").replace(" All", ""));
                        binding.vpResult.setCurrentItem(index);
                        if (index > 0) {
                            if (!isCategory) {
                                // The arrow points up while the menu is open, and onDismiss turns
                                // it back down.
                                colorTransitionPagerTitleView.setCompoundDrawables(R.drawable.ic_exhibition_drop_up);
                                XPopup.Builder builder = new XPopup.Builder(HomeMerchActivity.this)
                                        .atView(colorTransitionPagerTitleView)
                                        .setPopupCallback(new SimpleCallback() {
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                super.onDismiss(popupView);
                                                colorTransitionPagerTitleView.setCompoundDrawables(R.drawable.ic_exhibition_drop_down);
                                            }

                                            @Override
                                            public void onCreated(BasePopupView popupView) {
                                                super.onCreated(popupView);
                                                productionSearchDropMenu.replaceData(exhibitionAreaResps);
                                            }
                                        }).popupPosition(PopupPosition.Bottom);
                                builder
                                        .asCustom(productionSearchDropMenu)
                                        .show();
                                // One menu instance serves every area tab, so its list,
                                // highlighted position and listener are set again on each tap to
                                // match the tapped tab.
                                productionSearchDropMenu.replaceData(exhibitionAreaResps);
                                // Position last chosen on this tab; 0 until the user picks
                                // something.
                                Integer currentPosition = clickPosition.get(index);
                                productionSearchDropMenu.setCurrentPosition(currentPosition);
                                productionSearchDropMenu.setAreaChooseListener(new ProductionSearchDropMenu.AreaChooseListener() {
                                    @Override
                                    public void onChoose(String area, int position) {
                                        dropMenuClickPosition = position;
                                        clickPosition.put(index, dropMenuClickPosition);
                                        colorTransitionPagerTitleView.setText(area + MMKVUtil.getInstance().translate(" All", "区"));
                                        MerchRefreshEvent merchRefreshEvent = new MerchRefreshEvent();
                                        merchRefreshEvent.year = currentExhibitorInfoYear;
                                        merchRefreshEvent.index = index;
                                        merchRefreshEvent.clickIndex = position;
                                        merchRefreshEvent.integerMap = clickPosition;
                                        merchRefreshEvent.exhibitionAreaRespListMap = mExhibitionAreaMap;
                                        merchRefreshEvent.exhibitionAreaResps = exhibitionAreaResps;
                                        EventBus.getDefault().post(merchRefreshEvent);

                                    }
                                });
                            }
                        }
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A fixed 54dp by 4dp underline in the primary colour marks the selected tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                indicator.setLineWidth(ConvertUtils.dp2px(54));
                indicator.setLineHeight(ConvertUtils.dp2px(4));
                return indicator;
            }
        });
        binding.mgSearch.setNavigator(commonNavigator);
        // Binding keeps the indicator and the ViewPager in step in both directions.
        ViewPagerHelper.bind(binding.mgSearch, binding.vpResult);
        // Created once over mFragments; the observer sets it on the ViewPager again after each
        // rebuild.
        final CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), mFragments);
        viewModel.uiChangeObservable.baseEventWrapperSingleLiveEvent.observe(this, new Observer<BaseEventWrapper>() {
            @Override
            public void onChanged(BaseEventWrapper eventWrapper) {
                // Every event first empties titles, area map and pages, so an error event leaves
                // them empty as well.
                mTitleDataList.clear();
                mExhibitionAreaMap.clear();
                mFragments.clear();
                if (eventWrapper.type == ExhibitionMerchViewModel.SORT_BY_AREA) {
                    mStatusLayoutManager.showSuccessLayout();
                    // Unchecked cast that relies on the SORT_BY_AREA tag to mean the value is the
                    // area map.
                    mExhibitionAreaMap = (Map<String, List<ExhibitionAreaResp>>) eventWrapper.value;
                    mTitleDataList.add(MMKVUtil.getInstance().translate("All", "全部"));
                    // Page 0 shows all areas with an empty key. Area pages get indices 1 to n in
                    // the map's iteration order, matching their title slots. For example, keys A
                    // and B in English give titles All, A All, B All and fragments (0, ""), (1,
                    // A), (2, B).
                    mFragments.add(new MerchExhibitionFragment(0, ""));
                    int index = 0;
                    for (String key : mExhibitionAreaMap.keySet()) {
                        index += 1;
                        mTitleDataList.add(String.format("%s%s", key, MMKVUtil.getInstance().translate(" All", "区")));
                        mFragments.add(new MerchExhibitionFragment(index, key));
                    }
                    // The adapter is set only after the lists are refilled, and the navigator is
                    // then notified, so tab count and page count match.
                    binding.vpResult.setAdapter(commonFragmentAdapter);
                    commonNavigator.notifyDataSetChanged();
                    // A limit equal to the page count keeps every page alive instead of recreating
                    // fragments on swipe.
                    binding.vpResult.setOffscreenPageLimit(mFragments.size());
                    // Year loading starts only after the tabs and pages exist, so the first
                    // refresh is posted after they are built.
                    initYearVisible();
                } else if (eventWrapper.type == -1) {
                    mStatusLayoutManager.showErrorLayout();
                }
            }
        });
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Destroy-on-dismiss is turned off so the same picker keeps its data between
                // shows; onDestroy frees it.
                new XPopup.Builder(HomeMerchActivity.this)
                        .atView(binding.rlToolbar)
                        .popupPosition(PopupPosition.Bottom)
                        .autoDismiss(true)
                        .isDestroyOnDismiss(false)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(mPopupView)
                        .show();
            }
        });
        mPopupView.setOnExhibitionChooseListener(new ShowerMeetingYearDropMenu.OnExhibitionChooseListener() {
            @Override
            public void onChooseYear(ExhibitorInfoYear years) {
                binding.tvChange.setText(String.format("%s%s", years.year, MMKVUtil.getInstance().translate("Year", "年")));
                currentExhibitorInfoYear = years;
                MerchRefreshEvent merchRefreshEvent = new MerchRefreshEvent();
                merchRefreshEvent.year = currentExhibitorInfoYear;
                merchRefreshEvent.index = -1;
                merchRefreshEvent.integerMap = clickPosition;
                merchRefreshEvent.exhibitionAreaRespListMap = mExhibitionAreaMap;
                EventBus.getDefault().post(merchRefreshEvent);
            }
        });
        binding.rySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(HomeMerchSearchKeywordActivity.class);
            }
        });

    }


}
