/*
 * A confirmation popup asking whether to replace the WeChat account bound to a phone number. The
 * phone fills the first placeholder of the message and the nickname the second. Cancel closes the
 * popup, and confirm calls OnConfirmListener.confirm and then closes.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bratalin.dymicticket.R;
import com.lxj.xpopup.core.BasePopupView;

public class BindOfficialDialog extends BasePopupView {
    private String phone;
    private String nickname;
    /**
     * Public, so it can be set directly or through the setter below. The confirm handler reads it
     * at click time.
     */
    public OnConfirmListener mOnConfirmListener;

    public void setmOnConfirmListener(OnConfirmListener mOnConfirmListener) {
        this.mOnConfirmListener = mOnConfirmListener;
    }

    public BindOfficialDialog(@NonNull Context context,String phone,String nickname) {
        super(context);
        this.phone=phone;
        this.nickname=nickname;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_bind_official;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTip = findViewById(R.id.content);
        tvTip.setText(String.format("%s已绑定微信“%s”，确认更换微信？",phone,nickname));
        LinearLayout lyCancel = findViewById(R.id.cancel);
        LinearLayout lyConfirm = findViewById(R.id.confirm);
        lyCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
        lyConfirm.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Without a listener, confirm neither reports nor dismisses, and the popup stays
                // open.
                if(mOnConfirmListener!=null){
                    mOnConfirmListener.confirm();
                    dismiss();
                }
            }
        });
    }
    public interface OnConfirmListener {
        void confirm();
    }
}
