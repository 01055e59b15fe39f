/*
 * Popup that shows the title and content of a MessageBoxResp message. The check button closes the
 * popup and, when the message's show_type is 1, passes the whole response to
 * BannerUtil.messageJump. The close icon only dismisses.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.home.MessageBoxResp;
import com.bratalin.dymicticket.util.BannerUtil;
import com.lxj.xpopup.core.BasePopupView;

public class MsgDialog extends BasePopupView {
    private MessageBoxResp mMessageBoxResp;
    private TextView tvTitle;
    private TextView tv_content;
    private TextView tv_check;

    public MsgDialog(Context context, MessageBoxResp messageBoxResp) {
        super(context);
        mMessageBoxResp = messageBoxResp;
    }

    /**
     * Replaces the shown message in place. The text views are assigned in onCreate, so this must
     * only be called after the popup has been created.
     */
    public void update(MessageBoxResp messageBoxResp) {
        mMessageBoxResp = messageBoxResp;
        setDataS();
    }

    private void setDataS() {
        tvTitle.setText(mMessageBoxResp.message.title);
        tv_content.setText(mMessageBoxResp.message.content);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvTitle = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_check = findViewById(R.id.tv_check);
        setDataS();
        tv_check.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The popup is dismissed before the jump, which uses the clicked view's context.
                if (mMessageBoxResp.message.show_type == 1) {
                    BannerUtil.getInstance().messageJump(v.getContext(), mMessageBoxResp);
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_msg_layou;
    }
}
