/*
 * Shows the user's media-card records page by page, grouped under year headers. Each onResume
 * restarts at page 1, and load-more asks for the next page. Each successful page is merged with
 * the records already shown and the whole list is regrouped. A failed request steps page back, so
 * the same page is asked for again.
 */
package com.bratalin.dymicticket.busi.media;

import android.os.Bundle;

import com.blankj.utilcode.util.TimeUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.MediaHistoryAdapter;
import com.bratalin.dymicticket.databinding.ActivityMediaAuditHistoryBinding;
import com.bratalin.dymicticket.entity.MediaHistoryEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.media.MediaAuditListResp;
import com.bratalin.dymicticket.resp.media.MediaAuditResp;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MediaAuditHistoryActivity extends BaseActivity<ActivityMediaAuditHistoryBinding, BaseViewModel> {


    private MediaHistoryAdapter mediaHistoryAdapter;

    @Override
    protected String setTitle() {
        return getString(R.string.media_audit_history_title);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_media_audit_history;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();


        mediaHistoryAdapter = new MediaHistoryAdapter();

        binding.smlHome.setEnableLoadMore(true);

        binding.ryList.setAdapter(mediaHistoryAdapter);
        mediaHistoryAdapter.setEmptyView(R.layout.common_error_layout);

        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before fetching; onError steps it back if the request
                // fails.
                page++;
                getData();
            }
        });
    }


    /**
     * Page of the current request; onResume resets it, load-more raises it and onError lowers it.
     */
    int page = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen reloads from page 1, which drops any groups built from later
        // pages.
        page = 1;
        getData();
    }

    private void getData() {
        RetrofitUtils.getInstance().create()
                .queryMediaCard(String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<MediaAuditListResp>>() {
                    @Override
                    public void onError(String message) {
                        binding.smlHome.finishLoadMore();
                        // Rolls back a failed load-more so the next attempt asks for the same
                        // page; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlHome.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<MediaAuditListResp> mediaAuditListRespBaseResp) {
                        // A response whose code check fails is ignored and leaves the list
                        // unchanged.
                        if (!mediaAuditListRespBaseResp.getCode()) {
                            return;
                        }
                        MediaAuditListResp data = mediaAuditListRespBaseResp.data;
                        processData(data.list);
                    }
                });
    }

    /**
     * Rebuilds the groups from the records already shown plus the new page, then replaces the
     * adapter's contents with the result.
     */
    private void processData(List<MediaAuditResp> list) {
        // On page 1 the existing rows are dropped first, so they are not collected again below.
        if (page == 1) {
            mediaHistoryAdapter.getData().clear();
        }
        List<MediaAuditResp> listResp = new ArrayList<>();

        // Header rows carry no record, so only record rows are gathered back into a flat list
        // before the new page is appended.
        for (MediaHistoryEntity mediaHistoryEntity : mediaHistoryAdapter.getData()) {
            if (mediaHistoryEntity.getMediaHistoryResp() != null) {
                listResp.add(mediaHistoryEntity.getMediaHistoryResp());
            }
        }
        listResp.addAll(list);


        // Groups records by the year of created_at; for example, two records from one year and one
        // from another give two groups, which become two headers and three record rows.
        Map<String, List<MediaAuditResp>> resultMap = new HashMap<>();
        for (MediaAuditResp mediaAuditResp : listResp) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(TimeUtils.string2Date(mediaAuditResp.created_at));
            String key = calendar.get(Calendar.YEAR) + "";
            if (resultMap.containsKey(key)) {
                resultMap.get(key).add(mediaAuditResp);
            } else {
                List<MediaAuditResp> mediaAuditResps = new ArrayList<>();
                mediaAuditResps.add(mediaAuditResp);
                resultMap.put(key, mediaAuditResps);
            }
        }
        List<MediaHistoryEntity> datas = new ArrayList<>();
        // HashMap keys come back in no particular order, so the year headers are not sorted;
        // records inside a group keep the order they arrived in.
        for (String key : resultMap.keySet()) {
            MediaHistoryEntity mediaHistoryEntity = new MediaHistoryEntity();
            // Type 1 is a year header holding only the year text; type 2 below wraps one record.
            mediaHistoryEntity.setType(1);
            mediaHistoryEntity.time = key;
            datas.add(mediaHistoryEntity);
            for (MediaAuditResp mediaAuditResp : resultMap.get(key)) {
                MediaHistoryEntity entity = new MediaHistoryEntity();
                entity.setType(2);
                entity.setMediaHistoryResp(mediaAuditResp);

                datas.add(entity);
            }

        }
        // Replaces the adapter contents with the regrouped rows.
        mediaHistoryAdapter.getData().clear();
        mediaHistoryAdapter.addData(datas);
        mediaHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
