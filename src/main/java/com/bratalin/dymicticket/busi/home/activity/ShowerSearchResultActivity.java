/*
 * Shows exhibition activity search results as a tab strip over a pager, with an "All" tab followed
 * by one tab per exhibition area. The view model's event supplies an area map, and the observer
 * rebuilds the title and fragment lists from it in step and then asks the server whether the year
 * switcher should be visible. Year and sub-area choices are not passed to fragments directly; they
 * are broadcast as a ProductionRefreshEvent on EventBus. currentExhibitorInfoYear is shared by the
 * year popup, the year request and the area drop menus, so area events carry whichever year was
 * chosen last.
 */
package com.bratalin.dymicticket.busi.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.busi.home.product.ExhibitionProductViewModel;
import com.bratalin.dymicticket.databinding.ActivityShowerSearchResultBinding;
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

public class ShowerSearchResultActivity extends BaseActivity<ActivityShowerSearchResultBinding, ExhibitionProductViewModel> {
    /**
     * Tab titles, kept index-aligned with mFragments: position 0 is "All" and position n is the
     * n-th area read from the map.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private ShowerMeetingYearDropMenu mPopupView;
    /**
     * Selected sub-area position for each tab index. Every tab is reset to 0 whenever its title
     * view is rebuilt, and the drop menu reads it to mark the current choice.
     */
    private Map<Integer, Integer> clickPosition = new HashMap<>();
    private int dropMenuClickPosition = 0;

    /**
     * Year selected last, whether set by getYear from the server or by the year popup. It stays
     * null until one of them runs, so events posted earlier carry no year.
     */
    private ExhibitorInfoYear currentExhibitorInfoYear;

    private ProductionSearchDropMenu productionSearchDropMenu;
    /**
     * Sub-area list of the tab clicked last, which the shared drop menu shows.
     */
    private List<ExhibitionAreaResp> exhibitionAreaResps = new ArrayList<>();

    /**
     * Area name to its sub-areas. The observer swaps in the map delivered by the view model, and
     * area tab clicks look their list up here.
     */
    private Map<String, List<ExhibitionAreaResp>> mExhibitionAreaMap = new HashMap<>();

    /**
     * When true, area tabs get no drop-down arrow and no drop menu. The observer sets it to false
     * for type 1 events.
     */
    private boolean isCategory = false;

