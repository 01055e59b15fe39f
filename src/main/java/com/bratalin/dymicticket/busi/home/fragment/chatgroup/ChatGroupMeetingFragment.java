/*
 * Runs a paged keyword search for one category of conference content and lists the results in a
 * single RecyclerView, with the category fixed by the type the fragment was built with. A
 * main-thread EventBus event of type 11 carries the keyword: it resets paging, clears the list,
 * fetches page one and installs a load-more handler for the category. Each later load-more raises
 * page, then fetches and appends the next batch. The page counter, the keyword and the adapter's
 * rows are shared by the event handler, the three search methods and the click handler. A tapped
 * row opens a detail screen according to the category stored on it; for themes and guests, the
 * full record is fetched first.
 */
package com.bratalin.dymicticket.busi.home.fragment.chatgroup;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitionProductAdapter;
import com.bratalin.dymicticket.busi.home.meeting.MeetingDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingGuestDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.SpecialShowDetailActivity;
import com.bratalin.dymicticket.databinding.FragmentShopOwnerLayoutBinding;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.GuestSearchResultResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uses the shop-owner layout binding, whose smlData refresh layout drives load-more and whose
 * ryDatalist shows the rows; no custom view model is used.
 */
public class ChatGroupMeetingFragment extends BaseFragment<FragmentShopOwnerLayoutBinding, BaseViewModel> {

    private static final String TAG = "ChatGroupMeetingFragmen";

    /**
     * Holds the rows of every page fetched for the current keyword; a new search event empties it
     * before page one is requested.
     */
    private ExhibitionProductAdapter mSearchResultAdapter = new ExhibitionProductAdapter();
    /**
     * Kept as a String because it is passed straight through as a request parameter, as page is
     * after String.valueOf.
     */
    private String limit = "10";
    /**
     * One-based page number; load-more increments it before fetching, and a failed fetch rolls it
     * back so the same page is requested again.
     */
    private int page = 1;
    // 5 = meeting, 6 = theme, 7 = guest
    private int type;
    /**
     * Keyword shared by all three search methods; it stays empty until the first search event
     * arrives.
     */
    private String meetingKeyWord = "";

    /**
     * Leaves type at 0 until onCreate reads it back from the arguments.
     */
    public ChatGroupMeetingFragment() {
    }

