/*
 * Runs the chat search screen: a keyword box, tag clouds of stored history and server hot
 * keywords, and a three-page result pager under a tab indicator. Pressing the search button,
 * directly or through a tag click that fills the box and calls performClick, stores the keyword
 * and rebuilds the history tags. It then posts the keyword on the EventBus for the result
 * fragments and requests global search counts, which become the tab titles. mTitleDataList is
 * shared between the navigator adapter and querySearchResult, which clears and refills it and then
 * notifies the navigator. Once a search starts, the tag container is hidden and the result
 * container is shown.
 */
package com.bratalin.dymicticket.busi.chat;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.databinding.ActivityChatSearchBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.GlobeSearchResultResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.ColorTransitionPagerCustomTitleView;
import com.bratalin.dymicticket.weight.TagCloudView;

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

/**
 * 会话搜索
 */
public class ChatSearchActivity extends BaseActivity<ActivityChatSearchBinding, BaseViewModel> {
    /**
     * Tab titles read by the navigator adapter; querySearchResult clears and refills it, so the
     * tab count follows the last search response.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * The three result pages in pager order, handed to the fragment adapter.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Hot keywords in tag order, so a position reported by the hot tag cloud indexes straight into
     * this list.
     */
    private List<String> mStringList = new ArrayList<>();
    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the available width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab shows its title in black and switches to the indicator's color when
                // selected. Tapping it moves the pager to the same index, so tab i and page i have
                // to stay aligned.
                ColorTransitionPagerCustomTitleView simplePagerTitleView = new ColorTransitionPagerCustomTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(0xff1283d3);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.vpSearch.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line under the selected tab is sized to the width of its title.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(0xff1283d3);
                return indicator;
            }
        });

        binding.mgSearch.setNavigator(commonNavigator);
        // Binding keeps the indicator's selection and the pager's current page in step in both
        // directions.
        ViewPagerHelper.bind(binding.mgSearch, binding.vpSearch);

        // History tags are drawn before any search, from keywords stored by earlier searches.
        initHistoryTag();

        // Focuses the box and raises the keyboard, so the user can type without tapping first.
        showSoftInputFromWindow(binding.etContent);

        // The index argument tells each fragment which search it runs. Pages are added in the
        // order 1, 2, 3, so pager position p holds index p + 1.
        ChatSearchResultFragment messageFragment = ChatSearchResultFragment.getInstance();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("index", 1);
        messageFragment.setArguments(bundle1);
        mFragments.add(messageFragment);

        ChatSearchResultFragment messageFragment2 = ChatSearchResultFragment.getInstance();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("index", 2);
        messageFragment2.setArguments(bundle2);
        mFragments.add(messageFragment2);

        ChatSearchResultFragment messageFragment3 = ChatSearchResultFragment.getInstance();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("index", 3);
        messageFragment3.setArguments(bundle3);
        mFragments.add(messageFragment3);

        binding.vpSearch.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), mFragments));
        // With a limit equal to the page count, the pager keeps all three pages alive, so none is
        // torn down when the user swipes between tabs.
        binding.vpSearch.setOffscreenPageLimit(mFragments.size());

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box does nothing: no history entry, no event and no request.
                if (!TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    binding.llTag.setVisibility(View.GONE);
                    binding.llResult.setVisibility(View.VISIBLE);

                    // The keyword is stored under the chat search key before initHistoryTag
                    // rereads that set, so it shows among the history tags right away.
                    MMKVUtil.getInstance().setMainPageKeyword(
                            MMKVUtil.chatsearch, binding.etContent.getText().toString());
                    initHistoryTag();
                    KeyboardUtils.hideSoftInput(v);


                    // -42515: keyword search event handled by the result fragments
                    EventBus.getDefault().post(new BaseEventWrapper(EventConstant.TALK_SEARCH, binding.etContent.getText().toString()));
                    // The posted event fills the result lists; this call only rebuilds the tab
                    // titles with their counts.
                    querySearchResult();

                }

            }
        });

        // Hot keywords of type 5 are fetched once per initData. A failure only shows a toast and
        // leaves the hot tag cloud empty.
        RetrofitUtils.getInstance().create().queryHotKeywordByType(5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<List<LexiConResp>>>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(String.format("获取热词失败：%s", msg));
            }

            @Override
            public void onNext(BaseResp<List<LexiConResp>> listBaseResp) {
                // On a successful code, each word is passed through MMKVUtil.translate with its
                // English and Chinese forms and added in response order.
                if (listBaseResp.getCode()) {
                    for (LexiConResp mLexiConRespBaseItemBean : listBaseResp.data) {
                        mStringList.add(MMKVUtil.getInstance().translate(mLexiConRespBaseItemBean.word_en, mLexiConRespBaseItemBean.word_zh));
                    }
                    binding.tagHotKeyword.setTags(mStringList);
                }
            }

            @Override
            public void onCompleted() {

            }
        });

        binding.tagHotKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // Filling the box and triggering the search button sends the tag through the same
                // store, event and request path as a typed keyword.
                KeyboardUtils.hideSoftInput(binding.tagHotKeyword);

                binding.llTag.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);

                binding.etContent.setText(mStringList.get(position));
                binding.tvSearch.performClick();

            }
        });

    }

    /**
     * Fetches global search counts for the current keyword and turns each supported entry into a
     * tab title.
     */
    private void querySearchResult() {

        // Titles are cleared before the request is sent, so a failed request leaves the title list
        // empty.
        mTitleDataList.clear();
        RetrofitUtils.getInstance().create().searchGloble(binding.etContent.getText().toString(), "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<PageResp<List<GlobeSearchResultResp>>>>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort("搜错出错！");
            }

            @Override
            public void onNext(BaseResp<PageResp<List<GlobeSearchResultResp>>> pageRespBaseResp) {

                if (pageRespBaseResp.getCode()) {

                    for (int i = 0; i < pageRespBaseResp.data.list.size(); i++) {

                        GlobeSearchResultResp mGlobeSearchResultResp = pageRespBaseResp.data.list.get(i);

                        // Only search types 1, 2 and 4 add a title; other types are skipped. The
                        // title uses the English or Chinese name, chosen by isEn, followed by the
                        // count. For example, nameEn "Products" with nums 8 gives "Products(8)".
                        if (mGlobeSearchResultResp.searchType == 1) {
                            mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? mGlobeSearchResultResp.nameEn : mGlobeSearchResultResp.nameZh, mGlobeSearchResultResp.nums));
                        } else if (mGlobeSearchResultResp.searchType == 2) {
                            mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? mGlobeSearchResultResp.nameEn : mGlobeSearchResultResp.nameZh, mGlobeSearchResultResp.nums));
                        } else if (mGlobeSearchResultResp.searchType == 4) {
                            mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? mGlobeSearchResultResp.nameEn : mGlobeSearchResultResp.nameZh, mGlobeSearchResultResp.nums));
                        }
                        // Notifying makes the navigator reread getCount and rebuild its tab views
                        // from the updated list.
                        binding.mgSearch.getNavigator().notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onCompleted() {

            }
        });
    }


    /**
     * 让edittext获得焦点，调出输入框
     *
     * @param editText
     */
    public void showSoftInputFromWindow(final EditText editText) {
        // Focus is requested before the keyboard is shown, so the input method attaches to this
        // box.
        editText.setFocusable(true);
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        KeyboardUtils.showSoftInput(editText);
        // Whenever the box regains focus it is made text-selectable and the keyboard is forced
        // open again through showKeyBoard.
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
     * 调出键盘
     *
     * @param view 焦点
     */
    public void showKeyBoard(View view) {
        ((InputMethodManager) (getSystemService(Context.INPUT_METHOD_SERVICE))).showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    private void initHistoryTag() {

        // Keywords saved by earlier searches under the chat search key.
        Set<String> mPageKeyword = MMKVUtil.getInstance().getPageKeyword(MMKVUtil.chatsearch);

        // Copied into a list so a tag position can index it. Because the source is a Set, entries
        // are distinct, and their order is whatever the set's iterator yields.
        List<String> userTags = new ArrayList<>(mPageKeyword);
        // With no history, the label, tag cloud and container are hidden; otherwise the cloud
        // receives the tags.
        if (userTags.size() == 0) {
            binding.tvSearchHistory.setVisibility(View.GONE);
            binding.tagHistoryKeyword.setVisibility(View.GONE);
            binding.rlHistory.setVisibility(View.GONE);
        } else {
            binding.tagHistoryKeyword.setTags(userTags);
        }
        // The listener is set again on each call and captures this call's userTags, so a position
        // matches the tags just drawn.
        binding.tagHistoryKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                binding.llTag.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);
                // The text is set before performClick so that the search button's handler reads
                // the tapped keyword.
                binding.etContent.setText(userTags.get(position));
                binding.tvSearch.performClick();
                KeyboardUtils.hideSoftInput(binding.tagHistoryKeyword);
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
