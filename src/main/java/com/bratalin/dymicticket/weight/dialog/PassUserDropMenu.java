/*
 * Drop-down panel that lists card tags in a 4-column grid, with an extra "All" entry prepended.
 * Tapping an entry passes that tag to the listener and closes the panel. Tags are supplied at
 * construction and loaded into the adapter in onCreate.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.PassUserAdapter;
import com.bratalin.dymicticket.resp.CardTagResp;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class PassUserDropMenu extends PartShadowPopupView {
    private TextView tvTitle;

    private PassUserAdapter passUserAdapter;
    private List<CardTagResp> card_tags;

    public PassUserDropMenu(Context context, List<CardTagResp> card_tag) {
        super(context);

        // The list is kept by reference. onCreate inserts into it, so the caller's list gains the
        // "All" entry too and must support add.
        this.card_tags = card_tag;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pass_user_drop_layput;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvMenu = findViewById(R.id.ry_menu);

        rvMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvMenu.setAdapter(passUserAdapter = new PassUserAdapter());
        // A null tag list leaves the grid empty, and no "All" entry is added.
        if (card_tags != null) {
          CardTagResp resp = new CardTagResp();
          // An id of -1 marks the "All" choice for listeners; it sits at position 0.
          resp.id =   -1;
          resp.tag_en =   "All";
          resp.tag_zh =   "全部";
            card_tags.add(0,resp);
            passUserAdapter.addData(card_tags);
        }

        passUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mOnUserTagChooseListener != null) {
                    // The position indexes the adapter's data, which includes the inserted "All"
                    // entry, so a given list always puts that entry at index 0.
                    mOnUserTagChooseListener.onTagChoose(passUserAdapter.getData().get(position));
                }
                dismiss();
            }
        });
    }

    public void setOnUserTagChooseListener(OnUserTagChooseListener mOnExhibitionChooseListener) {
        this.mOnUserTagChooseListener = mOnExhibitionChooseListener;
    }

    /**
     * Stays null until set. Taps still dismiss the panel even without a callback.
     */
    private OnUserTagChooseListener mOnUserTagChooseListener;

    /**
     * 用户标签选择回调接口
     */
    public interface OnUserTagChooseListener {
        void onTagChoose(CardTagResp  cardTagResp);
    }

}
