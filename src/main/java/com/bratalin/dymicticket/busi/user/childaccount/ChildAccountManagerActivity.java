/*
 * Lists the exhibitor's sub-accounts and lets the user edit, delete or add them. Every onResume
 * re-runs requestData, which sends two independent requests: the allowance, which sets limit, and
 * the list, which sets total. Either may answer first, and showTips waits until limit is known.
 * The add button compares these two fields before opening the search screen. Deleting refreshes
 * through the same requestData, and editing hands a prepared user to
 * ChildAccountPermissionActivity.
 */
package com.bratalin.dymicticket.busi.user.childaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.user.UserFragment;
import com.bratalin.dymicticket.databinding.ActivityChildAccountManagerBinding;
import com.bratalin.dymicticket.databinding.RyChildAccountListItemBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.user.ChildAccountResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The exhibitor's sub-accounts (Me tab, exhibitor grid code 7): each row shows the real name, the
 * user, the authorities and the creation time. A tap edits the row's authorities
 * (ChildAccountPermissionActivity in edit mode), a long press deletes it after a confirmation, and
 * the bottom button finds a user to add (ChildAccountSearchActivity) while the account has room:
 * the allowance comes from queryUserChildAccountNum, the count from the list. The list and the
 * allowance are fetched again whenever the screen shows, so a create or edit shows on return.
 */
public class ChildAccountManagerActivity extends BaseActivity<ActivityChildAccountManagerBinding, BaseViewModel> {
    /**
     * Joins authority ids and names; ChildAccountPermissionActivity splits authority_ids by it.
     */
    private static final String SEPARATOR = "、";

