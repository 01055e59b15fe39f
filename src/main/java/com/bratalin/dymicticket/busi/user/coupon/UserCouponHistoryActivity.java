/*
 * Shows the paged receive history of one coupon and, for a chosen record, a popup with that
 * record's own paged list of share links. `start` puts the coupon id, the exhibitor account id and
 * the localized ticket name into the intent. `initData` reads them back and wires the list only
 * when a coupon id is present. `requestHistory` loads pages of 15 using the shared `page` counter:
 * refresh resets the counter, load-more advances it, and a failure rolls it back. The popup
 * repeats this pattern with its own counter and `total`, and its copy button joins every share
 * link into clipboard text that starts with `typeName`.
 */
package com.bratalin.dymicticket.busi.user.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityCouponHistoryBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.user.CouponHistoryResp;
import com.bratalin.dymicticket.resp.user.CouponResp;
import com.bratalin.dymicticket.util.ClipBoardUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserCouponHistoryActivity extends BaseActivity<ActivityCouponHistoryBinding, BaseViewModel> {

    /**
     * Zero means the intent carried no coupon id; `initData` then leaves the screen without an
     * adapter or listeners.
     */
    private long couponId = 0L;
    /**
     * Refers to the adapter package's class, not the dialog's nested `CouponHistoryAdapter` that
     * has the same simple name.
     */
    private com.bratalin.dymicticket.adapter.CouponHistoryAdapter mCouponHistoryAdapter;
    private String licenceId;
    /**
     * Localized ticket name that starts every share line shown or copied in the dialog.
     */
    private String typeName;
    /**
     * One-based page index of the outer list, passed as a string to the request.
     */
    private int page = 1;

    /**
     * The coupon, its `exhibitor` and its `goods_ticket` must be non-null, since each is
     * dereferenced here; `translate` picks between the English and Chinese names.
     */
    public static void start(Context mContext, CouponResp mCouponResp) {
        Intent intent = new Intent(mContext, UserCouponHistoryActivity.class);
        intent.putExtra("couponId", mCouponResp.goods_ticket_id);
        intent.putExtra("licenceId", mCouponResp.exhibitor.account_id);
        intent.putExtra("typeName", MMKVUtil.getInstance().translate(mCouponResp.goods_ticket.name_en, mCouponResp.goods_ticket.name_zh));
        mContext.startActivity(intent);
    }

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Receive History", "领取记录");
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coupon_history;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // The default 0 matches the "no coupon" value checked just below.
        couponId = getIntent().getLongExtra("couponId", 0);
        licenceId = getIntent().getStringExtra("licenceId");
        typeName = getIntent().getStringExtra("typeName");
        if (couponId != 0) {
            mCouponHistoryAdapter = new com.bratalin.dymicticket.adapter.CouponHistoryAdapter();
            binding.ryList.setAdapter(mCouponHistoryAdapter);
            // Shown whenever the adapter holds no rows, for example when the first page fails.
            mCouponHistoryAdapter.setEmptyView(R.layout.common_error_layout);
            requestHistory();
            binding.smlHome.setEnableRefresh(true);
            // Looks up the tapped record by adapter position and opens a centered popup built for
            // that record.
            mCouponHistoryAdapter.setDetailClickListener(position -> {
                CouponHistoryResp resp = mCouponHistoryAdapter.getData().get(position);
                new XPopup.Builder(UserCouponHistoryActivity.this)
                        .asCustom(new CouponHistoryItemDialog(UserCouponHistoryActivity.this, resp))
                        .show();

            });
            binding.smlHome.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Refresh restarts at page 1 and re-enables load-more, which `onNext` turns
                    // off at end of data. Rows are cleared before the request so page 1 is not
                    // appended after the old rows.
                    page = 1;
                    binding.smlHome.setEnableLoadMore(true);
                    mCouponHistoryAdapter.getData().clear();
                    mCouponHistoryAdapter.notifyDataSetChanged();
                    requestHistory();
                }
            });
            binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Incremented before the request so `requestHistory` reads the new page;
                    // `onError` undoes this.
                    page += 1;
                    requestHistory();
                }
            });

        }
    }

    private void requestHistory() {
        // Page size is fixed at 15 and the page number is sent as text.
        RetrofitUtils.getInstance().create()
                .queryTicketHistory(couponId, String.valueOf(page), "15")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<CouponHistoryResp>>>>() {

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                        // Steps back so the next load-more asks for the same page again; page 1 is
                        // never lowered.
                        if (page > 1) {
                            page -= 1;
                        }
                        // Both indicators are finished because either a refresh or a load-more may
                        // have started the request.
                        binding.smlHome.finishRefresh();
                        binding.smlHome.finishLoadMore();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<CouponHistoryResp>>> mPageRespBaseResp) {
                        if (mPageRespBaseResp.getCode()) {
                            // End of data is detected by comparing the server's `total_count` with
                            // the rows already held, before anything is appended. With a total of
                            // 30, after two pages hold 30 rows, the third response matches, so its
                            // list is not added and load-more is switched off.
                            if (mPageRespBaseResp.data.total_count == mCouponHistoryAdapter.getData().size()) {
                                ToastUtils.showShort("没有更多数据了！");
                                binding.smlHome.setEnableLoadMore(false);
                                binding.smlHome.finishRefresh();
                                binding.smlHome.finishLoadMore();
                            } else {
                                binding.smlHome.finishRefresh();
                                binding.smlHome.finishLoadMore();
                                mCouponHistoryAdapter.addData(mPageRespBaseResp.data.list);
                            }
                        }
                    }
                });
    }


    /**
     * Popup for one history record that lists its share links page by page and can copy them all
     * at once.
     */
    private class CouponHistoryItemDialog extends CenterPopupView {
        private RecyclerView ryDetailList;
        private SmartRefreshLayout smlDetail;
        /**
         * Shadows the activity's `page`, so the popup pages independently from 1.
         */
        private int page = 1;
        private CouponHistoryAdapter mCouponHistoryAdapter;
        /**
         * Gathers the `short_url` of every row appended to the popup list.
         */
        private List<String> shareList = new ArrayList<>();
        private CouponHistoryResp mCouponHistoryResp;
        /**
         * Server total from the latest detail page, used as the denominator in row text and copied
         * text; it is 0 until the first page arrives.
         */
        private int total = 0;

        public CouponHistoryItemDialog(@NonNull Context context, CouponHistoryResp mCouponHistoryResp) {
            super(context);
            this.mCouponHistoryResp = mCouponHistoryResp;
            page = 1;
        }

        /**
         * Loads detail pages of 15 keyed by the record id, with the same counter and end-of-data
         * handling as the outer list.
         */
        private void requestReceiveList() {
            RetrofitUtils.getInstance()
                    .create()
                    .queryReceiveDetailList(mCouponHistoryResp.id, String.valueOf(page), "15")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<PageResp<List<CouponHistoryResp>>>>() {
                        @Override
                        public void onError(String error) {
                            ToastUtils.showShort(String.format("获取领取明细失败：%s", error));
                            smlDetail.finishLoadMore();
                            // Rolls back the load-more increment so the failed page is retried
                            // next time.
                            if (page > 1) {
                                page -= 1;
                            }
                        }

                        @Override
                        public void onCompleted() {
                            // Stops the load-more indicator once the stream ends, whether or not
                            // rows were added.
                            smlDetail.finishLoadMore();
                        }

                        @Override
                        public void onNext(BaseResp<PageResp<List<CouponHistoryResp>>> mPageRespBaseResp) {
                            if (mPageRespBaseResp.getCode()) {
                                // Stored before the end check so rows bound afterwards show the
                                // current total.
                                total = mPageRespBaseResp.data.total_count;
                                // With a total of 12 and 12 rows held, the response is ignored and
                                // load-more is disabled; otherwise its rows and their links are
                                // appended.
                                if (mCouponHistoryAdapter.getData().size() == mPageRespBaseResp.data.total_count) {
                                    smlDetail.setEnableLoadMore(false);
                                } else {
                                    mCouponHistoryAdapter.addData(mPageRespBaseResp.data.list);
                                    for (CouponHistoryResp resp : mPageRespBaseResp.data.list) {
                                        shareList.add(resp.short_url);
                                    }
                                }
                            }
                        }
                    });
        }


        @Override
        protected void onCreate() {
            super.onCreate();
            // The adapter is attached before the first request so the response has a list to fill.
            mCouponHistoryAdapter = new CouponHistoryAdapter();
            ryDetailList = (RecyclerView) findViewById(R.id.ry_detail_list);
            smlDetail = (SmartRefreshLayout) findViewById(R.id.sml_detail);
            ryDetailList.setAdapter(mCouponHistoryAdapter);
            requestReceiveList();
            mCouponHistoryAdapter.setEmptyView(R.layout.common_error_layout);
            smlDetail.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Advances the popup's own counter before asking for the next page.
                    page += 1;
                    requestReceiveList();
                }
            });
            findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CouponHistoryItemDialog.this.dismiss();
                }
            });
            findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fetches the record's full share list from the server instead of using the
                    // loaded rows, so links on pages not yet scrolled to are included. The
                    // "/total" part still comes from `total` set by the detail list.
                    RetrofitUtils.getInstance()
                            .create()
                            .queryReceiveShareIds(mCouponHistoryResp.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<List<CouponHistoryResp>>>() {

                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort(String.format("获取分享数据出错:%s", error));
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onNext(BaseResp<List<CouponHistoryResp>> mListBaseResp) {
                                    if (mListBaseResp.getCode()) {
                                        StringBuilder builder = new StringBuilder();
                                        List<CouponHistoryResp> data = mListBaseResp.data;
                                        // One line per share link: "<type> <n>/<total>：<url>", no trailing newline
                                        for (int index = 0; index < data.size(); ) {
                                            int number = index + 1;
                                            builder.append(typeName)
                                                    .append(" ")
                                                    .append(String.format("%s/%s", number, total))
                                                    .append("：");
                                            // For 3 entries, indexes 0 and 1 satisfy `index <= 1`
                                            // and end with a newline, while index 2 does not.
                                            if (index <= data.size() - 2) {
                                                builder.append(data.get(index).short_url)
                                                        .append("\n");
                                            } else {
                                                builder.append(data.get(index).short_url);
                                            }
                                            // Moves to the next entry; `number` already holds
                                            // `index + 1`.
                                            index = number;
                                        }
                                        // The popup closes only after the text is on the
                                        // clipboard, and only on a successful response.
                                        ClipBoardUtil.Clipboard(v.getContext(), builder.toString());
                                        dismiss();
                                        ToastUtils.showShort("复制成功，粘贴链接到浏览器打开链接！");
                                    }
                                }
                            });
                }
            });
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Drops the adapter reference when the popup is destroyed.
            mCouponHistoryAdapter = null;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_coupon_history_item_layout;
        }

        /**
         * Row adapter for the popup; its text reads `typeName` from the activity and `total` from
         * the popup.
         */
        private class CouponHistoryAdapter extends BaseQuickAdapter<CouponHistoryResp, BaseViewHolder> {
            public CouponHistoryAdapter() {
                super(R.layout.ry_coupon_hitory_item_dialog_item_layout);
            }

            @Override
            protected void convert(BaseViewHolder holder, CouponHistoryResp mCouponHistoryResp) {
                StringBuilder builder = new StringBuilder();
                // The number is the row position plus one; the third row with a total of 12 reads
                // "<type> 3/12：<url>".
                builder.append(String.format("%s %s/%s：%s",
                        typeName,
                        holder.getPosition() + 1,
                        total,
                        mCouponHistoryResp.short_url));
                builder.append("\n");
                String shareUser = "";
                // Email is preferred, with phone as the fallback; `ticket` must be non-null.
                if (TextUtils.isEmpty(mCouponHistoryResp.ticket.email)) {
                    shareUser = mCouponHistoryResp.ticket.phone;
                } else {
                    shareUser = mCouponHistoryResp.ticket.email;
                }
                // The account, name and binding-time lines appear only when the link has been
                // bound to an email or phone.
                if (!TextUtils.isEmpty(shareUser)) {
                    builder.append(String.format("%s：%s", MMKVUtil.getInstance().translate("Bind Account", "绑定账号"), shareUser));
                    builder.append("\n");
                    builder.append(String.format("%s：%s", MMKVUtil.getInstance().translate("Bind Info", "绑定信息"), mCouponHistoryResp.ticket.name));
                    builder.append("\n");
                    builder.append(String.format("%s：%s", MMKVUtil.getInstance().translate("Bind At", "绑定时间"), mCouponHistoryResp.ticket.binded_at));
                    builder.append("\n");
                }
                holder.setText(R.id.tv_share_user, builder.toString());
                holder.getView(R.id.iv_copy_licence).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the clipboard, then copies just this row's link.
                        ClipBoardUtil.clear();
                        ClipBoardUtil.Clipboard(v.getContext(), mCouponHistoryResp.short_url);
                        ToastUtils.showShort("复制成功！");
                    }
                });
            }
        }
    }
}
