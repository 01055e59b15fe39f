/*
 * Searches activities by keyword. On start it focuses the search box and opens the keyboard, then
 * fills two tag clouds: hot keywords fetched from the server and search history read from MMKV.
 * Tapping a tag puts its text in the box and clicks the search button, so tags and typed queries
 * take the same path. A search clears the list, resets paging, saves the keyword to history, hides
 * the tag panel and requests page 1. Load-more then requests later pages with that saved keyword.
 * Results are type-3 SearchResultEntity items, and tapping one opens the activity detail web page.
 */
package com.bratalin.dymicticket.busi.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitionProductAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.databinding.ActivityShowerActivityBinding;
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

/**
 * 活动---搜索展会
 */
public class ShowerActivitySearchActivity extends BaseActivity<ActivityShowerActivityBinding, BaseViewModel> {
    @Override
    protected String setTitle() {
        return getString(R.string.search);
    }


    private ExhibitionProductAdapter exhibitionProductAdapter;
    /**
     * One-based page number. Each new search resets it to 1 and load-more advances it.
     */
    private int page = 1;
    /**
     * Set only when the search button accepts non-empty text. Every page request uses this value,
     * not the current box text.
     */
    private String keyword = "";

    @Override
    public void initData() {
        super.initData();
        binding.ryActivitie.setLayoutManager(new LinearLayoutManager(ShowerActivitySearchActivity.this));
        exhibitionProductAdapter = new ExhibitionProductAdapter();
        binding.ryActivitie.setAdapter(exhibitionProductAdapter);
        exhibitionProductAdapter.setEmptyView(R.layout.common_error_layout);
        // Loads both tag clouds and installs the tag, clear-history and search button handlers.
        initTag();
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before requesting. Unlike a rollback, onError turns
                // load-more off, so a failed page is only retried by starting a new search.
                page = page + 1;
                searchActivityByKeyword();
            }
        });
        //展览会搜索弹出键盘
        showSoftInputFromWindow(binding.etContent);
        exhibitionProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                VerifyResp verifyResp = exhibitionProductAdapter.getData().get(position).getVerifyResp();
                int activityId = verifyResp.id;
                BaseWebViewActivity.start(ShowerActivitySearchActivity.this, H5Constant.buildActivityDetail(verifyResp.exhibitor_id, activityId));
            }
        });
    }

    /**
     * Focuses the field and shows the keyboard at once. It also installs a focus listener that
     * forces the keyboard open again each time the field regains focus.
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

    public void showKeyBoard(final View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(ShowerActivitySearchActivity.this.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up even when the system would otherwise not show it for
        // this request.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    private void searchActivityByKeyword() {
        // The keyword is the one captured when the search started, so text edited after a search
        // does not change what later pages query. Pages hold 15 items.
        RetrofitUtils.getInstance().create().activitySearchByKeyword(String.valueOf(page), "15", keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {
            @Override
            public void onError(String errMsg) {
                // After an error, load-more stays off until the search button re-enables it for a
                // new search.
                ToastUtils.showShort("搜索失败");
                binding.smlHome.finishLoadMore();binding.smlHome.setEnableLoadMore(false);
            }

            @Override
            public void onCompleted() {
                binding.smlHome.finishLoadMore();
            }

            @Override
            public void onNext(BaseResp<PageResp<List<VerifyResp>>> pageRespBaseResp) {
                binding.smlHome.finishLoadMore();
                if (pageRespBaseResp.getCode()) {
                    PageResp<List<VerifyResp>> pageResp = pageRespBaseResp.data;
                    // Paging stops once the items shown equal total_count. For example, with a
                    // total of 15, the request after the first page adds nothing and disables
                    // load-more.
                    if (pageResp.total_count == exhibitionProductAdapter.getData().size()) {
                        binding.smlHome.setEnableLoadMore(false);
                    } else {
                        List<VerifyResp> pageRespList = pageResp.list;
                        for (int i = 0; i < pageRespList.size(); i++) {
                            SearchResultEntity searchResultEntity = new SearchResultEntity();
                            searchResultEntity.setType(3);
                            searchResultEntity.setVerifyResp(pageRespList.get(i));
                            exhibitionProductAdapter.addData(exhibitionProductAdapter.getData().size(), searchResultEntity);
                        }
                    }
                } else {
                    // A non-success code also ends paging for this search.
                    binding.smlHome.setEnableLoadMore(false);
                }
            }
        });
    }

    private void initTag() {
        // The same list is filled by the response and read by the tag click listener. Tag
        // positions therefore only map to text after the hot keywords have arrived.
        List<String> tags = new ArrayList<>();
        RetrofitUtils.getInstance().create().queryHotKeywordByType(4).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<List<LexiConResp>>>() {
            @Override
            public void onError(String errMsg) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseResp<List<LexiConResp>> listBaseResp) {
                // Null data leaves the hot keyword cloud empty.
                if (listBaseResp.data == null) return;
                for (int i = 0; i < listBaseResp.data.size(); i++) {
                    // Each hot word goes through MMKVUtil.translate with its English and Chinese
                    // forms, and the result is both shown and used as the search text.
                    tags.add(MMKVUtil.getInstance().translate(listBaseResp.data.get(i).word_en, listBaseResp.data.get(i).word_zh));
                }
                binding.tagHotKeyword.setTags(tags);
            }
        });

        // History tags load right away, without waiting for the hot keyword response.
        initHistoryTag();
        binding.tagHotKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // Hides the tag panel and then clicks the search button, so validation, history
                // saving and paging reset all happen in one place.
                binding.etContent.setText(tags.get(position));
                binding.llTag.setVisibility(View.GONE);
                binding.tvSearch.performClick();
            }
        });
        binding.ivDeleteTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .borderRadius(10f)
                        .asConfirm("提示", "确认清空历史搜索记录？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // After the stored history is removed, initHistoryTag is
                                        // run again so the now-empty history views are hidden.
                                        MMKVUtil.getInstance().removePageKeyword(MMKVUtil.activityTag);
                                        initHistoryTag();
                                    }
                                }).show();
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = binding.etContent.getText().toString();
                // Empty text is ignored, and the list, page and keyword stay as they were.
                if (!TextUtils.isEmpty(content)) {
                    // The old results are cleared before paging resets, so page 1 of the new
                    // keyword is not appended after the previous search's items.
                    exhibitionProductAdapter.getData().clear();
                    exhibitionProductAdapter.notifyDataSetChanged();
                    page = 1;
                    // The previous search may have reached its total or failed and turned
                    // load-more off, so it is re-enabled here.
                    binding.smlHome.setEnableLoadMore(true);
                    binding.llTag.setVisibility(View.GONE);
                    binding.llTag.setVisibility(View.GONE);
                    binding.smlHome.setVisibility(View.VISIBLE);
                    // The keyword is saved before searching. The history cloud is not rebuilt
                    // here, only when initHistoryTag runs again.
                    MMKVUtil.getInstance().setMainPageKeyword(MMKVUtil.activityTag, content);
                    keyword = content;
                    searchActivityByKeyword();
                    KeyboardUtils.hideSoftInput(view);
                }
            }
        });
    }

    private void initHistoryTag() {
        Set<String> userTagSet = MMKVUtil.getInstance().getPageKeyword(MMKVUtil.activityTag);
        // The set is copied into a list so tag click positions index a fixed order. That order
        // follows the set's iteration order.
        List<String> userTags = new ArrayList<>(userTagSet);
        // With no saved history, the history label, cloud and clear icon are all hidden.
        if (userTags.size() == 0) {
            binding.tvSearchHistory.setVisibility(View.GONE);
            binding.tagHistoryKeyword.setVisibility(View.GONE);
            binding.ivDeleteTag.setVisibility(View.GONE);
        } else {
            binding.tagHistoryKeyword.setTags(userTags);
        }
        binding.tagHistoryKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // A history tap only fills the box and clicks search. The search handler then
                // hides the tag panel.
                binding.etContent.setText(userTags.get(position));
                binding.tvSearch.performClick();
            }
        });
    }

    @Override
    public int getStatusBarColor() {
        // The status bar is white for this screen.
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shower_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
