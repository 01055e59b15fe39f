/*
 * Keyword search screen for meetings: a search box, a panel of hot and history keyword tags, and a
 * result panel with a tab strip over three pages. Submitting a non-empty keyword swaps the tag
 * panel for the result panel, fetches per-type counts to label the tabs, saves the keyword to the
 * stored history and posts it on the event bus to the three pages. Those pages are registered as
 * subscribers when the screen is set up. Tag taps fill the box and replay the submit click, so
 * every search path runs through the same handler. Tab titles live in one list shared by the
 * navigator adapter and the search response handler.
 */
package com.bratalin.dymicticket.busi.home.meeting;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.busi.home.fragment.chatgroup.ChatGroupMeetingFragment;
import com.bratalin.dymicticket.databinding.ActivityMeetingSearchKeywordBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.GlobeSearchResultResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.ColorTransitionPagerCustomTitleView;
import com.bratalin.dymicticket.weight.TagCloudView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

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

public class MeetingSearchKeywordActivity extends BaseActivity<ActivityMeetingSearchKeywordBinding,MeetingViewModel> {
    /**
     * Tab labels in the form "Name(12)", filled only by querySearchResult; the navigator reads
     * this list whenever it is notified, so it starts empty and the strip shows no tabs until a
     * search answers.
     */
    private List<String> mTitleDataList;

    /**
     * The three result pages in tab order, built once in initData and handed to the pager adapter.
     */
    private List<Fragment> mFragments;

    public MeetingSearchKeywordActivity() {
        mTitleDataList = new ArrayList<>();
        mFragments=new ArrayList<>();
    }
    @Override
    protected String setTitle() {
        return getString(R.string.search);
    }

