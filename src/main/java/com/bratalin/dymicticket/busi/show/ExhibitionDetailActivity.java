/*
 * Shows one exhibitor's detail screen. start passes the exhibitor id as the "id" extra, and
 * initData reads it back, shows a loading state and asks ExhibitionViewModel for the detail. The
 * ViewModel answers through its getDetailData event. A null value switches the screen to the error
 * layout; otherwise the header views are filled and three horizontal lists (activities, goods,
 * projects) get their items before the success layout replaces the loading one. The three nested
 * adapters each map one response item onto one row layout.
 */
package com.bratalin.dymicticket.busi.show;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.show.activity.ExhibitionActivityListActivity;
import com.bratalin.dymicticket.databinding.ActivityExhibitionDetailBinding;
import com.bratalin.dymicticket.entity.ExhibitionDetailEntity;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionDetailActivityResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.home.ProjectResp;
import com.bratalin.dymicticket.util.GlideUtil;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseActivity;

public class ExhibitionDetailActivity extends me.goldze.mvvmhabit.base.BaseActivity<ActivityExhibitionDetailBinding, ExhibitionViewModel> {
    /**
     * Exhibitor id from the launching intent, or -1 when the extra is missing; even then it is
     * sent to the query, as the string "-1".
     */
    private int id;
    /**
     * Switches binding.llParent between the loading, empty, error and content layouts. It is built
     * in showStatus at the start of initData, before the detail observer that uses it is
     * registered.
     */
    private StatusLayoutManager statusLayoutManager;
    private ExhibitionProjectAdapter exhibitionProjectAdapter;
    private ExhibitionActivityAdapter exhibitionActivityAdapter;
    private ExhibitionGoodsAdapter exhibitionGoodsAdapter;

    /**
     * The id is stored under the key "id", the same key initData reads with getIntExtra.
     */
    public static void start(Context context, int exhibitionId) {
        Intent starter = new Intent(context, ExhibitionDetailActivity.class);
        starter.putExtra("id", exhibitionId);
        context.startActivity(starter);
    }

    @Override
    protected String setTitle() {
        // The visible title comes from binding.tvTitle, set in initData, not from this hook.
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public ExhibitionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ExhibitionViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibition_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Shows the loading layout at once, so it stays up until the detail observer picks error or
     * success.
     */
    private void showStatus() {
        statusLayoutManager = new StatusLayoutManager.Builder(binding.llParent)
                .setEmptyLayout(R.layout.layout_status_layout_manager_empty)
                .setErrorLayout(R.layout.layout_status_layout_manager_error)
                .setLoadingLayout(R.layout.common_loading_layout)
                .build();
        statusLayoutManager.showLoadingLayout();
    }

    @Override
    public void initData() {
        super.initData();
        showStatus();
        id = getIntent().getIntExtra("id", -1);
        binding.tvTitle.setText("展商详情");
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewModel.queryExhibitionDetail(String.valueOf(id));
        exhibitionProjectAdapter = new ExhibitionProjectAdapter();
        exhibitionActivityAdapter = new ExhibitionActivityAdapter();
        exhibitionGoodsAdapter = new ExhibitionGoodsAdapter();
        binding.ryActivity.setAdapter(exhibitionActivityAdapter);
        binding.ryProduct.setAdapter(exhibitionGoodsAdapter);
        binding.ryProject.setAdapter(exhibitionProjectAdapter);

        // Each list gets its own horizontal LinearLayoutManager, because a RecyclerView will not
        // accept a layout manager already attached to another.
        binding.ryActivity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.ryProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.ryProject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));



        // Each list shows this shared item while it has no rows, for example when the response
        // holds an empty list.
        exhibitionActivityAdapter.setEmptyView(R.layout.common_error_item_layout);
        exhibitionGoodsAdapter.setEmptyView(R.layout.common_error_item_layout);
        exhibitionProjectAdapter.setEmptyView(R.layout.common_error_item_layout);

