package com.bratalin.dymicticket.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.message.MessageConversationActivity;
import com.bratalin.dymicticket.entity.NegotiationScheduleEntity;
import com.bratalin.dymicticket.resp.user.NegotiationListResp;
import com.bratalin.dymicticket.resp.user.UserResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Five row types: 1 sent invitation, 2 received invitation, 3 successful match, 4 history, 5
 * cancelled. CountDownHolder lets each row keep its own countdown timer.
 */
public class NegotiationScheduleAdapter extends BaseMultiItemQuickAdapter<NegotiationScheduleEntity, NegotiationScheduleAdapter.CountDownHolder> {

    /**
     * The language is read once when the adapter is built, so a later language switch needs a new
     * adapter.
     */
    public boolean isen = MMKVUtil.getInstance().isEn();
    private Context mContext;
    private String user_id = "";
    private String exhibitor_id = "";

    /**
     * The current user is read once here. Their user id and exhibitor account decide which side of
     * each invitation they are on.
     */
    public NegotiationScheduleAdapter() {
        UserResp runUserData = UserUtil.getRunUserData();
        Log.i("TAG", "NegotiationScheduleAdapter: " + runUserData);
        // The id is turned into a string so TextUtils.equals can compare it with the response's
        // from_user_id.
        user_id = runUserData.user_id + "";
        exhibitor_id = runUserData.exhibitor_account;
        addItemType(1, R.layout.ry_negotiation_schedule_send_invite_item);
        addItemType(2, R.layout.ry_negotiation_schedule_receive_invite_item);
        addItemType(3, R.layout.ry_negotiation_schedule_success_invite_item);
        addItemType(4, R.layout.ry_negotiation_schedule_history_invite_item);
        addItemType(5, R.layout.ry_negotiation_schedule_cancel_invite_item);
    }

