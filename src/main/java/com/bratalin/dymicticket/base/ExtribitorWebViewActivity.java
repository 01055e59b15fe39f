/*
 * An activity that shows one web page in a Tencent X5 WebView and, depending on how it was
 * started, a native bottom bar for editing, deleting or listing and unlisting an exhibitor item.
 * initData reads the launch extras, configures the WebView and the bottom bar, then loads the URL
 * and registers a JavaScript bridge named "userInfo". Page scripts call the bridge to get the
 * login token and language, pay, share, add calendar events and navigate. Payment outcomes go back
 * to the page through window.paySuccess, either from the Alipay thread via mHandler or from WeChat
 * events via wxPayEvent, using the shared orderId. Edit, delete and listing changes post event
 * 2001, and wxPayEvent reloads the page when it receives that type.
 */
package com.bratalin.dymicticket.base;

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

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.chat.ChatApplyActivity;
import com.bratalin.dymicticket.busi.chat.ChatFileMatchActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorManagerEditActivity;
import com.bratalin.dymicticket.databinding.ActivityExtribitorWebviewBinding;
import com.bratalin.dymicticket.entity.NameValuePair;
import com.bratalin.dymicticket.entity.OpenBrowseData;
import com.bratalin.dymicticket.entity.PayAppData;
import com.bratalin.dymicticket.entity.PayResult;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.WechatSC;
import com.bratalin.dymicticket.resp.WxPayResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.base.WechatShareResp;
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
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MD5;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.TipsDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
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
import java.util.ArrayList;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The generic pair binds the activity_extribitor_webview layout to a WebViewModel. viewModel is
 * used only by refreshUserTag.
 */
