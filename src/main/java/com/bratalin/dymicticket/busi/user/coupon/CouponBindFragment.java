/*
 * Shows a paged list of the entries bound to one coupon, using the coupon id, index and coupon
 * object read from the fragment arguments. requestData asks queryGoodsTicket for page `page` in
 * pages of 15. It wraps each returned CouponResp in a UserBindCouponEntity whose type is the
 * index, and appends it to the adapter. Load-more bumps `page` and requests again, and a failed
 * request rolls it back. A RefreshLicenceEvent resets to page 1, clears the list and reloads, so
 * `page` and the adapter's data are the state every path shares.
 */
package com.bratalin.dymicticket.busi.user.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.UserBindCouponAdapter;
import com.bratalin.dymicticket.databinding.CouponBindFragmentBinding;
import com.bratalin.dymicticket.entity.UserBindCouponEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.user.CouponResp;
import com.bratalin.dymicticket.util.event.RefreshLicenceEvent;
import com.bratalin.dymicticket.util.http.BaseObserver;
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

public class CouponBindFragment extends BaseFragment<CouponBindFragmentBinding, BaseViewModel> {

    /**
     * Sent to the server as a string in every page request.
     */
    private long couponId;
    /**
     * One-based page number; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Sent as the second query value and also stored as the type of every entity built from the
     * results.
     */
    private int mIndex;
    private UserBindCouponAdapter mUserBindCouponAdapter;
    private CouponResp mCoupon;

    public static CouponBindFragment getInstance() {
        return new CouponBindFragment();
    }

    @Override
    public void initData() {
        super.initData();
        // The arguments bundle must be set before initData runs, because getInstance attaches none
        // and every read here goes through getArguments().
        couponId = getArguments().getLong("couponId");
        mIndex = getArguments().getInt("index");
        mCoupon = (CouponResp) getArguments().getSerializable("coupon");
        mUserBindCouponAdapter = new UserBindCouponAdapter(mCoupon);
        // Pull-to-refresh is turned off; a full reload only happens through updateItem.
        binding.smlHome.setEnableRefresh(false);
        binding.smlHome.setEnableLoadMore(true);
        binding.ryList.setAdapter(mUserBindCouponAdapter);
        // Shown whenever the adapter has no rows, including before the first page arrives.
        mUserBindCouponAdapter.setEmptyView(R.layout.common_error_layout);
        requestData();
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so requestData asks for the next page; onError
                // undoes it.
                page++;
                requestData();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateItem(RefreshLicenceEvent refreshLicenceEvent) {
        // A null adapter means initData has not run yet, so there is no list to reset.
        if (mUserBindCouponAdapter != null) {
            page = 1;
            binding.smlHome.setEnableLoadMore(true);
            // Clearing after starting the request still empties the list first, because the
            // response is delivered on the main thread and cannot run until this handler returns.
            requestData();
            mUserBindCouponAdapter.getData().clear();
            mUserBindCouponAdapter.notifyDataSetChanged();
        }
    }

    private void requestData() {
        RetrofitUtils.getInstance().create()
                .queryGoodsTicket(String.valueOf(couponId), String.valueOf(mIndex), page,"15")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<CouponResp>>>>() {
                    @Override
                    public void onError(String errorMessage) {
                        binding.smlHome.finishLoadMore();
                        // Returns to the page that last loaded, so the next load-more retries the
                        // same page. For example, a failure on page 3 sets it back to 2, and page
                        // 1 is never lowered to 0.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlHome.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<CouponResp>>> mPageRespBaseResp) {
                        if (mPageRespBaseResp.getCode()) {
                            // Compares the server total with the rows already shown, before this
                            // page is added. With total_count 30 and 30 rows, load-more is
                            // switched off and the returned list is ignored.
                            if (mPageRespBaseResp.data.total_count == mUserBindCouponAdapter.getData().size()) {
                                binding.smlHome.setEnableLoadMore(false);
                            } else {
                                for (CouponResp couponResp : mPageRespBaseResp.data.list) {
                                    UserBindCouponEntity userBindCouponEntity = new UserBindCouponEntity();
                                    userBindCouponEntity.setType(mIndex);
                                    userBindCouponEntity.setCouponResp(couponResp);
                                    // Inserting at the current size appends, so rows keep the
                                    // server's page order.
                                    mUserBindCouponAdapter.addData(mUserBindCouponAdapter.getData().size(), userBindCouponEntity);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.coupon_bind_fragment;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