    @Override
    public void initData() {
        super.initData();

        // Adjust mode spreads the titles over the full width; each title view is built from
        // mTitleDataList at the same index, so the list must hold an entry for every position
        // getCount reports.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerCustomTitleView colorTransitionPagerTitleView = new ColorTransitionPagerCustomTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.grey_999999));
                colorTransitionPagerTitleView.setSelectedColor(0xFF30118D);
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager; the ViewPagerHelper binding below keeps
                        // the strip and the pager in step during swipes.
                        binding.vpSearch.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(0xFF30118D);
                return indicator;
            }
        });
        binding.mgSearch.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.mgSearch, binding.vpSearch);

        // Pages restored when the screen was recreated are dropped, so the keyword reaches the
        // pages shown.
        CommonFragmentAdapter.removeRestoredPages(getSupportFragmentManager());
        // One result page per search type (5, 6, 7)
        ChatGroupMeetingFragment meetingResults = new ChatGroupMeetingFragment(5);
        // Each page is registered with the event bus before it is shown, so it can receive the
        // keyword posted on submit.
        EventBus.getDefault().register(meetingResults);
        mFragments.add(meetingResults);

        ChatGroupMeetingFragment themeResults = new ChatGroupMeetingFragment(6);
        EventBus.getDefault().register(themeResults);
        mFragments.add(themeResults);

        ChatGroupMeetingFragment guestResults = new ChatGroupMeetingFragment(7);
        EventBus.getDefault().register(guestResults);
        mFragments.add(guestResults);

        binding.vpSearch.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), mFragments));

        // A limit equal to the page count (3) keeps every page alive while switching tabs, rather
        // than rebuilding the ones off screen.
        binding.vpSearch.setOffscreenPageLimit(mFragments.size());

        binding.include.etContent.setHint(R.string.meeting_search_tips);
        binding.include.tvSearch.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Blank input is ignored entirely: no panel change, request, history entry or
                // event.
                if(!TextUtils.isEmpty(binding.include.etContent.getText().toString())){
                    binding.llTag.setVisibility(View.GONE);
                    binding.llResult.setVisibility(View.VISIBLE);
                    querySearchResult();
                    KeyboardUtils.hideSoftInput(v);
                    // The keyword is stored before initHistoryTag rereads the stored set, so the
                    // new entry is already among the history tags the next time the tag panel is
                    // shown.
                    MMKVUtil.getInstance().setMainPageKeyword(MMKVUtil.meetingTag,binding.include.etContent.getText().toString());
                    initHistoryTag();
                    // Every registered result page receives the typed keyword wrapped with event
                    // code 11.
                    EventBus.getDefault()
                            .post(new BaseEventWrapper(11,binding.include.etContent.getText().toString()));
                }
            }
        });
        binding.include.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The clear icon is shown only while the box holds text.
                if(!TextUtils.isEmpty(charSequence)){
                    binding.include.iconDeleteSearch.setVisibility(View.VISIBLE);

                }else{
                    binding.include.iconDeleteSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.include.iconDeleteSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.include.etContent.setText("");
            }
        });
        // Sets up the hot keyword and history tags; the hot tags appear later, once their request
        // answers.
        initTag();
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(view.getContext()).asConfirm("提示", "确认删除当前搜索记录", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Runs only after the user confirms; clears the stored history and reruns
                        // initHistoryTag, which hides the history views once the stored set is
                        // empty.
                        MMKVUtil.getInstance().removePageKeyword(MMKVUtil.meetingTag);
                        initHistoryTag();
                    }
                }).show();
            }
        });

        // Focus and keyboard are requested as the screen opens so typing can start immediately.
        showSoftInputFromWindow(binding.include.etContent);

    }

    /**
     * Gives the box focus and opens the keyboard now, then reopens it with a forced request each
     * time the box regains focus later.
     */
    public   void showSoftInputFromWindow(EditText editText)
    {

        editText.setFocusable(true);

        editText.requestFocus();

        editText.setFocusableInTouchMode(true);
        KeyboardUtils.showSoftInput(editText);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    editText.setTextIsSelectable(true);
                    showKeyBoard(editText);

                }
            }
        });
    }
    public void showKeyBoard(View view) {

        //显示软键盘

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(view,InputMethodManager.SHOW_FORCED);

    }
    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting_search_keyword;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public MeetingViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MeetingViewModel.class);
    }

    private void querySearchResult(){
        // Titles from the previous search are dropped before the request, so a new answer rebuilds
        // the whole set rather than appending to it.
        mTitleDataList.clear();
        RetrofitUtils.getInstance().create().searchGloble(binding.include.etContent.getText().toString(),"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<GlobeSearchResultResp>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String e) {

                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<GlobeSearchResultResp>>> listBaseResp) {
                        // Only a successful response changes the titles, and entries whose
                        // searchType is not 5, 6 or 7 add none. Example: entries of types 5, 6 and
                        // 7 with nums 3, 0 and 8 yield three labels ending in (3), (0) and (8),
                        // added in the order the server lists them.
                        if(listBaseResp.getCode()){
                            for(int i =0; i<listBaseResp.data.list.size();i++){
                                GlobeSearchResultResp globeSearchResultResp = listBaseResp.data.list.get(i);
                                Log.i(TAG, "onNext: searchType======"+new Gson().toJson(listBaseResp));
                                if (globeSearchResultResp.searchType == 5) {
                                    // Each label is MMKVUtil.translate applied to the entry's
                                    // English and Chinese names, followed by its count in
                                    // parentheses.
                                    mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().translate(globeSearchResultResp.nameEn,globeSearchResultResp.nameZh), globeSearchResultResp.nums));

                                }
                                else if (globeSearchResultResp.searchType == 6) {
                                    mTitleDataList.add(String.format("%s(%s)",  MMKVUtil.getInstance().translate(globeSearchResultResp.nameEn,globeSearchResultResp.nameZh), globeSearchResultResp.nums));

                                }
                                else if (globeSearchResultResp.searchType == 7) {
                                    mTitleDataList.add(String.format("%s(%s)",  MMKVUtil.getInstance().translate(globeSearchResultResp.nameEn,globeSearchResultResp.nameZh), globeSearchResultResp.nums));

                                }
                                Log.i(TAG, "onNext: "+mTitleDataList.size());
                                // The strip is redrawn after each entry, so it follows the list as
                                // it grows; the last call shows the full set.
                                binding.mgSearch.getNavigator().notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    private void initTag(){
        // Shared by the response handler and the click listener below, so a tapped position
        // indexes the same words that were drawn.
        List<String> tags =new ArrayList<>();
        RetrofitUtils.getInstance().create().queryHotKeywordByType(6).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<LexiConResp>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String e) {

                    }

                    @Override
                    public void onNext(BaseResp<List<LexiConResp>> listBaseResp) {
                        for(int y=0;y<listBaseResp.data.size();y++){
                            // Each label comes from MMKVUtil.translate applied to the English and
                            // Chinese forms of the word.
                            tags.add(MMKVUtil.getInstance().translate(listBaseResp.data.get(y).word_en,listBaseResp.data.get(y).word_zh));
                        }
                        binding.tagHotKeyword.setTags(tags);
                    }
                });
        // Runs right away, without waiting for the hot keyword request.
        initHistoryTag();
        binding.tagHotKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                binding.llTag.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);
                binding.include.etContent.setText(tags.get(position));
                // Replaying the submit click routes the tap through the same search path as
                // typing; the panel switch above happens again inside that handler.
                binding.include.tvSearch.performClick();
            }
        });


    }
    /**
     * Rebuilds the history section from the stored keyword set: all three history views hide when
     * it is empty, otherwise they show the set as tags in its iteration order. It runs at setup,
     * after each submit and after clearing, and re-registers the tap listener each time so
     * positions index the list just drawn.
     */
    private void initHistoryTag(){
        Set<String> tags = MMKVUtil.getInstance().getPageKeyword(MMKVUtil.meetingTag);
        List<String> userTags = new ArrayList<String>(tags);
        if(userTags.size() == 0){
            binding.tvSearchHistory.setVisibility(View.GONE);
            binding.rlHistory.setVisibility(View.GONE);
            binding.tagHistoryKeyword.setVisibility(View.GONE);
        }else{
            binding.tvSearchHistory.setVisibility(View.VISIBLE);
            binding.rlHistory.setVisibility(View.VISIBLE);
            binding.tagHistoryKeyword.setVisibility(View.VISIBLE);
            binding.tagHistoryKeyword.setTags(userTags);
        }
        binding.tagHistoryKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                binding.llTag.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);
                binding.include.etContent.setText(userTags.get(position));
                binding.include.tvSearch.performClick();

            }
        });

    }
}
