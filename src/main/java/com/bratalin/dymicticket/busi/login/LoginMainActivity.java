/*
 * Presents the login method chooser. Each entry button goes through showAgreeDialog, which
 * requires the privacy checkbox to be ticked, or ticked through the agreement dialog, before it
 * either starts WeChat authorization through the UMeng share SDK or opens LoginNewActivity with a
 * type code. The screen closes itself when an EventBus LoginEvent with code 119 arrives, which
 * LoginNewActivity posts after a completed login, or when a customer-bind success event arrives.
 */
package com.bratalin.dymicticket.busi.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityLoginMainBinding;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.weight.dialog.AgreePrivicyDialog;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.LoginEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginMainActivity extends BaseActivity<ActivityLoginMainBinding, BaseViewModel> {
    @Override
    public boolean useDarkUtil() {
        return false;
    }
    @Override
    public boolean userDarkModel() {
        return false;
    }
    @Override
    public boolean isImmerStatusBar() {
        return true;
    }

    @Override
    public int setStatusBarColor() {
        return 0;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
    @Override
    public void initData() {
        super.initData();
        initOnkeyData();
        // Type codes passed on match the switch in LoginNewActivity.initData: 1 opens phone-number
        // login, 3 email login and 4 exhibitor account login. Code 8 is handled here as WeChat and
        // never reaches LoginNewActivity.
        binding.lyPhoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAgreeDialog(1);
            }
        });

        binding.lyEmailLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAgreeDialog(3);
            }
        });

        binding.lyShopLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAgreeDialog(4);
            }
        });

        binding.lyWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAgreeDialog(8);
            }
        });
        binding.layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.layoutFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the app language from this screen, the same action the translate icon
                // performs in LoginNewActivity.
                UserUtil.changeLaunage(LoginMainActivity.this);
            }
        });


        // The surrounding frame toggles the checkbox so taps near the small box also count; the
        // checkbox state is the only gate that showAgreeDialog reads.
        binding.fyCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cbPermit.setChecked(!binding.cbPermit.isChecked());
            }
        });

    }


    /**
     * With the agreement box already ticked, the chosen login proceeds at once. Otherwise the
     * privacy dialog is shown through XPopup, and the login proceeds only from its onChecked
     * callback, which ticks the box first so later taps skip the dialog.
     */
    private void showAgreeDialog(int type) {
        if (binding.cbPermit.isChecked()) {
            if(type==8){
                loginByWechat();
            }else {
                LoginNewActivity.start(this, type);
            }

        } else {
            AgreePrivicyDialog dialog = new AgreePrivicyDialog(this);
            dialog.setAgreeCheckedListener(new AgreePrivicyDialog.AgreeCheckedListener() {
                @Override
                public void onChecked() {
                    binding.cbPermit.setChecked(true);
                    if(type==8){
                        loginByWechat();
                    }else {
                        LoginNewActivity.start(LoginMainActivity.this, type);
                    }

                }
            });
            new XPopup.Builder(this).asCustom(dialog).show();
        }


    }


    /**
     * Asks UMShareAPI for the WeChat user's profile with authorization required on getUserInfo.
     * The call returns at once and outcomes arrive only through the listener callbacks below.
     */
    private void loginByWechat(){
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI instance = UMShareAPI.get(LoginMainActivity.this);
        instance.setShareConfig(config);
        instance.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // The failure (e.g. WeChat not installed) is shown to the user.
                ToastUtils.showShort(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    /**
     * Closes the chooser when a customer account binding succeeds; every other event type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BaseEventWrapper message) {
        switch (message.type) {
            case EventConstant.CUSTOMER_BIND_SUCESS:
               finish();
                break;
            default:
                break;
        }
    }

    /**
     * LoginNewActivity posts code 119 after a completed login and after the reset or bind flows it
     * listens for, so the chooser leaves the back stack together with it.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchEvent(LoginEvent loginEvent) {
        switch (loginEvent.code) {
            case 119:
                finish();
                break;

            default:
                break;

        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_main;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    public static void start(Context mContext,int type) {
        Intent intent = new Intent(mContext, LoginMainActivity.class);
        intent.putExtra("code", type);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, LoginMainActivity.class);
        mContext.startActivity(intent);
    }


    private void initOnkeyData() {

    }

}
