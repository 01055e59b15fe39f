/*
 * Shows one image full screen with zooming enabled, loaded by Glide from a path handed over
 * through start. A loading indicator stays up while the image loads, and tapping the image closes
 * the screen.
 */
package com.bratalin.dymicticket.busi.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityPreviewImgBinding;
import com.bratalin.dymicticket.util.LoadingUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class PreviewImageActivity extends BaseActivity<ActivityPreviewImgBinding, BaseViewModel> {


    @Override
    protected String setTitle() {
        return "";
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_img;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        String path = getIntent().getStringExtra("path");
        // The loading indicator is shown before the request starts and is dismissed in both
        // listener callbacks, so it closes whether the image loads or fails.
        LoadingUtil.show(this);
        binding.photoView.setZoomable(true);
        Glide.with(this).load(path).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                LoadingUtil.dismiss();
                // Returning false lets Glide carry on with its normal handling, so the view still
                // receives the image or the error state.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                LoadingUtil.dismiss();
                return false;
            }
        }).into(binding.photoView);

        // A tap on the image finishes the activity.
        binding.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Callers pass the image path or URL that Glide will load; it travels in the path extra.
     */
    public static void start(Context mContext, String path) {
        Intent intent = new Intent(mContext, PreviewImageActivity.class);
        intent.putExtra("path", path);
        mContext.startActivity(intent);
    }
}
