/*
 * Lets the user pick a date and then a time slot. In booking mode 1 the chosen slot goes back to
 * the caller; in setting mode 2 it goes to the view model, and each date shows how many slots are
 * booked. initData reads the intent, asks the view model for config, and builds the date UI only
 * when that config arrives: talk_date_type "1" gives a list of fixed dates taken from talk_date,
 * and any other value gives a month calendar starting today. mChooseDate holds the chosen day as a
 * {year, month, day} int array, and every listener and TimeSelectAdapter read it. Picking a date
 * calls requestExhibitorList, whose result refills the slot list through the exhibitortime
 * observer; in mode 2 it also calls queryCount, whose result fills the counts through the
 * timecount observer.
 */
package com.bratalin.dymicticket.busi.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityChatTimeChooseBinding;
import com.bratalin.dymicticket.resp.base.CjConfig;
import com.bratalin.dymicticket.resp.chat.ChatChooseTimeResp;
import com.bratalin.dymicticket.resp.chat.TimeCount;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.weight.calendarview.bean.DateBean;
import com.bratalin.dymicticket.weight.calendarview.listener.OnPagerChangeListener;
import com.bratalin.dymicticket.weight.calendarview.listener.OnSingleChooseListener;
import com.bratalin.dymicticket.weight.calendarview.utils.CalendarUtil;
import com.bratalin.dymicticket.weight.calendarview.weiget.CalendarView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 功能描述：参展商时间选择
 */
public class ChatTimeChooseActivity extends BaseActivity<ActivityChatTimeChooseBinding, ChooseTimeChooseModel> {

    /**
     * Puts only the exhibitor extra, so initData finds no "type" extra and falls back to booking
     * mode 1. Setting mode 2 needs a launcher that adds a "type" extra of 2.
     */
    public static void start(Context mContext, ExhibitionResp mExhibitionResp) {
        Intent intent = new Intent(mContext, ChatTimeChooseActivity.class);
        intent.putExtra("exhibitor", mExhibitionResp);
        mContext.startActivity(intent);
    }

    private CalendarView calendarView;
    private TimeSelectAdapter mTimeSelectAdapter;
    /**
     * Both hold {year, month, day} ints. mChooseDate is often assigned the same array object as
     * curentDateArr rather than a copy.
     */
    private int[] curentDateArr, mChooseDate;
    private int selectType = 1;//預約類型，2 为设置时间
    /**
     * Set to 1 in setting mode and passed to every requestExhibitorList call.
     */
    private int is_count = 0;//是否需要統计
    /**
     * Index in the talk_date list of the date that is highlighted and queried.
     */
    private int current_position = 0;
    private TimeTypeAdaper timeTypeAdaper;
    private String talk_type;
    private ExhibitionResp mExhibitionResp;

    @Override
    protected String setTitle() {
        return getString(R.string.exhibitor_time_choose);
    }

