/*
 * Runs a product keyword search screen. On open it loads hot keywords from the server and saved
 * search history into two tag clouds, focuses the search box and shows the keyboard. Tapping a tag
 * fills the box and fires the search button, so every search goes through one click handler: it
 * records the keyword, swaps the tag panel for the result panel and requests page 1. Later pages
 * come from the load-more callback, which reuses the stored keyword and the shared page counter.
 * Both request paths append to one adapter and stop once its size equals the server's total count.
 */
package com.bratalin.dymicticket.busi.home.product;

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
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitionProductAdapter;
import com.bratalin.dymicticket.databinding.ActivityHomeProductionSearchKeywordBinding;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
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

public class HomeProductionSearchKeywordActivity extends BaseActivity<ActivityHomeProductionSearchKeywordBinding, BaseViewModel> {

    /**
     * Holds the result rows for the first page and for later pages; searchProductByKeyword clears
     * it and each response appends to its end.
     */
    private ExhibitionProductAdapter exhibitionProductAdapter;
    /**
     * Number of the last page requested. A new search resets it to 1, load-more raises it before
     * its request, and a failed load-more lowers it again so that a retry asks for the same page.
     */
    private int page=1;
    /** Keyword of the last search, used by load-more so every page belongs to the same search. */
    private String keyword="";

