/*
 * Bottom popup numeric keypad that builds a digit string one key press at a time and hands the
 * parsed number to a listener on confirm. Typed digits collect in a StringBuilder, and the input
 * TextView is refreshed from it after every digit or delete press. The buffer is cleared each time
 * the popup is shown. Confirm does nothing when the input is empty or no listener is set, and
 * rejects values over 100 with a translated toast.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.lxj.xpopup.core.BottomPopupView;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class NumberInputDialog extends BottomPopupView implements View.OnClickListener {
    private ConfirmListener mConfirmListener;

    private TextView tvInput;
    private TextView tvNum1;
    private TextView tvNum2;
    private TextView tvNum3;
    private TextView tvNum4;
    private TextView tvNum5;
    private TextView tvNum6;
    private TextView tvNum7;
    private TextView tvNum8;
    private TextView tvNum9;
    private TextView tvNum0;
    private RelativeLayout tvNumDel;
    private TextView tvNumConfirm;
    private String hint = "";
    /**
     * Only digit characters are ever appended to this buffer, so parsing it can fail only when the
     * number is too large for a long.
     */
    private StringBuilder mStringBuilder = new StringBuilder();

    /**
     * Clears the buffer but not tvInput, so the old digits stay on screen until the next key press
     * or the next onShow.
     */
    public void resetNum() {
        mStringBuilder.delete(0, mStringBuilder.length());
    }

    public NumberInputDialog(Context context) {
        super(context);
    }

    /**
     * The hint is applied in initView only when it is non-empty; the default "" leaves whatever
     * hint the layout defines.
     */
    public NumberInputDialog(Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_number_input_dialog_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run first: the listener calls below use the view fields it fills, which
        // are null before it runs.
        initView();
        tvNum1.setOnClickListener(this);
        tvNum2.setOnClickListener(this);
        tvNum3.setOnClickListener(this);
        tvNum4.setOnClickListener(this);
        tvNum5.setOnClickListener(this);
        tvNum6.setOnClickListener(this);
        tvNum7.setOnClickListener(this);
        tvNum8.setOnClickListener(this);
        tvNum9.setOnClickListener(this);
        tvNum0.setOnClickListener(this);
        tvNumDel.setOnClickListener(this);
        tvNumConfirm.setOnClickListener(this);
    }


    @Override
    protected void onShow() {
        super.onShow();
        // Clearing here on every show means a reused dialog instance opens empty instead of
        // showing the previous entry.
        mStringBuilder.delete(0, mStringBuilder.length());
        tvInput.setText("");
    }

    private void initView() {
        tvInput = (TextView) findViewById(R.id.tv_input);
        tvNum1 = (TextView) findViewById(R.id.tv_num_1);
        tvNum2 = (TextView) findViewById(R.id.tv_num_2);
        tvNum3 = (TextView) findViewById(R.id.tv_num_3);
        tvNum4 = (TextView) findViewById(R.id.tv_num_4);
        tvNum5 = (TextView) findViewById(R.id.tv_num_5);
        tvNum6 = (TextView) findViewById(R.id.tv_num_6);
        tvNum7 = (TextView) findViewById(R.id.tv_num_7);
        tvNum8 = (TextView) findViewById(R.id.tv_num_8);
        tvNum9 = (TextView) findViewById(R.id.tv_num_9);
        tvNum0 = (TextView) findViewById(R.id.tv_num_0);
        tvNumDel = (RelativeLayout) findViewById(R.id.tv_num_del);
        tvNumConfirm = (TextView) findViewById(R.id.tv_num_confirm);

        if (!TextUtils.isEmpty(hint)) {
            tvInput.setHint(hint);
        }


    }

    @Override
    public void onClick(View v) {
        // Each digit key appends its character and redisplays the whole buffer; pressing 1, 2, 0
        // shows "120".
        switch (v.getId()) {
            case R.id.tv_num_1:
                mStringBuilder.append("1");
                tvInput.setText(mStringBuilder);
                break;
            case R.id.tv_num_2:
                mStringBuilder.append("2");
                tvInput.setText(mStringBuilder);
                break;
            case R.id.tv_num_3:
                mStringBuilder.append("3");
                tvInput.setText(mStringBuilder);
                break;
            case R.id.tv_num_4:
                mStringBuilder.append("4");
                tvInput.setText(mStringBuilder);
                break;
            case R.id.tv_num_5:
                mStringBuilder.append("5");
                tvInput.setText(mStringBuilder);
                break;
            case R.id.tv_num_6:
                mStringBuilder.append("6");
                tvInput.setText(mStringBuilder);
                break;
            case R.id.tv_num_7:
                mStringBuilder.append("7");
                tvInput.setText(mStringBuilder);
                break;
            case R.id.tv_num_8:
                mStringBuilder.append("8");
                tvInput.setText(mStringBuilder);
                break;
            case R.id.tv_num_9:
                mStringBuilder.append("9");
                tvInput.setText(mStringBuilder);
                break;
            case R.id.tv_num_0:
                mStringBuilder.append("0");
                tvInput.setText(mStringBuilder);
                break;
            case R.id.tv_num_del:
                // The length guard keeps delete(-1, 0) from being called, which would throw on an
                // empty buffer; the display is refreshed either way.
                if (mStringBuilder.length() >= 1) {
                    mStringBuilder.delete(mStringBuilder.length() - 1, mStringBuilder.length());
                }
                tvInput.setText(mStringBuilder);
                break;
            case R.id.tv_num_confirm:
                // With no listener set, confirm is a no-op and the dialog stays open with its
                // input kept.
                if (mConfirmListener != null) {
                    if (mStringBuilder.length() == 0) return;

                    long value;
                    try {
                        // A digits-only string can still exceed the long range (20 or more
                        // digits). The catch maps that overflow to Long.MAX_VALUE, so it falls
                        // into the over-100 rejection below instead of crashing.
                        value = Long.parseLong(mStringBuilder.toString());
                    } catch (NumberFormatException e) {
                        value = Long.MAX_VALUE;
                    }
                    // The bound is inclusive: "100" passes, but "101" shows the toast and returns
                    // without calling the listener. Leading zeros parse away, so "0050" yields 50,
                    // and "0" is accepted.
                    if (value > 100) {
                        ToastUtils.showShort(MMKVUtil.getInstance().translate("No More than 100 Coupon!", "领取不可以超过100张兑换券！"));
                        return;

                    }
                    // The dialog is not dismissed here, so closing it is left to the listener.
                    mConfirmListener.onInputCallBack(value);
                }
                break;
            default:
                break;
        }
    }

    public void setConfirmListener(ConfirmListener mConfirmListener) {
        this.mConfirmListener = mConfirmListener;
    }

    /**
     * Receives a confirmed value in the range 0 to 100.
     */
    public interface ConfirmListener {
        void onInputCallBack(long value);
    }
}
