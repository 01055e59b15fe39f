/*
 * Shows a preview of an exhibitor's product, project, activity or merchandise entry in a WebView,
 * with a button to submit the entry for review. initData reads the entry, exhibitor id and type
 * from the launching Intent and builds the preview address from them. It then configures the
 * WebView and exposes a JavaScript bridge that hands the page the login token, the language and
 * the entry itself. The submit button checks the required fields in a fixed order before passing
 * the entry to the view model. On a successful submit the observers post refresh events and close
 * the screen; on a server message they show a dialog.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityExhibitorManagerPreviewBinding;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.weight.dialog.CustomTipsDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.Serializable;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Its layout binding and the ExhibitorManagerViewModel come from the generic parameters;
 * BaseActivity is expected to create both before initData runs.
 */
public class ExhibitorFilePreviewActivity extends BaseActivity<ActivityExhibitorManagerPreviewBinding, ExhibitorManagerViewModel> {

    /**
     * Holds the preview address. isAppPage also compares this host against the host of the page
     * currently loading.
     */
    private String url;
    /**
     * Expected to be 1 to 4 (product, project, activity, merch). Any other value leaves url null.
     */
    private int type;
    private VerifyResp mData;
    private int exhibitor_id;
    /**
     * Starts from the app-wide flag and is then flipped only by the language button here. The
     * bridge methods read the language from MMKV instead.
     */
    private boolean isEn = MyApp.isEn;
    /**
     * Written on the UI thread in onPageStarted and read from the JavaScript bridge thread in
     * getJson, hence volatile.
     */
    private volatile String pageHost;

    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        // Defaults to -1 when the extra is missing, so no preview address is built.
        type = intent.getIntExtra("type", -1);
        viewModel.setType(type, isEn);
        // Must be present for types 1 to 4, because its id is read when building the address and
        // its fields are read on submit.
        mData = (VerifyResp) getIntent().getSerializableExtra("data");
        exhibitor_id = intent.getIntExtra("exhibitor_id", -1);

        // The same pattern holds for each type, so only the route and the id parameter name
        // change. For example, type 2 with exhibitor 7 and entry id 15 gives the project route
        // with id=7&project_id=15&preview=1.
        if (type == 1) {
            url = String.format("https://h5.expo-app.example/app.html#/exhibitorProduct?id=%s&product_id=%s&preview=1", exhibitor_id, mData.id);
        } else if (type == 2) {
            url = String.format("https://h5.expo-app.example/app.html#/exhibitorProject?id=%s&project_id=%s&preview=1", exhibitor_id, mData.id);
        } else if (type == 3) {
            url = String.format("https://h5.expo-app.example/app.html#/exhibitorActivity?id=%s&activity_id=%s&preview=1", exhibitor_id, mData.id);
        } else if (type == 4) {
            url = String.format("https://h5.expo-app.example/app.html#/exhibitorMerch?id=%s&merch_id=%s&preview=1", exhibitor_id, mData.id);
        }


