/*
 * Renders a timeline of schedule entries: each row gets a localized category label in front of its
 * title, a time range from TextUtil.buildTimeGap, and grey or brand styling depending on whether
 * end_at is already in the past. Tapping a row routes by item.type. Types 1 and 2 open a web page,
 * types 3 and 4 fetch special-theme details, and type 5 fetches a speaker. Each request runs on
 * the io scheduler, and its result is handled on the main thread before the matching detail screen
 * starts.
 */
package com.bratalin.dymicticket.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingGuestDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.SpecialShowDetailActivity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.schedule.ScheduleResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScheduleListMenuItemAdapter extends BaseQuickAdapter<ScheduleResp, BaseViewHolder> {
    public ScheduleListMenuItemAdapter() {
        super(R.layout.ry_schedule_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleResp item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView ivDot = holder.getView(R.id.iv_dot);
        View ivLine = holder.getView(R.id.iv_line);
        String category = "";
        // Types 1 to 5 choose a category label; any other type leaves category empty, so the title
        // starts with two spaces and the category spans cover zero characters.
        if (item.type == 1) {
            category = MMKVUtil.getInstance().translate("Official activities", " 官方活动 ");
        } else if (item.type == 2) {
            category = MMKVUtil.getInstance().translate("Exhibitor activities", " 展商活动 ");
        } else if (item.type == 3) {
            category = MMKVUtil.getInstance().translate("CGDC", " 会议专场 ");
        } else if (item.type == 4) {
            category = MMKVUtil.getInstance().translate("CDEC", " 会议板块 ");
        } else if (item.type == 5) {
            category = MMKVUtil.getInstance().translate("Speaker", " 嘉宾 ");
        }
        // category.length() marks the boundary between the label styling and the title styling;
        // e.g. if the label is "CGDC", the label spans cover characters 0 to 4 and the title span
        // runs from 4 to the end.
        String title = category + "  " + (MMKVUtil.getInstance().isEn() ? item.title_en : item.title_zh);
        String endTime = item.end_at;
        holder.setText(R.id.tv_time,TextUtil.buildTimeGap(item.start_at,endTime));
        SpannableStringBuilder ssb = new SpannableStringBuilder(title);
        TimeUtils.string2Date(endTime);
        // end_at must match "yyyy-MM-dd HH:mm:ss"; a parse failure is only logged, and isExpire
        // stays false, so such a row is styled as not yet ended.
        SimpleDateFormat formatw = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean isExpire = false;
        try {
            // Compared with the device clock at bind time; a row that ends while on screen keeps
            // its old style until it is rebound.
            isExpire = formatw.parse(endTime).before(new Date());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (isExpire) {
            // 背景颜色：已结束
            ivDot.setImageResource(R.drawable.bg_gray_r_30);
            ivLine.setBackgroundColor(0xFFCCCCCC);
            holder.setTextColor(R.id.tv_time, 0xFFCCCCCC);
            tvTitle.setTextColor(0xFFCCCCCC);
            // Ended rows get a translucent grey backdrop on the label and grey text for both label
            // and title.
            BackgroundColorSpan lightBlueSpan = new BackgroundColorSpan(0x20999999);
            ssb.setSpan(lightBlueSpan, 0, category.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(0xFF999999);
            ssb.setSpan(blueSpan, 0, category.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(0xFF999999);
            ssb.setSpan(blackSpan, category.length(), title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            // 背景颜色：未结束
            ivDot.setImageResource(R.drawable.bg_blue_r_30);
            ivLine.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
            holder.setTextColor(R.id.tv_time, getContext().getResources().getColor(R.color.black));
            tvTitle.setTextColor(0xFF000000);
            // Upcoming rows tint the label background, colour the label with colorPrimary and keep
            // the title black.
            BackgroundColorSpan lightBlueSpan = new BackgroundColorSpan(0x1430118D);
            ssb.setSpan(lightBlueSpan, 0, category.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorPrimary));
            ssb.setSpan(blueSpan, 0, category.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.black));
            ssb.setSpan(blackSpan, category.length(), title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        tvTitle.setText(ssb);
        // The last row hides its connector line because no entry follows it.
        if (holder.getAdapterPosition() == this.getData().size() - 1) {
            ivLine.setVisibility(View.GONE);
        } else {
            ivLine.setVisibility(View.VISIBLE);
        }
        holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.type == 1 || item.type == 2) {
                    // The web page address is built from both exhibitor_id and the schedule id.
                    BaseWebViewActivity.start(v.getContext(), H5Constant.buildActivityDetail(item.exhibitor_id,item.id));
                } else if (item.type == 3 || item.type == 4) {
                    // 会议论坛列表信息
                    RetrofitUtils.getInstance().create().querySpecialThemes(item.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<SpeakerSearchResultResp>>() {
                                @Override
                                public void onError(String error) {
                                    com.blankj.utilcode.util.ToastUtils.showShort("详情不存在");
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onNext(BaseResp<SpeakerSearchResultResp> speakerSearchResultRespBaseResp) {

                                    // The detail screen opens only when the response code passes
                                    // and data is present; otherwise the server's message is
                                    // toasted.
                                    if (speakerSearchResultRespBaseResp.getCode() && speakerSearchResultRespBaseResp.data != null) {
                                        SpecialShowDetailActivity.start(v.getContext(), speakerSearchResultRespBaseResp.data);
                                    } else {
                                        com.blankj.utilcode.util.ToastUtils.showShort(speakerSearchResultRespBaseResp.message);
                                    }

                                }
                            });

                } else if (item.type == 5) {
                    // 嘉宾详情

                    RetrofitUtils.getInstance().create().getSpeakerDetail(item.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<SpeakerSearchResultResp.Speakers>>() {
                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort("获取数据失败");
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onNext(BaseResp<SpeakerSearchResultResp.Speakers> speakersBaseResp) {
                                    // Only the response code is checked here; data is handed to
                                    // the speaker screen as received.
                                    if (speakersBaseResp.getCode()) {

                                        MeetingGuestDetailActivity.star(v.getContext(), speakersBaseResp.data);
                                    } else {
                                        ToastUtils.showShort("获取数据失败");
                                    }
                                }
                            });
                }
            }
        });
    }
}
