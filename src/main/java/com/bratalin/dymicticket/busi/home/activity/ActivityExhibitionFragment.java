/*
 * Shows one exhibition area's activities as a list, loaded 15 per page through queryActivityList
 * and filtered by the area type and an optional year id. A ProductionRefreshEvent clears the list
 * and resets paging to page 1. If the event's index matches this instance, it also replaces the
 * area type, then requests again. Load-more bumps the page and fetches the next one. Each event
 * also increments requestGeneration, so callbacks from requests started before the reset are
 * dropped. Results are wrapped as type-3 SearchResultEntity items, and tapping one opens the
 * activity detail web page.
 */
package com.bratalin.dymicticket.busi.home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitionProductAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.product.ExhibitionProductViewModel;
import com.bratalin.dymicticket.databinding.CommonListRefreshLayoutBinding;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.event.ProductionRefreshEvent;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 按展区分页展示活动列表
 */
public class    ActivityExhibitionFragment extends BaseFragment<CommonListRefreshLayoutBinding, ExhibitionProductViewModel> {

    /**
     * Android rebuilds the fragment through this constructor; onCreate reads index and type back
     * from the arguments the other constructor stores.
     */
    public ActivityExhibitionFragment() {
    }

    /**
     * index is matched against ProductionRefreshEvent.index to decide whether this instance takes
     * the clicked area's name. requestData sends nothing while type is null.
     */
    public ActivityExhibitionFragment(int index, String type) {
        this.index = index;
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads index and type back from the arguments, so both values survive when the system
        // recreates the fragment through the empty constructor.
        index = getArguments().getInt("index");
        type = getArguments().getString("type");
    }

    private int index = 0;
    private String type;
    private static final String TAG = "ActivityExhibitionFragm";
    private ExhibitionProductAdapter exhibitionProductAdapter;
    /**
     * One-based page number. Load-more increments it, a failed request rolls it back, and each
     * refresh event resets it to 1.
     */
    private int page = 1;
    /**
     * Each refresh event increments this. requestData captures the current value and its callbacks
     * ignore any response whose captured value no longer matches.
     */
    private int requestGeneration = 0;
    /**
     * Year from the latest event. Its id is sent as a filter, or an empty string when no event has
     * set it yet.
     */
    public ExhibitorInfoYear currentExhibitorInfoYear;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exhibitionEvent(ProductionRefreshEvent productionRefreshEvent) {
        // A previous list may have reached its total and disabled load-more, so it is turned back
        // on for the new filter.
        binding.smlHome.setEnableLoadMore(true);
        currentExhibitorInfoYear = productionRefreshEvent.year;
        page = 1;
        // The generation is bumped before the list is cleared, so an in-flight response for the
        // old filter is dropped instead of being appended to the new list.
        requestGeneration++;
        exhibitionProductAdapter.getData().clear();
        exhibitionProductAdapter.notifyDataSetChanged();
        //刷新区域数据
        if (productionRefreshEvent.index == index) {
            // Only the instance whose index matches takes the clicked area's name, with "区"
            // removed, as its type. For example "A区" becomes "A". Other instances keep their type
            // but still reload with the new year.
            type = productionRefreshEvent.exhibitionAreaResps.get(productionRefreshEvent.clickIndex).name_zh;
            type = type.replace("区", "");
            Log.i(TAG, "exhibitionEvent: index=" + index + "  type=" + type + "  year=" + "  clickIndex=" + productionRefreshEvent.clickIndex);
        }
        requestData();

    }

    @Override
    public void initData() {
        super.initData();
        // Pull-to-refresh is off, so only load-more and refresh events ever trigger requests.
        binding.smlHome.setEnableRefresh(false);
        exhibitionProductAdapter = new ExhibitionProductAdapter();
        binding.ryList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryList.setAdapter(exhibitionProductAdapter);
        exhibitionProductAdapter.setEmptyView(R.layout.common_error_layout);
        exhibitionProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                VerifyResp verifyResp = exhibitionProductAdapter.getData().get(position).getVerifyResp();
                int activityId = verifyResp.id;
                BaseWebViewActivity.start(getContext(), H5Constant.buildActivityDetail(verifyResp.exhibitor_id, activityId));
            }
        });
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before requesting. onError steps it back if the request
                // fails.
                page = page + 1;
                requestData();
            }
        });
    }

    private void requestData() {
        // With no area type there is nothing to query, so the load-more spinner is stopped instead
        // of being left running.
        if (type == null) {
            binding.smlHome.finishLoadMore();
            return;
        }
        // Captures the generation and page at send time. For example, if a page-3 request fails
        // after an event has reset paging, its error is ignored instead of setting page back to 2.
        final int generation = requestGeneration;
        final int requestedPage = page;
        // The type is stripped of "区" and spaces before sending. The page size is 15.
        RetrofitUtils.getInstance().create().queryActivityList(String.valueOf(page), "15", type.replace("区", "").replace(" ", ""), "", currentExhibitorInfoYear == null ? "" : String.valueOf(currentExhibitorInfoYear.id), "4").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {
            @Override
            public void onError(String errMsg) {
                if (generation != requestGeneration) {
                    return;
                }
                // Setting the page from the captured value rather than decrementing it means the
                // next load-more retries exactly the page that failed.
                page = requestedPage - 1;
                binding.smlHome.finishLoadMore();
            }

            @Override
            public void onCompleted() {
                if (generation == requestGeneration) {
                    binding.smlHome.finishLoadMore();
                }
            }

            @Override
            public void onNext(BaseResp<PageResp<List<VerifyResp>>> pageRespBaseResp) {
                if (generation != requestGeneration) {
                    return;
                }
                binding.smlHome.finishLoadMore();
                if (pageRespBaseResp.getCode()) {
                    PageResp<List<VerifyResp>> pageResp = pageRespBaseResp.data;
                    // When the number of items already shown equals total_count, paging ends and
                    // this response adds nothing. For example, with a total of 30, the request
                    // after two pages of 15 turns load-more off.
                    if (pageResp.total_count == exhibitionProductAdapter.getData().size()) {
                        binding.smlHome.setEnableLoadMore(false);
                    } else {
                        List<VerifyResp> pageRespList = pageResp.list;
                        for (int i = 0; i < pageRespList.size(); i++) {
                            SearchResultEntity searchResultEntity = new SearchResultEntity();
                            searchResultEntity.setType(3);
                            searchResultEntity.setVerifyResp(pageRespList.get(i));
                            // Each item is added at the current end, so server order is kept
                            // across pages.
                            exhibitionProductAdapter.addData(exhibitionProductAdapter.getData().size(), searchResultEntity);
                        }
                    }
                } else {
                    // A non-success code stops paging. onError ends the loading spinner, steps the
                    // page back and leaves load-more enabled.
                    binding.smlHome.setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.common_list_refresh_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public ExhibitionProductViewModel initViewModel() {
        // The ViewModel is scoped to this fragment.
        return ViewModelProviders.of(this).get(ExhibitionProductViewModel.class);
    }
}
