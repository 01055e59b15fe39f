/*
 * Lets the user search merchandise by keyword. Hot keywords load from the server into one tag
 * cloud, and saved past searches fill a second one. Every search goes through the search button's
 * listener: tag clicks copy their text into the input field and call performClick on it, so each
 * search is saved to history and starts again from page 1 in searchProductByKeyword. The page
 * counter and the last searched keyword are shared with the load-more listener, which fetches
 * later pages for that same keyword and appends them to the same adapter.
 */
package com.bratalin.dymicticket.busi.home.merch;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitionProductAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.databinding.ActivityHomeMerchSearchKeywordBinding;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.TagCloudView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeMerchSearchKeywordActivity extends BaseActivity<ActivityHomeMerchSearchKeywordBinding, BaseViewModel> {

    /**
     * Holds every result row. Both the first-page search and load-more append to its data list,
     * and its empty view is the common error layout.
     */
    private ExhibitionProductAdapter exhibitionProductAdapter;
    /**
     * Number of the last requested page. Each new search resets it to 1, each load-more raises it
     * by one, and only a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Keyword of the current result list, captured when a search starts. Load-more keeps using it
     * even if the input field is edited afterwards.
     */
    private String keyword = "";

    @Override
    protected String setTitle() {
        return getString(R.string.search);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_merch_search_keyword;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * The adapter is built before initTag runs because initTag sets the adapter's empty view and
     * the click listeners read the adapter's data.
     */
    @Override
    public void initData() {
        super.initData();
        exhibitionProductAdapter = new ExhibitionProductAdapter();
        binding.ryProduct.setAdapter(exhibitionProductAdapter);

        binding.etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the field holds text. Clearing through the icon
                // fires this again with empty text, which hides the icon.
                if (!TextUtils.isEmpty(s)) {
                    binding.iconDeleteSearch.setVisibility(View.VISIBLE);
                } else {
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
        exhibitionProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Position indexes the adapter's data list, so the tapped row and its VerifyResp
                // id come from the same list that the search callbacks append to.
                BaseWebViewActivity.start(HomeMerchSearchKeywordActivity.this, H5Constant.buildMerchDetail(0, exhibitionProductAdapter.getData().get(position).getVerifyResp().id ));
            }
        });
        initTag();
    }

    /**
     * Wires the rest of the screen in order: the hot keyword request, history tags, the
     * clear-history and search listeners, load-more registration, and finally keyboard focus.
     */
    private void initTag() {
        // Filled asynchronously by the hot keyword response. The hot tag click listener reads it
        // by position, so it holds the same strings that the tag cloud displays.
        List<String> tags = new ArrayList<>();
        // Hot keyword request with type argument 8. Its onError and onCompleted are empty, so a
        // failure just leaves the hot tag cloud without tags.
        RetrofitUtils.getInstance().create().queryHotKeywordByType(8).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<BaseResp<List<LexiConResp>>>() {

                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResp<List<LexiConResp>> response) {
                        // MMKVUtil.translate picks one display string from each entry's word_en
                        // and word_zh. The tags are set only after the loop, so the cloud receives
                        // the full list at once.
                        for (int i = 0; i < response.data.size(); i++) {
                            tags.add(MMKVUtil.getInstance().translate(response.data.get(i).word_en, response.data.get(i).word_zh));
                        }
                        binding.tagHotKeyword.setTags(tags);
                    }
                });
        // History tags are read from local storage right away, without waiting for the hot keyword
        // response.
        initHistoryTag();
        binding.tagHotKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // Switches to the result pane and puts the tag text in the input field before
                // clicking search, because the search listener reads the keyword from that field.
                KeyboardUtils.hideSoftInput(binding.tagHotKeyword);
                binding.llTag.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);
                binding.etContent.setText(tags.get(position));

                binding.tvSearch.performClick();
            }
        });
        binding.ivDeleteTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext()).borderRadius(10).
                        asConfirm("提示", "确认清空历史搜索记录？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Clears the stored history for productTag and reruns
                                // initHistoryTag, whose empty branch hides the history title, the
                                // cloud and the delete icon.
                                MMKVUtil.getInstance().removePageKeyword(MMKVUtil.productTag);
                                initHistoryTag();
                            }
                        }).show();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local keyword only gates and records the search. searchProductByKeyword
                // reads the field again into the keyword field.
                String keyword = binding.etContent.getText().toString();
                // Empty input does nothing: no history entry, no pane change and no request.
                if (!TextUtils.isEmpty(keyword)) {
                    binding.llTag.setVisibility(View.GONE);
                    binding.llResult.setVisibility(View.VISIBLE);
                    // Saves the keyword to history under productTag before the request, so it is
                    // stored even if the search then fails.
                    MMKVUtil.getInstance().setMainPageKeyword(MMKVUtil.productTag, keyword);
                    KeyboardUtils.hideSoftInput(v);
                    searchProductByKeyword();
                }
            }
        });
        exhibitionProductAdapter.setEmptyView(R.layout.common_error_layout);
        // Only registers the load-more listener. Nothing is requested until the user pulls for
        // more after a search.
        loadMoreData();
        showSoftInputFromWindow(binding.etContent);
    }

    /**
     * Focuses the field and opens the keyboard immediately. It also adds a focus listener that
     * reopens the keyboard through showKeyBoard whenever the field regains focus.
     */
    public void showSoftInputFromWindow(final EditText editText) {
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
        // SHOW_FORCED marks the keyboard as forced open, so the input method keeps it shown until
        // it is explicitly hidden.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }


    /**
     * Starts a fresh search: page goes back to 1, load-more is re-enabled, and the old rows are
     * cleared and redrawn before the request, so the list stays empty while the request is
     * pending.
     */
    private void searchProductByKeyword() {
        page = 1;

        binding.smlData.setEnableLoadMore(true);
        exhibitionProductAdapter.getData().clear();
        exhibitionProductAdapter.notifyDataSetChanged();
        // Stored in the field so the load-more listener asks for later pages of this exact
        // keyword.
        keyword = binding.etContent.getText().toString();
        // Requests page 1. Rows arrive in onNext, and onCompleted ends any load-more animation.
        RetrofitUtils.getInstance().create().merchSearchByKeyword(String.valueOf(page), "15", keyword).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort("搜索周边错误！");
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<VerifyResp>>> response) {
                        PageResp pageResp = response.data;
                        // The end check compares the rows already shown with total_count before
                        // the new ones are added. Right after a reset the list is empty, so a
                        // total_count of 0 disables load-more and shows the toast instead of
                        // appending.
                        if (exhibitionProductAdapter.getData().size() == pageResp.total_count) {
                            ToastUtils.showShort("没有更多搜索结果了！");
                            binding.smlData.setEnableLoadMore(false);
                        } else {
                            List<VerifyResp> dataList = (List<VerifyResp>) pageResp.list;
                            for (int i = 0; i < dataList.size(); i++) {
                                SearchResultEntity searchResultEntity = new SearchResultEntity();
                                searchResultEntity.setVerifyResp(dataList.get(i));
                                // Rows from this first request get type 8, while load-more rows
                                // get type 2. The adapter receives both values exactly as set
                                // here.
                                searchResultEntity.setType(8);
                                // Appends at the current size, so rows keep the server's order
                                // after the earlier rows.
                                exhibitionProductAdapter.addData(exhibitionProductAdapter.getData().size(), searchResultEntity);
                            }
                        }

                    }
                });
    }

    /**
     * Registers the load-more handler once. Each trigger raises page first, then requests that
     * page with the stored keyword and appends to the rows from searchProductByKeyword.
     */
    private void loadMoreData() {
        binding.smlData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                RetrofitUtils.getInstance().create().merchSearchByKeyword(String.valueOf(page), "15", keyword).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {
                            @Override
                            public void onError(String message) {
                                // Undoes the increment so the next pull asks for the same page
                                // again, and the guard keeps page at 1 or more. For example, a
                                // failed request for page 3 sets page back to 2.
                                if (page > 1) {
                                    page--;
                                }
                                binding.smlData.finishLoadMore();
                                ToastUtils.showShort("搜索产品错误！");
                            }

                            @Override
                            public void onCompleted() {
                                binding.smlData.finishLoadMore();
                            }

                            @Override
                            public void onNext(BaseResp<PageResp<List<VerifyResp>>> response) {
                                PageResp pageResp = response.data;
                                // Example, if each response brings 15 rows and total_count is 20:
                                // page 1 leaves 15 rows, and page 2 adds 5 to reach 20. The next
                                // pull asks for page 3, finds 20 equal to total_count, appends
                                // nothing and disables load-more, and page stays at 3.
                                if (exhibitionProductAdapter.getData().size() == pageResp.total_count) {
                                    ToastUtils.showShort("没有更多搜索结果了！");
                                    binding.smlData.setEnableLoadMore(false);
                                } else {
                                    List<VerifyResp> dataList = (List<VerifyResp>) pageResp.list;
                                    for (int i = 0; i < dataList.size(); i++) {
                                        SearchResultEntity searchResultEntity = new SearchResultEntity();
                                        searchResultEntity.setVerifyResp(dataList.get(i));
                                        searchResultEntity.setType(2);
                                        exhibitionProductAdapter.addData(exhibitionProductAdapter.getData().size(), searchResultEntity);
                                    }
                                }
                            }


                        });
            }
        });
    }

    /**
     * Shows saved keywords from local storage. The list is copied from a Set, so tag order follows
     * the set's iteration order.
     */
    private void initHistoryTag() {
        Set<String> keywordSet = MMKVUtil.getInstance().getPageKeyword(MMKVUtil.productTag);
        List<String> userTags = new ArrayList<>(keywordSet);
        // No code in this screen makes these views visible again, so after the history is cleared
        // they stay hidden while the screen is open.
        if (userTags.size() == 0) {
            binding.tvSearchHistory.setVisibility(View.GONE);
            binding.tagHistoryKeyword.setVisibility(View.GONE);
            binding.ivDeleteTag.setVisibility(View.GONE);
        } else {
            binding.tagHistoryKeyword.setTags(userTags);
        }
        // The listener is set again on each call, and its closure holds this call's userTags, so
        // positions match the tags that were just set.
        binding.tagHistoryKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                binding.llTag.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);

                // As with hot tags, the click reuses the search button's listener so the tapped
                // keyword is saved and searched from page 1.
                binding.etContent.setText(userTags.get(position));
                binding.tvSearch.performClick();
            }
        });
    }
}
