/*
 * Shows one message in a dialog with a confirm button and an optional cancel button, calling
 * OnConfirmListener only on confirm.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bratalin.dymicticket.R;
import com.lxj.xpopup.core.BasePopupView;

public class CustomTipsDialog extends BasePopupView {
    private String title;
    private String content;
    private OnConfirmListener mOnConfirmListener;
    /**
     * When true, onCreate removes the cancel button with GONE so only confirm remains; the
     * one-argument constructor leaves it false.
     */
    private boolean hideCancel = false;

    public CustomTipsDialog(Context context) {
        super(context);
    }

    public CustomTipsDialog(Context context, String content, boolean hideCancel) {
        super(context);
        this.content = content;
        this.hideCancel = hideCancel;
    }

    public interface OnConfirmListener {
        void click();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        if(hideCancel){
            tvCancel.setVisibility(View.GONE);
        }else{
            tvCancel.setVisibility(View.VISIBLE);
        }
        // A null or empty content shows as an empty message rather than failing.
        tvContent.setText(TextUtils.isEmpty(content) ? "" : content);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Cancel only dismisses. Confirm dismisses first and then runs the listener, if one is
            // set.
            dismiss();
            if (mOnConfirmListener != null) {
                mOnConfirmListener.click();
            }
        });
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.custom_tips_dialog_layout;
    }

}
