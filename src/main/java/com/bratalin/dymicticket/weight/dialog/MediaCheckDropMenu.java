/*
 * Drop-down filter menu that offers three status codes and passes the raw code string of the
 * tapped row to OnChooseOneListener. onCreate fills IndexChooseAdapter with the codes. The adapter
 * maps each code to its label, keeps the highlighted row in currentIndex and closes the menu on a
 * tap.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class MediaCheckDropMenu extends PartShadowPopupView {
    public MediaCheckDropMenu(Context context) {
        super(context);
    }

    private RecyclerView ryData;

    @Override
    protected void onCreate() {
        super.onCreate();
        ryData = findViewById(R.id.ry_menu);
        List<String> list = new ArrayList<>();
        //-1全部  0 未查看 1已查看
        list.add("-1");
        list.add("0");
        list.add("1");
        ryData.setLayoutManager(new LinearLayoutManager(getContext()));

        IndexChooseAdapter adapter = new IndexChooseAdapter();

        ryData.setAdapter(adapter);
        adapter.addData(list);
    }

    private OnChooseOneListener mOnChooseOneListener;

    public void setOnChooseOneListener(OnChooseOneListener onChooseOneListener) {
        mOnChooseOneListener = onChooseOneListener;
    }

    public interface OnChooseOneListener {
        void choose(String index);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_media_choose;
    }


    public class IndexChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Adapter position of the highlighted row; 0 is the first code added in onCreate, which is
         * "-1", so that entry is highlighted before any tap.
         */
        private int currentIndex = 0;

        public IndexChooseAdapter() {
            super(R.layout.item_pop_media_choose);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String item) {
            TextView tvItem = baseViewHolder.getView(R.id.tv);
            ImageView ivCheck = baseViewHolder.getView(R.id.iv);
            // Any code other than "0" or "1" falls through to the last label, which is how "-1"
            // gets its text.
            if (TextUtils.equals("0", item)){
                baseViewHolder.setText(R.id.tv, "未查看");
            }else if (TextUtils.equals("1", item)){
                baseViewHolder.setText(R.id.tv, "已查看");
            }else{
                baseViewHolder.setText(R.id.tv, "全部");
            }
            RelativeLayout rlAll = baseViewHolder.getView(R.id.rl_all);
            // The selected row gets #30118d text and a visible check icon; other rows get #666666
            // text and the icon is removed from layout with GONE.
            if (baseViewHolder.getAdapterPosition() == currentIndex) {
                tvItem.setTextColor(Color.parseColor("#30118d"));
                ivCheck.setVisibility(View.VISIBLE);
            } else {
                tvItem.setTextColor(Color.parseColor("#666666"));
                ivCheck.setVisibility(View.GONE);
            }
            rlAll.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is dismissed first, then the highlight moves to the tapped row. The
                    // listener receives the code string, not the label or the position, and is
                    // read at tap time, so it can be set after the menu is built.
                    dismiss();
                    currentIndex = baseViewHolder.getAdapterPosition();
                    notifyDataSetChanged();
                    if (mOnChooseOneListener != null) {
                        mOnChooseOneListener.choose(item);
                    }
                }
            });
        }
    }
}
