/*
 * Lists exhibition activities handed over by the caller. start() serialises the list to JSON in
 * the "data" extra, and initData parses it back and feeds it to ActivityAdapter. Tapping a row
 * opens ExhibitionActivityDetailActivity for that item. The nested ActivityAdapter is public and
 * static so the detail screen can reuse the same row layout and binding.
 */
package com.bratalin.dymicticket.busi.show.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityExhibitionListBinding;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionDetailActivityResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ExhibitionActivityListActivity extends BaseActivity<ActivityExhibitionListBinding, BaseViewModel> {
    private ActivityAdapter activityAdapter;

    public static void start(Context context, List<ExhibitionDetailActivityResp> exhibitionDetailActivityResps) {
        Intent intent = new Intent(context, ExhibitionActivityListActivity.class);
        // The list travels as one JSON string rather than as Parcelable objects, so
        // ExhibitionDetailActivityResp only has to be serialisable by Gson.
        intent.putExtra("data", new Gson().toJson(exhibitionDetailActivityResps));
        context.startActivity(intent);
    }

    @Override
    protected String setTitle() {
        return "活动列表";
    }

    @Override
    public void initData() {
        super.initData();
        activityAdapter = new ActivityAdapter();
        binding.ryGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.ryGoods.setAdapter(activityAdapter);
        String data = getIntent().getStringExtra("data");
        // The anonymous subclass captures the generic List<ExhibitionDetailActivityResp> type so
        // Gson builds typed elements instead of generic maps.
        Type type = new TypeToken<List<ExhibitionDetailActivityResp>>() {
        }.getType();
        List<ExhibitionDetailActivityResp> resps = new Gson().fromJson(data, type);
        // Rows appear in the same order as the list passed to start().
        activityAdapter.addData(resps);
        activityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's own data list, which holds the parsed items
                // in order.
                ExhibitionDetailActivityResp exhibitionDetailActivityResp = activityAdapter.getData().get(position);
                // exhibitor_id goes into the showId slot and id into the activityId slot, matching
                // the parameter order of the detail screen's start method.
                ExhibitionActivityDetailActivity.start(ExhibitionActivityListActivity.this, exhibitionDetailActivityResp.exhibitor_id, exhibitionDetailActivityResp.id);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibition_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Binds one ExhibitionDetailActivityResp per row of ry_exhibtion_activity_layout. It is used
     * by this list and by the detail screen's related-activities list.
     */
    public static class ActivityAdapter extends BaseQuickAdapter<com.bratalin.dymicticket.resp.exhibition.ExhibitionDetailActivityResp, BaseViewHolder> {

        public ActivityAdapter() {
            super(R.layout.ry_exhibtion_activity_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, ExhibitionDetailActivityResp item) {
            // Only name_zh and img_url are shown; no other field of the item is bound.
            holder.setText(R.id.tv_title, item.name_zh);
            GlideUtil.loadImage(item.img_url, (ImageView) holder.getView(R.id.iv_picture), 4);
        }
    }
}
