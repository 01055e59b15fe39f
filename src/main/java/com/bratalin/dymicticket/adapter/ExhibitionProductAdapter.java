/*
 * Binds search-result rows of eight item types into a RecyclerView, each type reading a different
 * response object held by SearchResultEntity. The constructor maps each item type to a layout.
 * convert switches on the row's type, takes the matching payload, returns early when it is null,
 * and otherwise fills the views with English or Chinese text according to MMKVUtil. Exhibitor rows
 * get a chat area that is shown only after setShowApply(true) and reports taps to the
 * OnNegItemClickListener, plus a nested list of count chips. Verify rows get up to three label
 * tags.
 */
package com.bratalin.dymicticket.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.resp.GuestSearchResultResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorClassBean;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 参展商中的展示中，产品和产品列表
 */
public class ExhibitionProductAdapter extends BaseMultiItemQuickAdapter<SearchResultEntity, BaseViewHolder> {
    private static final String TAG = "ExhibitionProductAdapte";
    /**
     * Controls visibility of the chat area on exhibitor rows; false by default, so the area stays
     * hidden until setShowApply(true) is called.
     */
    private boolean isShow = false;
    /**
     * Only stored by setTag and returned by getTag; convert never reads it.
     */
    private int tag;
    /**
     * Tag adapter for verify rows, created in the constructor and replaced during binding.
     */
    private ExhibitorTagAdapter mExhibitorTagAdapter;
    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public ExhibitionProductAdapter() {
        // Keys must match SearchResultEntity.getItemType values. Types 2, 3, 4 and 8 share one
        // layout and differ in convert only by image source and the official badge.
        addItemType(1, R.layout.ry_shower_item);
        addItemType(2, R.layout.item_search_result_product_layout);
        addItemType(8, R.layout.item_search_result_product_layout);
        addItemType(3, R.layout.item_search_result_product_layout);
        addItemType(4, R.layout.item_search_result_product_layout);
        addItemType(5, R.layout.item_chat_group_meeting_result_layout);
        addItemType(6, R.layout.item_chat_group_module_result_project_layout);
        addItemType(7, R.layout.item_chat_group_guest_project_layout);
        mExhibitorTagAdapter = new ExhibitorTagAdapter();
    }

    /**
     * Affects rows bound after the call; rows already on screen keep their old visibility until
     * they are rebound.
     */
    public void setShowApply(boolean show) {
        this.isShow = show;
    }

