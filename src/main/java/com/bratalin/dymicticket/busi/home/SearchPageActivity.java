/*
 * Runs a search screen with two modes, picked by the string extra read into fromPage: exhibitor
 * mode when it equals "FROM_CHAT_APPLY", the default mode otherwise. initData builds the result
 * pages, registers each one with EventBus and binds a tab bar to the pager; initTag then fills the
 * hot-keyword and history tag clouds. Tapping search, or a tag that triggers the same click, hides
 * the tag area and shows the result area. It then asks the server for per-type counts, which
 * become the tab titles in mTitleDataList, and saves the keyword to the history for the current
 * mode. Last, it posts the keyword on the event bus so every registered page can load its own
 * results.
 */
package com.bratalin.dymicticket.busi.home;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.busi.home.fragment.search.SearchShopShowerFragment;
import com.bratalin.dymicticket.busi.home.model.SearchPageViewModel;
import com.bratalin.dymicticket.databinding.ActivitySearchPageBinding;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPageActivity extends BaseActivity<ActivitySearchPageBinding, SearchPageViewModel> {
    /**
     * Tab titles read by the navigator adapter; it starts empty, so the bar shows no tabs until
     * the first search response refills it.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Result pages in display order, filled once in initData before the pager adapter is built.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Null when the extra is absent; TextUtils.equals treats null as unequal to every literal, so
     * a missing extra selects the default mode everywhere.
     */
    private String fromPage;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_page;
    }

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.search);
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initData() {
        // The base setup runs first, before this method uses binding and the intent.
        super.initData();
        //从聊天申请页跳过来时表示是搜索展商
        fromPage = getIntent().getStringExtra("FROM_CHAT_APPLY");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, each title keeps its own width and the bar scrolls instead of
        // splitting the screen width equally among the tabs.
        commonNavigator.setAdjustMode(false);

        binding.include.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box has text; emptying the box by any
                // means, including the icon itself, hides it again.
                if (!TextUtils.isEmpty(s)) {
                    binding.include.iconDeleteSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.include.iconDeleteSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.include.iconDeleteSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged above, which hides this icon.
                binding.include.etContent.setText("");
            }
        });

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows the list size, so notifyDataSetChanged after a refill rebuilds
                // exactly one title per entry.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerCustomTitleView titleView = new ColorTransitionPagerCustomTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.grey_999999));//normal颜色
                titleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));//选中颜色
                titleView.setText(mTitleDataList.get(index));//设置文字
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title selects the pager page with the same index; swiping the
                        // pager moves the bar through the binding below.
                        binding.vpSearch.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline is sized to the title's content width rather than to the whole tab
                // cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));//底部线条颜色
                return indicator;
            }
        });
        binding.mgSearch.setNavigator(commonNavigator);
        // Pager scroll and selection events drive the indicator, so tab bar and pager stay in step
        // in both directions.
        ViewPagerHelper.bind(binding.mgSearch, binding.vpSearch);

        // Pages restored when the screen was recreated are dropped, so the keyword reaches the
        // pages shown.
        CommonFragmentAdapter.removeRestoredPages(getSupportFragmentManager());
        // Exhibitor mode builds four pages, and only the first receives fromPage as a second
        // constructor argument.
        if (TextUtils.equals(fromPage, "FROM_CHAT_APPLY")) {
            binding.include.etContent.setHint(getString(R.string.exhibitor_search));

            SearchShopShowerFragment searchShopShowerFragment2 = new SearchShopShowerFragment(15, fromPage);
            // Registration is done here rather than by the fragment, and it is what lets the
            // keyword event posted by the search button reach this page.
            EventBus.getDefault().register(searchShopShowerFragment2);
            mFragments.add(searchShopShowerFragment2);

            SearchShopShowerFragment searchShopShowerFragment3 = new SearchShopShowerFragment(16);
            EventBus.getDefault().register(searchShopShowerFragment3);
            mFragments.add(searchShopShowerFragment3);

            SearchShopShowerFragment searchShopShowerFragment5 = new SearchShopShowerFragment(22);
            EventBus.getDefault().register(searchShopShowerFragment5);
            mFragments.add(searchShopShowerFragment5);

            SearchShopShowerFragment searchShopShowerFragment6 = new SearchShopShowerFragment(18);
            EventBus.getDefault().register(searchShopShowerFragment6);
            mFragments.add(searchShopShowerFragment6);
        } else {
            // Only the hint differs between "HOME" and any other non-exhibitor value; both build
            // the same nine pages.
            if (TextUtils.equals(fromPage, "HOME")) {
                binding.include.etContent.setHint(getString(R.string.home_search_tips));
            } else {
                binding.include.etContent.setHint(getString(R.string.search_tips));
            }
            SearchShopShowerFragment searchShopShowerFragment1 = new SearchShopShowerFragment(15);
            EventBus.getDefault().register(searchShopShowerFragment1);
            mFragments.add(searchShopShowerFragment1);

            SearchShopShowerFragment searchShopShowerFragment2 = new SearchShopShowerFragment(16);
            EventBus.getDefault().register(searchShopShowerFragment2);
            mFragments.add(searchShopShowerFragment2);

            SearchShopShowerFragment searchShopShowerFragment3 = new SearchShopShowerFragment(22);
            EventBus.getDefault().register(searchShopShowerFragment3);
            mFragments.add(searchShopShowerFragment3);

            SearchShopShowerFragment searchShopShowerFragment4 = new SearchShopShowerFragment(17);
            EventBus.getDefault().register(searchShopShowerFragment4);
            mFragments.add(searchShopShowerFragment4);

            SearchShopShowerFragment searchShopShowerFragment5 = new SearchShopShowerFragment(18);
            EventBus.getDefault().register(searchShopShowerFragment5);
            mFragments.add(searchShopShowerFragment5);

            SearchShopShowerFragment searchShopShowerFragment6 = new SearchShopShowerFragment(11);
            EventBus.getDefault().register(searchShopShowerFragment6);
            mFragments.add(searchShopShowerFragment6);

            SearchShopShowerFragment searchShopShowerFragment7 = new SearchShopShowerFragment(19);
            EventBus.getDefault().register(searchShopShowerFragment7);
            mFragments.add(searchShopShowerFragment7);

            SearchShopShowerFragment searchShopShowerFragment8 = new SearchShopShowerFragment(20);
            EventBus.getDefault().register(searchShopShowerFragment8);
            mFragments.add(searchShopShowerFragment8);

            SearchShopShowerFragment searchShopShowerFragment9 = new SearchShopShowerFragment(21);
            EventBus.getDefault().register(searchShopShowerFragment9);
            mFragments.add(searchShopShowerFragment9);
        }

        // The adapter keeps the list order, so tab index i switches to the page at position i in
        // mFragments.
        CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), mFragments);
        binding.vpSearch.setAdapter(commonFragmentAdapter);

        // A limit equal to the page count (nine by default, four in exhibitor mode) keeps every
        // page alive, so none is rebuilt and none reloads while the user swipes.
        binding.vpSearch.setOffscreenPageLimit(mFragments.size());

        binding.include.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text does nothing; text of only spaces still passes, since isEmpty checks
                // length only.
                if (!TextUtils.isEmpty(binding.include.etContent.getText().toString())) {
                    binding.llTag.setVisibility(View.GONE);
                    binding.llResult.setVisibility(View.VISIBLE);
                    // The request is asynchronous, so the history save and the event below run
                    // before its response arrives.
                    querySearchResult();
                    if (TextUtils.equals(fromPage, "FROM_CHAT_APPLY")) {
                        // Each mode keeps its history under its own key, and initHistoryTag reads
                        // the same key, so exhibitor searches never appear in the main history.
                        MMKVUtil.getInstance().setMainPageKeyword(MMKVUtil.search_exhibitor, binding.include.etContent.getText().toString());
                    } else {
                        MMKVUtil.getInstance().setMainPageKeyword(MMKVUtil.mainTag, binding.include.etContent.getText().toString());
                    }
                    // Rebuilds the history cloud so the keyword just saved shows at once.
                    initHistoryTag();
                    KeyboardUtils.hideSoftInput(v);
                    // Every fragment registered above receives this event carrying code -1 and the
                    // current keyword.
                    EventBus.getDefault().post(new BaseEventWrapper(-1, binding.include.etContent.getText().toString()));

                }
            }
        });


        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is removed unless the user confirms the dialog.
                new XPopup.Builder(v.getContext()).asConfirm(getString(R.string.tips), getString(R.string.confirmm_delete), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Both histories are cleared whichever mode is active.
                        MMKVUtil.getInstance().removePageKeyword(MMKVUtil.mainTag);
                        MMKVUtil.getInstance().removePageKeyword(MMKVUtil.search_exhibitor);
                        ToastUtils.showShort(R.string.delete_success);
                        binding.rlHistory.setVisibility(View.GONE);
                        // The stored sets are now empty, so initHistoryTag takes its hide branch.
                        initHistoryTag();
                    }
                })
                        .show();
            }
        });

        // Loads hot keywords and history before the keyboard is raised.
        initTag();

        // Opens the screen with the cursor in the search box and the keyboard shown.
        showSoftInputFromWindow(binding.include.etContent);
    }

    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        // Focus is requested before the keyboard is shown, because the input method attaches to
        // the focused view.
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        KeyboardUtils.showSoftInput(editText);
        // Each time the box regains focus the keyboard is shown again through showKeyBoard.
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
     * 显示键盘的方法
     *
     * @param editText 如需让弹起键盘时，焦点还在EditText，需传入EditText
     */
    public void showKeyBoard(View editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is closed explicitly, not just until focus
        // moves.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    private void querySearchResult() {
        // Old titles are dropped before the request; the bar is not redrawn until a successful
        // response notifies it.
        mTitleDataList.clear();

        Observable<BaseResp<PageResp<List<GlobeSearchResultResp>>>> searchOb;
        if (TextUtils.equals(fromPage, "FROM_CHAT_APPLY")) {
            // Exhibitor mode calls a separate endpoint with an extra "1" argument; both calls pass
            // the keyword and an empty second value.
            searchOb = RetrofitUtils.getInstance().create().searchExhibitorGloble(binding.include.etContent.getText().toString(), "", "1");
        } else {
            searchOb = RetrofitUtils.getInstance().create().searchGloble(binding.include.etContent.getText().toString(), "");
        }
        // The network call runs on the io scheduler and results come back on the main thread,
        // because onNext updates views.
        searchOb.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<GlobeSearchResultResp>>>>() {
                    @Override
                    public void onError(String error) {
                        // On failure only a toast is shown, and the title list stays empty.
                        ToastUtils.showShort("搜错出错！");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<GlobeSearchResultResp>>> response) {
                        // Titles are built only when getCode() is true; otherwise the cleared list
                        // remains.
                        if (response.getCode()) {
                            for (int i = 0; i < response.data.list.size(); i++) {
                                GlobeSearchResultResp resp = response.data.list.get(i);
                                Log.i(TAG, "onNext: searchType======" + new Gson().toJson(response));
                                // Types 1, 2, 4 and 8 always get a tab (exhibitor mode has a merch
                                // page too). Types 3, 5, 6 and 7 get one only outside exhibitor
                                // mode. Any other type is skipped. Each
                                // title is the localized name followed by the count, e.g. nameEn
                                // "Exhibitors" with nums 12 gives "Exhibitors(12)".
                                if (resp.searchType == 1) {
                                    mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? resp.nameEn : resp.nameZh, resp.nums));
                                } else if (resp.searchType == 2) {
                                    mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? resp.nameEn : resp.nameZh, resp.nums));
                                } else if (resp.searchType == 3 && !TextUtils.equals("FROM_CHAT_APPLY", fromPage)) {
                                    mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? resp.nameEn : resp.nameZh, resp.nums));
                                } else if (resp.searchType == 4) {
                                    mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? resp.nameEn : resp.nameZh, resp.nums));
                                } else if (resp.searchType == 5 && !TextUtils.equals("FROM_CHAT_APPLY", fromPage)) {
                                    mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? resp.nameEn : resp.nameZh, resp.nums));
                                } else if (resp.searchType == 6 && !TextUtils.equals("FROM_CHAT_APPLY", fromPage)) {
                                    mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? resp.nameEn : resp.nameZh, resp.nums));
                                } else if (resp.searchType == 7 && !TextUtils.equals("FROM_CHAT_APPLY", fromPage)) {
                                    mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? resp.nameEn : resp.nameZh, resp.nums));
                                } else if (resp.searchType == 8) {
                                    mTitleDataList.add(String.format("%s(%s)", MMKVUtil.getInstance().isEn() ? resp.nameEn : resp.nameZh, resp.nums));
                                }
                                Log.i(TAG, "onNext: " + mTitleDataList.size());
                                // Redraws the tab bar from the current contents of mTitleDataList.
                                binding.mgSearch.getNavigator().notifyDataSetChanged();
                            }
                        }
                    }
                });

    }

    private void initTag() {
        List<String> tags = new ArrayList<>();
        // The keyword type sent is 5 in exhibitor mode, 7 when fromPage is "exhibitor", and 2
        // otherwise; for example, a missing extra gives 2.
        RetrofitUtils.getInstance().create().queryHotKeywordByType(TextUtils.equals(fromPage, "FROM_CHAT_APPLY") ? 5 : TextUtils.equals(fromPage, "exhibitor") ? 7 : 2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<LexiConResp>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onNext(BaseResp<List<LexiConResp>> response) {
                        // Each word is taken in English or Chinese by the same isEn setting used
                        // for the tab titles.
                        for (int i = 0; i < response.data.size(); i++) {
                            tags.add(MMKVUtil.getInstance().isEn() ? response.data.get(i).word_en : response.data.get(i).word_zh);
                        }
                        // The click listener below reads the same tags list, so a tapped position
                        // maps to the word shown there.
                        binding.tagHotKeyword.setTags(tags);
                    }
                });

        // History is loaded at once, without waiting for the hot-word request.
        initHistoryTag();

        binding.tagHotKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                KeyboardUtils.hideSoftInput(binding.tagHotKeyword);
                binding.llTag.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);
                // Putting the word in the box and clicking search runs the full search path,
                // including saving the word to history.
                binding.include.etContent.setText(tags.get(position));
                binding.include.tvSearch.performClick();
            }
        });
    }

    private void initHistoryTag() {
        // Reads the same key the search button writes for this mode.
        Set<String> pageKeyword = TextUtils.equals(fromPage, "FROM_CHAT_APPLY") ? MMKVUtil.getInstance().getPageKeyword(MMKVUtil.search_exhibitor) : MMKVUtil.getInstance().getPageKeyword(MMKVUtil.mainTag);
        // Copied into a list so a tag position can be mapped back to its word; the order follows
        // the stored set's iteration order.
        List<String> userTags = new ArrayList<>(pageKeyword);
        // An empty history hides the title, the cloud and their container.
        if (userTags.size() != 0) {
            binding.tagHistoryKeyword.setTags(userTags);
        } else {
            binding.tvSearchHistory.setVisibility(View.GONE);
            binding.tagHistoryKeyword.setVisibility(View.GONE);
            binding.rlHistory.setVisibility(View.GONE);
        }

        // The listener is replaced on every call so it always indexes the newest userTags list.
        binding.tagHistoryKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                binding.llTag.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);
                binding.include.etContent.setText(userTags.get(position));
                // The click saves this keyword again and calls initHistoryTag, so the cloud is
                // rebuilt right after a history tap.
                binding.include.tvSearch.performClick();
                KeyboardUtils.hideSoftInput(binding.tagHistoryKeyword);
            }
        });
    }
}
