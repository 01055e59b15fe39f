/*
 * Shows one tab of merchandise exhibitors as a paged list, filtered by an area name and an
 * exhibitor year. A MerchRefreshEvent, handled on the main thread, picks the area for this tab's
 * type. When the event targets this tab, it also resets paging and reloads from page 1, and the
 * load-more listener asks for each following page. Each reload increments requestGeneration, and
 * requestData tags every request with the generation current when it was sent. When a reload has
 * happened since, onNext and onError of the older request do nothing. page, area and
 * currentExhibitorInfoYear are shared by the event handler, the load-more listener and
 * requestData.
 */
package com.bratalin.dymicticket.busi.home.merch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitionProductAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.databinding.CommonListRefreshLayoutBinding;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.event.MerchRefreshEvent;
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

public class MerchExhibitionFragment extends BaseFragment<CommonListRefreshLayoutBinding, ExhibitionMerchViewModel> {

    private static final String TAG = "ProductionExhibitionFra";
    /**
     * Position of this tab. An event with index -1 reloads every tab, while any other index
     * reloads only the tab with that index.
     */
    private int index = 0;
    /**
     * Key into the event's area map. When it is empty, the event leaves area as it was.
     */
    private String type;
    private ExhibitorInfoYear currentExhibitorInfoYear;
    private ExhibitionProductAdapter exhibitionProductAdapter;
    private int page = 1;
    /**
     * Raised on each reload of this tab. requestData compares a captured copy against it to drop
     * stale callbacks.
     */
    private int requestGeneration = 0;
    /**
     * Area name sent with each request. It starts as type and is replaced from the event's area
     * list.
     */
    private String area = "";
    private int clickIndex = 0;

    public MerchExhibitionFragment() {
    }

    /**
     * Stores index and type in the arguments bundle, which onCreate reads back, and type also
     * seeds area.
     */
    public MerchExhibitionFragment(int index, String type) {
        this.index = index;
        this.type = type;
        area = type;
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores index, type and area from the arguments, so a fragment rebuilt through the
        // no-argument constructor gets the same values.
        index = getArguments().getInt("index");
        type = getArguments().getString("type");
        area = type;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exhibitionEvent(MerchRefreshEvent exhibitionEvent) {
        // Only a reload of this tab starts its paging again. Another tab's event keeps this
        // tab's pages and its request in flight.
        if (exhibitionEvent.index == -1 || exhibitionEvent.index == index) {
            binding.smlHome.setEnableLoadMore(true);
            page = 1;
            requestGeneration++;
        }
        // For a tab with a type, the event's integerMap gives the chosen position for this tab.
        // The area name at that position in this type's list replaces area, even for events aimed
        // at another tab.
        if (!TextUtils.isEmpty(type)) {
            clickIndex = exhibitionEvent.integerMap.get(index);
            area = exhibitionEvent.exhibitionAreaRespListMap.get(type).get(clickIndex).name;
            // getTag holds this tab's index, set in initData, so this clears the rows only when
            // the event names this tab by index.
            if (exhibitionProductAdapter.getTag() == exhibitionEvent.index) {
                exhibitionProductAdapter.getData().clear();
                exhibitionProductAdapter.notifyDataSetChanged();
            }
        }
        // Both this branch and the next clear the rows, take the event's year and request page 1,
        // which the reset above has set.
        if (exhibitionEvent.index == -1) {
            exhibitionProductAdapter.getData().clear();
            exhibitionProductAdapter.notifyDataSetChanged();
            currentExhibitorInfoYear = exhibitionEvent.year;
            requestData();
        }
        if (exhibitionEvent.index == index) {
            exhibitionProductAdapter.getData().clear();
            exhibitionProductAdapter.notifyDataSetChanged();
            currentExhibitorInfoYear = exhibitionEvent.year;
            requestData();
        }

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
    public void initData() {
        super.initData();
        exhibitionProductAdapter = new ExhibitionProductAdapter();
        exhibitionProductAdapter.setTag(index);
        binding.ryList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryList.setAdapter(exhibitionProductAdapter);
        exhibitionProductAdapter.setEmptyView(R.layout.common_error_layout);
        // Load-more raises page and requests it with the current area and year. It leaves
        // requestGeneration unchanged, so its response is kept unless a reload happens first.
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestData();
            }
        });
        exhibitionProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BaseWebViewActivity.start(getContext(), H5Constant.buildMerchDetail(0, exhibitionProductAdapter.getData().get(position).getVerifyResp().id));
            }
        });
    }

    private void requestData() {
        // Example: a load-more is sent with generation 2, then an event for this tab raises
        // requestGeneration to 3 and sends page 1. When the old response arrives, 2 differs from
        // 3, so its rows are not added to the new list.
        final int generation = requestGeneration;
        // Every 区 character and every space are removed from the area before sending, and a null
        // year is sent as an empty string.
        RetrofitUtils.getInstance().create().
                queryExhibitionMerch(String.valueOf(page),
                        "15",
                        area.replace("区", "").replace(" ", ""),
                        "",
                        currentExhibitorInfoYear == null ? "" : String.valueOf(currentExhibitorInfoYear.id), "4").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {
                    @Override
                    public void onError(String message) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        binding.smlHome.finishLoadMore();
                        // Undoes the load-more increment so the next pull retries the same page,
                        // and page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Runs without the generation check, so a stale request can still end a
                        // load-more animation.
                        binding.smlHome.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<VerifyResp>>> response) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // A response whose getCode is false stops paging for this tab until the
                        // next reload enables it again.
                        if (response.getCode()) {
                            PageResp pageResp = response.data;
                            // The end is reached when the rows already shown equal total_count.
                            // For example, with total_count 30 and 15 rows per response, the third
                            // pull adds nothing and disables load-more.
                            if (pageResp.total_count == exhibitionProductAdapter.getData().size()) {

                                binding.smlHome.setEnableLoadMore(false);

                            } else {
                                List<VerifyResp> dataList = (List<VerifyResp>) pageResp.list;
                                for (int i = 0; i < dataList.size(); i++) {
                                    SearchResultEntity searchResultEntity = new SearchResultEntity();
                                    searchResultEntity.setType(2);
                                    searchResultEntity.setVerifyResp(dataList.get(i));
                                    // Each row gets type 2 and is appended after the rows of
                                    // earlier pages.
                                    exhibitionProductAdapter.addData(exhibitionProductAdapter.getData().size(), searchResultEntity);
                                }
                            }
                        } else {
                            binding.smlHome.setEnableLoadMore(false);
                        }
                    }
                });
    }

}
