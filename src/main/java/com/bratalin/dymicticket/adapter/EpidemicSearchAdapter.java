/*
 * Binds epidemic records to search-result rows. The title string resource depends on the type
 * fixed at construction, and it is the same for every row. Name, phone and ID card are formatted
 * into string resources from epidemicDetail.real, and the status text comes from
 * TextUtil.getEpidemicStatus.
 */
package com.bratalin.dymicticket.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.epidemic.EpidemicDetail;
import com.bratalin.dymicticket.util.TextUtil;

public class EpidemicSearchAdapter extends BaseQuickAdapter<EpidemicDetail,BaseViewHolder> {

    /**
     * Types 1 to 4 select a title. Any other value leaves tv_title as the layout or the recycled
     * view already shows it.
     */
    private int type  = -1;

    public EpidemicSearchAdapter(int type) {
        super(R.layout.item_epidemic_search);
        this.type = type;
    }
    @Override
    protected void convert(BaseViewHolder holder, EpidemicDetail epidemicDetail) {

            switch (type){
                case 1:
                    holder.setText(R.id.tv_title, R.string.vaccine_prove);
                    break;
                case 2:
                    holder.setText(R.id.tv_title, R.string.shanghai_sui_code);

                    break;
                case 3:
                    holder.setText(R.id.tv_title, R.string.datasoure_route);

                    break;
                case 4:
                    holder.setText(R.id.tv_title, R.string.shanghai_hesuan);

                    break;

            }

        // epidemicDetail.real must be non-null, because all three of the following fields read
        // from it.
        holder.setText(R.id.tv_name,
                String.format(StringUtils.getString(R.string.media_audit_media_nickname),
                        epidemicDetail.real.name));
        holder.setText(R.id.tv_phone,
                String.format(StringUtils.getString(R.string.epidemic_audit_phone),
                        epidemicDetail.real.phone));
        // This format resource takes two arguments: the card type name from TextUtil.getCardName,
        // then the card number.
        holder.setText(R.id.tv_itentify,
                String.format(StringUtils.getString(R.string.epidemic_auditcard),
                        TextUtil.getCardName(epidemicDetail.real.card_type),
                        epidemicDetail.real.card_num));
        holder.setText(R.id.tv_status,
                TextUtil.getEpidemicStatus(epidemicDetail.status));


    }
}