    /**
     * 控制顶部年展览是否显示
     */
    private void initYearVisible() {
        // On a success code, the returned flag shows or hides the year switcher and getYear loads
        // the years. On a failure code, an event with index -1 and no year is posted, so listeners
        // still get a refresh without a year.
        RetrofitUtils.getInstance().create().queryYearShow("activity")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Boolean>>() {
                    @Override
                    public void onError(String ex) {
                        ToastUtils.showShort(ex);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BaseResp<Boolean> mBooleanBaseResp) {
                        if (mBooleanBaseResp.getCode()) {
                            binding.tvChange.setVisibility(mBooleanBaseResp.data ? View.VISIBLE : View.GONE);
                            getYear();
                        } else {
                            final ProductionRefreshEvent event = new ProductionRefreshEvent();
                            event.index = - 1;
                            EventBus.getDefault().post(event);
                        }
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shower_search_result;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        // 0 is returned as the variable id, so the binding is given no view model variable here.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The year popup is shown with isDestroyOnDismiss(false) and is reused across openings, so
        // it is released here together with the activity.
        mPopupView.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.rySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShowerActivitySearchActivity.class);
            }
        });

        // One year popup and one area drop menu are built here and reused by every later opening;
        // each area tab click refills the drop menu with its own list.
        mPopupView = new ShowerMeetingYearDropMenu(this);
        mPopupView.setTitle(MMKVUtil.getInstance().translate("Choose Year", "年份选择"));

        productionSearchDropMenu = new ProductionSearchDropMenu(ShowerSearchResultActivity.this);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows mTitleDataList, so notifyDataSetChanged in the observer
                // rebuilds every title view through getTitleView.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final DropPagerTitleView colorTransitionPagerTitleView = new DropPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.grey_999999));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                final String areaAll = String.format("%s%s", mTitleDataList.get(index), MMKVUtil.getInstance().translate(" All", "区"));
                colorTransitionPagerTitleView.setText(areaAll);
                // Each rebuild sets this tab's saved sub-area choice back to the first entry.
                clickPosition.put(index, 0);
                if (index > 0 && !isCategory) {
                    colorTransitionPagerTitleView.setCompoundDrawables(R.drawable.ic_exhibition_drop_down);
                }
                // The raw list entry replaces the text set just above. Area entries already carry
                // the suffix that the observer added, for example "East" + " All".
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The map key is recovered by stripping the suffixes from the title. For
                        // example "East All" becomes "East", which selects that area's sub-area
                        // list.
                        exhibitionAreaResps = mExhibitionAreaMap.get(mTitleDataList.get(index).replace(" All", "").replace("区", ""));
                        // The pager moves to this tab first, so the "All" tab (index 0) only
                        // switches pages and opens no menu.
                        binding.vpSearch.setCurrentItem(index);
                        if (index > 0 && !isCategory) {
                            colorTransitionPagerTitleView.setCompoundDrawables(R.drawable.ic_exhibition_drop_up);
                            new XPopup.Builder(ShowerSearchResultActivity.this)
                                    .atView(colorTransitionPagerTitleView)
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            super.onDismiss(popupView);
                                            // The arrow flips back to down when the menu closes,
                                            // whether or not an area was picked.
                                            colorTransitionPagerTitleView.setCompoundDrawables(R.drawable.ic_exhibition_drop_down);
                                        }

                                        @Override
                                        public void onCreated(BasePopupView popupView) {
                                            super.onCreated(popupView);
                                            // onCreated fills the menu the first time its view is
                                            // built. The replaceData call after show refreshes a
                                            // menu that is already built, so a reused menu shows
                                            // this tab's list.
                                            productionSearchDropMenu.replaceData(exhibitionAreaResps);
                                        }
                                    })
                                    .popupPosition(PopupPosition.Bottom)
                                    .asCustom(productionSearchDropMenu)
                                    .show();
                            productionSearchDropMenu.replaceData(exhibitionAreaResps);
                            Integer integer = clickPosition.get(index);
                            // This tab's last chosen position is marked in the menu; it is 0 after
                            // a rebuild.
                            productionSearchDropMenu.setCurrentPosition(integer);
                            // The listener is replaced on every click, so a choice is always
                            // credited to the tab that opened the menu.
                            productionSearchDropMenu.setAreaChooseListener(new ProductionSearchDropMenu.AreaChooseListener() {
                                @Override
                                public void onChoose(String area, int position) {
                                    dropMenuClickPosition = position;
                                    // The choice is stored per tab, so reopening the same tab
                                    // marks it again.
                                    clickPosition.put(index, dropMenuClickPosition);
                                    colorTransitionPagerTitleView.setText(area + MMKVUtil.getInstance().translate(" All", "区"));
                                    final ProductionRefreshEvent event = new ProductionRefreshEvent();
                                    event.year = currentExhibitorInfoYear;
                                    event.index = index;
                                    event.clickIndex = position;
                                    event.exhibitionAreaResps = exhibitionAreaResps;
                                    // Listeners receive the tab index, the chosen position, that
                                    // tab's full sub-area list and the current year, which may
                                    // still be null.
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
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });

        binding.mgSearch.setNavigator(commonNavigator);
        // Binding keeps the indicator and pager in step both ways: swiping moves the indicator and
        // tapping a title moves the pager.
        ViewPagerHelper.bind(binding.mgSearch, binding.vpSearch);
        //初始化fragment
        final CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), mFragments);
        // The adapter holds the mFragments list itself, so the observer's clear and refill take
        // effect after the adapter is set again.
        binding.vpSearch.setAdapter(commonFragmentAdapter);

        //初始化tab
        viewModel.uiChangeObservable.baseEventWrapperSingleLiveEvent.observe(this, new Observer<BaseEventWrapper>() {
            @Override
            public void onChanged(BaseEventWrapper mBaseEventWrapper) {
                // All three collections are emptied first, so an event type other than 1 leaves no
                // tabs at all.
                mTitleDataList.clear();
                mExhibitionAreaMap.clear();
                mFragments.clear();
                switch (mBaseEventWrapper.type) {
                    case 1:
                        isCategory = false;
                        mExhibitionAreaMap = (Map<String, List<ExhibitionAreaResp>>) mBaseEventWrapper.value;

                        mTitleDataList.add(MMKVUtil.getInstance().translate("All", "全部"));
                        mFragments.add(new ActivityExhibitionFragment(0, ""));

                        int index1 = 0;
                        // Titles and fragments are added in the same loop, so the key order, which
                        // a HashMap does not fix, still matches tab n to fragment n. With two
                        // areas the tabs are All, A, B and the fragments are (0,""), (1,A), (2,B).
                        for (String areaName : mExhibitionAreaMap.keySet()) {
                            mTitleDataList.add(String.format("%s%s", areaName, MMKVUtil.getInstance().translate(" All", "区")));
                            index1++;
                            mFragments.add(new ActivityExhibitionFragment(index1, areaName));
                        }
                        break;
                }

                commonNavigator.notifyDataSetChanged();
                // The adapter is set again so the pager drops its cached pages and builds them
                // from the new fragment list.
                binding.vpSearch.setAdapter(commonFragmentAdapter);
                // The limit equals the fragment count, so every tab's fragment stays alive and can
                // receive refresh events while off screen.
                binding.vpSearch.setOffscreenPageLimit(mFragments.size());
                // Every tab rebuild fetches the year setting again, which in turn triggers a
                // year-carrying refresh event.
                initYearVisible();
            }
        });


        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ShowerSearchResultActivity.this)
                        .atView(binding.rlToolbar)
                        .popupPosition(PopupPosition.Bottom)//手动指定弹窗的位置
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
            public void onChooseYear(ExhibitorInfoYear year) {
                binding.tvChange.setText(String.format("%s%s",
                        year.year,
                        MMKVUtil.getInstance().translate("Year", "年")
                ));
                // A new year posts index -1 rather than a tab index. Sub-area choices kept in
                // clickPosition are not reset.
                currentExhibitorInfoYear = year;
                final ProductionRefreshEvent event = new ProductionRefreshEvent();
                event.year = currentExhibitorInfoYear;
                event.index = -1;
                EventBus.getDefault().post(event);
            }
        });

        // mFragments is still empty at this point, so 0 is passed; the observer sets the real
        // limit once the tabs exist.
        binding.vpSearch.setOffscreenPageLimit(mFragments.size());


    }

    /**
     * Called only after the visibility request succeeds. Errors and empty lists do nothing, so no
     * year event is posted in those cases.
     */
    private void getYear() {
        RetrofitUtils
                .getInstance().create().queryExhibitiorExpo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ExhibitorInfoYear>>>() {
                    @Override
                    public void onError(String ex) {

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BaseResp<List<ExhibitorInfoYear>> mExhibitionYearRespBaseResp) {
                        if (mExhibitionYearRespBaseResp.getCode()) {
                            if (mExhibitionYearRespBaseResp.data != null && mExhibitionYearRespBaseResp.data.size() > 0) {
                                // UserUtil picks the default entry, and that index is also handed
                                // to the popup so its highlighted row matches the label.
                                int currentFront = UserUtil.getCurrentFrontYearIndex(mExhibitionYearRespBaseResp.data);
                                currentExhibitorInfoYear = mExhibitionYearRespBaseResp.data.get(currentFront);
                                mPopupView.setDataAndCurrent(mExhibitionYearRespBaseResp.data, currentFront);
                                binding.tvChange.setText(String.format("%s%s",
                                        currentExhibitorInfoYear.year,
                                        MMKVUtil.getInstance().translate("Year", "年")
                                ));
                                final ProductionRefreshEvent event = new ProductionRefreshEvent();
                                event.year = currentExhibitorInfoYear;
                                event.index = -1;
                                // This first year event lets listeners load data for the default
                                // year.
                                EventBus.getDefault().post(event);
                            }
                        }
                    }
                });
    }


    @Override
    public int getStatusBarColor() {
        // The status bar is drawn white on this screen.
        return Color.WHITE;
    }
}
