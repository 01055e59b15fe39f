package com.bratalin.dymicticket.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import com.bratalin.dymicticket.databinding.ActivityShowWebImageBinding;
import com.google.gson.Gson;

/**
 * Full-screen viewer for an image tapped in a web page. The extra "image" holds the image URL
 * (or a JSON array of URLs, shown one under the other). The images are shown on black, fitted to
 * the width and zoomable; tapping an image closes the viewer.
 */
public class ShowWebImageActivity extends AppCompatActivity {
    private ActivityShowWebImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowWebImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String image = getIntent().getStringExtra("image");
        String[] urls;
        // A missing or empty extra leaves no URLs, so the page is just the black body.
        if (TextUtils.isEmpty(image)) {
            urls = new String[0];
        } else if (image.trim().startsWith("[")) {
            urls = new Gson().fromJson(image, String[].class);
        } else {
            urls = new String[]{image};
        }

        StringBuilder html = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\"/></head>"
                + "<body style=\"margin:0;background:#000;display:flex;flex-direction:column;justify-content:center;min-height:100vh\">");
        for (String url : urls) {
            // Each URL is HTML-escaped so that a quote inside it cannot end the src attribute
            // early.
            html.append("<img onclick=\"window.location.href='close://'\" style=\"width:100%;display:block\" src=\"")
                    .append(TextUtils.htmlEncode(url))
                    .append("\"/>");
        }
        html.append("</body></html>");

        WebSettings settings = binding.webView.getSettings();
        // Needed for the images' onclick handlers that trigger the close navigation.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        binding.webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                if (url != null && url.startsWith("close://")) {
                    finish();
                }
                return true;
            }
        });
        binding.webView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // Destroyed before super.onDestroy so the WebView releases its resources along with
            // the activity.
            binding.webView.destroy();
        }
        super.onDestroy();
    }
}