    @Override
    protected String setTitle() {
        return getString(R.string.search);
    }
    @Override
    public void initData(){
        super.initData();
        exhibitionProductAdapter=new ExhibitionProductAdapter();
        binding.ryProduct.setAdapter(exhibitionProductAdapter);
        // Shows the clear icon only while the box holds text.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)){
                    binding.iconDeleteSearch.setVisibility(View.VISIBLE);
                }else {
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
                // Clearing the text triggers onTextChanged above, which hides this icon again.
                binding.etContent.setText("");
            }
        });
        // Must run after the adapter is created, since initTag sets its empty view.
        initTag();
    }



    private void initTag(){
       // Shared by the network callback that fills it and the hot tag click listener below, so a
       // tap position indexes the same list the cloud was given.
       List<String> tags = new ArrayList<>();
        // Loads hot keywords of type 3; failures are ignored and leave the hot cloud empty.
        RetrofitUtils.getInstance().create().queryHotKeywordByType(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<LexiConResp>>>() {
                    @Override
                    public void onNext(BaseResp<List<LexiConResp>> listBaseResp) {
                        for (int i = 0; i < listBaseResp.data.size(); i++) {
                            // MMKVUtil.translate chooses between the English and the Chinese word
                            // of each entry.
                            tags.add(MMKVUtil.getInstance().translate(listBaseResp.data.get(i).word_en,listBaseResp.data.get(i).word_zh));
                        }
                        binding.tagHotKeyword.setTags(tags);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String message) {

                    }
                });
        // Runs at once rather than after the hot keywords arrive, because the history comes from
        // local storage.
        initHistoryTag();

        binding.tagHotKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                KeyboardUtils.hideSoftInput(binding.tagHotKeyword);
                binding.llTag.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);

                // Putting the tag into the box and clicking the search button makes a tag tap
                // behave like a typed search, including saving it to history.
                binding.etContent.setText(tags.get(position));
                binding.tvSearch.performClick();
            }
        });

        binding.ivDeleteTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .borderRadius(10)
                        .asConfirm("提示", "确认清空历史搜索记录？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Removes the stored history and redraws it; with an empty set,
                                // initHistoryTag hides the history title, cloud and delete icon.
                                MMKVUtil.getInstance().removePageKeyword(MMKVUtil.productTag);
                                initHistoryTag();
                            }
                        })
                        .show();
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag=binding.etContent.getText().toString();
                // An empty box does nothing, so the tag panel stays visible and no request is
                // sent.
                if (!TextUtils.isEmpty(tag)){
                    binding.llTag.setVisibility(View.GONE);
                    binding.llResult.setVisibility(View.VISIBLE);

                    // Saved before the request, so the keyword enters history even if the search
                    // fails. The history cloud only redraws when initHistoryTag runs again, at the
                    // next initTag or after clearing.
                    MMKVUtil.getInstance().setMainPageKeyword(MMKVUtil.productTag,tag);
                    KeyboardUtils.hideSoftInput(v);
                    searchProductByKeyword();
                }

            }
        });
        // Shown whenever the adapter has no rows, for example after a search with zero results.
        exhibitionProductAdapter.setEmptyView(R.layout.common_error_layout);
        // Only registers the load-more listener; no request is made here.
        loadMoreData();
        // Focus and keyboard are requested last, after all listeners are in place.
        showSoftInputFromWindow(binding.etContent);
    }
    /**
     * Requests focus and shows the keyboard now. It also adds a focus listener that forces the
     * keyboard open again each later time the box regains focus.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        KeyboardUtils.showSoftInput(editText);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) { // 此处为得到焦点时的处理内容
                    editText.setTextIsSelectable(true);
                    showKeyBoard(editText);
                }
            }
        });
    }

    public void showKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Starts a fresh search for the box's current text: resets paging, empties the list and
     * fetches page 1 with a page size of 15.
     */
    private void searchProductByKeyword(){
        page=1;
        // An earlier search may have turned load-more off when it reached its end; a new search
        // turns it back on.
        binding.smlData.setEnableLoadMore(true);
        exhibitionProductAdapter.getData().clear();
        exhibitionProductAdapter.notifyDataSetChanged();
        String key=binding.etContent.getText().toString();
        // Stored so that load-more keeps paging this search even if the box is edited afterwards.
        keyword=key;
        RetrofitUtils.getInstance().create().productSearchByKeyword(String.valueOf(page),"15",key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {
                    @Override
                    public void onNext(BaseResp<PageResp<List<VerifyResp>>> listBaseResp) {
                        PageResp<List<VerifyResp>> pageResp = listBaseResp.data;
                        // The adapter was just cleared, so on page 1 this holds only when
                        // total_count is 0. The no-more toast then shows and load-more is
                        // disabled, leaving the empty view.
                        if (exhibitionProductAdapter.getData().size() == pageResp.total_count) {
                            ToastUtils.showShort("没有更多搜索结果了！");
                            binding.smlData.setEnableLoadMore(false);
                            return;
                        }
                        List<VerifyResp> list = pageResp.list;
                        for (int i = 0; i < list.size(); i++) {
                            SearchResultEntity searchResultEntity=new SearchResultEntity();
                            searchResultEntity.setVerifyResp(list.get(i));
                            searchResultEntity.setType(2);
                            // Appends at the current end, after any rows already present.
                            exhibitionProductAdapter.addData(exhibitionProductAdapter.getData().size(),searchResultEntity);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onError(String message) {
                        // Only shows a toast; page stays at 1, so a later load-more asks for page
                        // 2.
                        ToastUtils.showShort("搜索产品错误！");

                    }
                });
    }


    /**
     * Registers the load-more handler; each pull appends the next page of the stored keyword to
     * the same adapter.
     */
    private void loadMoreData(){
        binding.smlData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that the request carries the new page number;
                // onError undoes it.
                page++;
                // The keyword is the one from the last search, not whatever the box holds now.
                String key=keyword;
                RetrofitUtils.getInstance().create().productSearchByKeyword(String.valueOf(page),"15",key)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {
                            @Override
                            public void onNext(BaseResp<PageResp<List<VerifyResp>>> listBaseResp) {
                                PageResp<List<VerifyResp>> pageResp = listBaseResp.data;
                                // Example with 32 results and 15 per page: page 1 from the search
                                // and pages 2 and 3 from load-more bring the list to 15, 30 and 32
                                // rows. The page 4 response finds 32 equal to total_count, shows
                                // the toast and disables load-more without adding anything.
                                if (exhibitionProductAdapter.getData().size() == pageResp.total_count) {
                                    ToastUtils.showShort("没有更多搜索结果了！");
                                    binding.smlData.setEnableLoadMore(false);
                                    return;
                                }
                                List<VerifyResp> list = pageResp.list;
                                for (int i = 0; i < list.size(); i++) {
                                    SearchResultEntity searchResultEntity=new SearchResultEntity();
                                    searchResultEntity.setVerifyResp(list.get(i));
                                    searchResultEntity.setType(2);
                                    exhibitionProductAdapter.addData(exhibitionProductAdapter.getData().size(),searchResultEntity);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                binding.smlData.finishLoadMore();
                            }

                            @Override
                            public void onError(String message) {
                                // Undoes the increment so the next pull retries the same page;
                                // finishLoadMore is also called here to stop the loading
                                // indicator.
                                page--;
                                binding.smlData.finishLoadMore();
                                ToastUtils.showShort("搜索产品错误！");

                            }
                        });
            }
        });
    }


    /**
     * Reads the saved product keywords from MMKVUtil and shows them in the history cloud.
     */
    private void initHistoryTag(){
        Set<String> pageKeyword = MMKVUtil.getInstance().getPageKeyword(MMKVUtil.productTag);
        // Copied into a list so tag positions can be looked up by index; the order follows the
        // Set's iteration order.
        List<String> userTags = new ArrayList<>(pageKeyword);
        // With no history, the title, the cloud and the delete icon are all hidden.
        if (userTags.size()==0){
            binding.tvSearchHistory.setVisibility(View.GONE);
            binding.tagHistoryKeyword.setVisibility(View.GONE);
            binding.ivDeleteTag.setVisibility(View.GONE);
        }else {
            binding.tagHistoryKeyword.setTags(userTags);
        }

        binding.tagHistoryKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                binding.llTag.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);
                // Takes the same path as a hot tag: fill the box, then let the search button
                // handler save and run the search.
                binding.etContent.setText(userTags.get(position));
                binding.tvSearch.performClick();

            }
        });
    }
    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_production_search_keyword;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
