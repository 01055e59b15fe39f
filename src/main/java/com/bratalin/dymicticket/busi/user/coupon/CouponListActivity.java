/*
 * Lists the user's coupons in pages of 15 from queryVoncher. The type from the intent picks the
 * title and is sent with every request. Tapping a row opens its detail screen. The recharge button
 * records that row in mCouponResp, then opens a number dialog and then a remark dialog; confirming
 * the remark calls ticketReceive with the count and remark. On success the row's surplus_count is
 * lowered and a success dialog lists the result. currentPosition, mCouponResp and receiveCount are
 * shared across these listeners, so the recharge listener must run before the number dialog's
 * callback reads mCouponResp.
 */
package com.bratalin.dymicticket.busi.user.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.UserCouponAdapter;
import com.bratalin.dymicticket.databinding.ActivityCouponListBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.user.CouponReceiveSuccessResp;
import com.bratalin.dymicticket.resp.user.CouponResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.RefreshLicenceEvent;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.MsgInputBoxDialog;
import com.bratalin.dymicticket.weight.dialog.NumberInputDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponListActivity extends BaseActivity<ActivityCouponListBinding, BaseViewModel> {

    /**
     * The quantity chosen in the number dialog. It is set before the remark dialog is shown and
     * read when the remark is confirmed and again when the row is updated after success.
     */
    private long receiveCount = 0;
    /**
     * 起始页位1
     */
    private int page = 1;
    private UserCouponAdapter mUserCouponAdapter;
    private CouponResp mCouponResp;
    /**
     * Adapter index of the row last tapped or recharged. refreshItem changes this row, so it must
     * still point at the right row when an update arrives.
     */
    private int currentPosition = 0;
    /**
     * 1 shows the exchange coupon list and any other value shows group tickets; it is also sent as
     * a string to queryVoncher.
     */
    int type = 1;


    public static void start(Context mContext, int type) {
        Intent intent = new Intent(mContext, CouponListActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }


    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Exchange Coupon List", "兑换券列表");
    }


    /**
     * Lowers the surplus_count of the row at currentPosition by count and never lets it go below
     * zero. For example, a surplus of 5 and a count of 8 gives -3, which is stored as 0. The whole
     * list is then redrawn.
     */
    private void refreshItem(Integer count) {
        if (currentPosition > -1) {
            if (null != mUserCouponAdapter) {
                int receivecount = mUserCouponAdapter.getItem(currentPosition).surplus_count - count;
                mUserCouponAdapter.getData().get(currentPosition).surplus_count = receivecount < 0 ? 0 : receivecount;
                mUserCouponAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateItem(RefreshLicenceEvent refreshLicenceEvent) {
        // Applies the event's count to whichever row currentPosition names, which is the row
        // tapped before its detail screen was opened.
        refreshItem(refreshLicenceEvent.count);
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to 1, the exchange coupon list, when the extra is missing.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            tvTitle.setText(MMKVUtil.getInstance().translate("Exchange Coupon List", "兑换券列表"));
        } else {
            tvTitle.setText(MMKVUtil.getInstance().translate("Group Ticket", "团购票管理"));
        }
        mUserCouponAdapter = new UserCouponAdapter();
        binding.ryCoupon.setAdapter(mUserCouponAdapter);
        mUserCouponAdapter.setEmptyView(R.layout.common_error_layout);

        mUserCouponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Remembered so that a RefreshLicenceEvent sent back from the detail screen
                // updates this row.
                currentPosition = position;
                ExhibitorLicenceDetailActivity.start(view.getContext(), mUserCouponAdapter.getData().get(position));
            }
        });
        // A single dialog instance is reused for every recharge; each request callback dismisses
        // it.
        NumberInputDialog mNumberInputDialog = new NumberInputDialog(this);
        mNumberInputDialog.setConfirmListener(new NumberInputDialog.ConfirmListener() {
            @Override
            public void onInputCallBack(long num) {
                // mCouponResp was set by the recharge listener before this dialog opened. A count
                // equal to the surplus is allowed: with a surplus of 10, a count of 10 passes and
                // 11 shows the error toast.
                if (num <= mCouponResp.surplus_count) {
                    Log.i(TAG, "onInputCallBack: " + num);
                    MsgInputBoxDialog mMsgInputBoxDialog = new MsgInputBoxDialog(CouponListActivity.this, MMKVUtil.getInstance().translate(String.format("Confirm Receive %s Coupon?", num), String.format("确认领取%s张兑换券", num)));
                    mMsgInputBoxDialog.setInputListener(new MsgInputBoxDialog.InputListener() {
                        @Override
                        public void onInputConfirm(String content) {
                            HashMap<String, Object> map = new HashMap<>();
                            // This uses the field rather than num, so it carries whatever receiveCount
                            // holds when the remark is confirmed.
                            map.put("count", receiveCount);
                            map.put("remark", content);
                            RetrofitUtils.getInstance()
                                    .create()
                                    .ticketReceive(mCouponResp.id, map)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<BaseResp<CouponReceiveSuccessResp>>() {
                                        @Override
                                        public void onError(String errorMessage) {
                                            // The number dialog stays open behind the remark
                                            // dialog until the request ends in any way.
                                            mNumberInputDialog.dismiss();
                                            ToastUtils.showShort(String.format("领取失败：%s", errorMessage));

                                        }

                                        @Override
                                        public void onCompleted() {
                                            mNumberInputDialog.dismiss();
                                        }

                                        @Override
                                        public void onNext(BaseResp<CouponReceiveSuccessResp> mCouponRespBaseResp) {
                                            mNumberInputDialog.dismiss();
                                            if (mCouponRespBaseResp.getCode()) {
                                                ToastUtils.showShort("领取成功");
                                                // Subtracts the chosen count from the current row.
                                                // mCouponResp is the same object as that row in the
                                                // adapter's list, so the next line then replaces the
                                                // row's surplus with the server's value.
                                                refreshItem((int) receiveCount);
                                                mCouponResp.surplus_count = mCouponRespBaseResp.data.surplus_count;
                                                new XPopup.Builder(CouponListActivity.this)
                                                        .maxWidth(ScreenUtils.getScreenWidth())
                                                        .maxHeight(ScreenUtils.getScreenHeight())
                                                        .asCustom(new ExhibitorLicenceDetailActivity.SubmitSuccessTipsDialog(CouponListActivity.this, mCouponResp, mCouponRespBaseResp.data.list))
                                                        .show();
                                            } else {
                                                ToastUtils.showShort(String.format("领取失败：%s", mCouponRespBaseResp.getMeg()));
                                            }
                                        }
                                    });
                        }
                    });
                    // Must be set before the remark dialog is shown, because onInputConfirm reads
                    // the field rather than num.
                    receiveCount = num;
                    new XPopup.Builder(CouponListActivity.this)
                            .maxHeight(ScreenUtils.getScreenHeight())
                            .maxWidth(ScreenUtils.getScreenWidth())
                            .autoFocusEditText(true)
                            .autoOpenSoftInput(true)
                            .autoDismiss(true)
                            .asCustom(mMsgInputBoxDialog).show();
                } else {
                    ToastUtils.showShort("领取兑换券的数量不可大于可发兑换券数量！");

                }
            }
        });
        mUserCouponAdapter.setRechargeListener(new UserCouponAdapter.RechargeListener() {
            @Override
            public void onRechargeListener(int position) {
                currentPosition = position;
                // Holds a reference to the adapter's own row object, not a copy, so writes to
                // mCouponResp change that row.
                mCouponResp = mUserCouponAdapter.getData().get(position);
                new XPopup.Builder(CouponListActivity.this)
                        .dismissOnTouchOutside(true)
                        .moveUpToKeyboard(false)
                        .maxHeight(ScreenUtils.getScreenHeight())
                        .maxWidth(ScreenUtils.getScreenWidth())
                        .asCustom(mNumberInputDialog)
                        .show();
            }
        });

        // Loads page 1 when the screen opens; later pages come only from load-more.
        requestCouponList();
        binding.smlCoupon.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshCoupon();
            }
        });
        binding.smlCoupon.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestCouponList();
            }
        });
    }


    /**
     * Resets to page 1 and empties the list before requesting, and turns load-more back on in case
     * an earlier end-of-list check turned it off.
     */
    private void refreshCoupon() {
        page = 1;
        mUserCouponAdapter.getData().clear();
        mUserCouponAdapter.notifyDataSetChanged();
        binding.smlCoupon.setEnableLoadMore(true);
        requestCouponList();
    }

    private void requestCouponList() {
        RetrofitUtils.getInstance().create().queryVoncher(String.valueOf(page), "15", String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<CouponResp>>>>() {
                    @Override
                    public void onError(String errorMessage) {
                        binding.smlCoupon.finishRefresh();
                        binding.smlCoupon.finishLoadMore();
                        ToastUtils.showShort(String.format("获取兑换券失败：%s", errorMessage));
                        // Rolls back the increment made by load-more so the same page is retried,
                        // and never goes below page 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlCoupon.finishRefresh();
                        binding.smlCoupon.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<CouponResp>>> mListBaseResp) {
                        if (mListBaseResp.getCode()) {
                            // Checked against the rows already shown before this page is added. A
                            // response whose total equals the current row count is treated as the
                            // end, and its list is not added.
                            if (mListBaseResp.data.total_count == mUserCouponAdapter.getData().size()) {
                                ToastUtils.showShort("没有更多数据了！");
                                binding.smlCoupon.setEnableLoadMore(false);
                            } else {
                                // Appends the whole page after the existing rows in one call.
                                mUserCouponAdapter.addData(mUserCouponAdapter.getData().size(), mListBaseResp.data.list);
                            }
                        } else {
                            ToastUtils.showShort(String.format("获取兑换券失败：%s", mListBaseResp.getMeg()));
                        }
                    }
                });
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
