/*
 * Entry screen that first drops a repeat launcher start when the app's task already exists, then
 * makes the window full-screen, asks for the phone-state permission and starts
 * TokenRefreshService. After that it either forwards straight to SplashActivity or shows a
 * three-page guide banner. The boolean stored in MMKVUtil under isGuilde decides which branch
 * runs. This class sets that flag only from the banner's skip callback, so the guide keeps
 * appearing until the user skips it once. The two token helpers each make a Retrofit call on the
 * IO scheduler, handle the result on the main thread and pass any new token to UserUtil.
 */
package com.bratalin.dymicticket.busi.home.guide;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.GuildAdapter;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.busi.splash.SplashActivity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.TokenResp;
import com.bratalin.dymicticket.service.TokenRefreshService;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitTokenUtils;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description 引导页
 **/
public class GuidePageActivity extends AppCompatActivity {
    /**
     * Because the field is static, it is set once when the class is loaded, not each time an
     * activity instance is created.
     */
    public static long requestTimeStamp = System.currentTimeMillis(); //请求时间戳
    private static final String TAG = "GuidePageActivity";

    /**
     * Drawable resource ids for the guide pages, filled only on the branch that shows the banner.
     */
    private List<Integer> guildList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tapping the launcher icon while the app's task is alive can place a fresh MAIN/LAUNCHER
        // instance on top of it. Finishing that instance here returns the user to the existing
        // task instead of restarting the guide flow.
        if (!isTaskRoot()) { //判断当前activity是不是所在任务栈的根
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // The no-title feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide_page);
        // The request does not block: onCreate carries on with the rest of the setup at once, and
        // a later denial only closes this screen and shows the toast.
        PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                GuidePageActivity.this.finish();
                ToastUtils.showShort("权限被拒绝，我们需要提供设备信息进行账号验证！");
            }
        }).request();

        getCjConfig();

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(false).fitsSystemWindows(false);
        mImmersionBar.init();

        Intent intentStart = new Intent(this, TokenRefreshService.class);
        // Only the action string is set on the service intent; how it is used is up to
        // TokenRefreshService.
        intentStart.setAction(android.telephony.TelephonyManager.ACTION_RESPOND_VIA_MESSAGE);
        startService(intentStart);

        // Returning users skip the banner, and this screen is finished so that Back from
        // SplashActivity does not come back to it.
        if (MMKVUtil.getInstance().getBoolean(MMKVUtil.isGuilde)) {
            startActivity(new Intent(GuidePageActivity.this, SplashActivity.class));
            finish();
        } else {
            guildList.add(R.drawable.guild_1);
            guildList.add(R.drawable.guild_2);
            guildList.add(R.drawable.guild_3);

            MZBannerView mBannerView = findViewById(R.id.banner_guide);
            mBannerView.setPages(guildList, new MZHolderCreator() {
                @Override
                public MZViewHolder createViewHolder() {
                    // Each holder the banner creates gets its own GuildAdapter carrying the same
                    // skip behaviour, so skipping from any page ends the guide.
                    GuildAdapter mAdapter = new GuildAdapter();
                    mAdapter.setSkipListener(new GuildAdapter.SkipListener() {
                        @Override
                        public void onSkip() {
                            // Saving the flag before leaving means the next launch takes the
                            // direct SplashActivity branch above.
                            MMKVUtil.getInstance().putBoolean(MMKVUtil.isGuilde, true);
                            startActivity(new Intent(GuidePageActivity.this, SplashActivity.class));
                            finish();
                        }
                    });
                    return mAdapter;
                }
            });
        }
    }

    /**
     * 获取游客token
     */
    private void refreshToristToken() {
        // Takes the token from getTouristToken and, on a success code, passes it to swapToken with
        // an empty refresh value and also stores it under the "token" key. Errors and completion
        // are ignored.
        RetrofitUtils.getInstance().create()
                .getTouristToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<String>>() {
                    @Override
                    public void onNext(BaseResp<String> mAdResp) {
                        if (mAdResp.getCode()) {
                            UserUtil.swapToken(true,  "", mAdResp.data);
                            MMKVUtil.getInstance().putString("token", mAdResp.data);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String exceptionMsg) {

                    }
                });
    }

    private void refreshToken() {
        RetrofitTokenUtils.getInstance().create()
                .refreshToken(new HashMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<TokenResp>>() {
                    @Override
                    public void onError(String exceptionMsg) {
                        ToastUtils.showShort("获取token失败");
                    }

                    @Override
                    public void onNext(BaseResp<TokenResp> basenResp) {
                        if (basenResp.getCode()) {
                            // On success the refresh value and jwt go to swapToken first and are
                            // then saved through saveUserToken.
                            UserUtil.swapToken(false,  basenResp.data.refresh, basenResp.data.jwt);
                            UserUtil.saveUserToken(basenResp.data.refresh, basenResp.data.jwt);
                        } else if (basenResp.code!= 429) {
                            if (basenResp.code == 1002) {
                                refreshToken();
                            } else {
                                LoginMainActivity.start(GuidePageActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    private void getCjConfig() {
    }
}
