/*
 * Shows one catalog's articles through NewsAdapter inside a pull-to-refresh layout. The field page
 * is the shared cursor: refresh sets it to 0 and re-enables load-more, load-more raises it, and
 * requestNews fetches that page on an IO thread and handles the answer on the main thread. The
 * answer handler clears the list for page 0, appends new articles, and switches load-more off at
 * the end of the list or on a bad answer.
 */
package com.bratalin.dymicticket.busi.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.NewsAdapter;
import com.bratalin.dymicticket.busi.home.tab.HomeNewsDetailActivity;
import com.bratalin.dymicticket.databinding.ActivityAllNewsBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.home.CmsCagroyList;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 全部资讯: every article of the home news catalog given in the "id" extra, newest first as the
 * server sends them, paged by pull-up; pull-down reloads from the first page. A tap opens the
 * article.
 */
public class AllNewsActivity extends BaseActivity<ActivityAllNewsBinding, BaseViewModel> {
    private NewsAdapter mNewsAdapter;
    /**
     * Empty rather than null when the extra is missing, so the request always sends a string.
     */
    private String catalogId = "";
    /**
     * Zero-based page index, sent to the server as text.
     */
    private int page = 0;

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("News", "全部资讯");
    }

    @Override
    public String getMenu() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_news;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        String id = getIntent().getStringExtra("id");
        catalogId = id == null ? "" : id;
    }

    @Override
    public void initData() {
        super.initData();
        mNewsAdapter = new NewsAdapter(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(mNewsAdapter);
        // Shown whenever the list is empty, including after a failed first load.
        mNewsAdapter.setEmptyView(R.layout.common_error_layout);
        mNewsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeNewsDetailActivity.start(AllNewsActivity.this, mNewsAdapter.getData().get(position));
            }
        });
        binding.sml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                // An earlier last page or bad answer may have switched load-more off, so refresh
                // turns it back on.
                binding.sml.setEnableLoadMore(true);
                requestNews();
            }
        });
        binding.sml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestNews();
            }
        });
        requestNews();
    }

    private void requestNews() {
        // Copied so the callbacks know which page this request asked for, even if page moves
        // before the answer arrives.
        final int requestPage = page;
        RetrofitUtils.getInstance().create().getCmsCatalogsLists(catalogId, String.valueOf(requestPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CmsCagroyList>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String msg) {
                        // A failed load-more steps page back so the next pull-up retries it, e.g.
                        // a failed page 3 sets page to 2; page 0 and a page already moved by
                        // another request are left alone.
                        if (requestPage > 0 && page == requestPage) page--;
                        binding.sml.finishRefresh();
                        binding.sml.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<CmsCagroyList> resp) {
                        // Both spinners are stopped because the same handler serves refresh and
                        // load-more.
                        binding.sml.finishRefresh();
                        binding.sml.finishLoadMore();
                        // Clearing on the answer rather than on the pull keeps the old list
                        // visible until the new first page arrives.
                        if (requestPage == 0) {
                            mNewsAdapter.getData().clear();
                            mNewsAdapter.notifyDataSetChanged();
                        }
                        // The articles sit three levels down in resp.data.data.data, and the total
                        // count in resp.data.data.total.
                        if (resp.getCode() && resp.data != null && resp.data.data != null && resp.data.data.data != null) {
                            mNewsAdapter.addData(resp.data.data.data);
                            // The last page is reached when the list holds the total, or a page
                            // came back empty.
                            if (resp.data.data.data.isEmpty() || mNewsAdapter.getData().size() >= resp.data.data.total) {
                                binding.sml.setEnableLoadMore(false);
                            }
                        } else {
                            // A bad code or a missing list also ends paging until a pull-down
                            // refresh.
                            binding.sml.setEnableLoadMore(false);
                        }
                    }
                });
    }
}
