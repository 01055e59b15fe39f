/*
 * Shows a partial-shadow popup with one venue's introduction, dates and address, all read from a
 * single HomeTimeResp. onCreate picks the English or Chinese introduction by the stored language,
 * creates a WebView with initWebview, and rewrites its images with getNewUrl before loading the
 * HTML into the frame. It then fills in the date range and address and wires the tap areas: open
 * the online URL in an in-app web page, hand the venue off to a map app, dismiss, and pass the
 * detail image URL to the PopItemClickListener. showPop displays this instance through XPopup.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.resp.HomeTimeResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.weight.WebViewBigImgClient2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HomeCjIntroPop extends PartShadowPopupView {

    /**
     * Fills every view and is read again later inside the click handlers, so it must stay set for
     * as long as the popup lives.
     */
    private HomeTimeResp mHomeTimeResp;
    /**
     * Used to start the online page activity and to build the XPopup in showPop.
     */
    private Context mContext;
    private FrameLayout fyWeb;
    private TextView tv_cj_time, tv_address;
    private LinearLayout ll_cj_dao, ll_cj_address, ll_cj_time, lyHide;
    private WebView webview;
    //点击观看图片回调监听
    private PopItemClickListener mPopItemClickListener;

    public void setPopItemClickListener(PopItemClickListener popItemClickListener) {
        mPopItemClickListener = popItemClickListener;
    }

    public HomeCjIntroPop(Context context, HomeTimeResp resp) {
        super(context);
        this.mHomeTimeResp = resp;
        this.mContext = context;

    }


    @Override
    protected void onCreate() {
        super.onCreate();
        fyWeb = (FrameLayout) findViewById(R.id.fyWeb);
        tv_cj_time = (TextView) findViewById(R.id.tv_cj_time);
        tv_address = (TextView) findViewById(R.id.tv_address);
        ll_cj_dao = (LinearLayout) findViewById(R.id.ll_cj_dao);
        ll_cj_address = (LinearLayout) findViewById(R.id.ll_cj_address);
        ll_cj_time = (LinearLayout) findViewById(R.id.ll_cj_time);
        lyHide = (LinearLayout) findViewById(R.id.lyHide);

        String content;
        if (MMKVUtil.getInstance().isEn()) {
            content = mHomeTimeResp.introduction_en;
        } else {
            content = mHomeTimeResp.introduction_zh;
        }
        initWebview();
        // When the introduction is empty, the WebView is still created but never added, and the
        // frame stays as inflated. Otherwise the frame is cleared, set to a fixed height of 333dp
        // converted to pixels, and the WebView is added.
        if (!TextUtils.isEmpty(content)) {
            fyWeb.removeAllViews();
            fyWeb.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(333)));
            // Loads the trimmed HTML straight from a string with no base URL, so relative links in
            // the content have nothing to resolve against.
            webview.loadDataWithBaseURL(null, getNewUrl(content.trim()), "text/html", "utf-8", null);
            fyWeb.addView(webview);
        }

        // Shows only month and day, each zero-padded, joined by a hyphen and with no year.
        // start_time and end_time are parsed with TimeUtils' default pattern, so they must match
        // that pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
        Date startDate = TimeUtils.string2Date(mHomeTimeResp.start_time);
        Date endDate = TimeUtils.string2Date(mHomeTimeResp.end_time);
        String formatStartDate = simpleDateFormat.format(startDate);
        String formatendDate = simpleDateFormat.format(endDate);
        tv_cj_time.setText(formatStartDate + "-" + formatendDate);
        tv_address.setText(MMKVUtil.getInstance().isEn() ? mHomeTimeResp.address_en : mHomeTimeResp.address_zh);
        ll_cj_dao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built from the view's context but started with mContext. The
                // hidetitle extra asks the web page to hide its title bar.
                Intent intent1 = new Intent(v.getContext(), BaseWebViewActivity.class);
                intent1.putExtra("url", mHomeTimeResp.online_url);
                intent1.putExtra("hidetitle", true);
                mContext.startActivity(intent1);
            }
        });
        ll_cj_address.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the address again on each tap, using the language setting at that moment.
                String tempaddress_zh;
                if (MMKVUtil.getInstance().isEn()) {
                    tempaddress_zh = mHomeTimeResp.address_en;
                } else {
                    tempaddress_zh = mHomeTimeResp.address_zh;
                }
                // Tries two map apps in a fixed order, and the first one installed wins. The first
                // gets lat/lng, the second gets g_lat/g_lng, so the response has to carry both
                // coordinate pairs. If neither app is installed, a toast is shown.
                if (isApplicationInstall("com.baidu.BaiduMap")) {
                    String lo = "baidumap://map/marker?location=" + mHomeTimeResp.lat + "," + mHomeTimeResp.lng + "&title="
                            + tempaddress_zh + "&" + "content=上海国际博览中心&traffic=on&src=andr.baidu.openAPIdemo";
                    Intent mapintent = new Intent("android.intent.action.VIEW", Uri.parse(lo));
                    v.getContext().startActivity(mapintent);
                } else if (isApplicationInstall("com.autonavi.minimap")) {
                    String la = "androidamap://viewMap?sourceApplication=" + tempaddress_zh + "&"
                            + tempaddress_zh + "=abc" +
                            "&" + "lat=" + mHomeTimeResp.g_lat + "&" + "lon=" + mHomeTimeResp.g_lng + "&dev=0";
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(la));
                    v.getContext().startActivity(intent);
                } else {
                    ToastUtils.showShort("未安装高德或百度地图");
                }

            }
        });
        lyHide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_cj_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopItemClickListener != null) {
                    // Passes detail_img unchanged. The listener decides how to show the image, and
                    // without a listener the tap does nothing.
                    mPopItemClickListener.showImage(mHomeTimeResp.detail_img);
                }
            }
        });
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private boolean isApplicationInstall(String packageName) {
        // Treats the app as installed when the package manager knows the package.
        try {
            // Flags 0 asks only for basic package info; a missing package throws
            // NameNotFoundException, which becomes false.
            getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Each call builds a new XPopup builder around this same view.
     */
    public void showPop() {
        new XPopup.Builder(mContext)
                .asCustom(this)
                .show();
    }

    /**
     * Runs on every onCreate, so each creation of the popup gets a fresh WebView with the settings
     * below.
     */
    private void initWebview() {
        webview = new WebView(getContext());
        WebSettings settings = webview.getSettings();

        // Mixed-content mode only exists from API 21, which is why it is guarded; it lets https
        // pages load http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        settings.setJavaScriptEnabled(true);

        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);
        // 是否可以缩放，默认true
        settings.setSupportZoom(false);
        // 是否显示缩放按钮，默认false
        settings.setBuiltInZoomControls(true);
        // 设置是否使用WebView推荐的缩放方案
        settings.setDisplayZoomControls(false);
        // 设置WebView的缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Text is drawn at 260 percent of its normal size, which makes it larger on top of the
        // wide viewport and overview mode set above.
        settings.setTextZoom(260);
        webview.setWebViewClient(new WebViewBigImgClient2());
    }

    // 让html中的图片宽度自适应
    private String getNewUrl(String oldstr) {
        // Returns the input unchanged if parsing throws. Otherwise Jsoup wraps fragments in a full
        // html/head/body document. For example, "<p><img src=a></p>" comes back as a whole
        // document with the img carrying width="100%" and height="auto".
        String newhtml = oldstr;
        try {
            Document document = Jsoup.parse(newhtml);
            Elements elements = document.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            newhtml = document.toString();
        } catch (Exception e) {
        }
        return newhtml;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.home_cj_intro_pop;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return null;
    }


    /**
     * Lets the host decide how to show the detail image; this popup only passes the URL on.
     */
    public interface PopItemClickListener {
        void showImage(String bitmapurl);
    }
}