        WebSettings mWebSettings = binding.webView.getSettings();
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(true);

        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        mWebSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAppCacheEnabled(true);
        //设置适应Html5
        //支持内容重新布局
        //设置此属性，可任意比例缩放
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.loadUrl(url);
        // Makes WebviewContract callable from page scripts as window.userInfo.
        binding.webView.addJavascriptInterface(new WebviewContract(), "userInfo");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                // Records the host of every page that starts loading, including later navigations.
                // getJson relies on this to decide whether the token is handed out.
                pageHost = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        WebChromeClient webChromeClient = new WebChromeClient() {


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The header shows whatever title the loaded page reports.
                tvTitle.setText(title);
            }
        };

        binding.webView.setWebChromeClient(webChromeClient);

        binding.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the preview and returns to the screen that opened it.
                finish();
            }
        });

        binding.btnChangeEs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .asConfirm("提示", String.format("是否切换成为%s", isEn ? "中文" : "英文"), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The target language is computed from the old value of isEn
                                // before the flag flips. So while showing English, "zh" is sent to
                                // the page's changeLanguage function.
                                binding.webView.loadUrl("javascript:window.changeLanguage('" + (isEn ? "zh" : "en") + "')");
                                isEn = !isEn;
                                // The label always names the language the button would switch to
                                // next.
                                binding.btnChangeEs.setText(isEn ? "切换中文" : "切换英文");
                            }
                        }).show();
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and only the first failure is reported. Activities (type 3)
                // check img_url where every other type checks logo_url.
                if (type != 3 && TextUtils.isEmpty(mData.logo_url)) {
                    ToastUtils.showShort(isEn ? "Please select Logo" : "请选择logo");
                } else if (type == 3 && TextUtils.isEmpty(mData.img_url)) {
                    ToastUtils.showShort(isEn ? "Please select Logo" : "请选择logo");
                } else if (TextUtils.isEmpty(mData.display_url)) {
                    ToastUtils.showShort(isEn ? "Please select Display Picture" : "请选择展示图");
                } else if (TextUtils.isEmpty(mData.name_zh)) {
                    ToastUtils.showShort(isEn ? "Please input Chinese Name" : "请输入中文名称");
                } else if (TextUtils.isEmpty(mData.name_en)) {
                    ToastUtils.showShort(isEn ? "Please input English Name" : "请输入英文名称");
                } else if (mData.labels.size() <= 0) {
                    ToastUtils.showShort(isEn ? "Please select Tags" : "请选择标签");
                } else {
                    LoadingUtil.show(ExhibitorFilePreviewActivity.this);
                    // Status 4 on the entry is kept as is. Otherwise an admin submits with 5 and
                    // anyone else with 1. For example, status 2 with isAdmin true gives 5.
                    int status = 1;
                    if (mData.status == 4) {
                        status = 4;
                    } else {
                        if (ExhibitorManagerEntranceFunctionActivity.isAdmin) {
                            status = 5;
                        } else {
                            status = 1;
                        }
                    }
                    // The last argument is true for an entry that already has a positive id, and
                    // false for a new one.
                    viewModel.submitData(mData, exhibitor_id, status, mData.id > 0);
                }
            }
        });

        viewModel.uiChangeObservable.submitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Both events are posted before finish, so listening screens refresh the list and
                // react to the successful submit.
                if (aBoolean) {
                    EventBus.getDefault().post(new BaseEventWrapper(EventConstant.PRODUCT_REFRESH, ""));
                    EventBus.getDefault().post(new BaseEventWrapper(EventConstant.EXHIBITOR_PREIVEW_SUBMIT_SUCESS, ""));
                    finish();
                }
            }
        });

        viewModel.uiChangeObservable.showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // Shows the message sent by the view model in a tips dialog, without auto-focusing
                // any text field.
                CustomTipsDialog customTipsDialog = new CustomTipsDialog(ExhibitorFilePreviewActivity.this,
                        msg, true);
                new XPopup.Builder(ExhibitorFilePreviewActivity.this)
                        .autoFocusEditText(false)
                        .asCustom(customTipsDialog)
                        .show();
            }
        });
    }

    /**
     * The extra keys must match the ones read back in initData and param.
     */
    public static void start(Context mContext, VerifyResp data, int exhibitor_id, int type) {
        Intent intent = new Intent(mContext, ExhibitorFilePreviewActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        intent.putExtra("exhibitor_id", exhibitor_id);
        mContext.startActivity(intent);
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibitor_manager_preview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        // A single space is returned rather than an empty title; the visible title comes from the
        // page through onReceivedTitle.
        return " ";
    }

    /**
     * Returns false when either url or pageHost is null. Otherwise hosts are compared ignoring
     * case, so a navigation to another host makes this false.
     */
    private boolean isAppPage() {
        String appHost = url == null ? null : Uri.parse(url).getHost();
        return appHost != null && appHost.equalsIgnoreCase(pageHost);
    }

    /**
     * Page scripts call these methods on the WebView's background thread, not the UI thread.
     */
    private class WebviewContract {
        @JavascriptInterface
        public String getJson() {
            UserUtil.isLogin();
            HashMap<String, Object> response = new HashMap<>();
            // The token is added only while the loading page shares the preview address's host.
            // The result looks like {"jwt":"…","languages":"en"}, or just the languages key
            // otherwise.
            if (isAppPage()) {
                response.put("jwt", MMKVUtil.getInstance().getString("token"));
            }
            // The language comes from the stored setting, so it may differ from the local isEn
            // after the language button is used.
            response.put("languages", MMKVUtil.getInstance().isEn() ? "en" : "zh");
            return new Gson().toJson(response);

        }

        @JavascriptInterface
        public String languages() {
            return MMKVUtil.getInstance().isEn() ? "en" : "zh";
        }

        @JavascriptInterface
        public String addCalendar(String canlendar) {
            return MMKVUtil.getInstance().isEn() ? "en" : "zh";
        }

        @JavascriptInterface
        public void gotoLogin(String login) {

            // The argument is ignored; the call always goes to UserUtil.getUserData with this
            // activity.
            UserUtil.getUserData(ExhibitorFilePreviewActivity.this);
        }


        @JavascriptInterface
        public String param() {
            // Reads the entry again from the Intent rather than using mData, and logs its JSON.
            Serializable data = getIntent().getSerializableExtra("data");
            Log.i(TAG, "param:=========== " + new Gson().toJson(data));
            if (data instanceof VerifyResp) {
                VerifyResp data1 = (VerifyResp) data;
                // Status is set to 1 on the deserialized object before it is returned as JSON to
                // the page.
                data1.status = 1;
                return new Gson().toJson(data1);
            }

            // Returned when the extra is absent or is not a VerifyResp.
            return "{'code':'10001'}";
        }
    }


}
