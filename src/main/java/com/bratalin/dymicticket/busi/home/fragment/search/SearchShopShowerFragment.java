/*
 * Shows one category of keyword search results in a paged list and opens the matching detail
 * screen when a row is tapped. The category code and the optional entry mode arrive through the
 * fragment arguments. initData builds the adapter, the load-more listener and the click handlers.
 * Each search event then resets the keyword and page and calls requestData, which routes to one
 * search method per category. Every search method queries the Retrofit service on an IO thread,
 * wraps each returned item in a SearchResultEntity tagged with a row number, and appends it to the
 * adapter. The fields page and keyword are shared by all of them: load-more raises page, a failed
 * request steps it back, and a new search resets it to 1.
 */
package com.bratalin.dymicticket.busi.home.fragment.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitionProductAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.chat.apply.SubmitChatFormActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingGuestDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.SpecialShowDetailActivity;
import com.bratalin.dymicticket.databinding.FragmentShopOwnerLayoutBinding;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.GuestSearchResultResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.ChatTicketApplyDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Drives a RecyclerView (ryDatalist) inside a pull-up refresh layout (smlData) from the bound
 * layout. The view model is the plain BaseViewModel, so all request and paging logic lives in this
 * fragment.
 */
public class SearchShopShowerFragment extends BaseFragment<FragmentShopOwnerLayoutBinding, BaseViewModel> {
    private static final String TAG = "SearchShopShowerFragmen";
    /**
     * A single adapter is reused across searches. Its data list is the running result set, and its
     * size is compared with the server's total_count to detect the last page.
     */
    private ExhibitionProductAdapter mSearchResultAdapter;
    /**
     * Search category code. The default here is replaced by the argument value in initData, and
     * requestData acts only on the codes listed in its switch.
     */
    private int type = 1;
    /**
     * The 1-based page that the next request asks for. It is shared by every search method and by
     * the load-more listener.
     */
    private int page = 1;
    /**
     * Last keyword received from a search event. It is empty until the first event, and every
     * later page of that search reuses it.
     */
    private String keyword = "";
    /**
     * When this equals FROM_CHAT_APPLY, the fragment is in chat-apply mode. The adapter then shows
     * its apply action, the exhibitor search uses the match endpoint, and the apply callback acts.
     */
    private String fromPage;

    /**
     * When the system recreates the fragment it uses this constructor, and the saved arguments
     * Bundle then supplies type and fromPage.
     */
    public SearchShopShowerFragment() {
    }

    /**
     * Writes type into the arguments Bundle as well as the field, because initData reads the value
     * back from the arguments.
     */
    public SearchShopShowerFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Stores both type and fromPage in the arguments so that chat-apply mode survives recreation.
     * initData overwrites the fields with these argument values.
     */
    public SearchShopShowerFragment(int type, String fromPage) {
        this.type = type;
        this.fromPage = fromPage;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("fromPage", fromPage);
        setArguments(args);
    }

