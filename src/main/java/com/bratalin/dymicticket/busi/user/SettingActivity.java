/*
 * Settings screen for the signed-in user, with each row wired in initData. Logout swaps in a
 * tourist token from the server and clears the stored login keys. Three rows open hosted web
 * pages, one opens the password screen, and one runs a Bugly upgrade check. Delete account picks a
 * tip from stored flags in the click handler and lets showDelete decide whether delete() may run.
 * Network calls run on the io scheduler and report on the main thread, where results update MMKV
 * storage and show toasts.
 */
package com.bratalin.dymicticket.busi.user;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.login.ForgetPwdActivity;
import com.bratalin.dymicticket.databinding.ActivitySettingBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.mmkv.MMKV;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, BaseViewModel> {

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initData() {
        super.initData();
        binding.btnLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onConfirm fetches the tourist token, so dismissing the dialog leaves the
                // session untouched.
                new XPopup.Builder(v.getContext())
                        .asConfirm("提示", "确认退出登录", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                RetrofitUtils.getInstance().create()
                                        .getTouristToken()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseObserver<BaseResp<String>>() {
                                            @Override
                                            public void onError(String error) {
                                                ToastUtils.showShort("退出登录失败！");
                                            }

                                            @Override
                                            public void onNext(BaseResp<String> mStringBaseResp) {
                                                // Only when getCode() is true is the returned
                                                // tourist token installed through swapToken and also
                                                // stored under "token", with the per-user keys
                                                // removed. A failed request or an error leaves the
                                                // signed-in state as it was and shows the same
                                                // failure toast.
                                                if (mStringBaseResp.getCode()){
                                                    UserUtil.swapToken(true,"",mStringBaseResp.data);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.is_admin);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.userId);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.is_exhibitor);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.is_sub_account);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.login);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.exhibitor);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.refresh);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.has_exhibitor_tag);
                                                    ToastUtils.showShort("退出登录成功！");
                                                    MMKVUtil.getInstance().putString("token", mStringBaseResp.data);
                                                    finish();
                                                }else {
                                                    ToastUtils.showShort("退出登录失败！");
                                                }
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }
                                        });
                            }
                        })
                        .show();
            }
        });

        // The version name comes from the installed package, formatted into the label, for example
        // "当前版本：1.0".
        binding.tvVersion.setText(String.format("当前版本：%s",AppUtils.getAppVersionName()));


        binding.tvUserEmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement, privacy and about pages all open in the shared web view screen, each
                // at its own route on the same host.
                BaseWebViewActivity.start(v.getContext(), "https://h5.expo.example//app.html#/agreement");
            }
        });

        binding.tvPrivace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebViewActivity.start(v.getContext(), "https://h5.expo.example//app.html#/provision");
            }
        });
        binding.tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebViewActivity.start(v.getContext(), "https://h5.expo.example//app.html#/aboutUs?v=");
            }
        });

        binding.tvEditPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password screen is reused with a translated title and false as its last
                // argument.
                ForgetPwdActivity.start(v.getContext(), MMKVUtil.getInstance().translate("Change Password","修改密码"),false);
            }
        });

        binding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null from getUpgradeInfo is reported as already up to date. Otherwise
                // checkAppUpgrade hands over to Bugly's upgrade flow.
                UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
                Log.i(TAG, "onClick: "+upgradeInfo);
                if(upgradeInfo == null){
                    ToastUtils.showShort("你已经是最新版本了！");
                }else {
                    Beta.checkAppUpgrade();
                }
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exhibitor sub-accounts get tip1 and other exhibitors get tip2, and neither may
                // delete. Only non-exhibitors, whatever their sub-account flag, get tip3 and a
                // dialog that can delete.
                boolean is_exhibitor = MMKVUtil.getInstance().getBoolean(MMKVUtil.is_exhibitor);
                boolean can_delete = false;
                String tips = "";
                boolean is_sub = MMKVUtil.getInstance().getBoolean(MMKVUtil.is_sub_account);
                if (is_exhibitor && is_sub){
                    tips = getString(R.string.delete_account_tip1);
                }else if (is_exhibitor){
                    tips = getString(R.string.delete_account_tip2);
                }else {
                    can_delete = true;
                    tips = getString(R.string.delete_account_tip3);
                }
                showDelete(can_delete,tips);
            }
        });
    }

    /**
     * When can_delete is true, confirming calls delete(). Otherwise the tip shows with empty
     * button texts and no listeners, so closing it triggers nothing.
     */
    private void showDelete(boolean can_delete, String tips) {
        if (can_delete){
            new XPopup.Builder(this)
                    .asConfirm(getString(R.string.tips), tips, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            delete();
                        }
                    })
                    .show();
        }else {
            new XPopup.Builder(this)
                    .asConfirm(getString(R.string.tips), tips, "","", null, null, true)
                    .show();
        }
    }

    /**
     * On success it clears the entire default MMKV store, not just the keys that logout removes,
     * and then finishes. On failure the toast appends the error text, or the server message from
     * getMeg().
     */
    private void delete() {
        RetrofitUtils.getInstance().create().destroyUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Object>>() {
                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(String.format("注销失败！%s",error));
                    }

                    @Override
                    public void onNext(BaseResp<Object> objectBaseResp) {
                        if (objectBaseResp.getCode()){
                            MMKV.defaultMMKV().clearAll();
                            ToastUtils.showShort("注销成功！");
                            finish();
                        }else {
                            ToastUtils.showShort(String.format("注销失败！%s",objectBaseResp.getMeg()));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return "设置";
    }
}
