/*
 * Shows a list of reasons for declining or cancelling a negotiation, fetched from the server, and
 * passes the one the user picks to a listener. The type given at construction sets both the title
 * wording and which endpoint is called: 2 means cancel reasons and any other value means reject
 * reasons. The adapter tracks and highlights the tapped row and reports it to the dialog. The
 * dialog keeps that reason until confirm hands it to TipsChooseListener.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.chat.TalkRejectReason;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TalkRejectReasonDialog extends BasePopupView {
    private ChooseAdapter chooseAdapter;
    private TipsChooseListener tipsChooseListener;
    /**
     * Text for tv_tips. It is read once, in onCreate, so setTips must be called before the popup
     * is shown for it to appear.
     */
    private String tips = "";
    /**
     * Chooses cancel reasons when equal to 2, otherwise reject reasons. It affects only the title
     * and the request made in onCreate.
     */
    private int type = 0;
    private String dialogTitle = "";
    /**
     * The reason last tapped in the list. It stays null until a row is tapped, and confirm passes
     * it on as it is.
     */
    private TalkRejectReason mTalkRejectReason;

    public void setTipsChooseListener(TipsChooseListener tipsChooseListener) {
        this.tipsChooseListener = tipsChooseListener;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public TalkRejectReasonDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    /**
     * Replaces the list contents. It has no effect until onCreate has created the adapter.
     */
    public void updateList(List<TalkRejectReason> reasonResps) {
        if (chooseAdapter != null) {
            chooseAdapter.replaceData(reasonResps);
            chooseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        // Builds the title from the type: 2 selects the word for cancelling, and any other type
        // selects the word for rejecting.
        tv_title.setText(String.format("请选择%s原因", type == 2 ? "取消" : "拒绝"));
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TalkRejectReasonDialog.this.dismiss();
            }
        });
        chooseAdapter = new ChooseAdapter();
        RecyclerView recyclerView = findViewById(R.id.ry_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(chooseAdapter);

        // The two branches differ only in the endpoint. Each appends the returned reasons to the
        // adapter when the response succeeds and otherwise toasts the server message. Both use the
        // same error toast prefix.
        if (type == 2) {
            RetrofitUtils.getInstance().create()
                    .getTalkCaReasons()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<List<TalkRejectReason>>>() {
                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(String.format("获取拒绝原因；%s", msg));
                        }

                        @Override
                        public void onNext(BaseResp<List<TalkRejectReason>> listBaseResp) {
                            if (listBaseResp.getCode()) {
                                List<TalkRejectReason> reasonResps = listBaseResp.data;
                                // addData appends rather than replaces, so the list holds exactly
                                // what this single request returned.
                                chooseAdapter.addData(reasonResps);
                            } else {
                                ToastUtils.showShort(listBaseResp.getMeg());
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        } else {
            RetrofitUtils.getInstance().create()
                    .getTalkReReasons()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<List<TalkRejectReason>>>() {
                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(String.format("获取拒绝原因；%s", msg));
                        }

                        @Override
                        public void onNext(BaseResp<List<TalkRejectReason>> listBaseResp) {
                            if (listBaseResp.getCode()) {
                                List<TalkRejectReason> reasonResps = listBaseResp.data;
                                chooseAdapter.addData(reasonResps);
                            } else {
                                ToastUtils.showShort(listBaseResp.getMeg());
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        }
        // Keeps the dialog's selection in step with the adapter's highlighted row.
        chooseAdapter.setOnCheckListener(new ChooseAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position, TalkRejectReason reasonResp) {
                mTalkRejectReason = reasonResp;
            }
        });

        TextView tv_tips = findViewById(R.id.tv_tips);
        TextView tv_confirm = findViewById(R.id.tv_confirm);

        // Confirm does not dismiss the dialog. The listener receives the chosen reason, or null if
        // none was tapped, and must close the popup itself. The soft keyboard is hidden whether or
        // not a listener is set.
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipsChooseListener != null) {
                    tipsChooseListener.onChoose(mTalkRejectReason);
                }
                KeyboardUtils.hideSoftInput(v);
            }
        });

        tv_tips.setText(tips);
    }

    public interface TipsChooseListener {
        void onChoose(TalkRejectReason reasonResp);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_talk_exhibitor_dialog_layout;
    }

    /**
     * Renders each reason as a tappable label in the app's current language, with the tapped row
     * highlighted.
     */
    private static class ChooseAdapter extends BaseQuickAdapter<TalkRejectReason, BaseViewHolder> {
        private OnCheckListener onCheckListener;
        /**
         * Holder position of the highlighted row, where -1 means nothing is selected yet.
         */
        public int currentPosition = -1;

        public void setOnCheckListener(OnCheckListener onCheckListener) {
            this.onCheckListener = onCheckListener;
        }

        public ChooseAdapter() {
            super(R.layout.ry_verify_check_dialog_layout);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TalkRejectReason reasonResp) {
            TextView tv_title = baseViewHolder.getView(R.id.tv_title);
            tv_title.setText(MMKVUtil.getInstance().isEn() ? reasonResp.reason_en : reasonResp.reason_zh);
            tv_title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the tapped row and reports it. Rebinding all rows then clears the
                    // old highlight and draws the new one, since highlighting is decided only in
                    // convert.
                    currentPosition = baseViewHolder.getPosition();
                    if (onCheckListener != null) {
                        onCheckListener.onCheck(currentPosition, reasonResp);
                    }
                    notifyDataSetChanged();
                }
            });
            // The highlight style is chosen on every bind. Recycled holders therefore never keep a
            // stale selected look.
            if (currentPosition == baseViewHolder.getPosition()) {
                tv_title.setBackgroundResource(R.drawable.bg_blue_r_4);
                tv_title.setTextColor(0xFFFFFFFF);
            } else {
                tv_title.setBackgroundResource(R.drawable.bg_color_f7f7f7_r_4);
                tv_title.setTextColor(0xFF666666);
            }
        }

        public interface OnCheckListener {
            void onCheck(int position, TalkRejectReason reasonResp);
        }
    }
}