    /**
     * Rebinds every row so that successful-match rows show or hide the chat button.
     */
    public void setShowBusChat(boolean showBusChat) {
        this.showBusChat = showBusChat;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(CountDownHolder holder, NegotiationScheduleEntity item) {
        // Both helpers run for every row type, so exhibitor, user and from_exhibitor are read on
        // every bind.
        TitleBean bean = processTitle(item.getNegotiationListResp());
        CheckCard checkCard = showCheckCard(item.getNegotiationListResp());
        NegotiationListResp negotiationScheduleResp = item.getNegotiationListResp();
        //获得itemtype status，然后判断
        TextView tv_status = holder.getView(R.id.tv_status);
        Date time = TimeUtils.string2Date(negotiationScheduleResp.invite_at);
        // Formats the invitation time with year, month, day, then hour and minute.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        TextView tv_time = holder.getView(R.id.tv_time);
        tv_time.setText(sdf2.format(time));
        TextView tv_reason = holder.getView(R.id.tv_reason);
        tv_reason.setText(String.format(getContext().getString(R.string.exhibitor_intent) + ":%s", isen ? negotiationScheduleResp.coop_content_en : negotiationScheduleResp.coop_content_zh));

        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView avatar = holder.getView(R.id.iv_avatar);
        GlideUtil.loadNoCenterCropImage(bean.logo, avatar, 4);
        tv_name.setText(bean.name);
        tv_status.setText(bean.title);
        tv_status.setTextColor(bean.color);
        switch (item.getItemType()) {
            case 1: {
                TextView tv_cancel = holder.getView(R.id.tv_cancel);
                TextView countTime = holder.getView(R.id.count_time);
                String countDownTime = negotiationScheduleResp.created_at;
                // Recycled holders may still own a timer from an earlier row; cancelling it stops
                // that timer from writing into this row's views.
                if (holder.timer != null) {
                    holder.timer.cancel();
                }
                long millis = TimeUtils.string2Millis(countDownTime);
                // 发出邀约两小时内不可取消
                long l = (3600 * 2 * 1000) - System.currentTimeMillis() + millis;
                // True while the two-hour lock is still running, not when it has finished.
                boolean isFinish = l > 0;
                if (isFinish) {
                    countTime.setVisibility(View.VISIBLE);
                    holder.timer = new CustomCountDown(l, 1000, countTime, tv_cancel);
                    holder.timer.start();
                    tv_cancel.setEnabled(false);
                    tv_cancel.setTextColor(0xff999999);
                    tv_cancel.setBackgroundResource(R.drawable.bg_cc_r_4);
                } else {
                    // With no lock left, the holder keeps no timer and the cancel button is
                    // enabled at once.
                    holder.timer = null;
                    countTime.setVisibility(View.INVISIBLE);
                    tv_cancel.setEnabled(true);
                    tv_cancel.setBackgroundResource(R.drawable.bg_blue_r_4);
                    tv_cancel.setTextColor(0xffffffff);
                }
                TextView tv_location = holder.getView(R.id.tv_location);
                tv_location.setText(item.getNegotiationListResp().exhibitor.code);
                holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnNegItemClickListener != null) {
                            // Action 2 cancels an invitation the user sent.
                            mOnNegItemClickListener.agreeOrRejectInvite(item.getNegotiationListResp(), holder.getPosition(), 2);
                        }
                    }
                });
            }
            break;
            case 2: {
                //收到的邀约，可同意或拒绝
                TextView check_card = holder.getView(R.id.tv_check_card);
                check_card.setVisibility(checkCard.isShow ? View.VISIBLE : View.INVISIBLE);
                check_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user id of 0 means there is no account to show, so only a toast
                        // appears.
                        if (Long.parseLong(checkCard.user_id) == 0) {
                            ToastUtils.showShort(getContext().getString(R.string.chat_user_id_empty));
                            return;
                        }
                        // Opens the business card page for the other party, passing the stored tag
                        // id as id.
                        BaseWebViewActivity.start(v.getContext(),
                                String.format("%s%s?user_id=%s&id=%s",
                                        "https://h5.ticket-app.example/",
                                        "app.html#/checkData",
                                        checkCard.user_id,
                                        MMKVUtil.getInstance().getString(MMKVUtil.tag_id)));
                    }
                });
                holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnNegItemClickListener != null) {
                            NegotiationListResp negotiationListResp = item.getNegotiationListResp();
                            // Action 3 refuses the received invitation.
                            mOnNegItemClickListener.agreeOrRejectInvite(negotiationListResp, holder.getPosition(), 3);
                        }
                    }
                });
                holder.getView(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnNegItemClickListener != null) {
                            NegotiationListResp negotiationListResp = item.getNegotiationListResp();
                            // Action 1 accepts the received invitation.
                            mOnNegItemClickListener.agreeOrRejectInvite(negotiationListResp, holder.getPosition(), 1);
                        }
                    }
                });
            }
            break;
            case 3: {
                //对接成功，显示在线聊天、查看名片
                TextView tv_confirm = holder.getView(R.id.tv_confirm);
                TextView check_card = holder.getView(R.id.tv_check_card);
                TextView tv_location = holder.getView(R.id.tv_location);
                check_card.setVisibility(checkCard.isShow ? View.VISIBLE : View.INVISIBLE);
                // The booth code is hidden when the row shows the other party as a user rather
                // than an exhibitor.
                tv_location.setVisibility(bean.isFrom ? View.INVISIBLE : View.VISIBLE);
                tv_location.setText(item.getNegotiationListResp().exhibitor.code);
                tv_confirm.setVisibility(showBusChat ? View.VISIBLE : View.INVISIBLE);
                check_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Long.parseLong(checkCard.user_id) == 0) {
                            ToastUtils.showShort(getContext().getString(R.string.chat_user_id_empty));
                            return;
                        }
                        BaseWebViewActivity.start(v.getContext(),
                                String.format("%s%s?user_id=%s&id=%s",
                                        "https://h5.ticket-app.example/",
                                        "app.html#/checkData",
                                        checkCard.user_id,
                                        MMKVUtil.getInstance().getString(MMKVUtil.tag_id)));
                    }
                });
                holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnNegItemClickListener != null) {
                            NegotiationListResp negotiationListResp = item.getNegotiationListResp();
                            mOnNegItemClickListener.agreeOrRejectInvite(negotiationListResp, holder.getPosition(), 2);
                        }
                    }
                });
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The empty check must come before parseLong, which throws on an empty
                        // string.
                        if (TextUtils.isEmpty(checkCard.user_id)) {
                            ToastUtils.showShort(getContext().getString(R.string.chat_user_id_empty));
                            return;
                        }
                        if (Long.parseLong(checkCard.user_id) == 0) {
                            ToastUtils.showShort(getContext().getString(R.string.chat_user_id_empty));
                            return;
                        }
                        MessageConversationActivity.start(v.getContext(), Long.parseLong(checkCard.user_id), "");
                    }
                });
            }
            break;
            case 5:
            case 4: {
                //邀约历史以及因各种原因取消的邀约
                if (item.getItemType() == 5) {
                    TextView textView = holder.getView(R.id.tv_remark);
                    textView.setText(getCancelTitle(negotiationScheduleResp));
                }
                TextView check_card = holder.getView(R.id.tv_check_card);
                TextView tv_location = holder.getView(R.id.tv_location);
                check_card.setVisibility(checkCard.isShow ? View.VISIBLE : View.INVISIBLE);
                tv_location.setVisibility(bean.isFrom ? View.INVISIBLE : View.VISIBLE);
                tv_location.setText(item.getNegotiationListResp().exhibitor.code);
                check_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Long.parseLong(checkCard.user_id) == 0) {
                            ToastUtils.showShort(getContext().getString(R.string.chat_user_id_empty));
                            return;
                        }
                        BaseWebViewActivity.start(v.getContext(),
                                String.format("%s%s?user_id=%s&id=%s",
                                        "https://h5.ticket-app.example/",
                                        "app.html#/checkData",
                                        checkCard.user_id,
                                        MMKVUtil.getInstance().getString(MMKVUtil.tag_id)));
                    }
                });
            }
            break;
        }
    }

    /**
     * Decides who the row presents. If the current user sent the invitation, the row shows the
     * exhibitor in yellow. If the current exhibitor account sent it, the row shows the exhibitor
     * with the sender's nickname in the title. Otherwise the other party started it, and the row
     * shows that user's avatar and nickname with isFrom set.
     */
    private TitleBean processTitle(NegotiationListResp neg) {
        TitleBean titleBean = new TitleBean();
        if (TextUtils.equals(neg.from_user_id, user_id)) {
            titleBean.title = getContext().getString(R.string.exhibitor_me_start);
            titleBean.isFrom = false;
            titleBean.logo = neg.exhibitor.logo;
            titleBean.name = isen ? neg.exhibitor.name_en : neg.exhibitor.name_zh;
            titleBean.color = getContext().getResources().getColor(R.color.exhibitor_yellow);
        } else if (TextUtils.equals(exhibitor_id, neg.from_exhibitor.account_id)) {
            titleBean.color = getContext().getResources().getColor(R.color.colorPrimary);
            titleBean.title = neg.user.nickname + getContext().getString(R.string.exhibitor_start);
            titleBean.isFrom = false;
            titleBean.logo = neg.exhibitor.logo;
            titleBean.name = isen ? neg.exhibitor.name_en : neg.exhibitor.name_zh;
        } else {
            titleBean.color = getContext().getResources().getColor(R.color.colorPrimary);
            titleBean.title = getContext().getString(R.string.exhibitor_other_part);
            titleBean.isFrom = true;
            titleBean.logo = neg.user.avatar;
            titleBean.name = neg.user.nickname;
        }
        return titleBean;
    }

    /**
     * With no canceller user id, the row shows the bare remark. Otherwise the wording depends on
     * whether the current user, the current exhibitor account or the other party cancelled. Status
     * 2 means cancelled and 3 means refused; any other status yields an empty string.
     */
    private String getCancelTitle(NegotiationListResp neg) {
        String content = "";
        if (TextUtils.isEmpty(neg.canceller.user_id)) {
            content = (isen ? neg.remark_en : neg.remark_zh);
        } else if (TextUtils.equals(neg.canceller.user_id, user_id)) {
            if (neg.status == 2) {
                content = String.format(getContext().getString(R.string.exhibitor_i_cancel), isen ? neg.remark_en : neg.remark_zh);
            } else if (neg.status == 3) {
                content = String.format(getContext().getString(R.string.exhibitor_i_refuse), isen ? neg.remark_en : neg.remark_zh);
            }
        } else if (TextUtils.equals(neg.canceller.account, exhibitor_id)) {
            if (neg.status == 2) {
                content = String.format(neg.canceller.nickname + getContext().getString(R.string.exhibitor_cancel) + ":%s", isen ? neg.remark_en : neg.remark_zh);
            } else if (neg.status == 3) {
                content = String.format(neg.canceller.nickname + getContext().getString(R.string.exhibitor_refuse) + ":%s", isen ? neg.remark_en : neg.remark_zh);
            }
        } else {
            if (neg.status == 2) {
                content = String.format(getContext().getString(R.string.exhibitor_other_cancel), isen ? neg.remark_en : neg.remark_zh);
            } else if (neg.status == 3) {
                content = String.format(getContext().getString(R.string.exhibitor_other_refuse), isen ? neg.remark_en : neg.remark_zh);
            }
        }
        return content;
    }

    /**
     * The card belongs to the exhibitor's account user when this user or exhibitor sent the
     * invitation, and to the inviting user otherwise. isShow is true in every branch.
     */
    private CheckCard showCheckCard(NegotiationListResp neg) {
        CheckCard checkCard = new CheckCard();
        if (TextUtils.equals(neg.from_user_id, user_id)) {
            checkCard.isShow = true;
            checkCard.user_id = neg.exhibitor.exhibitor_account.user_id;
            checkCard.nick_name = "";
        } else if (TextUtils.equals(neg.from_exhibitor.account_id, exhibitor_id)) {
            checkCard.isShow = true;
            checkCard.user_id = neg.exhibitor.exhibitor_account.user_id;
            checkCard.nick_name = "";
        } else {
            checkCard.isShow = true;
            checkCard.user_id = neg.user.user_id;
            checkCard.nick_name = neg.user.nickname;
        }
        return checkCard;
    }

    /**
     * Updates the countdown text each tick. When the timer finishes, it re-enables the cancel
     * button with the same styling as the unlocked branch in convert.
     */
    private class CustomCountDown extends CountDownTimer {

        private TextView time;
        private TextView cancel;

        public CustomCountDown(long millisInFuture, long countDownInterval, TextView time, TextView cancel) {
            super(millisInFuture, countDownInterval);
            this.time = time;
            this.cancel = cancel;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("onTick", millisUntilFinished + "");
            //倒计时
            int ss = 1000;

            // Whole seconds left. For example, 5400000 ms is 5400 s, which shows as 01:30:00.
            long countTime = millisUntilFinished / ss;

            int hour = (int) (countTime / 3600);
            long minute = (countTime - 3600 * hour) / 60;
            long second = (countTime - 3600 * hour - 60 * minute);
            String form = String.format("%02d:%02d:%02d", hour, minute, second);
            time.setText(String.format(getContext().getResources().getString(R.string.exhibitor_countdown_time), form));
        }


        @Override
        public void onFinish() {
            time.setVisibility(View.INVISIBLE);
            cancel.setEnabled(true);
            cancel.setBackgroundResource(R.drawable.bg_blue_r_4);
            cancel.setTextColor(0xffffffff);
        }
    }

    /**
     * Holds the row's timer so a rebind can cancel the one left by the previous binding.
     */
    public class CountDownHolder extends BaseViewHolder {

        private CountDownTimer timer;

        public CountDownHolder(View view) {
            super(view);
        }
    }

    private OnNegItemClickListener mOnNegItemClickListener;

    public void setmOnNegItemClickListener(OnNegItemClickListener mOnNegItemClickListener) {
        this.mOnNegItemClickListener = mOnNegItemClickListener;
    }

    public interface OnNegItemClickListener {
        /**
         * @param neg         参数
         * @param position    位置
         * @param action 1 接收，2 取消 3 拒绝
         */
        void agreeOrRejectInvite(NegotiationListResp neg, int position, int action);
    }

    private boolean showBusChat = false;

    private class CheckCard {
        private boolean isShow = false;
        private String user_id;
        private String nick_name;
    }

    private class TitleBean {
        public String name;
        public String logo;
        public int color;

        public boolean isFrom = false;

        public String title;
    }

    private SparseArray<CountDownTimer> countDownMap;

    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
