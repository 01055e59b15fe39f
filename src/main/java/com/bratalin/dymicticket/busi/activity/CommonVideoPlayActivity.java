/*
 * Plays one video whose address arrives as the "video_url" extra. start builds the launching
 * intent, initData reads the extra and starts playback once, without looping and stretched to fill
 * the view, and onDestroy stops the player before the base class tears the screen down.
 */
package com.bratalin.dymicticket.busi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityCommonVideoPlayBinding;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.render.AspectRatio;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class CommonVideoPlayActivity extends BaseActivity<ActivityCommonVideoPlayBinding, BaseViewModel> {
    private String videoUrl;

    /**
     * Callers should launch through here so that the extra key matches the one initData reads. A
     * null url is passed on to DataSource unchanged.
     */
    public static void start(Context mContext, String url) {
        Intent mIntent = new Intent(mContext, CommonVideoPlayActivity.class);
        mIntent.putExtra("video_url", url);
        mContext.startActivity(mIntent);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        videoUrl = getIntent().getStringExtra("video_url");
        Log.i(TAG, "initData:============="+videoUrl);
        binding.videoView.setLooping(false);
        binding.videoView.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
        binding.videoView.setDataSource(new DataSource(videoUrl));
        binding.videoView.start();
    }

    @Override
    protected void onDestroy() {
        // The null check lets destruction go ahead even when no binding exists. Playback is
        // stopped before the base class runs its own cleanup.
        if (binding != null) {
            binding.videoView.stop();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_common_video_play;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
