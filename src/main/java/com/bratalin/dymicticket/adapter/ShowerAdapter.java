/*
 * Binds each exhibitor record to one list row. The row shows a rounded logo, a name and
 * introduction in the current language, and a booth code split into area and number. It also shows
 * a live badge, a nested strip of count tags and a chat button. The "talk_switch" setting is read
 * from MMKV once in the constructor, so later changes to it are not seen by an adapter that
 * already exists. Chat taps go to the host's TagCheckedListener, and live-badge taps go through
 * the base adapter's child-click callback.
 */
package com.bratalin.dymicticket.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorClassBean;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

public class ShowerAdapter extends BaseQuickAdapter<ExhibitionResp, BaseViewHolder> {
    private static final String TAG = "ShowerTabListAdapter";
    public boolean hasTag = false;

    /**
     * Cached once in the constructor; only the value "1" lets the chat button appear.
     */
    private String talk_switch = "";
    /**
     * Callback for the chat button; it receives the record bound to the tapped row.
     */
    public interface TagCheckedListener {
        void onClick(ExhibitionResp exhibition);
    }

    public TagCheckedListener mTagCheckedListener;

    public ShowerAdapter(int tag) {
        super(R.layout.ry_shower_item);
        this.tag = tag;
        talk_switch = MMKVUtil.getInstance().getString("talk_switch");
    }

    public void setTagCheckedListener(TagCheckedListener tagCheckedListener) {
        mTagCheckedListener = tagCheckedListener;

    }

    public void setHasTag(boolean hasTag) {
        this.hasTag = hasTag;
    }

    public boolean isHasTag() {
        return hasTag;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int tag;

    /**
     * Runs on every bind and rebind of a recycled holder, so each view state is set in both
     * branches of a condition rather than left over from an earlier row.
     */
    @Override
    protected void convert (BaseViewHolder helper, ExhibitionResp item){
        Log.i(TAG, "convert: "+tag);
        RecyclerView recyclerView = helper.getView(R.id.xrvGroup);


        ImageView imageView = (ImageView)helper.getView(R.id.iv_avatar);
        //加载圆角图片
        GlideUtil.loadRadiusImage(item.logo+ "?x-oss-process=image/resize,h_220,w_440,m_lfit",imageView , 10);

        // Splits at the first hyphen only. For example, "A2-105" gives area "A2" and code "105",
        // and "A-1-2" gives "A" and "1-2". Without a hyphen the whole code goes to tv_code and the
        // area stays empty.
        String code = "";
        String area = "";
        if (!TextUtils.isEmpty(item.code)&&item.code.contains("-")){
            int index =item.code.indexOf("-");
            area = item.code.substring(0,index);
            code = item.code.substring(index+1);
        }else {
            code = item.code;
        }

        helper.setText(R.id.tv_name,MMKVUtil.getInstance().isEn()?item.name_en:item.name_zh)
                .setText(R.id.tv_area,area)
                .setText(R.id.tv_code,code)
                .setVisible(R.id.ll_living,item.is_live==1)
                .setText(R.id.tv_content, MMKVUtil.getInstance().isEn()?item.introduction_en:item.introduction_zh);
        // Registers the live badge as a child-click view so the base adapter's item-child-click
        // listener receives taps on it.
        addChildClickViewIds(R.id.ll_living,R.id.ll_living);
        // Tags are added in the order project, activity, product, peripheral, each with its own
        // type number (3, 1, 2, 4). A zero or negative count adds no tag. A label is the word plus
        // the count with no space, for example a project_num of 5 gives "Project5" or "项目5".
        List<ExhibitorClassBean> tagss = new ArrayList<>();
        int project_num = item.project_num;
        if (project_num>0){
            ExhibitorClassBean classBean = new ExhibitorClassBean(item.id,3,String.format("%s%s",MMKVUtil.getInstance().isEn()?"Project":"项目",project_num));
            tagss.add(classBean);
        }
        int activity_num = item.activity_num;
        if (activity_num>0){
            ExhibitorClassBean classBean = new ExhibitorClassBean(item.id,1,String.format("%s%s",MMKVUtil.getInstance().isEn()?"Activity":"活动",activity_num));
            tagss.add(classBean);
        }
        int product_num = item.product_num;
        if (product_num>0){
            ExhibitorClassBean classBean = new ExhibitorClassBean(item.id,2,String.format("%s%s",MMKVUtil.getInstance().isEn()?"Product":"产品",product_num));
            tagss.add(classBean);
        }
        int merch_num = item.merch_num;
        if (merch_num>0){
            ExhibitorClassBean classBean = new ExhibitorClassBean(item.id,4,String.format("%s%s",MMKVUtil.getInstance().isEn()?"Peripheral":"周边",merch_num));
            tagss.add(classBean);
        }
        // A fresh nested adapter is built on every bind and replaces the one from the row's
        // previous item.
        ExhibitorGroupAdapter exhibitorGroupAdapter = new ExhibitorGroupAdapter(R.layout.ry_shower_group_item);
        exhibitorGroupAdapter.addData(tagss);
        recyclerView.setAdapter(exhibitorGroupAdapter);

        LinearLayout linearLayout = helper.getView(R.id.ll_chat);

        if ("1".equals(talk_switch)&&item.type == 1) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind so that it captures the item currently shown in
        // this row.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTagCheckedListener!=null)
                    mTagCheckedListener.onClick(item);
            }
        });
    }
}
