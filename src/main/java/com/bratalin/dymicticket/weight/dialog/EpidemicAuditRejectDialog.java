/*
 * Collects a reject reason, either picked from a list loaded from the server for the given type,
 * or typed into a free-text field. Picking a list item stores it in mChosenReason and clears the
 * field's focus. Focusing or tapping the field sets the adapter's currentPosition to -1 so no item
 * stays highlighted. Confirm reads that position to decide what to report: -1 sends a null reason
 * with the typed text, any other value sends mChosenReason with an empty string. The dialog closes
 * either way.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.epidemic.EpidemicRejectReason;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EpidemicAuditRejectDialog extends BasePopupView {
    private EditText etContent;
    private String tips = "";
    private String title;
    private ChooseAdapter chooseAdapter;
    /**
     * Starts null and becomes the first loaded reason, matching the adapter's default highlight at
     * position 0. If loading fails or returns nothing it stays null, and confirming without
     * touching the text field reports a null reason with an empty string.
     */
    private EpidemicRejectReason mChosenReason;
    private TipsChooseListener tipsChooseListener;
    /**
     * Passed to getEpidemicRejectReason to choose which reason list the server returns.
     */
    private int type = 1;

    public EpidemicAuditRejectDialog(@NonNull Context context, int type) {
        super(context);
        this.type = type;
    }

    public interface TipsChooseListener {
        void onChoose(EpidemicRejectReason resp, String tips);
    }

    public void setTipsChooseListener(TipsChooseListener tipsChooseListener) {
        this.tipsChooseListener = tipsChooseListener;
    }


    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        chooseAdapter = new ChooseAdapter();
        RecyclerView ryList = findViewById(R.id.ry_list);
        ryList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Runs the request on the IO scheduler and delivers onNext on the main thread, after
        // onCreate has attached the adapter. Errors are ignored and the list stays empty.
        RetrofitUtils.getInstance().create().getEpidemicRejectReason(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<EpidemicRejectReason>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onNext(BaseResp<List<EpidemicRejectReason>> listBaseResp) {
                        // Only a response whose getCode is true fills the list.
                        if (listBaseResp.getCode()) {
                            List<EpidemicRejectReason> datas = listBaseResp.data;
                            chooseAdapter.addData(datas);
                            if (!datas.isEmpty()) {
                                mChosenReason = datas.get(0);
                            }
                        }
                    }
                });
        ryList.setAdapter(chooseAdapter);
        chooseAdapter.setOnCheckListener((pos, reason) -> {
            // Choosing a reason clears the text field's focus and hides the keyboard, so the
            // highlighted item is what confirm will use.
            etContent.clearFocus();
            KeyboardUtils.hideSoftInput(EpidemicAuditRejectDialog.this);
            mChosenReason = reason;
        });
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            if (tipsChooseListener != null) {
                if (chooseAdapter.currentPosition == -1) {
                    tipsChooseListener.onChoose(null, etContent.getText().toString());
                } else {
                    tipsChooseListener.onChoose(mChosenReason, "");
                }
            }
            dismiss();
        });

        etContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyboardUtils.hideSoftInput(EpidemicAuditRejectDialog.this);
            } else {
                // Gaining focus drops the list highlight, which switches confirm over to the typed
                // text.
                chooseAdapter.currentPosition = -1;
                chooseAdapter.notifyDataSetChanged();
            }
        });
        // A tap on an already focused field causes no focus change, so the same reset is repeated
        // here and the keyboard is shown explicitly.
        etContent.setOnClickListener(v -> {
            chooseAdapter.currentPosition = -1;
            chooseAdapter.notifyDataSetChanged();
            KeyboardUtils.showSoftInput(v);
        });
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_epidemic_reject_dialog_layout;
    }

    private static class ChooseAdapter extends BaseQuickAdapter<EpidemicRejectReason, BaseViewHolder> {
        /**
         * Index of the highlighted row. 0 highlights the first row by default, and -1, set by the
         * dialog, highlights none.
         */
        public int currentPosition = 0;
        private OnCheckListener onCheckListener;

        public void setOnCheckListener(OnCheckListener onCheckListener) {
            this.onCheckListener = onCheckListener;
        }

        public interface OnCheckListener {
            void onCheck(int pos, EpidemicRejectReason reason);
        }


        public ChooseAdapter() {
            super(R.layout.ry_verify_check_dialog_layout);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, EpidemicRejectReason s) {
            TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
            // The label follows the language setting read from MMKV.
            tvTitle.setText(MMKVUtil.getInstance().isEn()?s.reason_en:s.reason_zh);
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped row and reports it, then rebinds every row so only the
                    // new row gets the selected style.
                    currentPosition = baseViewHolder.getPosition();
                    if (onCheckListener != null) {
                        onCheckListener.onCheck(currentPosition, s);
                    }
                    notifyDataSetChanged();
                }
            });
            if (currentPosition == baseViewHolder.getPosition()) {
                tvTitle.setBackgroundResource(R.drawable.bg_blue_r_4);
                tvTitle.setTextColor(0xFFFFFFFF);
            } else {
                tvTitle.setBackgroundResource(R.drawable.bg_et_dark_r4);
                tvTitle.setTextColor(0xFF666666);
            }

        }
    }
}
