/*
 * Shows a bottom sheet, at least screen-height tall, that offers ways to log in once the user has
 * ticked the terms checkbox. The WEIXIN button asks UMShareAPI for platform info and closes the
 * sheet in every callback. Four rows each start LoginActivity with a different code extra, and two
 * links open the agreement pages in the in-app web view. Every close goes through the overridden
 * dismiss, which clears the clipboard and posts a BaseEventWrapper on the default EventBus.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.login.LoginActivity;
import com.bratalin.dymicticket.util.ClipBoardUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginDialog extends BottomPopupView implements View.OnClickListener {

    private CheckBox cbPermit;

    public LoginDialog(Context context) {
        super(context);
    }

    /**
     * Returning the screen height makes the sheet fill the screen.
     */
    @Override
    public int getMinimumHeight() {
        return ScreenUtils.getScreenHeight();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ClipBoardUtil.clear();
        EventBus.getDefault().post(new BaseEventWrapper(-12, ""));
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Back and close do the same thing, so both go through the overridden dismiss.
        findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        LinearLayout llCode = findViewById(R.id.ll_code);
        LinearLayout llTel = findViewById(R.id.ll_tel);
        LinearLayout llEmail = findViewById(R.id.ll_email);
        LinearLayout llShower = findViewById(R.id.ll_shower);

        cbPermit = findViewById(R.id.cb_permit);
        TextView tvPrivacy = findViewById(R.id.tv_privacy);
        TextView tvUserAgreement = findViewById(R.id.tv_user_permit);

        tvUserAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebViewActivity.start(getContext(), "https://h5.ticketapp.example/app.html#/agreement", false);
            }
        });
        tvPrivacy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebViewActivity.start(getContext(), "https://h5.ticketapp.example/app.html#/provision", false);
            }
        });

        findViewById(R.id.tv_wx_login).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the checkbox before anything else; this button shows its own reminder
                // text.
                if (!cbPermit.isChecked()) {
                    ToastUtils.showShort("你还没有勾选用户协议哦！");
                    return;
                }

                // Sets a config that asks for authorization when user info is fetched.
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI umShareAPI = UMShareAPI.get(getContext());
                umShareAPI.setShareConfig(config);

                // Casts the context to Activity, so the sheet must be created with an Activity
                // context or this cast throws.
                umShareAPI.getPlatformInfo((Activity) getContext(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // The sheet closes as soon as the request starts. The later callbacks call
                        // dismiss again, and the returned info map is not used here.
                        dismiss();
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        dismiss();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        dismiss();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        dismiss();
                    }
                });

            }
        });

        llCode.setOnClickListener(this);
        llTel.setOnClickListener(this);
        llEmail.setOnClickListener(this);
        llShower.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Shared by the four login rows, with the same checkbox check as the WEIXIN button but a
        // different message.
        if (!cbPermit.isChecked()) {
            ToastUtils.showShort("请先勾选同意用户协议和隐私协议");
            return;
        }

        Intent intent = new Intent(v.getContext(), LoginActivity.class);
        // NEW_TASK lets startActivity run even when the view's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Each row sends its own code value, 1 to 4. The default case adds no extra, but only
        // these four views use this listener.
        switch (v.getId()) {
            case R.id.ll_code:
                intent.putExtra("code", 1);
                break;
            case R.id.ll_tel:
                intent.putExtra("code", 2);
                break;
            case R.id.ll_email:
                intent.putExtra("code", 3);
                break;
            case R.id.ll_shower:
                intent.putExtra("code", 4);
                break;
            default:
                break;
        }
        v.getContext().startActivity(intent);
        // Closes the sheet after the activity starts, which also runs the clipboard clear and the
        // event post.
        dismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_login_layout;
    }
}
