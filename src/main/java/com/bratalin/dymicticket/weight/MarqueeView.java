/*
 * Runs a ViewFlipper as a vertical ticker: every 3 seconds the shown text slides up out of view
 * while the next slides up from below. Each slide takes half a second. setMarqueeFactory fills the
 * flipper but does not start it. startFlipping starts only when there is more than one child, so
 * it has to be called after the items are set.
 */
package com.bratalin.dymicticket.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bratalin.dymicticket.weight.util.OnItemClickListener;

import java.util.List;

/**
 * Vertical text marquee: shows the factory's items one at a time, each sliding up out of view
 * as the next slides in, every 3 seconds while flipping. A tap reports the shown view, its item
 * and its position.
 */
public class MarqueeView extends ViewFlipper {
    private OnItemClickListener<View, Object> mOnItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // Values are fractions of the view's own height: 1 is one full height below, and -1 is one
        // full height above.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Replaces the shown items with the factory's views, starting from the first.
     */
    public void setMarqueeFactory(SimpleMF<?> factory) {
        removeAllViews();
        List<TextView> views = factory.createViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            final TextView view = views.get(i);
            // Each listener keeps its own position and reads the item listener only when the tap
            // happens, so the listener may be set before or after the items.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The second argument is whatever tag the factory put on the view.
                        mOnItemClickListener.onItemClickListener(v, v.getTag(), position);
                    }
                }
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void startFlipping() {
        // One item needs no flipping.
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }
}
