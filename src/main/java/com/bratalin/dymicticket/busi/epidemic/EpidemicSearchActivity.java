/*
 * Runs a keyword search screen for epidemic records, with saved past keywords shown as tags, a
 * search box, and four EpidemicFragment result pages (types 1 to 4) in a view pager under a
 * scrollable tab strip. A search hides the tags and shows the results. It then asks the server for
 * per-type counts that relabel the tabs, saves the keyword to MMKV history, and posts it to
 * EventBus, where initData registered each page. initData must run first, because it builds the
 * navigator that the count reply refreshes.
 */
package com.bratalin.dymicticket.busi.epidemic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.databinding.ActivityEpidemicSearchBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.epidemic.EpidemicSearchCount;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.ColorTransitionPagerCustomTitleView;
import com.bratalin.dymicticket.weight.TagCloudView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EpidemicSearchActivity extends BaseActivity<ActivityEpidemicSearchBinding,BaseViewModel> {
    private final static String TAG = EpidemicSearchActivity.class.getSimpleName();
    /**
     * Source of the tab titles, read by the navigator adapter below; it starts empty, so no titles
     * show until a count reply arrives, and the reply refills this same list in place so the
     * adapter sees it.
     */
    private List<EpidemicSearchCount> mTitleDataList = new ArrayList<>();
    /**
     * Pages in the order added, so pager index 0 holds the type 1 page and index 3 the type 4
     * page.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Set from the trimmed search box on each search and read by searchEpidemicCount, so that
     * request must start after the assignment.
     */
    private String keyword;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_epidemic_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.search);
    }

    @Override
    public void initData() {
        super.initData();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //设置不被压扁
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerCustomTitleView commonPagerTitleView = new ColorTransitionPagerCustomTitleView(context);
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.grey_999999));
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                // Label is the type name followed by its count in brackets, e.g. a type_name of
                // "A" with count 12 shows "A(12)".
                commonPagerTitleView.setText(String.format("%s(%s)", mTitleDataList.get(index).type_name,mTitleDataList.get(index).count));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the same index, and the pager change
                        // then updates the strip through the ViewPagerHelper binding.
                        binding.vpSearch.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is sized to the title's content width rather than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        binding.mgSearch.setNavigator(commonNavigator);
        // Keeps the strip's selection and scrolling in step with swipes on the pager, in both
        // directions.
        ViewPagerHelper.bind(binding.mgSearch, binding.vpSearch);
        // Pages restored when the screen was recreated are dropped, so the keyword reaches the
        // pages shown.
        CommonFragmentAdapter.removeRestoredPages(getSupportFragmentManager());
        //传入fragment
        EpidemicFragment epidemicFragment = new EpidemicFragment(1);
        // Each page is registered with the default EventBus before the adapter gets it, so it can
        // receive the keyword event posted when a search runs.
        EventBus.getDefault().register(epidemicFragment);
        mFragments.add(epidemicFragment);
        //传入fragment
        EpidemicFragment epidemicFragment1 = new EpidemicFragment(2);
        EventBus.getDefault().register(epidemicFragment1);
        mFragments.add(epidemicFragment1);
        //传入fragment
        EpidemicFragment epidemicFragment3 = new EpidemicFragment(3);
        EventBus.getDefault().register(epidemicFragment3);
        mFragments.add(epidemicFragment3);
        //传入fragment
        EpidemicFragment epidemicFragment4 = new EpidemicFragment(4);
        EventBus.getDefault().register(epidemicFragment4);
        mFragments.add(epidemicFragment4);
        binding.vpSearch.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(),mFragments));
        // A limit equal to the page count keeps all four pages alive while switching tabs, so none
        // is destroyed and rebuilt.
        binding.vpSearch.setOffscreenPageLimit(mFragments.size());
        /*===初始化 TAG标签 ===*/
        initTag();
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds at least one character; the clear
                // button's setText("") also passes through here and hides it again.
                if (!TextUtils.isEmpty(s)) {
                    binding.iconDeleteSearch.setVisibility(View.VISIBLE);
                }else{
                    binding.iconDeleteSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.iconDeleteSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etContent.setText("");
            }
        });

    }
    /**
     * 初始化TAG标签
     */
    private void initTag() {
        // Tags are filled first, then the clear-history and search buttons are wired.
        initHistoryTag();
        binding.ivDeleteTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .borderRadius(10f)
                        .asConfirm("提示", "确认清空历史搜索记录？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // After the stored keywords are removed, initHistoryTag reloads
                                // the now empty set, which hides the tag area.
                                MMKVUtil.getInstance().removePageKeyword(MMKVUtil.epidemicTag);
                                initHistoryTag();
                            }
                        })
                        .show();

            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so a box holding only spaces counts as empty and starts no search.
                keyword = binding.etContent.getText().toString().trim();
                // For a non-blank keyword the result area replaces the tag area, the keyboard
                // closes, the count request starts, the keyword is saved to history and the event
                // is posted, in that order.
                if (!TextUtils.isEmpty(keyword)) {
                    binding.llTag.setVisibility(View.GONE);
                    binding.llResult.setVisibility(View.VISIBLE);
                    //收起编辑框键盘
                    KeyboardUtils.hideSoftInput(v);
                    //获取分类类型总数
                    searchEpidemicCount();
                    //存储本地TAG记录
                    MMKVUtil.getInstance().setMainPageKeyword(MMKVUtil.epidemicTag, keyword);
                    // Sends the keyword with code 92021 on the default EventBus, reaching the four
                    // pages registered in initData.
                    EventBus.getDefault().post(new BaseEventWrapper(92021, keyword));

                }

            }
        });

    }

    /**
     * 软键盘强制弹出
     */
    public void showSoftInputFromWindow(final EditText editText) {
        // The box is made focusable and focused before the keyboard is requested, since the
        // keyboard attaches to the focused view; the listener then reopens it each time the box
        // regains focus.
        editText.setFocusable(true);
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        KeyboardUtils.showSoftInput(editText);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.setTextIsSelectable(true);
                    showKeyBoard(editText);
                }
            }
        });
    }
    /**
     * 显示键盘
     */
    public void showKeyBoard(View view) {

        // SHOW_FORCED keeps the keyboard open until it is closed explicitly, rather than letting
        // it close on its own.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 强制显示
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
    /**
     * @description 初始化历史纪录标签
     */
    private void initHistoryTag() {
        // The stored keyword set is copied into a list so tags can be looked up by position;
        // userTags is final because the click listener reads it.
        Set<String> tags = MMKVUtil.getInstance().getPageKeyword(MMKVUtil.epidemicTag);
        //转换成ArrayList
        final List<String> userTags = new ArrayList(tags);
        // With no saved keywords the whole tag area is hidden.
        if (userTags.size() == 0) {
            binding.llTag.setVisibility(View.GONE);
        } else {
            binding.llTag.setVisibility(View.VISIBLE);
            binding.tagHistoryKeyword.setTags(userTags);
        }
        // The listener is set again on every reload so it reads the newest userTags list, not one
        // captured earlier.
        binding.tagHistoryKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                binding.llTag.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);
                // The tapped keyword goes into the box and the search button is clicked, so a tag
                // search takes the same path as a typed one, including saving it to history again.
                binding.etContent.setText(userTags.get(position));
                binding.tvSearch.performClick();

            }

        });
    }

    /*
     *@description 搜索疫情数量
     */
    private void searchEpidemicCount() {
        // The request runs on an IO thread and its reply is handled on the main thread, where the
        // navigator and views may be touched.
        RetrofitUtils.getInstance().create().searchEpidemicCount(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<EpidemicSearchCount>>>() {
                    @Override
                    public void onNext(BaseResp<List<EpidemicSearchCount>> epidemicSearchCountBaseResp) {
                        // Titles are replaced only on a success code with a non-empty list; a
                        // failed or empty reply leaves the previous tabs and counts as they were.
                        if (epidemicSearchCountBaseResp.getCode() && epidemicSearchCountBaseResp.data != null && epidemicSearchCountBaseResp.data.size() > 0) {
                            mTitleDataList.clear();
                            mTitleDataList.addAll(epidemicSearchCountBaseResp.data);
                            //重置检索结果数量
                            binding.mgSearch.getNavigator().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String e) {

                    }
                });

    }
    /**
     * Opens this screen from any Context, putting the given type in the intent extra named "type".
     */
    public static void start(Context mContext,int type){
        Intent intent = new Intent(mContext,EpidemicSearchActivity.class);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }
}
