// Stand-in for PlayerBase's BaseVideoView (the library is not served here): a FrameLayout that
// plays its DataSource with android.widget.VideoView and tells the receivers of its ReceiverGroup
// of start (when the video is prepared and playing), completion and errors, with PlayerBase's
// event codes.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.IReceiver;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

public class BaseVideoView extends FrameLayout {
    /** Error code sent to the receivers for a missing source or a player error. */
    public static final int ERROR_EVENT_COMMON = -88011;

    private final VideoView videoView;
    private ReceiverGroup receiverGroup;
    private DataSource dataSource;
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private boolean looping;
    private boolean started;
    private boolean paused;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new VideoView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (aspectRatio == AspectRatio.AspectRatio_MATCH_PARENT) {
                    setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                            getDefaultSize(0, heightMeasureSpec));
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        };
        videoView.setOnPreparedListener(mp -> {
            if (mp != null) {
                mp.setLooping(looping);
            }
            if (started && !paused) {
                dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START);
            }
        });
        videoView.setOnCompletionListener(mp -> {
            started = false;
            dispatchPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            started = false;
            dispatchError();
            return true;
        });
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        videoView.requestLayout();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setReceiverGroup(ReceiverGroup receiverGroup) {
        this.receiverGroup = receiverGroup;
    }

    public void start() {
        if (dataSource == null || TextUtils.isEmpty(dataSource.getData())) {
            dispatchError();
            return;
        }
        started = true;
        paused = false;
        videoView.setVideoPath(dataSource.getData());
        videoView.start();
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            videoView.pause();
        }
    }

    public void resume() {
        if (started && paused) {
            paused = false;
            videoView.start();
        }
    }

    public void stop() {
        if (started) {
            started = false;
            paused = false;
            videoView.stopPlayback();
        }
    }

    /**
     * Events go out with a null Bundle and only these few codes, while PlayerBase sends many more
     * player events, often carrying data.
     */
    private void dispatchPlayerEvent(int eventCode) {
        if (receiverGroup != null) {
            for (IReceiver receiver : receiverGroup.getReceivers()) {
                receiver.onPlayerEvent(eventCode, null);
            }
        }
    }

    private void dispatchError() {
        if (receiverGroup != null) {
            for (IReceiver receiver : receiverGroup.getReceivers()) {
                receiver.onErrorEvent(ERROR_EVENT_COMMON, null);
            }
        }
    }
}
