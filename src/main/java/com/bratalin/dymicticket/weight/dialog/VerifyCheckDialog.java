/*
 * Shows a popup where the user picks a reason from a server-loaded list or types their own, and
 * passes the result to a TipsChooseListener. onCreate starts the list request, wires the views and
 * sets the tips text. The list request runs on an IO thread and its result comes back on the main
 * thread. Selection lives in ChooseAdapter.currentPosition and the field title. A row tap sets
 * both, while touching the text field resets currentPosition to -1. On confirm, -1 sends the typed
 * text and any other value sends title. setTips must be called before the popup is created,
 * because its value is copied to the view only in onCreate.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.graphics.Color;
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
import com.bratalin.dymicticket.resp.base.UserCheckResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VerifyCheckDialog extends BasePopupView {
    private ChooseAdapter chooseAdapter;
    private EditText etContent;
    private TipsChooseListener tipsChooseListener;
    /**
     * Starts as an empty string, so tvTips is never given null when setTips was not called.
     */
    private String tips = "";

    public VerifyCheckDialog(@NonNull Context context) {
        super(context);
    }

    public void setTipsChooseListener(TipsChooseListener tipsChooseListener) {
        this.tipsChooseListener = tipsChooseListener;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Holds the reason text, in the current language, of the selected row. It stays null until the
     * list arrives or a row is tapped, so confirming earlier with currentPosition still 0 passes
     * null.
     */
    private String title;

    @Override
    protected void onCreate() {
        super.onCreate();
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        chooseAdapter = new ChooseAdapter();
        RecyclerView recyclerView = findViewById(R.id.ry_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The request is sent each time onCreate runs. The adapter is attached below, before any
        // response can come back on the main thread.
        RetrofitUtils.getInstance().create().queryRefuseList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<UserCheckResp>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String e) {
                        // With no list, confirm falls back to the text typed in etContent.
                        chooseAdapter.currentPosition = -1;
                    }

                    @Override
                    public void onNext(BaseResp<List<UserCheckResp>> listBaseResp) {
                        // When the list arrives, title is seeded from the first row, because
                        // currentPosition starts at 0 and that row shows as selected before any
                        // tap. With no rows, currentPosition is -1, so confirm sends typed text.
                        if (listBaseResp.getCode()) {
                            List<UserCheckResp> data = listBaseResp.data;
                            // addData appends, so getData() may hold rows from earlier calls as
                            // well as this response.
                            chooseAdapter.addData(data);
                            if (!chooseAdapter.getData().isEmpty()) {
                                title = MMKVUtil.getInstance().isEn() ? chooseAdapter.getData().get(0).reason_en : chooseAdapter.getData().get(0).reason_zh;
                            }
                        }
                        // This also covers a response whose code check fails, leaving the adapter
                        // empty.
                        if (chooseAdapter.getData().isEmpty()) {
                            chooseAdapter.currentPosition = -1;
                        }
                    }
                });


        recyclerView.setAdapter(chooseAdapter);
        // Clearing focus does not undo the selection, because the focus listener below acts only
        // when focus is gained. title is read again from the adapter data at the tapped position;
        // the content argument is not used.
        chooseAdapter.setOnCheckListener((pos,content) -> {
            etContent.clearFocus();
            KeyboardUtils.hideSoftInput(etContent);
            title = MMKVUtil.getInstance().isEn() ? chooseAdapter.getData().get(pos).reason_en : chooseAdapter.getData().get(pos).reason_zh;
        });
        TextView tvTips = findViewById(R.id.tv_tips);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {

            if (tipsChooseListener != null) {
                // -1 means the user typed a custom reason instead of picking one
                if (chooseAdapter.currentPosition == -1) {
                    tipsChooseListener.onChoose(etContent.getText().toString());
                } else {
                    tipsChooseListener.onChoose(title);
                }
            }
            dismiss();
        });
        tvTips.setText(tips);

        // Focus changes do not fire for taps on a field that already has focus, so the click
        // listener resets the selection in that case.
        etContent.setOnClickListener(v -> {
                    chooseAdapter.currentPosition = -1;
                    chooseAdapter.notifyDataSetChanged();
                }
        );
        etContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                chooseAdapter.currentPosition = -1;
                chooseAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_verify_check_dialog_layout;
    }

    /**
     * Tracks a single selection in currentPosition and highlights only the row at that position.
     */
    private static class ChooseAdapter extends BaseQuickAdapter<UserCheckResp, BaseViewHolder> {

        private OnCheckListener onCheckListener;

        public ChooseAdapter() {
            super(R.layout.ry_verify_check_dialog_layout);
        }

        public interface OnCheckListener {
            void onCheck(int position, String content);
        }

        public void setOnCheckListener(OnCheckListener onCheckListener) {
            this.onCheckListener = onCheckListener;
        }

        /**
         * Defaults to 0, so the first row shows as selected before any tap; -1 highlights no row.
         */
        public int currentPosition = 0;

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, UserCheckResp s) {
            TextView titleView = baseViewHolder.getView(R.id.tv_title);
            String text = MMKVUtil.getInstance().isEn() ? s.reason_en : s.reason_zh;
            titleView.setText(text);
            titleView.setOnClickListener(v -> {
                // The position is read when the row is tapped, not when it is bound, so recycled
                // holders report the row they currently show.
                currentPosition = baseViewHolder.getPosition();
                if (onCheckListener != null) {
                    onCheckListener.onCheck(currentPosition,text);
                }
                // Rebinds every row so the old highlight is cleared and the new one is drawn.
                notifyDataSetChanged();
            });
            if (currentPosition == baseViewHolder.getPosition()) {
                titleView.setBackgroundResource(R.drawable.bg_blue_r_4);
                titleView.setTextColor(Color.WHITE);
            } else {
                titleView.setBackgroundResource(R.drawable.bg_et_dark_r4);
                titleView.setTextColor(0xFF666666);
            }
        }
    }

    /**
     * Receives the chosen reason text or the typed text, once, just before the popup closes.
     */
    public interface TipsChooseListener {
        void onChoose(String content);
    }
}
