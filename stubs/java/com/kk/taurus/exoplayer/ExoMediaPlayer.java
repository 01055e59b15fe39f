// Stand-in for PlayerBase's ExoPlayer decoder plugin (the library is not served here). The
// stand-in BaseVideoView plays through android.widget.VideoView, so there is no decoder to add.
package com.kk.taurus.exoplayer;

import android.content.Context;

public class ExoMediaPlayer {
    public static void init(Context context) {
    }
}
