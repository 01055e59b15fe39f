/*
 * Shows a web page for one review record and turns native buttons under it into review requests.
 * The launcher passes a URL, the record, manageType and requestType. manageType picks the bottom
 * panel that initBottom shows, and requestType picks the endpoint that approve posts to. Every
 * review dialog ends in approve with a status code and an optional remark; a successful response
 * closes the screen and posts an EventBus event. Page script reaches native code through
 * WebviewContract, which covers login token, language, calendar, navigation, sharing and payment.
 * Alipay results (through mHandler) and WeChat results (through wxPayEvent) both end in
 * paySuccess, which reports orderId back to the page.
 */
package com.bratalin.dymicticket.base;

import android.annotation.SuppressLint;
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
import com.bratalin.dymicticket.databinding.ActivityExtribitorFileWebviewBinding;
import com.bratalin.dymicticket.entity.NameValuePair;
import com.bratalin.dymicticket.entity.OpenBrowseData;
import com.bratalin.dymicticket.entity.PayAppData;
import com.bratalin.dymicticket.entity.PayResult;
import com.bratalin.dymicticket.resp.AdResp;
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
import com.bratalin.dymicticket.weight.dialog.VerifyCheckDialog;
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
 * binding and viewModel come from the BaseActivity type parameters, and initData is where every
 * field below is filled from the launching Intent.
 */
public class ExtribitorCheckWebViewActivity extends BaseActivity<ActivityExtribitorFileWebviewBinding, WebViewModel> {

    /**
     * Every Log call in this activity uses this tag, so its log lines appear under this name, not
     * under the class name.
     */
    private static final String TAG = "BaseWebViewActivity";

    /**
     * Read from the isNeedLogin extra with a default of true. start never puts that extra, so
     * launches through start get true, and getJson and gotoLogin then call into UserUtil.
     */
    private boolean isNeedLogin = false;
    private String url;
    private boolean isEn;
    /**
     * Defaults to 0 because start does not set it. Only the value 2 makes clickDone finish; every
     * other value sends clickDone into queryToBAuth.
     */
    private int is_from;
    /**
     * A non-empty title overrides the document title in onPageFinished. The two fixed page URLs
     * checked first still win over it.
     */
    private String title;
    /**
     * The one record under review. Every action button wraps it in a one-element list, and
     * initBottom and the tvUp click read its status, so manageType 2 and 4 need it to be non-null.
     */
    private VerifyResp mVerifyResp;
    /**
     * manageType extra, defaulting to -1. Only 1, 2 and 4 change the bottom panels; any other
     * value leaves the layout's own visibility.
     */
    private int type;
    /**
     * Passed as the type argument of approve and chooses the verify endpoint. Only 1 to 4 build a
     * request; the default -1 sends nothing.
     */
    private int requestType;
    /**
     * Written by onPageStarted and read by bridge methods that can run off the UI thread, hence
     * volatile. getJson compares it with url before it hands out the token.
     */
    private volatile String currentPageUrl;

