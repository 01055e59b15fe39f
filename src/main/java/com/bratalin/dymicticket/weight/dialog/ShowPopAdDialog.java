/*
 * Shows a centred XPopup dialog whose content comes from a single ad request made in onCreate. The
 * request runs on an io thread and its answer is handled on the main thread. A successful,
 * non-empty answer fills the image and title through showAd. An error, a failed code or an empty
 * list dismisses the popup instead. The close button and a tap on the ad both dismiss it, the tap
 * only after handing the whole ad to BannerUtil.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.util.BannerUtil;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Centred ad popup of the exhibitors tab. It loads the tab's ads (ad position 3) and shows the
 * first one's image and title; tapping the image follows the ad's jump and closes the popup. With
 * no ad the popup closes itself.
 */
public class ShowPopAdDialog extends CenterPopupView {

    public ShowPopAdDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain iv_close, iv_ad and tv_ad_title; a missing id makes findViewById
        // return null and the following listener or setText call throw.
        return R.layout.pop_show_tab_living_ad_layou;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Results are observed on the main thread because onNext and onError touch views and
        // dismiss the popup.
        RetrofitUtils.getInstance().create().queryAppAd("3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<AdResp>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {
                        // A failed request leaves nothing to show, so the popup closes rather than
                        // staying empty.
                        dismiss();
                    }

                    @Override
                    public void onNext(BaseResp<List<AdResp>> resp) {
                        // Only the first ad is shown even when the list holds several, and a false
                        // getCode() is handled like an empty list.
                        if (resp.getCode() && resp.data != null && resp.data.size() > 0) {
                            showAd(resp.data.get(0));
                        } else {
                            dismiss();
                        }
                    }
                });
    }

    private void showAd(final AdResp adResp) {
        ImageView ivAd = findViewById(R.id.iv_ad);
        TextView tvAdTitle = findViewById(R.id.tv_ad_title);
        // Both language titles go to MMKVUtil.translate, and its result is the one shown.
        tvAdTitle.setText(MMKVUtil.getInstance().translate(adResp.title_en, adResp.title_zh));
        GlideUtil.loadImage(adResp.img_url, ivAd);
        ivAd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // adResp is final so the listener can keep it; the jump receives the whole ad, not
                // only its image.
                BannerUtil.getInstance().jump(getContext(), adResp);
                dismiss();
            }
        });
    }
}
