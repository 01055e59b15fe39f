/*
 * Draws the pages of an MZBanner guide, with each page showing a drawable given as an Integer and
 * loaded through Glide. createView inflates the page and keeps its views in fields, and onBind
 * then fills those views. Only the page at position 2 shows the skip button, which forwards taps
 * to SkipListener.
 */
package com.bratalin.dymicticket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bratalin.dymicticket.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class GuildAdapter implements MZViewHolder<Integer> {
    /**
     * Set by createView and used by onBind, so each holder instance binds the one view it created.
     */
    private ImageView ivBanner;
    private TextView tvSkip;
    private SkipListener mSkipListener;

    @Override
    public View createView(Context context) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.guilde_item, null);
        ivBanner = (ImageView) view.findViewById(R.id.iv_banner);
        tvSkip = (TextView) view.findViewById(R.id.tv_skip);
        return view;
    }

    /**
     * Can be set at any time before a tap, because the click handler reads the field only when the
     * tap happens.
     */
    public void setSkipListener(SkipListener mSkipListener) {
        this.mSkipListener = mSkipListener;
    }

    @Override
    public void onBind(Context context, int position, Integer data) {
        // 数据绑定
        Glide.with(context).load(data).into(ivBanner);
        // Only the third page, at position 2, shows the skip button; every other position hides it
        // again, since views may be reused.
        if (position==2){
            tvSkip.setVisibility(View.VISIBLE);
        }else {
            tvSkip.setVisibility(View.GONE);
        }
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on skip does nothing.
                if (mSkipListener!=null){
                    mSkipListener.onSkip();
                }
            }
        });

    }


    public interface SkipListener{
        void onSkip();
    }
}
