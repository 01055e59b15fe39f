/*
 * Hosts a remote rich-text editor page in a Tencent X5 WebView and exchanges data with it in both
 * directions. initData loads the editor and registers a JavaScript bridge named "userInfo".
 * Whenever a page finishes loading, it pushes the starting HTML passed to start() into the page
 * through setContents. The page reads a token and language through getJson and submits edited HTML
 * through htmlSubmit, which posts it on the EventBus and closes the screen. File inputs in the
 * page open an Android chooser, whose callback waits in uploadMessage until onActivityResult
 * answers it.
 */
package com.bratalin.dymicticket.busi.user;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityHtmlEditBinding;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class HtmlEditActivity extends BaseActivity<ActivityHtmlEditBinding, BaseViewModel> {

    private static final String EDITOR_URL = "https://h5.expo.example//app.html#/editor";

    /**
     * Starting HTML, read from the "content" extra. It is null when the extra is absent, and the
     * isEmpty check in onPageFinished treats that like empty.
     */
    private String mContent = "";

    /**
     * Last URL reported by onPageStarted or onPageFinished, checked by getJson before it adds the
     * token. It is volatile because page callbacks write it and bridge methods read it, and these
     * need not share a thread.
     */
    private volatile String mCurrentUrl;

    public static void start(Context mContext, String content) {
        Intent intent = new Intent(mContext, HtmlEditActivity.class);
        intent.putExtra("content", content);
        mContext.startActivity(intent);
    }


    @Override
    public void initData() {
        super.initData();
        mContent = getIntent().getStringExtra("content");

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(8388608L);
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //把js和java关联
        binding.webView.setWebChromeClient(new MyWebChromeClient());
        binding.webView.loadUrl(EDITOR_URL);
        binding.webView.addJavascriptInterface(new WebviewContract(), "userInfo");

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                mCurrentUrl = url;
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                // Sending on page finish means the editor script is loaded when setContents is
                // called. Each finished load, including later navigations, sends the content
                // again.
                if (!TextUtils.isEmpty(mContent)){
                    binding.webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // pass the content as a properly escaped JS string literal
                            binding.webView.evaluateJavascript("javascript:setContents(" + new Gson().toJson(mContent) + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                    Log.e("编辑", s + "1111");
                                }
                            });
                        }
                    });
                }
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recording the URL at start as well makes getJson judge the page now loading
                // rather than the previous one.
                mCurrentUrl = url;
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }
        });

        WebSettings.ZoomDensity zoomDens;
        // High density maps to FAR and low density to CLOSE. Medium density and any density not
        // listed, such as 320 dpi, map to MEDIUM.
        switch (getResources().getDisplayMetrics().densityDpi) {
            case DisplayMetrics.DENSITY_HIGH:
                zoomDens = WebSettings.ZoomDensity.FAR;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDens = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_LOW:
                zoomDens = WebSettings.ZoomDensity.CLOSE;
                break;
            default:
                zoomDens = WebSettings.ZoomDensity.MEDIUM;
                break;
        }
        webSettings.setDefaultZoom(zoomDens);
    }

    private static boolean isEditorOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri editor = Uri.parse(EDITOR_URL);
        return editor.getScheme().equalsIgnoreCase(String.valueOf(target.getScheme()))
                && editor.getHost().equalsIgnoreCase(String.valueOf(target.getHost()))
                && editor.getPort() == target.getPort();
    }

    private class WebviewContract {


        @JavascriptInterface
        public String getJson() {
            UserUtil.isLogin();
            // The result for another origin holds only the language, for example
            // {"languages":"zh"}. Only when the current URL is on the editor origin does it also
            // carry "jwt" with the stored token.
            Map<String,String> data = new HashMap<>();
            if (isEditorOrigin(mCurrentUrl)) {
                data.put("jwt", MMKVUtil.getInstance().getString("token"));
            }
            data.put("languages", MMKVUtil.getInstance().isEn()?"en":"zh");
            return new Gson().toJson(data);
        }

        @JavascriptInterface
        public void htmlSubmit(String content){
            // Null or empty submissions are ignored and the editor stays open. Otherwise the HTML
            // goes out with event code 92022 and the activity finishes.
            if (!TextUtils.isEmpty(content)) {
                Log.e("编辑", content);
                EventBus.getDefault().post(new BaseEventWrapper(92022, content));
                finish();
            }
        }
    }

    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Pending file-chooser callback, of which at most one is held. onShowFileChooser sets it, and
     * it is cleared once answered or when no chooser can start.
     */
    public ValueCallback<Uri[]> uploadMessage;

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A request still pending is answered with null before it is replaced, so the page's
            // earlier input does not wait forever.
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
                Toast.makeText(HtmlEditActivity.this, "Cannot open file chooser", Toast.LENGTH_LONG).show();
                return false;
            }

            return true;
        }


    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_FILE) {
            // parseResult yields the chosen URIs, or null when the user cancels. Clearing the
            // callback afterwards means it is answered only once.
            if (uploadMessage == null) return;
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            uploadMessage = null;
        }
    }

    /**
     * splitter is a regular expression, not literal text, repeated with * at each end.
     * trimBothEndsChars("--a-b--", "-") gives "a-b", but "." would match and remove the whole
     * string.
     */
    public String trimBothEndsChars(String srcStr, String splitter) {
        String regex = "^" + splitter + "*|" + splitter + "*$";
        return srcStr.replaceAll(regex, "");
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_html_edit;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return "编辑资料";
    }
}
