/*
 * Shows a popup with a title and a single-choice list of reasons, and tracks which reason the user
 * taps. onCreate sets the title from setTips, fills the list with four entries that share the same
 * Chinese reason text, and wires cancel to dismiss. The adapter highlights one row at a time and
 * reports each tap. The handler then stores the tapped reason in title, in English or Chinese
 * according to isEn.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.base.UserCheckResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.lxj.xpopup.core.BasePopupView;

public class CommonCheckDialog extends BasePopupView {
    private String title;
    private ChooseAdapter chooseAdapter;
    private TipsChooseListener tipsChooseListener;
    private TextView tvTitle;

    public void setTipsChooseListener(TipsChooseListener tipsChooseListener) {
        this.tipsChooseListener = tipsChooseListener;
    }

    /**
     * Must be called before the popup is created, because onCreate copies title into the view only
     * once.
     */
    public void setTips(String mTips) {
        title = mTips;
    }

    public CommonCheckDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        chooseAdapter = new ChooseAdapter();
        RecyclerView ryList = findViewById(R.id.ry_list);
        ryList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Adds four entries, each with only reason_zh set.
        for (int i = 0; i < 4; i++) {
            UserCheckResp userCheckResp = new UserCheckResp();
            userCheckResp.reason_zh = "临时有事";
            chooseAdapter.addData(userCheckResp);
        }

        ryList.setAdapter(chooseAdapter);
        chooseAdapter.setOnCheckListener(new ChooseAdapter.OnCheckListener() {
            @Override
            public void onCheck(int pos, String content) {
                // Reads the reason again from the adapter data by position instead of using
                // content, choosing reason_en or reason_zh by isEn; this updates the title field
                // but not the title view.
                title = MMKVUtil.getInstance().isEn() ? chooseAdapter.getData().get(pos).reason_en : chooseAdapter.getData().get(pos).reason_zh;
            }
        });

        TextView tvTips = findViewById(R.id.tv_tips);

        TextView tvConfirm = findViewById(R.id.tv_confirm);
    }

    private static class ChooseAdapter extends BaseQuickAdapter<UserCheckResp, BaseViewHolder> {
        private OnCheckListener onCheckListener;

        public interface OnCheckListener {
            void onCheck(int pos, String content);
        }

        public void setOnCheckListener(OnCheckListener mOnCheckListener) {
            onCheckListener = mOnCheckListener;
        }

        /**
         * Starts at 0, so the first row is highlighted before any tap.
         */
        public int currentPosition = 0;

        public ChooseAdapter() {
            super(R.layout.ry_verify_check_dialog_layout);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, UserCheckResp s) {
            TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
            String text = MMKVUtil.getInstance().isEn() ? s.reason_en : s.reason_zh;
            tvTitle.setText(text);
            tvTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap makes this row current and reports it with the text bound to it. Every
                    // row is then redrawn so only this one keeps the highlight.
                    currentPosition = baseViewHolder.getPosition();
                    if (onCheckListener != null) {
                        onCheckListener.onCheck(currentPosition, text);
                    }
                    notifyDataSetChanged();
                }
            });
            // The current row gets a blue background and white text; the rest get the dark field
            // background and grey text.
            if (currentPosition == baseViewHolder.getPosition()) {
                tvTitle.setBackgroundResource(R.drawable.bg_blue_r_4);
                tvTitle.setTextColor(Color.WHITE);
            } else {
                tvTitle.setBackgroundResource(R.drawable.bg_et_dark_r4);
                tvTitle.setTextColor(0xff666666);
            }
        }
    }

    public interface TipsChooseListener {
        void onChoose(String content);
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_common_check_dialog_layout;
    }
}
