/*
 * Shows a simple confirmation popup with a message and two buttons. Cancel only closes the popup.
 * Confirm closes it and then calls the optional click listener.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bratalin.dymicticket.R;
import com.lxj.xpopup.core.BasePopupView;

public class TipsDialog extends BasePopupView {
    private String title;
    private String content;
    private OnClickListener listener;

    public TipsDialog(Context context) {
        super(context);
    }

    /**
     * The listener is a View.OnClickListener and receives the confirm button as its view. The
     * title is stored, but onCreate does not display it.
     */
    public TipsDialog(Context context, OnClickListener onClickListener, String content, String title) {
        super(context);
        this.title = title;
        this.content = content;
        listener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_content = findViewById(R.id.tv_content);
        // A null or empty content shows as blank text.
        tv_content.setText(TextUtils.isEmpty(content) ? "" : content);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsDialog.this.dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs, so the listener may open
                // another popup without the two overlapping.
                TipsDialog.this.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.tips_dialog_layout;
    }
}
