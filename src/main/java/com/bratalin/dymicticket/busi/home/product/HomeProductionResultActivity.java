/*
 * Shows exhibition products split into area tabs: an "All" tab plus one tab and one
 * ProductionExhibitionFragment for each key of the area map that the view model delivers. After
 * each area result it asks the server whether the year switcher is shown, and then loads the year
 * list. Year changes and sub-area choices from a tab's drop-down reach the fragments only as
 * ProductionRefreshEvent posts on EventBus. Each post carries the current year, a tab index (-1
 * for year-level refreshes), the map of chosen positions per tab and the area map. initData must
 * create both popups before the observer or the click listeners can use them.
 */
package com.bratalin.dymicticket.busi.home.product;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ConvertUtils;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.busi.home.product.productexhibition.ProductionExhibitionFragment;
import com.bratalin.dymicticket.databinding.ActivityHomeProductionBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.ProductionRefreshEvent;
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

public class HomeProductionResultActivity extends BaseActivity<ActivityHomeProductionBinding, ExhibitionProductViewModel> {

    /**
     * Nothing shown here sets this to true; while it is false, every tab after the first gets a
     * drop-down.
     */
    private boolean isCategory = false;
    private List<String> mTitleDataList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private StatusLayoutManager mStatusLayoutManager;
    private ShowerMeetingYearDropMenu mPopupView;
    private ProductionSearchDropMenu productionSearchDropMenu;
    /**
     * Maps a tab index to the row last chosen in that tab's drop-down. The same instance is handed
     * out in every event, so later puts show through events already posted.
     */
    private Map<Integer, Integer> clickPosition = new HashMap<>();
    private int dropMenuClickPosition = 0;
    /**
     * Stays null until getYear succeeds or the user picks a year, so events posted before that
     * carry a null year.
     */
    private ExhibitorInfoYear currentExhibitorInfoYear;
    /**
     * Area entries for the tab clicked most recently; the drop-down shows this list.
     */
    private List<ExhibitionAreaResp> exhibitionAreaResps = new ArrayList<>();
    /**
     * Replaced by the view model's map on each area result, not copied, and cleared at the start
     * of every result.
     */
    private Map<String, List<ExhibitionAreaResp>> mExhibitionAreaMap = new HashMap<>();

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_production;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    @Override
    public ExhibitionProductViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ExhibitionProductViewModel.class);
    }

    /**
     * Wraps llContent and starts in the loading state until the area observer shows either success
     * or error.
     */
    private void showStatusLayoutManager() {
        mStatusLayoutManager = new StatusLayoutManager
                .Builder(binding.llContent)
                .setErrorLayout(R.layout.common_error_layout)
                .setLoadingLayout(R.layout.common_loading_layout)
                .build();
        mStatusLayoutManager.showLoadingLayout();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPopupView is built with isDestroyOnDismiss(false) so it can be shown again, which
        // leaves its teardown to this call.
        mPopupView.onDestroy();
    }


    /**
     * On a success code the flag sets only the visibility of tvChange; years are loaded whether it
     * is true or false. On a failure code an event with index -1 and no year is posted so the
     * fragments still refresh. A transport error posts nothing.
     */
    private void initYearVisible() {
        RetrofitUtils.getInstance()
                .create()
                .queryYearShow("product")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Boolean>>() {
                    @Override
                    public void onNext(BaseResp<Boolean> mBooleanBaseResp) {
                        if (mBooleanBaseResp.getCode()) {
                            binding.tvChange.setVisibility(mBooleanBaseResp.data ? View.VISIBLE : View.GONE);
                            getYear();
                        } else {
                            ProductionRefreshEvent event = new ProductionRefreshEvent();
                            event.index = -1;
                            EventBus.getDefault().post(event);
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

    public void getYear() {
        RetrofitUtils.getInstance()
                .create()
                .queryExhibitiorExpo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ExhibitorInfoYear>>>() {
                    @Override
                    public void onNext(BaseResp<List<ExhibitorInfoYear>> mExhibitionYearRespBaseResp) {
                        // Needs both a success code and a non-empty list; otherwise no year is set
                        // and no event is posted.
                        if (mExhibitionYearRespBaseResp.getCode() && mExhibitionYearRespBaseResp.data.size() > 0) {
                            // UserUtil picks which year is current, and the popup marks the same
                            // index as selected.
                            int index = UserUtil.getCurrentFrontYearIndex(mExhibitionYearRespBaseResp.data);
                            currentExhibitorInfoYear = mExhibitionYearRespBaseResp.data.get(index);
                            mPopupView.setDataAndCurrent(mExhibitionYearRespBaseResp.data, index);
                            // The label is the year followed by "Year" or "年" with no space
                            // between them.
                            binding.tvChange.setText(String.format("%s%s", currentExhibitorInfoYear.year, MyApp.isEn ? "Year" : "年"));
                            ProductionRefreshEvent event = new ProductionRefreshEvent();
                            event.year = currentExhibitorInfoYear;
                            // Index -1 tells receivers this is a year-level refresh, not a choice
                            // inside one tab.
                            event.index = -1;
                            event.integerMap = clickPosition;
                            event.exhibitionAreaRespListMap = mExhibitionAreaMap;
                            EventBus.getDefault().post(event);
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
    public void initData() {
        super.initData();
        showStatusLayoutManager();
        mPopupView = new ShowerMeetingYearDropMenu(this);
        mPopupView.setTitle(MMKVUtil.getInstance().isEn() ? "Choose Year" : "年份选择");
        productionSearchDropMenu = new ProductionSearchDropMenu(this);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(this);

        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final DropPagerTitleView colorTransitionPagerTitleView = new DropPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.grey_999999));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                colorTransitionPagerTitleView.setText(String.format("%s%s", mTitleDataList.get(index), MMKVUtil.getInstance().translate(" All", "区")));
                // Every time a title view is built, that tab's stored choice goes back to 0. So
                // after notifyDataSetChanged on a new area result, every drop-down starts again at
                // its first row.
                clickPosition.put(index, 0);
                // Tab 0 is the "All" tab and never gets a drop-down.
                if (index > 0 && !isCategory) {
                    colorTransitionPagerTitleView.setCompoundDrawables(R.drawable.ic_exhibition_drop_down);
                }

                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Map keys are bare area names, so the "区" or " All" suffix is stripped
                        // from the title to find the key. For example, the title "B区" gives the
                        // key "B". The "All" tab has no such suffix, so its lookup uses the whole
                        // title.
                        exhibitionAreaResps = mExhibitionAreaMap.get(mTitleDataList.get(index).replace("区", "").replace(" All", ""));
                        binding.vpResult.setCurrentItem(index);
                        if (index > 0 && !isCategory) {
                            colorTransitionPagerTitleView.setCompoundDrawables(R.drawable.ic_exhibition_drop_up);
                            new XPopup.Builder(HomeProductionResultActivity.this)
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
                                            // Fills the list when the popup view is first built;
                                            // the call just after show() covers later openings.
                                            productionSearchDropMenu.replaceData(exhibitionAreaResps);
                                        }
                                    })
                                    .popupPosition(PopupPosition.Bottom)
                                    .asCustom(productionSearchDropMenu)
                                    .show();
                            productionSearchDropMenu.replaceData(exhibitionAreaResps);
                            // The value was set to 0 when this tab's title view was built, so
                            // unboxing it is not null for any tab on screen.
                            Integer integer = clickPosition.get(index);
                            productionSearchDropMenu.setCurrentPosition(integer);
                            // The listener is replaced on each click, so the callback always
                            // writes to this tab's index and title view.
                            productionSearchDropMenu.setAreaChooseListener(new ProductionSearchDropMenu.AreaChooseListener() {
                                @Override
                                public void onChoose(String area, int position) {
                                    // Stores the chosen row for this tab and posts an event with
                                    // the tab index and that row. Fragments can tell it apart from
                                    // year events, which use index -1.
                                    dropMenuClickPosition = position;
                                    clickPosition.put(index, dropMenuClickPosition);
                                    colorTransitionPagerTitleView.setText(area + MMKVUtil.getInstance().translate(" All", "区"));
                                    ProductionRefreshEvent event = new ProductionRefreshEvent();
                                    event.year = currentExhibitorInfoYear;
                                    event.index = index;
                                    event.clickIndex = position;
                                    event.integerMap = clickPosition;
                                    event.exhibitionAreaRespListMap = mExhibitionAreaMap;
                                    event.exhibitionAreaResps = exhibitionAreaResps;
                                    EventBus.getDefault().post(event);
                                }
                            });
                        }
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line indicator has a fixed size of 54dp by 4dp, whatever the width of the
                // tab.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(getResources().getColor(R.color.colorPrimary));
                linePagerIndicator.setLineWidth(ConvertUtils.dp2px(54));
                linePagerIndicator.setLineHeight(ConvertUtils.dp2px(4));

                return linePagerIndicator;
            }
        });

        binding.mgSearch.setNavigator(commonNavigator);
        //viewpager的监听
        ViewPagerHelper.bind(binding.mgSearch, binding.vpResult);
        // The adapter holds the mFragments list itself, so the observer refills that list and then
        // sets the adapter again.
        final CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), mFragments);
        viewModel.uiChangeObservable.baseEventWrapperSingleLiveEvent.observe(this, new Observer<BaseEventWrapper>() {
            @Override
            public void onChanged(BaseEventWrapper mBaseEventWrapper) {
                // These are cleared before the type is checked, so an error result also leaves the
                // tabs empty.
                mTitleDataList.clear();
                mExhibitionAreaMap.clear();
                mFragments.clear();
                if (mBaseEventWrapper.type == ExhibitionProductViewModel.SORT_BY_AREA) {
                    mStatusLayoutManager.showSuccessLayout();
                    //获取到数据
                    mExhibitionAreaMap = (Map<String, List<ExhibitionAreaResp>>) mBaseEventWrapper.value;
                    mTitleDataList.add(MMKVUtil.getInstance().translate("All", "全部"));
                    int index = 0;
                    // Fragment 0 gets an empty area string for "All". Tab i gets index i and the
                    // i-th key, both in keySet order, so titles and fragments stay lined up.
                    mFragments.add(new ProductionExhibitionFragment(index, ""));
                    for (String s : mExhibitionAreaMap.keySet()) {
                        index++;
                        mTitleDataList.add(String.format("%s%s", s, MMKVUtil.getInstance().translate(" All", "区")));
                        mFragments.add(new ProductionExhibitionFragment(index, s));
                    }
                    binding.vpResult.setAdapter(commonFragmentAdapter);
                    commonNavigator.notifyDataSetChanged();
                    // The offscreen limit equals the page count, so every page stays alive instead
                    // of being rebuilt while swiping.
                    binding.vpResult.setOffscreenPageLimit(mFragments.size());
                } else if (mBaseEventWrapper.type == -1) {
                    mStatusLayoutManager.showErrorLayout();
                }
                // Runs after both success and error, so the year check and the first refresh event
                // always follow an area result.
                initYearVisible();
            }
        });

        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the reusable year popup anchored below the toolbar; touching outside or
                // pressing back closes it.
                new XPopup.Builder(HomeProductionResultActivity.this)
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
                // The extra years argument has no matching format specifier, so the label is just
                // the year plus the suffix.
                binding.tvChange.setText(String.format("%s%s", years.year, MMKVUtil.getInstance().translate("Year", "年"), years));
                currentExhibitorInfoYear = years;
                ProductionRefreshEvent event = new ProductionRefreshEvent();
                event.year = currentExhibitorInfoYear;
                // Like getYear, this posts index -1 with the current position map, so the
                // fragments reload for the new year and keep their area choices.
                event.index = -1;
                event.integerMap = clickPosition;
                event.exhibitionAreaRespListMap = mExhibitionAreaMap;
                EventBus.getDefault().post(event);
            }
        });
        binding.rySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到search
                startActivity(HomeProductionSearchKeywordActivity.class);
            }
        });
    }
}