    /**
     * The only launcher in this file. It sets url, editData, manageType and requestType, but not
     * isNeedLogin, is_from, title or data, so initData falls back to their defaults.
     */
    public static void start(Context mContext, String url,VerifyResp editData,int type,int requestType) {
        Intent intent = new Intent(mContext, ExtribitorCheckWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("editData", editData);
        intent.putExtra("manageType", type);
        intent.putExtra("requestType", requestType);
        mContext.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * Order id from the last payOrder call. It is kept in a field because the result arrives later
     * through mHandler or wxPayEvent, and paySuccess echoes it back to the page. It stays empty
     * until payOrder runs.
     */
    private String orderId = "";
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_extribitor_file_webview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        // The visible title is set on tv_title from onPageFinished instead.
        return null;
    }


    /**
     * Fetches the WeChat merchant key once per launch and caches it in MMKV under wxsc. The WeChat
     * branch of payOrder reads that cache and stops with a toast while it is empty, so this
     * request has to finish before a WeChat payment can be signed. Errors are ignored, which
     * leaves any value cached earlier in place.
     */
    private void initWxSecret() {
        RetrofitUtils.getInstance().create().wxPaySecret()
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
                        // Only a successful response overwrites the cache; a failed code keeps the
                        // previous value.
                        if (mWechatSCBaseResp.getCode()) {
                            MMKVUtil.getInstance().putString(MMKVUtil.wxsc, mWechatSCBaseResp.data.wechat_sc);
                        }
                    }
                });
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initData() {
        super.initData();
        isNeedLogin = getIntent().getBooleanExtra("isNeedLogin", true);
        is_from = getIntent().getIntExtra("is_from", 0);
        title = getIntent().getStringExtra("title");
        // This is null when no editData extra was given, and the cast throws ClassCastException if
        // the extra is some other Serializable. The same object is handed to the view model so its
        // bindings see this record.
        mVerifyResp = (VerifyResp) getIntent().getSerializableExtra("editData");
        viewModel.meetingListResp.setValue(mVerifyResp);
        type = getIntent().getIntExtra("manageType",-1);
        // manageType is mirrored into the view model next to the field copy that initBottom reads.
        viewModel.type.setValue(type);
        requestType = getIntent().getIntExtra("requestType",-1);
        // A snapshot of the stored language. The menu toggle flips only this field, while getJson
        // and languages read MMKV again on every call.
        isEn = MMKVUtil.getInstance().isEn();
        // Started before the page loads, so the key request is already under way by the time the
        // page can call payOrder.
        initWxSecret();
        TextView tvTitle = findViewById(R.id.tv_title);
        url = getIntent().getStringExtra("url");
        Log.e("链接", url);

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        // Pages may load file URLs, but a page loaded from a file URL gets no access to other file
        // URLs or to other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕


        webSettings.setDomStorageEnabled(true);
        // 1024 × 1024 × 8 = 8,388,608 bytes of application cache, stored under the app's cache
        // directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);//设置缓冲大小，我设的是8M
        String appCacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // The bridge, changeLanguage and the window.paySuccess callback all depend on JavaScript
        // being on.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // initBottom reads type and mVerifyResp, so it must run after both have been read from the
        // Intent above.
        initBottom();

        // Seeded before loadUrl so that a bridge call made before the first onPageStarted still
        // sees the launch URL, which isTrustedPage accepts against itself.
        currentPageUrl = url;
        binding.webView.loadUrl(url);
        // Page script reaches WebviewContract as window.userInfo. Every page this WebView later
        // navigates to sees the same object, which is why getJson checks the page origin.
        binding.webView.addJavascriptInterface(new WebviewContract(), "userInfo");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                webView.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(webView, s);
                // The title is chosen in order: one exact map URL gets a translated fixed title,
                // one chat-plugin URL prefix gets the service string, then the title extra, and
                // last the document title.
                if (s.equals("https://map.example/?blockId=2021100009")) {
                    tvTitle.setText(MMKVUtil.getInstance().translate("ChinaJoy's  Map", "ChinaJoy云上地图"));
                } else if (s.startsWith("https://im.example/im_client/?web_plugin_id=171991&channel=CJ")) {
                    tvTitle.setText(getString(R.string.service));
                } else if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                } else {
                    tvTitle.setText(webView.getTitle());
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Records each navigation target as the load starts, so getJson judges the page
                // that is loading now, not the one before it.
                currentPageUrl = s;
                webView.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(webView, s, bitmap);
            }
        });
        binding.webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        binding.webView.setWebChromeClient(new MyWebChromeClient());
        // Closes the screen at once, whatever the web history holds; the hardware back key in
        // onKeyDown steps back through the history first.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The language toggle is hidden unless a data extra exists. start never passes one, and
        // the same extra feeds the param bridge method.
        Object serializableExtra = getIntent().getSerializableExtra("data");
        if (serializableExtra==null){
            binding.tvMenu.setVisibility(View.GONE);
        }

        binding.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On confirm, the target language goes to window.changeLanguage: while isEn is
                // true it sends zh and the flag becomes false. MMKV's stored language is not
                // changed here, so getJson and languages still report the stored setting.
                new XPopup.Builder(view.getContext())
                        .asConfirm("提示", String.format("是否切换成为%s", isEn ? "中文" : "英文"), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                binding.webView.loadUrl("javascript:window.changeLanguage('" + (isEn ? "zh" : "en") + "')");
                                isEn = !isEn;
                            }
                        })
                        .show();
            }
        });
        // Maps screen density to the default zoom: low density gets CLOSE and high density gets
        // FAR. Medium and every other density, such as xhdpi, keep MEDIUM because the switch has
        // no default branch.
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
        webSettings.setDefaultZoom(zoomDensity);

        // The edit button exists in each of the three panels, and all of them open the same edit
        // screen.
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
        binding.tvApproveEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit();
            }
        });
        binding.tvApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list always holds exactly one record, so tips always takes the single-record
                // text. Status 5 is sent with no remark.
                List<VerifyResp> allData = new ArrayList<>();
                allData.add(mVerifyResp);

                String tips = allData.size() > 1 ? String.format("共选择%s条记录，是否批量审核通过", allData.size()) : "是否审核通过";
                showCheckDialog(allData,tips,5);
            }
        });
        binding.tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejection goes through the reason dialog; showReject sends nothing unless a
                // reason is entered.
                List<VerifyResp> allData = new ArrayList<>();
                allData.add(mVerifyResp);
                showReject(allData);
            }
        });
        binding.tvPreJie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unfreeze needs no reason and sends status 5.
                List<VerifyResp> allData = new ArrayList<>();
                allData.add(mVerifyResp);
                showUnfreezeDialog(allData);
            }
        });
        binding.tvDong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Freeze needs a reason, and showFreezeDialog sends status 3 with it.
                List<VerifyResp> allData = new ArrayList<>();
                allData.add(mVerifyResp);
                showFreezeDialog(allData);
            }
        });
        binding.tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<VerifyResp> allData = new ArrayList<>();
                allData.add(mVerifyResp);
                // The status and prompt follow one test: a record whose status is 5 sends 4, and
                // any other status sends 5. This matches the tvUp label chosen in initBottom.
                showCheckDialog(allData,mVerifyResp.status==5?"确认上架？":"确认下架?",mVerifyResp.status==5?4:5);
            }
        });
    }


    /**
     * Only the confirm click shows the loader and calls approve. The remark it passes is empty, so
     * approve leaves remark out of the request.
     */
    private void showCheckDialog(List<VerifyResp> lists, String tips, int status) {
        TipsDialog dialog = new TipsDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingUtil.show(ExtribitorCheckWebViewActivity.this);
                approve(lists,requestType, status, "");
            }
        }, tips, "");
        new XPopup.Builder(this).autoFocusEditText(false).asCustom(dialog).show();
    }

    /**
     * Builds the body {status, ids, optional remark} and posts it to the endpoint chosen by type.
     * Callers pass requestType here, not the manageType field of the same name. Example: approving
     * a record with id 12 sends status 5 and ids [12]. A success toasts, finishes and posts event
     * 118 with an empty payload; a failed code toasts the server message and stays open.
     */
    public void approve(List<VerifyResp> lists, int type, int status, String remark) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("status", status);
        // A null or empty remark is left out of the map, not sent as an empty value.
        if (!TextUtils.isEmpty(remark)) {
            param.put("remark", remark);
        }
        List<Integer> ids = new ArrayList<>();
        // One id per record, in list order; duplicates are not removed.
        for (VerifyResp list : lists) {
            ids.add(list.id);
        }
        param.put("ids", ids);

        // Stays null for any type outside 1 to 4. Then no request is made and none of the
        // callbacks below run.
        Observable<BaseResp<Integer>> observable = null;
        switch (type) {
            case 1:
                //产品管理
                observable = RetrofitUtils.getInstance().create().productVerify(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 2:
                //项目管理
                observable = RetrofitUtils.getInstance().create().projectVerify(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 3:
                //活动管理
                observable = RetrofitUtils.getInstance().create().activityVerify(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 4:
                //周边管理
                observable = RetrofitUtils.getInstance().create().peripheralVerify(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
        }
        if (observable!=null) {
            observable.subscribe(new BaseObserver<BaseResp<Integer>>() {
                @Override
                public void onError(String error) {
                    ToastUtils.showShort("审核失败");
                    LoadingUtil.dismiss();
                }

                @Override
                public void onCompleted() {
                    LoadingUtil.dismiss();
                }

                @Override
                public void onNext(BaseResp<Integer> integerBaseResp) {
                    LoadingUtil.dismiss();
                    if (integerBaseResp.getCode()) {
                        ToastUtils.showShort("操作成功");
                        // finish only schedules the teardown, so the EventBus post on the next
                        // line still runs.
                        finish();
                        EventBus.getDefault().post(new BaseEventWrapper(118,""));
                    }else{
                        ToastUtils.showShort(String.format("审核失败：%s",integerBaseResp.getMeg()));
                    }
                }
            });
        }
    }

    /**
     * A blank reason is ignored, so nothing is sent. A non-blank reason goes to approve with
     * status 2 as the remark. No loader is shown on this path, unlike the confirm dialogs.
     */
    private void showReject(List<VerifyResp> lists) {
        VerifyCheckDialog dialog = new VerifyCheckDialog(this);
        String tips = lists.size() > 1 ? String.format("共选择%s条记录，是否批量拒绝申请", lists.size()) : "是否拒绝申请";
        dialog.setTips(tips);
        new XPopup.Builder(this).autoFocusEditText(false).asCustom(dialog).show();
        dialog.setTipsChooseListener(new VerifyCheckDialog.TipsChooseListener() {
            @Override
            public void onChoose(String tips) {
                if (!TextUtils.isEmpty(tips)) {
                    approve(lists,requestType, 2, tips);
                }
            }
        });
    }

    /**
     * Same flow as showCheckDialog with a fixed prompt, and it always sends status 5 with no
     * remark.
     */
    private void showUnfreezeDialog(List<VerifyResp> lists) {
        TipsDialog dialog = new TipsDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingUtil.show(ExtribitorCheckWebViewActivity.this);
                approve(lists,requestType, 5, "");
            }
        }, "确认解除？", "");
        new XPopup.Builder(this).autoFocusEditText(false).asCustom(dialog).show();
    }

    /**
     * The dialog asks for a freeze reason. Only a non-blank reason triggers approve with status 3,
     * and no loader is shown.
     */
    private void showFreezeDialog(List<VerifyResp> lists) {
        VerifyCheckDialog dialog = new VerifyCheckDialog(this);
        String tips = "冻结原因";
        dialog.setTips(tips);
        new XPopup.Builder(this).autoFocusEditText(false).asCustom(dialog).show();
        dialog.setTipsChooseListener(new VerifyCheckDialog.TipsChooseListener() {
            @Override
            public void onChoose(String tips) {
                if (!TextUtils.isEmpty(tips)) {
                    approve(lists, requestType,3, tips);
                }
            }
        });
    }

    /**
     * Opens the edit screen for the same record and requestType. This activity stays open
     * underneath it.
     */
    private void edit() {
        ExhibitorManagerEditActivity.start(this, mVerifyResp,requestType);
    }

    /**
     * True only when pageUrl has the same scheme, host (compared ignoring case) and port as the
     * launch url. A page on the same host with a different path or letter case matches. A
     * different scheme does not match, and neither does an explicit port where the launch URL had
     * none, because Uri.getPort returns -1 when no port is given. Either string empty, or a launch
     * URL with no host, gives false.
     */
    private boolean isTrustedPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(url)) return false;
        Uri page = Uri.parse(pageUrl);
        Uri start = Uri.parse(url);
        return start.getHost() != null
                && TextUtils.equals(page.getScheme(), start.getScheme())
                && start.getHost().equalsIgnoreCase(page.getHost())
                && page.getPort() == start.getPort();
    }

    /**
     * At most one of three panels is shown, chosen by manageType: 1 shows the wait panel, 2 shows
     * lyUn with the reason line, and 4 shows lyApprove with the tvUp label.
     */
    private void initBottom() {
        switch (type) {
            case 1:
                //待处理
                binding.lyWait.setVisibility(View.VISIBLE);
                binding.lyApprove.setVisibility(View.GONE);
                binding.lyUn.setVisibility(View.GONE);
                break;
            case 2:
                binding.lyWait.setVisibility(View.GONE);
                binding.lyApprove.setVisibility(View.GONE);
                binding.lyUn.setVisibility(View.VISIBLE);
                // Status 3 shows the unfreeze button and labels the remark as a freeze reason. Any
                // other status hides the button and labels the remark as a rejection reason.
                if (mVerifyResp.status==3){
                    binding.tvPreJie.setVisibility(View.VISIBLE);
                    binding.tvReason.setText(String.format("冻结原因:%s",mVerifyResp.remark));
                }else{
                    binding.tvPreJie.setVisibility(View.GONE);
                    binding.tvReason.setText(String.format("未通过原因:%s",mVerifyResp.remark));
                }
                break;
            case 4:
                binding.lyWait.setVisibility(View.GONE);
                binding.lyApprove.setVisibility(View.VISIBLE);
                binding.lyUn.setVisibility(View.GONE);
                // Status 5 gets one label and any other status the other; the tvUp click sends 4
                // or 5 on the same test.
                if (mVerifyResp.status==5){
                    binding.tvUp.setText("上架");
                }else{
                    binding.tvUp.setText("下架");
                }
                break;
        }
    }

    /**
     * Every public method marked JavascriptInterface can be called by any page the WebView shows,
     * as window.userInfo.name. Most arguments are JSON strings that each method parses with Gson
     * on its own.
     */
    public class WebviewContract {

        /**
         * Returns a JSON object with jwt and languages, for example {"jwt":"","languages":"en"}
         * for a page on another origin while English is stored. The stored token goes into jwt
         * only when isTrustedPage accepts currentPageUrl.
         */
        @JavascriptInterface
        public String getJson() {
            if (isNeedLogin) UserUtil.isLogin();
            Map<String, String> map = new HashMap<>();
            map.put("jwt", isTrustedPage(currentPageUrl) ? MMKVUtil.getInstance().getString("token") : "");
            map.put("languages", MMKVUtil.getInstance().isEn() ? "en" : "zh");
            return new Gson().toJson(map);
        }

        /**
         * Reads MMKV on every call, so a switch made with the menu toggle is not reflected here.
         */
        @JavascriptInterface
        public String languages() {
            return MMKVUtil.getInstance().isEn() ? "en" : "zh";
        }

        /**
         * Parses {title, location, start_at, end_at} into the nested Calendar class, and a null
         * parse skips everything. After the user confirms and grants both calendar permissions,
         * start_at is turned into milliseconds with TimeUtils.string2Date's default pattern. The
         * success toast is shown before the event is written.
         */
        @JavascriptInterface
        public void addCalendar(String canlendar) {
            Calendar calendar = new Gson().fromJson(canlendar, Calendar.class);
            if (calendar != null) {
                new XPopup.Builder(ExtribitorCheckWebViewActivity.this)
                        .asConfirm(MMKVUtil.getInstance().translate("Tips", "提示"), MMKVUtil.getInstance().translate("Add Current Meeting into Calendar", "已收藏，是否需要添加到手机日程！"), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                PermissionUtils.permission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR").
                                        callback(new PermissionUtils.FullCallback() {
                                            @Override
                                            public void onGranted(List<String> permissionsGranted) {
                                                long milliseconds = TimeUtils.string2Date(calendar.getStart_at()).getTime();
                                                ToastUtils.showShort("加入日程成功");
                                                CalendarReminderUtils.addCalendarEvent(ExtribitorCheckWebViewActivity.this, calendar.getTitle(), calendar.getLocation(), milliseconds, 2);
                                            }

                                            @Override
                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                ToastUtils.showShort("权限被拒绝");
                                            }
                                        }).request();
                            }
                        }).show();
            }
        }

        /**
         * Calls UserUtil.getUserData only while isNeedLogin is set; otherwise nothing happens.
         */
        @JavascriptInterface
        public void gotoLogin(String link) {
            if (isNeedLogin) UserUtil.getUserData(ExtribitorCheckWebViewActivity.this);
        }

        /**
         * The JSON is parsed once for its link field. A link that begins with http, which covers
         * https, opens in BaseWebViewActivity. Anything else is parsed again as AdResp and passed
         * to BannerUtil.jump, and any exception in that branch is swallowed.
         */
        @JavascriptInterface
        public void gotoLink(String link) {
            Log.i(TAG, "gotoLink: " + link);
            LinkEntity linkEntity = new Gson().fromJson(link, LinkEntity.class);
            if (linkEntity.getLink().startsWith("http")) {
                BaseWebViewActivity.start(ExtribitorCheckWebViewActivity.this, linkEntity.getLink());
            } else {
                try {
                    AdResp resp = new Gson().fromJson(link, AdResp.class);
                    BannerUtil.getInstance().jump(ExtribitorCheckWebViewActivity.this, resp);
                } catch (Exception e) {
                }
            }
        }

        /**
         * Hands the string to ShowWebImageActivity as its image extra, unchanged.
         */
        @JavascriptInterface
        public void openImage(String img) {
            Log.d(TAG, "openImage() called with: img = [" + img + "]");
            Intent intent = new Intent();
            /* 指定intent要启动的类 */
            intent.putExtra("image", img);
            intent.setClass(ExtribitorCheckWebViewActivity.this, ShowWebImageActivity.class);
            /* 启动一个新的Activity */
            ExtribitorCheckWebViewActivity.this.startActivity(intent);
            System.out.println(img);
        }

        /**
         * Turns the data extra back into JSON for the page when it is one of the three preview
         * types. Anything else, including no extra at all, returns {}.
         */
        @JavascriptInterface
        public String param() {
            Object serializableExtra = getIntent().getSerializableExtra("data");
            if (serializableExtra instanceof ProductPreviewResp) {
                ProductPreviewResp product = (ProductPreviewResp) serializableExtra;
                return new Gson().toJson(product);
            }else if (serializableExtra instanceof ProjectPreviewResp) {
                ProjectPreviewResp project = (ProjectPreviewResp) serializableExtra;
                return new Gson().toJson(project);
            }else if (serializableExtra instanceof ActivityPreviewResp) {
                ActivityPreviewResp resp = (ActivityPreviewResp) serializableExtra;
                return new Gson().toJson(resp);
            }else {
                return "{}";
            }
        }

        /**
         * Closes the screen whatever the web history holds, the same as the back icon.
         */
        @JavascriptInterface
        public void back(String subParam) {
            finish();
        }

        /**
         * Only logs the argument as JSON.
         */
        @JavascriptInterface
        public void isShareData(Object subParam) {
            Log.i(TAG, "isShareData: " + new Gson().toJson(subParam));
        }

        @JavascriptInterface
        public void RemUpdate() {

        }

        /**
         * Expects JSON with link, title, desc and image. It shares that as a web card to the
         * WeChat platform through the social share library, with the image value passed to UMImage
         * as given.
         */
        @JavascriptInterface
        public void shareLinkToWechat(String subParam) {
            WechatShareResp mWechatShareResp = new Gson().fromJson(subParam, WechatShareResp.class);
            UMWeb web = new UMWeb(mWechatShareResp.link);
            web.setTitle(mWechatShareResp.title);
            web.setDescription(mWechatShareResp.desc);
            web.setThumb(new UMImage(ExtribitorCheckWebViewActivity.this, mWechatShareResp.image));
            new ShareAction(ExtribitorCheckWebViewActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).share();
        }

        /**
         * Expects JSON with order_id and paytype. orderId is stored first so that whichever result
         * path fires later reports this order. paytype ali or wechat picks the flow; any other
         * value does nothing beyond storing orderId.
         */
        @JavascriptInterface
        public void payOrder(String orderParam) {

            PayAppData mPayAppData = new Gson().fromJson(orderParam, PayAppData.class);
            String order_id = mPayAppData.order_id;
            orderId = order_id;
            if (mPayAppData.paytype.equals("ali")) {
                HashMap<String, String> map = new HashMap<>();
                // The user id is read from MMKV as a long and sent as decimal text next to the
                // order id.
                map.put("user_id",String.valueOf(MMKVUtil.getInstance().getLong(MMKVUtil.userId)));
                map.put("order_id",order_id);
                RetrofitUtils.getInstance().create()
                        .appAliPay(map)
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
                                    // payV2 blocks until the payment UI returns, so it runs on a
                                    // new thread. The result map is posted to mHandler to get back
                                    // onto the main thread.
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(ExtribitorCheckWebViewActivity.this);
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
                        });
            } else if (mPayAppData.paytype.equals("wechat")) {
                // Checks for the WeChat client before asking the server for a prepay order, so no
                // order is requested when WeChat cannot open.
                if (isWxAppInstalled(ExtribitorCheckWebViewActivity.this)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("user_id",String.valueOf(MMKVUtil.getInstance().getLong(MMKVUtil.userId)));
                    map.put("order_id",order_id);
                    RetrofitUtils.getInstance().create()
                            .appWechatPay(map)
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
                                        // The merchant key cached by initWxSecret signs the
                                        // request on the device; without it the payment stops
                                        // here.
                                        String wxSecret = MMKVUtil.getInstance().getString(MMKVUtil.wxsc);
                                        if (TextUtils.isEmpty(wxSecret)) {
                                            ToastUtils.showShort("商户秘钥获取失败");
                                            return;
                                        }
                                        WxPayResp data = mWxPayRespBaseResp.data;
                                        // Seconds, not milliseconds: 123456789 ms becomes
                                        // "123456".
                                        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
                                        IWXAPI api = WXAPIFactory.createWXAPI(ExtribitorCheckWebViewActivity.this, data.appid, true);
                                        String nonceStr = getRandomStringByLength(10);
                                        // Keys are added in ascending order (appid, noncestr,
                                        // package, partnerid, prepayid, timestamp), and genAppSign
                                        // keeps the list order, so the signed string comes out
                                        // sorted. Each value must equal the one set on payReq
                                        // below, or the signature will not match the request.
                                        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
                                        signParams.add(new NameValuePair("appid", data.appid));
                                        signParams.add(new NameValuePair("noncestr", nonceStr));
                                        signParams.add(new NameValuePair("package", "Sign=WXPay"));
                                        signParams.add(new NameValuePair("partnerid", data.mch_id));
                                        signParams.add(new NameValuePair("prepayid", data.prepay_id));
                                        signParams.add(new NameValuePair("timestamp", timeStamp));
                                        Log.i(TAG, "onNext:signParams " + new Gson().toJson(signParams));
                                        PayReq payReq = new PayReq();
                                        payReq.appId = data.appid;
                                        payReq.partnerId = data.mch_id;
                                        payReq.prepayId = data.prepay_id;
                                        payReq.packageValue = "Sign=WXPay";
                                        payReq.nonceStr = nonceStr;
                                        payReq.timeStamp = timeStamp;
                                        payReq.sign = genAppSign(signParams, wxSecret);
                                        // The server's appid is registered before sendReq. A false
                                        // return only toasts, and the payment outcome is not read
                                        // here.
                                        api.registerApp(data.appid);
                                        if (!api.sendReq(payReq)) {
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

        @JavascriptInterface
        public void paySuccess() {

        }

        /**
         * is_from 2 just closes the screen; any other value runs the account routing in
         * queryToBAuth.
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
        public void refreshUserTag(String subParam) {
            // Waits one second on a new Timer thread, then calls viewModel.requestUserAuth. Each
            // call creates its own Timer.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    viewModel.requestUserAuth();
                }
            }, 1000L);
        }

        @JavascriptInterface
        public void openBrowser(String json) {
            // Opens the link field in an outside app through ACTION_VIEW. Bad JSON, a null link or
            // no app to handle it all end in the empty catch.
            try {
                OpenBrowseData data = new Gson().fromJson(json, OpenBrowseData.class);
                Uri uri = Uri.parse(data.link);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {

            }

        }
        /**
         * Closes the screen with no result passed back.
         */
        @JavascriptInterface
        public void authSuccess() {
            finish();
        }
    }


    /**
     * Routes the user after clickDone. Non-exhibitors go straight to ChatApplyActivity.
     * Sub-accounts need an authority with authority_id 1, and main accounts need a list entry with
     * type 1. Passing the check leads to checkHaveAuth; failing it opens ChatApplyActivity and
     * finishes. A failed code response does nothing, and a network error only toasts.
     */
    public void queryToBAuth() {
        if (MMKVUtil.getInstance().getBoolean(MMKVUtil.is_exhibitor)) {
            if (MMKVUtil.getInstance().getBoolean(MMKVUtil.is_sub_account)) {
                RetrofitUtils.getInstance().create()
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
                                    // A null or empty authorities list counts as no authority.
                                    if (authorities != null && authorities.size() > 0) {
                                        for (UserExhibitorAuth.UserExhibitorList authority : authorities) {
                                            if (authority.authority_id == 1) {
                                                haveAuth = true;
                                                break;
                                            }
                                        }
                                    }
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
                RetrofitUtils.getInstance().create()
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
                                    boolean hasPlat = false;
                                    UserExhibitor data = userExhibitorBaseResp.data;
                                    List<UserExhibitorBean> list = data.list;
                                    for (UserExhibitorBean userExhibitorBean : list) {
                                        if (userExhibitorBean.type == 1) {
                                            hasPlat = true;
                                            break;
                                        }
                                    }
                                    if (hasPlat) {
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
            startActivity(ChatApplyActivity.class);
            finish();
        }
    }

    /**
     * A non-empty condition opens ChatApplyActivity. An empty or null one opens
     * ChatFileMatchActivity with from_webview set to true. Both paths finish this screen, and
     * failures only toast.
     */
    public void checkHaveAuth() {
        RetrofitUtils.getInstance().create().queryExhibitorChatCondition()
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
                            if (!TextUtils.isEmpty(mListBaseResp.data.condition)) {
                                startActivity(ChatApplyActivity.class);
                                finish();
                            } else {
                                Intent intent = new Intent(ExtribitorCheckWebViewActivity.this, ChatFileMatchActivity.class);
                                intent.putExtra("from_webview", true);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            ToastUtils.showShort(String.format("获取展商匹配资料失败：%s", mListBaseResp.getMeg()));
                        }
                    }
                });
    }


    /**
     * Back steps through web history first. Only when there is none does the default handling
     * close the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * EventBus delivers these on the main thread. For 10002 and 10001, the confirm and cancel
     * listeners both call paySuccess, with type 1 and type 2 respectively and the stored orderId.
     * 2001 reloads the page, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(BaseEventWrapper mBaseEventWrapper) {
        if (mBaseEventWrapper.type == 10002) {
            new XPopup.Builder(ExtribitorCheckWebViewActivity.this)
                    .asConfirm("提示", "支付成功", "", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            paySuccess(1, "支付成功", orderId);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            paySuccess(1, "支付成功", orderId);
                        }
                    }, true)
                    .show();
        } else if (mBaseEventWrapper.type == 10001) {
            new XPopup.Builder(ExtribitorCheckWebViewActivity.this)
                    .asConfirm("提示", "取消支付", "", "确定", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            paySuccess(2, "取消支付", orderId);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            paySuccess(2, "取消支付", orderId);
                        }
                    }, true)
                    .show();
        } else if (mBaseEventWrapper.type == 2001) {
            binding.webView.reload();
        }
    }

    /**
     * The what value set on each Alipay result message.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with the activity on the main thread, so handleMessage runs there and may touch the
     * WebView. It treats every message's obj as an Alipay result map.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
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
     * Only isSuccess is used: true reports type 1 to the page and false reports type 2.
     */
    private void showMsgDialog(String msg, boolean isSuccess) {
        if (isSuccess) {
            paySuccess(1, "支付成功", orderId);
        } else {
            paySuccess(2, "取消支付", orderId);
        }
    }

    private void paySuccess(int type, String msg, String order_id) {
        PayStatusBean b = new PayStatusBean();
        b.setType(type);
        b.setMsg(msg);
        b.setOrder_id(order_id);
        String json = new Gson().toJson(b);
        binding.webView.loadUrl("javaScript:window.paySuccess('" + json + "')");
    }

    /**
     * Only Gson reads this class, and its field names become the JSON keys the page receives.
     */
    private class PayStatusBean {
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
     * Holds the pending file-chooser callback between onShowFileChooser and onActivityResult. At
     * most one callback is kept at a time.
     */
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;

    public class MyWebChromeClient extends WebChromeClient {
        /**
         * A new request first answers any pending callback with null so the page's earlier input
         * is released. If no app can handle the chooser intent, it clears the callback and returns
         * false, leaving the request to the WebView's default handling.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            uploadMessage = filePathCallback;
            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                uploadMessage = null;
                Toast.makeText(ExtribitorCheckWebViewActivity.this, "Cannot open file chooser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseResult gives null when the result code is not RESULT_OK. Each callback is answered
        // once and then cleared, so a late or repeated result is ignored.
        if (requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null) return;
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            uploadMessage = null;
        }
    }

    /**
     * Checks with a throwaway API instance registered under Constant.wxAppId; payOrder later
     * creates its own instance with the appid the server returns.
     */
    public static boolean isWxAppInstalled(Context context) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.registerApp(Constant.wxAppId);
        return iwxapi.isWXAppInstalled();
    }

    /**
     * Draws an integer from 0 to 9999, writes it in decimal and returns MD5.getMessageDigest of
     * those bytes. A draw of 42, for example, digests the two bytes of "42".
     */
    public static String getRandomStringByLength(int length) {
        Random r = new Random();
        return MD5.getMessageDigest(String.valueOf(r.nextInt(10000)).getBytes());
    }

    /**
     * Joins params as name=value& in list order, appends key= and the merchant key, then
     * uppercases the MD5 digest. For params a=1 and b=2 with key k, the hashed string is
     * a=1&b=2&key=k. Nothing is sorted here, so callers must pass params in the order the
     * signature expects.
     */
    private String genAppSign(List<NameValuePair> params, String mchsc) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        // the merchant key is kept out of the log
        int keyStart = sb.length();
        sb.append("key=");
        sb.append(mchsc);

        Log.i(TAG, "genAppSign: sign str\n" + sb.substring(0, keyStart) + "key=***" + "\n\n");
        // getBytes uses the platform default charset, which is UTF-8 on Android.
        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        return appSign;
    }

    /**
     * Gson target for the JSON passed to addCalendar. Inside this file the name refers to this
     * nested class, since java.util.Calendar is not imported.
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
     * Gson target used by gotoLink to read only the link field; any other keys in the JSON are
     * ignored.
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
}
