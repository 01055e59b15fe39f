/*
 * Binds MessageBoxEntity rows to one of three layouts keyed by item type: system notices with an
 * optional banner and a detail hint, trade messages whose sender name and icon come from the JSON
 * extra field, and in-app letters showing the other party of the thread. The keys 1, 2 and 3 match
 * the type values the activity gives each entity. Letter rows install their own click listener
 * that opens a conversation; rows of types 1 and 2 rely on the activity's item click handler.
 */
package com.bratalin.dymicticket.busi.home.message;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.entity.MessageBoxEntity;
import com.bratalin.dymicticket.resp.base.BaseExtraResp;
import com.bratalin.dymicticket.resp.home.MessageBoxResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.google.gson.Gson;

/**
 * 消息适配器
 */
public class MessageBoxAdapter extends BaseMultiItemQuickAdapter<MessageBoxEntity, BaseViewHolder> {
    private static final String TAG = "MessageBoxAdapter";

    /**
     * Each key must have a layout registered here, or rows of that type have nothing to inflate.
     */
    public MessageBoxAdapter() {
        addItemType(1,R.layout.ry_system_message_box_inner_layout);
        addItemType(3,R.layout.ry_message_box_inner_layout);
        addItemType(2,R.layout.ry_business_chat_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBoxEntity item) {

            MessageBoxResp messageBoxResp = item.getMessageBoxResp();
            switch (item.getItemType()) {
                case 1:
                    helper.setText(R.id.tv_title,messageBoxResp.message.title)
                            .setText(R.id.tv_time, TextUtil.getTimeDate(messageBoxResp.created_at,"yyyy年MM月dd日 HH:mm:ss"))
                            .setText(R.id.tv_sub_title,messageBoxResp.message.content);

                    ImageView ivBaner=((ImageView)helper.getView(R.id.iv_banner));
                    String imageUrl=messageBoxResp.message.image_url;
                    // Both branches set visibility explicitly because rows are recycled and a
                    // previous row may have left the banner in the other state.
                    if (!TextUtils.isEmpty(imageUrl))
                    {
                        ivBaner.setVisibility(View.VISIBLE);
                        GlideUtil.loadRoundTopCornersImage(imageUrl,ivBaner,10);
                    }else {
                        ivBaner.setVisibility(View.GONE);
                    }

                    //有跳转目标时显示查看详情
                    View tvDetail=helper.getView(R.id.tv_detail);
                    int jump_type=messageBoxResp.message.jump;
                    String jump_url=messageBoxResp.message.redirect_url;

                    // The detail hint shows when there is a jump code above 0 or an activity name;
                    // otherwise it needs a redirect URL and message type 0. For example, jump 0,
                    // no activity, a URL and type 0 shows it, while the same row with type 1 hides
                    // it.
                    if (jump_type>0|| !TextUtils.isEmpty(messageBoxResp.message.activity))
                    {
                        tvDetail.setVisibility(View.VISIBLE);
                    }else if (TextUtils.isEmpty(jump_url)||messageBoxResp.message.type!=0)
                    {
                        tvDetail.setVisibility(View.GONE);
                    }else {
                        tvDetail.setVisibility(View.VISIBLE);
                    }

                    break;
                    case 2:
                        Log.i(TAG, "convert:mMessageBoxResp============== " +new Gson().toJson(messageBoxResp));
                        String extra=messageBoxResp.message.extra;
                        // The extra field is a JSON string holding the sender's name and icon for
                        // this layout.
                        BaseExtraResp resp=new Gson().fromJson(extra,BaseExtraResp.class);
                        helper.setText(R.id.tv_time,TextUtil.getTimeDate(messageBoxResp.created_at,"yyyy年MM月dd日 HH:mm:ss"))
                                .setText(R.id.tv_name,resp.name)
                                .setText(R.id.tv_content,messageBoxResp.message.content);
                        GlideUtil.loadNoCenterCropImage(resp.icon,((ImageView)helper.getView(R.id.iv_avatar)),4);
                        View tvDetail2=helper.getView(R.id.tv_detail);
                        // The hint is tied only to the activity field here, unlike the jump and
                        // URL rules used for system notices.
                        tvDetail2.setVisibility(TextUtils.isEmpty(messageBoxResp.message.activity)?View.GONE:View.VISIBLE);
                        break;
                case 3:
                    //站内信
                    if (Long.parseLong(messageBoxResp.receiver_info.user_id)==UserUtil.getRunUserData().user_id)
                    {
                        GlideUtil.loadImageCircleBorder(messageBoxResp.sender_info.avatar,((ImageView)helper.getView(R.id.iv_avatar)),0xFFEEEEEE
                                );
                        helper.setText(R.id.tv_nickname,messageBoxResp.sender_info.nickname);
                        // The listener is set again on every bind so that a recycled row opens the
                        // conversation of the message it now shows, not of the one it showed
                        // before.
                        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MessageConversationActivity.start(v.getContext(),Long.parseLong(messageBoxResp.sender_info.user_id),messageBoxResp.sender_info.nickname);
                            }
                        });
                    }else {
                        //自己发出的消息，显示收信人
                        GlideUtil.loadImageCircleBorder(messageBoxResp.receiver_info.avatar,((ImageView)helper.getView(R.id.iv_avatar)),0xFFEEEEEE);
                        helper.setText(R.id.tv_nickname,messageBoxResp.receiver_info.nickname);
                        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MessageConversationActivity.start(v.getContext(),Long.parseLong(messageBoxResp.receiver_info.user_id),messageBoxResp.receiver_info.nickname);
                            }
                        });
                    }
                    // This layout uses a shorter month/day time format than the other two types.
                    helper.setText(R.id.tv_msg,messageBoxResp.content)
                            .setText(R.id.tv_time,TextUtil.getTimeDate(messageBoxResp.created_at,"MM/dd/ HH:mm:ss"));

                    break;
            }
    }
}
