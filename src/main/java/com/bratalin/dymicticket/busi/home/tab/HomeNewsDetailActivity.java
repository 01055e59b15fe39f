/*
 * Shows one news article. initData takes the HomeNewsResp item passed in by start, fills the time
 * and category header from it, and asks HomeViewModel for the article detail by id. When the
 * detail event fires, the title goes into the header and the body HTML, widened by getNewContent,
 * goes into a WebView. The WebView is configured in the same call and gets a long-press handler
 * that offers to download a pressed image through MyDownloadManager once storage permission is
 * granted. The back button walks back through WebView history before it closes the screen.
 */
package com.bratalin.dymicticket.busi.home.tab;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.HomeViewModel;
import com.bratalin.dymicticket.databinding.ActivityHomeNewsDetailBinding;
import com.bratalin.dymicticket.resp.home.HomeArticleDetailResp;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.util.MyDownloadManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HomeNewsDetailActivity extends BaseActivity<ActivityHomeNewsDetailBinding, HomeViewModel> {


    private static final String TAG = "HomeNewsDetailActivity";
    private String articleId="";
    /**
     * Set from the "data" extra in initData and used there without a null check, so the activity
     * must be launched with that extra, as start does.
     */
    private HomeNewsResp homeNewsResp;
    /**
     * HomeNewsResp must be Serializable, because initData reads it back with getSerializableExtra
     * and casts it.
     */
    public static void start(Context mContext, HomeNewsResp homeNewsResp) {
        Intent intent = new Intent(mContext, HomeNewsDetailActivity.class);
        intent.putExtra("data", homeNewsResp);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_news_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }



    @Override
    public HomeViewModel initViewModel() {
        return ViewModelProviders.of(this ).get(HomeViewModel.class);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        homeNewsResp = (HomeNewsResp) getIntent().getSerializableExtra("data");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Links followed inside the article add WebView history, so back first steps
                // through those pages and finishes the activity only when there is nothing left to
                // go back to.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                } else {
                    finish();
                }
            }
        });

        // addTime is parsed by TimeUtils.string2Date with its default pattern and shown again as
        // year, month and day with Chinese unit characters plus the time. An empty addTime hides
        // the time view instead.
        if (!TextUtils.isEmpty(homeNewsResp.addTime)) {
            TextView tv_time = findViewById(R.id.tv_time);
            Date date = TimeUtils.string2Date(homeNewsResp.addTime);
            tv_time.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(date));

        } else {
            binding.tvTime.setVisibility(View.GONE);
        }
        TextView tv_category = findViewById(R.id.tv_category);
        // When catalogName is empty, the category view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(homeNewsResp.catalogName)) {
            tv_category.setText(homeNewsResp.catalogName);
        }



        // The id is sent as a string. The reply does not come back here but through
        // mDetailRespSingleLiveEvent, observed below and tied to this activity's lifecycle.
        articleId = String.valueOf(homeNewsResp.id);
        viewModel.getArticleDetail(articleId);
        viewModel.uiChangeObservable.mDetailRespSingleLiveEvent.observe(this, new Observer<HomeArticleDetailResp>() {
            @Override
            public void onChanged(HomeArticleDetailResp mHomeArticleDetailResp) {
                binding.tvTitle.setText(mHomeArticleDetailResp.title);
                String content=mHomeArticleDetailResp.content;

                // A null base URL means relative links and image paths in the content are not
                // resolved against any server. getNewContent first forces every div and image to
                // full width.
                binding.webView.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);
            }
        });

        // Any SSL certificate error cancels that load, so content from a host whose certificate
        // fails is not shown.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时取消加载
                handler.cancel();
            }
        });
        // Several settings below are set more than once, and for each one the last call is the one
        // that takes effect. The layout ends up NORMAL, built-in zoom controls on, wide viewport
        // on, and JavaScript and file access off.
        WebSettings localWebSettings = binding.webView.getSettings();
        localWebSettings.setJavaScriptEnabled(false);
        localWebSettings.setAllowFileAccess(false); //设置不可以访问文件
        localWebSettings.setBuiltInZoomControls(false); //是否需要用减号和加号控制缩放
        localWebSettings.setUseWideViewPort(false); //设置webView的双击变焦和缩放
        localWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕大小
        localWebSettings.setSupportZoom(false); //设置是否需要支持缩放
        localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        localWebSettings.setDefaultTextEncodingName("utf-8");
        //缓存
        localWebSettings.setAppCacheEnabled(true);
        localWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        localWebSettings.setBuiltInZoomControls(true);
        localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        localWebSettings.setUseWideViewPort(true);
        localWebSettings.setLoadWithOverviewMode(true);

        localWebSettings.setSavePassword(true);
        localWebSettings.setSaveFormData(true);
        localWebSettings.setGeolocationEnabled(true);
        localWebSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/");
        localWebSettings.setDomStorageEnabled(true);
        // Text is drawn at 260 percent of the WebView's default text size.
        localWebSettings.setTextZoom(260);
        localWebSettings.setSupportMultipleWindows(true);

        binding.webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // getHitTestResult describes what lay under the pressed point. Only image and
                // linked-image hits open the dialog, and for those getExtra holds the image URL.
                WebView.HitTestResult hitTestResult = binding.webView.getHitTestResult();
                //判断是否包含图片标记位
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeNewsDetailActivity.this);
                    // The dialog has a single item, so i can only be 0 and the switch has one
                    // case.
                    builder.setItems(new String[]{"保存图片"}, (di, i) -> {
                        //获取图片地址
                        final String extra = hitTestResult.getExtra();
                        //显示图片地址
                        Log.e(TAG, " 获取到的图片地址为  ：" + extra);
                        switch (i) {
                            case 0:
                                //申请存储权限
                                PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionUtils.FullCallback() {
                                    @Override
                                    public void onGranted(List<String> permissionsGranted) {
                                        // A new MyDownloadManager is made for each save, and the
                                        // success toast follows right after addDownloadTask
                                        // returns.
                                        MyDownloadManager mdownloadManager = new MyDownloadManager();
                                        mdownloadManager.addDownloadTask(extra);
                                        //下载
                                        ToastUtils.showShort("保存成功");
                                    }

                                    @Override
                                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                        // Denial, whether once or permanent, only shows a toast,
                                        // and nothing is queued for download.
                                        ToastUtils.showShort("权限被拒绝！");
                                    }
                                }).request();
                                break;
                        }
                    });
                    builder.show();
                    // Returning true consumes the long press so the WebView's default long-press
                    // handling does not also run. Other hit types return false and fall through to
                    // it.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Parses the HTML with Jsoup, which wraps a fragment in a full html/head/body document, then
     * sets width="100%" and height="auto" on every div and img so they span the view, overwriting
     * any existing values. For example, <p><img src="a.png"></p> comes back as a whole document
     * whose img reads <img src="a.png" width="100%" height="auto">. The raw input is also logged
     * at info level.
     */
    public static String getNewContent(String htmltext){
        Log.i(TAG, "getNewContent: "+htmltext);
        Document doc= Jsoup.parse(htmltext);
        Elements elementsImg=doc.getElementsByTag("img");
        Elements elementsImg2=doc.getElementsByTag("div");
        for (Element element : elementsImg2) {
            element.attr("width", "100%").attr("height", "auto");

        }
        for (Element element : elementsImg) {
            element.attr("width", "100%").attr("height", "auto");

        }
        return doc.toString();
    }

}
