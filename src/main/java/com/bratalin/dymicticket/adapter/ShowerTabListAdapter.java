/*
 * Binds exhibitor records to list rows, much like ShowerAdapter, but it shows the booth code
 * unsplit and loads the logo with loadNoCenterCropImage at radius 4. The count tags are plain
 * strings in a TagCloudView. Tapping a tag opens a web page built from the exhibitor id and a type
 * number. The "talk_switch" setting is read from MMKV once in the constructor, and the chat button
 * is shown only when that value is "1" and the record's type is 1. Chat taps go to the host's
 * TagCheckedListener.
 */
package com.bratalin.dymicticket.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.weight.TagCloudView;

import java.util.ArrayList;
import java.util.List;

public class ShowerTabListAdapter extends BaseQuickAdapter<ExhibitionResp, BaseViewHolder> {
    private static final String TAG = "ShowerTabListAdapter";
    public boolean hasTag = false;

    private String talk_switch = "";
    public interface TagCheckedListener {
        void onClick(ExhibitionResp exhibition);
    }

    /**
     * Set by the host; when it is null, chat taps do nothing.
     */
    public TagCheckedListener mTagCheckedListener;

    public ShowerTabListAdapter(int tag) {
        super(R.layout.ry_shower_tab_list_item);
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

    @Override
    protected void convert(BaseViewHolder helper, ExhibitionResp item) {
        Log.i(TAG, "convert: " + tag);
        TagCloudView tagGroup = helper.getView(R.id.tag_group);


        ImageView imageView = (ImageView) helper.getView(R.id.iv_avatar);
        // The logo URL is passed as is, with no resize query added.
        GlideUtil.loadNoCenterCropImage(item.logo, imageView, 4);
        helper.setText(R.id.tv_name, MMKVUtil.getInstance().isEn() ? item.name_en : item.name_zh)
                .setText(R.id.tv_code, item.code)
                .setVisible(R.id.ll_living, item.is_live == 1)
                .setText(R.id.tv_content, MMKVUtil.getInstance().isEn() ? item.introduction_en : item.introduction_zh);
        addChildClickViewIds(R.id.ll_living, R.id.ll_living);
        // This list is kept by the tag click listener, so a tag position maps straight to the
        // label built here.
        List<String> tagss = new ArrayList<>();
        int project_num = item.project_num;
        if (project_num > 0) {
            // Labels join the word and the count with no space, for example an activity_num of 2
            // gives "Activity2" or "活动2"; zero or negative counts are skipped.
            tagss.add(String.format("%s%s", MMKVUtil.getInstance().isEn() ? "Project" : "项目", project_num));
        }
        int activity_num = item.activity_num;
        if (activity_num > 0) {
            tagss.add(String.format("%s%s", MMKVUtil.getInstance().isEn() ? "Activity" : "活动", activity_num));
        }
        int product_num = item.product_num;
        if (product_num > 0) {
            tagss.add(String.format("%s%s", MMKVUtil.getInstance().isEn() ? "Product" : "产品", product_num));
        }
        int merch_num = item.merch_num;
        if (merch_num > 0) {
            tagss.add(String.format("%s%s", MMKVUtil.getInstance().isEn() ? "Peripheral" : "周边", merch_num));
        }
        tagGroup.setTags(tagss);
        // The page type comes from the label text, not from the position. The checks run in the
        // order project, activity, product, peripheral, and the first match wins; "Project3"
        // contains "Project" and opens type 3. The language is read again at tap time to pick the
        // words that are matched.
        tagGroup.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // This local tag shadows the adapter's tag field within the callback.
                String tag = tagss.get(position);
                Log.i("TAG", "onTagClick: " + position);
                if (tag.contains(MMKVUtil.getInstance().isEn()?"Project":"项目")) {
                    BaseWebViewActivity.start(getContext(), H5Constant.buildExhibitorDetailWithType(item.id, 3));
                } else if (tag.contains(MMKVUtil.getInstance().isEn()?"Activity":"活动")) {
                    BaseWebViewActivity.start(getContext(), H5Constant.buildExhibitorDetailWithType(item.id, 1));
                } else if (tag.contains(MMKVUtil.getInstance().isEn()?"Product":"产品")) {
                    BaseWebViewActivity.start(getContext(), H5Constant.buildExhibitorDetailWithType(item.id, 2));
                } else if (tag.contains(MMKVUtil.getInstance().isEn()?"Peripheral":"周边")) {
                    BaseWebViewActivity.start(getContext(), H5Constant.buildExhibitorDetailWithType(item.id, 4));
                }
            }
        });
        LinearLayout linearLayout = helper.getView(R.id.ll_chat);

        // The chat button needs both the global switch and a record type of 1; in every other case
        // it is GONE.
        if ("1".equals(talk_switch) && item.type == 1) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTagCheckedListener != null)
                    mTagCheckedListener.onClick(item);
            }
        });
    }
}
