/*
 * Shows an exhibitor's files of one kind, chosen by the "type" extra (1 to 4), as four tabs of a
 * pager, with a button that opens the edit screen for that exhibitor and kind. initData reads the
 * extras, builds the tab strip and the pager over two shared lists that start empty, then calls
 * refreshTitle. refreshTitle asks the server for counts and, on a successful reply, fills the
 * titles, adds the four fragments once and notifies both adapters. A PRODUCT_REFRESH event repeats
 * that request, so the counts in the titles update while the same fragments stay. initViewPager
 * must run before refreshTitle's reply arrives, because the reply notifies commonNavigator and
 * commonFragmentAdapter, which initViewPager creates.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.databinding.ActivityExhibitorManagerEntranceFunctionBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.CheckCountResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.ColorTransitionPagerCustomTitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;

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

public class ExhibitorManagerEntranceFunctionActivity extends BaseActivity<ActivityExhibitorManagerEntranceFunctionBinding, BaseViewModel> {
    /**
     * Pager pages, shared with commonFragmentAdapter. The list starts empty and gets its four
     * fragments from the first successful count reply.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private CommonFragmentAdapter commonFragmentAdapter;
    private CommonNavigator commonNavigator;
    /**
     * Tab labels read by the navigator adapter. Index i labels page i of mFragments, so both lists
     * must keep the same length and order.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Read from the "exhibitorId" extra, defaulting to 0. It is sent with each count query and
     * passed on to the edit screen.
     */
    private int mExhibitorId = 0;//表ID 插入以及编辑之用
    /**
     * Read from the "type" extra. It picks the request and the button text in refreshTitle and is
     * handed on to the edit screen.
     */
    private int itemType = 0;//1 2 3 4 1产品，2项目，3本次展会中的活动,4周边
    public static boolean isAdmin;
    /**
     * Starting-tab hint from the "index" extra, -1 when the extra is missing. initViewPager reads
     * it, so initData must set it first.
     */
    private int index;

    /**
     * Puts the three extras that initData and getTitles read back, so these keys must match those
     * reads.
     */
    public static void start(Context context, int exhibitorId, int type, int index) {
        Intent intent = new Intent(context, ExhibitorManagerEntranceFunctionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("exhibitorId", exhibitorId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibitor_manager_entrance_function;
    }

    @Override
    protected String setTitle() {
        // The title comes from getTitles, which reads the intent directly.
        return getTitles();
    }

    /**
     * Reads the type straight from the intent rather than from itemType, so the title does not depend
     * on initData having run. Any type other than 1 to 4 gives an empty title.
     */
    private String getTitles() {
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            return MMKVUtil.getInstance().isEn() ? "Exhibitor Product File" : "产品资料";
        } else if (type == 4) {
            return MMKVUtil.getInstance().isEn() ? "Exhibitor Peripheral File" : "周边资料";
        } else if (type == 3) {
            return MMKVUtil.getInstance().isEn() ? "Exhibitor Activity File" : "活动资料";
        } else if (type == 2) {
            return MMKVUtil.getInstance().isEn() ? "Exhibitor Project File" : "项目资料";
        }
        return "";
    }

    /**
     * Builds the tab strip and the pager over the shared lists, which are still empty here.
     * Neither shows content until refreshTitle's reply calls notifyDataSetChanged on each.
     */
    private void initViewPager() {
        //切换按钮的样式
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The list is never reassigned in this class, so an empty list simply gives zero
                // tabs until the reply arrives.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerCustomTitleView simplePagerTitleView = new ColorTransitionPagerCustomTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.grey_999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setWidth(ConvertUtils.dp2px(85));
                // This label sits at the same position as the page a tap selects, so titles and
                // fragments must be built in matching order.
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap moves the pager to that tab's page. The bind call below keeps the
                        // strip in step when the pager changes.
                        binding.vpCheck.setCurrentItem(index);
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
        binding.mgCheck.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so the line
        // follows the current page.
        ViewPagerHelper.bind(binding.mgCheck, binding.vpCheck);
        commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), mFragments);
        binding.vpCheck.setAdapter(commonFragmentAdapter);
        // With a limit of 4 and only four pages, every page stays alive once created, and
        // switching tabs does not rebuild them.
        binding.vpCheck.setOffscreenPageLimit(4);
        // The default of -1 (no extra given) skips preselection entirely.
        if (index > -1) {
            // The selection runs 100 ms later from the pager's message queue. Only two values move
            // the pager: 2 selects page 1 (the second tab, whose fragment is built with 2) and 1
            // selects page 0 (the first tab, whose fragment is built with 4). Any other value
            // leaves the pager where it is.
            binding.vpCheck.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (index == 2) {
                        binding.vpCheck.setCurrentItem(1, true);
                    } else {
                        if (index == 1) {
                            binding.vpCheck.setCurrentItem(0, true);
                        }
                    }

                }
            }, 100);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The loading dialog stays up until one of the observer callbacks in refreshTitle
        // dismisses it.
        LoadingUtil.show(this);
        mExhibitorId = getIntent().getIntExtra("exhibitorId", 0);
        // Must be read before initViewPager, which checks it when deciding on preselection.
        index = getIntent().getIntExtra("index", -1);
        binding.vpCheck.setNoScroll(true);
        // Must be set before refreshTitle, which branches on it.
        itemType = getIntent().getIntExtra("type", 0);
        initViewPager();
        mTitleDataList.clear();
        refreshTitle();
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit screen with the current exhibitor id and kind, both taken from
                // the launching intent.
                ExhibitorManagerEditActivity.start(ExhibitorManagerEntranceFunctionActivity.this, mExhibitorId, itemType);
            }
        });
    }

    @Override
    public int initVariableId() {
        // Returns 0, so no binding variable id is supplied to the base activity.
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread, so refreshTitle can touch views directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BaseEventWrapper baseEventWrapper) {
        // Only PRODUCT_REFRESH triggers a reload, and every other event type is ignored. The
        // reload uses the current itemType, whichever kind the event came from.
        if (baseEventWrapper.type == EventConstant.PRODUCT_REFRESH) {
            refreshTitle();
        }
    }

    /**
     * Picks the count request and button text by itemType. Only types 1 to 4 issue a request, and all
     * four branches build the tabs the same way.
     */
    private void refreshTitle() {
        // Titles are cleared at once, before the request completes. If the request errors or the
        // reply reports failure, the list stays empty and nothing notifies the strip.
        mTitleDataList.clear();
        if (itemType == 1) {
            binding.tvSubmit.setText(MMKVUtil.getInstance().translate("Add products", "新增产品"));
            // Each branch subscribes on the io scheduler and observes on the main thread, so the
            // callbacks may update views and the shared lists.
            RetrofitUtils.getInstance().create().queryProductCount(mExhibitorId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<CheckCountResp>>() {
                        @Override
                        public void onError(String e) {
                            // Dismissal happens in the error, completion and data callbacks alike,
                            // so for types 1 to 4 the dialog closes whichever way the request
                            // ends.
                            LoadingUtil.dismiss();
                        }

                        @Override
                        public void onCompleted() {
                            LoadingUtil.dismiss();
                        }

                        @Override
                        public void onNext(BaseResp<CheckCountResp> checkCountRespBaseResp) {
                            // Logs the whole reply as JSON under the activity's tag.
                            Log.i(TAG, "onNext: " + new Gson().toJson(checkCountRespBaseResp));
                            LoadingUtil.dismiss();
                            // Only a reply whose getCode() is true changes the tabs; otherwise the
                            // titles stay cleared.
                            if (checkCountRespBaseResp.getCode()) {
                                CheckCountResp checkCountResp = checkCountRespBaseResp.data;
                                // Each title reads "label(count)". For example, with English on
                                // and _$4 equal to 3, the first title is "Reviewed(3)". The counts
                                // go in the order _$4, _$2, _$1, _$0, matching the fragments built
                                // with 4, 2, 1, 0 below.
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "Reviewed" : "已通过"
                                        , checkCountResp._$4));
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "Rejected" : "未通过"
                                        , checkCountResp._$2));
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "To be reviewed" : "待审核"
                                        , checkCountResp._$1));
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "Draft" : "草稿"
                                        , checkCountResp._$0));
                                // Fragments are always added four at a time, so the size is 0 or
                                // 4. The check adds them only on the first successful reply; later
                                // refreshes reuse them and change only the titles.
                                if (mFragments.size() != 4) {
                                    mFragments.add(new ExhibitorCheckFragment(4));
                                    mFragments.add(new ExhibitorCheckFragment(2));
                                    mFragments.add(new ExhibitorCheckFragment(1));
                                    mFragments.add(new ExhibitorCheckFragment(0));
                                }
                                // Both notifies are needed: the strip rebuilds its titles from
                                // mTitleDataList, and the pager picks up pages from mFragments.
                                commonNavigator.notifyDataSetChanged();
                                commonFragmentAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else if (itemType == 4) {
            binding.tvSubmit.setText(MMKVUtil.getInstance().translate("Add products", "新增周边"));
            // Same handling as the type 1 branch, with queryMerchCount as the count source.
            RetrofitUtils.getInstance().create().queryMerchCount(mExhibitorId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<CheckCountResp>>() {
                        @Override
                        public void onError(String e) {
                            LoadingUtil.dismiss();
                        }

                        @Override
                        public void onCompleted() {
                            LoadingUtil.dismiss();
                        }

                        @Override
                        public void onNext(BaseResp<CheckCountResp> checkCountRespBaseResp) {
                            Log.i(TAG, "onNext: " + new Gson().toJson(checkCountRespBaseResp));
                            LoadingUtil.dismiss();
                            // The same success check applies, so a failed reply leaves the freshly
                            // cleared titles unnotified.
                            if (checkCountRespBaseResp.getCode()) {
                                CheckCountResp checkCountResp = checkCountRespBaseResp.data;
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "Reviewed" : "已通过"
                                        , checkCountResp._$4));
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "Rejected" : "未通过"
                                        , checkCountResp._$2));
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "To be reviewed" : "待审核"
                                        , checkCountResp._$1));
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "Draft" : "草稿"
                                        , checkCountResp._$0));
                                // Fragments are shared across all branches, so whichever branch
                                // succeeds first creates them.
                                if (mFragments.size() != 4) {
                                    mFragments.add(new ExhibitorCheckFragment(4));
                                    mFragments.add(new ExhibitorCheckFragment(2));
                                    mFragments.add(new ExhibitorCheckFragment(1));
                                    mFragments.add(new ExhibitorCheckFragment(0));
                                }
                                commonNavigator.notifyDataSetChanged();
                                commonFragmentAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else if (itemType == 3) {
            binding.tvSubmit.setText(MMKVUtil.getInstance().translate("New Activity", "新增活动"));
            // Same handling as the type 1 branch, with queryAcivityCount as the count source.
            RetrofitUtils.getInstance().create().queryAcivityCount(mExhibitorId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<CheckCountResp>>() {
                        @Override
                        public void onError(String e) {
                            LoadingUtil.dismiss();
                        }

                        @Override
                        public void onCompleted() {
                            LoadingUtil.dismiss();
                        }

                        @Override
                        public void onNext(BaseResp<CheckCountResp> checkCountRespBaseResp) {
                            Log.i(TAG, "onNext: " + new Gson().toJson(checkCountRespBaseResp));
                            LoadingUtil.dismiss();
                            if (checkCountRespBaseResp.getCode()) {
                                CheckCountResp checkCountResp = checkCountRespBaseResp.data;
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "Reviewed" : "已通过"
                                        , checkCountResp._$4));
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "Rejected" : "未通过"
                                        , checkCountResp._$2));
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "To be reviewed" : "待审核"
                                        , checkCountResp._$1));
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "Draft" : "草稿"
                                        , checkCountResp._$0));
                                // The size guard again keeps a refresh from adding a second set of
                                // four pages.
                                if (mFragments.size() != 4) {
                                    mFragments.add(new ExhibitorCheckFragment(4));
                                    mFragments.add(new ExhibitorCheckFragment(2));
                                    mFragments.add(new ExhibitorCheckFragment(1));
                                    mFragments.add(new ExhibitorCheckFragment(0));
                                }
                                commonNavigator.notifyDataSetChanged();
                                commonFragmentAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else if (itemType == 2) {
            binding.tvSubmit.setText(MMKVUtil.getInstance().translate("New Project", "新增项目"));
            // Same handling as the type 1 branch, with queryProjectCount as the count source.
            RetrofitUtils.getInstance().create().queryProjectCount(mExhibitorId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<CheckCountResp>>() {
                        @Override
                        public void onError(String e) {
                            LoadingUtil.dismiss();
                        }

                        @Override
                        public void onCompleted() {
                            LoadingUtil.dismiss();
                        }

                        @Override
                        public void onNext(BaseResp<CheckCountResp> checkCountRespBaseResp) {
                            Log.i(TAG, "onNext: " + new Gson().toJson(checkCountRespBaseResp));
                            LoadingUtil.dismiss();
                            if (checkCountRespBaseResp.getCode()) {
                                CheckCountResp checkCountResp = checkCountRespBaseResp.data;
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "Reviewed" : "已通过"
                                        , checkCountResp._$4));
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "Rejected" : "未通过"
                                        , checkCountResp._$2));
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "To be reviewed" : "待审核"
                                        , checkCountResp._$1));
                                mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? "Draft" : "草稿"
                                        , checkCountResp._$0));
                                if (mFragments.size() != 4) {
                                    mFragments.add(new ExhibitorCheckFragment(4));
                                    mFragments.add(new ExhibitorCheckFragment(2));
                                    mFragments.add(new ExhibitorCheckFragment(1));
                                    mFragments.add(new ExhibitorCheckFragment(0));
                                }
                                // Both notifies run only after the title and fragment lists are
                                // complete, so the strip and pager see equal counts.
                                commonNavigator.notifyDataSetChanged();
                                commonFragmentAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }

    }

    @Override
    public int getStatusBarColor() {
        // Gives this screen a white status bar.
        return Color.WHITE;
    }
}
