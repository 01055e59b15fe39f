/*
 * Shows one exhibition activity. It reads a show id and an activity id from the launching intent,
 * fetches the activity detail over Retrofit on an IO thread, and fills the images, title, text and
 * a list of related activities on the main thread. A StatusLayoutManager around llParent switches
 * between the error view and the content depending on the response. The related list reuses the
 * list screen's ActivityAdapter. Tapping an entry closes this screen and starts it again for the
 * tapped activity, so the new detail replaces this one rather than stacking on it.
 */
package com.bratalin.dymicticket.busi.show.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityExhibitionActivityDetailBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.ExhibitionActivityDetailResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionDetailActivityResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExhibitionActivityDetailActivity extends BaseActivity<ActivityExhibitionActivityDetailBinding, BaseViewModel> {
    /**
     * Entry point. Both ids travel as int extras and are read back under the same keys in
     * initData.
     */
    public static void start(Context context, int showId, int activityId) {
        Intent intent = new Intent(context, ExhibitionActivityDetailActivity.class);
        intent.putExtra("showId", showId);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);

    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is created before the request so the onNext callback can bind rows with it
        // and later look up tapped items from the same instance.
        ExhibitionActivityListActivity.ActivityAdapter activityAdapter = new ExhibitionActivityListActivity.ActivityAdapter();

        // Wraps llParent so the callbacks below can swap the content for the error layout or back
        // to the success layout.
        StatusLayoutManager statusLayoutManager = new StatusLayoutManager.Builder(binding.llParent)
                .setEmptyLayout(R.layout.common_error_layout)
                .setErrorLayout(R.layout.layout_status_layout_manager_error)
                .setLoadingLayout(R.layout.common_loading_layout).build();
        //展览id，活动id
        int showId = getIntent().getIntExtra("showId", 0);
        // Missing extras fall back to 0, and that value is sent to the server unchanged.
        int activityId = getIntent().getIntExtra("activityId", 0);
        // The request runs on the RxJava IO scheduler and its callbacks arrive on the Android main
        // thread, so views can be touched directly inside them.
        RetrofitUtils.getInstance().create().exhibitionActivityDetail(showId, activityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<ExhibitionActivityDetailResp>>() {
            @Override
            public void onError(String message) {
                // Failures reported through BaseObserver show the error layout, and no retry is
                // made.
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResp<ExhibitionActivityDetailResp> exhibitionActivityDetailRespBaseResp) {
                // getCode() yields a boolean. When it is true the data is bound; when it is false
                // the same error layout as onError is shown.
                if (exhibitionActivityDetailRespBaseResp.getCode()) {
                    statusLayoutManager.showSuccessLayout();
                    ExhibitionActivityDetailResp exhibitionActivityDetailResp = exhibitionActivityDetailRespBaseResp.data;
                    GlideUtil.loadImage(exhibitionActivityDetailResp.display_url, binding.ivPicture);
                    GlideUtil.loadImage(exhibitionActivityDetailResp.img_url, binding.ivConver);
                    binding.tvContent.setText(exhibitionActivityDetailResp.name_zh);
                    binding.tvDetail.setText(exhibitionActivityDetailResp.content);
                    // The layout manager and adapter are attached only after a successful
                    // response, so the list stays unbound on error.
                    binding.ryProduct.setLayoutManager(new LinearLayoutManager(ExhibitionActivityDetailActivity.this));
                    binding.ryProduct.setAdapter(activityAdapter);
                    // Each other_list entry is appended as a row that can be tapped.
                    activityAdapter.addData(exhibitionActivityDetailResp.other_list);
                    activityAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            // finish() runs first so the current detail closes and the restarted
                            // one takes its place. The adapter and its data stay reachable through
                            // the closure for the lookup below.
                            finish();
                            ExhibitionDetailActivityResp exhibitionDetailActivityResp = activityAdapter.getData().get(position);
                            // The tapped item's exhibitor_id is passed as the showId and its id as
                            // the activityId.
                            start(ExhibitionActivityDetailActivity.this, exhibitionDetailActivityResp.exhibitor_id, exhibitionDetailActivityResp.id);
                        }
                    });
                } else {
                    statusLayoutManager.showErrorLayout();
                }

            }
        });


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibition_activity_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