    /**
     * type is also kept in the arguments, so a fragment Android rebuilds through the empty
     * constructor reads it back in onCreate; both constructors get the adapter from its field.
     */
    public ChatGroupMeetingFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores type from the arguments on every creation; Bundle.getInt yields 0 for a missing
        // key, which matches no category, so no load-more handler is installed.
        type = getArguments().getInt("type");
    }

    /**
     * Delivered on the main thread, so the handler can touch the adapter and the binding directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchEvent(BaseEventWrapper baseEventWrapper) {
        //搜索具体类型

        Log.i(TAG, "searchEvent: " + new Gson().toJson(baseEventWrapper));

        // The reset applies to every event this method receives, not only keyword searches, so the
        // next fetch always starts from the first page.
        page = 1;
        // Only event type 11, a new keyword, triggers any work here; every other type is ignored
        // apart from the page reset above.
        switch (baseEventWrapper.type) {
            case 11:
                // Clears old rows before the new first page arrives, so the end-of-data check in
                // the search callbacks compares total_count against rows of the current keyword
                // only.
                if (mSearchResultAdapter != null) {
                    mSearchResultAdapter.getData().clear();
                    mSearchResultAdapter.notifyDataSetChanged();
                }

                // The event value is turned into text whatever its type, and that text is used as
                // the search keyword.
                meetingKeyWord = String.valueOf(baseEventWrapper.value);
                // The fragment's own category picks which endpoint is searched; each branch
                // fetches page one and then installs a load-more handler of the same kind initData
                // set.
                switch (type) {
                    case 5:
                        searchMeetingByKeyWord();
                        // The handler reads page and meetingKeyWord when it fires, so later pages
                        // use the current keyword.
                        binding.smlData.setOnLoadMoreListener(new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                page++;
                                searchMeetingByKeyWord();
                            }
                        });
                        break;
                    case 6:
                        searchThemeByKeyWord();
                        binding.smlData.setOnLoadMoreListener(new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                page++;
                                searchThemeByKeyWord();
                            }
                        });
                        break;
                    case 7:
                        searchGuestByKeyWord();
                        binding.smlData.setOnLoadMoreListener(new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                                page++;
                                searchGuestByKeyWord();
                            }
                        });
                        break;
                    default:
                        break;
                }

                break;
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Wires the list before any search runs; rows arrive only through search events and
        // load-more.
        binding.ryDatalist.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryDatalist.setAdapter(mSearchResultAdapter);
        // The shared error layout is shown while the adapter has no rows, including before the
        // first search.
        mSearchResultAdapter.setEmptyView(R.layout.common_error_layout);
        // Installs the load-more handler for this fragment's category at setup, so scrolling can
        // page even before the event handler sets it again.
        switch (type) {
            case 5:
                binding.smlData.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        page++;
                        searchMeetingByKeyWord();
                    }
                });
                break;
            case 6:
                binding.smlData.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        page++;
                        searchThemeByKeyWord();
                    }
                });
                break;
            case 7:
                binding.smlData.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        page++;
                        searchGuestByKeyWord();
                    }
                });
                break;
            default:
                break;
        }
        // The click handler branches on the type stored on each row when it was appended (5, 6 or
        // 7), not on the fragment's type.
        mSearchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SearchResultEntity mSearchResultEntity = mSearchResultAdapter.getData().get(position);
                switch (mSearchResultEntity.getType()) {
                    case 5:
                        // Meeting rows already hold the full list entry, so the detail screen
                        // opens with no further request.
                        MeetingDetailActivity.start(getContext(), mSearchResultEntity.getMeetingListResp());
                        break;
                    case 6:
                        // Theme rows hold only a search summary, so the theme detail is fetched by
                        // its id, and the screen opens only on a successful response.
                        RetrofitUtils.getInstance().create().getThemeDetail(mSearchResultEntity.getSpeakerSearchResultResp().id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseResp<SpeakerSearchResultResp>>() {
                                    @Override
                                    public void onError(String msg) {
                                        ToastUtils.showShort("获取数据失败");
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onNext(BaseResp<SpeakerSearchResultResp> speakerSearchResultRespBaseResp) {
                                        if (speakerSearchResultRespBaseResp.getCode()) {
                                            // The tapped position is passed along with the fetched
                                            // theme.
                                            SpecialShowDetailActivity.start(view.getContext(), speakerSearchResultRespBaseResp.data, position);
                                        } else {
                                            ToastUtils.showShort("获取数据失败");

                                        }


                                    }
                                });

                        break;
                    case 7:
                        // Guest rows hold a guest search result whose id is used to fetch the
                        // speaker detail before opening the guest screen.
                        GuestSearchResultResp item = mSearchResultEntity.getGuestSearchResultResp();
                        RetrofitUtils.getInstance().create()
                                .getSpeakerDetail(item.id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseResp<SpeakerSearchResultResp.Speakers>>() {
                                    @Override
                                    public void onError(String msg) {
                                        ToastUtils.showShort("获取数据失败");
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onNext(BaseResp<SpeakerSearchResultResp.Speakers> speakersBaseResp) {
                                        if (speakersBaseResp.getCode()) {
                                            // Opens the guest detail screen with the fetched
                                            // speaker record; the failure branch below shows the
                                            // same toast as onError.
                                            MeetingGuestDetailActivity.star(view.getContext(), speakersBaseResp.data);
                                        } else {
                                            ToastUtils.showShort("获取数据失败");
                                        }
                                    }
                                });

                        break;
                }

            }
        });

    }

    /**
     * Requests one page of meeting results for the current page, limit and keyword on an IO thread
     * and handles the response on the main thread; results are appended, never replacing earlier
     * pages.
     */
    private void searchMeetingByKeyWord() {
        RetrofitUtils.getInstance().create()
                .confSearchByKeyword(String.valueOf(page), limit, meetingKeyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<MeetingListResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(String.format("搜索会议失败：%s", msg));
                        // Undoes the increment made by load-more so a retry requests the same
                        // page; page one is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        // The spinner is stopped on error, completion and each response, so it
                        // cannot stay running whichever callback arrives.
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<MeetingListResp>>> pageRespBaseResp) {
                        binding.smlData.finishLoadMore();

                        if (pageRespBaseResp.getCode()) {

                            // Load-more is turned off only when the adapter already holds
                            // total_count rows before this page is added. With total_count 25 and
                            // limit 10, pages one to three add 10, 10 and 5 rows, and the fourth
                            // request finds 25 rows, shows the no-more-data toast and disables
                            // load-more.
                            if (pageRespBaseResp.data.total_count == mSearchResultAdapter.getData().size()) {
                                ToastUtils.showShort("没有更多数据了！");

                                binding.smlData.setEnableLoadMore(false);
                            } else {
                                // Load-more is re-enabled here, so a new keyword with more results
                                // resumes paging after an earlier search reached its end.
                                binding.smlData.setEnableLoadMore(true);
                                // Each result is wrapped in a SearchResultEntity tagged 5, which
                                // the click handler later uses to open the meeting detail screen.
                                for (int i = 0; i < pageRespBaseResp.data.list.size(); i++) {
                                    SearchResultEntity mSearchResultEntity = new SearchResultEntity();
                                    mSearchResultEntity.setType(5);
                                    mSearchResultEntity.setMeetingListResp(pageRespBaseResp.data.list.get(i));
                                    mSearchResultAdapter.addData(mSearchResultEntity);
                                }
                            }


                        }

                    }
                });
    }

    /**
     * Same paging flow as the meeting search, using the theme endpoint and the theme result type.
     */
    private void searchThemeByKeyWord() {
        RetrofitUtils.getInstance().create()
                .confThemeSearchByKeyword(String.valueOf(page), limit, meetingKeyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<SpeakerSearchResultResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(String.format("搜索会议失败：%s", msg));
                        if (page > 1) {
                            page--;
                        }
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<SpeakerSearchResultResp>>> pageRespBaseResp) {
                        binding.smlData.finishLoadMore();

                        if (pageRespBaseResp.getCode()) {

                            // Uses the same end-of-data check as the meeting search: it compares
                            // total_count with the rows already present before this page is
                            // appended.
                            if (pageRespBaseResp.data.total_count == mSearchResultAdapter.getData().size()) {
                                ToastUtils.showShort("没有更多数据了！");

                                binding.smlData.setEnableLoadMore(false);
                            } else {
                                binding.smlData.setEnableLoadMore(true);
                                for (int i = 0; i < pageRespBaseResp.data.list.size(); i++) {
                                    SearchResultEntity mSearchResultEntity = new SearchResultEntity();
                                    // The 6 tag makes a tap on this row fetch the theme detail by
                                    // its id.
                                    mSearchResultEntity.setType(6);
                                    mSearchResultEntity.setSpeakerSearchResultResp(pageRespBaseResp.data.list.get(i));
                                    mSearchResultAdapter.addData(mSearchResultEntity);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Same paging flow again, using confSpeackerByKeyword and guest search results; its error
     * toast uses the same meeting-search text as the other two.
     */
    private void searchGuestByKeyWord() {
        RetrofitUtils.getInstance().create()
                .confSpeackerByKeyword(String.valueOf(page), limit, meetingKeyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<GuestSearchResultResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(String.format("搜索会议失败：%s", msg));
                        if (page > 1) {
                            page--;
                        }
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<GuestSearchResultResp>>> pageRespBaseResp) {
                        binding.smlData.finishLoadMore();

                        if (pageRespBaseResp.getCode()) {

                            // Uses the same check as the other searches: load-more ends only once
                            // the existing rows equal total_count.
                            if (pageRespBaseResp.data.total_count == mSearchResultAdapter.getData().size()) {
                                ToastUtils.showShort("没有更多数据了！");

                                binding.smlData.setEnableLoadMore(false);
                            } else {
                                binding.smlData.setEnableLoadMore(true);
                                for (int i = 0; i < pageRespBaseResp.data.list.size(); i++) {
                                    SearchResultEntity mSearchResultEntity = new SearchResultEntity();
                                    // The 7 tag makes a tap on this row fetch the speaker detail
                                    // for the guest's id.
                                    mSearchResultEntity.setType(7);
                                    mSearchResultEntity.setGuestSearchResultResp(pageRespBaseResp.data.list.get(i));
                                    mSearchResultAdapter.addData(mSearchResultEntity);
                                }
                            }

                        }

                    }
                });
    }


    @Override
    public int initVariableId() {
        // Returns 0 in place of a data-binding variable id for the view model.
        return 0;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the shop-owner layout, which supplies the smlData refresh layout and the
        // ryDatalist list used throughout.
        return R.layout.fragment_shop_owner_layout;
    }

}
