/*
 * Binds one home recommendation to a page-grid cell through PageGridView.ItemModel. setItemView
 * fills in the cover image, title, type tag and introduction. It picks English or Chinese fields
 * from MMKVUtil's isEn flag on each call, and resizes the card so two fit across the screen.
 * activityType turns the numeric type into the tag text, while getItemName returns the Chinese
 * title whatever the language.
 */
package com.bratalin.dymicticket.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.home.HomeRecommendResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.weight.PageGridView;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class HomeActivityAdapter implements PageGridView.ItemModel{
    private final static String TAG = "HomeActivityAdapter";
    /**
     * The one record this cell shows; replacing it with setHomeRecommendResp shows up the next
     * time setItemView runs.
     */
    private HomeRecommendResp homeRecommendResp;

    public HomeActivityAdapter(HomeRecommendResp homeRecommendResp) {
        this.homeRecommendResp = homeRecommendResp;
    }

    public HomeRecommendResp getHomeRecommendResp() {
        return homeRecommendResp;
    }

    public void setHomeRecommendResp(HomeRecommendResp homeRecommendResp) {
        this.homeRecommendResp = homeRecommendResp;
    }

    @Override
    public String getItemName() {
        return homeRecommendResp.title_zh;
    }

    @Override
    public void setIcon(ImageView imageView) {
        
    }

    @Override
    public void setItemView(View itemView) {
        Log.i(TAG, "setItemView: " + itemView);
        ImageView ivHome = itemView.findViewById(R.id.iv_home);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tvTag = itemView.findViewById(R.id.tv_tag);
        TextView tvContent = itemView.findViewById(R.id.tv_content);
        CardView cdCard = itemView.findViewById(R.id.cd_card);
        Log.i(TAG, "setItemView: " + homeRecommendResp.img_url);
        GlideUtil.loadImage(homeRecommendResp.img_url, ivHome);
        tvTitle.setText(MMKVUtil.getInstance().isEn() ? homeRecommendResp.title_en : homeRecommendResp.title_zh);
        tvTag.setText(activityType(homeRecommendResp.type));
        tvContent.setText(MMKVUtil.getInstance().isEn() ? homeRecommendResp.introduce_en : homeRecommendResp.introduce_zh);
        LinearLayout llItem = itemView.findViewById(R.id.ll_item);
        ViewGroup.LayoutParams lp = cdCard.getLayoutParams();
        // Takes 21dp off each side before halving, so two cards share what is left; for example a
        // 1080px-wide screen at 3x density gives 1080 - 126 = 954, and lp.width = 477 after
        // integer division.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(21 * 2 );
        lp.width = width / 2;
        // Card keeps a 165:100 aspect ratio
        lp.height = (int) (lp.width * 1.0f / 165.0f * 100.0f);
        // Assigning the params back makes the card take the new size; continuing the example, 477
        // / 165 * 100 = 289.09, which the int cast truncates to a height of 289.
        cdCard.setLayoutParams(lp);
    }

    /**
     * Maps type codes 1 to 7 to an English and Chinese label pair passed to MMKVUtil.translate;
     * any other code, including 0, leaves the tag as an empty string.
     */
    private String activityType(int type) {
        String s = "";
        if (type == 1) {
            s = MMKVUtil.getInstance().translate("Activity", "活动");
        } else if (type == 2) {
            s = MMKVUtil.getInstance().translate("Product", "产品");
        }else if (type == 3) {
            s = MMKVUtil.getInstance().translate("Project", "项目");
        }else if (type == 4) {
            s = MMKVUtil.getInstance().translate("CGDC", "专场");
        }else if (type == 5) {
            s = MMKVUtil.getInstance().translate("CDEC", "板块");
        }else if (type == 6) {
            s = MMKVUtil.getInstance().translate("Speaker", "嘉宾");
        }else if (type == 7) {
            s = MMKVUtil.getInstance().translate("Ticket", "票证");
        }
        return s;
    }
}
