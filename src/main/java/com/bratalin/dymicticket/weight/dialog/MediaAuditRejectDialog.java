/*
 * Shows a rejection popup where the user either picks one reason from a list fetched from the
 * server or types free text, and reports the result through TipsChooseListener. onCreate starts
 * the reason request, attaches ChooseAdapter, and hooks the text field so that touching it clears
 * the list selection. The adapter's currentPosition decides the result on confirm: -1 sends the
 * typed text, and any other value sends mChooseUserCheckResp.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.UserCheckResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MediaAuditRejectDialog extends BasePopupView {
    private ChooseAdapter chooseAdapter;
    private EditText etContent;
    private TipsChooseListener tipsChooseListener;
    /**
     * Stays null until the list arrives or a row is tapped, so confirming before the request
     * returns sends null with empty text.
     */
    private UserCheckResp mChooseUserCheckResp;
    /**
     * Read only in onCreate, so setTips must be called before the popup is created for it to take
     * effect.
     */
    private String tips = "";

    public MediaAuditRejectDialog(Context context){
        super(context);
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
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        chooseAdapter = new ChooseAdapter();
        RecyclerView ryList = findViewById(R.id.ry_list);
        ryList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Results are delivered on the main thread after onCreate has returned, so the adapter is
        // already attached when onNext adds rows. Errors are ignored here and leave the list
        // empty.
        RetrofitUtils.getInstance().create().queryMediaRefuseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<UserCheckResp>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onNext(BaseResp<List<UserCheckResp>> resp) {
                        if (resp.getCode()){
                            List<UserCheckResp> data = resp.data;
                            chooseAdapter.addData(data);
                            // the first reason is selected by default
                            if (!data.isEmpty()) {
                                // Matches the adapter's starting currentPosition of 0, so the
                                // highlighted first row and the reason sent on confirm agree.
                                mChooseUserCheckResp = data.get(0);
                            }
                        }
                    }
                });

        ryList.setAdapter(chooseAdapter);
        chooseAdapter.setOnCheckListener(new ChooseAdapter.OnCheckListener() {
            @Override
            public void onCheck(int pos, UserCheckResp userCheckResp) {
                // Dropping focus lets the field's focus listener fire again on the next tap, which
                // is what switches the choice back to free text.
                etContent.clearFocus();
                mChooseUserCheckResp = userCheckResp;
            }
        });

        TextView tvTips = findViewById(R.id.tv_tips);
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipsChooseListener != null){
                    // Otherwise the picked reason is sent with empty text, even if something was
                    // typed into the field earlier.
                    if (chooseAdapter.currentPosition == -1){
                        tipsChooseListener.onChoose(null,etContent.getText().toString());
                    }else{
                       tipsChooseListener.onChoose(mChooseUserCheckResp,"");
                    }

                }
                dismiss();
            }
        });

        tvTips.setText(tips);
        etContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener covers taps while the field already has focus, and the focus
                // listener below covers the tap that gives it focus. Both set -1 and redraw, so no
                // reason row stays highlighted.
                chooseAdapter.currentPosition = -1;
                chooseAdapter.notifyDataSetChanged();
                KeyboardUtils.showSoftInput(v);
            }
        });
        etContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    chooseAdapter.currentPosition = -1;
                    chooseAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_media_reject_dialog_layout;
    }

    private static class ChooseAdapter extends BaseQuickAdapter<UserCheckResp, BaseViewHolder> {
        /**
         * Starts at 0 so the first reason looks selected as soon as rows arrive; -1 means no row
         * is selected.
         */
        public int currentPosition = 0;
        private  OnCheckListener onCheckListener;
        public interface OnCheckListener {
            void onCheck(int pos,UserCheckResp userCheckResp);
        }

        public void setOnCheckListener(OnCheckListener onCheckListener) {
            this.onCheckListener = onCheckListener;
        }

        public ChooseAdapter(){
            super(R.layout.ry_verify_check_dialog_layout);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, UserCheckResp item) {
            TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
            // Picks the English or Chinese reason text from the language flag read through
            // MMKVUtil.
            tvTitle.setText(MMKVUtil.getInstance().isEn() ? item.reason_en : item.reason_zh);
            tvTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped row and tells the dialog, then redraws every row so only
                    // one stays highlighted.
                    currentPosition = baseViewHolder.getPosition();
                    if (onCheckListener != null){
                        onCheckListener.onCheck(currentPosition,item);
                    }
                    ChooseAdapter.this.notifyDataSetChanged();
                }
            });

            // The selected row gets bg_blue_r_4 with white text; all other rows get bg_et_dark_r4
            // with grey 0xFF666666 text.
            if (currentPosition == baseViewHolder.getPosition()){
                tvTitle.setBackgroundResource(R.drawable.bg_blue_r_4);
                tvTitle.setTextColor(0xFFFFFFFF);
            }else{
                tvTitle.setBackgroundResource(R.drawable.bg_et_dark_r4);
                tvTitle.setTextColor(0xFF666666);
            }
        }

    }

    /**
     * Receives either a picked reason with empty content, or null with the text the user typed.
     */
    public interface TipsChooseListener {
        void onChoose(UserCheckResp userCheckResp,String content);
    }
}
