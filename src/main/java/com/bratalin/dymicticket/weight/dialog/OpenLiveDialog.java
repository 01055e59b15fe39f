/*
 * Centered popup that shows a live stream's logo, localized name and stream address, plus a time
 * window labeled with today's date. All data arrives through the constructor and is rendered once
 * in onCreate. Its only button closes the popup.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.user.LivingListResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.lxj.xpopup.core.BasePopupView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OpenLiveDialog extends BasePopupView {
    private LivingListResp livingListResp;
    private String start;
    private String end;
    private String url;
    public OpenLiveDialog(Context context, LivingListResp livingListResp,String start,String end,String url) {
        super(context);
        this.livingListResp = livingListResp;
        this.start = start;
        this.end = end;
        this.url = url;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_open_live_dialog_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvDate = findViewById(R.id.tv_date);
        ImageView ivIcon = findViewById(R.id.iv_icon);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvUrl = findViewById(R.id.tv_url);

        // livingListResp is dereferenced without a check, so it must be non-null. translate picks
        // between the English and Chinese names.
        GlideUtil.loadImage(livingListResp.logo,ivIcon);
        tvName.setText(MMKVUtil.getInstance().translate(livingListResp.name_en,livingListResp.name_zh));
        tvUrl.setText(String.format("直播地址：%s",url));

        // The date is the device's current day in its default time zone, not taken from start or
        // end. The label reads that day followed by "start-end".
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy年MM月dd日");

        String day = sdfDate.format(new Date(System.currentTimeMillis()));

        tvDate.setText(day+" "+start+"-"+end);

        // Despite the view id, this button only closes the popup.
        findViewById(R.id.tv_search).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });
    }
}
