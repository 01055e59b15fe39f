/*
 * Shows the holders of one exhibitor pass as a paged list, lets the user filter them by identity
 * tag, and lets the user change the tag of a single holder. The pass arrives as the "data" extra
 * set by start(), and initData() must read it before the first getData() call, because every
 * request uses its goods_ticket_id. The fields page and tag_id are shared by all the listeners and
 * by getData(). Changing the filter, a successful tag edit and a manual refresh each set page back
 * to 1, clear the adapter and then fetch again, so the page-1 branch of getData() rebuilds the
 * list.
 */
package com.bratalin.dymicticket.busi.home.pass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitorPassDetailAdapter;
import com.bratalin.dymicticket.databinding.ActivityExhibitorPassDetailBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.CardTagResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.VoucherPassResp;
import com.bratalin.dymicticket.resp.VoucherPassUserResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.PassUserDropMenu;
import com.bratalin.dymicticket.weight.dialog.UserTagDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExhibitorPassDetailActivity extends BaseActivity<ActivityExhibitorPassDetailBinding, BaseViewModel> {
    /**
     * The pass passed in through the "data" extra; getData() reads its goods_ticket_id on every
     * request.
     */
    private VoucherPassResp mVoucherPassResp;
    private ExhibitorPassDetailAdapter mExhibitorPassDetailAdapter;
    /**
     * The 1-based page that was last requested. Load-more raises it, and a failed request lowers
     * it again, but never below 1.
     */
    private int page = 1;
    /**
     * Identity tag filter sent with each request. It is empty when no filter is set, which
     * includes the "all" entry with id -1.
     */
    private String tag_id = "";
    /**
     * Built only when the pass has card tags, so it can be null and every use checks for that.
     */
    private PassUserDropMenu passUserDropMenu;
    private UserTagDialog mUserTagDialog;
    /**
     * The row whose edit icon was tapped last. The tag dialog changes the tag of this row's
     * ticket_id.
     */
    private VoucherPassUserResp mVoucherPassUserResp;

    @Override
    protected String setTitle() {
        return getString(R.string.all_exhibitor_pass);
    }

    /**
     * Opens this screen for one pass. The pass is stored as a Serializable extra under the key
     * that initData() reads.
     */
    public static void start(Context context, VoucherPassResp voucherPassResp) {
        Intent starter = new Intent(context, ExhibitorPassDetailActivity.class);
        starter.putExtra("data", voucherPassResp);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        super.initData();
        tvMenu.setText("刷新");
        binding.tvChange.setText(String.format("筛选身份：%s", MyApp.isEn ? "All" : "全部"));
        mExhibitorPassDetailAdapter = new ExhibitorPassDetailAdapter();
        binding.ryList.setAdapter(mExhibitorPassDetailAdapter);
        mExhibitorPassDetailAdapter.setEmptyView(R.layout.common_error_layout);
        // Must run before getData() at the end of this method, which dereferences this object.
        mVoucherPassResp = (VoucherPassResp) getIntent().getSerializableExtra("data");
        // The drop menu and the dialog each get their own ArrayList holding the same tag elements,
        // so neither one shares the other's list object.
        if (mVoucherPassResp.goods_ticket.card_tags != null && mVoucherPassResp.goods_ticket.card_tags.size() > 0) {
            List<CardTagResp> list = new ArrayList<>();
            list.addAll(mVoucherPassResp.goods_ticket.card_tags);
            List<CardTagResp> list1 = new ArrayList<>();
            list1.addAll(mVoucherPassResp.goods_ticket.card_tags);
            passUserDropMenu = new PassUserDropMenu(this, list);
            mUserTagDialog = new UserTagDialog(this, list1);
        }
        // Load-more starts enabled. It is switched off once every row is loaded, and the page-1
        // branch of getData() switches it back on.
        binding.smlHome.setEnableLoadMore(true);
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent. If the request fails, it
                // is stepped back, so the next load-more asks for the same page again.
                page++;
                getData();
            }
        });
        // First load: page 1 with no tag filter.
        getData();
        binding.lyChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passUserDropMenu != null) {
                    // isDestroyOnDismiss(false) keeps the popup alive after it closes, so the same
                    // menu instance and its listener can be shown again.
                    new XPopup.Builder(ExhibitorPassDetailActivity.this)
                            .atView(binding.lyChange)
                            .popupPosition(PopupPosition.Bottom)
                            .autoDismiss(true)
                            .isDestroyOnDismiss(false)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(passUserDropMenu).show();
                }
            }
        });
        mExhibitorPassDetailAdapter.addChildClickViewIds(R.id.iv_edit, R.id.iv_edit);
        // Only taps on the edit icon are handled. They open the tag dialog for the tapped row.
        mExhibitorPassDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_edit) {
                    if (mUserTagDialog != null) {
                        // Remembers the tapped row before the dialog opens, so the dialog callback
                        // knows which ticket to update.
                        mVoucherPassUserResp = (VoucherPassUserResp) adapter.getData().get(position);
                        new XPopup.Builder(ExhibitorPassDetailActivity.this)
                                .autoDismiss(true)
                                .asCustom(mUserTagDialog).show();
                    } else {
                        ToastUtils.showShort("没有获取到身份标签");
                    }
                }
            }
        });
        if (passUserDropMenu != null) {
            passUserDropMenu.setOnUserTagChooseListener(new PassUserDropMenu.OnUserTagChooseListener() {
                @Override
                public void onTagChoose(CardTagResp tag) {
                    binding.tvChange.setText(String.format("筛选身份：%s", MyApp.isEn ? tag.tag_en : tag.tag_zh));
                    // The id -1 stands for the "all" choice, so it clears the filter instead of
                    // sending "-1".
                    if (tag.id == -1) {
                        tag_id = "";
                    } else {
                        tag_id = String.valueOf(tag.id);
                    }
                    // Resetting the page and clearing the rows before the fetch makes the new
                    // filtered result replace the old list.
                    page = 1;
                    mExhibitorPassDetailAdapter.getData().clear();
                    mExhibitorPassDetailAdapter.notifyDataSetChanged();
                    getData();
                }
            });
        }
        if (mUserTagDialog != null) {
            mUserTagDialog.setOnUserTagChooseListener(new UserTagDialog.OnUserTagChooseListener() {
                @Override
                public void onTagChoose(CardTagResp tag) {
                    // Stays null until an edit icon has been tapped, and then nothing is sent.
                    if (mVoucherPassUserResp != null) {
                        LoadingUtil.show(ExhibitorPassDetailActivity.this);
                        HashMap<String, Object> map = new HashMap<>();
                        // The new tag id goes in the request body, and the ticket id is passed as
                        // a separate argument.
                        map.put("card_tag_id", tag.id);
                        RetrofitUtils.getInstance().create().editUserTag(mVoucherPassUserResp.ticket_id, map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseResp<Object>>() {
                                    @Override
                                    public void onError(String error) {
                                        LoadingUtil.dismiss();
                                        ToastUtils.showShort(String.format("绑定失败，%s！", error));
                                    }

                                    @Override
                                    public void onCompleted() {
                                        LoadingUtil.dismiss();
                                    }

                                    @Override
                                    public void onNext(BaseResp<Object> objectBaseResp) {
                                        LoadingUtil.dismiss();
                                        // After a successful edit the list is reloaded from page
                                        // 1, so the changed tag shows for that row.
                                        if (objectBaseResp.getCode()) {
                                            page = 1;
                                            mExhibitorPassDetailAdapter.getData().clear();
                                            mExhibitorPassDetailAdapter.notifyDataSetChanged();
                                            getData();
                                        } else {
                                            ToastUtils.showShort(objectBaseResp.message);
                                        }
                                    }
                                });
                    }

                }
            });
        }
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // throttle manual refreshes, time in seconds
                long time = System.currentTimeMillis() / 1000;
                // The refresh is limited to once every 180 seconds, which is the 3 minutes in the
                // toast. The last time is kept in the static MyApp.passFreshTime field, so the
                // limit holds across screens. Example: after a refresh at second 1000, a tap at
                // 1150 gives 150, which is not over 180, so only the toast shows. A tap at 1181
                // gives 181 and refreshes.
                if (time - MyApp.passFreshTime > 180) {
                    MyApp.passFreshTime = time;
                    page = 1;
                    mExhibitorPassDetailAdapter.getData().clear();
                    mExhibitorPassDetailAdapter.notifyDataSetChanged();
                    getData();
                } else {
                    ToastUtils.showShort("每次刷新需间隔3分钟");
                }

            }
        });
    }

    /**
     * Requests the current page with 15 rows per page for this pass and the current tag filter.
     * The reply either replaces the list or is appended to it, depending on page.
     */
    private void getData() {
        RetrofitUtils.getInstance().create().getVoucherPassUserList(
                String.valueOf(page),
                "15",
                String.valueOf(mVoucherPassResp.goods_ticket_id),
                tag_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<VoucherPassUserResp>>>>() {

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                        // Steps the page back after a network error, so the next load-more asks
                        // for the same page again.
                        if (page > 1) {
                            page--;
                        }
                        // Stops the load-more spinner in both callbacks, so it never keeps
                        // spinning after the request ends.
                        binding.smlHome.finishLoadMore();
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlHome.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<VoucherPassUserResp>>> pageRespBaseResp) {
                        binding.smlHome.finishLoadMore();
                        if (pageRespBaseResp.getCode()) {
                            // Page 1 replaces all rows and turns load-more back on, because
                            // load-more may have been switched off after the previous list reached
                            // its end.
                            if (page == 1) {
                                binding.smlHome.setEnableLoadMore(true);
                                mExhibitorPassDetailAdapter.setNewInstance((List) pageRespBaseResp.data.list);
                            } else {
                                // The end is found when the rows already shown equal total_count.
                                // Example: with total_count 30, pages 1 and 2 show 30 rows, so the
                                // reply to page 3 turns load-more off and nothing is added.
                                if (pageRespBaseResp.data.total_count == mExhibitorPassDetailAdapter.getData().size()) {
                                    binding.smlHome.setEnableLoadMore(false);
                                    ToastUtils.showShort("没有更多数据了！");
                                } else {
                                    // New rows are added after the rows already shown.
                                    mExhibitorPassDetailAdapter.addData(mExhibitorPassDetailAdapter.getData().size(), (Collection) pageRespBaseResp.data.list);
                                }
                            }
                        } else {
                            ToastUtils.showShort(pageRespBaseResp.message);
                            // When the server reports failure the page is also stepped back, just
                            // as in onError.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibitor_pass_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
