/*
 * A consent popup built from the pop_agree_check_dialog layout. Two text links each open a web
 * page in BaseWebViewActivity, cancel just closes the popup, and the agree area reports acceptance
 * through AgreeCheckedListener before closing.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.lxj.xpopup.core.BasePopupView;

public class AgreePrivicyDialog extends BasePopupView {
    public void setAgreeCheckedListener(AgreeCheckedListener agreeCheckedListener) {
        this.agreeCheckedListener = agreeCheckedListener;
    }

    private AgreeCheckedListener agreeCheckedListener;

    public AgreePrivicyDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_agree_check_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvPricivy = findViewById(R.id.tv_privacy);
        TextView tvUserPermit = findViewById(R.id.tv_user_permit);
        LinearLayout lyAgree = findViewById(R.id.ly_agree);
        // Cancel closes the popup without calling any listener, so the caller sees no answer.
        findViewById(R.id.ly_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvPricivy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the policy page inside the app's web view activity. The popup stays open
                // underneath.
                BaseWebViewActivity.start(getContext(),"https://h5.ticket-portal.example/app.html#/provision",false);
            }
        });
        tvUserPermit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebViewActivity.start(getContext(),"https://h5.ticket-portal.example/app.html#/agreement",false);
            }
        });
        lyAgree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes only after onChecked runs. With no listener set, tapping agree
                // does nothing and the popup stays open.
                if(agreeCheckedListener!=null){
                    agreeCheckedListener.onChecked();
                    dismiss();
                }
            }
        });
    }
    public interface AgreeCheckedListener{
        void onChecked();
    }
}
