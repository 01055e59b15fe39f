/*
 * Meeting search screen that shows meetings for one exhibition year as a single unpaged list, with
 * a year drop-down, pull-to-refresh, a ticket button and an input that opens the keyword search
 * screen. At startup initYearVisible either loads the year list through getYear or, on a failure
 * code, requests the list with no year. Every list request goes through
 * MeetingViewModel.requestListData for page "1", and one LiveData observer turns each reply into
 * the error, empty or list view. currentExhibitorInfoYear is assigned only in getYear, so the
 * event-bus refresh reloads that year even after another year is picked in the drop-down.
 */
package com.bratalin.dymicticket.busi.home.meeting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ChatMeetingAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.databinding.ActivityMeetingSearchBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.MyActivityManager;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.ShowerMeetingYearDropMenu;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingSearchActivity extends BaseActivity<ActivityMeetingSearchBinding, MeetingViewModel> {


    /**
     * Set from the year list in getYear; the event-bus refresh sends an empty year id while it is
     * null.
     */
    private ExhibitorInfoYear currentExhibitorInfoYear;

    /**
     * Filled only by the observer; every path that requests again clears it first, except the
     * startup requests, which run against an empty adapter.
     */
    private ChatMeetingAdapter mChatMeetingAdapter;
    private ShowerMeetingYearDropMenu mShowerMeetingYearDropMenu;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting_search;
    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public MeetingViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MeetingViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the drop-down's resources together with the activity.
        mShowerMeetingYearDropMenu.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMeeting(BaseEventWrapper baseEventWrapper) {
        // Reloads page 1 with an empty keyword for the year held in currentExhibitorInfoYear;
        // other event types are ignored.
        if (baseEventWrapper.type == EventConstant.MEETING_REFRESH) {
            mChatMeetingAdapter.getData().clear();
            mChatMeetingAdapter.notifyDataSetChanged();
            viewModel.requestListData("", currentExhibitorInfoYear == null ? "" : String.valueOf(currentExhibitorInfoYear.id), "1");
        }
    }


    /**
     * This query returns a plain Boolean that toggles tvYear. A success code chains getYear, a
     * failure code loads the list without a year filter, and a network error reaches the empty
     * onError and sends no list request.
     */
    private void initYearVisible() {
        RetrofitUtils.getInstance().create()
                .queryYearShow("conf")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Boolean>>() {
                    @Override
                    public void onNext(BaseResp<Boolean> mBooleanBaseResp) {
                        if (mBooleanBaseResp.getCode()) {
                            binding.tvYear.setVisibility(mBooleanBaseResp.data ? View.VISIBLE : View.GONE);
                            getYear();
                        } else {
                            viewModel.requestListData("", "", "1");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }


                    @Override
                    public void onError(String e) {

                    }
                });
    }


    /**
     * 获取展出年份列表
     */
    public void getYear() {
        RetrofitUtils.getInstance().create()
                .queryExhibitiorExpo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ExhibitorInfoYear>>>() {
                    @Override
                    public void onNext(BaseResp<List<ExhibitorInfoYear>> mExhibitionYearRespBaseResp) {
                        if (mExhibitionYearRespBaseResp.getCode()) {
                            // An empty year list sends no list request at all.
                            if (mExhibitionYearRespBaseResp.data.size() > 0) {
                                int currentIndex = UserUtil.getCurrentFrontYearIndex(mExhibitionYearRespBaseResp.data);
                                currentExhibitorInfoYear = mExhibitionYearRespBaseResp.data.get(currentIndex);
                                // Not null here, because initData builds the menu before any
                                // main-thread callback can run.
                                mShowerMeetingYearDropMenu.setDataAndCurrent(mExhibitionYearRespBaseResp.data, currentIndex);
                                binding.tvYear.setText(String.format("%s%s", currentExhibitorInfoYear.year, MyApp.isEn ? "Year" : "年"));
                                // currentExhibitorInfoYear was assigned just above, so this always
                                // sends its id with an empty keyword.
                                viewModel.requestListData("", currentExhibitorInfoYear == null ? "" : String.valueOf(currentExhibitorInfoYear.id), "1");

                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String e) {

                    }
                });
    }


    @Override
    public void initData() {
        super.initData();
        // The year request is started before the views are wired; its results are delivered on the
        // main thread after initData returns, so the adapter and menu below are ready by then.
        initYearVisible();
        // The empty state reuses common_error_layout; loading is shown only when a year is picked
        // from the menu.
        StatusLayoutManager statusLayoutManager = new StatusLayoutManager.Builder(binding.ryMeeting)
                .setEmptyLayout(R.layout.common_error_layout)
                .setLoadingLayout(R.layout.common_loading_layout)
                .build();
        mChatMeetingAdapter = new ChatMeetingAdapter(this);
        binding.ryMeeting.setLayoutManager(new LinearLayoutManager(this));
        binding.ryMeeting.setAdapter(mChatMeetingAdapter);
        mChatMeetingAdapter.setEmptyView(R.layout.common_error_layout);
        mShowerMeetingYearDropMenu = new ShowerMeetingYearDropMenu(MeetingSearchActivity.this);
        mShowerMeetingYearDropMenu.setTitle(MMKVUtil.getInstance().translate("Choose Year","选择年份"));
        mShowerMeetingYearDropMenu.setOnExhibitionChooseListener(new ShowerMeetingYearDropMenu.OnExhibitionChooseListener() {
            @Override
            public void onChooseYear(ExhibitorInfoYear exhibitorInfoYear) {
                // Uses the typed keyword and the chosen year's id for page 1;
                // currentExhibitorInfoYear is not updated by this choice.
                statusLayoutManager.showLoadingLayout();
                mChatMeetingAdapter.getData().clear();
                mChatMeetingAdapter.notifyDataSetChanged();
                binding.tvYear.setText(String.format("%s%s", exhibitorInfoYear.year, MMKVUtil.getInstance().translate("", "年")));
                viewModel.requestListData(binding.etInput.getText().toString(), String.valueOf(exhibitorInfoYear.id), "1");
            }
        });
        binding.tvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anchored below viewDivide; the same menu instance is reused, so its data and
                // selection persist between openings.
                new XPopup.Builder(MeetingSearchActivity.this)
                        .atView(binding.viewDivide)
                        .popupPosition(PopupPosition.Bottom)
                        .autoDismiss(true)
                        .isDestroyOnDismiss(false)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(mShowerMeetingYearDropMenu)
                        .show();
            }
        });
        // The back arrow closes the screen.
        binding.ivBack.setOnClickListener(view -> finish());
        ((MeetingViewModel) viewModel).uiChangeObservable.isChangeUserFragment.observe(this, new Observer<BaseResp<PageResp<List<MeetingListResp>>>>() {
            // Only finishRefresh is called because this screen has no load-more. Since every
            // request is for page 1, any empty reply shows the empty layout.
            @Override
            public void onChanged(BaseResp<PageResp<List<MeetingListResp>>> mPageRespBaseResp) {
                binding.smlMeeting.finishRefresh();

                if (mPageRespBaseResp == null) {
                    statusLayoutManager.showErrorLayout();
                } else if (mPageRespBaseResp.data.list.size() == 0) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    statusLayoutManager.showSuccessLayout();
                    // Appends at the end; because the list was cleared before the request, it ends
                    // up showing only this reply.
                    mChatMeetingAdapter.addData(mChatMeetingAdapter.getData().size(), mPageRespBaseResp.data.list);
                }
            }
        });
        // The input acts as a button that opens the keyword search screen instead of taking text
        // here.
        binding.etInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MeetingSearchKeywordActivity.class);
            }
        });
        binding.tvBuyTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login, the login screen opens on the activity MyActivityManager
                // reports as current, and the ticket page is not opened.
                if(!UserUtil.isLogin()){
                    LoginMainActivity.start(MyActivityManager.getInstance().getCurrentActivity());
                    return;
                }
                BaseWebViewActivity.start(v.getContext(), H5Constant.buildTicketEnter());

            }
        });
        // Pull-to-refresh reloads page 1 with no keyword and no year id, whatever year or keyword
        // was used last.
        binding.smlMeeting.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mChatMeetingAdapter.getData().clear();
                mChatMeetingAdapter.notifyDataSetChanged();
                viewModel.requestListData("", "", "1");
            }
        });
    }


    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }
}
