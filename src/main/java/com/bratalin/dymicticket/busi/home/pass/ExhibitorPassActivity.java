/*
 * Shows the full list of exhibitor passes, loading them from the server fifteen at a time into
 * ExhibitorPassAdapter. initData wires the adapter and the load-more listener and fetches page 1.
 * Each load-more raises page and calls getData again, which appends the new items or turns
 * load-more off once the adapter holds total_count items. The page counter is shared state that
 * getData rolls back when a request fails.
 */
package com.bratalin.dymicticket.busi.home.pass;

import android.os.Bundle;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitorPassAdapter;
import com.bratalin.dymicticket.databinding.ActivityExhibitorPassBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.VoucherPassResp;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExhibitorPassActivity extends BaseActivity<ActivityExhibitorPassBinding, BaseViewModel> {

    private ExhibitorPassAdapter mExhibitorPassAdapter;
    /**
     * One-based number of the page being requested. It is raised before a load-more request and
     * lowered again on failure, so a failed page is retried on the next scroll.
     */
    private int page = 1;

    @Override
    protected String setTitle() {
        return getString(R.string.all_exhibitor_pass);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibitor_pass;
    }

    @Override
    public void initData() {
        super.initData();
        mExhibitorPassAdapter = new ExhibitorPassAdapter();
        binding.ryList.setAdapter(mExhibitorPassAdapter);
        // The error layout is shown while the adapter holds no items.
        mExhibitorPassAdapter.setEmptyView(R.layout.common_error_layout);

        binding.smlHome.setEnableLoadMore(true);
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        getData();
    }

    private void getData() {
        RetrofitUtils.getInstance().create()
                .getVoucherPassList(String.valueOf(page), "15")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<VoucherPassResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        binding.smlHome.finishLoadMore();
                        // Page 1 is never rolled back, so the counter never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlHome.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<VoucherPassResp>>> pageRespBaseResp) {
                        // Stops the load-more indicator whichever way the reply turns out; onError
                        // and onCompleted do the same.
                        binding.smlHome.finishLoadMore();
                        if (pageRespBaseResp.getCode()) {
                            // The total is compared with the count held before this page is added.
                            // With total_count 30, page 2 takes the adapter from 15 to 30. The
                            // next scroll asks for page 3, whose reply still reports 30, now equal
                            // to the held count, so load-more is switched off, the toast is shown
                            // and that reply's list is not added.
                            if (pageRespBaseResp.data.total_count == mExhibitorPassAdapter.getData().size()) {
                                binding.smlHome.setEnableLoadMore(false);
                                ToastUtils.showShort("没有更多数据了！");
                            } else {
                                // Inserting at the current size keeps earlier pages in order above
                                // the new ones.
                                mExhibitorPassAdapter.addData(mExhibitorPassAdapter.getData().size(), pageRespBaseResp.data.list);
                            }
                        } else if (page > 1) {
                            page--;
                        }
                    }
                });
    }
}