        // Tapping any activity opens the list screen with all of the adapter's items; the clicked
        // position is not used.
        exhibitionActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ExhibitionActivityListActivity.start(ExhibitionDetailActivity.this, exhibitionActivityAdapter.getData());
            }
        });

        // Receives null after ViewModel.onError and the combined entity after a successful fetch.
        viewModel.uiChangeObservable.getDetailData.observe(this, new Observer<ExhibitionDetailEntity>() {
            @Override
            public void onChanged(ExhibitionDetailEntity exhibitionDetailEntity) {
                if (exhibitionDetailEntity == null) {
                    statusLayoutManager.showErrorLayout();
                    return;
                }
                // Past the null check on the entity, its detail response and that response's data
                // are taken to be non-null.
                ExhibitionResp exhibitionDetailResp = exhibitionDetailEntity.exhibitionDetailResp.data;
                GlideUtil.loadImage(exhibitionDetailResp.logo, binding.ivPicture, 4);
                binding.tvDesc.setText(exhibitionDetailResp.introduction_zh);
                binding.tvCode.setText(exhibitionDetailResp.code);
                binding.tvName.setText(exhibitionDetailResp.name_zh);
                // An is_live of 1 picks the blue background; any other value, such as 0, gives the
                // white one.
                binding.llLiving.setBackgroundResource(exhibitionDetailResp.is_live == 1 ? R.drawable.bg_blue_r_4 : R.drawable.bg_white_r_10);
                // The handler captures this emission's response, so the page opened is the website
                // of the latest detail shown.
                binding.llOfficeNet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebViewActivity.start(ExhibitionDetailActivity.this, exhibitionDetailResp.website);
                    }
                });

                // addData appends to each adapter's current items, so every emission adds rows
                // rather than replacing them.
                exhibitionActivityAdapter.addData(exhibitionDetailEntity.getExhibitionDetailActivityResps().data);
                exhibitionGoodsAdapter.addData(exhibitionDetailEntity.getExhibitionDetailGoodsResps().data);
                exhibitionProjectAdapter.addData(exhibitionDetailEntity.getExhibitionDetailProjectResps().data);
                // Reached only after all views and lists are filled, so the content appears in one
                // step.
                statusLayoutManager.showSuccessLayout();
            }
        });
    }

    /**
     * The tag comes from the project's label name and the body from its content, so label must be
     * non-null.
     */
    private static class ExhibitionProjectAdapter extends BaseQuickAdapter<ProjectResp, BaseViewHolder> {
        public ExhibitionProjectAdapter() {
            super(R.layout.ry_exhibition_shower_detail_project_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ProjectResp exhibitionDetailProjectResp) {
            baseViewHolder.setText(R.id.tv_tag, exhibitionDetailProjectResp.label.name_zh)
                    .setText(R.id.tv_content, exhibitionDetailProjectResp.content);
        }
    }

    private static class ExhibitionActivityAdapter extends BaseQuickAdapter<ExhibitionDetailActivityResp, BaseViewHolder> {
        public ExhibitionActivityAdapter() {
            super(R.layout.ry_exhibition_shower_detail_activity_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ExhibitionDetailActivityResp exhibitionDetailActivityResp) {
            ImageView ivActivity = baseViewHolder.getView(R.id.iv_picture);
            GlideUtil.loadImage(exhibitionDetailActivityResp.img_url, ivActivity, 4);
            baseViewHolder.setText(R.id.tv_title, exhibitionDetailActivityResp.name_zh);
        }
    }

    /**
     * Goods reuse the activity item layout and render as the same picture-and-title card, with the
     * image from logo_url.
     */
    private static class ExhibitionGoodsAdapter extends BaseQuickAdapter<ProductResp, BaseViewHolder> {
        public ExhibitionGoodsAdapter() {
            super(R.layout.ry_exhibition_shower_detail_activity_item_layout);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ProductResp product) {
            ImageView ivActivity = baseViewHolder.getView(R.id.iv_picture);
            GlideUtil.loadImage(product.logo_url, ivActivity, 4);
            baseViewHolder.setText(R.id.tv_title, product.name_zh);
        }
    }
}
