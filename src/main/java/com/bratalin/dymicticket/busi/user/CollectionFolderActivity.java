/*
 * Shows the user's collections as seven tabs, each a CollectionFolderFragment for one collect
 * type, with an indicator strip over a view pager. initData wires the navigator, indicator and
 * fragment adapter to the shared mFragments and mTitleDataList lists, which start empty. initTitle
 * runs on every onResume and on each COLLECT_CANCEL event; it fetches per-type counts and refills
 * those lists. Titles are rebuilt on every successful response, but the fragments are replaced
 * only when their count differs from the number of entries the server returned. Both lists keep
 * the same order, so tab i shows fragment i.
 */
package com.bratalin.dymicticket.busi.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.busi.user.fragment.CollectionFolderFragment;
import com.bratalin.dymicticket.databinding.ActivityCollectionFolderBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.CollectStatusResp;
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

public class CollectionFolderActivity extends BaseActivity<ActivityCollectionFolderBinding, BaseViewModel> {

    private CommonNavigator commonNavigator;
    private CommonFragmentAdapter commonFragmentAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * The language is read once, when the activity object is constructed, so the tab labels keep
     * that language for the activity's lifetime.
     */
    private boolean isEn = MyApp.isEn;
    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Colect Folder","收藏夹");
    }

    @Override
    public void onResume() {
        super.onResume();
        initTitle();
    }
    @Override
    public void initData() {
        super.initData();
        binding.vpSearch.setNoScroll(true);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The list is set at construction and never reassigned, so the count is its size:
                // 0 before the first successful response, then 7.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerCustomTitleView simplePagerTitleView = new ColorTransitionPagerCustomTitleView(context);
                simplePagerTitleView.setNormalColor(CollectionFolderActivity.this.getResources().getColor(R.color.grey_999999));
                simplePagerTitleView.setSelectedColor(CollectionFolderActivity.this.getResources().getColor(R.color.colorPrimary));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setWidth(ConvertUtils.dp2px(85));
                // The label comes from mTitleDataList, so the titles must be filled before the
                // navigator is notified. The captured index lets a tap on a title move the pager
                // straight to that page.
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.vpSearch.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setLineHeight(ConvertUtils.dp2px(4));
                indicator.setColors(CollectionFolderActivity.this.getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        binding.mgSearch.setNavigator(commonNavigator);
        // Keeps the indicator's position in step with the pager's page changes.
        ViewPagerHelper.bind(binding.mgSearch, binding.vpSearch);
        // The adapter is given mFragments, which initTitle later refills before calling
        // notifyDataSetChanged() on this adapter.
        commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(),mFragments);
        binding.vpSearch.setAdapter(commonFragmentAdapter);
        // The size is taken at this moment; refilling mFragments later does not change the limit.
        binding.vpSearch.setOffscreenPageLimit(mFragments.size());
    }

    private void initTitle() {
        RetrofitUtils.getInstance()
                .create()
                .queryCollectStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<CollectStatusResp>>>() {
                    // Both a transport error and a non-success code leave the current titles and
                    // fragments as they are and only show a toast.
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort("获取数据失败！");
                    }
                    @Override
                    public void onNext(BaseResp<List<CollectStatusResp>> listBaseResp) {
                        if (listBaseResp.getCode()){
                            int exhibitor = 0;
                            int product = 0;
                            int peripheral = 0;
                            int project = 0;
                            int activity = 0;
                            int meeting = 0;
                            int sponsor = 0;
                            // Each entry overwrites the count for its type, so a duplicate type
                            // keeps the last count, a type missing from the response shows 0, and
                            // unknown types are ignored. Example: a response holding only type 2
                            // with count 5 yields Product(5) and 0 for the other six.
                            for (CollectStatusResp collectStatusResp:listBaseResp.data) {
                                if (collectStatusResp.type==1){ //展商
                                    exhibitor =collectStatusResp.count;
                                }else if (collectStatusResp.type==2){ //展品
                                    product = collectStatusResp.count;
                                }else if (collectStatusResp.type==7){ //周边
                                    peripheral = collectStatusResp.count;
                                }else if (collectStatusResp.type==3){ //项目
                                    project = collectStatusResp.count;
                                }else if (collectStatusResp.type==4){ //活动
                                    activity = collectStatusResp.count;
                                }else if (collectStatusResp.type==5){ //会议
                                    meeting = collectStatusResp.count;
                                }else if (collectStatusResp.type==6){ //嘉宾
                                    sponsor = collectStatusResp.count;
                                }
                            }
                            // Title order is types 1, 2, 7, 3, 4, 5, 6. The fragment list below
                            // uses the same order. Cleared only now, so that repeated or
                            // overlapping refreshes do not append a second set of seven titles.
                            mTitleDataList.clear();
                            mTitleDataList.add(String.format("%s(%s)",isEn?"Exhibitor":"展商",exhibitor));
                            mTitleDataList.add(String.format("%s(%s)",isEn?"Product":"展品",product));
                            mTitleDataList.add(String.format("%s(%s)",isEn?"Peripheral":"周边",peripheral));
                            mTitleDataList.add(String.format("%s(%s)",isEn?"Project":"项目",project));
                            mTitleDataList.add(String.format("%s(%s)",isEn?"Activity":"活动",activity));
                            mTitleDataList.add(String.format("%s(%s)",isEn?"Meeting":"会议",meeting));
                            mTitleDataList.add(String.format("%s(%s)",isEn?"Guest":"嘉宾",sponsor));
                            // The navigator rebuilds its title views from the refilled list;
                            // without this call the tabs would keep the old counts.
                            commonNavigator.notifyDataSetChanged();
                            // Fragments are rebuilt only when their count differs from the number
                            // of response entries. On the first load mFragments is empty, so a
                            // seven-entry response creates seven fragments, and later seven-entry
                            // responses keep them. A five-entry response rebuilds all seven on
                            // every refresh, and an empty one creates none because 0 equals 0.
                            if (mFragments.size()!=listBaseResp.data.size()){
                                mFragments.clear();
                                mFragments.add(new CollectionFolderFragment(1));
                                mFragments.add(new CollectionFolderFragment(2));
                                mFragments.add(new CollectionFolderFragment(7));
                                mFragments.add(new CollectionFolderFragment(3));
                                mFragments.add(new CollectionFolderFragment(4));
                                mFragments.add(new CollectionFolderFragment(5));
                                mFragments.add(new CollectionFolderFragment(6));
                                // The adapter is notified only after the list is refilled, so the
                                // pager picks up the complete new set of fragments.
                                commonFragmentAdapter.notifyDataSetChanged();
                            }
                        }else{
                            ToastUtils.showShort("获取数据失败！");
                        }
                    }
                    @Override
                    public void onCompleted() {
                    }
                });
    }
    @Override
    public int getStatusBarColor() {
        return -1;
    }
    //刷新收藏夹标题
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectTitle(BaseEventWrapper baseEventWrapper) {
        // Only collect-cancel events trigger a reload, so a tab count drops after an item is
        // removed without the screen being left.
        if (baseEventWrapper.type == EventConstant.COLLECT_CANCEL){
            initTitle();
        }

    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection_folder;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
