/*
 * Hosts a web page in a Tencent X5 WebView and lets that page call back into the app through a
 * JavaScript bridge object named "userInfo". The bridge hands the page a login token and language,
 * opens links, images, the dialer, the browser and calendar entries, and starts Alipay or WeChat
 * payments. It also routes the user into the exhibitor chat flow. The static start overloads pass
 * the URL and options as intent extras, and initData reads them back before it loads the page.
 * Payment results are pushed back into the page by paySuccess, which runs window.paySuccess; the
 * Alipay result arrives through mHandler and the WeChat result through wxPayEvent. Both read the
 * shared orderId field, which payOrder sets.
 */
package com.bratalin.dymicticket.base;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.chat.ChatApplyActivity;
import com.bratalin.dymicticket.busi.chat.ChatFileMatchActivity;
import com.bratalin.dymicticket.databinding.ActivityBaseWebviewBinding;
import com.bratalin.dymicticket.entity.NameValuePair;
import com.bratalin.dymicticket.entity.OpenBrowseData;
import com.bratalin.dymicticket.entity.PayAppData;
import com.bratalin.dymicticket.entity.PayResult;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.WechatSC;
import com.bratalin.dymicticket.resp.WxPayResp;
import com.bratalin.dymicticket.resp.base.WechatShareResp;
import com.bratalin.dymicticket.resp.chat.ChatExhibitorTagResp;
import com.bratalin.dymicticket.resp.preview.ActivityPreviewResp;
import com.bratalin.dymicticket.resp.preview.ProductPreviewResp;
import com.bratalin.dymicticket.resp.preview.ProjectPreviewResp;
import com.bratalin.dymicticket.resp.user.UserExhibitor;
import com.bratalin.dymicticket.resp.user.UserExhibitorAuth;
import com.bratalin.dymicticket.resp.user.UserExhibitorBean;
import com.bratalin.dymicticket.util.ARouterPath;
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
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each instance shows one page. Its state is set up in initData, and the bridge, the handler and
 * the network callbacks all read and change that state later.
 */
public class CommWebViewActivity extends BaseActivity<ActivityBaseWebviewBinding, WebViewModel> {
    private static final String TAG = "BaseWebViewActivity";

