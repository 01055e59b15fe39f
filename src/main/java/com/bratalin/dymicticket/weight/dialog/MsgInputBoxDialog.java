/*
 * Centered popup that shows a title and a text field and hands the entered text to InputListener
 * on confirm. The title given to the constructor is stored and applied in onCreate, after initView
 * has looked up the views.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bratalin.dymicticket.R;
import com.lxj.xpopup.core.CenterPopupView;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MsgInputBoxDialog extends CenterPopupView {
    private TextView tvTitle;
    private String title;
    private EditText etContent;
    private TextView tvConfirm;
    private InputListener mInputListener;

    public MsgInputBoxDialog(Context context, String mTvTitle) {
        super(context);
        title = mTvTitle;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        tvTitle.setText(title);
    }

    private ImageView ivDismiss;
    private CardView cdInput;

    private void initView() {
        cdInput = findViewById(R.id.cd_input);
        tvTitle = findViewById(R.id.tv_title);
        etContent = findViewById(R.id.et_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivDismiss = findViewById(R.id.iv_dismiss);
        ivDismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only rejects a zero-length entry, so text made only of spaces
                // passes. On empty input a toast is shown and the popup stays open.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.showShort("输入不可为空!");
                    return;
                }
                // Without a listener, confirm does nothing and the popup stays open. With a
                // listener, the text is delivered before the popup is dismissed.
                if (mInputListener != null) {
                    mInputListener.onInputConfirm(etContent.getText().toString());
                    dismiss();
                }
            }
        });
    }

    public void setInputListener(InputListener inputListener) {
        mInputListener = inputListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_msg_input_box_layout;
    }


    public interface InputListener {
        void onInputConfirm(String content);
    }
}
