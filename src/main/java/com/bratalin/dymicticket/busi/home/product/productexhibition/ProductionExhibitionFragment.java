/*
 * Shows one tab of an exhibition works list, paged fifteen rows at a time from
 * queryExhibitionProduct. initData must run before any ProductionRefreshEvent arrives, since the
 * handler uses the adapter it creates. Load-more advances page and calls requestData; the event
 * handler resets paging, picks the area and year filters, clears the list and reloads. Replies are
 * appended as type-2 SearchResultEntity rows, and requestGeneration lets a reset discard replies
 * to requests started before it.
 */
package com.bratalin.dymicticket.busi.home.product.productexhibition;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitionProductAdapter;
import com.bratalin.dymicticket.api.Api;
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
 * 作品展览页面中的fragment
 */
public class ProductionExhibitionFragment extends BaseFragment<CommonListRefreshLayoutBinding, ExhibitionProductViewModel> {

    private ExhibitionProductAdapter exhibitionProductAdapter;
    /**
     * Tab number, matched against the event's index and stored as the adapter tag. An event index
     * of -1 addresses every tab.
     */
    private int index = 0;
    /**
     * One-based page sent with the next request; after a failed later page it is stepped back, so
     * the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Bumped on each reset. requestData captures the value, and a reply carrying an older value is
     * dropped in onNext and onError.
     */
    private int requestGeneration = 0;
    /**
     * Area filter: the type at first, then the name chosen by the latest event. requestData
     * removes that one character and all spaces before sending it.
     */
    private String area = "";
    private int clickIndex = 0;
    private String type;
    /**
     * Year filter, replaced only by events with index -1; while it is null, an empty year is sent.
     */
    private ExhibitorInfoYear currentExhibitorInfoYear;
    private static final String TAG = "ProductionExhibitionFra";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.common_list_refresh_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    public ProductionExhibitionFragment() {
    }

    public ProductionExhibitionFragment(int index, String type) {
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
        // Reads index and type back from the arguments so a fragment rebuilt by the system keeps
        // its tab; area starts equal to type.
        index = getArguments().getInt("index");
        type = getArguments().getString("type");
        area = type;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exhibitionEvent(ProductionRefreshEvent mBaseEventWrapper) {
        // Only a reload of this tab starts its paging again. Another tab's event keeps this
        // tab's pages and its request in flight.
        if (mBaseEventWrapper.index == -1 || mBaseEventWrapper.index == index) {
            binding.smlHome.setEnableLoadMore(true);
            page = 1;
            requestGeneration++;
        }
        // A tab with a type takes the selected position for its own index from integerMap and the
        // name of that entry from the list stored under its type. The adapter is cleared here only
        // when its tag equals the event index.
        if (!TextUtils.isEmpty(type)) {
            clickIndex = mBaseEventWrapper.integerMap.get(index);
            area = mBaseEventWrapper.exhibitionAreaRespListMap.get(type).get(clickIndex).name;
            if (exhibitionProductAdapter.getTag() == mBaseEventWrapper.index) {
                exhibitionProductAdapter.getData().clear();
                exhibitionProductAdapter.notifyDataSetChanged();
            }
        }
        // Index -1 clears every tab, takes the event's year and reloads. An event for this tab
        // reloads with the current year. Events for other tabs send no request.
        if (mBaseEventWrapper.index == -1) {
            exhibitionProductAdapter.getData().clear();
            exhibitionProductAdapter.notifyDataSetChanged();
            currentExhibitorInfoYear = mBaseEventWrapper.year;
            requestData();
        }
        if (mBaseEventWrapper.index == index) {
            requestData();
        }
    }

    @Override
    public void initData() {
        super.initData();
        exhibitionProductAdapter = new ExhibitionProductAdapter();
        exhibitionProductAdapter.setTag(index);
        binding.ryList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryList.setAdapter(exhibitionProductAdapter);
        exhibitionProductAdapter.setEmptyView(R.layout.common_error_layout);
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request; onError undoes the step if it fails.
                page++;
                requestData();
            }
        });
        exhibitionProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail page for the tapped row's VerifyResp id in the web view
                // activity.
                BaseWebViewActivity.start(getContext(), H5Constant.buildProductDetail(0, exhibitionProductAdapter.getData().get(position).getVerifyResp().id));
            }
        });
    }

    private void requestData() {
        final int generation = requestGeneration;
        Api api = RetrofitUtils.getInstance().create();
        api.queryExhibitionProduct(String.valueOf(page),
                "15",
                area.replace("区", "").replace(" ", ""),
                "",
                currentExhibitorInfoYear == null ? "" : String.valueOf(currentExhibitorInfoYear.id),
                "4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        // A stale failure leaves both page and the refresh layout alone.
                        if (generation != requestGeneration) {
                            return;
                        }
                        binding.smlHome.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Has no generation check, so a stale reply that completes still stops the
                        // load-more indicator.
                        binding.smlHome.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<VerifyResp>>> mPageRespBaseResp) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (mPageRespBaseResp.getCode()) {
                            PageResp<List<VerifyResp>> mListPageResp = mPageRespBaseResp.data;
                            // The total is compared with the rows already shown, before any are
                            // appended. With 30 in total, pages 1 and 2 add 15 each; the page-3
                            // reply then finds 30 == 30, turns off load-more and adds nothing.
                            if (mListPageResp.total_count == exhibitionProductAdapter.getData().size()) {
                                binding.smlHome.setEnableLoadMore(false);
                            } else {
                                List<VerifyResp> object = mListPageResp.list;
                                for (int i = 0; i < object.size(); i++) {
                                    SearchResultEntity searchResultEntity = new SearchResultEntity();
                                    searchResultEntity.setType(2);
                                    searchResultEntity.setVerifyResp(object.get(i));
                                    exhibitionProductAdapter.addData(exhibitionProductAdapter.getData().size(), searchResultEntity);
                                }
                            }
                        } else {
                            // A reply that fails the code check also turns off load-more until a
                            // reset for this tab turns it back on.
                            binding.smlHome.setEnableLoadMore(false);
                        }
                    }
                });
    }


}