    /**
     * Tracks the language the page is currently showing. It starts from the stored preference, and
     * the menu toggle flips it without writing it back to storage.
     */
    private boolean isEn;
    /**
     * Holds the page's pending file-chooser callback until a result is delivered or it is
     * replaced; MyWebChromeClient fills and clears it.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * This client gets every activity result through onActivityResult, so it must exist before any
     * chooser is opened; initData creates it before the page is loaded.
     */
    private PaxWebChromeClient chromeClient;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. The
     * Alipay worker thread uses it to bring the payment result back to that thread before touching
     * the WebView.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // msg.obj is the Map returned by PayTask.payV2, which the pay runnable in payOrder
            // places on the message.
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // A "9000" status is reported to the page as type 1; any other status, including
                // an empty or missing one, is reported as type 2 (cancelled).
                showMsgDialog("支付成功", true);
            } else {
                showMsgDialog(String.format("取消支付：%s", resultInfo), false);
            }
        }
    };
    /**
     * Set by payOrder and read again when the result arrives. A second payOrder call before the
     * first result comes back overwrites it, so both results would then carry the newer order id.
     */
    private String orderId = "";
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The URL the screen was opened with. It stays fixed for the life of the activity and serves
     * as the reference host for the token check and the back-key exception.
     */
    private String url;
    /**
     * Updated from onPageStarted on every navigation and read from bridge methods called by
     * JavaScript, so it is volatile to make the latest value visible across threads.
     */
    private volatile String pageUrl;
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Read from the "is_from" extra and defaults to 0. Only the value 2 changes behaviour: in
     * clickDone it closes the screen instead of starting the exhibitor authorisation check.
     */
    private int is_from;

    /**
     * Opens the page with defaults only. Because initData falls back to true for "isNeedLogin",
     * pages opened this way are treated as needing login.
     */
    public static void start(Context mContext, String url) {
        Intent intent = new Intent(mContext, CommWebViewActivity.class);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, String url, String title) {
        Intent intent = new Intent(mContext, CommWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }


    /**
     * An optional fixed title. When it is non-empty it replaces the document title in
     * onPageFinished for every page except the two special ones.
     */
    private String title;

    /**
     * The only overload that can turn the login requirement off; passing false makes getJson and
     * gotoLogin skip the login helpers.
     */
    public static void start(Context mContext, String url, boolean isNeedLogin) {
        Intent intent = new Intent(mContext, CommWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isNeedLogin", isNeedLogin);
        mContext.startActivity(intent);
    }

    /**
     * The object is stored as the "data" extra. The bridge's param method serialises it back to
     * JSON for the page, and its presence also decides whether the language menu is shown.
     */
    public static void start(Context mContext, String url, Serializable serializable) {
        Intent intent = new Intent(mContext, CommWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("data", serializable);
        Log.i(TAG, "start: " + new Gson().toJson(serializable));
        mContext.startActivity(intent);
    }

    /**
     * The int argument is stored as "is_from" despite its parameter name. The Gson log line just
     * prints the number.
     */
    public static void start(Context mContext, String url, int serializable) {
        Intent intent = new Intent(mContext, CommWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("is_from", serializable);
        Log.i(TAG, "start: " + new Gson().toJson(serializable));
        mContext.startActivity(intent);
    }


    /**
     * This initial value is never read, because initData always overwrites it with the extra,
     * which defaults to true.
     */
    private boolean isNeedLogin = false;

    /**
     * Fetches the merchant key used to sign WeChat payment requests and caches it in MMKV under
     * wxsc. Failures are silent, so a later WeChat payment finds no key and stops with a toast.
     */
    private void initWxSecret() {
        RetrofitUtils
                .getInstance()
                .create()
                .wxPaySecret()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<WechatSC>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onNext(BaseResp<WechatSC> mWechatSCBaseResp) {
                        if (mWechatSCBaseResp.getCode()) {
                            MMKVUtil.getInstance().putString(MMKVUtil.wxsc, mWechatSCBaseResp.data.wechat_sc);
                        }
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra means true, so only an explicit false from the boolean start overload
        // disables the login checks.
        isNeedLogin = getIntent().getBooleanExtra("isNeedLogin", true);
        is_from = getIntent().getIntExtra("is_from", 0);
        title = getIntent().getStringExtra("title");
        // The initial language comes from the stored preference; it is read again directly in
        // getJson and languages, so those follow the stored value, not this field.
        isEn = MMKVUtil.getInstance().isEn();
        // Created before any page load or chooser request, since onActivityResult forwards to it
        // unconditionally.
        chromeClient = new PaxWebChromeClient(this);
        // Started early so the key is usually cached by the time the page asks for a WeChat
        // payment.
        initWxSecret();
        WebSettings webSettings;
        TextView tvTitle = findViewById(R.id.tv_title);
        // The extra is required; every start overload sets it.
        url = getIntent().getStringExtra("url");
        Log.e("链接", url);
        webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // File URLs may be loaded, but scripts in them are kept from reading other file URLs or
        // other origins by these two settings.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // 8388608 bytes is 8 × 1024 × 1024, an 8 MiB application cache placed in the app's cache
        // directory on the next line.
        webSettings.setAppCacheMaxSize(8388608L);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir()
                .getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Seeded before the first load so getJson already sees the start host if the page calls it
        // before onPageStarted fires.
        pageUrl = this.url;
        binding.webView.loadUrl(this.url);
        // Every public @JavascriptInterface method of WebviewContract becomes callable from page
        // script as window.userInfo.<name>.
        binding.webView.addJavascriptInterface(new WebviewContract(), "userInfo");
        // onPageStarted records each navigation's URL for the token host check, and onPageFinished
        // picks the title bar text once the page is loaded.
        binding.webView.setWebViewClient(new WebViewClient() {

            // The title is chosen in order: a fixed text for the map page, the service string for
            // the support chat page, then the intent title if set, otherwise the document title
            // the page reports.
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                if (url.equals("https://map.venuemap.example/?blockId=2021100009")) {
                    tvTitle.setText(MMKVUtil.getInstance().translate("ExpoFair's  Map", "ExpoFair云上地图"));
                } else if (url.startsWith("https://support.helpdesk.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID&channel=CJ")) {
                    tvTitle.setText(getString(R.string.service));
                } else {
                    if (!TextUtils.isEmpty(title)) {
                        tvTitle.setText(title);
                    } else {
                        tvTitle.setText(view.getTitle());
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recording the new URL before the page's scripts run means a bridge call from a
                // page on another host is judged by that page's host, not by the start URL.
                pageUrl = url;
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }
        });
        binding.webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // This client, not MyWebChromeClient, is what the WebView uses for chrome events such as
        // file choosing.
        binding.webView.setWebChromeClient(chromeClient);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The language menu only makes sense for the preview pages opened with a "data" object, so
        // it is hidden otherwise.
        if (getIntent().getSerializableExtra("data") == null)
            binding.tvMenu.setVisibility(View.GONE);

        binding.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Confirming switches to the other language. For example, with isEn true the page
                // is told 'zh' and isEn becomes false; the next tap then sends 'en'.
                new XPopup.Builder(view.getContext())
                        .asConfirm("提示", String.format("是否切换成为%s", isEn ? "中文" : "英文"),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Relies on the page defining window.changeLanguage; the
                                        // app's stored language preference is left unchanged.
                                        binding.webView.loadUrl("javascript:window.changeLanguage('" + (isEn ? "zh" : "en") + "')");
                                        isEn = !isEn;
                                    }
                                })
                        .show();
            }
        });

        // Maps screen density to a default zoom: low density gives CLOSE, medium gives MEDIUM,
        // high gives FAR. Any other density, such as extra-high, keeps the MEDIUM starting value.
        int density = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (density) {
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

        webSettings.setDefaultZoom(zoomDensity);
    }

    /**
     * Gson serialises this shape as {"order_id":...,"type":...,"msg":...}. Type 1 means paid and
     * type 2 means cancelled, as set by showMsgDialog and wxPayEvent.
     */
    private class PayStatusBean {
        private String order_id;

        private int type;
        private String msg;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String mOrder_id) {
            this.order_id = mOrder_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int mType) {
            this.type = mType;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String mMsg) {
            this.msg = mMsg;
        }
    }

    /**
     * Reports a payment outcome to the page. For example, paySuccess(1, "支付成功", "42") loads
     * javaScript:window.paySuccess('{"order_id":"42","type":1,"msg":"支付成功"}').
     */
    private void paySuccess(int type, String msg, String orderId) {
        PayStatusBean mPayStatusBean = new PayStatusBean();
        mPayStatusBean.setType(type);
        mPayStatusBean.setMsg(msg);
        mPayStatusBean.setOrder_id(orderId);
        String json = new Gson().toJson(mPayStatusBean);
        // The JSON is placed inside single quotes in the script, so the page receives one string
        // argument that it must parse itself.
        String strUrl = "javaScript:window.paySuccess('" + json + "')";
        binding.webView.loadUrl(strUrl);
    }

    /**
     * Handles a page's file input by launching the system chooser; only one page request can be
     * pending at a time.
     */
    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Answering an older request with null releases it, so the page does not wait forever
            // on a chooser it will never get a result from.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }

            uploadMessage = filePathCallback;

            // The intent comes from the page's own chooser parameters, so accepted types and
            // multiple selection follow the input element.
            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                // Clearing the callback and returning false tells the WebView that no chooser was
                // shown, so it ends the request itself.
                uploadMessage = null;
                Toast.makeText(CommWebViewActivity.this, "Cannot open file chooser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so the chooser result reaches the page before the base class handles the
        // result.
        chromeClient.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * Each method here is exposed to page script. Methods that touch views either post to the UI
     * thread or finish the activity.
     */
    public class WebviewContract {

        @JavascriptInterface
        public String getJson() {
            // The return value of the login check is ignored; the JSON is built whether or not the
            // user is logged in.
            if (isNeedLogin)
                UserUtil.isLogin();
            // Always contains "languages"; "jwt" is added only when the host check below passes.
            // The result is either {"jwt":...,"languages":"zh"} or just {"languages":"zh"}.
            Map<String, String> map = new HashMap<>();
            String token = MMKVUtil.getInstance().getString("token");
            // The token is only handed to pages on the host this screen was opened with.
            String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
            // Hosts are compared case-insensitively. If the screen was opened on host A and the
            // page has since navigated to host B, the returned JSON has no "jwt" key. A null host
            // on either side also leaves it out.
            if (host != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
                map.put("jwt", token);
            }
            // Read from storage on each call rather than from isEn, so the menu toggle does not
            // change this value.
            map.put("languages", MMKVUtil.getInstance().isEn() ? "en" : "zh");
            return new Gson().toJson(map);
        }

        @JavascriptInterface
        public String languages() {
            return MMKVUtil.getInstance().isEn() ? "en" : "zh";
        }

        /**
         * Expects JSON with title, location and start_at fields. Invalid JSON makes Gson throw,
         * and JSON that decodes to null shows nothing.
         */
        @JavascriptInterface
        public void addCalendar(String canlendar) {
            // Uses the private Calendar class below, not java.util.Calendar.
            Calendar calendar = new Gson().fromJson(canlendar, Calendar.class);
            // The user must confirm the dialog and then grant both calendar permissions before an
            // event is written.
            if (calendar != null) {
                new XPopup.Builder(CommWebViewActivity.this)
                        .asConfirm(MMKVUtil.getInstance().translate("Tips", "提示"),
                                MMKVUtil.getInstance().translate("Add Current Meeting into Calendar", "已收藏，是否需要添加到手机日程！"),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Both read and write calendar permissions are requested
                                        // together; onGranted runs only if all of them are
                                        // granted.
                                        PermissionUtils
                                                .permission(Manifest.permission.READ_CALENDAR,
                                                        Manifest.permission.WRITE_CALENDAR)
                                                .callback(new PermissionUtils.FullCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissionsGranted) {
                                                        // start_at is parsed with TimeUtils' default date
                                                        // pattern; a string in another format does not give
                                                        // a usable start time.
                                                        long start = TimeUtils.string2Date(calendar.getStart_at()).getTime();
                                                        ToastUtils.showShort("加入日程成功");
                                                        CalendarReminderUtils.addCalendarEvent(CommWebViewActivity.this, calendar.getTitle(), calendar.getLocation(), start, 2);
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                        ToastUtils.showShort("权限被拒绝");
                                                    }
                                                })
                                                .request();

                                    }
                                })
                        .show();
            }
        }

        /**
         * The argument is ignored. When login is required, this asks UserUtil to load or refresh
         * the user with this activity as context.
         */
        @JavascriptInterface
        public void gotoLogin(String login) {
            if (isNeedLogin)
                UserUtil.getUserData(CommWebViewActivity.this);
        }

        /**
         * Expects JSON like {"link":"..."}. Any link beginning with "http" (which includes https)
         * opens in a new instance of this screen; anything else is treated as an in-app route.
         */
        @JavascriptInterface
        public void gotoLink(String link) {
            Log.i(TAG, "gotoLink: " + link);
            // A payload without "link" leaves it null, so the startsWith check below needs the
            // field to be present.
            LinkEntity entity = new Gson().fromJson(link, LinkEntity.class);
            if (entity.getLink().startsWith("http")) {
                CommWebViewActivity.start(CommWebViewActivity.this, entity.getLink());
            } else {
                // The page's link text is turned into an ARouter path by ARouterPath.navigator and
                // opened there.
                ARouter.getInstance()
                        .build(ARouterPath.navigator(entity.getLink()))
                        .navigation();
            }
        }

        /**
         * The image reference is passed as-is in the "image" extra to ShowWebImageActivity.
         */
        @JavascriptInterface
        public void openImage(String img) {
            Log.d(TAG, "openImage() called with: img = [" + img + "]");
            Intent intent = new Intent();
            intent.putExtra("image", img);
            intent.setClass(CommWebViewActivity.this, ShowWebImageActivity.class);
            startActivity(intent);
            System.out.println(img);

        }

        @JavascriptInterface
        public void RemUpdate() {

        }

        /**
         * Returns the "data" extra as JSON only when it is one of the three preview types. Any
         * other extra, or none, gives "{}" so the page always gets a parseable object.
         */
        @JavascriptInterface
        public String param() {
            Serializable serializableExtra = getIntent().getSerializableExtra("data");

            if (serializableExtra instanceof ProductPreviewResp) {
                ProductPreviewResp filter = (ProductPreviewResp) serializableExtra;
                return new Gson().toJson(filter);
            } else if (serializableExtra instanceof ProjectPreviewResp) {
                ProjectPreviewResp filter = (ProjectPreviewResp) serializableExtra;
                return new Gson().toJson(filter);
            } else if (serializableExtra instanceof ActivityPreviewResp) {
                ActivityPreviewResp filter = (ActivityPreviewResp) serializableExtra;
                return new Gson().toJson(filter);
            }
            return "{}";
        }

        @JavascriptInterface
        public void back(String params) {
            finish();
        }

        /**
         * The text is set on the UI thread because bridge calls do not arrive on it.
         */
        @JavascriptInterface
        public void updateTitle(String title) {
            runOnUiThread(() -> tvTitle.setText(title));
        }

        @JavascriptInterface
        public void isShareData(Object object) {
            Log.i(TAG, "isShareData: " + new Gson().toJson(object));
        }

        /**
         * Expects JSON with link, title, desc and image fields, which are shared to WeChat as a
         * web card through the Umeng share API.
         */
        @JavascriptInterface
        public void shareLinkToWechat(String str) {
            WechatShareResp mShareResp = new Gson().fromJson(str, WechatShareResp.class);
            UMWeb umWeb = new UMWeb(mShareResp.link);
            umWeb.setTitle(mShareResp.title);
            umWeb.setDescription(mShareResp.desc);
            umWeb.setThumb(new UMImage(CommWebViewActivity.this, mShareResp.image));
            new ShareAction(CommWebViewActivity.this)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .share();
        }

        /**
         * Expects JSON with order_id and paytype. "ali" and "wechat" start the two payment flows;
         * any other paytype does nothing, although orderId has already been updated.
         */
        @JavascriptInterface
        public void payOrder(String orderParam) {
            PayAppData mAppData = new Gson().fromJson(orderParam, PayAppData.class);
            String order_id = mAppData.order_id;
            // Stored before the request so the later result callbacks, which have no access to
            // this call's arguments, can report the same order.
            orderId = order_id;
            if (mAppData.paytype.equals("ali")) {
                // The server is asked for a signed Alipay order string for this user and order;
                // that string is then handed unchanged to the Alipay SDK.
                HashMap<String, String> aliPayRequestParams = new HashMap<>();
                aliPayRequestParams.put("user_id", String.valueOf(MMKVUtil.getInstance().getLong(MMKVUtil.userId)));
                aliPayRequestParams.put("order_id", order_id);
                RetrofitUtils
                        .getInstance()
                        .create()
                        .appAliPay(aliPayRequestParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<String>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(String error) {
                                ToastUtils.showShort("申请支付失败");
                            }

                            @Override
                            public void onNext(BaseResp<String> mListBaseResp) {
                                if (mListBaseResp.getCode()) {
                                    // payV2 blocks until the Alipay flow finishes, so it runs on
                                    // its own thread and its result goes back through mHandler.
                                    final Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(CommWebViewActivity.this);
                                            // The second argument asks the SDK to show its loading
                                            // UI while the payment runs.
                                            Map<String, String> result = alipay.payV2(mListBaseResp.data, true);

                                            // SDK_PAY_FLAG is set as msg.what, but mHandler treats
                                            // every message as a pay result without checking it.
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
                        });

            } else if (mAppData.paytype.equals("wechat")) {
                // Checked first so a missing WeChat client gives a toast instead of a server round
                // trip.
                if (isWxAppInstalled(CommWebViewActivity.this)) {
                    HashMap<String, String> wxParamMap = new HashMap<>();
                    wxParamMap.put("user_id", String.valueOf(MMKVUtil.getInstance().getLong(MMKVUtil.userId)));
                    wxParamMap.put("order_id", order_id);
                    RetrofitUtils
                            .getInstance()
                            .create()
                            .appWechatPay(wxParamMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<WxPayResp>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort("申请支付失败");
                                }

                                @Override
                                public void onNext(BaseResp<WxPayResp> mWxPayRespBaseResp) {
                                    if (mWxPayRespBaseResp.getCode()) {
                                        // The key cached by initWxSecret is required to sign the
                                        // request; if it has not been fetched yet, the payment
                                        // stops here.
                                        String wxsc = MMKVUtil.getInstance().getString(MMKVUtil.wxsc);
                                        if (TextUtils.isEmpty(wxsc)) {
                                            ToastUtils.showShort("商户秘钥获取失败");
                                            return;
                                        }
                                        WxPayResp data = mWxPayRespBaseResp.data;
                                        // WeChat expects the timestamp in seconds, so milliseconds
                                        // are divided by 1000. For example, 1700000000123 ms
                                        // becomes "1700000000".
                                        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

                                        // The API is created with the app id returned by the
                                        // server for this order, not with Constant.wxAppId.
                                        IWXAPI mWxapi = WXAPIFactory.createWXAPI(CommWebViewActivity.this, data.appid, true);
                                        String randomString = getRandomStringByLength(10);
                                        // Names are added in ascending alphabetical order because
                                        // genAppSign joins them in list order without sorting. The
                                        // PayReq below must carry exactly these values for the
                                        // sign to match.
                                        List<NameValuePair> signParams = new LinkedList<>();
                                        signParams.add(new NameValuePair("appid", data.appid));
                                        signParams.add(new NameValuePair("noncestr", randomString));
                                        signParams.add(new NameValuePair("package", "Sign=WXPay"));
                                        signParams.add(new NameValuePair("partnerid", data.mch_id));
                                        signParams.add(new NameValuePair("prepayid", data.prepay_id));
                                        signParams.add(new NameValuePair("timestamp", timeStamp));
                                        Log.i(TAG, "onNext:signParams " + new Gson().toJson(signParams));
                                        PayReq mPayReq = new PayReq();
                                        mPayReq.appId = data.appid;
                                        mPayReq.partnerId = data.mch_id;
                                        mPayReq.prepayId = data.prepay_id;
                                        mPayReq.packageValue = "Sign=WXPay";
                                        mPayReq.nonceStr = randomString;
                                        mPayReq.timeStamp = timeStamp;
                                        // The sign is computed in the app from the six fields and
                                        // the cached key.
                                        mPayReq.sign = genAppSign(signParams, wxsc);
                                        // The app id must be registered before sendReq. A false
                                        // return means the request could not be handed to WeChat;
                                        // the real outcome arrives later through wxPayEvent.
                                        mWxapi.registerApp(data.appid);
                                        if (!mWxapi.sendReq(mPayReq)) {
                                            ToastUtils.showShort("调起支付失败");
                                        }

                                    } else {
                                        ToastUtils.showShort("申请支付失败");
                                    }
                                }
                            });

                } else {
                    ToastUtils.showShort("未安装微信客户端");
                }

            }
        }

        /**
         * A screen opened with is_from 2 just closes. Every other value runs the exhibitor
         * authorisation check, which ends in one of the chat screens.
         */
        @JavascriptInterface
        public void clickDone(String subParam) {
            Log.e("subParam", subParam);
            if (is_from == 2) {
                finish();
            } else {
                queryToBAuth();
            }

        }

        @JavascriptInterface
        public void paySuccess() {

        }

        /**
         * After a one-second delay on a Timer thread, asks the view model to reload the user's
         * authorisation. The argument is ignored.
         */
        @JavascriptInterface
        public void refreshUserTag(String subParam) {
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    viewModel.requestUserAuth();
                }
            }, 1000);

        }

        /**
         * Expects JSON like {"link":"..."} and opens it in an outside app. Bad JSON, a missing
         * link or no app to handle it are all swallowed without feedback.
         */
        @JavascriptInterface
        public void openBrowser(String url) {
            try {
                OpenBrowseData browseData = new Gson().fromJson(url, OpenBrowseData.class);
                Uri uri = Uri.parse(browseData.link);
                Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(mIntent);
            } catch (Exception ignore) {

            }

        }

        /**
         * Posted to the WebView so finish runs on the UI thread instead of the bridge thread.
         */
        @JavascriptInterface
        public void authSuccess() {
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void finishView() {
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
         * needed and the user still places the call.
         */
        @JavascriptInterface
        public void callMobile(final String mobile) {
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mobile));//mobile为你要拨打的电话号码
                    startActivity(intent);
                }
            });
        }


    }

    /**
     * Run after the account is known to be allowed to chat. A non-empty match condition sends the
     * user to ChatApplyActivity; an empty one opens ChatFileMatchActivity flagged from_webview.
     * Either way this screen closes.
     */
    public void checkHaveAuth() {
        RetrofitUtils
                .getInstance()
                .create()
                .queryExhibitorChatCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ChatExhibitorTagResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(String.format("获取展商匹配资料失败：%s", error));
                    }

                    @Override
                    public void onNext(BaseResp<ChatExhibitorTagResp> mListBaseResp) {
                        if (mListBaseResp.getCode()) {
                            // The condition string decides whether matching data already exists;
                            // an empty or missing condition leads to the file-match screen.
                            if (!TextUtils.isEmpty(mListBaseResp.data.condition)) {
                                startActivity(ChatApplyActivity.class);
                                finish();
                            } else {
                                Intent intent1 = new Intent(CommWebViewActivity.this, ChatFileMatchActivity.class);
                                intent1.putExtra("from_webview", true);
                                startActivity(intent1);
                                finish();
                            }
                        } else {
                            // Server-side failures keep this screen open and show the server
                            // message.
                            ToastUtils.showShort(String.format("获取展商匹配资料失败：%s", mListBaseResp.getMeg()));
                        }
                    }
                });

    }


    /**
     * Decides where the chat flow goes from cached account flags. Non-exhibitors go straight to
     * ChatApplyActivity. Sub-accounts need authority_id 1 among their authorities, and main
     * accounts need an exhibitor entry of type 1; either case then continues in checkHaveAuth.
     */
    public void queryToBAuth() {
        if (MMKVUtil.getInstance().getBoolean(MMKVUtil.is_exhibitor)) {
            // Sub-accounts are judged by their granted authorities, main accounts by the kinds of
            // exhibitor records they own.
            if (MMKVUtil.getInstance().getBoolean(MMKVUtil.is_sub_account)) {
                RetrofitUtils
                        .getInstance()
                        .create()
                        .userExhibitorAuth()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<UserExhibitorAuth>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(String error) {
                                ToastUtils.showShort(String.format("获取账号权限；%s", error));
                            }

                            @Override
                            public void onNext(BaseResp<UserExhibitorAuth> userRespBaseResp) {
                                if (userRespBaseResp.getCode()) {
                                    boolean haveAuth = false;
                                    List<UserExhibitorAuth.UserExhibitorList> authorities = userRespBaseResp.data.authorities;
                                    // A null or empty authority list counts as not authorised and
                                    // leads to ChatApplyActivity.
                                    if (authorities != null && authorities.size() > 0) {
                                        for (UserExhibitorAuth.UserExhibitorList exhibitorList : authorities) {
                                            if (exhibitorList.authority_id == 1) {
                                                haveAuth = true;
                                            }
                                        }
                                    }

                                    // A failed response code in this callback does nothing,
                                    // leaving the user on this page.
                                    if (haveAuth) {
                                        checkHaveAuth();
                                    } else {
                                        startActivity(ChatApplyActivity.class);
                                        finish();
                                    }
                                }
                            }
                        });

            } else {
                // Main exhibitor account: asks for the exhibitor records tied to the user.
                RetrofitUtils
                        .getInstance()
                        .create()
                        .userExhibitor()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<UserExhibitor>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(String error) {
                                ToastUtils.showShort(String.format("获取账号类型；%s", error));
                            }

                            @Override
                            public void onNext(BaseResp<UserExhibitor> userExhibitorBaseResp) {
                                if (userExhibitorBaseResp.getCode()) {
                                    boolean haveOfficalAccount = false;
                                    UserExhibitor mData = userExhibitorBaseResp.data;
                                    List<UserExhibitorBean> exhibitorBeans = mData.list;
                                    // Stops at the first record of type 1. An empty list leaves
                                    // the flag false, so the user is sent to ChatApplyActivity.
                                    for (UserExhibitorBean bean : exhibitorBeans) {
                                        if (bean.type == 1) {
                                            haveOfficalAccount = true;
                                            break;
                                        }
                                    }

                                    if (haveOfficalAccount) {
                                        checkHaveAuth();
                                    } else {
                                        startActivity(ChatApplyActivity.class);
                                        finish();
                                    }
                                }
                            }
                        });
            }
        } else {
            // No network call for non-exhibitors; the flag comes from local storage.
            startActivity(ChatApplyActivity.class);
            finish();
        }

    }

    /**
     * Back normally walks the WebView history before leaving the screen. Screens opened on the two
     * real-name pages skip this and always use the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The check uses url, the start URL, so it holds even after the page has navigated
        // elsewhere.
        if (TextUtils.equals(url, "https://h5.expoticket.example/app.html#/addRealName") || TextUtils.equals(url,
                "https://h5.expoticket.example/app.html#/realName")) {
            return super.onKeyDown(keyCode, event);
        }

        // Returning true consumes the key so the activity stays open while there is history to go
        // back through.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Receives the WeChat payment outcome as an event on the main thread. Type 10002 is reported
     * as paid and 10001 as cancelled; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(BaseEventWrapper mBaseEventWrapper) {
        // The page is told the outcome only after the user closes the dialog, using the order id
        // saved by payOrder.
        if (mBaseEventWrapper.type == 10002) {
            new XPopup.Builder(this)
                    .asConfirm("提示", "支付成功", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            paySuccess(1, "支付成功", orderId);
                        }
                    })
                    .show();
        } else if (mBaseEventWrapper.type == 10001) {
            new XPopup.Builder(this)
                    .asConfirm("提示", "取消支付", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            paySuccess(2, "取消支付", orderId);
                        }
                    })
                    .show();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_base_webview;
    }

    /**
     * Gson target for gotoLink and openBrowser-style payloads that carry a single "link" field.
     */
    private static class LinkEntity {
        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Gson target for addCalendar. Field names match the page's JSON keys, including start_at and
     * end_at.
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

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Turns a pay result into a page callback. The content text is not shown; only isPaySuccess
     * picks type 1 or type 2.
     */
    private void showMsgDialog(String content, boolean isPaySuccess) {
        if (isPaySuccess) {
            paySuccess(1, "支付成功", orderId);
        } else {
            paySuccess(2, "取消支付", orderId);
        }
    }


    /**
     * Registers the app id from Constant before asking whether the WeChat client is installed; a
     * fresh API object is created on each call.
     */
    public static boolean isWxAppInstalled(Context context) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(Constant.wxAppId);
        return api.isWXAppInstalled();
    }


    /**
     * Returns the uppercase-free hex MD5 of a random number from 0 to 9999 written as decimal
     * text, used as the WeChat nonce.
     */
    public static String getRandomStringByLength(int length) {
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * Joins each pair as name=value& in list order, adds key=<key>, then returns the uppercase MD5
     * hex. For example, pairs a=1 and b=2 with key k hash the string "a=1&b=2&key=k".
     */
    private String genAppSign(List<NameValuePair> params, String key) {
        StringBuilder sb = new StringBuilder();

        // Values are appended as they are, without URL encoding, so the signed string matches the
        // raw values sent in PayReq.
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(key);

        // getBytes uses the platform default charset; the signed fields here are plain ASCII, so
        // the bytes are the same in any common charset.
        return MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
    }
}