    @Override
    public void initData() {
        super.initData();
        // getInt returns 0 when the key is absent, and 0 matches no case in requestData, so no
        // search would be sent.
        type = getArguments().getInt("type");
        fromPage = getArguments().getString("fromPage");
        mSearchResultAdapter = new ExhibitionProductAdapter();
        mSearchResultAdapter.setTag(type);
        // Chat-apply mode makes the adapter show its apply action on rows.
        if (TextUtils.equals(fromPage, "FROM_CHAT_APPLY")) {
            mSearchResultAdapter.setShowApply(true);
        }
        binding.ryDatalist.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryDatalist.setAdapter(mSearchResultAdapter);
        // BaseQuickAdapter shows this error layout while its data list is empty. That covers the
        // time before the first search and any search with no hits.
        mSearchResultAdapter.setEmptyView(R.layout.common_error_layout);
        binding.smlData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before requesting so that requestData fetches the next page.
                // If that request fails, onError steps page back. For example, a failed page 3
                // returns page to 2, so the next pull asks for 3 again.
                page++;
                requestData();
            }
        });
        // Callback for the adapter's apply action on an exhibitor row. It does nothing outside
        // chat-apply mode.
        mSearchResultAdapter.setmOnNegItemClickListener(new ExhibitionProductAdapter.OnNegItemClickListener() {
            @Override
            public void checked(ExhibitionResp exhibitorResp, int index) {
                if (TextUtils.equals(fromPage, "FROM_CHAT_APPLY")) {
                    // The has_exhibitor_tag flag in MMKV decides the route. When set, the user
                    // goes straight to the chat form for this exhibitor; when unset, a
                    // ChatTicketApplyDialog popup is shown instead, built with a null second
                    // argument.
                    if (MMKVUtil.getInstance().getBoolean(MMKVUtil.has_exhibitor_tag)) {
                        SubmitChatFormActivity.start(getContext(), exhibitorResp);
                    } else {
                        new XPopup.Builder(getContext())
                                .asCustom(new ChatTicketApplyDialog(getContext(), null))
                                .show();
                    }
                }
            }
        });
        mSearchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SearchResultEntity searchResultEntity = mSearchResultAdapter.getData().get(position);
                // The cases match the numbers the search methods pass to setType: 1 exhibitor, 2
                // product, 3 activity, 4 project, 5 meeting, 6 theme, 7 guest and 8 merch.
                switch (searchResultEntity.getItemType()) {
                    case 1:
                        // Exhibitor rows open a web page whose URL H5Constant builds from the
                        // exhibitor id alone.
                        String url = H5Constant.buildExhibitorDetail(searchResultEntity.getExhibitorResp().id);
                        BaseWebViewActivity.start(getContext(), url);
                        break;
                    case 2:
                        // Product, activity, project and merch rows all hold a VerifyResp and pass
                        // both its exhibitor_id and its own id to the URL builder. The cast relies
                        // on getVerifyResp holding a VerifyResp for these row types.
                        String urls = H5Constant.buildProductDetail(((VerifyResp) searchResultEntity.getVerifyResp()).exhibitor_id
                                , ((VerifyResp) searchResultEntity.getVerifyResp()).id);
                        BaseWebViewActivity.start(getContext(), urls);
                        break;
                    case 3:
                        String urle = H5Constant.buildActivityDetail(((VerifyResp) searchResultEntity.getVerifyResp()).exhibitor_id
                                , ((VerifyResp) searchResultEntity.getVerifyResp()).id);
                        BaseWebViewActivity.start(getContext(), urle);
                        break;
                    case 4:
                        String urlr = H5Constant.buildProjectDetail(((VerifyResp) searchResultEntity.getVerifyResp()).exhibitor_id
                                , ((VerifyResp) searchResultEntity.getVerifyResp()).id);
                        BaseWebViewActivity.start(getContext(), urlr);
                        break;
                    case 5:
                        // Meeting rows already carry the full MeetingListResp, so the detail
                        // screen opens without another request.
                        MeetingDetailActivity.start(getContext(), searchResultEntity.getMeetingListResp());
                        break;
                    case 6:
                        // Theme rows hold only a search summary, so the detail is fetched by id
                        // first. The screen opens only when getCode() on the response is true.
                        // Both that failure and a request error show the same toast.
                        RetrofitUtils.getInstance().create().getThemeDetail(searchResultEntity.getSpeakerSearchResultResp().id)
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
                                            SpecialShowDetailActivity.start(view.getContext(), speakerSearchResultRespBaseResp.data);
                                        } else {
                                            ToastUtils.showShort("获取数据失败");
                                        }
                                    }
                                });
                        break;
                    case 7:
                        // Guest rows work like theme rows, but they call getSpeakerDetail and open
                        // MeetingGuestDetailActivity with the returned Speakers object.
                        RetrofitUtils.getInstance().create().getSpeakerDetail(searchResultEntity.getGuestSearchResultResp().id)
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
                                            MeetingGuestDetailActivity.star(view.getContext(), speakersBaseResp.data);
                                        } else {
                                            ToastUtils.showShort("获取数据失败");
                                        }
                                    }
                                });
                        break;
                    case 8:
                        String merChUrl = H5Constant.buildMerchDetail(((VerifyResp) searchResultEntity.getVerifyResp()).exhibitor_id
                                , ((VerifyResp) searchResultEntity.getVerifyResp()).id);
                        BaseWebViewActivity.start(getContext(), merChUrl);
                        break;
                    // Any other item type is ignored.
                    default:
                        break;
                }
            }
        });
    }

    /**
     * EventBus subscriber that runs on the main thread. Each search event starts a fresh search
     * for this fragment's category, using the event's value as the keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homePageSearchEvent(BaseEventWrapper baseEventWrapper) {
        // The event value is turned into a string with String.valueOf and kept for every later
        // page of this search.
        this.keyword = String.valueOf(baseEventWrapper.value);
        // page goes back to 1 so that the new keyword starts from its first page.
        this.page = 1;
        Log.i(TAG, "homePageSearchEvent: " + type);
        Log.i(TAG, "homePageSearchEvent: " + keyword);

        // The adapter exists only after initData. Before then, the clear and the load-more reset
        // are skipped and only the request is made.
        if (null != mSearchResultAdapter) {
            mSearchResultAdapter.getData().clear();
            mSearchResultAdapter.notifyDataSetChanged();
            // A previous search that reached its end will have disabled load more, so it is
            // enabled again for the new keyword.
            binding.smlData.setEnableLoadMore(true);
        }
        requestData();
    }

    /**
     * Routes to the search method for the current category code. Code 22 goes to the merch search,
     * and a code with no case, such as 0, sends no request.
     */
    private void requestData() {
        //11=会议, 15=展商, 16=产品, 17=活动, 18=项目, 19=主题, 20=嘉宾
        switch (type) {
            case 11:
                searchMeeting();
                break;
            case 15:
                searchExhibition();
                break;
            case 16:
                searchProduct();
                break;
            case 17:
                searchActivity();
                break;
            case 18:
                searchProject();
                break;
            case 19:
                searchTheme();
                break;
            case 20:
                searchGuest();
                break;
            case 22:
                searchMerch();
                break;
            default:
                break;
        }
    }

    /**
     * Exhibitor search. In chat-apply mode it calls exhibitorMatchSearchByKeyword with an extra
     * "1" argument, otherwise exhibitorSearchByKeyword. Both take the page as a string, "15" and
     * the keyword, and return the same paged type.
     */
    private void searchExhibition() {
        Observable<BaseResp<PageResp<List<ExhibitionResp>>>> exhibitorSearchByKeyword = null;
        if (TextUtils.equals(fromPage, "FROM_CHAT_APPLY")) {
            exhibitorSearchByKeyword = RetrofitUtils.getInstance().create().exhibitorMatchSearchByKeyword(String.valueOf(page), "15", keyword, "1");
        } else {
            exhibitorSearchByKeyword = RetrofitUtils.getInstance().create().exhibitorSearchByKeyword(String.valueOf(page), "15", keyword);
        }
        // The request is subscribed on the IO scheduler and observed on the main thread, so every
        // callback below may touch binding and the adapter directly. The other search methods
        // follow the same pattern.
        exhibitorSearchByKeyword.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<ExhibitionResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        // On error the footer is released and page steps back unless it is already
                        // 1, so the failed page is requested again on the next pull.
                        binding.smlData.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Ending the load-more spinner is tied to completion and to errors. A new page can only
                        // be pulled after finishLoadMore releases the footer.
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<ExhibitionResp>>> listBaseResp) {
                        // The end is detected by comparing the server's total_count with the rows
                        // already shown, before this page is added. Example: with total_count 20
                        // and 20 rows on screen, the next pull disables load more, shows the
                        // no-more toast and drops that response's list. A first search with
                        // total_count 0 hits this branch at once, because the empty adapter also
                        // holds 0 rows.
                        if (listBaseResp.data.total_count == mSearchResultAdapter.getData().size()) {
                            binding.smlData.setEnableLoadMore(false);
                            // The toast text is chosen by MMKVUtil.translate from an English and a
                            // Chinese string.
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("No More Data", "没有更多数据了！"));
                        } else {
                            List<ExhibitionResp> list = listBaseResp.data.list;
                            // An empty page while rows are still short of total_count also ends
                            // paging, but without a toast.
                            if (list.size() == 0) {
                                binding.smlData.setEnableLoadMore(false);

                                return;
                            }
                            for (int i = 0; i < list.size(); i++) {
                                SearchResultEntity searchResultEntity = new SearchResultEntity();
                                searchResultEntity.setType(1);
                                searchResultEntity.setExhibitorResp(list.get(i));
                                // Inserting at the current size appends each item in server order,
                                // after the rows from earlier pages.
                                mSearchResultAdapter.addData(mSearchResultAdapter.getData().size(), searchResultEntity);
                            }
                        }
                    }
                });
    }

    /**
     * Theme search. It follows the same paging and end rules as the exhibitor search, with rows
     * tagged 6 holding a SpeakerSearchResultResp.
     */
    private void searchTheme() {
        RetrofitUtils.getInstance().create().confThemeSearchByKeyword(String.valueOf(page), "15", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<SpeakerSearchResultResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        binding.smlData.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<SpeakerSearchResultResp>>> listBaseResp) {
                        if (listBaseResp.data.total_count == mSearchResultAdapter.getData().size()) {
                            binding.smlData.setEnableLoadMore(false);
                            ToastUtils.showShort("没有更多展商数据了！");
                        } else {
                            List<SpeakerSearchResultResp> list = listBaseResp.data.list;
                            if (list.size() == 0) {
                                binding.smlData.setEnableLoadMore(false);

                                return;
                            }
                            for (int i = 0; i < list.size(); i++) {
                                SearchResultEntity searchResultEntity = new SearchResultEntity();
                                searchResultEntity.setType(6);
                                searchResultEntity.setSpeakerSearchResultResp(list.get(i));
                                mSearchResultAdapter.addData(mSearchResultAdapter.getData().size(), searchResultEntity);
                            }
                        }
                    }
                });
    }

    /**
     * Guest search. Rows are tagged 7 and hold a GuestSearchResultResp, with the same end check
     * and empty-page check as the theme search.
     */
    private void searchGuest() {
        RetrofitUtils.getInstance().create().confSpeackerByKeyword(String.valueOf(page), "15", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<GuestSearchResultResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        binding.smlData.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<GuestSearchResultResp>>> listBaseResp) {
                        if (listBaseResp.data.total_count == mSearchResultAdapter.getData().size()) {
                            binding.smlData.setEnableLoadMore(false);
                            ToastUtils.showShort("没有更多展商数据了！");
                        } else {
                            List<GuestSearchResultResp> list = listBaseResp.data.list;
                            if (list.size() == 0) {
                                binding.smlData.setEnableLoadMore(false);

                                return;
                            }
                            for (int i = 0; i < list.size(); i++) {
                                SearchResultEntity searchResultEntity = new SearchResultEntity();
                                searchResultEntity.setType(7);
                                searchResultEntity.setGuestSearchResultResp(list.get(i));
                                mSearchResultAdapter.addData(mSearchResultAdapter.getData().size(), searchResultEntity);
                            }
                        }
                    }
                });
    }

    /**
     * Calls the same theme endpoint as searchTheme and tags rows 6. Its onError, however, only
     * releases the footer and leaves page unchanged.
     */
    private void searchModule() {
        RetrofitUtils.getInstance().create().confThemeSearchByKeyword(String.valueOf(page), "15", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<SpeakerSearchResultResp>>>>() {


                    @Override
                    public void onError(String msg) {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<SpeakerSearchResultResp>>> listBaseResp) {
                        if (listBaseResp.data.total_count == mSearchResultAdapter.getData().size()) {
                            binding.smlData.setEnableLoadMore(false);
                            ToastUtils.showShort("没有更多展商数据了！");
                        } else {
                            List<SpeakerSearchResultResp> list = listBaseResp.data.list;
                            if (list.size() == 0) {
                                binding.smlData.setEnableLoadMore(false);

                                return;
                            }
                            for (int i = 0; i < list.size(); i++) {
                                SearchResultEntity searchResultEntity = new SearchResultEntity();
                                searchResultEntity.setType(6);
                                searchResultEntity.setSpeakerSearchResultResp(list.get(i));
                                mSearchResultAdapter.addData(mSearchResultAdapter.getData().size(), searchResultEntity);
                            }
                        }
                    }
                });
    }


    /**
     * Meeting search. It passes the keyword first, an empty string second and the page last, with
     * no "15" argument. Rows are tagged 5.
     */
    private void searchMeeting() {
        RetrofitUtils.getInstance().create().queryMeetingList(keyword, "", String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<MeetingListResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        binding.smlData.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<MeetingListResp>>> listBaseResp) {
                        // Same end check as the other searches, with its own toast text.
                        if (listBaseResp.data.total_count == mSearchResultAdapter.getData().size()) {
                            binding.smlData.setEnableLoadMore(false);
                            ToastUtils.showShort("没有更多会议数据了！");
                        } else {
                            List<MeetingListResp> list = listBaseResp.data.list;
                            if (list.size() == 0) {
                                binding.smlData.setEnableLoadMore(false);

                                return;
                            }
                            for (int i = 0; i < list.size(); i++) {
                                SearchResultEntity searchResultEntity = new SearchResultEntity();
                                searchResultEntity.setType(5);
                                searchResultEntity.setMeetingListResp(list.get(i));
                                mSearchResultAdapter.addData(mSearchResultAdapter.getData().size(), searchResultEntity);
                            }
                        }
                    }
                });
    }

    /**
     * Product search. Rows are tagged 2 and hold a VerifyResp. There is no empty-page check here,
     * so an empty list adds nothing and leaves load more enabled until total_count matches the row
     * count.
     */
    private void searchProduct() {
        RetrofitUtils.getInstance().create().productSearchByKeyword(String.valueOf(page), "15", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {

                    @Override
                    public void onError(String msg) {
                        binding.smlData.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<VerifyResp>>> listBaseResp) {
                        if (listBaseResp.data.total_count == mSearchResultAdapter.getData().size()) {
                            binding.smlData.setEnableLoadMore(false);
                            ToastUtils.showShort("没有更多产品数据了！");
                        } else {
                            List<VerifyResp> list = listBaseResp.data.list;
                            for (int i = 0; i < list.size(); i++) {
                                SearchResultEntity searchResultEntity = new SearchResultEntity();
                                searchResultEntity.setType(2);
                                searchResultEntity.setVerifyResp(list.get(i));
                                mSearchResultAdapter.addData(mSearchResultAdapter.getData().size(), searchResultEntity);
                            }
                        }
                    }
                });
    }
    /**
     * Merch search. It works like the product search but uses merchSearchByKeyword, tags rows 8,
     * and is reached through category code 22.
     */
    private void searchMerch() {
        RetrofitUtils.getInstance().create().merchSearchByKeyword(String.valueOf(page), "15", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {


                    @Override
                    public void onError(String msg) {
                        binding.smlData.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<VerifyResp>>> listBaseResp) {
                        if (listBaseResp.data.total_count == mSearchResultAdapter.getData().size()) {
                            binding.smlData.setEnableLoadMore(false);
                            ToastUtils.showShort("没有更多产品数据了！");
                        } else {
                            List<VerifyResp> list = listBaseResp.data.list;
                            for (int i = 0; i < list.size(); i++) {
                                SearchResultEntity searchResultEntity = new SearchResultEntity();
                                searchResultEntity.setType(8);
                                searchResultEntity.setVerifyResp(list.get(i));
                                mSearchResultAdapter.addData(mSearchResultAdapter.getData().size(), searchResultEntity);
                            }
                        }
                    }
                });
    }

    /**
     * Activity search. Rows are tagged 3 and hold a VerifyResp, with the same end check as the
     * product search and no empty-page check.
     */
    private void searchActivity() {
        RetrofitUtils.getInstance().create().activitySearchByKeyword(String.valueOf(page), "15", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {


                    @Override
                    public void onError(String msg) {
                        binding.smlData.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<VerifyResp>>> listBaseResp) {
                        if (listBaseResp.data.total_count == mSearchResultAdapter.getData().size()) {
                            binding.smlData.setEnableLoadMore(false);
                            ToastUtils.showShort("没有更多活动数据了！");
                        } else {
                            List<VerifyResp> list = listBaseResp.data.list;
                            for (int i = 0; i < list.size(); i++) {
                                SearchResultEntity searchResultEntity = new SearchResultEntity();
                                searchResultEntity.setType(3);
                                searchResultEntity.setVerifyResp(list.get(i));
                                mSearchResultAdapter.addData(mSearchResultAdapter.getData().size(), searchResultEntity);
                            }
                        }
                    }
                });
    }

    /**
     * Project search. Rows are tagged 4 and hold a VerifyResp, with the same end check as the
     * product search and no empty-page check.
     */
    private void searchProject() {
        RetrofitUtils.getInstance().create().projectSearchByKeyword(String.valueOf(page), "15", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        binding.smlData.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<VerifyResp>>> listBaseResp) {
                        if (listBaseResp.data.total_count == mSearchResultAdapter.getData().size()) {
                            binding.smlData.setEnableLoadMore(false);
                            ToastUtils.showShort("没有更多项目数据了！");
                        } else {
                            List<VerifyResp> list = listBaseResp.data.list;
                            for (int i = 0; i < list.size(); i++) {
                                SearchResultEntity searchResultEntity = new SearchResultEntity();
                                searchResultEntity.setType(4);
                                searchResultEntity.setVerifyResp(list.get(i));
                                mSearchResultAdapter.addData(mSearchResultAdapter.getData().size(), searchResultEntity);
                            }
                        }
                    }
                });
    }

    /**
     * Supplies the layout that holds the smlData refresh layout and the ryDatalist list configured
     * in initData.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_shop_owner_layout;
    }

    /**
     * Returns 0 as the binding variable id. The layout is driven from code through binding instead
     * of through a bound view model variable.
     */
    @Override
    public int initVariableId() {
        return 0;
    }
}
