/*
 * Shows one kind of keyword search result in a load-more list and opens a detail web page when an
 * item is tapped. A search event from the activity stores the keyword, resets the page and the
 * list, and calls the request method chosen by mIndex. Each load-more raises page and calls the
 * same method through requestData. The three request methods share page, keyword and the adapter:
 * on error they step page back; on success they either stop load-more or append items tagged with
 * a view type that the click handler uses to build the URL. initData has to run before any search
 * event, because the handler uses the adapter and mIndex it sets.
 */
package com.bratalin.dymicticket.busi.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitionProductAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.databinding.CommonListRefreshLayoutBinding;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One result page of the search pager. The "index" argument chooses exhibition (1), product (2) or
 * project (3) search. Each search clears the adapter, then appends pages of 15 items to it.
 */
public class ChatSearchResultFragment extends BaseFragment<CommonListRefreshLayoutBinding, BaseViewModel> {
    /**
     * Holds SearchResultEntity items for all three search kinds. The size of its data list is
     * compared with total_count to detect the last page.
     */
    private ExhibitionProductAdapter mExhibitionProductAdapter;
    /**
     * 1-based page number, sent as a string with each request. It is raised before a load-more
     * request and lowered again if that request fails.
     */
    private int page = 1;
    /**
     * Set from the index argument; only 1, 2 and 3 trigger a search.
     */
    private int mIndex;
    /**
     * The last searched keyword, reused by every load-more request.
     */
    private String keyword = "";

