/*
 * Shows a paged list of meetings for one exhibition year, with pull-to-refresh, load-more and a
 * year drop-down. Startup runs three steps in a chain: initYearVisible asks the server whether the
 * year switch should show, getYear then loads the year list and picks the current year, and
 * getData sends the page request through MeetingViewModel. Results come back through the view
 * model's isChangeUserFragment LiveData, and its observer appends rows and chooses between the
 * error, empty and list views. The page counter and currentExhibitorInfoYear are shared by the
 * refresh, load-more, year-choice and event-bus paths. All of these paths except load-more clear
 * the adapter and reset page to 1 before reloading.
 */
package com.bratalin.dymicticket.busi.home.meeting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ChatMeetingAdapter;
import com.bratalin.dymicticket.databinding.FragmentMeetingIndexBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.ShowYearResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.ShowerMeetingYearDropMenu;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingIndexFragment extends BaseFragment<FragmentMeetingIndexBinding, MeetingViewModel> {


    /**
     * Holds every row loaded so far across pages; the observer appends to it and compares its size
     * with the server's total_count.
     */
    private ChatMeetingAdapter mChatMeetingAdapter;

    /**
     * 1-based page number sent with each list request; load-more raises it by one, and refresh,
     * year choice and the refresh event set it back to 1.
     */
    private int page = 1;

    /**
     * Created in initData and reused for every opening of the popup; released here in onDestroy.
     */
    private ShowerMeetingYearDropMenu mShowerMeetingYearDropMenu;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_meeting_index;
    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public MeetingViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MeetingViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mShowerMeetingYearDropMenu.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the year request first; its callbacks are delivered through
        // observeOn(mainThread), so they run only after initData returns, by which time the
        // adapter and drop-down built below exist.
        initYearVisible();
        // Swaps the recycler view for loading, empty or error content; the empty state reuses
        // common_error_layout.
        StatusLayoutManager statusLayoutManager = new StatusLayoutManager.Builder(binding.ryMeeting)
                .setEmptyLayout(R.layout.common_error_layout)
                .setLoadingLayout(R.layout.common_loading_layout)
                .build();
        mShowerMeetingYearDropMenu = new ShowerMeetingYearDropMenu(getActivity());

        mShowerMeetingYearDropMenu.setTitle(MMKVUtil.getInstance().translate("Choose Year","选择年份"));
        mShowerMeetingYearDropMenu.setOnExhibitionChooseListener(new ShowerMeetingYearDropMenu.OnExhibitionChooseListener() {
            @Override
            public void onChooseYear(ExhibitorInfoYear exhibitorInfoYear) {
                // Picking a year shows the loading view, drops the old rows, stores the year so
                // getData filters by its id, and restarts from page 1.
                statusLayoutManager.showLoadingLayout();
                mChatMeetingAdapter.getData().clear();
                mChatMeetingAdapter.notifyDataSetChanged();
                currentExhibitorInfoYear = exhibitorInfoYear;
                binding.tvChange.setText(String.format("%s%s", exhibitorInfoYear.year, MMKVUtil.getInstance().translate("", "年")));
                page = 1;
                getData();
            }
        });
        mChatMeetingAdapter = new ChatMeetingAdapter(getActivity());
        binding.ryMeeting.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryMeeting.setAdapter(mChatMeetingAdapter);
        mChatMeetingAdapter.setEmptyView(R.layout.common_error_layout);
        ((MeetingViewModel) viewModel).uiChangeObservable.isChangeUserFragment.observe(getViewLifecycleOwner(), new Observer<BaseResp<PageResp<List<MeetingListResp>>>>() {
            // Both the refresh and load-more spinners are stopped first, so neither stays spinning
            // whichever gesture started the request.
            @Override
            public void onChanged(BaseResp<PageResp<List<MeetingListResp>>> mPageRespBaseResp) {
                binding.smlMeeting.finishRefresh();
                binding.smlMeeting.finishLoadMore();

                // A null response marks a failed request and shows the error layout.
                if (mPageRespBaseResp == null) {
                    statusLayoutManager.showErrorLayout();
                } else if (page == 1 && mPageRespBaseResp.data.list.size() == 0) {
                    statusLayoutManager.showEmptyLayout();
                } else {
                    statusLayoutManager.showSuccessLayout();
                    // total_count is compared with the row count before appending. For example,
                    // with 20 rows shown and total_count 25, a page of 5 is appended and load-more
                    // stays on; the next load-more reply finds 25 == 25, appends nothing and turns
                    // load-more off.
                    if (mPageRespBaseResp.data.total_count == mChatMeetingAdapter.getData().size()) {
                        binding.smlMeeting.setEnableLoadMore(false);
                    } else {
                        mChatMeetingAdapter.addData(mChatMeetingAdapter.getData().size(), mPageRespBaseResp.data.list);
                        binding.smlMeeting.setEnableLoadMore(true);
                    }
                }
            }
        });
        binding.rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search row works only as a button that opens the keyword search screen.
                startActivity(MeetingSearchKeywordActivity.class);
            }
        });

        binding.smlMeeting.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh empties the list and reloads page 1 for the same year.
                mChatMeetingAdapter.getData().clear();
                mChatMeetingAdapter.notifyDataSetChanged();
                page = 1;
                getData();
            }
        });

        binding.smlMeeting.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps the current year and only advances the page, so the new rows are appended
                // after the existing ones.
                page = page + 1;
                getData();
            }
        });
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored below llSearch; isDestroyOnDismiss(false) keeps the same
                // menu instance, so its year list and selection survive between openings.
                new XPopup.Builder(getActivity())
                        .atView(binding.llSearch)
                        .popupPosition(PopupPosition.Bottom)
                        .autoDismiss(true)
                        .isDestroyOnDismiss(false)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(mShowerMeetingYearDropMenu)
                        .show();
            }
        });
    }

    private void initYearVisible() {
        // The "conf" query decides whether tvChange shows, based on show_years. getYear is chained
        // only on a success code, so a failure code or a network error leaves the list without any
        // request.
        RetrofitUtils.getInstance().create()
                .queryYearShowV3("conf")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ShowYearResp>>() {
                    @Override
                    public void onNext(BaseResp<ShowYearResp> mBooleanBaseResp) {
                        if (mBooleanBaseResp.getCode()) {
                            binding.tvChange.setVisibility(mBooleanBaseResp.data.show_years ? View.VISIBLE : View.GONE);
                            getYear();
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
     * Null until getYear or the drop-down sets it; while it is null, getData sends an empty year
     * id.
     */
    private ExhibitorInfoYear currentExhibitorInfoYear;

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
                            List<ExhibitorInfoYear> list = mExhibitionYearRespBaseResp.data;
                            if (list.size() > 0) {
                                // The same index selects the current year and marks the menu's
                                // selection, so the label, the request and the menu agree. An
                                // empty year list skips all of this and loads nothing.
                                int currentIndex = UserUtil.getCurrentFrontYearIndex(list);
                                currentExhibitorInfoYear = list.get(currentIndex);
                                if (mShowerMeetingYearDropMenu != null) {
                                    mShowerMeetingYearDropMenu.setDataAndCurrent(list, currentIndex);
                                }
                                // This is the first list request the fragment makes at startup.
                                getData();
                                binding.tvChange.setText(String.format("%s%s", currentExhibitorInfoYear.year,
                                        MyApp.isEn ? "Year" : "年"));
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


    /**
     * The keyword is always empty here. The year id and page are sent as strings, for example year
     * id 7 on page 2 becomes ("", "7", "2").
     */
    private void getData() {
        if (currentExhibitorInfoYear == null) {
            viewModel.requestListData("", "", String.valueOf(page));
        } else {
            viewModel.requestListData("", String.valueOf(currentExhibitorInfoYear.id), String.valueOf(page));
        }
    }


    /**
     * Runs on the main thread. A MEETING_REFRESH event clears the rows and reloads page 1 for the
     * current year; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMeeting(BaseEventWrapper baseEventWrapper) {
        if (baseEventWrapper.type == EventConstant.MEETING_REFRESH) {
            mChatMeetingAdapter.getData().clear();
            mChatMeetingAdapter.notifyDataSetChanged();
            page = 1;
            getData();
        }
    }
}
