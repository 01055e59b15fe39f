/*
 * A full-screen in-app browser built on the Tencent X5 WebView: it loads a URL passed in the
 * launch intent and exposes a JavaScript bridge named userInfo that the page calls for login data,
 * navigation, sharing, calendar entries and payment. Launch extras are read once in initData into
 * fields that later callbacks consult, such as isNeedLogin, is_from, title and the optional data
 * model. Payments run as a round trip: payOrder stores orderId, asks the server for an Alipay or
 * WeChat order, hands it to that SDK, and the result comes back through mHandler or an EventBus
 * event. That result is then reported to the page through window.paySuccess. Links to hosts other
 * than the app's own domain or the launch URL's host are handed to other apps instead of being
 * loaded.
 */
package com.bratalin.dymicticket.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.chat.ChatApplyActivity;
import com.bratalin.dymicticket.busi.chat.ChatFileMatchActivity;
import com.bratalin.dymicticket.busi.user.user.UserCenterActivity;
import com.bratalin.dymicticket.databinding.ActivityBaseWebviewBinding;
import com.bratalin.dymicticket.entity.NameValuePair;
import com.bratalin.dymicticket.entity.OpenBrowseData;
import com.bratalin.dymicticket.entity.PayAppData;
import com.bratalin.dymicticket.entity.PayResult;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.WechatSC;
import com.bratalin.dymicticket.resp.WxPayResp;
import com.bratalin.dymicticket.resp.base.WechatShareCircleResp;
import com.bratalin.dymicticket.resp.base.WechatShareResp;
import com.bratalin.dymicticket.resp.base.WechatminiShareResp;
import com.bratalin.dymicticket.resp.chat.ChatExhibitorTagResp;
import com.bratalin.dymicticket.resp.preview.ActivityPreviewResp;
import com.bratalin.dymicticket.resp.preview.ProductPreviewResp;
import com.bratalin.dymicticket.resp.preview.ProjectPreviewResp;
import com.bratalin.dymicticket.resp.user.UserExhibitor;
import com.bratalin.dymicticket.resp.user.UserExhibitorAuth;
import com.bratalin.dymicticket.resp.user.UserExhibitorBean;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.BannerUtil;
import com.bratalin.dymicticket.util.CalendarReminderUtils;
import com.bratalin.dymicticket.util.Constant;
import com.bratalin.dymicticket.util.MD5;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Generic base activity bound to the activity_base_webview layout; the web view, back arrow, menu
 * label and video container all come from that binding.
 */