    @Override
    public void initData() {
        super.initData();
        mExhibitionResp = (ExhibitionResp) getIntent().getSerializableExtra("exhibitor");
        selectType = getIntent().getIntExtra("type", 1);
        if (selectType == 2) {
            tvTitle.setText(getString(R.string.exhibitor_time_set));
        }
        // Shows exactly one of the two header rows, depending on the mode.
        binding.rlTimeSelectMe.setVisibility(selectType == 2 ? View.VISIBLE : View.GONE);
        binding.rlTimeSelect.setVisibility(selectType != 2 ? View.VISIBLE : View.GONE);
        is_count = selectType == 2 ? 1 : 0;
        curentDateArr = CalendarUtil.getCurrentDate();
        // All date and slot views are built inside the config observer below, so no slots are
        // loaded until the config arrives.
        viewModel.getConfig();
        viewModel.uiChangeObservable.cjConfigSingleLiveEvent.observe(this, new Observer<CjConfig>() {
            @Override
            public void onChanged(CjConfig cjConfig) {
                talk_type = cjConfig.talk_date_type;
                if (TextUtils.equals(talk_type, "1")) {
                    binding.ryTimeType.setVisibility(View.VISIBLE);
                    binding.rlCalender.setVisibility(View.GONE);
                    // Strips quotes and brackets from the list text and splits it on commas, so
                    // text like ["a","b"] becomes {a, b}. Each entry must parse as yyyy-MM-dd.
                    String[] splits = cjConfig.talk_date.replaceAll("\\\"", "").replace("[", "").replace("]", "").split(",");
                    // Distance from now in whole days: integer division truncates, so 36 hours
                    // gives 1. The absolute value makes past and future dates compare alike.
                    long position = Math.abs((TimeUtils.string2Date(splits[0], "yyyy-MM-dd").getTime() - TimeUtils.getNowMills()) / (1000 * 3600 * 24));
                    String max = splits[0];
                    for (int i = 1; i < splits.length; i++) {
                        // A strict less-than keeps the earlier entry on a tie, so current_position
                        // stays 0 when the first date is closest.
                        if (Math.abs((TimeUtils.string2Date(splits[i], "yyyy-MM-dd").getTime() - TimeUtils.getNowMills()) / (1000 * 3600 * 24)) < position) {
                            position = Math.abs((TimeUtils.string2Date(splits[i], "yyyy-MM-dd").getTime() - TimeUtils.getNowMills()) / (1000 * 3600 * 24));
                            max = splits[i];
                            current_position = i;
                        }
                    }
                    // The closest listed date replaces today, so the first slot request below uses
                    // it.
                    curentDateArr = CalendarUtil.strToArray(max, "\\-");
                    List<TimeCount> arrayList = new ArrayList<>();
                    // Highlights the closest date; selectType decides whether the row counts are
                    // shown.
                    timeTypeAdaper = new TimeTypeAdaper(current_position, selectType);
                    for (String arr : splits) {
                        TimeCount timeCount = new TimeCount();
                        timeCount.title = arr;
                        arrayList.add(timeCount);
                    }
                    timeTypeAdaper.addData(arrayList);
                    binding.ryTimeType.setAdapter(timeTypeAdaper);
                    mChooseDate = curentDateArr;
                    if (selectType == 2) {
                        viewModel.queryCount(mChooseDate);
                    }
                } else {
                    binding.ryTimeType.setVisibility(View.GONE);
                    binding.rlCalender.setVisibility(View.VISIBLE);
                    mChooseDate = curentDateArr;
                    // Pads a one-digit month with a zero, so month 3 is shown as 03.
                    binding.tvDate.setText(String.format("%s年%s月", curentDateArr[0], curentDateArr[1] > 9 ? curentDateArr[1] : "0" + curentDateArr[1]));
                    calendarView = findViewById(R.id.calendar);
                    // Gives the calendar today as its start, its first page and its selected day,
                    // as an unpadded dotted string such as y.3.7. The end is left null.
                    String start = String.format("%s.%s.%s", curentDateArr[0], curentDateArr[1], curentDateArr[2]);
                    calendarView.setStartEndDate(start, null)
                            .setInitDate(start)
                            .setSingleDate(start).init();
                    // Paging only changes the label and, in mode 2, reloads the counts for the
                    // shown month. It does not change mChooseDate.
                    calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                        @Override
                        public void onPagerChanged(int[] date) {
                            binding.tvDate.setText(String.format("%s年%s月", date[0], date[1]));
                            if (selectType == 2) {
                                viewModel.queryCount(date);
                            }
                        }
                    });
                    if (selectType == 2) {
                        viewModel.queryCount(mChooseDate);
                    }
                    calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
                        @Override
                        public void onSingleChoose(View view, DateBean date) {
                            // Skips a null bean or an empty solar array, so mChooseDate always
                            // keeps three parts.
                            if (date != null && date.getSolar() != null && date.getSolar().length > 0) {
                                int[] solar = date.getSolar();
                                mChooseDate = solar;
                                // Zero-pads month and day, so {Y, 3, 7} becomes Y-03-07.
                                String dateStr = String.format("%s-%s-%s", solar[0], solar[1] > 9 ? solar[1] : "0" + solar[1], solar[2] > 9 ? solar[2] : "0" + solar[2]);
                                // Sends an empty account id when no exhibitor was passed in.
                                viewModel.requestExhibitorList(dateStr, mExhibitionResp != null ? mExhibitionResp.account_id : "", is_count);
                            }
                        }
                    });
                }
                // First slot load for the starting date, which is today or the closest listed
                // date, whichever branch ran.
                String dateStr = String.format("%s-%s-%s", curentDateArr[0], curentDateArr[1] > 9 ? curentDateArr[1] : "0" + curentDateArr[1], curentDateArr[2] > 9 ? curentDateArr[2] : "0" + curentDateArr[2]);
                viewModel.requestExhibitorList(dateStr, mExhibitionResp != null ? mExhibitionResp.account_id : "", is_count);
                // The date adapter exists only in the list mode.
                if (timeTypeAdaper != null) {
                    timeTypeAdaper.setmCheckTypeDateListener(new TimeTypeAdaper.CheckTypeDateListener() {
                        @Override
                        public void onChecked(int[] date, int position) {
                            // The date comes from the tapped row's title, split on dashes.
                            mChooseDate = date;
                            current_position = position;
                            String dateStr = String.format("%s-%s-%s", date[0], date[1] > 9 ? date[1] : "0" + date[1], date[2] > 9 ? date[2] : "0" + date[2]);
                            viewModel.requestExhibitorList(dateStr, mExhibitionResp != null ? mExhibitionResp.account_id : "", is_count);
                            if (selectType == 2) {
                                viewModel.queryCount(mChooseDate);
                            }
                        }
                    });
                }
                // The adapter needs the chosen date to tell whether a slot's start time has
                // already passed.
                mTimeSelectAdapter = new TimeSelectAdapter(selectType, mChooseDate);
                RecyclerView ryTime = (RecyclerView) findViewById(R.id.ry_time);
                ryTime.setNestedScrollingEnabled(false);
                ryTime.setAdapter(mTimeSelectAdapter);
                // In mode 2 a tapped slot is sent to setTime. Otherwise a slot whose is_closed is
                // not 1 is returned with result code 201 and the screen closes. The adapter still
                // reports closed slots, so this check is what keeps them from being returned.
                mTimeSelectAdapter.setCheckExhibitorDateListener(new TimeSelectAdapter.CheckExhibitorDateListener() {
                    @Override
                    public void onChecked(ChatChooseTimeResp chatChooseTimeResp) {
                        if (selectType == 2) {
                            viewModel.setTime(mChooseDate, chatChooseTimeResp);
                        } else {
                            if (chatChooseTimeResp.is_closed != 1) {
                                Intent intent = new Intent();
                                intent.putExtra("choose_date", mChooseDate);
                                intent.putExtra("choose_time", chatChooseTimeResp);
                                setResult(201, intent);
                                finish();
                            }
                        }
                    }

                });
            }
        });

        // Counts are used only in mode 2. List rows are matched to counts by comparing invite_date
        // with the row title, and rows with no match keep their old count.
        viewModel.uiChangeObservable.timecount.observe(this, new Observer<List<TimeCount>>() {
            @Override
            public void onChanged(List<TimeCount> timeCounts) {
                if (selectType == 2) {
                    if (TextUtils.equals(talk_type, "1")) {
                        List<TimeCount> list = timeTypeAdaper.getData();
                        for (TimeCount obj : list) {
                            for (TimeCount obj1 : timeCounts) {
                                if (TextUtils.equals(obj1.invite_date, obj.title)) {
                                    obj.count = obj1.count;
                                }
                            }
                        }
                        // The same list is passed back so the rows redraw with their new counts.
                        timeTypeAdaper.replaceData(list);
                    } else {
                        if (calendarView != null) {
                            for (TimeCount timecount : timeCounts) {
                                // Overwrites curentDateArr with each parsed invite_date and passes
                                // only the day part to refreshCount.
                                curentDateArr = CalendarUtil.strToArray(timecount.invite_date, "\\-");
                                calendarView.refreshCount(curentDateArr[2], timecount.count);
                            }
                        }
                    }

                }
            }
        });

        // Updates the adapter's date before replacing the rows, so the past-slot test in convert
        // uses the day that is now chosen.
        viewModel.uiChangeObservable.exhibitortime.observe(this, new Observer<List<ChatChooseTimeResp>>() {
            @Override
            public void onChanged(List<ChatChooseTimeResp> chatChooseTimeResps) {
                mTimeSelectAdapter.setmChooseDate(mChooseDate);
                mTimeSelectAdapter.replaceData(chatChooseTimeResps);
            }
        });

        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });

        // calendarView is assigned only in the calendar branch of the config observer.
        findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {//下个月

            @Override
            public void onClick(View view) {
                calendarView.nextMonth();
            }
        });

        findViewById(R.id.iv_pre).setOnClickListener(new View.OnClickListener() {//上个月

            @Override
            public void onClick(View view) {
                calendarView.lastMonth();
            }
        });

        // After a successful set, clears the highlighted slot and reloads the slots for the same
        // date, so the new state is shown.
        viewModel.uiChangeObservable.setTime.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // -1 matches no row position, so no slot stays highlighted.
                    mTimeSelectAdapter.setCurrentPosition(-1);
                    String dateStr = String.format("%s-%s-%s", mChooseDate[0], mChooseDate[1] > 9 ? mChooseDate[1] : "0" + mChooseDate[1], mChooseDate[2] > 9 ? mChooseDate[2] : "0" + mChooseDate[2]);
                    viewModel.requestExhibitorList(dateStr, mExhibitionResp != null ? mExhibitionResp.account_id : "", is_count);
                }
            }
        });
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_time_choose;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Adds up the count of every slot; an empty list gives 0.
     */
    private int getCount(List<ChatChooseTimeResp> chatChooseTimeResps) {
        int num = 0;
        for (ChatChooseTimeResp mChildren : chatChooseTimeResps) {
            num = num + mChildren.count;
        }
        return num;
    }


    /**
     * Shows the time slots of mChooseDate and reports taps on slots whose start time has not
     * passed.
     */
    private static class TimeSelectAdapter extends BaseQuickAdapter<ChatChooseTimeResp, BaseViewHolder> {
        private CheckExhibitorDateListener mCheckExhibitorDateListener;
        /**
         * -1 means no slot is selected.
         */
        private int currentPosition = -1;
        private int type = 1;
        private int[] mChooseDate;

        public TimeSelectAdapter(int mType) {
            super(R.layout.ry_time_select_item);
            this.type = mType;
        }

        public TimeSelectAdapter(int mType, int[] mChooseDate) {
            super(R.layout.ry_time_select_item);
            this.type = mType;
            this.mChooseDate = mChooseDate;
        }

        public void setmChooseDate(int[] mChooseDate) {
            this.mChooseDate = mChooseDate;
        }

        public void setCheckExhibitorDateListener(CheckExhibitorDateListener mCheckExhibitorDateListener) {
            this.mCheckExhibitorDateListener = mCheckExhibitorDateListener;
        }

        public interface CheckExhibitorDateListener {
            void onChecked(ChatChooseTimeResp chatChooseTimeResp);
        }

        public void setType(int mType) {
            this.type = mType;
            notifyDataSetChanged();
        }

        public void setCurrentPosition(int mPosition) {
            this.currentPosition = mPosition;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder mBaseViewHolder, ChatChooseTimeResp mS) {
            TextView tv_time = mBaseViewHolder.getView(R.id.tv_time);
            TextView tv_count = mBaseViewHolder.getView(R.id.tv_count);
            LinearLayout ll_content = mBaseViewHolder.getView(R.id.ll_content);
            tv_time.setText(mS.start);
            // Adds the slot start, read as HH:mm, to the chosen day, so start 09:30 on {Y, 3, 7}
            // becomes Y-03-07 09:30:00. A time earlier than now marks the slot as overdue.
            // mChooseDate must be set before any row binds.
            boolean is_overdue = TimeUtils.string2Millis(String.format("%s-%s-%s %s:00", mChooseDate[0], mChooseDate[1] > 9 ? mChooseDate[1] : "0" + mChooseDate[1], mChooseDate[2] > 9 ? mChooseDate[2] : "0" + mChooseDate[2], mS.start)) < TimeUtils.getNowMills() ? true : false;
            // The booked count is shown only in setting mode and only when it is above zero.
            if (mS.count > 0 && type == 2) {
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(String.format(getContext().getResources().getString(R.string.exhibitor_eserved) + "%s", mS.count));
            } else {
                tv_count.setVisibility(View.GONE);
            }

            // Closed or overdue slots are drawn grey and never shown as selected, even at
            // currentPosition.
            if (mS.is_closed == 1 || is_overdue) {
                ll_content.setBackgroundResource(R.drawable.bg_color_ddd_r_4);
                tv_time.setTextColor(getContext().getResources().getColor(R.color.grey_999999));
            } else {
                if (mBaseViewHolder.getPosition() == currentPosition) {
                    ll_content.setBackgroundResource(R.drawable.bg_blue_r_4);
                    tv_time.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    ll_content.setBackgroundResource(R.drawable.bg_color_f7f7f7_r_4);
                    tv_time.setTextColor(getContext().getResources().getColor(R.color.grey_999999));
                }
            }
            // Overdue slots ignore taps. Closed slots can still be selected and reported, which
            // leaves the decision to the listener.
            ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!is_overdue) {
                        currentPosition = mBaseViewHolder.getPosition();
                        notifyDataSetChanged();
                        if (mCheckExhibitorDateListener != null) {
                            mCheckExhibitorDateListener.onChecked(mS);
                        }
                    }
                }
            });
        }

    }

    /**
     * Shows the fixed talk dates from the config and, in mode 2, each date's booked count.
     */
    public static class TimeTypeAdaper extends BaseQuickAdapter<TimeCount, BaseViewHolder> {
        private int type = 1;
        private CheckTypeDateListener mCheckTypeDateListener;
        private int currentPosition = -1;

        public TimeTypeAdaper(int position, int mtype) {
            super(R.layout.ry_time_type_select_item);
            this.currentPosition = position;
            this.type = mtype;
        }

        public void setmCheckTypeDateListener(CheckTypeDateListener mCheckTypeDateListener) {
            this.mCheckTypeDateListener = mCheckTypeDateListener;
        }

        public interface CheckTypeDateListener {
            void onChecked(int[] mChooseDate, int psotion);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TimeCount timeCount) {
            RelativeLayout ll_content = baseViewHolder.getView(R.id.ll_content);
            TextView tv_time = baseViewHolder.getView(R.id.tv_time);
            TextView tv_count = baseViewHolder.getView(R.id.tv_count);
            View viewBorder = baseViewHolder.getView(R.id.viewBorder);
            tv_time.setText(timeCount.title);
            // Only the row at currentPosition gets the primary colour and the visible border.
            if (baseViewHolder.getPosition() == currentPosition) {
                tv_time.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                tv_count.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                viewBorder.setVisibility(View.VISIBLE);
            } else {
                tv_time.setTextColor(getContext().getResources().getColor(R.color.grey_999999));
                tv_count.setTextColor(getContext().getResources().getColor(R.color.grey_999999));
                viewBorder.setVisibility(View.GONE);
            }
            if (timeCount.count > 0 && type == 2) {
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(String.format(getContext().getResources().getString(R.string.exhibitor_eserved) + "%s", timeCount.count));
            } else {
                tv_count.setVisibility(View.GONE);
            }
            ll_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any row can be selected; the title is turned into a {year, month, day} array
                    // for the listener.
                    currentPosition = baseViewHolder.getPosition();
                    notifyDataSetChanged();
                    if (mCheckTypeDateListener != null) {
                        mCheckTypeDateListener.onChecked(CalendarUtil.strToArray(timeCount.title, "\\-"), baseViewHolder.getPosition());
                    }
                }
            });
        }
    }

}
