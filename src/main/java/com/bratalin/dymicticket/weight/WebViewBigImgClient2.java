/*
 * After each page load, injects a script that resizes images and turns image taps into navigations
 * to a private scheme. shouldOverrideUrlLoading catches those navigations, and other web links,
 * and opens them in activities instead of loading them here.
 */
package com.bratalin.dymicticket.weight;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.base.ShowWebImageActivity;

/**
 * Client for web views that show rich text: once a page is loaded every image is fitted to the
 * width and made tappable, and a tap opens the image in ShowWebImageActivity. Web links open in
 * BaseWebViewActivity instead of inside the small view.
 */
public class WebViewBigImgClient2 extends WebViewClient {
    /**
     * Prefix that marks a navigation as an image tap; the image address follows it
     * percent-encoded.
     */
    private static final String IMAGE_SCHEME = "bigimg://";

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Script must be enabled before the javascript: URL runs.
        view.getSettings().setJavaScriptEnabled(true);
        view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';"
                + "imgs[i].onclick=function(){window.location.href='" + IMAGE_SCHEME + "'+encodeURIComponent(this.src);};}})()");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        if (url.startsWith(IMAGE_SCHEME)) {
            Intent intent = new Intent(view.getContext(), ShowWebImageActivity.class);
            // Uri.decode undoes encodeURIComponent and gives back the image's src, passed under
            // the extra key "image".
            intent.putExtra("image", Uri.decode(url.substring(IMAGE_SCHEME.length())));
            if (!(view.getContext() instanceof android.app.Activity)) {
                // Starting an activity from a context that is not an activity needs this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            view.getContext().startActivity(intent);
            return true;
        }
        // This prefix also matches https, and returning true keeps the link out of this view.
        // Other URLs return false and load here.
        if (url.startsWith("http")) {
            BaseWebViewActivity.start(view.getContext(), url);
            return true;
        }
        return false;
    }
}