public class BaseWebViewActivity extends BaseActivity<ActivityBaseWebviewBinding, WebViewModel> {
    /**
     * Each start overload puts the target under the "url" extra plus one optional extra that
     * initData or the bridge reads later. Extras it does not set fall back to initData's defaults,
     * so isNeedLogin ends up true here.
     */
    public static void start(Context mContext, String url) {
        Intent intent = new Intent(mContext, BaseWebViewActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    /**
     * Puts the VerifyResp under "editData" and the int under "manageType". No code in this class
     * reads either extra.
     */
    public static void start(Context mContext, String url, VerifyResp verifyResp, int manageType) {
        Intent intent = new Intent(mContext, BaseWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("editData", verifyResp);
        intent.putExtra("manageType", manageType);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, String url, String title) {
        Intent intent = new Intent(mContext, BaseWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    /**
     * Gives the only way to launch with isNeedLogin false. That turns off the login calls made in
     * getJson and gotoLogin.
     */
    public static void start(Context mContext, String url, boolean isNeedLogin) {
        Intent intent = new Intent(mContext, BaseWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isNeedLogin", isNeedLogin);
        mContext.startActivity(intent);
    }

    /**
     * The model becomes the "data" extra. Its presence keeps the language menu visible, and
     * param() returns it to the page as JSON when it is one of the three preview types.
     */
    public static void start(Context mContext, String url, Serializable model) {
        Intent intent = new Intent(mContext, BaseWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("data", model);
        Log.i(TAG, "start: " + new Gson().toJson(model));
        mContext.startActivity(intent);
    }

    /**
     * The int is stored as "is_from". clickDone compares it with 2 to decide between closing the
     * screen and starting the exhibitor authority check.
     */
    public static void start(Context mContext, String url, int type) {
        Intent intent = new Intent(mContext, BaseWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("is_from", type);
        Log.i(TAG, "start: " + new Gson().toJson(type));
        mContext.startActivity(intent);
    }



    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and
     * onActivityResult. It must be completed exactly once and then cleared.
     */
    public ValueCallback<Uri[]> uploadMessage;

    /**
     * Request code used to route the file picker's result back to uploadMessage in
     * onActivityResult.
     */
    public static final int REQUEST_SELECT_FILE = 100;


    private static final String TAG = "BaseWebViewActivity";
    private String url;
    /**
     * Overwritten in initData with a default of true, so the false here only lasts until the
     * activity initialises.
     */
    private boolean isNeedLogin = false;
    /**
     * No start overload sets "hidetitle", so it stays false unless a caller builds the intent
     * itself. When true, onPageFinished never touches the title.
     */
    private boolean hidetitle = false;
    /**
     * Defaults to 0 when absent. Only the value 2 changes clickDone's behaviour.
     */
    private int is_from;
    private String title;
    private boolean isEn;
    /**
     * Written by the page through currentPageIsOrderConfirmation. While true, both the back arrow
     * and the hardware back key call window.showConfirm() instead of navigating.
     */
    private boolean isOrderConfirmation = false;
    /**
     * Volatile because onPageStarted writes it on the UI thread while getJson reads it from the
     * bridge thread. getJson uses it to decide whether the token may be given to the current page.
     */
    private volatile String pageUrl;


    /**
     * The order most recently passed to payOrder. All payment-result paths echo it back to the
     * page, so a second payOrder before the first result arrives would report the newer id.
     */
    private String orderId = "";

    /**
     * Returning -1 passes a sentinel to the base activity instead of a colour value.
     */
    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public void initData() {

        super.initData();

        // The default is true, so every launch except start(Context, String, boolean) with false
        // requires login behaviour.
        isNeedLogin = getIntent().getBooleanExtra("isNeedLogin", true);
        hidetitle = getIntent().getBooleanExtra("hidetitle", false);
        is_from = getIntent().getIntExtra("is_from", 0);
        title = getIntent().getStringExtra("title");
        isEn = MMKVUtil.getInstance().isEn();
        // Starts fetching the signing key asynchronously. A WeChat payment attempted before this
        // returns finds the stored key empty and stops with a toast.
        initWxSecret();

        TextView tvTitle = findViewById(R.id.tv_title);
        url = getIntent().getStringExtra("url");


        Log.e("链接",url);
        // Settings are applied before loadUrl so the first page already has DOM storage and
        // JavaScript. Some flags are set twice with the same value.
        WebSettings mWebSettings = binding.webView.getSettings();
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Uses a hardware layer from Android Q onward and a software layer on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        // Seeds pageUrl with the launch URL, so a bridge call arriving before onPageStarted fires
        // still checks against the launch host.
        pageUrl = url;
        binding.webView.loadUrl(url);

        // The bridge is visible to page scripts as window.userInfo. Every @JavascriptInterface
        // method of WebviewContract can be called from any page loaded in this view.
        binding.webView.addJavascriptInterface(new WebviewContract(), "userInfo");
        // Sets the title after each load and filters navigations. Only a request whose host is
        // neither the app's own nor the launch host leaves the web view.
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Re-enables JavaScript on every page event, as onPageStarted also does.
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                if (!hidetitle){

                    // Two specific page addresses get fixed titles, one translated through
                    // MMKVUtil and one from the service string. Every other page uses the caller's
                    // title, or the document title when none was given.
                    if (url.equals("https://map.mspacewiz.com/?blockId=2021100009")) {
                        tvTitle.setText(MMKVUtil.getInstance().translate("ExpoHub's  Map", "ExpoHub云上地图"));
                    } else if (url.startsWith("https://swjoy.udesk.cn/im_client/?web_plugin_id=171991&channel=CJ")) {
                        tvTitle.setText(getString(R.string.service));
                    } else {
                        // An explicit "title" extra wins over the page's own document title for
                        // every page in this screen, including pages reached by links.
                        if (!TextUtils.isEmpty(title)) {
                            tvTitle.setText(title);
                        } else {
                            tvTitle.setText(view.getTitle());
                        }
                    }

                }


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {

                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // The request-based overload is where filtering happens; the string overload just
                // defers to the default.
                Uri uri = webResourceRequest.getUrl();
                // A missing or empty host, such as a scheme-only URI, falls through to default
                // handling and stays in the web view.
                if (uri == null || TextUtils.isEmpty(uri.getHost())) {

                } else if (!isOwnHost(uri.getHost())) {
                    toOtherApp(uri);
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Records every navigation start so getJson can judge the page currently showing
                // rather than the launch page.
                pageUrl = s;
                webView.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(webView, s, bitmap);
            }
        });
        binding.webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.webView.setWebChromeClient(new MyWebChromeClient());

        // The back arrow follows the same order as onKeyDown: the order-confirmation prompt first,
        // then web history, and only then finishing the activity.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOrderConfirmation) {
                    binding.webView.loadUrl("javascript:window.showConfirm()");
                } else {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                    } else {
                        finish();
                    }
                }

            }
        });

        // The language menu is only offered when a "data" model was supplied at launch.
        if (getIntent().getSerializableExtra("data") == null) {
            binding.tvMenu.setVisibility(View.GONE);
        }

        binding.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog names the language being switched to. For example, when isEn is false
                // it offers 英文 and calls changeLanguage('en').
                new XPopup.Builder(view.getContext()).asConfirm("提示", String.format("是否切换成为%s", isEn ? "中文" : "英文"), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        binding.webView.loadUrl("javascript:window.changeLanguage('" + (isEn ? "zh" : "en") + "')");
                        // The local flag is flipped after the page call and is never written back
                        // to MMKV, so only this screen's menu state changes.
                        isEn = !isEn;
                    }
                }).show();

            }
        });


        // Maps screen density to a default zoom: low gives CLOSE, high gives FAR, and medium or
        // any other density stays MEDIUM. An xhdpi screen at 320 dpi therefore keeps MEDIUM.
        final int screenDensity = getResources().getDisplayMetrics().densityDpi;

        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;

        switch (screenDensity) {

            case DisplayMetrics.DENSITY_LOW:

                zoomDensity = WebSettings.ZoomDensity.CLOSE;

                break;

            case DisplayMetrics.DENSITY_MEDIUM:

                zoomDensity = WebSettings.ZoomDensity.MEDIUM;

                break;

            case DisplayMetrics.DENSITY_HIGH:

                zoomDensity = WebSettings.ZoomDensity.FAR;

                break;

        }

        mWebSettings.setDefaultZoom(zoomDensity);


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_base_webview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * Handles full-screen HTML video and file inputs for the page.
     */
    public class MyWebChromeClient extends WebChromeClient {
        /**
         * Stores the X5 callback handed over with the custom view.
         */
        IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

        /**
         * Entering video full screen toggles orientation, hides the web view, and places the
         * player view in flVideoContainer.
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            // fullScreen flips the current orientation rather than forcing landscape.
            // onConfigurationChanged then sets the matching window flags.
            fullScreen();
            binding.webView.setVisibility(View.GONE);
            binding.flVideoContainer.setVisibility(View.VISIBLE);
            binding.flVideoContainer.addView(view);
            mCustomViewCallback = customViewCallback;

            super.onShowCustomView(view, customViewCallback);

        }

        /**
         * Reverses onShowCustomView: toggles orientation back, shows the web view again, and
         * empties the container.
         */
        @Override
        public void onHideCustomView() {
            fullScreen();
            binding.webView.setVisibility(View.VISIBLE);
            binding.flVideoContainer.setVisibility(View.GONE);
            binding.flVideoContainer.removeAllViews();
            super.onHideCustomView();
        }

        /**
         * Returning true promises the web view that filePathCallback will be completed later, from
         * onActivityResult.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Only one chooser can be pending. An older callback is resolved with null first so
            // the page's earlier request does not hang.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            uploadMessage = filePathCallback;

            // The chooser intent comes from the page's file input parameters, such as accepted
            // types.
            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                uploadMessage = null;
                Toast.makeText(BaseWebViewActivity.this, "Cannot open file chooser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }
    }

    /** The app's own site, or the host of the page this screen was opened with. */
    private boolean isOwnHost(String host) {
        // The own-domain test is a substring match on the host, while the launch-host test is an
        // exact, case-insensitive match. A launch URL without a host gives null there, and
        // equalsIgnoreCase(null) is false.
        return host != null && (host.contains("apph5.expohub.example") || host.equalsIgnoreCase(Uri.parse(url).getHost()));
    }

    /**
     * Opens the URI with whatever app handles ACTION_VIEW. Failures such as
     * ActivityNotFoundException are swallowed, so the link simply does nothing.
     */
    private void toOtherApp(Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK plus RESET_TASK_IF_NEEDED opens the target in its own task rather than
            // stacking it on this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
        } catch (Exception e) {

        }
    }


    /**
     * Reports a payment outcome to the page. Type 1 means paid and type 2 means cancelled or
     * failed, as set by wxPayEvent and showMsgDialog.
     */
    private void paySuccess(int type, String msg, String order_id) {
        PayStatusBean mPayStatusBean = new PayStatusBean();
        mPayStatusBean.setType(type);
        mPayStatusBean.setMsg(msg);
        mPayStatusBean.setOrder_id(order_id);
        String params = new Gson().toJson(mPayStatusBean);
        // Gson names the fields order_id, type and msg. For order "8" the page receives
        // paySuccess('{"order_id":"8","type":1,"msg":"支付成功"}') as a single-quoted string argument.
        binding.webView.loadUrl("javaScript:window.paySuccess('" + params + "')");
    }

    /**
     * Requests the opposite of the current orientation: portrait becomes landscape and anything
     * else becomes portrait. Calling it on both show and hide therefore returns to the starting
     * orientation.
     */
    private void fullScreen() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");
        }

    }

    /**
     * Landscape swaps FORCE_NOT_FULLSCREEN for FULLSCREEN and portrait swaps them back. Each clear
     * runs before the add so the two flags never stay set together.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }


    /**
     * Only the file-chooser request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_FILE) {
            // A result with no pending callback, for example after the chooser failed to open, is
            // ignored.
            if (uploadMessage == null) return;
            // parseResult turns a cancelled or empty result into null, which tells the page no
            // file was chosen.
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            uploadMessage = null;
        }
    }

    /**
     * Final step of the chat-entry flow. It leaves this screen for ChatApplyActivity when the
     * server returns a non-empty condition, and otherwise for ChatFileMatchActivity.
     */
    public void checkHaveAuth() {
        RetrofitUtils.getInstance()
                .create()
                .queryExhibitorChatCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ChatExhibitorTagResp>>() {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(String.format("获取展商匹配资料失败：%s", errorMsg));
                    }

                    @Override
                    public void onNext(BaseResp<ChatExhibitorTagResp> mListBaseResp) {
                        // On a failed code the screen stays open and shows the server message;
                        // only a successful code navigates away.
                        if (mListBaseResp.getCode()) {
                            if (!TextUtils.isEmpty(mListBaseResp.data.condition)) {
                                startActivity(ChatApplyActivity.class);
                                finish();
                            } else {
                                Intent intent = new Intent(BaseWebViewActivity.this, ChatFileMatchActivity.class);
                                // Marks ChatFileMatchActivity as opened from this web view.
                                intent.putExtra("from_webview", true);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            ToastUtils.showShort(String.format("获取展商匹配资料失败：%s", mListBaseResp.getMeg()));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Chooses the chat-entry screen from the account type stored in MMKV. Non-exhibitors go
     * straight to ChatApplyActivity; sub-accounts check authority_id 1 and main accounts check
     * list type 1. Only a match leads on to checkHaveAuth.
     */
    public void queryToBAuth() {
        if (MMKVUtil.getInstance().getBoolean(MMKVUtil.is_exhibitor)) {
            if (MMKVUtil.getInstance().getBoolean(MMKVUtil.is_sub_account)) {
                RetrofitUtils.getInstance()
                        .create()
                        .userExhibitorAuth()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<UserExhibitorAuth>>() {
                            @Override
                            public void onNext(BaseResp<UserExhibitorAuth> userRespBaseResp) {
                                // A response that fails the code check does nothing, and the
                                // screen stays open without a message.
                                if (userRespBaseResp.getCode()) {
                                    List<UserExhibitorAuth.UserExhibitorList> userExhibitorBeanList = userRespBaseResp.data.authorities;
                                    boolean hasAuth = false;
                                    // A null or empty authority list leaves hasAuth false, which
                                    // sends the user to ChatApplyActivity.
                                    if (userExhibitorBeanList != null && userExhibitorBeanList.size() > 0) {
                                        for (UserExhibitorAuth.UserExhibitorList userExhibitor : userExhibitorBeanList) {
                                            if (userExhibitor.authority_id == 1) {
                                                hasAuth = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (hasAuth) {
                                        checkHaveAuth();
                                    } else {
                                        startActivity(ChatApplyActivity.class);
                                        finish();
                                    }
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                ToastUtils.showShort(String.format("获取账号权限；%s", errorMsg));
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            } else {
                // Main exhibitor accounts are checked through the exhibitor list instead of the
                // per-user authorities.
                RetrofitUtils.getInstance()
                        .create()
                        .userExhibitor()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<UserExhibitor>>() {
                            @Override
                            public void onError(String errorMsg) {
                                ToastUtils.showShort(String.format("获取账号类型；%s", errorMsg));
                            }

                            @Override
                            public void onNext(BaseResp<UserExhibitor> userExhibitorBaseResp) {
                                if (userExhibitorBaseResp.getCode()) {
                                    UserExhibitor userExhibitor = userExhibitorBaseResp.data;
                                    boolean hasAuth = false;
                                    // The loop stops at the first entry whose type is 1.
                                    for (UserExhibitorBean user : userExhibitor.list) {
                                        if (user.type == 1) {
                                            hasAuth = true;
                                            break;
                                        }
                                    }

                                    if (hasAuth) {
                                        checkHaveAuth();
                                    } else {
                                        startActivity(ChatApplyActivity.class);
                                        finish();
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        } else {
            // Users not flagged as exhibitors skip both server checks.
            startActivity(ChatApplyActivity.class);
            finish();
        }
    }

    /**
     * The order-confirmation check comes first so back always asks the page to confirm, even when
     * there is web history. Only then does back step through history before closing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && isOrderConfirmation) {
            binding.webView.loadUrl("javascript:window.showConfirm()");
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();//返回上个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives payment and reload events on the main thread. The activity must be registered with
     * EventBus for this to fire; that registration is not done in this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(BaseEventWrapper baseEventWrapper) {
        // Type 10002 shows the paid dialog. Confirm and dismiss both report type 1, so the page is
        // told whichever way the dialog closes.
        if (baseEventWrapper.type == 10002) {
            new XPopup.Builder(this).asConfirm("提示", "支付成功", "", "确定", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    paySuccess(1, "支付成功", orderId);
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {
                    paySuccess(1, "支付成功", orderId);
                }
            }, true).show();
        } else if (baseEventWrapper.type == 10001) {
            // Reached for event type 10001; both dialog outcomes report type 2 to the page.
            new XPopup.Builder(this).asConfirm("提示", "取消支付", "", "确定", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    paySuccess(2, "取消支付", orderId);
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {
                    paySuccess(2, "取消支付", orderId);
                }
            }, true).show();
        } else if (baseEventWrapper.type == 10029) {
            // Event type 10029 asks the page to reload its data without any dialog.
            binding.webView.loadUrl("javascript:window.reloadData()");
        }
    }


    /**
     * Shape of the JSON passed to window.paySuccess. Gson serialises the three fields by name, so
     * renaming them changes what the page receives.
     */
    private class PayStatusBean {
        /**
         * order_id : 8
         * type : 1
         * msg : 支付成功
         */

        private String order_id;
        private int type;
        private String msg;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }


    /**
     * Methods exposed to page scripts as window.userInfo. Calls arrive off the main thread, which
     * is why updateTitle posts to runOnUiThread before touching the view.
     */
    public class WebviewContract {

        /**
         * Returns a JSON object that always carries "languages" and carries "jwt" only when the
         * current page's host passes isOwnHost. On a foreign page it returns just
         * {"languages":"en"} or {"languages":"zh"}.
         */
        @JavascriptInterface
        public String getJson() {
            if (isNeedLogin) UserUtil.isLogin();
            HashMap<String, String> map = new HashMap<>();
            String current = pageUrl;
            // Reads the volatile field once into a local so the host check and the decision use
            // the same URL.
            if (current != null && isOwnHost(Uri.parse(current).getHost())) {
                map.put("jwt", MMKVUtil.getInstance().getString("token"));
            }
            map.put("languages", MMKVUtil.getInstance().isEn() ? "en" : "zh");
            return new Gson().toJson(map);
        }

        @JavascriptInterface
        public String languages() {

            return MMKVUtil.getInstance().isEn() ? "en" : "zh";
        }

        /**
         * Expects JSON with title, location and start_at. A null parse result shows no dialog, and
         * end_at is never read.
         */
        @JavascriptInterface
        public void addCalendar(String canlendar) {
            Calendar calendar = new Gson().fromJson(canlendar, Calendar.class);
            if (calendar != null) {
                new XPopup.Builder(BaseWebViewActivity.this)
                        .asConfirm(MMKVUtil.getInstance().translate("Tips", "提示"), MMKVUtil.getInstance().translate("Add Current Meeting into Calendar", "已收藏，是否需要添加到手机日程！"), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                PermissionUtils.permission("android.permission.READ_CALENDAR",
                                        "android.permission.WRITE_CALENDAR")
                                        .callback(new PermissionUtils.FullCallback() {
                                            @Override
                                            public void onGranted(List<String> permissionsGranted) {
                                                // start_at is parsed with TimeUtils' default
                                                // pattern. A string in another format makes
                                                // string2Date return null, and getTime then throws
                                                // inside the permission callback.
                                                long start = TimeUtils.string2Date(calendar.getStart_at()).getTime();
                                                // The success toast is shown before addCalendarEvent
                                                // runs, regardless of its outcome.
                                                ToastUtils.showShort("加入日程成功");
                                                CalendarReminderUtils.addCalendarEvent(BaseWebViewActivity.this, calendar.getTitle(), calendar.getLocation(), start, 2);
                                            }

                                            @Override
                                            public void onDenied(List<String> permissionsDeniedForever,
                                                                 List<String> permissionsDenied) {
                                                ToastUtils.showShort("权限被拒绝");
                                            }
                                        }).request();

                            }
                        }).show();
            }
        }

        /**
         * Calls UserUtil.getUserData only when the screen requires login; the param value is
         * ignored.
         */
        @JavascriptInterface
        public void gotoLogin(String param) {
            if (isNeedLogin) UserUtil.getUserData(BaseWebViewActivity.this);
        }

        /**
         * The page must reset this to false when leaving the confirmation step, or back stays
         * intercepted.
         */
        @JavascriptInterface
        public void currentPageIsOrderConfirmation(boolean param) {
            isOrderConfirmation = param;
        }

        /**
         * Expects JSON with a "link" field. A link starting with "http", which covers https too,
         * opens in a new instance of this screen with default extras. Anything else is parsed
         * again as AdResp and dispatched through BannerUtil, and failures in that branch are
         * ignored.
         */
        @JavascriptInterface
        public void gotoLink(String param) {
            Log.i(TAG, "gotoLink: " + param);
            LinkEntity mLinkEntity = new Gson().fromJson(param, LinkEntity.class);
            if (mLinkEntity.getLink().startsWith("http")) {
                start(BaseWebViewActivity.this, mLinkEntity.getLink());
            } else {
                try {
                    AdResp itemBean = new Gson().fromJson(param, AdResp.class);
                    BannerUtil.getInstance().jump(BaseWebViewActivity.this, itemBean);
                } catch (Exception e) {

                }
            }
        }


        /**
         * The title view is looked up again by id and updated on the UI thread.
         */
        @JavascriptInterface
        public void updateTitle(String param) {
            runOnUiThread(() -> ((TextView) BaseWebViewActivity.this.findViewById(R.id.tv_title)).setText(param));

        }

        /**
         * The string is passed unchanged as the "image" extra to ShowWebImageActivity.
         */
        @JavascriptInterface
        public void openImage(String img) {
            Log.d(TAG, "openImage() called with: img = [" + img + "]");
            Intent intent = new Intent();
            //传递图片路径
            intent.putExtra("image", img);
            intent.setClass(BaseWebViewActivity.this, ShowWebImageActivity.class);
            startActivity(intent);

            System.out.println(img);
        }

        /**
         * Returns the launch "data" model as JSON only for the three preview response types. Any
         * other model or no model gives "{}".
         */
        @JavascriptInterface
        public String param() {
            Serializable model = getIntent().getSerializableExtra("data");
            if (model instanceof ProductPreviewResp) {
                ProductPreviewResp mProductPreviewResp = (ProductPreviewResp) model;
                return new Gson().toJson(mProductPreviewResp);
            } else if (model instanceof ProjectPreviewResp) {
                ProjectPreviewResp mProjectPreviewResp = (ProjectPreviewResp) model;
                return new Gson().toJson(mProjectPreviewResp);
            } else if (model instanceof ActivityPreviewResp) {
                ActivityPreviewResp mActivityPreviewResp = (ActivityPreviewResp) model;
                return new Gson().toJson(mActivityPreviewResp);
            }
            return "{}";
        }


        @JavascriptInterface
        public void back(String param) {
            finish();
        }

        /**
         * Only logs the argument; nothing else is done with it.
         */
        @JavascriptInterface
        public void isShareData(Object param) {
            Log.i(TAG, "isShareData: " + new Gson().toJson(param));
        }

        /**
         * Opens UserCenterActivity without closing this screen.
         */
        @JavascriptInterface
        public void jumpAccountInforPage(String param) {
            Log.i(TAG, "jumpAccountInforPage: ");
            startActivity(UserCenterActivity.class);
        }

        @JavascriptInterface
        public void gotoPersonalCenterPage(String param) {
            Log.i(TAG, "gotoPersonalCenterPage: ");
            finish();
        }

        /**
         * Expects JSON with title and a data-URL image. The full decoded bitmap is the shared
         * media and a getThumb copy is its thumbnail. Any parse, decode or share failure is only
         * printed.
         */
        @JavascriptInterface
        public void shareToWechatTimeLine(String param) {
            Log.i(TAG, "shareToWechatTimeLine: " + param);
            try {
                WechatShareCircleResp mWechatShareCircleResp = new Gson().fromJson(param, WechatShareCircleResp.class);
                // Takes the text after the first comma of the data URL. For
                // "data:image/png;base64,AAAA" that is "AAAA". An image without a comma throws and
                // falls into the catch.
                byte[] decode = Base64.decode(mWechatShareCircleResp.image.split(",")[1], Base64.DEFAULT);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                UMImage thumb = new UMImage(BaseWebViewActivity.this, decodeByteArray);
                UMImage image = new UMImage(BaseWebViewActivity.this, getThumb(decodeByteArray));
                thumb.setThumb(image);
                new ShareAction(BaseWebViewActivity.this)
                        .withText(mWechatShareCircleResp.title)
                        .withMedia(thumb)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .share();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Shares a bare data-URL image to a WeChat chat, using the same image as its own thumbnail
         * with no downscaling.
         */
        @JavascriptInterface
        public void shareImageToWechat(String param) {
            Log.i(TAG, "shareImageToWechat: " + param);
            try {
                byte[] decode = Base64.decode(param.split(",")[1], Base64.DEFAULT);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                UMImage umImage = new UMImage(BaseWebViewActivity.this, decodeByteArray);
                umImage.setThumb(umImage);
                new ShareAction(BaseWebViewActivity.this)
                        .withMedia(umImage)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .share();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Decodes a data-URL image the same way as the share methods and inserts it into the
         * system image store. Any failure shows the failure toast.
         */
        @JavascriptInterface
        public void saveImageToAlbum(String param) {
            try {
                byte[] decode = Base64.decode(param.split(",")[1], Base64.DEFAULT);
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                MediaStore.Images.Media.insertImage(getContentResolver(), decodeByteArray, null, null);
                // Asks the media scanner to scan a fixed path after the insert.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + "/sdcard/namecard/")));
                ToastUtils.showShort("保存成功");
            } catch (Exception e) {
                ToastUtils.showShort("保存失败");
                e.printStackTrace();
            }

        }

        /**
         * Decides the payload shape by whether the raw text contains "webpageUrl". With it, the
         * fields are webpageUrl, title, description and hdImageData; without it, link, title, desc
         * and image. Both shapes end up as a WeChat web-link share.
         */
        @JavascriptInterface
        public void shareLinkToWechat(String param) {
            try {
                if (param.contains("webpageUrl")) {
                    WechatminiShareResp mWechatminiShareResp = new Gson().fromJson(param, WechatminiShareResp.class);
                    UMWeb umWeb = new UMWeb(mWechatminiShareResp.webpageUrl);
                    umWeb.setTitle(mWechatminiShareResp.title);
                    umWeb.setDescription(mWechatminiShareResp.description);
                    umWeb.setThumb(new UMImage(BaseWebViewActivity.this, mWechatminiShareResp.hdImageData));
                    new ShareAction(BaseWebViewActivity.this)
                            .withMedia(umWeb)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .share();
                } else {
                    WechatShareResp mWechatShareResp = new Gson().fromJson(param, WechatShareResp.class);
                    UMWeb umWeb = new UMWeb(mWechatShareResp.link);
                    umWeb.setTitle(mWechatShareResp.title);
                    umWeb.setDescription(mWechatShareResp.desc);
                    umWeb.setThumb(new UMImage(BaseWebViewActivity.this, mWechatShareResp.image));
                    new ShareAction(BaseWebViewActivity.this)
                            .withMedia(umWeb)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .share();
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("分享数据错误");
            }
        }

        /**
         * Builds a mini-program card from webpageUrl, path, userName and a thumbnail. Unlike the
         * other share methods there is no try/catch, so a bad payload throws out of the bridge
         * call.
         */
        @JavascriptInterface
        public void shareSmallProgramToWechat(String param) {
            WechatminiShareResp mWechatminiShareResp = new Gson().fromJson(param, WechatminiShareResp.class);
            UMMin umMin = new UMMin(mWechatminiShareResp.webpageUrl);
            umMin.setThumb(new UMImage(BaseWebViewActivity.this, mWechatminiShareResp.hdImageData));
            umMin.setTitle(mWechatminiShareResp.title);
            umMin.setDescription(mWechatminiShareResp.description);
            umMin.setPath(mWechatminiShareResp.path);
            umMin.setUserName(mWechatminiShareResp.userName);
            new ShareAction(BaseWebViewActivity.this)
                    .withMedia(umMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .share();
        }

        /**
         * Closes this screen, then posts event 92029 so another subscriber can open the scanner.
         */
        @JavascriptInterface
        public void gotoScanQRCodePage(String param) {
            finish();
            EventBus.getDefault().post(new BaseEventWrapper(92029, ""));
        }

        /**
         * Expects JSON with order_id and paytype. "ali" and "wechat" start a payment; any other
         * paytype does nothing, though orderId is still overwritten.
         */
        @JavascriptInterface
        public void payOrder(String orderParam) {
            PayAppData mPayAppData = new Gson().fromJson(orderParam, PayAppData.class);
            String order_id = mPayAppData.getOrder_id();
            // Saved before any request so the later result paths can report this order to the
            // page.
            orderId = order_id;
            // The Alipay path asks the server for an order string, then runs PayTask.payV2 on a
            // new thread because that call blocks until the user finishes.
            if (mPayAppData.getPaytype().equals("ali")) {
                HashMap<String, String> jsonMap = new HashMap<>();
                jsonMap.put("user_id", String.valueOf(MMKVUtil.getInstance().getLong(MMKVUtil.userId)));
                jsonMap.put("order_id", order_id);
                RetrofitUtils.getInstance().create()
                        .appAliPay(jsonMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<String>>() {
                            @Override
                            public void onError(String errorMsg) {
                                ToastUtils.showShort("申请支付失败");
                            }

                            @Override
                            public void onNext(BaseResp<String> mListBaseResp) {
                                if (mListBaseResp.getCode()) {
                                    // The result map is sent to mHandler so it is handled on the
                                    // main thread and can touch the web view.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(BaseWebViewActivity.this);
                                            Map<String, String> result = alipay.payV2(mListBaseResp.data, true);
                                            Message msg = new Message();
                                            msg.what = SDK_PAY_FLAG;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else {
                                    ToastUtils.showShort("申请支付失败");
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            } else if (mPayAppData.getPaytype().equals("wechat")) {
                // Checked before any server call, so no WeChat order is requested when the client
                // is missing.
                boolean wxAppInstalled = isWxAppInstalled(BaseWebViewActivity.this);
                if (!wxAppInstalled) {
                    ToastUtils.showShort("未安装微信客户端");
                    return;
                }

                HashMap<String, String> jsonMap = new HashMap<>();
                jsonMap.put("user_id", String.valueOf(MMKVUtil.getInstance().getLong(MMKVUtil.userId)));
                jsonMap.put("order_id", order_id);

                RetrofitUtils.getInstance().create()
                        .appWechatPay(jsonMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<WxPayResp>>() {
                            @Override
                            public void onError(String errorMsg) {
                                ToastUtils.showShort("申请支付失败");
                            }

                            @Override
                            public void onNext(BaseResp<WxPayResp> mWxPayRespBaseResp) {
                                if (mWxPayRespBaseResp.getCode()) {
                                    //申请支付成功
                                    String wxsc = MMKVUtil.getInstance().getString(MMKVUtil.wxsc);
                                    // Needs the key cached by initWxSecret. An empty value stops
                                    // the payment with a toast.
                                    if (TextUtils.isEmpty(wxsc)) {
                                        ToastUtils.showShort("商户秘钥获取失败");
                                        return;
                                    }
                                    WxPayResp data = mWxPayRespBaseResp.data;
                                    // Seconds since the epoch as a string. For example, 5,500 ms
                                    // gives "5".
                                    String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
                                    IWXAPI api = WXAPIFactory.createWXAPI(BaseWebViewActivity.this, data.appid, true);
                                    // Produces the MD5 hex of a random number between 0 and 9999
                                    // as the nonce.
                                    String noncestr = getRandomStringByLength(10);

                                    // The six pairs are added in ascending key order. genAppSign
                                    // keeps list order, so reordering these adds changes the
                                    // signature.
                                    List<NameValuePair> signParams = new LinkedList<NameValuePair>();
                                    signParams.add(new NameValuePair("appid", data.appid));
                                    signParams.add(new NameValuePair("noncestr", noncestr));
                                    signParams.add(new NameValuePair("package", "Sign=WXPay"));
                                    signParams.add(new NameValuePair("partnerid", data.mch_id));
                                    signParams.add(new NameValuePair("prepayid", data.prepay_id));
                                    signParams.add(new NameValuePair("timestamp", timeStamp));

                                    Log.i(TAG, "onNext:signParams " + new Gson().toJson(signParams));

                                    PayReq request = new PayReq();
                                    request.appId = data.appid;
                                    request.partnerId = data.mch_id;
                                    request.prepayId = data.prepay_id;
                                    request.packageValue = "Sign=WXPay";
                                    request.nonceStr = noncestr;
                                    request.timeStamp = timeStamp;
                                    // Signed over the same values placed in the request, so a
                                    // field changed on the request but not in signParams no longer
                                    // matches the signature.
                                    request.sign = genAppSign(signParams, wxsc);

                                    // Registers the app id taken from the server response before
                                    // sending. A false result from sendReq only shows a toast, and
                                    // the outcome arrives later as an EventBus event.
                                    api.registerApp(data.appid);
                                    boolean isSuc = api.sendReq(request);
                                    if (!isSuc) {
                                        ToastUtils.showShort("调起支付失败");
                                    }
                                } else {
                                    ToastUtils.showShort("申请支付失败");
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }


        }


        /**
         * When the screen was opened with is_from 2 it just closes; otherwise it starts the
         * exhibitor authority check in queryToBAuth.
         */
        @JavascriptInterface
        public void clickDone(String param) {
            Log.e("subParam", param);

            if (is_from == 2) {
                finish();
            } else {
                queryToBAuth();
            }

        }

        /**
         * Waits one second on a Timer thread, then asks the view model to fetch user authorities
         * again. A new Timer is created on every call.
         */
        @JavascriptInterface
        public void refreshUserTag(String param) {
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    viewModel.requestUserAuth();
                }
            }, 1000);
        }

        /**
         * Exposed to the page but performs no action.
         */
        @JavascriptInterface
        public void RemUpdate() {
        }

        /**
         * Takes no arguments, so it does not clash with the private three-argument paySuccess;
         * calling it from the page does nothing.
         */
        @JavascriptInterface
        public void paySuccess() {
        }

        /**
         * Expects JSON with a "link" field and opens it in an external app. Bad JSON or a missing
         * handler is swallowed silently.
         */
        @JavascriptInterface
        public void openBrowser(String url) {
            try {
                OpenBrowseData mOpenBrowseData = new Gson().fromJson(url, OpenBrowseData.class);
                Uri uri = Uri.parse(mOpenBrowseData.getLink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {

            }
        }

        /**
         * Closes this screen when the page reports success.
         */
        @JavascriptInterface
        public void authSuccess() {
            finish();
        }


    }

    /**
     * Gson target for gotoLink, which only reads "link" from the page's JSON.
     */
    private static class LinkEntity {
        /**
         * link : string
         */

        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Gson target for addCalendar's JSON. Field names must match the page's keys, such as
     * start_at.
     */
    private static class Calendar {

        private String title;
        private String location;
        private String start_at;
        private String end_at;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getStart_at() {
            return start_at;
        }

        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }
    }
    /**
     * The message "what" used to mark an Alipay result posted from the payment thread.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Receives the Alipay result on the thread that created it, the main thread during
     * construction. A resultStatus of 9000 reports type 1 and anything else reports type 2 with
     * the result text.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw map returned by payV2, wrapped by PayResult for its
                    // status and result fields.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMsgDialog("支付成功", true);
                    } else {
                        showMsgDialog(String.format("取消支付：%s", resultInfo), false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shows no dialog despite its name. It only picks the outcome passed to paySuccess, where
     * success gives type 1 and failure gives type 2, and the msg argument is not forwarded.
     */
    private void showMsgDialog(String msg, boolean success) {
        if (success) {
            paySuccess(1, "支付成功", orderId);
        } else {
            paySuccess(2, "取消支付", orderId);
        }
    }

    /**
     * Builds a throwaway API object registered with the app's configured id just to ask whether
     * WeChat is installed.
     */
    public static boolean isWxAppInstalled(Context context) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp(Constant.wxAppId);
        return msgApi.isWXAppInstalled();
    }

    /**
     * Returns a 32-character MD5 hex digest of a random integer from 0 to 9999.
     */
    public static String getRandomStringByLength(int length) {
        int leng = new Random().nextInt(10000);
        return MD5.getMessageDigest(String.valueOf(leng).getBytes());
    }

    /**
     * Joins the pairs as name=value& in list order, appends key= plus the secret, and uppercases
     * the MD5 hex. For example, appid=A&noncestr=N&...&timestamp=T&key=K is the hashed string.
     */
    private String genAppSign(List<NameValuePair> params, String key) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(key);
        // Uppercasing matters because the hex digest is compared as text.
        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        return appSign;
    }


    /**
     * Fetches the payment signing key and stores it in MMKV for payOrder's WeChat path. Errors are
     * ignored, so a failure only shows up later as the missing-key toast.
     */
    private void initWxSecret() {
        RetrofitUtils.getInstance().create()
                .wxPaySecret()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<WechatSC>>() {
                    @Override
                    public void onNext(BaseResp<WechatSC> mWechatSCBaseResp) {
                        if (mWechatSCBaseResp.getCode()) {
                            MMKVUtil.getInstance().putString(MMKVUtil.wxsc, mWechatSCBaseResp.data.wechat_sc);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Downscales a bitmap for use as a share thumbnail by re-encoding it as PNG and decoding with
     * an inSampleSize. The thumb box is 240 by 160, with the shorter side scaled to keep the
     * aspect ratio.
     */
    private Bitmap getThumb(Bitmap mBitmap) {
        // 把一个bitmap压缩一下
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the bytes decoded below carry the same pixels at full size; only
        // inSampleSize reduces them.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] bytes = output.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        int oriWidth = mBitmap.getWidth();
        int oriHeight = mBitmap.getHeight();
        int thumbWidth = 240;
        int thumbHeight = 160;
        // Landscape images keep width 240 and scale height, so 1200x800 gives 240x160. Portrait or
        // square images keep height 160 and scale width, so 600x1200 gives 80x160.
        if (oriWidth > oriHeight) {
            thumbHeight = oriHeight * thumbWidth / oriWidth;
        } else {
            thumbWidth = oriWidth * thumbHeight / oriHeight;
        }
        // For 1200x800 the halves are 600 and 400 against 240x160. Ratio goes 1 to 2 to 4, then
        // stops because 400/4 = 100 is not above 160, giving a decode near 300x200.
        int ratio = 1;
        if (oriHeight > thumbHeight || oriWidth > thumbWidth) {
            int halfHeight = oriHeight / 2;
            int halfWidth = oriWidth / 2;
            // largest power of two that keeps both halves above the thumb size
            while (halfHeight / ratio > thumbHeight && halfWidth / ratio > thumbWidth) {
                ratio *= 2;
            }
        }
        // ratio is always a power of two, so the decoder uses it as given.
        options.inSampleSize = ratio;
        options.inJustDecodeBounds = false;
        Matrix matrix = new Matrix();
        Log.d("BaseWebViewActivity", "data.length========" + bytes.length);
        Bitmap mmBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        Log.d("BaseWebViewActivity", "klx====bitmap.getWidth()====" + mmBitmap);
        // An identity matrix with filtering makes a bitmap copy at the decoded size; no further
        // scaling happens here.
        return Bitmap.createBitmap(mmBitmap, 0, 0, mmBitmap.getWidth(), mmBitmap.getHeight(), matrix, true);
    }

}
