/*
 * Shows an advertisement's rich text. start passes an AdResp under the "data" extra. initData puts
 * the ad's title into the category view and its HTML introduction, widened by getNewContent, into
 * a WebView, choosing the English or Chinese fields by MyApp.isEn.
 */
package com.bratalin.dymicticket.busi.home.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityHomeRichBinding;
import com.bratalin.dymicticket.resp.AdResp;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HomeRichActivity  extends BaseActivity<ActivityHomeRichBinding, BaseViewModel> {


    public static void start(Context mContext, AdResp adResp) {
        Intent intent = new Intent(mContext, HomeRichActivity.class);
        intent.putExtra("data", adResp);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_rich;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        AdResp adResp = (AdResp) getIntent().getSerializableExtra("data");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen directly, without stepping through WebView history.
                finish();
            }
        });
        // Any exception while filling the views, such as one from a missing extra, is caught and
        // dropped. The screen stays open with the views as the layout left them.
        try {
            binding.tvCategory.setText(MyApp.isEn ? adResp.title_en : adResp.title_zh);
            binding.webView.loadDataWithBaseURL(null, getNewContent(MyApp.isEn ? adResp.introduce_en : adResp.introduce_zh), "text/html", "utf-8", null);
        } catch (Exception e) {
        }
    }

    /**
     * Same transformation as HomeNewsDetailActivity.getNewContent, minus the logging: each div and
     * img gets width 100% and height auto, and the whole Jsoup document is returned as a string.
     */
    public static String getNewContent(String htmltext){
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
