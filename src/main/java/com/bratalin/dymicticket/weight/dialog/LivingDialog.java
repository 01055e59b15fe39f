/*
 * Shows a popup listing one exhibitor's live-stream rooms. onCreate shows the exhibitor's logo and
 * name, then requests the rooms by exhibitor id on an IO thread and adds them to LiveAdapter on
 * the main thread, but only when the reply code passes. Each row shows a platform's logo, its name
 * and the first scheduled slot. Tapping the row's button opens the live URL in the in-app web view
 * and closes the popup.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.user.ExhibitorLivingRoomListResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LivingDialog extends BasePopupView {

    private ExhibitionResp mExhibitionResp;

    public LivingDialog(Context context, ExhibitionResp exhibitionResp) {
        super(context);
        mExhibitionResp = exhibitionResp;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView icon = findViewById(R.id.icon);
        // Loads the logo with corners rounded to a radius of 20.
        GlideUtil.loadRadiusImage(mExhibitionResp.logo, icon, 20);
        TextView name = findViewById(R.id.name);
        name.setText(MMKVUtil.getInstance().translate(mExhibitionResp.name_en, mExhibitionResp.name_zh));
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        RecyclerView ry_live = findViewById(R.id.ry_live);
        LiveAdapter mLiveAdapter = new LiveAdapter();
        ry_live.setAdapter(mLiveAdapter);

        RetrofitUtils.getInstance().create()
                .queryExhibitorList(mExhibitionResp.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ExhibitorLivingRoomListResp>>>() {
                    @Override
                    public void onError(String errorMsg) {
                        // On failure the popup only shows a toast; the list stays empty.
                        ToastUtils.showShort("获取展商数据失败");
                    }

                    @Override
                    public void onNext(BaseResp<List<ExhibitorLivingRoomListResp>> resp) {
                        // A reply whose getCode() is false adds nothing and shows no message.
                        if (resp.getCode()) {
                            mLiveAdapter.addData(resp.data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_living_layou;
    }

    private class LiveAdapter extends BaseQuickAdapter<ExhibitorLivingRoomListResp, BaseViewHolder> {

        public LiveAdapter() {
            super(R.layout.pop_living_item);
        }


        @Override
        protected void convert(BaseViewHolder baseViewHolder, ExhibitorLivingRoomListResp item) {
            TextView name = baseViewHolder.getView(R.id.tv_name);
            TextView tv_copy = baseViewHolder.getView(R.id.tv_copy);
            TextView tv_time = baseViewHolder.getView(R.id.tv_time);
            ImageView icon = baseViewHolder.getView(R.id.iv_icon);

            GlideUtil.loadImage(item.platform.logo, icon);
            // Row names follow the static MyApp.isEn flag, while the header name uses MMKVUtil's
            // translate.
            name.setText(MyApp.isEn ? item.platform.name_en : item.platform.name_zh);
            tv_copy.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseWebViewActivity.start(v.getContext(), item.live_url);
                    // Closes the outer popup after starting the web page; the inner adapter class
                    // can reach dismiss because it is not static.
                    dismiss();

                }
            });
            // Only the first slot in dates is shown: its month and day, then its start and end
            // times. tv_time is not set when dates is empty.
            if (item.dates.size() > 0) {
                tv_time.setText(TextUtil.getTimeMMDD(item.dates.get(0).start_time) + " " + TextUtil.getTimeMill24(item.dates.get(0).start_time)
                        + "-" + TextUtil.getTimeMill24(item.dates.get(0).end_time));
            }

        }
    }
}