    /**
     * Returns a fresh instance with no arguments. Callers set an index bundle before initData
     * reads getArguments().
     */
    public static ChatSearchResultFragment getInstance() {
        return new ChatSearchResultFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.common_list_refresh_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Every result fragment receives the same event. Each runs only the search matching its own
     * mIndex, starting again from page 1 with an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talkSearchEvent(BaseEventWrapper baseEventWrapper) {
        // -42515: keyword search event posted by ChatSearchActivity
        if (baseEventWrapper.type == EventConstant.TALK_SEARCH) {
            // These are reset before the request so that page 1 is fetched and its response is
            // compared against an empty list.
            keyword = String.valueOf(baseEventWrapper.value);
            page = 1;
            mExhibitionProductAdapter.getData().clear();
            mExhibitionProductAdapter.notifyDataSetChanged();
            // Load-more is turned back on because a previous search may have turned it off at its
            // last page.
            binding.smlHome.setEnableLoadMore(true);

            if (mIndex == 1) {
                searchExhibition();
            } else if (mIndex == 2) {
                searchProduct();
            } else if (mIndex == 3) {
                searchProject();
            }
        }
    }


    @Override
    public void initData() {
        super.initData();
        // Bundle.getInt yields 0 when no index is present, which matches none of the three
        // searches.
        mIndex = getArguments().getInt("index");
        mExhibitionProductAdapter = new ExhibitionProductAdapter();
        binding.ryList.setAdapter(mExhibitionProductAdapter);

        // The error layout is shown whenever the list has no items, including before the first
        // search.
        mExhibitionProductAdapter.setEmptyView(R.layout.common_error_layout);

        binding.smlHome.setEnableLoadMore(true);
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; the error handlers undo this, so a retry asks
                // for the same page.
                page++;
                requestData();
            }
        });
        mExhibitionProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The position indexes the adapter data directly. The item type set by the request
                // method picks the URL: type 1 uses the exhibitor id, while types 2 and 4 use
                // exhibitor_id and id from the VerifyResp. Any other type does nothing.
                SearchResultEntity multiItemEntity = (SearchResultEntity) mExhibitionProductAdapter.getData().get(position);
                switch (multiItemEntity.getItemType()) {
                    case 1:

                        String url = H5Constant.buildExhibitorDetail(multiItemEntity.getExhibitorResp().id);
                        BaseWebViewActivity.start(getContext(), url);

                        break;
                    case 2:

                        String url3 = H5Constant.buildProductDetail(((VerifyResp) multiItemEntity.getVerifyResp()).exhibitor_id, ((VerifyResp) multiItemEntity.getVerifyResp()).id);
                        BaseWebViewActivity.start(getContext(), url3);
                        break;
                    case 4:

                        String url2 = H5Constant.buildProjectDetail(((VerifyResp) multiItemEntity.getVerifyResp()).exhibitor_id, ((VerifyResp) multiItemEntity.getVerifyResp()).id);
                        BaseWebViewActivity.start(getContext(), url2);
                        break;

                }

            }
        });

    }

    /**
     * Repeats the mIndex dispatch used by the search event, so a load-more stays on the same
     * search kind.
     */
    private void requestData() {
        if (mIndex == 1) {
            searchExhibition();
        } else if (mIndex == 2) {
            searchProduct();
        } else if (mIndex == 3) {
            searchProject();
        }
    }

    private void searchExhibition() {
        // Requests 15 items per page for the current page and keyword; results are delivered on
        // the main thread.
        RetrofitUtils.getInstance().create().exhibitorSearchByKeyword(String.valueOf(page), "15", keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<PageResp<List<ExhibitionResp>>>>() {
            @Override
            public void onError(String msg) {
                binding.smlHome.finishLoadMore();
                // For example, if page 3 fails, page goes back to 2 and the next load-more asks
                // for page 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(BaseResp<PageResp<List<ExhibitionResp>>> pageRespBaseResp) {
                // A response without data adds nothing; the load-more spinner still finishes in
                // onCompleted.
                if (pageRespBaseResp.data == null) return;

                // When the list already holds total_count items, load-more is turned off and no
                // rows are added. For example, with total_count 30 and two pages of 15 loaded, the
                // page-3 response disables it. With total_count 0 on page 1, the empty list
                // matches too and the empty view stays.
                if (pageRespBaseResp.data.total_count == mExhibitionProductAdapter.getData().size()) {
                    binding.smlHome.setEnableLoadMore(false);

                } else {
                    List<ExhibitionResp> getRentAuctionResps = pageRespBaseResp.data.list;
                    // An empty page also stops load-more, even when the list holds fewer than
                    // total_count items.
                    if (getRentAuctionResps.size() == 0) {
                        binding.smlHome.setEnableLoadMore(false);
                    } else {
                        for (int i = 0; i < getRentAuctionResps.size(); i++) {

                            SearchResultEntity searchResultEntity = new SearchResultEntity();
                            searchResultEntity.setType(1);
                            searchResultEntity.setExhibitorResp(getRentAuctionResps.get(i));
                            // Items are appended at the end, so server order is kept across pages.
                            mExhibitionProductAdapter.addData(mExhibitionProductAdapter.getData().size(), searchResultEntity);
                        }
                    }

                }

            }

            @Override
            public void onCompleted() {
                // Ends the load-more animation after a successful stream; onError ends it itself.
                binding.smlHome.finishLoadMore();
            }
        });
    }

    private void searchProduct() {
        // Follows the same paging flow as searchExhibition, except that an empty page does not
        // turn off load-more; only the total_count match does.
        RetrofitUtils.getInstance().create().productSearchByKeyword(String.valueOf(page), "15", keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {
            @Override
            public void onError(String msg) {
                binding.smlHome.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(BaseResp<PageResp<List<VerifyResp>>> pageRespBaseResp) {
                if (pageRespBaseResp.data == null) return;

                if (pageRespBaseResp.data.total_count == mExhibitionProductAdapter.getData().size()) {
                    binding.smlHome.setEnableLoadMore(false);

                } else {
                    List<VerifyResp> getRentAuctionResps = pageRespBaseResp.data.list;
                    for (int i = 0; i < getRentAuctionResps.size(); i++) {

                        SearchResultEntity searchResultEntity = new SearchResultEntity();
                        // Type 2 sends a click to the product detail URL.
                        searchResultEntity.setType(2);
                        searchResultEntity.setVerifyResp(getRentAuctionResps.get(i));
                        mExhibitionProductAdapter.addData(mExhibitionProductAdapter.getData().size(), searchResultEntity);
                    }
                }

            }

            @Override
            public void onCompleted() {
                binding.smlHome.finishLoadMore();
            }
        });
    }

    private void searchProject() {
        // Project results use the same VerifyResp model and the same paging rules as products.
        RetrofitUtils.getInstance().create().projectSearchByKeyword(String.valueOf(page), "15", keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {
            @Override
            public void onError(String msg) {
                binding.smlHome.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onNext(BaseResp<PageResp<List<VerifyResp>>> pageRespBaseResp) {
                if (pageRespBaseResp.data == null) return;

                if (pageRespBaseResp.data.total_count == mExhibitionProductAdapter.getData().size()) {
                    binding.smlHome.setEnableLoadMore(false);

                } else {
                    List<VerifyResp> getRentAuctionResps = pageRespBaseResp.data.list;
                    for (int i = 0; i < getRentAuctionResps.size(); i++) {

                        SearchResultEntity searchResultEntity = new SearchResultEntity();
                        // Project items use type 4, not the fragment's index 3, and the click
                        // handler matches on 4.
                        searchResultEntity.setType(4);
                        searchResultEntity.setVerifyResp(getRentAuctionResps.get(i));
                        mExhibitionProductAdapter.addData(mExhibitionProductAdapter.getData().size(), searchResultEntity);
                    }
                }

            }

            @Override
            public void onCompleted() {
                binding.smlHome.finishLoadMore();
            }
        });
    }
}
