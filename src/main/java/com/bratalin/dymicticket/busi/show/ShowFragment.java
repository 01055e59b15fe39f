/*
 * Builds the exhibitor listing screen: a tab strip bound to a ViewPager of list pages, a popup
 * that switches year and view mode, a search entry and an ad banner. initData sets these up and
 * registers observers on the view model. The year event sets currentExhibitorInfoYear. The tab
 * event rebuilds mTitleDataList and areaFragments together, one leading "All" page plus one page
 * per area or category, and then refreshTab notifies both adapters. Popup choices change showType
 * and post ExhibitionRefreshEvent on EventBus, and initYearVisible uses two server flags to decide
 * which switcher controls are visible.
 */
package com.bratalin.dymicticket.busi.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitorFragmentAdapter;
import com.bratalin.dymicticket.adapter.NoCornorBannerAdapter;
import com.bratalin.dymicticket.busi.home.SearchPageActivity;
import com.bratalin.dymicticket.databinding.FragmentShowBinding;
import com.bratalin.dymicticket.entity.SchedulerDropMenuEntity;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.ShowYearResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTypeResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.ExhibitionRefreshEvent;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.DropPagerTitleView;
import com.bratalin.dymicticket.weight.dialog.CategoryDropMenu;
import com.bratalin.dymicticket.weight.dialog.ProductionSearchDropMenu;
import com.bratalin.dymicticket.weight.dialog.ShowPopAdDialog;
import com.bratalin.dymicticket.weight.dialog.ShowerExchangeDropMenu;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShowFragment extends BaseFragment<FragmentShowBinding, ExhibitionViewModel> {
    private static final String TAG = "ShowFragment";

    /**
     * The year popup is shown with isDestroyOnDismiss(false), so closing it does not destroy it;
     * it is released here instead, together with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPopupView.onDestroy();
    }

    /**
     * One instance is created in initData and reused every time the switcher opens, so the year
     * list and visibility flags pushed into it stay in place between openings.
     */
    private ShowerExchangeDropMenu mPopupView;
    private ShowerListFragment showerListFragment;
    /**
     * areaFragments is handed to ExhibitorFragmentAdapter in initAreaList and is only cleared and
     * refilled in place. Entry n is the page for title n in mTitleDataList, so the two lists must
     * always change together.
     */
    private List<Fragment> areaFragments = new ArrayList<>();
    private List<String> mTitleDataList = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter mNavigatorAdapter;
    private ExhibitorFragmentAdapter mFragmentAdapter;
    /**
     * This map is replaced wholesale on each area-mode event. Its keys are area names, which also
     * form the tab titles, and each value is the sub-area list shown in that tab's drop menu.
     */
    private Map<String, List<ExhibitionAreaResp>> mExhibitionAreaMap = new HashMap<>();
    private List<ExhibitionTypeResp> mExhibitionTypeList = new ArrayList<>();
    /**
     * True after a category-mode rebuild. It decides whether tabs get drop arrows and menus, and
     * which showType to keep when the server enables both switchers.
     */
    private boolean isCategory = false;
    /**
     * Stays null until the first non-empty year event. It is passed to every list page and to
     * every posted event, and after a year is picked it is the chosen entry.
     */
    private ExhibitorInfoYear currentExhibitorInfoYear;
    /**
     * Set to 1 or 2 by the popup's category choice and to 0, 1 or 2 by initYearVisible.
     * onChooseYear reads it to decide whether categories must be fetched again.
     */
    private int showType = 1;

    @Override
    public ExhibitionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ExhibitionViewModel.class);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_show;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        // Order matters here. mPopupView must exist before initYearVisible's response tries to
        // update it, commonNavigator must exist before initAreaList attaches its adapter, and both
        // adapters must exist before any tab event reaches refreshTab.
        super.initData();
        mPopupView = new ShowerExchangeDropMenu(getContext());
        initYearVisible();
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        initAreaList();
        viewModel.getYear();
        getBanner();

        // Opens the shared search page, with an extra set to "exhibitor" so that page can tell
        // which screen started the search.
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchPageActivity.class);
                intent.putExtra("FROM_CHAT_APPLY", "exhibitor");
                startActivity(intent);
            }
        });
        // A null or empty year list is ignored, so the earlier year and label stay in place.
        // Otherwise the list is copied into mExhibitorInfos and the popup receives both the list
        // and the selected index.
        viewModel.uiChangeObservable.yearEvent.observe(ShowFragment.this, new Observer<List<ExhibitorInfoYear>>() {
            @Override
            public void onChanged(List<ExhibitorInfoYear> exhibitorInfoYears) {
                if (exhibitorInfoYears != null && exhibitorInfoYears.size() > 0) {
                    mExhibitorInfos.clear();
                    mExhibitorInfos.addAll(exhibitorInfoYears);
                    // The index returned by UserUtil picks which year becomes current, and the
                    // same index is passed to the popup so its selection matches the label.
                    int index_front = UserUtil.getCurrentFrontYearIndex(exhibitorInfoYears);
                    currentExhibitorInfoYear = exhibitorInfoYears.get(index_front);
                    binding.tvChange.setText(currentExhibitorInfoYear == null ? "" : currentExhibitorInfoYear.year);
                    mPopupView.setYearData(exhibitorInfoYears, index_front);
                }
            }
        });
        // Rebuilds every tab from scratch. The titles, pager views, area map and pages are cleared
        // first, so no page from the previous mode or year can survive next to the new ones.
        viewModel.uiChangeObservable.isChangeUserFragment.observe(ShowFragment.this, new Observer<BaseEventWrapper>() {
            @Override
            public void onChanged(BaseEventWrapper mBaseEventWrapper) {
                mTitleDataList.clear();
                binding.vpSearch.removeAllViewsInLayout();
                mExhibitionAreaMap.clear();
                areaFragments.clear();
                if (mBaseEventWrapper.type == ExhibitionViewModel.SORT_BY_AREA) {
                    binding.fyMore.setVisibility(View.GONE);
                    commonNavigator.setAdjustMode(true);
                    isCategory = false;
                    // Here the event value is cast to the area map, which means the view model
                    // must send a Map<String, List<ExhibitionAreaResp>> with SORT_BY_AREA.
                    mExhibitionAreaMap = (Map<String, List<ExhibitionAreaResp>>) mBaseEventWrapper.value;
                    mTitleDataList.add(MMKVUtil.getInstance().isEn() ? "All" : "全部");
                    showerListFragment = ShowerListFragment.newInstance();
                    showerListFragment.updateArguments("", 0, false, currentExhibitorInfoYear);
                    areaFragments.add(showerListFragment);
                    // i numbers the pages after the "All" page, which gets 0. For example, with
                    // areas A and B, A's page gets 1 and B's page gets 2, matching the tab
                    // positions.
                    int i = 0;
                    // Tab order follows the iteration order of the map's key set, and the
                    // title-click lookup depends on every key appearing in its tab's title.
                    for (Iterator it = mExhibitionAreaMap.keySet().iterator(); it.hasNext(); ) {
                        String area = (String) it.next();
                        // The title is formed as either "<area> All" or "<area>" followed by the
                        // Chinese suffix, and translate picks one. The click handler strips the
                        // same suffix to get back the map key.
                        mTitleDataList.add(MMKVUtil.getInstance().translate(String.format("%s All", area), String.format("%s区", area)));
                        showerListFragment = ShowerListFragment.newInstance();
                        i++;
                        showerListFragment.updateArguments(area, i, false, currentExhibitorInfoYear);
                        areaFragments.add(showerListFragment);
                    }
                    refreshTab();
                } else if (mBaseEventWrapper.type == ExhibitionViewModel.SORT_BY_TYPE) {
                    // With adjust mode off, titles keep their natural width and the strip can
                    // scroll. This is needed because there may be more category titles than fit
                    // across the screen, while area mode spreads its tabs evenly.
                    commonNavigator.setAdjustMode(false);
                    isCategory = true;
                    mExhibitionTypeList = (List<ExhibitionTypeResp>) mBaseEventWrapper.value;
                    mTitleDataList.add(MMKVUtil.getInstance().isEn() ? "All" : "全部");
                    showerListFragment = ShowerListFragment.newInstance();
                    showerListFragment.updateArguments("", 0, true, currentExhibitorInfoYear);
                    areaFragments.add(showerListFragment);
                    int i = 0;
                    for (ExhibitionTypeResp typeResp : mExhibitionTypeList) {
                        mTitleDataList.add(MMKVUtil.getInstance().isEn() ? typeResp.simple_name_en : typeResp.simple_name_zh);
                        showerListFragment = ShowerListFragment.newInstance();
                        i++;
                        // The type id is turned into a string because updateArguments takes the
                        // same String parameter that area mode fills with an area name.
                        showerListFragment.updateArguments(String.valueOf(typeResp.id), i, true, currentExhibitorInfoYear);
                        areaFragments.add(showerListFragment);
                    }
                    refreshTab();
                    // The More button is shown only in category mode, after the tabs are rebuilt,
                    // so its menu can list every category title.
                    binding.fyMore.setVisibility(View.VISIBLE);
                }
            }
        });
        //展商年份
        binding.llShowChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored below llSearch. Because it is not destroyed on dismiss,
                // the year list set by the observer is still there the next time it opens.
                if (mPopupView != null) {
                    new XPopup.Builder(getActivity())
                            .atView(binding.llSearch)
                            .popupPosition(PopupPosition.Bottom)
                            .autoDismiss(true)
                            .isDestroyOnDismiss(false) //对于Attach的弹窗，默认弹窗消失后不会destroy，设置此属性可以在消失后destroy
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(mPopupView)
                            .show();
                }
            }
        });
        // Both callbacks post an ExhibitionRefreshEvent with type 1 on the default EventBus, so
        // any registered subscriber can reload for the new mode or year.
        mPopupView.setOnExhibitionChooseListener(new ShowerExchangeDropMenu.OnExhibitionChooseListener() {
            @Override
            public void onChooseCategory(boolean isExhibition) {
                ExhibitionRefreshEvent event = new ExhibitionRefreshEvent();
                event.isExhibition = isExhibition;
                event.exhibitorInfoYear = currentExhibitorInfoYear;
                event.type = 1;
                // An area choice asks the view model for area data without a year argument. A
                // category choice passes the current year id as a string, or an empty string when
                // no year has loaded yet.
                if (isExhibition) {
                    showType = 1;
                    viewModel.showExhibitionArea();
                    binding.tvTypeName.setText(MMKVUtil.getInstance().isEn() ? " All" : "展馆");
                } else {
                    showType = 2;
                    binding.tvTypeName.setText(MMKVUtil.getInstance().isEn() ? "Type" : "类型");
                    viewModel.showExhibitionCategory(currentExhibitorInfoYear == null ? "" : currentExhibitorInfoYear.id + "");
                }
                EventBus.getDefault().post(event);
            }

            @Override
            public void onChooseYear(boolean isExhibition, ExhibitorInfoYear exhibitorInfoYear) {
                ExhibitionRefreshEvent event = new ExhibitionRefreshEvent();
                event.isExhibition = isExhibition;
                event.type = 1;
                event.exhibitorInfoYear = exhibitorInfoYear;
                // The new year is stored before anything else, so later page rebuilds and area
                // events carry the chosen year and not the old one.
                currentExhibitorInfoYear = exhibitorInfoYear;
                binding.tvChange.setText(currentExhibitorInfoYear.year);
                // Every tab's remembered drop-menu position is set back to 0, so area menus reopen
                // at their first entry after a year change.
                for (int i = 0; i < mTitleDataList.size(); i++) {
                    clickPosition.put(i, 0);
                }
                // Only category mode asks for the list again for the new year. In area mode the
                // tabs are kept, and the posted event carries the new year.
                if (showType == 2) {
                    viewModel.showExhibitionCategory(currentExhibitorInfoYear == null ? "" : currentExhibitorInfoYear.id + "");
                }
                EventBus.getDefault().post(event);
            }
        });
        //category。。。。。。。More
        binding.fyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu gets the current page index and all titles, so it can mark the selected
                // category. Picking an entry just moves the pager, and the strip follows through
                // ViewPagerHelper.
                CategoryDropMenu menu = new CategoryDropMenu(getContext(), binding.vpSearch.getCurrentItem(), mTitleDataList);
                menu.setSchedulerSelectListener(new CategoryDropMenu.SchedulerSelectListener() {
                    @Override
                    public void onSelect(SchedulerDropMenuEntity schedulerDropMenuEntity, int position) {
                        binding.vpSearch.setCurrentItem(position);
                    }
                });
                new XPopup.Builder(getContext())
                        .atView(binding.lyCategoryTb)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(menu)
                        .show();
            }
        });
    }

    /**
     * Shown and hidden states are switched without recreating the fragment, so the switcher flags
     * are fetched again each time it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initYearVisible();
        }
    }

    /**
     * Asks the server whether year and category switchers are enabled for exhibitors. Errors and
     * responses whose code check fails change nothing, so the previous visibility stays.
     */
    private void initYearVisible() {
        RetrofitUtils.getInstance().create().queryYearShowV3("exhibitor")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ShowYearResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onNext(BaseResp<ShowYearResp> mBooleanBaseResp) {
                        if (mBooleanBaseResp.getCode()) {
                            if (mPopupView != null) {
                                mPopupView.updateVisible(mBooleanBaseResp.data);
                            }
                            // Maps the two server flags to showType, where 0 means no switcher, 1
                            // means area view and 2 means category view. With both flags set, the
                            // current view is kept and the year label is hidden.
                            if (!mBooleanBaseResp.data.show_category && !mBooleanBaseResp.data.show_years) {
                                binding.llShowChange.setVisibility(View.GONE);
                                showType = 0;
                            } else if (mBooleanBaseResp.data.show_years && !mBooleanBaseResp.data.show_category) {
                                showType = 1;
                                binding.llShowChange.setVisibility(View.VISIBLE);
                                binding.lyCategory.setVisibility(View.GONE);
                                binding.tvChange.setVisibility(View.VISIBLE);
                                binding.tvChange.setText(currentExhibitorInfoYear == null ? "" : currentExhibitorInfoYear.year);
                            } else if (mBooleanBaseResp.data.show_category && !mBooleanBaseResp.data.show_years) {
                                showType = 2;
                                binding.llShowChange.setVisibility(View.VISIBLE);
                                binding.lyCategory.setVisibility(View.VISIBLE);
                                binding.tvChange.setVisibility(View.GONE);
                            } else {
                                showType = isCategory ? 2 : 1;
                                binding.llShowChange.setVisibility(View.VISIBLE);
                                binding.lyCategory.setVisibility(View.VISIBLE);
                                binding.tvChange.setVisibility(View.GONE);
                            }
                        }

                    }
                });
    }

    /**
     * Both adapters are notified, and then the pager returns to page 0, so after any rebuild the
     * "All" page is the one selected.
     */
    private void refreshTab() {
        mNavigatorAdapter.notifyDataSetChanged();
        mFragmentAdapter.notifyDataSetChanged();
        binding.vpSearch.setCurrentItem(0);
    }


    private List<ExhibitionAreaResp> exhibitionAreaResps = new ArrayList<>();
    /**
     * Holds the position of the latest pick from any area drop menu. The value kept for each tab
     * lives in clickPosition.
     */
    private int dropMenuClickPosition = 0;
    /**
     * Maps a tab index to the last chosen entry in its drop menu. Each entry starts at 0 when its
     * title view is built, and onChooseYear sets them all back to 0.
     */
    private Map<Integer, Integer> clickPosition = new HashMap<>();
    private List<ExhibitorInfoYear> mExhibitorInfos = new ArrayList<>();
    private ProductionSearchDropMenu productionSearchDropMenu;

    private void initAreaList() {
        // A limit of 20 keeps up to 20 pages on each side of the current one alive, so switching
        // tabs usually does not recreate list pages or lose their state.
        binding.vpSearch.setOffscreenPageLimit(20);
        mNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read from mTitleDataList at notify time, which is why refreshTab
                // must run after that list is refilled.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                DropPagerTitleView colorTransitionPagerTitleView = new DropPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.grey_999999));
                colorTransitionPagerTitleView.setDropColor(getResources().getColor(R.color.grey_999999));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                // Only area tabs after the "All" tab get a drop arrow. Category tabs and the first
                // tab just select their page.
                if (index > 0 && !isCategory) {
                    colorTransitionPagerTitleView.setHCompoundDrawables(R.drawable.ic_exhibition_drop_down_white);
                }
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                // A new drop menu is assigned to the shared field each time a title view is built.
                // Every click handler reads the field, so all tabs open the menu built last.
                productionSearchDropMenu = new ProductionSearchDropMenu(requireActivity());
                clickPosition.put(index, 0);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The map key is found by removing the area suffix from the tab title. For
                        // example, title "B All" becomes "B", and that name is used to fetch B's
                        // sub-areas. For the "All" tab there is no matching key, so the result is
                        // null.
                        exhibitionAreaResps = mExhibitionAreaMap.get(mTitleDataList.get(index).replace(MMKVUtil.getInstance().translate(" All", "区"), ""));

                        binding.vpSearch.setCurrentItem(index);

                        // The arrow turns up while the menu is open. The popup callback's
                        // onDismiss turns it back down however the menu closes.
                        if (index > 0 && !isCategory) {
                            colorTransitionPagerTitleView.setHCompoundDrawables(R.drawable.ic_exhibition_drop_up_white);
                            new XPopup.Builder(requireActivity())
                                    .atView(colorTransitionPagerTitleView)
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onDismiss(BasePopupView popupView) {
                                            super.onDismiss(popupView);
                                            colorTransitionPagerTitleView.setHCompoundDrawables(R.drawable.ic_exhibition_drop_down_white);
                                        }

                                        @Override
                                        public void onCreated(BasePopupView popupView) {
                                            super.onCreated(popupView);
                                            // The data is set both in onCreated and right after
                                            // show(), so the list is filled whether or not the
                                            // popup's views already exist at that point.
                                            productionSearchDropMenu.replaceData(exhibitionAreaResps);
                                        }
                                    })
                                    .popupPosition(PopupPosition.Bottom)
                                    .asCustom(productionSearchDropMenu)
                                    .show();

                            productionSearchDropMenu.replaceData(exhibitionAreaResps);
                            // The menu reopens with this tab's last chosen entry highlighted, or
                            // with entry 0 when nothing has been picked since the title was built
                            // or the year changed.
                            Integer integer = clickPosition.get(index);
                            productionSearchDropMenu.setCurrentPosition(integer);
                            productionSearchDropMenu.setAreaChooseListener(new ProductionSearchDropMenu.AreaChooseListener() {
                                @Override
                                public void onChoose(String area, int position) {
                                    // A pick is stored for this tab only, and the title becomes
                                    // the sub-area name plus the suffix. The type-2 event carries
                                    // the year, the area and the tab index, so the matching page
                                    // can filter.
                                    dropMenuClickPosition = position;
                                    clickPosition.put(index, dropMenuClickPosition);
                                    colorTransitionPagerTitleView.setText(String.format("%s%s", area, MMKVUtil.getInstance().translate(" All", "区")));
                                    ExhibitionRefreshEvent event = new ExhibitionRefreshEvent(currentExhibitorInfoYear, area, false, index);
                                    event.type = 2;
                                    event.index = index;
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
                // MODE_EXACTLY draws a line of fixed width, here 54 dp wide and 4 dp high, under
                // the selected title, whatever the title's width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                indicator.setLineWidth(ConvertUtils.dp2px(54));
                indicator.setLineHeight(ConvertUtils.dp2px(4));
                return indicator;
            }
        };

        // The navigator and the pager get separate adapters. ViewPagerHelper.bind keeps them in
        // step, so swiping moves the indicator and a title click moves the pager.
        mFragmentAdapter = new ExhibitorFragmentAdapter(getChildFragmentManager(), areaFragments);
        commonNavigator.setAdapter(mNavigatorAdapter);
        binding.mgSearch.setNavigator(commonNavigator);

        binding.vpSearch.setAdapter(mFragmentAdapter);
        ViewPagerHelper.bind(binding.mgSearch, binding.vpSearch);
    }


    //邦纳广告
    private boolean haveSetBannerHeight = false;

    /**
     * Loads banner ads. Errors, a failed code, and null or empty data all hide the banner, so no
     * blank space is left.
     */
    private void getBanner() {
        RetrofitUtils.getInstance().create().queryAppAd("3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<AdResp>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {
                        binding.mzBanner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(BaseResp<List<AdResp>> mAdResp) {
                        if (mAdResp.getCode() && mAdResp.data != null && mAdResp.data.size() > 0) {
                            binding.mzBanner.setVisibility(View.VISIBLE);
                            List<AdResp> data = mAdResp.data;
                            // The size is set once, using a 375:173 aspect ratio at full screen
                            // width. For example, a 1080 px screen gives 1080 / 375 × 173 = 498
                            // px, after the cast truncates 498.24.
                            if (!haveSetBannerHeight) {
                                ViewGroup.LayoutParams layoutParams = binding.mzBanner.getLayoutParams();
                                int width = ScreenUtils.getScreenWidth();
                                layoutParams.width = width;
                                layoutParams.height = (int) (width * 1.0f / 375 * 173);
                                binding.mzBanner.setLayoutParams(layoutParams);
                                haveSetBannerHeight = true;
                            }
                            binding.mzBanner.setCanLoop(true);

                            // The first ad's ad_scroll duration, in seconds, sets the auto-scroll
                            // delay for the whole banner, so 5 becomes 5000 ms. If it is missing
                            // or not positive, the delay falls back to 3000 ms.
                            if (data.size() > 0 && data.get(0).ad_scroll != null && data.get(0).ad_scroll.duration > 0) {
                                binding.mzBanner.setDelayedTime(data.get(0).ad_scroll.duration * 1000);
                            } else {
                                binding.mzBanner.setDelayedTime(3000);
                            }
                            // Each page is rendered by a new NoCornorBannerAdapter holder, and
                            // start() begins the looping auto-scroll set up above.
                            binding.mzBanner.setPages(data, new MZHolderCreator() {
                                @Override
                                public MZViewHolder createViewHolder() {
                                    return new NoCornorBannerAdapter();
                                }
                            });
                            binding.mzBanner.start();
                        } else {
                            binding.mzBanner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Shows the ad dialog in a popup no larger than the full screen width and height.
     */
    private void showAdPopMenu() {
        new XPopup.Builder(requireActivity())
                .maxWidth(ScreenUtils.getScreenWidth())
                .maxHeight(ScreenUtils.getScreenHeight())
                .asCustom(new ShowPopAdDialog(requireActivity()))
                .show();
    }

}
