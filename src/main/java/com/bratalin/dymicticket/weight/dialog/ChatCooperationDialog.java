/*
 * Shows a popup of cooperation options loaded from the server, lets the user pick one, and hands
 * the chosen CoopBean to a TipsChooseListener on confirm. onCreate builds the list and requests
 * getTalkCoop on the io scheduler, then adds the results on the main thread and takes the first
 * item as the default choice. Taps in the adapter move the highlight and update mCoopBean through
 * OnCheckListener. Confirm passes mCoopBean on, hides the soft keyboard and dismisses.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.chat.CoopBean;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatCooperationDialog extends BasePopupView {
    private String tips = "";
    private ChooseAdapter chooseAdapter;
    private TipsChooseListener tipsChooseListener;
    /**
     * The option confirm will report; it stays null until the load returns data or the user taps a
     * row, and in that case the listener receives null.
     */
    private CoopBean mCoopBean;

    public ChatCooperationDialog(@NonNull Context context) {
        super(context);
    }

    public void setTipsChooseListener(TipsChooseListener tipsChooseListener) {
        this.tipsChooseListener = tipsChooseListener;
    }

    public void setTips(String mTips) {
        tips = mTips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        chooseAdapter = new ChooseAdapter();
        RecyclerView ryList = findViewById(R.id.ry_list);
        ryList.setLayoutManager(new LinearLayoutManager(getContext()));
        ryList.setAdapter(chooseAdapter);

        RetrofitUtils.getInstance().create().getTalkCoop().subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(new BaseObserver<BaseResp<List<CoopBean>>>() {
                    @Override
                    public void onNext(BaseResp<List<CoopBean>> listBaseResp) {
                        // getCode acts as the success flag, and on failure the getMeg text is
                        // shown in a toast. A null or empty list leaves both the adapter and
                        // mCoopBean unchanged.
                        if (listBaseResp.getCode()) {
                            List<CoopBean> data = listBaseResp.data;
                            if (data != null && data.size() > 0) {
                                chooseAdapter.addData(data);
                                // Matches the adapter's initial currentPosition of 0, so the
                                // highlighted row and the reported option agree before any tap.
                                mCoopBean = data.get(0);
                            }
                        } else {
                            ToastUtils.showShort(String.format("获取意向说明；%s", listBaseResp.getMeg()));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(String.format("获取意向说明；%s", e));
                    }
                });

        chooseAdapter.setOnCheckListener(new ChooseAdapter.OnCheckListener() {
            @Override
            public void onCheck(int pos, CoopBean coopBean) {
                mCoopBean = coopBean;
            }
        });

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipsChooseListener != null) {
                    // Called whether or not the user picked an option; the keyboard is hidden and
                    // the popup dismissed even without a listener.
                    tipsChooseListener.onChoose(mCoopBean);
                }
                KeyboardUtils.hideSoftInput(v);
                dismiss();
            }
        });
    }

    /**
     * Single-choice list in which currentPosition is the highlighted row; each tap redraws all
     * rows so the previous highlight clears.
     */
    private static class ChooseAdapter extends BaseQuickAdapter<CoopBean, BaseViewHolder> {
        private OnCheckListener onCheckListener;

        public interface OnCheckListener {
            void onCheck(int pos, CoopBean coopBean);
        }

        public void setOnCheckListener(OnCheckListener mOnCheckListener) {
            onCheckListener = mOnCheckListener;
        }

        public int currentPosition = 0;

        public ChooseAdapter() {
            super(R.layout.ry_verify_check_dialog_layout);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CoopBean s) {
            TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
            // The text language follows the stored isEn setting at the moment the row is bound.
            tvTitle.setText(MMKVUtil.getInstance().isEn() ? s.content_en : s.content_zh);
            tvTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder when tapped, then reported together
                    // with the bean bound to this row.
                    currentPosition = baseViewHolder.getPosition();
                    if (onCheckListener != null) {
                        onCheckListener.onCheck(currentPosition, s);
                    }
                    notifyDataSetChanged();
                }
            });
            // The selected row gets the main-colour background with white text, and the others get
            // a light grey background with grey text.
            if (currentPosition == baseViewHolder.getPosition()) {
                tvTitle.setBackgroundResource(R.drawable.bg_shape_main_r_4);
                tvTitle.setTextColor(Color.WHITE);
            } else {
                tvTitle.setBackgroundResource(R.drawable.bg_color_f7f7f7_r_4);
                tvTitle.setTextColor(0xff666666);
            }
        }
    }

    public interface TipsChooseListener {
        void onChoose(CoopBean coopBean);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_talk_exhibitor_dialog_layout;
    }
}