    private final ChildAccountAdapter mAdapter = new ChildAccountAdapter();
    /**
     * Sub-accounts the exhibitor account may hold; -1 until the server has answered.
     */
    private int limit = -1;
    /**
     * Taken from the list response's total_count, not from the size of the loaded page.
     */
    private int total = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_child_account_manager;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Sub-accounts", "子账号管理");
    }

    @Override
    public void initData() {
        super.initData();
        binding.ryAccount.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.common_error_layout);
        // A tap edits the row's account and a long press asks to delete it. Returning true marks
        // the long press as consumed, so it is not also handled as a tap.
        mAdapter.setOnItemClickListener((adapter, view, position) -> edit(mAdapter.getItem(position)));
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            confirmDelete(mAdapter.getItem(position));
            return true;
        });
        binding.btnNewAccount.setOnClickListener(v -> {
            // The add button is blocked only once the allowance is known; while limit is still -1
            // it always proceeds. For example, limit 5 with total 5 shows the at-most toast, while
            // total 4 opens the search screen.
            if (limit >= 0 && total >= limit) {
                ToastUtils.showShort(MMKVUtil.getInstance().translate(
                        String.format("At most %s sub-accounts", limit), String.format("最多可添加%s个子账号", limit)));
                return;
            }
            Intent intent = new Intent(this, ChildAccountSearchActivity.class);
            // The search screen receives whether the chat authority may be offered.
            intent.putExtra("hasPermissionChat", hasPermissionChat());
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume rather than once, so returning from the search or permission
        // screen shows the change.
        requestData();
    }

    /**
     * The chat authority is offered only while business chat is switched on (config talk_switch,
     * stored by MainActivity).
     */
    private static boolean hasPermissionChat() {
        // Any value other than the string "1", including a missing one, counts as off.
        return "1".equals(MMKVUtil.getInstance().getString("talk_switch"));
    }

    /**
     * Reuses the row's user object when it has one, overwriting its id, name and authority ids, so
     * the edit screen gets one object holding the row's current values. Passes true with the row's
     * id, together with null, to ChildAccountPermissionActivity.start.
     */
    private void edit(ChildAccountResp account) {
        ChildAccountResp.User user = account.user != null ? account.user : new ChildAccountResp.User();
        user.user_id = account.user_id;
        user.name = account.name;
        user.authority_ids = authorityIds(account);
        ChildAccountPermissionActivity.start(this, user, null, true, account.id, hasPermissionChat());
    }

    /**
     * The account's authority ids joined as the permission screen reads them, e.g. "1、3".
     */
    static String authorityIds(ChildAccountResp account) {
        StringBuilder ids = new StringBuilder();
        if (account.authorities != null) {
            for (ChildAccountResp.Authorities a : account.authorities) {
                // No separator comes before the first id. One authority gives just its id, and
                // none (or a null list) gives an empty string.
                ids.append(ids.length() == 0 ? "" : SEPARATOR).append(a.authority_id);
            }
        }
        return ids.toString();
    }

    private void confirmDelete(ChildAccountResp account) {
        // The delete request is sent only when the confirm action of the dialog is taken;
        // dismissing the dialog does nothing.
        new XPopup.Builder(this)
                .asConfirm(MMKVUtil.getInstance().translate("Tips", "提示"),
                        MMKVUtil.getInstance().translate(String.format("Delete the sub-account %s?", account.name),
                                String.format("确认删除子账号%s？", account.name)),
                        () -> delete(account))
                .show();
    }

    private void delete(ChildAccountResp account) {
        RetrofitUtils.getInstance().create().deleteUserChildAccount(account.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Integer>>() {
                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(String.format("删除失败：%s", message));
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BaseResp<Integer> resp) {
                        // On success the list and the count are fetched again, so total and the
                        // tips line drop by one.
                        if (resp.getCode()) {
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Deleted", "删除成功"));
                            requestData();
                        } else {
                            ToastUtils.showShort(String.format("删除失败：%s", resp.getMeg()));
                        }
                    }
                });
    }

    /**
     * The allowance and the list (one page: an account holds a handful of sub-accounts).
     */
    private void requestData() {
        RetrofitUtils.getInstance().create().queryUserChildAccountNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ChildAccountResp>>() {
                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BaseResp<ChildAccountResp> resp) {
                        if (resp.getCode() && resp.data != null) {
                            // The allowance comes from sub_account_num. showTips may run here
                            // before the list arrives, in which case it shows a total of 0.
                            limit = resp.data.sub_account_num;
                            showTips();
                        }
                    }
                });
        // Asks for page 1 with size 100, for the account held in UserFragment.accountId. That
        // field is empty until the Me tab has shown a user with an exhibitor account.
        RetrofitUtils.getInstance().create().queryChildAccountList("1", "100", UserFragment.accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<ChildAccountResp>>>>() {
                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(String.format("获取子账号失败：%s", message));
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<ChildAccountResp>>> resp) {
                        if (resp.getCode()) {
                            // The whole list is replaced. An empty list makes the adapter show the
                            // empty view set in initData.
                            mAdapter.setList(resp.data.list);
                            total = resp.data.total_count;
                            showTips();
                        } else {
                            ToastUtils.showShort(String.format("获取子账号失败：%s", resp.getMeg()));
                        }
                    }
                });
    }

    /**
     * Shows nothing until limit is known. For example, total 2 with limit 5 shows "2 of 5
     * sub-accounts added" in English.
     */
    private void showTips() {
        if (limit < 0) {
            return;
        }
        binding.tvTips.setText(MMKVUtil.getInstance().translate(
                String.format("%s of %s sub-accounts added", total, limit),
                String.format("已添加%s个子账号，最多可添加%s个", total, limit)));
    }

    private static class ChildAccountAdapter extends BaseQuickAdapter<ChildAccountResp, BaseViewHolder> {
        ChildAccountAdapter() {
            super(R.layout.ry_child_account_list_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, ChildAccountResp item) {
            // The row layout is bound on every convert call.
            RyChildAccountListItemBinding row = RyChildAccountListItemBinding.bind(holder.itemView);
            MMKVUtil mmkv = MMKVUtil.getInstance();
            StringBuilder names = new StringBuilder();
            if (item.authorities != null) {
                for (ChildAccountResp.Authorities a : item.authorities) {
                    // Authority names are joined with the same separator as the ids, e.g. two
                    // authorities give "name1、name2".
                    names.append(names.length() == 0 ? "" : SEPARATOR).append(a.authority_name);
                }
            }
            String user = "";
            // The user line is the nickname followed by the phone, or by the email when the phone
            // is empty. It stays blank when the row has no user.
            if (item.user != null) {
                user = String.format("%s %s", item.user.nickname,
                        TextUtils.isEmpty(item.user.phone) ? item.user.email : item.user.phone);
            }
            row.tvName.setText(item.name);
            row.tvUsername.setText(String.format("%s：%s", mmkv.translate("User", "用户"), user));
            row.tvPermission.setText(String.format("%s：%s", mmkv.translate("Permissions", "权限"), names));
            row.tvTime.setText(String.format("%s：%s", mmkv.translate("Added", "添加时间"), item.created_at));
        }
    }
}
