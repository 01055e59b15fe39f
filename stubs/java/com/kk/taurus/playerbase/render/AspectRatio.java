// Stand-in for PlayerBase's AspectRatio (the library is not served here).
package com.kk.taurus.playerbase.render;

public enum AspectRatio {
    /** Keeps the video's own proportions inside the view. */
    AspectRatio_FIT_PARENT,
    /** Stretches the video to the view's size. */
    AspectRatio_MATCH_PARENT
}
