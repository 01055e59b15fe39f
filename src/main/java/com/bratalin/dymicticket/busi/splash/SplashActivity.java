/*
 * Runs the launch screen. It finishes a duplicate launcher instance and applies the stored
 * language. It then either logs in as a guest or refreshes the token through SplashViewModel. The
 * isChangeUserFragment result decides what is shown: an image ad (type 1), a video ad (type 2), or
 * nothing. Each path either posts a SplashEvent on RxBus or goes straight to MainActivity. Every
 * SplashEvent starts a SplashCountDownTimer that writes seconds into tvSkip and, for non-video
 * ads, moves on to MainActivity when it finishes. Tapping an ad sets isClick and opens the link,
 * and onResume later forwards to MainActivity.
 */
package com.bratalin.dymicticket.busi.splash;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.databinding.ActivitySplashBinding;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.util.BannerUtil;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.SplashEvent;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.BaseReceiver;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    public static final int LOGIN_CODE_REQUEST = 1001;
    private SplashCountDownTimer mSplashCountDownTimer;
    /**
     * Holds the last ad type received. The initial 3 matches neither 1 nor 2, so the timer treats
     * the screen as non-video until an ad says otherwise.
     */
    private int adType = 3;

    @Override
    public int getCustomStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while the screen is hidden, so onFinish cannot launch MainActivity
        // behind another screen such as the ad's web page.
        if (mSplashCountDownTimer != null) {
            mSplashCountDownTimer.cancel();
        }
        if (binding.videoView != null) {
            binding.videoView.pause();
        }

    }

    /**
     * Set when an image or video ad is tapped. The web page opens on top, and when the user comes
     * back onResume reads this flag to continue to MainActivity.
     */
    private boolean isClick = false;

    @Override
    public void onResume() {
        super.onResume();
        // onPause cancelled the timer when the ad page opened, so this branch is what moves the
        // user on after viewing the ad.
        if (isClick) {
            startActivity(MainActivity.class);
            finish();
        }
        if (binding.videoView != null) {
            binding.videoView.resume();
        }
    }

    /**
     * Sets or clears FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS together. The window either covers
     * the status bar region or returns to normal layout.
     */
    private void full(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public boolean userDarkModel() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // When a task already exists and the app is opened again from the launcher, this extra
        // splash instance closes itself. It returns before any login or ad work, leaving the
        // existing task in front.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        if (binding.videoView != null) {
            binding.videoView.stop();
        }
        // Applies the saved language choice to the default locale and the resource configuration.
        updateLan();


    }

    @Override
    public void initData() {
        super.initData();
        // Default skip handler for the case where no ad arrives; the ad branches below replace it.
        binding.lySkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.videoView.stop();
                goMain();
            }
        });
        // With no stored jwt the app starts as a guest. With a jwt, the token is refreshed only
        // when UserUtil reports a logged-in user; otherwise guest login is used again.
        if (TextUtils.isEmpty(MMKVUtil.getInstance().getString(MMKVUtil.jwt))) {
            viewModel.requestGuestLogin();
        } else {
            if (UserUtil.isLogin()) {
                viewModel.refreshToken();
            } else {
                viewModel.requestGuestLogin();
            }
        }
        // Any value on refreshTokenEvent opens LoginMainActivity with FLAG_ACTIVITY_NEW_TASK. The
        // integer itself is not read, and this screen is not finished.
        viewModel.uiChangeObservable.refreshTokenEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {


                Intent intent = new Intent(SplashActivity.this, LoginMainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);


            }
        });

        viewModel.uiChangeObservable.isChangeUserFragment.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LogUtils.e("启动时间4",System.currentTimeMillis());
                // An AdResp chooses the ad path by its type. A Boolean or any other value means no
                // ad, so a 3000 ms event is posted and MainActivity opens at once.
                if (o instanceof AdResp) {
                    AdResp adResp = (AdResp) o;
                    binding.lySkip.setVisibility(View.VISIBLE);
                    adType = adResp.type;
                    // Image ad: the picture is shown and a 5000 ms countdown is requested. Tapping
                    // the picture logs the click through BannerUtil, stops the video view and
                    // opens link_url.
                    if (adResp.type == 1) {
                        //广告
                        binding.lySkip.setClickable(true);
                        binding.lySkip.setEnabled(true);
                        String imgUrl = adResp.img_url;
                        GlideUtil.loadImagenoplace(imgUrl, binding.ivSplash);
                        // A type 1 event with 5000 ms makes the timer count down; for example,
                        // 3400 ms left shows 3. At the end goMain runs, because adType is not 2.
                        RxBus.getDefault().post(new SplashEvent(1, imgUrl, 5000));
                        binding.ivSplash.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                isClick = true;
                                BannerUtil.getInstance().clickAd(((AdResp) o).id, "ad");
                                binding.videoView.stop();
                                BaseWebViewActivity.start(view.getContext(), adResp.link_url);
                            }
                        });
                        binding.lySkip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goMain();
                            }
                        });
                    } else if (adResp.type == 2) {
                        //广告视频
                        binding.videoView.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
                        // Video ad: playback starts right away, but the countdown is requested
                        // only once the player reports its start event, so the 5000 ms count lines
                        // up with the video.
                        String video = adResp.video_url;
                        DataSource dataSource = new DataSource(video);
                        binding.videoView.setDataSource(dataSource);

                        binding.lySkip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goMain();
                            }
                        });

                        binding.videoClick.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isClick = true;
                                binding.videoView.stop();
                                BannerUtil.getInstance().clickAd(((AdResp) o).id, "ad");
                                BaseWebViewActivity.start(v.getContext(), ((AdResp) o).link_url);
                            }
                        });
                        // The receiver group turns player events into navigation. Completion goes
                        // to MainActivity, the start event posts a type 2 SplashEvent, and a
                        // player error posts a 3000 ms event.
                        ReceiverGroup group = new ReceiverGroup();
                        group.addReceiver("complete_cover", new BaseReceiver(SplashActivity.this) {
                            @Override
                            public void onPlayerEvent(int eventCode, Bundle bundle) {
                                // playback complete
                                if (eventCode == -99016) {
                                    goMain();
                                } else if (eventCode == -99015) {
                                    // video started, begin the countdown
                                    RxBus.getDefault().post(new SplashEvent(2, video, 5000));
                                }
                            }

                            @Override
                            public void onErrorEvent(int errorCode, Bundle bundle) {

                                // Event type -1 is not 2, so the ticks count down. adType is 2
                                // here, so the skip text stays blank, and onFinish only enables
                                // the skip control rather than leaving.
                                RxBus.getDefault().post(new SplashEvent(-1, "", 3000));
                            }

                            @Override
                            public void onReceiverEvent(int eventCode, Bundle bundle) {

                            }
                        });
                        binding.videoView.setReceiverGroup(group);
                        binding.videoView.start();
                    } else {
                        // Any other ad type installs the video-stopping skip handler and requests
                        // a 4000 ms countdown, which ends in goMain because adType is neither 1
                        // nor 2.
                        skip();
                        RxBus.getDefault().post(new SplashEvent(-1, "", 4000));
                    }

                } else if (o instanceof Boolean) {
                    RxBus.getDefault().post(new SplashEvent(-1, "", 3000));
                    goMain();
                } else {
                    RxBus.getDefault().post(new SplashEvent(-1, "", 3000));
                    goMain();
                }

            }
        });

        // Every SplashEvent posted on RxBus starts a fresh timer with the event's type and time
        // and a 1000 ms tick. The field holds the newest timer, which goMain and onPause cancel.
        mSubscription = RxBus.getDefault().toObservable(SplashEvent.class)
                .subscribe(new Consumer<SplashEvent>() {
                    @Override
                    public void accept(SplashEvent baseEventWrapper) throws Exception {

                        mSplashCountDownTimer = new SplashCountDownTimer(baseEventWrapper.type, baseEventWrapper.time, 1000);
                        mSplashCountDownTimer.start();
                    }
                });
        // Registered with RxSubscriptions so onDestroy can remove it again.
        RxSubscriptions.add(mSubscription);

    }

    /**
     * Ticks once per interval and shows seconds in tvSkip. Its own type, taken from the
     * SplashEvent, decides whether the number counts down or up. The outer adType decides whether
     * the number is shown and what onFinish does.
     */
    private class SplashCountDownTimer extends CountDownTimer {

        private long millisInFuture;
        private int type;

        /**
         * @param millisInFuture    在调用{@link #start()}之后的millisInFuture就是调用 {@link #onFinish()}
         *                          方法之前的时间
         * @param countDownInterval 接收回调的时间间隔
         */
        public SplashCountDownTimer(int type, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.millisInFuture = millisInFuture;
            this.type = type;
            Log.i(TAG, "SplashCountDownTimer: " + millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {


            int ms;
            // Type 2 counts elapsed seconds: with 5000 ms in total and 3000 ms left, ms is (5000 -
            // 3000) / 1000 = 2. Other types show the remaining seconds; for example, 3400 ms left
            // gives 3.
            if (type == 2) {
                ms = (int) ((millisInFuture - millisUntilFinished) / 1000);
            } else {
                ms = (int) (millisUntilFinished / 1000);
            }
            // For a video ad the number is computed but blanked out.
            if (adType == 2) {
                binding.tvSkip.setText("");
            } else {
                binding.tvSkip.setVisibility(View.VISIBLE);
                // Integer division yields 0 during the last second, so 1 is shown instead and the
                // visible count never reaches zero before onFinish.
                if (ms==0){
                    ms=1;
                }
                binding.tvSkip.setText(String.valueOf(ms) );
            }


        }

        @Override
        public void onFinish() {
            binding.lySkip.setVisibility(View.VISIBLE);
            // Non-video screens leave when time runs out. A video keeps playing; instead the skip
            // control becomes usable, and completion is handled by the player receiver.
            if (adType != 2) {
                goMain();
            } else {
                binding.lySkip.setClickable(true);
                binding.lySkip.setEnabled(true);
                binding.tvSkip.setText("");
                skip();
            }
        }
    }

    /**
     * Replaces the skip handler with one that stops the video before calling goMain.
     */
    private void skip() {
        if (binding.lySkip != null) {
            binding.lySkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.videoView.stop();
                    goMain();
                }
            });
        }
    }

    private Disposable mSubscription;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.videoView != null) {
            binding.videoView.stop();
        }
        // Matches the add in initData, so the RxBus subscription is dropped together with the
        // activity.
        RxSubscriptions.remove(mSubscription);
    }


    private void goMain() {
        // Cancelling first keeps a running timer from reaching onFinish and calling goMain again
        // after this screen has finished.
        if (mSplashCountDownTimer != null) {
            mSplashCountDownTimer.cancel();
        }
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    private void updateLan() {
        // The stored isEn flag picks English; otherwise Chinese is used. Both the default Locale
        // and the resource configuration are set to the same language.
        if (MMKVUtil.getInstance().getBoolean(MMKVUtil.isEn)) {
            Locale.setDefault(Locale.ENGLISH);
            Configuration config = getResources().getConfiguration();
            config.locale = Locale.ENGLISH;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        } else {
            Locale.setDefault(Locale.CHINESE);
            Configuration config = getResources().getConfiguration();
            config.locale = Locale.CHINESE;
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isImmerStatusBar() {
        return false;
    }

    @Override
    public boolean isShowImmerStatusBar() {
        return false;
    }

}
