/*
 * Detail screen for one meeting: the caller passes a MeetingListResp through start, initData reads
 * it back from the intent, and setData draws every view from it. setData runs again whenever the
 * meeting is replaced, so it resets view visibility, the theme list adapter, the picture size and
 * all texts instead of assuming a fresh layout. A MEETING_REFRESH event fetches the meeting again
 * by id through getDetail, which swaps the stored object and calls setData on the main thread.
 * Click handlers read mMeetingListResp when clicked, so they use whichever copy is current.
 */
package com.bratalin.dymicticket.busi.home.meeting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ChatMeetingAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.chatgroup.MeetingEditActivity;
import com.bratalin.dymicticket.busi.home.chatgroup.SpecialShowEditActivity;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.databinding.ActivityMeetingDetailBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.MyActivityManager;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingDetailActivity extends BaseActivity<ActivityMeetingDetailBinding, MeetingViewModel> {
    /**
     * A new adapter is built on each setData call, so the list never keeps rows from an earlier
     * copy of the meeting.
     */
    private ChatMeetingAdapter.ShowActivityResultDropMenuAdapter mShowActivityResultDropMenuAdapter;

    private MeetingListResp mMeetingListResp;
    /**
     * Tracks the expand toggle. It starts false to match the five-line limit applied after the
     * first layout.
     */
    private boolean isExpand = false;
    /**
     * The extra is read back with getSerializableExtra under the same "data" key, so the two keys
     * must stay in sync.
     */
    public static void start(Context mContext, MeetingListResp mMeetingListResp) {
        Intent mIntent = new Intent(mContext, MeetingDetailActivity.class);
        mIntent.putExtra("data",  mMeetingListResp);
        mContext.startActivity(mIntent);
    }

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Details", "会议详情");
    }

    @Override
    public MeetingViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MeetingViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // Every later step dereferences this object, so the screen relies on start having supplied
        // the extra.
        mMeetingListResp = (MeetingListResp) getIntent().getSerializableExtra("data");

        setData();

        binding.lySchdule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebViewActivity.start(MeetingDetailActivity.this, mMeetingListResp.schedule_url);
            }
        });

        // The text's line count is known only after layout, so this check waits for the first
        // global layout and then removes itself, which makes it run only once. With 8 lines of
        // content the icon stays and the text is cut to 5 lines; with 4 lines the icon is hidden
        // and the text is left whole.
        binding.ivExpand.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.ivExpand.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                Log.i(TAG, "onGlobalLayout: " + binding.tvContent.getLineCount());
                // Six or more lines are cut to five, so expanding always has at least one hidden
                // line to reveal.
                if(binding.tvContent.getLineCount() < 6) {
                    binding.ivExpand.setVisibility(View.GONE);
                } else {
                    binding.tvContent.setMaxLines(5);
                }
            }
        });

        binding.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpand = !isExpand;
                if(isExpand) {
                    // 10000 lines acts as no practical limit. Collapsing restores the same
                    // five-line limit that the layout check applied.
                    binding.tvContent.setMaxLines(10000);
                    binding.ivExpand.setImageResource(R.drawable.ic_drop_up);
                } else {
                    binding.ivExpand.setImageResource(R.drawable.ic_drop_down);
                    binding.tvContent.setMaxLines(5);
                }
            }
        });

        binding.fyEditMeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeetingEditActivity.start(v.getContext(), mMeetingListResp);
            }
        });

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpecialShowEditActivity.start(v.getContext(), mMeetingListResp);
            }
        });
        binding.tvBuyTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in, the login screen is opened from whichever activity
                // MyActivityManager reports as current, not from this view's context.
                if (!UserUtil.isLogin()) {
                    LoginMainActivity.start(MyActivityManager.getInstance().getCurrentActivity());
                } else {
                    BaseWebViewActivity.start(v.getContext(), H5Constant.buildTicketEnter());
                }
            }
        });
    }

    private void setData() {
        viewModel.setMeetingListResp(mMeetingListResp);
        //是否是管理员
        if(MMKVUtil.getInstance().getBoolean(MMKVUtil.meetingAdmin)) {
            binding.fyEditMeeting.setVisibility(View.VISIBLE);
            binding.tvAdd.setVisibility(View.VISIBLE);
        } else {
            binding.fyEditMeeting.setVisibility(View.GONE);
            binding.tvAdd.setVisibility(View.GONE);
        }

        // The schedule row appears only with a non-empty schedule_url, the same URL its click
        // opens in a web view.
        if(!TextUtils.isEmpty(mMeetingListResp.schedule_url)) {
            binding.lySchdule.setVisibility(View.VISIBLE);
        } else {
            binding.lySchdule.setVisibility(View.GONE);
        }

        mShowActivityResultDropMenuAdapter = new ChatMeetingAdapter.ShowActivityResultDropMenuAdapter(mMeetingListResp, mMeetingListResp.type, true);
        binding.ryList.setAdapter(mShowActivityResultDropMenuAdapter);

        // Clearing before adding keeps the list to exactly the current meeting's themes.
        mShowActivityResultDropMenuAdapter.getData().clear();
        mShowActivityResultDropMenuAdapter.addData(mMeetingListResp.themes);

        ViewGroup.LayoutParams mLayoutParams = binding.ivPicture.getLayoutParams();
        // Keeps the picture at a 375:242 ratio across the screen width minus 12dp. Example: a
        // 1080px-wide screen at density 3 gives (1080 − 36) / 375 × 242 ≈ 673.7, which the int
        // cast truncates to 673px.
        mLayoutParams.height = (int) ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(12)) * 1.0f / 375.0f * 1.0f * 242.0f * 1.0f);
        binding.ivPicture.setLayoutParams(mLayoutParams);

        GlideUtil.loadRoundTopCornersImage(mMeetingListResp.img_url, binding.ivPicture, 10);

        binding.tvTime.setText(TextUtil.buildMultiplyDate(mMeetingListResp.start_at, mMeetingListResp.end_at));
        binding.tvTitle.setText(MMKVUtil.getInstance().translate(mMeetingListResp.name_en, mMeetingListResp.name_zh));
        binding.tvAddress.setText(MMKVUtil.getInstance().translate(mMeetingListResp.venue_en, mMeetingListResp.venue_zh));
        // The introduction is parsed as HTML into styled text, so its tags are not shown
        // literally.
        binding.tvContent.setText(Html.fromHtml(MMKVUtil.getInstance().translate(mMeetingListResp.introduction_en, mMeetingListResp.introduction_zh)));

        // Builds "label：value" with a full-width colon, where both the label and the value come
        // from translate.
        binding.tvTheme.setText(String.format("%s：%s", MMKVUtil.getInstance().translate("Theme", "主题"), MMKVUtil.getInstance().translate(mMeetingListResp.theme_en, mMeetingListResp.theme_zh)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMeeting(BaseEventWrapper baseEventWrapper) {
        // Runs on the main thread and ignores all other event types. The new fetch uses the id of
        // the copy held now.
        if (baseEventWrapper.type == EventConstant.MEETING_REFRESH) {
            getDetail(mMeetingListResp.id);
        }
    }

    private void getDetail(int id) {
        RetrofitUtils.getInstance().create()
                .getMeetingDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp<MeetingListResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Errors and completion are ignored, so a failed fetch leaves the current data
                    // on screen. A null response or null data is also skipped; otherwise the new
                    // object replaces mMeetingListResp and setData redraws the screen.
                    @Override
                    public void onNext(BaseResp<MeetingListResp> bean) {
                        if (bean == null || bean.data == null) {
                            return;
                        }

                        mMeetingListResp = bean.data;
                        setData();
                    }
                });
    }


    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting_detail;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

}
