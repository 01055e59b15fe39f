/*
 * Shows card tags in a two-column grid and reports the tapped tag to a listener. The adapter
 * records the tapped index, highlights it, and forwards the tag to the dialog. The dialog closes
 * and calls OnUserTagChooseListener only when such a listener is set. Without a listener, a tap
 * just moves the highlight.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.CardTagResp;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class UserTagDialog extends BasePopupView {
    private UserTagAdapter mUserTagAdapter;
    private OnUserTagChooseListener mOnUserTagChooseListener;
    /**
     * Tags supplied by the caller. When null, the grid stays empty.
     */
    private List<CardTagResp> card_tags;

    public UserTagDialog(Context context, List<CardTagResp> card_tags) {
        super(context);
        this.card_tags = card_tags;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView ry_menu = findViewById(R.id.ry_menu);
        ry_menu.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mUserTagAdapter = new UserTagAdapter();
        ry_menu.setAdapter(mUserTagAdapter);
        if (card_tags != null) {
            // Gives the list to the adapter as its data source.
            mUserTagAdapter.setNewInstance(card_tags);
        }
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserTagDialog.this.dismiss();
            }
        });

        mUserTagAdapter.setOnCheckListener(new UserTagAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position, CardTagResp cardTagResp) {
                // Closes the dialog before forwarding the tag, and only when someone is listening.
                // Otherwise the dialog stays open after a tap.
                if (mOnUserTagChooseListener != null) {
                    UserTagDialog.this.dismiss();
                    mOnUserTagChooseListener.onTagChoose(cardTagResp);
                }
            }
        });
    }

    public void setOnUserTagChooseListener(OnUserTagChooseListener onExhibitionChooseListener) {
        this.mOnUserTagChooseListener = onExhibitionChooseListener;
    }

    public interface OnUserTagChooseListener {
        void onTagChoose(CardTagResp cardTagResp);
    }


    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_user_tag_layout;
    }

    /**
     * Binds each tag as a label in the language chosen by MyApp.isEn, with the selected cell
     * highlighted.
     */
    private static class UserTagAdapter extends BaseQuickAdapter<CardTagResp, BaseViewHolder> {
        /**
         * Position of the highlighted tag, where -1 means none is selected.
         */
        private int currentIndex = -1;

        public void setOnCheckListener(OnCheckListener onCheckListener) {
            this.onCheckListener = onCheckListener;
        }

        private OnCheckListener onCheckListener;

        public interface OnCheckListener {
            void onCheck(int position, CardTagResp cardTagResp);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CardTagResp cardTagResp) {
            TextView tv_header = baseViewHolder.getView(R.id.tv_header);
            tv_header.setText(MyApp.isEn ? cardTagResp.tag_en : cardTagResp.tag_zh);
            tv_header.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped position and forwards it with the tag.
                    // notifyDataSetChanged then rebinds every cell so the highlight moves to the
                    // new one.
                    currentIndex = baseViewHolder.getPosition();
                    if (onCheckListener != null) {
                        onCheckListener.onCheck(currentIndex, cardTagResp);
                    }
                    notifyDataSetChanged();
                }
            });

            // The selected style is reapplied on every bind. This keeps recycled cells from
            // showing an old highlight.
            if (baseViewHolder.getAdapterPosition() == currentIndex) {
                tv_header.setBackgroundResource(R.drawable.bg_shape_main_r_4);
                tv_header.setTextColor(0xffffffff);
            } else {
                tv_header.setBackgroundResource(R.drawable.bg_color_f7f7f7_r_4);
                tv_header.setTextColor(0xff666666);
            }
        }

        public UserTagAdapter() {
            super(R.layout.user_tag_item_layout);
        }
    }
}