    @Override
    protected void convert(BaseViewHolder mBaseViewHolder, SearchResultEntity mSearchResultEntity) {

        // The language flag is read once per bind, though several branches below query MMKVUtil
        // again instead of using it.
        boolean en = MMKVUtil.getInstance().isEn();
        switch ((mSearchResultEntity.getItemType())) {

            case 1:// exhibitor
                // Registers ll_chat as a child-click view with the base adapter; the listener set
                // just below is what calls mOnNegItemClickListener.
                addChildClickViewIds(R.id.ll_chat);
                LinearLayout ll_chat = mBaseViewHolder.findView(R.id.ll_chat);
                ExhibitionResp exhibitorResp = mSearchResultEntity.getExhibitorResp();
                // The click captures this bind's exhibitorResp and reads the holder position at
                // click time. Nothing happens when no listener has been set.
                ll_chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnNegItemClickListener != null)
                            mOnNegItemClickListener.checked(exhibitorResp, mBaseViewHolder.getPosition());
                    }
                });
                ll_chat.setVisibility(isShow ? View.VISIBLE : View.GONE);
                ImageView iv_avatar = mBaseViewHolder.getView(R.id.iv_avatar);
                ImageView iv_live = mBaseViewHolder.getView(R.id.iv_live);
                TextView tv_live = mBaseViewHolder.getView(R.id.tv_live);
                // The chat area is wired before this check, so it is configured even when the
                // exhibitor payload is null.
                if (exhibitorResp == null)
                    return;
                GlideUtil.loadRadiusImage(exhibitorResp.logo, iv_avatar, 10);
                // An is_live value of 1 shows both the live icon and the live text; any other
                // value hides both.
                boolean isLive = exhibitorResp.is_live == 1;

                iv_live.setVisibility(isLive ? View.VISIBLE : View.GONE);
                tv_live.setVisibility(isLive ? View.VISIBLE : View.GONE);
                String area = "";
                String code = "";
                // Splits at the first dash: "A-105" gives area "A" and code "105", and "B-2-7"
                // gives "B" and "2-7". Without a dash, or with an empty code, area stays "" and
                // the whole code goes to tv_code.
                if (!TextUtils.isEmpty(exhibitorResp.code) && exhibitorResp.code.contains("-")) {
                    int indexOf = exhibitorResp.code.indexOf("-");
                    area = exhibitorResp.code.substring(0, indexOf);
                    code = exhibitorResp.code.substring(indexOf + 1);
                } else {
                    code = exhibitorResp.code;
                }

                mBaseViewHolder.setText(R.id.tv_name, en ? exhibitorResp.name_en : exhibitorResp.name_zh)
                        .setText(R.id.tv_content, en ? exhibitorResp.introduction_en : exhibitorResp.introduction_zh)
                        .setText(R.id.tv_area, area)
                        .setText(R.id.tv_code, code);
                final RecyclerView recyclerView = mBaseViewHolder.getView(R.id.xrvGroup);
                List<ExhibitorClassBean> datas = new ArrayList<>();
                int projectCount = exhibitorResp.project_num;
                // Chips are added in a fixed order (project, activity, product, peripheral), each
                // only when its count is above zero. For example, project_num 2 and product_num 5
                // in English give "Project2" and "Product5", with no space because of "%s%s". The
                // second constructor argument is a category number (3, 1, 2, 4).
                if (projectCount > 0) {
                    datas.add(new ExhibitorClassBean(exhibitorResp.id, 3, String.format("%s%s", MMKVUtil.getInstance().isEn() ? "Project" : "项目", projectCount)));
                }
                int activityCount = exhibitorResp.activity_num;
                if (activityCount > 0)

                    datas.add(new ExhibitorClassBean(exhibitorResp.id, 1, String.format("%s%s", MMKVUtil.getInstance().isEn() ? "Activity" : "活动", activityCount)));
                int productCount = exhibitorResp.product_num;
                if (productCount > 0)
                    datas.add(new ExhibitorClassBean(exhibitorResp.id, 2, String.format("%s%s", MMKVUtil.getInstance().isEn() ? "Product" : "产品", productCount)));
                int scannercCount = exhibitorResp.merch_num;
                if (scannercCount > 0)
                    datas.add(new ExhibitorClassBean(exhibitorResp.id, 4, String.format("%s%s", MMKVUtil.getInstance().isEn() ? "Peripheral" : "周边", scannercCount)));
                // A fresh group adapter is built on every bind, so a recycled row never shows
                // chips from another exhibitor.
                ExhibitorGroupAdapter exhibitorGroupAdapter = new ExhibitorGroupAdapter(R.layout.ry_shower_group_item);
                exhibitorGroupAdapter.addData(datas);
                recyclerView.setAdapter(exhibitorGroupAdapter);
                break;
            case 2:
            case 3:
            case 4:
            case 8:// verify items
                // Types 2, 3, 4 and 8 all read their data from the VerifyResp payload.
                VerifyResp verifyResp = mSearchResultEntity.getVerifyResp();
                if (verifyResp == null) {
                    return;
                }
                ImageView iv_picture = mBaseViewHolder.getView(R.id.iv_picture);
                String imgUrl = "";
                // Types 2 and 8 use the first entry of the comma-separated logo_url, prefixed with
                // the stored host and "/"; "a.png,b.png" gives host + "/a.png". Type 4 uses the
                // exhibitor logo as is, and type 3 uses host + "/" + img_url.
                if (mSearchResultEntity.getItemType() == 2 || mSearchResultEntity.getItemType() == 8) {
                    String[] split = verifyResp.logo_url.split(",");
                    imgUrl = MMKVUtil.getInstance().getString(MMKVUtil.host) + "/" + split[0];
                } else if (mSearchResultEntity.getItemType() == 4) {
                    imgUrl = verifyResp.exhibitor.logo;
                } else {
                    imgUrl = MMKVUtil.getInstance().getString(MMKVUtil.host) + "/" + verifyResp.img_url;
                }
                GlideUtil.loadImage(imgUrl, iv_picture, 4);
                // The official badge appears only on type 3 rows whose is_official equals 1.
                mBaseViewHolder.setVisible(R.id.tv_isofficial, mSearchResultEntity.getItemType() == 3 && verifyResp.is_official == 1 ? true : false);
                // The company name and booth code come from the nested exhibitor object, and the
                // title comes from the item itself.
                mBaseViewHolder.setText(R.id.tv_ltd, MMKVUtil.getInstance().isEn() ? verifyResp.exhibitor.name_en : verifyResp.exhibitor.name_zh)
                        .setText(R.id.tv_title, MMKVUtil.getInstance().isEn() ? verifyResp.name_en : verifyResp.name_zh)
                        .setText(R.id.tv_location, verifyResp.exhibitor.code);
                RecyclerView xrvGroup = mBaseViewHolder.getView(R.id.xrvTag);
                List<VerifyResp.LabelDTO> labels = verifyResp.labels;
                // The tag list is hidden when labels are null or empty.
                if (labels == null || labels.size() <= 0) {
                    xrvGroup.setVisibility(View.GONE);
                } else {
                    xrvGroup.setVisibility(View.VISIBLE);
                    List<String> list = new ArrayList<>();
                    // At most the first three labels are shown; further labels are dropped.
                    for (int i = 0; i < Math.min(labels.size(), 3); i++) {
                        list.add(MMKVUtil.getInstance().isEn() ? labels.get(i).name_en : labels.get(i).name_zh);
                    }
                    // The constructor always sets this field, so this branch swaps in a new tag
                    // adapter on every bind and each row's list gets its own instance.
                    if (mExhibitorTagAdapter != null) {
                        mExhibitorTagAdapter = new ExhibitorTagAdapter();
                    }
                    mExhibitorTagAdapter.setList(list);
                    xrvGroup.setAdapter(mExhibitorTagAdapter);
                }
                break;
            case 5:// meeting
                // Meeting rows show name, theme, venue, and a date range built from the start and
                // end strings.
                MeetingListResp meetingListResp = mSearchResultEntity.getMeetingListResp();
                if (meetingListResp == null) {
                    return;
                }
                GlideUtil.loadImage(meetingListResp.img_url, (ImageView) mBaseViewHolder.getView(R.id.iv_picture), 4);
                String start_at = meetingListResp.start_at;
                String end_at = meetingListResp.end_at;
                mBaseViewHolder.setText(R.id.tv_title, en ? meetingListResp.name_en : meetingListResp.name_zh)
                        .setText(R.id.tv_theme, en ? meetingListResp.theme_en : meetingListResp.theme_zh)
                        .setText(R.id.tv_address, en ? meetingListResp.venue_en : meetingListResp.venue_zh)
                        .setText(R.id.tv_date, TextUtil.buildMultiplyDate(start_at, end_at));
                break;
            case 6:// speaker
                // Speaker rows have no theme; the room goes into tv_address and the date range
                // into tv_date.
                SpeakerSearchResultResp speakerSearchResultResp = mSearchResultEntity.getSpeakerSearchResultResp();
                if (speakerSearchResultResp == null) {
                    return;
                }
                GlideUtil.loadImage(speakerSearchResultResp.img_url, (ImageView) mBaseViewHolder.getView(R.id.iv_picture), 4);
                mBaseViewHolder.setText(R.id.tv_title, en ? speakerSearchResultResp.name_en : speakerSearchResultResp.name_zh)
                        .setText(R.id.tv_address, en ? speakerSearchResultResp.room_en : speakerSearchResultResp.room_zh)
                        .setText(R.id.tv_date, TextUtil.buildMultiplyDate(speakerSearchResultResp.start_at
                                , speakerSearchResultResp.end_at));
                break;
            case 7:// guest
                GuestSearchResultResp guestSearchResultResp = mSearchResultEntity.getGuestSearchResultResp();
                if (guestSearchResultResp == null) {
                    return;
                }
                GlideUtil.loadImage(guestSearchResultResp.avatar, (ImageView) mBaseViewHolder.getView(R.id.iv_picture), 4);
                // Guest text uses MMKVUtil.translate with the English value first and the Chinese
                // value second instead of the local en flag. Times go through buildStartEndTime
                // rather than buildMultiplyDate.
                mBaseViewHolder.setText(R.id.tv_nickname, MMKVUtil.getInstance().translate(guestSearchResultResp.name_en, guestSearchResultResp.name_zh))
                        .setText(R.id.tv_title, MMKVUtil.getInstance().translate(guestSearchResultResp.title_en, guestSearchResultResp.title_zh))
                        .setText(R.id.tv_time, TextUtil.buildStartEndTime(guestSearchResultResp.start_at, guestSearchResultResp.end_at))
                        .setText(R.id.tv_topic, MMKVUtil.getInstance().translate(guestSearchResultResp.topic_en, guestSearchResultResp.topic_zh));
                break;

        }
    }


    /**
     * Null until setmOnNegItemClickListener is called; the chat click checks it before calling.
     */
    private OnNegItemClickListener mOnNegItemClickListener;

    public void setmOnNegItemClickListener(OnNegItemClickListener mOnNegItemClickListener) {
        this.mOnNegItemClickListener = mOnNegItemClickListener;
    }

    /**
     * Receives the exhibitor and the holder position of the row whose chat area was tapped.
     */
    public interface OnNegItemClickListener {
        void checked(ExhibitionResp exhibitor, int position);
    }
}