public class ExtribitorWebViewActivity
        extends BaseActivity<ActivityExtribitorWebviewBinding, WebViewModel> {

    /**
     * The item being managed, taken from the "editData" extra. approve updates its status in
     * place. initBottom cases 2 and 4 and the tvDown listener read it directly, so those paths
     * need the extra to be present.
     */
    private VerifyResp mVerifyResp;
    /**
     * Read from the "isNeedLogin" extra, which defaults to true when absent. When false, gotoLogin
     * and getJson skip their login calls.
     */
    private boolean isNeedLogin = false;

    private static final String TAG = "BaseWebViewActivity";
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set by payOrder before a payment starts and echoed back to the page in every paySuccess
     * report, whether the result comes from Alipay or WeChat. It stays "" until the page calls
     * payOrder.
     */
    private String orderId = "";
    /**
     * From the "is_from" extra, default 0. clickDone finishes at once when it is 2 and starts the
     * chat-permission checks otherwise.
     */
    private int is_from;

    /**
     * Constructed as a field, so it is bound to the thread that creates the activity. The
     * background Alipay thread in payOrder sends its result map here, so the page is notified from
     * that thread and not from the pay thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                showMsgDialog("支付成功", true);
            } else {
                showMsgDialog(String.format("取消支付：%s", resultInfo), false);
            }
        }
    };

    /**
     * Shows no dialog. It forwards the outcome to the page as type 1 for success or type 2 for
     * anything else, along with the stored orderId.
     */
    private void showMsgDialog(String text, boolean isSuccess) {
        if (isSuccess) {
            paySuccess(1, "支付成功", orderId);
        } else {
            paySuccess(2, "取消支付", orderId);
        }
    }

    /**
     * Reports a payment result to the page. For example, type 1, "支付成功" and order "A1" serialize
     * to {"type":1,"msg":"支付成功","order_id":"A1"}. That JSON is passed as a single-quoted string
     * argument to window.paySuccess.
     */
    private void paySuccess(int type, String msgStr, String order_id) {
        PayStatusBean b = new PayStatusBean();
        b.type = type;
        b.msg = msgStr;
        b.order_id = order_id;
        String json = new Gson().toJson(b);
        // The call runs through a javaScript: URL, so the page must define window.paySuccess to
        // receive it. The JSON is embedded inside single quotes as it is.
        binding.webView.loadUrl("javaScript:window.paySuccess('" + json + "')");
    }

    /**
     * Gson serialization target for paySuccess. Its field names become the JSON keys the page
     * reads: type, msg and order_id.
     */
    private class PayStatusBean {
        private int type;
        private String msg;
        private String order_id;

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

    private int type;//0 预览 1 隐藏底栏 2 显示原因 4 上下架
    /**
     * Selects the server endpoints in approve and delete: 1 is product, 2 is project, 3 is
     * activity and 4 is peripheral. Any other value, including the default -1, sends no request.
     */
    private int requestType;
    /**
     * Cached language flag. The language menu flips it after telling the page to switch, and
     * delete uses it to pick the success toast text.
     */
    private boolean isEn;

    /**
     * Launches the activity with a URL, the item, the bottom-bar mode and the endpoint type.
     * title, data, is_from and isNeedLogin are not passed, so they fall back to their defaults:
     * the page's own title, no language menu, 0 and true.
     */
    public static void start(Context mContext, String url, VerifyResp resp, int type, int requestType) {
        Intent intent = new Intent(mContext, ExtribitorWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("editData", resp);
        intent.putExtra("manageType", type);
        intent.putExtra("requestType", requestType);
        mContext.startActivity(intent);
    }


    private String url;
    private String title;
    /**
     * Updated in onPageStarted for every navigation and read by the bridge's getJson. volatile
     * makes the latest page URL visible to whichever thread runs the bridge call.
     */
    private volatile String currentPageUrl;

    /**
     * Returns true only when the current page's host equals the launch URL's host, ignoring case.
     * It returns false if either URL is null or the current page has no host. For example, if the
     * launch URL is on host X and the page navigates to host Y, getJson returns an empty jwt.
     */
    private boolean isTrustedPage() {
        if (currentPageUrl == null || url == null) return false;
        String host = Uri.parse(currentPageUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * Fetches the merchant key that the WeChat branch of payOrder needs for signing and caches it
     * in MMKV under wxsc. The request is asynchronous and errors are dropped, so a payment made
     * before it succeeds finds an empty key and shows "商户秘钥获取失败".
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
                            // The key is stored only when the response code is good, so a failed
                            // response leaves any earlier cached key in place.
                            MMKVUtil.getInstance().putString(MMKVUtil.wxsc, mWechatSCBaseResp.data.wechat_sc);
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * The order matters. The extras are read first because initBottom depends on type and
     * mVerifyResp. The settings are applied before loadUrl. currentPageUrl is seeded before the
     * first load so that getJson can compare hosts even before onPageStarted fires.
     */
    @Override
    public void initData() {
        super.initData();
        // Missing extras take these defaults: isNeedLogin true, is_from 0, type and requestType
        // -1, and title null.
        isNeedLogin = getIntent().getBooleanExtra("isNeedLogin", true);
        is_from = getIntent().getIntExtra("is_from", 0);
        title = getIntent().getStringExtra("title");
        mVerifyResp = (VerifyResp) getIntent().getSerializableExtra("editData");
        type = getIntent().getIntExtra("manageType", -1);
        requestType = getIntent().getIntExtra("requestType", -1);
        isEn = MMKVUtil.getInstance().isEn();
        initWxSecret();
        TextView tvTitle = findViewById(R.id.tv_title);
        // url is assigned inside the log call itself, so removing this statement would leave url
        // null for the load and for isTrustedPage.
        Log.e("链接", url = getIntent().getStringExtra("url"));
        WebSettings mWebSettings = binding.webView.getSettings();
        //设置存储权限
        mWebSettings.setDomStorageEnabled(true);
        //可访问文件
        mWebSettings.setAllowFileAccess(true);
        // File URLs are not allowed to read other files or other origins, though general file
        // access above stays enabled.
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        mWebSettings.setAppCachePath(appCachePath);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setJavaScriptEnabled(true);
        //支持通过JS打开新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        initBottom();
        // This seeds the comparison value for isTrustedPage. Later navigations overwrite it in
        // onPageStarted.
        currentPageUrl = url;
        binding.webView.loadUrl(url);
        binding.webView.addJavascriptInterface(new WebviewContract(), "userInfo");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String urlPage) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, urlPage);
                // Two fixed page URLs get fixed titles: one a translated map title and the other
                // the service string resource. The map match uses equals, so any change to its
                // query string falls through to the generic title rule. The service match uses
                // startsWith, so extra parameters after its prefix still match.
                if (urlPage.equals("https://map.example/?blockId=2021100009")) {
                    tvTitle.setText(MMKVUtil.getInstance().translate("ExpoHub's  Map", "ExpoHub云上地图"));
                } else if (urlPage.startsWith("https://support.example/im_client/?web_plugin_id=171991&channel=CJ")) {
                    tvTitle.setText(getString(R.string.service));
                } else {
                    // An explicit "title" extra takes priority. Otherwise the document title
                    // reported by the WebView is shown once the page finishes loading.
                    if (!TextUtils.isEmpty(title)) {
                        tvTitle.setText(title);
                    } else {
                        tvTitle.setText(view.getTitle());
                    }
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records every navigation, including redirects and links inside the page, so that
                // the bridge sees the page actually loaded and not the launch URL.
                currentPageUrl = url;
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }
        });
        binding.webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.webView.setWebChromeClient(new MyWebChromeClient());
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The language menu is shown only when a "data" preview object was passed, which is the
        // same extra that param() serves to the page.
        if (getIntent().getSerializableExtra("data") == null) {
            binding.tvMenu.setVisibility(View.GONE);
        }
        binding.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prompt names the target language. For example, with isEn false it offers 英文,
                // sends 'en' to window.changeLanguage and then sets isEn to true. Only the page is
                // told; the stored MMKV language is not changed.
                new XPopup.Builder(view.getContext()).asConfirm("提示", String.format("是否切换成为%s", (isEn ? "中文" : "英文")), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        binding.webView.loadUrl("javascript:window.changeLanguage('" + (isEn ? "zh" : "en") + "')");
                        isEn = !isEn;
                    }
                }).show();
            }
        });

        // Only the three exact densities low, medium and high are mapped. Any other density keeps
        // the MEDIUM default set above the switch.
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (densityDpi) {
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

        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit();
            }
        });

        binding.tvPreEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit();
            }
        });


        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete();
            }
        });

        binding.tvPreDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete();
            }
        });


        binding.tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 5 offers to list the item and any other status offers to unlist it,
                // matching the toggle in approve. This dereferences mVerifyResp, so the button
                // works only when editData was supplied.
                showCheckDialog(mVerifyResp, mVerifyResp.status == 5 ? "确认上架？" : "确认下架?");
            }
        });

    }

    /**
     * Wraps approve in a TipsDialog. The loading indicator is shown before the request, and
     * approve's observer dismisses it on completion, error or response.
     */
    private void showCheckDialog(VerifyResp verifyResp, String title) {
        TipsDialog tipsDialog = new TipsDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingUtil.show(ExtribitorWebViewActivity.this);
                approve(verifyResp, requestType);
            }
        }, title, "");
        new XPopup.Builder(this).autoFocusEditText(false).asCustom(tipsDialog).show();
    }

    /**
     * Sends the whole item back with its status toggled, through the endpoint chosen by
     * requestType. The body always carries an empty "content" list and the common fields. On
     * success, the local status, the button text and the reload event are all updated together.
     */
    public void approve(VerifyResp verifyResp, int requestType) {
        // A toggle between two values: 5 becomes 4, and any other status, including 4, becomes 5.
        // For example, an item at 5 is sent with 4, and afterwards the button reads "下架".
        int status = verifyResp.status == 5 ? 4 : 5;
        HashMap<String, Object> map = new HashMap<>();
        List<Object> objectList = new ArrayList<>();
        map.put("content", objectList);
        map.put("display_url", verifyResp.display_url);
        map.put("exhibitor_id", verifyResp.exhibitor_id);
        map.put("name_zh", verifyResp.name_zh);
        map.put("name_en", verifyResp.name_en);
        map.put("remark", verifyResp.remark);
        map.put("status", status);
        map.put("video_url", verifyResp.video_url);
        map.put("rich_content", verifyResp.rich_content);

        // Type-specific fields: project (2) adds demo_url. Activity (3) sends img_url,
        // activity_url and schedules in place of logo_url. Every other type, including 2, sends
        // logo_url.
        if (requestType == 2) {
            map.put("demo_url", verifyResp.demo_url);
        }
        if (requestType == 3) {
            map.put("img_url", verifyResp.img_url);
            map.put("activity_url", verifyResp.activity_url);
            map.put("schedules", verifyResp.schedules);
        } else {
            map.put("logo_url", verifyResp.logo_url);
        }
        map.put("labels", verifyResp.labels);

        // Stays null for a requestType outside 1–4, in which case no request is made.
        Observable<BaseResp<PageResp<CommonFormSubmitResp>>> mObservable = null;
        switch (requestType) {
            case 1:
                //产品
                mObservable = RetrofitUtils.getInstance().create()
                        .updateProductInfor(verifyResp.id, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 2:
                //项目
                mObservable = RetrofitUtils.getInstance().create()
                        .updateProjectInfor(verifyResp.id, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 3:
                //活動
                mObservable = RetrofitUtils.getInstance().create()
                        .updateActivityInfor(verifyResp.id, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 4:
                //周边
                mObservable = RetrofitUtils.getInstance().create()
                        .updatePeripheralInfor(verifyResp.id, map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
        }
        if (mObservable != null) {
            mObservable.subscribe(new BaseObserver<BaseResp<PageResp<CommonFormSubmitResp>>>() {

                @Override
                public void onError(String error) {
                    ToastUtils.showShort("操作失败");
                    LoadingUtil.dismiss();
                }

                @Override
                public void onCompleted() {
                    LoadingUtil.dismiss();
                }

                @Override
                public void onNext(BaseResp<PageResp<CommonFormSubmitResp>> mListBaseResp) {
                    LoadingUtil.dismiss();
                    if (mListBaseResp.getCode()) {
                        // The status is written back only after the server accepts it, so the next
                        // tap of tvDown toggles from the confirmed value.
                        ExtribitorWebViewActivity.this.mVerifyResp.status = status;
                        ToastUtils.showShort("操作成功");
                        binding.tvDown.setText(mVerifyResp.status == 5 ? "上架" : "下架");
                        // Event type 2001 is the one wxPayEvent answers by reloading the WebView.
                        // It is also posted by delete.
                        EventBus.getDefault().post(new BaseEventWrapper(2001, ""));
                    } else {
                        ToastUtils.showShort(String.format("审核失败：%s", mListBaseResp.getMeg()));
                    }
                }
            });
        }
    }

    /**
     * Both edit buttons open the same editor with the current item and endpoint type.
     */
    private void edit() {
        ExhibitorManagerEditActivity.start(ExtribitorWebViewActivity.this, mVerifyResp, requestType);
    }

    /**
     * Asks for confirmation, then deletes through the endpoint chosen by requestType. On success
     * it shows a toast, posts event 2001 and closes this screen. On a failed response or an error
     * it shows a toast and stays open.
     */
    private void delete() {
        new XPopup.Builder(this)
                .asConfirm("提示", "确认删除?", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Observable<BaseResp<Integer>> observable = null;
                        switch (requestType) {
                            case 1:
                                observable = RetrofitUtils.getInstance().create()
                                        .deleteProduct(((VerifyResp) mVerifyResp).id)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                                break;
                            case 2:
                                observable = RetrofitUtils.getInstance().create()
                                        .deleteProject(((VerifyResp) mVerifyResp).id)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());

                                break;
                            case 3:
                                observable = RetrofitUtils.getInstance().create()
                                        .deleteActivity(((VerifyResp) mVerifyResp).id)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());

                                break;
                            case 4:
                                observable = RetrofitUtils.getInstance().create()
                                        .deletePeripheral(((VerifyResp) mVerifyResp).id)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                                break;
                        }
                        if (observable != null) {
                            observable.subscribe(new BaseObserver<BaseResp<Integer>>() {

                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort("删除失败");
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onNext(BaseResp<Integer> integerBaseResp) {
                                    if (integerBaseResp.getCode()) {
                                        ToastUtils.showShort(isEn ? "Delete Success" : "删除成功");
                                        EventBus.getDefault().post(new BaseEventWrapper(2001, ""));
                                        finish();
                                    } else {
                                        ToastUtils.showShort(isEn ? "删除失败" : "删除失败");
                                    }
                                }
                            });
                        }
                    }
                }).show();
    }

    /**
     * Shows the bottom bar that matches type. 0 shows the preview bar with its edit button. 1
     * hides the whole bottom bar. 2 shows the preview bar with a reason line. 4 shows the
     * list/unlist bar. Any other value, including -1, leaves the layout as it was inflated.
     */
    private void initBottom() {
        switch (type) {
            case 0:
                binding.lyPre.setVisibility(View.VISIBLE);
                binding.tvPreEdit.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.llBottom.setVisibility(View.GONE);
                break;
            case 2:
                binding.lyPre.setVisibility(View.VISIBLE);
                // Status 3 shows the remark as a freeze reason, and any other status shows it as a
                // rejection reason.
                if (mVerifyResp.status == 3) {
                    binding.tvReason.setText(String.format("冻结原因:%s", mVerifyResp.remark));
                } else {
                    binding.tvReason.setText(String.format("未通过原因:%s", mVerifyResp.remark));
                }
                break;
            case 4:
                binding.lyOk.setVisibility(View.VISIBLE);
                binding.tvDown.setText(mVerifyResp.status == 5 ? "上架" : "下架");
                break;
        }
    }

    /**
     * Bridges the page's file-input requests to the system picker. It keeps at most one pending
     * callback in uploadMessage, which onActivityResult completes.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A still-pending earlier request is answered with null so that the page's previous
            // file input is cancelled before the new one replaces it.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            uploadMessage = filePathCallback;
            // The intent is built from the page's own chooser parameters, such as accepted types
            // and multiple selection.
            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                uploadMessage = null;
                Toast.makeText(ExtribitorWebViewActivity.this, "Cannot open file chooser", Toast.LENGTH_LONG).show();
                // If no picker activity exists, the callback is dropped and false is returned,
                // which tells the WebView that no chooser was shown.
                return false;
            }
            return true;
        }
    }


    /**
     * The single pending file-chooser callback. It is set by onShowFileChooser and cleared once it
     * has been answered.
     */
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results for REQUEST_SELECT_FILE are handled. A result arriving with no pending
        // callback is ignored.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null)
                return;
            // parseResult turns the result code and data into the selected Uri array. A cancelled
            // picker yields null, which clears the page's file input.
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            uploadMessage = null;
        }
    }

    /**
     * Decides which chat screen to open. A non-empty condition from the server means
     * ChatApplyActivity. An empty one means ChatFileMatchActivity, flagged from_webview. Both
     * paths close this activity, and a failed response only shows a toast.
     */
    public void checkHaveAuth() {
        RetrofitUtils.getInstance().create()
                .queryExhibitorChatCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ChatExhibitorTagResp>>() {
                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(String.format("获取展商匹配资料失败：%s", error));
                    }

                    @Override
                    public void onNext(BaseResp<ChatExhibitorTagResp> mListBaseResp) {
                        if (mListBaseResp.getCode()) {
                            if (!TextUtils.isEmpty(mListBaseResp.data.condition)) {
                                startActivity(ChatApplyActivity.class);
                                finish();
                            } else {
                                Intent intent = new Intent(ExtribitorWebViewActivity.this, ChatFileMatchActivity.class);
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
     * Chooses how to check chat eligibility from the flags cached in MMKV. A user who is not an
     * exhibitor goes straight to ChatApplyActivity. A sub-account is checked by its authorities
     * and a main account by its exhibitor list. Only a match leads on to checkHaveAuth.
     */
    public void queryToBAuth() {
        boolean isExhibitor = MMKVUtil.getInstance().getBoolean(MMKVUtil.is_exhibitor);
        if (isExhibitor) {
            boolean is_sub_account = MMKVUtil.getInstance().getBoolean(MMKVUtil.is_sub_account);
            // Sub-accounts qualify when any authority has authority_id 1. A null or empty list
            // counts as no match.
            if (is_sub_account) {
                RetrofitUtils.getInstance().create()
                        .userExhibitorAuth()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<UserExhibitorAuth>>() {

                            @Override
                            public void onNext(BaseResp<UserExhibitorAuth> userRespBaseResp) {
                                if (userRespBaseResp.getCode()) {
                                    boolean isHaveVIP = false;
                                    List<UserExhibitorAuth.UserExhibitorList> authorities = userRespBaseResp.data.authorities;
                                    if (authorities != null && authorities.size() > 0) {
                                        for (UserExhibitorAuth.UserExhibitorList listBean :
                                                authorities) {
                                            if (listBean.authority_id == 1) {
                                                isHaveVIP = true;
                                                break;
                                            }
                                        }
                                    }
                                    // A failed response code in either branch does nothing, so the
                                    // user stays on the page.
                                    if (isHaveVIP) {
                                        checkHaveAuth();
                                    } else {
                                        startActivity(ChatApplyActivity.class);
                                        finish();
                                    }
                                }

                            }

                            @Override
                            public void onError(String error) {
                                ToastUtils.showShort(String.format("获取账号权限；%s", error));
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            } else {
                RetrofitUtils.getInstance().create()
                        .userExhibitor()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<UserExhibitor>>() {

                            @Override
                            public void onError(String error) {
                                ToastUtils.showShort(String.format("获取账号类型；%s", error));
                            }

                            @Override
                            public void onNext(BaseResp<UserExhibitor> userExhibitorBaseResp) {
                                // Main accounts qualify when any entry in the exhibitor list has
                                // type 1. The list is iterated without a null check.
                                if (userExhibitorBaseResp.getCode()) {
                                    boolean isHaveVIP = false;
                                    UserExhibitor userExhibitor = userExhibitorBaseResp.data;
                                    for (UserExhibitorBean mListBean :
                                            userExhibitor.list) {
                                        if (mListBean.type == 1) {
                                            isHaveVIP = true;
                                            break;
                                        }
                                    }
                                    if (isHaveVIP) {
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
            startActivity(ChatApplyActivity.class);
            finish();
        }

    }

    /**
     * Back first walks the WebView's own history. Only when there is no earlier page does the key
     * reach the default handling, which closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 检查WebView是否可以返回上一页面
        if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            // 返回上一页面
            binding.webView.goBack();
            return true;
        }
        // 调用父类的onKeyDown方法
        return super.onKeyDown(keyCode, event);
    }


    public class WebviewContract {

        /**
         * msg is ignored. Login is triggered only when the launch allowed it.
         */
        @JavascriptInterface
        public void gotoLogin(String msg) {
            if (isNeedLogin)
                UserUtil.getUserData(ExtribitorWebViewActivity.this);
        }

        /**
         * Expects JSON with a "link" field. Any link starting with "http", which includes https,
         * opens in a new BaseWebViewActivity. Anything else is re-read from the same JSON as an
         * AdResp and handed to BannerUtil, and failures in that route are swallowed.
         */
        @JavascriptInterface
        public void gotoLink(String msg) {
            Log.i(TAG, "gotoLink: " + msg);
            LinkEntity entity = new Gson().fromJson(msg, LinkEntity.class);
            if (entity.getLink().startsWith("http")) {
                BaseWebViewActivity.start(ExtribitorWebViewActivity.this, entity.getLink());
            } else {
                try {
                    AdResp adResp = new Gson().fromJson(msg, AdResp.class);
                    BannerUtil.getInstance().jump(ExtribitorWebViewActivity.this, adResp);
                } catch (Exception ignore) {

                }
            }

        }


        @JavascriptInterface
        public void back(String msg) {
            finish();
        }


        /**
         * Returns the "data" launch extra as JSON when it is a product, project or activity
         * preview. Any other value, or no extra at all, yields "{}".
         */
        @JavascriptInterface
        public String param() {
            Serializable reserializable = getIntent().getSerializableExtra("data");
            if (reserializable instanceof ProductPreviewResp) {
                ProductPreviewResp mData = (ProductPreviewResp) reserializable;
                return new Gson().toJson(mData);

            }
            if (reserializable instanceof ProjectPreviewResp) {
                ProjectPreviewResp mData = (ProjectPreviewResp) reserializable;
                return new Gson().toJson(mData);
            }
            if (reserializable instanceof ActivityPreviewResp) {
                ActivityPreviewResp mData = (ActivityPreviewResp) reserializable;
                return new Gson().toJson(mData);
            }
            return "{}";
        }

        //js调用的方法获取登录凭证和语言
        @JavascriptInterface
        public String getJson() {
            if (isNeedLogin)
                UserUtil.isLogin();
            // The result looks like {"jwt":"<token>","languages":"en"}. The token is included only
            // while the current page is on the launch URL's host, and is "" otherwise.
            Map<String, Object> map = new HashMap<>();
            map.put("jwt", isTrustedPage() ? MMKVUtil.getInstance().getString("token") : "");
            map.put("languages", MMKVUtil.getInstance().isEn() ? "en" : "zh");
            return new Gson().toJson(map);
        }

        //js调用的方法获取当前语言
        @JavascriptInterface
        public String languages() {
            // Reads the stored preference on each call. The isEn field toggled by the language
            // menu has no effect here.
            return MMKVUtil.getInstance().isEn() ? "en" : "zh";
        }

        /**
         * Logs the argument as JSON and takes no other action.
         */
        @JavascriptInterface
        public void isShareData(Object obj) {
            Log.i(TAG, "isShareData: " + new Gson().toJson(obj));
        }


        //js调用的方法分享网页到微信
        @JavascriptInterface
        public void shareLinkToWechat(final String share) {
            // Expects JSON with link, title, desc and image. The link becomes the shared web card,
            // with image as its thumbnail, sent to the WeChat platform through the share SDK.
            WechatShareResp shareEntity = new Gson().fromJson(share, WechatShareResp.class);
            UMWeb web = new UMWeb(shareEntity.getLink());
            web.setTitle(shareEntity.getTitle());                         //标题
            web.setDescription(shareEntity.getDesc());                  //描述
            web.setThumb(new UMImage(ExtribitorWebViewActivity.this, shareEntity.getImage()));
            new ShareAction(ExtribitorWebViewActivity.this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .share();
        }

        @JavascriptInterface
        public void paySuccess() {
        }


        @JavascriptInterface
        public void payOrder(final String orderInfo) {
            // Expects JSON with order_id and paytype. The order id is stored first so that
            // whichever result arrives later is reported against it. A paytype other than "ali" or
            // "wechat" does nothing, and a null paytype would throw at equals.
            PayAppData payAppData = new Gson().fromJson(orderInfo, PayAppData.class);
            String order_id = payAppData.getOrder_id();
            orderId = order_id;
            if (payAppData.getPaytype().equals("ali")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("user_id", String.valueOf(MMKVUtil.getInstance().getLong(MMKVUtil.userId)));
                map.put("order_id", order_id);
                RetrofitUtils.getInstance().create()
                        .appAliPay(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<String>>() {

                            @Override
                            public void onError(String error) {
                                ToastUtils.showShort("申请支付失败");
                            }

                            @Override
                            public void onNext(BaseResp<String> mListBaseResp) {
                                if (mListBaseResp.getCode()) {
                                    // payV2 blocks until the user finishes in Alipay, so it runs
                                    // on its own thread. The result map is then posted to
                                    // mHandler, which reports to the page.
                                    Runnable payRunnable = new Runnable() {

                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(ExtribitorWebViewActivity.this);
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
            } else if (payAppData.getPaytype().equals("wechat")) {
                // The WeChat branch runs only when the client is installed. Otherwise the user
                // just gets a toast and the page is not notified.
                if (isWxAppInstalled(ExtribitorWebViewActivity.this)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("user_id", String.valueOf(MMKVUtil.getInstance().getLong(MMKVUtil.userId)));
                    map.put("order_id", order_id);
                    RetrofitUtils.getInstance().create()
                            .appWechatPay(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<WxPayResp>>() {

                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort("申请支付失败");
                                }

                                @Override
                                public void onNext(BaseResp<WxPayResp> mWxPayRespBaseResp) {
                                    if (mWxPayRespBaseResp.getCode()) {
                                        String wxKey = MMKVUtil.getInstance().getString(MMKVUtil.wxsc);
                                        // The key cached by initWxSecret is needed for signing.
                                        // Without it the prepay response is dropped with a toast.
                                        if (TextUtils.isEmpty(wxKey)) {
                                            ToastUtils.showShort("商户秘钥获取失败");
                                        } else {
                                            WxPayResp mWxPayResp = mWxPayRespBaseResp.data;
                                            // WeChat expects the timestamp in seconds, so
                                            // milliseconds are divided by 1000. For example,
                                            // 12345678 ms becomes "12345".
                                            String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
                                            IWXAPI msgApi = WXAPIFactory.createWXAPI(ExtribitorWebViewActivity.this, mWxPayResp.appid, true);
                                            String noncestr = getRandomStringByLength(10);
                                            // The six signed pairs are added in ascending key
                                            // order. genAppSign joins them in list order, so that
                                            // order becomes the signed string. Each value must
                                            // equal the matching PayReq field set below.
                                            List<NameValuePair> signParams = new LinkedList<>();
                                            signParams.add(new NameValuePair("appid", mWxPayResp.appid));
                                            signParams.add(new NameValuePair("noncestr", noncestr));
                                            signParams.add(new NameValuePair("package", "Sign=WXPay"));
                                            signParams.add(new NameValuePair("partnerid", mWxPayResp.mch_id));
                                            signParams.add(new NameValuePair("prepayid", mWxPayResp.prepay_id));
                                            signParams.add(new NameValuePair("timestamp", timeStamp));
                                            Log.i(TAG, "onNext:signParams " + new Gson().toJson(signParams));
                                            PayReq req = new PayReq();
                                            req.appId = mWxPayResp.appid;
                                            req.partnerId = mWxPayResp.mch_id;
                                            req.prepayId = mWxPayResp.prepay_id;
                                            req.packageValue = "Sign=WXPay";
                                            req.nonceStr = noncestr;
                                            req.timeStamp = timeStamp;
                                            req.sign = genAppSign(signParams, wxKey);
                                            msgApi.registerApp(mWxPayResp.appid);
                                            // sendReq reports only whether the request was handed
                                            // to WeChat. The payment outcome arrives later as
                                            // event type 10001 or 10002 in wxPayEvent.
                                            if (!msgApi.sendReq(req)) {
                                                ToastUtils.showShort("调起支付失败");
                                            }
                                        }

                                    } else {
                                        ToastUtils.showShort("申请支付失败");
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });

                } else {
                    ToastUtils.showShort("未安装微信客户端");
                }
            }
        }

        //js调用的方法打开图片
        @JavascriptInterface
        public void openImage(String img) {
            Log.d(TAG, "openImage() called with: img = [" + img + "]");
            // The raw string from the page is passed on unchanged as the "image" extra for
            // ShowWebImageActivity to interpret.
            Intent intent = new Intent();
            intent.putExtra("image", img);
            intent.setClass(ExtribitorWebViewActivity.this, ShowWebImageActivity.class);
            startActivity(intent);
            System.out.println(img);
        }

        @JavascriptInterface
        public void addCalendar(String json) {
            // Expects JSON with title, location and start_at. A null parse result, such as from
            // the input "null", skips the dialog entirely.
            Calendar mCalendar = new Gson().fromJson(json, Calendar.class);
            if (mCalendar != null) {
                new XPopup.Builder(ExtribitorWebViewActivity.this)
                        .asConfirm(MMKVUtil.getInstance().translate("Tips", "提示"), MMKVUtil.getInstance().translate("Add Current Meeting into Calendar", "已收藏，是否需要添加到手机日程！"), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Calendar permissions are requested only after the user confirms.
                                // On a grant the event is inserted, and on a denial a toast is
                                // shown.
                                PermissionUtils.
                                        permission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                                        .callback(new PermissionUtils.FullCallback() {

                                            @Override
                                            public void onGranted(List<String> permissionsGranted) {
                                                // start_at is parsed with TimeUtils' default
                                                // pattern, so it must match that pattern to produce
                                                // a date. The success toast is shown before the
                                                // event is inserted.
                                                long startDate = TimeUtils.string2Date(mCalendar.start_at).getTime();
                                                ToastUtils.showShort("加入日程成功");
                                                CalendarReminderUtils.addCalendarEvent(ExtribitorWebViewActivity.this, mCalendar.title, mCalendar.location, startDate, 2);
                                            }

                                            @Override
                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                ToastUtils.showShort("权限被拒绝");
                                            }
                                        }).request();
                            }
                        })
                        .show();
            }
        }


        @JavascriptInterface
        public void RemUpdate() {

        }

        @JavascriptInterface
        public void clickDone(String subParam) {
            Log.e("subParam", subParam);
            // Pages opened with is_from 2 simply close. All others go through queryToBAuth, which
            // opens a chat screen or closes.
            if (is_from == 2) {
                finish();
            } else {
                queryToBAuth();
            }
        }

        @JavascriptInterface
        public void refreshUserTag(String subParam) {
            // Waits one second before asking the view model to reload the user's authorization.
            // The call runs on the Timer's own background thread, not the main thread.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    viewModel.requestUserAuth();
                }
            }, 1000);
        }

        @JavascriptInterface
        public void openBrowser(String subParam) {
            // Expects JSON with a "link" field and hands it to any app that can view the URI.
            // Parse errors and missing handlers are swallowed.
            try {
                OpenBrowseData openBrowseData = new Gson().fromJson(subParam, OpenBrowseData.class);
                Uri mUri = Uri.parse(openBrowseData.link);
                Intent intent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(intent);
            } catch (Exception ignore) {

            }
        }

        @JavascriptInterface
        public void authSuccess() {
            finish();
        }

    }


    /**
     * Gson target for addCalendar. The field names title, location, start_at and end_at are the
     * JSON keys the page must send.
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
     * Receives app-wide events on the main thread. 10002 and 10001 report a WeChat payment as
     * success (type 1) or cancel (type 2). Confirming and dismissing the dialog report the same
     * result, so the page is notified either way. 2001 reloads the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(BaseEventWrapper mBaseEventWrapper) {
        if (mBaseEventWrapper.type == 10002) {
            new XPopup.Builder(this).asConfirm("提示", "支付成功", "", "确定",
                    new OnConfirmListener() {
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
        } else if (mBaseEventWrapper.type == 10001) {
            new XPopup.Builder(this).asConfirm("提示", "取消支付", "", "确定",
                    new OnConfirmListener() {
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
        } else if (mBaseEventWrapper.type == 2001) {
            binding.webView.reload();
        }
    }


    /**
     * 判断是否安装微信客户端
     *
     * @param context 上下文对象
     * @return true 已安装；false 未安装
     */
    public static boolean isWxAppInstalled(Context context) {
        // A throwaway API instance is registered with the app's configured id just to ask whether
        // the WeChat client is present.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        msgApi.registerApp(Constant.wxAppId);
        return msgApi.isWXAppInstalled();
    }

    /**
     * 产生随机字符串（随机数的MD5摘要）
     *
     * @param length 未使用
     * @return 返回随机字符串
     */
    public static String getRandomStringByLength(int length) {
        Random random = new Random();
        // For example, if nextInt returns 42, the nonce is the MD5 digest of the bytes of "42".
        // There are only 10000 possible values, whatever length is passed.
        String result = "" + random.nextInt(10000);
        byte[] b = result.getBytes();
        return MD5.getMessageDigest(b);
    }

    /**
     * 生成APP签名
     *
     * @param signParams 签名的参数集合
     * @param wxKey      微信秘钥
     * @return 返回生成的签名字符串
     */
    private String genAppSign(List<NameValuePair> signParams, String wxKey) {
        // For the pairs built in payOrder, the string becomes
        // "appid=…&noncestr=…&package=Sign=WXPay&partnerid=…&prepayid=…&timestamp=…&key=<wxKey>".
        // Its MD5 digest is then upper-cased.
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < signParams.size(); i++) {
            sb.append(signParams.get(i).getName());
            sb.append('=');
            sb.append(signParams.get(i).getValue());
            sb.append('&');
        }
        // The key is appended last, after the trailing '&' left by the loop, so it is never
        // separated by a doubled or missing delimiter.
        sb.append("key=");
        sb.append(wxKey);

        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        return appSign;
    }

    /**
     * Gson target used by gotoLink only to read the "link" field before deciding how to route the
     * rest of the JSON.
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
     * A white status bar to match the light title bar of the layout returned below.
     */
    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_extribitor_webview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
