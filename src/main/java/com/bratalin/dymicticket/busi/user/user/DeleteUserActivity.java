/*
 * Account-deletion screen with a cancel button and a delete button. The delete button reads two
 * MMKV flags: exhibitors or sub-accounts get a dialog that only informs, and everyone else gets a
 * dialog that can trigger destroyUser. On success, all MMKV data is wiped, the guide flag is set
 * again, and MainActivity opens.
 */
package com.bratalin.dymicticket.busi.user.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.databinding.ActivityDeleteUserBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.tencent.mmkv.MMKV;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeleteUserActivity extends BaseActivity<ActivityDeleteUserBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_delete_user;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.user_delete);
    }

    @Override
    public void initData() {
        super.initData();
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MMKVUtil.getBoolean is assumed to return false for a missing key, which sends a
                // user with neither flag to the deletable path.
                boolean isExhibitor = MMKVUtil.getInstance().getBoolean(MMKVUtil.is_exhibitor);
                boolean isChildUser = MMKVUtil.getInstance().getBoolean(MMKVUtil.is_sub_account);
                if (isExhibitor || isChildUser) {
                    showDelete(false, getString(R.string.delete_user_tips1), getString(R.string.tips));
                } else {
                    showDelete(true, getString(R.string.delete_user_tips2), getString(R.string.delete_user_tips3));
                }


            }
        });

    }

    /**
     * When can_delete is false, the dialog only informs and never calls delete().
     */
    private void showDelete(boolean can_delete, String tips, String title) {
        new XPopup.Builder(DeleteUserActivity.this)
                .asConfirm(title,
                        tips,
                        getString(R.string.confirm),
                        getString(R.string.cancel),
                        null, new OnCancelListener() {
                            // The deletion runs from the OnCancelListener passed in the sixth
                            // argument; the OnConfirmListener slot is null, so the other button
                            // just closes the dialog.
                            @Override
                            public void onCancel() {
                                if (can_delete) {
                                    delete();
                                }
                            }
                        }, false)
                .show();
    }

    private void delete() {
        RetrofitUtils.getInstance().create().destroyUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Object>>() {
                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort("注销失败！" + error);
                    }

                    @Override
                    public void onNext(BaseResp<Object> objectBaseResp) {
                        if (objectBaseResp.getCode()) {
                            // clearAll removes every key in the default MMKV instance, including
                            // the login tokens, so the user is logged out locally.
                            MMKV defaultMMKV = MMKV.defaultMMKV();
                            defaultMMKV.clearAll();
                            ToastUtils.showShort("注销成功！");
                            // Must come after clearAll; written earlier, the guide flag would be
                            // erased with everything else.
                            MMKVUtil.getInstance().putBoolean(MMKVUtil.isGuilde, true);
                            startActivity(new Intent(DeleteUserActivity.this, MainActivity.class));
                            finish();
                        } else if (objectBaseResp.code == 11040) {
                            showDelete(false, objectBaseResp.getMeg(), getString(R.string.tips));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

}
