/*
 * Runs the app's main screen: a bottom tab bar whose selections are forwarded to
 * MainHomeViewModel, plus startup work launched from initData. Several Retrofit calls run on the
 * io scheduler and report on the main thread; their results are cached in MMKV (storage
 * credentials, user JSON, chat config) or drive the UI (which bottom bar shows, the latest-message
 * popup). When started with login_code 1001 it opens the one-key login flow and saves the returned
 * tokens. EventBus subscribers switch tabs, open the official binding page or refresh messages,
 * and onActivityResult routes scanner results to QRCodeUtil.
 */
package com.bratalin.dymicticket.busi.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.busi.login.OfficialBindActivity;
import com.bratalin.dymicticket.databinding.ActivityMainBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.CjConfig;
import com.bratalin.dymicticket.resp.base.CommonStringFormSubmitResp;
import com.bratalin.dymicticket.resp.base.LinkResp;
import com.bratalin.dymicticket.resp.base.ObsResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionYearResp;
import com.bratalin.dymicticket.resp.home.MessageBoxResp;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.resp.user.OfficialCheckResp;
import com.bratalin.dymicticket.resp.user.UserResp;
import com.bratalin.dymicticket.service.NetworkConnectChangedReceiver;
import com.bratalin.dymicticket.service.TokenRefreshService;
import com.bratalin.dymicticket.util.ClipBoardUtil;
import com.bratalin.dymicticket.util.ConfigUtils;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.QRCodeUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.BottomBarEvent;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.MsgDialog;
import com.google.gson.Gson;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.roughike.bottombar.OnTabSelectListener;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainHomeViewModel> {

    /**
     * True only between a first back press and the BACK_CODE message delivered two seconds later;
     * a back press while it is true quits the app.
     */
    private boolean exit = false;

    /**
     * 返回常量
     */
    public static final int BACK_CODE = 1001;

    /**
     * Built on the first popup message and then reused; later messages are pushed into it with
     * update rather than creating another dialog.
     */
    private MsgDialog mMsgDialog;

    /**
     * Created once on the first onResume and reused; it is registered in onResume and unregistered
     * in onPause, so the two calls must stay paired.
     */
    private NetworkConnectChangedReceiver netWorkStateReceiver;

    /**
     * Any BottomBarEvent, whatever it carries, selects tab_show on bottomBar; ThreadMode.MAIN
     * keeps the view call on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBottomBar(BottomBarEvent bottomBarEvent) {
        binding.bottomBar.selectTabWithId(R.id.tab_show);
    }

    /**
     * Both this method and updateData receive every BaseEventWrapper, and each filters by its own
     * type number; for type 5 the sender must put an OfficialCheckResp in value, or the cast
     * throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BaseEventWrapper message) {
        if (message.type == 5) {
            OfficialBindActivity.start(this, (OfficialCheckResp) message.value);
        }
    }

    /**
     * Only BACK_CODE is handled; it reopens the double-press window by clearing exit.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == BACK_CODE) {
                exit = false;
            }
        }
    };

    /**
     * Double-press exit, for example: a press at 0 s shows the toast, schedules the reset for 2 s
     * and returns true to consume the key. A press at 1.5 s finds exit true, stops
     * TokenRefreshService and exits. A press at 3 s finds exit already reset and starts the cycle
     * again. Other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!exit) {
                exit = true;
                Toast.makeText(this, getResources().getString(R.string.exist_app_tips), Toast.LENGTH_SHORT).show();
                mHandler.sendEmptyMessageDelayed(BACK_CODE, 2000);
                return true;
            } else {
                Intent stopIntent = new Intent(this, TokenRefreshService.class);
                stopIntent.setAction("android.intent.action.RESPOND_VIA_MESSAGE");
                stopService(stopIntent);
                AppUtils.exitApp();
            }
        }
        return false;
    }

    /**
     * Replaced in initData by the launch intent's login_code extra, which becomes -1 when the
     * extra is absent.
     */
    private int loginCode = 10;

    /**
     * Requests storage credentials signed for "user" and stores all five returned fields in MMKV
     * under their MMKVUtil keys. A response with a failure code shows the server message in a
     * toast, while transport errors reach the empty onError and leave earlier stored values
     * untouched.
     */
    private void initObs() {
        RetrofitUtils.getInstance().create()
                .queryObsSign("user")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ObsResp>>() {
                    @Override
                    public void onNext(BaseResp<ObsResp> resp) {
                        if (resp.getCode()) {
                            ObsResp data = resp.data;
                            MMKVUtil.getInstance().putString(MMKVUtil.access_key, data.access_key);
                            MMKVUtil.getInstance().putString(MMKVUtil.bucket, data.bucket);
                            MMKVUtil.getInstance().putString(MMKVUtil.endpoint, data.endpoint);
                            MMKVUtil.getInstance().putString(MMKVUtil.host, data.host);
                            MMKVUtil.getInstance().putString(MMKVUtil.secret_key, data.secret_key);
                        } else {
                            ToastUtils.showShort(String.format("获取配置参数失败:%s ", resp.getMeg()));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    @Override
    protected String setTitle() {
        return "";
    }

    /**
     * Permission results, including those of the request made in initData, are ignored, so the
     * screen carries on whether or not storage access was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Unregisters the receiver that onResume registered; skipping either call would unbalance the
     * pair.
     */
    @Override
    public void onPause() {
        unregisterReceiver(netWorkStateReceiver);
        System.out.println("注销");
        super.onPause();
    }


    /**
     * Runs only when MMKV's login flag is set. Whatever resp.data holds is serialized to JSON with
     * Gson and stored under MMKVUtil.user without checking the response code, and errors are only
     * printed.
     */
    private void initUserData() {
        if (MMKVUtil.getInstance().getBoolean(MMKVUtil.login)) {
            RetrofitUtils
                    .getInstance()
                    .create()
                    .userInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<BaseResp<UserResp>>() {
                        @Override
                        public void call(BaseResp<UserResp> resp) {
                            MMKVUtil.getInstance().putString(MMKVUtil.user, new Gson().toJson(resp.data));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });
        }

    }

    private void initSensitive() {
        initUserData();

    }

    /**
     * Stores the talk date type, talk date and talk_switch strings in MMKV, then picks the bottom
     * bar. When buy_ticket_switch is exactly "1", bottomBar and the buy-ticket button show and
     * bottomBuyBar hides. Any other value, including null, and any failure code show bottomBuyBar
     * instead. On a transport error the visibility stays as the layout declares.
     */
    private void initConfig() {
        RetrofitUtils
                .getInstance()
                .create()
                .getCjConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CjConfig>>() {
                    @Override
                    public void onNext(BaseResp<CjConfig> resp) {
                        if (resp.getCode()) {
                            MMKVUtil.getInstance().putString(MMKVUtil.cj_config_type, resp.data.talk_date_type);
                            MMKVUtil.getInstance().putString(MMKVUtil.cj_config_date, resp.data.talk_date);
                            MMKVUtil.getInstance().putString("talk_switch", resp.data.talk_switch);


                            if (TextUtils.equals("1", resp.data.buy_ticket_switch)) {
                                binding.bottomBar.setVisibility(View.VISIBLE);
                                binding.bottomBuyBar.setVisibility(View.GONE);
                                binding.llBuyTicket.setVisibility(View.VISIBLE);
                            } else {
                                binding.bottomBar.setVisibility(View.GONE);
                                binding.bottomBuyBar.setVisibility(View.VISIBLE);
                                binding.llBuyTicket.setVisibility(View.GONE);
                            }

                        } else {
                            binding.bottomBar.setVisibility(View.GONE);
                            binding.bottomBuyBar.setVisibility(View.VISIBLE);
                            binding.llBuyTicket.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
        // Both listeners are attached at once, before the response arrives, and forward the same
        // tab id to changeFragment, so whichever bar ends up visible drives fragment switching.
        binding.bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                viewModel.changeFragment(tabId);
            }
        });
        binding.bottomBuyBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                viewModel.changeFragment(tabId);
            }
        });


    }

    /**
     * Looks only at the first item of the returned page, and an empty list does nothing. A popup
     * appears only when that item has status 0 and its push_type contains "2" anywhere as a
     * substring, so "1,2" qualifies and "1" does not.
     */
    private void requestLatestMsg() {
        RetrofitUtils.getInstance().create().queryMsgBoxByType("1", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<MessageBoxResp>>>>() {
                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<MessageBoxResp>>> pageResp) {
                        if (pageResp.getCode()) {
                            if (pageResp.data.list.size() > 0) {
                                MessageBoxResp resp = pageResp.data.list.get(0);
                                if (resp.status == 0) {
                                    if (!TextUtils.isEmpty(resp.message.push_type)) {
                                        if (resp.message.push_type.contains("2")) {
                                            showMsgPop(resp);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Shows the dialog only if it is not already on screen, since an open dialog has just been
     * refreshed through update. readMsg is called in both cases, so every qualifying message is
     * reported as read.
     */
    private void showMsgPop(MessageBoxResp messageBoxResp) {
        if (mMsgDialog == null) {
            mMsgDialog = new MsgDialog(this, messageBoxResp);
        } else {
            mMsgDialog.update(messageBoxResp);
        }
        if (!mMsgDialog.isShow()) {
            new XPopup.Builder(this).maxWidth(ScreenUtils.getScreenWidth())
                    .maxHeight(ScreenUtils.getScreenHeight())
                    .asCustom(mMsgDialog)
                    .show();
        }
        readMsg();
    }

    /**
     * Type 99801 re-runs the latest-message query, which may reopen or refresh the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(BaseEventWrapper baseEventWrapper) {
        if (baseEventWrapper.type == 99801) {
            requestLatestMsg();
        }

    }

    /**
     * Sends setMsgReaded with 1 and discards the reply; failures are only printed, so a message
     * that fails to be marked may appear again on the next query.
     */
    private void readMsg() {
        RetrofitUtils.getInstance().create().setMsgReaded(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResp<CommonStringFormSubmitResp>>() {
                    @Override
                    public void call(BaseResp<CommonStringFormSubmitResp> resp) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Startup order: user data, the upgrade check, storage credentials and years are requested
     * first and run independently. The optional one-key login follows, then push start, the home
     * fragment and config, which sets the bar listeners before the tab titles are styled.
     */
    @Override
    public void initData() {
        super.initData();

        initSensitive();
        Beta.checkAppUpgrade();
        //获取云配置
        initObs();
        initYear();
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showShort("网络不可用！");
        }
        loginCode = getIntent().getIntExtra("login_code", -1);
        Log.i(TAG, "initData: " + loginCode);
        // When the launcher passes login_code 1001, the one-key login page is themed with
        // ConfigUtils' config and then opened.
        if (loginCode == 1001) {
            ShanYanUIConfig aConfig = new ConfigUtils().getAConfig(this);
            OneKeyLoginManager.getInstance().setAuthThemeConfig(aConfig, null);

            // The first listener reports whether the auth page opened; any status other than 1000
            // falls back to LoginMainActivity. The lambda receives the user's choice, and only
            // code 1000 carries a result JSON with a token.
            OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
                        @Override
                        public void getOpenLoginAuthStatus(int code, String result) {
                            if (code != 1000) {
                                LoginMainActivity.start(MainActivity.this);
                            }
                        }
                    },
                    (code, result) -> {
                        if (code == 1000) {
                            try {
                                // A result without a "token" field throws JSONException, which is
                                // printed, so no login request is made and no message is shown.
                                JSONObject object = new JSONObject(result);
                                HashMap<String, String> map = new HashMap<>();
                                String token = object.getString("token");
                                Log.d("TAG", "getUserData() called");
                                map.put("flash_token", token);
                                RetrofitUtils.getInstance().create().loginBy235(map).
                                        subscribeOn(Schedulers.io()).
                                        observeOn(AndroidSchedulers.mainThread()).
                                        subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                                            @Override
                                            public void onError(String error) {
                                                ToastUtils.showShort(String.format("登录失败：%s", error));
                                            }

                                            @Override
                                            public void onNext(BaseResp<LoginResp> resp) {
                                                // On success the auth page is closed and the refresh
                                                // and jwt tokens go first to swapToken, then to
                                                // saveUserToken; a failure code leaves the auth page
                                                // open and shows the server message.
                                                if (resp.getCode()) {
                                                    OneKeyLoginManager.getInstance().finishAuthActivity();
                                                    UserUtil.swapToken(false, resp.data.refresh, resp.data.jwt);
                                                    UserUtil.saveUserToken(resp.data.refresh, resp.data.jwt, true);
                                                    ToastUtils.showShort("登录成功");
                                                } else {
                                                    ToastUtils.showShort(String.format("登录失败：%s", resp.getMeg()));
                                                }
                                            }

                                            @Override
                                            public void onCompleted() {
                                            }
                                        });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        PushAgent.getInstance(this).onAppStart();
        viewModel.showHomeFragment(getSupportFragmentManager());
        initConfig();

        //检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asked only on API 23 and later, where runtime permissions exist; request code 123 is
            // not read anywhere, since onRequestPermissionsResult is empty.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    123);
        }

        viewModel.setContext(this);
        // Unread messages are fetched only for a logged-in user; a login completed later in this
        // method does not trigger the query here.
        if (UserUtil.isLogin()) {
            requestLatestMsg();
        }
        // Phone info is requested and the status callback ignores the result.
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int i, String s) {

            }
        });
        // The four bottomBar tabs are looked up by id and their titles set to 10, which
        // setTextSize(float) reads as scaled pixels; bottomBuyBar's titles are not changed here.
        TextView homeTitle = binding.bottomBar.getTabWithId(R.id.tab_home).findViewById(R.id.bb_bottom_bar_title);
        TextView showTitle = binding.bottomBar.getTabWithId(R.id.tab_show).findViewById(R.id.bb_bottom_bar_title);
        TextView chatTitle = binding.bottomBar.getTabWithId(R.id.tab_chat).findViewById(R.id.bb_bottom_bar_title);
        TextView userTitle = binding.bottomBar.getTabWithId(R.id.tab_user).findViewById(R.id.bb_bottom_bar_title);
        homeTitle.setTextSize(10);
        showTitle.setTextSize(10);
        chatTitle.setTextSize(10);
        userTitle.setTextSize(10);

        // The buy page opens only when UserUtil.getUserData returns true for the clicked view's
        // context.
        binding.llBuyTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserUtil.getUserData(view.getContext())) {
                    BaseWebViewActivity.start(view.getContext(), "https://apph5.expo-tickets.example/app.html#/buyHome");
                }
            }
        });
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int i, String s) {

            }
        });
    }

    private void initYear() {
        RetrofitUtils.getInstance().create()
                .queryExhibitionYear()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ExhibitionYearResp>>() {
                    @Override
                    public void onNext(BaseResp<ExhibitionYearResp> resp) {
                        if (resp.getCode()) {
                            resp.data.years.size();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    /**
     * Picks English when MMKV's isEn flag is set and Chinese otherwise, updating both the JVM
     * default locale and this activity's resource configuration; only strings resolved afterwards
     * use the new language.
     */
    private void updateEn() {
        if (MMKVUtil.getInstance().getBoolean(MMKVUtil.isEn)) {
            //设置应用语言类型
            Locale.setDefault(Locale.ENGLISH);
            Configuration config = getResources().getConfiguration();
            config.locale = Locale.ENGLISH;
            getResources().updateConfiguration(config,
                    getResources().getDisplayMetrics());
        } else {
            //设置应用语言类型
            Locale.setDefault(Locale.CHINESE);
            Configuration config = getResources().getConfiguration();
            config.locale = Locale.CHINESE;
            getResources().updateConfiguration(config,
                    getResources().getDisplayMetrics());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler = null;
        }
    }

    /**
     * Registers for CONNECTIVITY_ACTION on every resume, which onPause undoes; the filter is
     * rebuilt each time while the receiver instance is kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        //注册网络状态广播接收器
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetworkConnectChangedReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkStateReceiver, filter);

    }

    /**
     * Runs after posting to the decor view, so it executes on the UI thread once the window's
     * queued work is done. Only a non-empty clipboard string of exactly 40 characters is treated
     * as a ticket code. A logged-in user sees TicketDialog and the clipboard is cleared so the
     * same code is not offered twice; otherwise a login toast appears and the text stays.
     */
    private void getClipboardData() {
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                String s = ClipBoardUtil.paste();
                if (!TextUtils.isEmpty(s)) {
                    if (s.length() == 40) {
                        if (UserUtil.isLogin()) {
                            new XPopup.Builder(MainActivity.this).borderRadius(10)
                                    .hasBlurBg(true).maxWidth(ScreenUtils.getScreenWidth()).maxHeight(ScreenUtils.getScreenHeight())
                                    .asCustom(new TicketDialog(MainActivity.this, s))
                                    .show();
                            ClipBoardUtil.clear();
                        } else {
                            ToastUtils.showShort("请先去登录");
                        }
                    }
                }
            }
        });
    }

    /**
     * Centered popup whose WebView opens the receive page for a clipboard code and answers the
     * page's scripts through WebviewContract. The activity is kept so bridge callbacks can get
     * back to the UI thread.
     */
    public static class TicketDialog extends CenterPopupView {

        private String mCouponResp;
        private android.app.Activity mAppCompatActivity;

        public TicketDialog(android.app.Activity context, String couponResp) {
            super(context);
            this.mCouponResp = couponResp;
            mAppCompatActivity = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            // The WebView is found by the layout id iv_cover inside dialog_ticket_check_dialog.
            WebView mWebView = findViewById(R.id.iv_cover);
            WebSettings webSetting = mWebView.getSettings();
            webSetting.setDomStorageEnabled(true);
            webSetting.setAllowFileAccess(true);
            webSetting.setAllowFileAccessFromFileURLs(false);
            webSetting.setAllowUniversalAccessFromFileURLs(false);
            webSetting.setAppCacheEnabled(true);
            webSetting.setAllowContentAccess(true);
            // 扩大比例的缩放
            webSetting.setUseWideViewPort(true);
            // 自适应屏幕
            webSetting.setLoadWithOverviewMode(true);
            // 设置是否开启DOM存储
            webSetting.setDomStorageEnabled(true);
            // The app cache limit is 8388608 bytes, which is 8 × 1024 × 1024, or 8 MiB.
            webSetting.setAppCacheMaxSize(8388608L);
            // 设置可以访问文件
            webSetting.setAllowFileAccess(true);
            // 设置是否使用缓存
            webSetting.setAppCacheEnabled(true);
            // 开放js与安卓通讯接口
            webSetting.setJavaScriptEnabled(true);
            //是否应该支持使用其屏幕缩放控件和手势缩放
            webSetting.setSupportZoom(true);
            //设置是否显示WebView的缩放用控件
            webSetting.setBuiltInZoomControls(false);
            //设置是否允许JS打开新窗口
            webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
            // Uri.encode escapes the code before it goes into the fragment's id parameter, so a
            // space becomes %20 and characters such as & or # cannot split the query.
            mWebView.loadUrl("https://apph5.expo-tickets.example/" + String.format("app.html#/receive?id=%s", Uri.encode(mCouponResp)));

            // Page scripts reach getJson, languages, gotoLogin and gotoLink through the JavaScript
            // object named userInfo.
            mWebView.addJavascriptInterface(new WebviewContract(), "userInfo");
        }

        /**
         * Clearing the clipboard on close means the same 40-character code is not offered again.
         */
        @Override
        public void destroy() {
            super.destroy();
            ClipBoardUtil.clear();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_ticket_check_dialog;
        }

        private class WebviewContract {
            @JavascriptInterface
            public String getJson() {
                if (UserUtil.isLogin()) {
                    UserUtil.isLogin();
                }
                // Returns a JSON object with two string fields: jwt, read from MMKV key "token",
                // and languages, "en" when MMKV reports English and "zh" otherwise.
                HashMap<String, String> maps = new HashMap<>();
                maps.put("jwt", MMKVUtil.getInstance().getString("token"));
                maps.put("languages", MMKVUtil.getInstance().isEn() ? "en" : "zh");
                return new Gson().toJson(maps);
            }


            @JavascriptInterface
            public String languages() {

                // The same en or zh choice that getJson embeds, for pages that need only the
                // language.
                return MMKVUtil.getInstance().isEn() ? "en" : "zh";
            }


            @JavascriptInterface
            public void gotoLogin(String json) {
                // The json argument is ignored; the login decision is left to UserUtil.getUserData
                // with the popup's context.
                UserUtil.getUserData(getContext());

            }

            @JavascriptInterface
            public void gotoLink(String json) {
                // The page's JSON is parsed into LinkResp before switching threads, so a malformed
                // string throws on the bridge thread and nothing is dismissed or opened.
                Gson gson = new Gson();
                LinkResp linkResp = gson.fromJson(json, LinkResp.class);
                mAppCompatActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismisses the popup, opens the link in BaseWebViewActivity and clears
                        // the clipboard, in that order, on the UI thread.
                        dismiss();
                        BaseWebViewActivity.start(getContext(), linkResp.link);
                        ClipBoardUtil.clear();
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1001) {
            if (null != data) {
                int errorCode = data.getIntExtra("SCAN_RESULT_CODE", 0);
                if (errorCode == 0) {
                    // Obtain the decoding result.
                    HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                    String result = obj.originalValue;
                    if (!TextUtils.isEmpty(result) && !result.startsWith("derivative&id=")) {
                        QRCodeUtil.decodeMedia(this, result);
                    } else {
                        ToastUtils.showShort("无法识别的二维码");
                    }
                } else {
                    ToastUtils.showShort("扫描出错");
                }
            }
        } else if (requestCode == 1002) {//衍生品
            if (null != data) {
                int errorCode = data.getIntExtra("SCAN_RESULT_CODE", 0);
                if (errorCode == 0) {
                    // Obtain the decoding result.
                    HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                    String result = obj.originalValue;
                    if (!TextUtils.isEmpty(result) && result.startsWith("derivative&id=")) {
                        QRCodeUtil.decodeMedia(this, result);
                    } else {
                        ToastUtils.showShort("无法识别的衍生品");
                    }
                } else {
                    ToastUtils.showShort("扫描出错");
                }
            }
        }
    }

}
