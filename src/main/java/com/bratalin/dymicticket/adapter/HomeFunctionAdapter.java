/*
 * Binds one quick-function entry to a page-grid cell: setItemView loads its icon through
 * GlideUtil.loadImageNoCache and shows name_en or name_zh depending on MMKVUtil's isEn flag at
 * bind time.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.home.HomeQuickFunctionResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.weight.PageGridView;

public class HomeFunctionAdapter implements PageGridView.ItemModel {
    /**
     * The entry shown; replacing it through the setter takes effect on the next setItemView call.
     */
    private HomeQuickFunctionResp homeQuickFunctionResp;

    public HomeFunctionAdapter(HomeQuickFunctionResp homeQuickFunctionResp) {
        this.homeQuickFunctionResp = homeQuickFunctionResp;
    }

    public HomeQuickFunctionResp getHomeQuickFunctionResp() {
        return homeQuickFunctionResp;
    }

    public void setHomeQuickFunctionResp(HomeQuickFunctionResp homeQuickFunctionResp) {
        this.homeQuickFunctionResp = homeQuickFunctionResp;
    }

    @Override
    public String getItemName() {
        // Returns null, so any caller of getItemName gets no label; the visible name comes only
        // from setItemView.
        return null;
    }

    @Override
    public void setIcon(ImageView imageView) {
      
    }

    @Override
    public void setItemView(View itemView) {
        ImageView ivIcon = itemView.findViewById(R.id.iv_icon);
        TextView tvName = itemView.findViewById(R.id.tv_name);
        GlideUtil.loadImageNoCache(homeQuickFunctionResp.icon, ivIcon, 30);
        // The language check runs on every bind, so after a language switch a rebind shows the
        // other name.
        if (MMKVUtil.getInstance().isEn()) {
            tvName.setText(homeQuickFunctionResp.name_en);
        } else {
            tvName.setText(homeQuickFunctionResp.name_zh);
        }
        LinearLayout ll_item =  itemView.findViewById(R.id.ll_item);
    }
}
