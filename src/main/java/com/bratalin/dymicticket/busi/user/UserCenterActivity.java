/*
 * Shows the current user's account details. initData requests user info on the io scheduler and
 * then, on the main thread, fills in nickname, email, phone and avatar when the response succeeds.
 * A failed request or an unsuccessful response leaves the layout as inflated, since onError does
 * nothing.
 */
package com.bratalin.dymicticket.busi.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityUserCenterBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.user.UserResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserCenterActivity extends BaseActivity<ActivityUserCenterBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_center;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        // translate picks the English or the Chinese title according to the stored language
        // setting.
        return MMKVUtil.getInstance().translate("Account","账户信息");
    }

    @Override
    public void initData() {
        super.initData();

        RetrofitUtils.getInstance().create().userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<UserResp>>() {
                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onNext(BaseResp<UserResp> userRespBaseResp) {
                        if (userRespBaseResp.getCode()){
                            UserResp data = userRespBaseResp.data;
                            // An empty nickname shows "EX用户" instead. An empty email hides the
                            // whole rlEmail row, while an empty phone hides only the tvTel view.
                            binding.tvNickname.setText(TextUtils.isEmpty(data.nickname)?"EX用户":data.nickname);
                            boolean is_email_empty = TextUtils.isEmpty(data.email);
                            if (is_email_empty){
                                binding.rlEmail.setVisibility(View.GONE);
                            }else {
                                binding.tvEmail.setText(is_email_empty?"未绑定":data.email);
                            }

                            boolean is_phone_empty = TextUtils.isEmpty(data.phone);
                            if (is_phone_empty){
                                binding.tvTel.setVisibility(View.GONE);
                            }else {
                                binding.tvTel.setText(is_phone_empty?"未绑定":data.phone);
                            }
                            // The avatar loads through the shared Glide helper, with 8 passed on
                            // as given.
                            GlideUtil.loadImage(data.avatar,binding.ivAvatar,8);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
