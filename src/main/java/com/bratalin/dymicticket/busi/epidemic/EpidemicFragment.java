/*
 * Paged list of epidemic records for one type, filled by keyword searches that arrive over the
 * event bus. A search event resets to page 1 and clears the list, load-more increments page, and
 * requestData appends each returned page until the shown count matches total_count or an empty
 * page arrives. Tapping a row remembers its position and opens the info screen; a later refresh
 * event carrying the updated record replaces that row in place.
 */
package com.bratalin.dymicticket.busi.epidemic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.EpidemicSearchAdapter;
import com.bratalin.dymicticket.databinding.FragmentEpidemicLayoutBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.epidemic.EpidemicDetail;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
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

public class EpidemicFragment extends BaseFragment<FragmentEpidemicLayoutBinding, BaseViewModel> {
    //用来标记已经咋信息列表中改变的Item
    private int donePosition = -1;
    private EpidemicSearchAdapter mEpidemicSearchAdapter;
    /**
     * Set by the constructor and read again from the arguments in initData, so a fragment
     * recreated through the empty constructor still gets its type.
     */
    private int type = 1;

    /**
     * 1-based page number, moved back by one when a request past page 1 fails.
     */
    private int page = 1;
    /**
     * Empty until the first search event and sent as-is with each request.
     */
    private String keyword = "";

    public EpidemicFragment() {
    }

    public EpidemicFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_epidemic_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Needs the arguments set by the one-argument constructor; getArguments() is dereferenced
        // directly.
        type = getArguments().getInt("type");
        mEpidemicSearchAdapter = new EpidemicSearchAdapter(type);
        binding.ryDatalist.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryDatalist.setAdapter(mEpidemicSearchAdapter);
        mEpidemicSearchAdapter.setEmptyView(R.layout.common_error_layout);
        binding.smlData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request; onError undoes it.
                page++;
                requestData();
            }
        });
        mEpidemicSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is kept so the record sent back after editing can be written into
                // this row.
                donePosition = position;
                EpidemicDetail detail = mEpidemicSearchAdapter.getData().get(position);
                EpidemicInfoActvity.start(getContext(), detail, type);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homePageSearchEvent(BaseEventWrapper baseEventWrapper) {
        // Only events of type 92021 start a search. The value goes through String.valueOf, so a
        // null value becomes the keyword "null".
        if (baseEventWrapper.type == 92021) {
            this.keyword = String.valueOf(baseEventWrapper.value);
            // a new keyword starts again from the first page
            page = 1;
            if (mEpidemicSearchAdapter != null) {
                mEpidemicSearchAdapter.getData().clear();
                mEpidemicSearchAdapter.notifyDataSetChanged();
                // Load-more is turned back on because an earlier search may have switched it off
                // at the end of its results.
                binding.smlData.setEnableLoadMore(true);
            }
            requestData();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BaseEventWrapper message) {
        if (message.type == EventConstant.REFRESH_AUDIT) {
            EpidemicDetail value = (EpidemicDetail) message.value;
            // Replaces a row only once one has been tapped. The position is kept afterwards, so a
            // later refresh event writes to the same row again.
            if (donePosition > -1 && value != null) {
                mEpidemicSearchAdapter.getData().set(donePosition, value);
                mEpidemicSearchAdapter.notifyItemChanged(donePosition);
            }
        }
    }

    private void requestData() {
        // The page size is fixed at 15; the page and keyword come from the fields.
        RetrofitUtils.getInstance().create()
                .searchEpidemic(type, String.valueOf(page), "15", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<EpidemicDetail>>>>() {
                    @Override
                    public void onError(String error) {
                        binding.smlData.finishLoadMore();
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlData.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<EpidemicDetail>>> pageRespBaseResp) {
                        if (pageRespBaseResp.getCode()) {

                            // total_count is compared with the rows already shown, before adding.
                            // With a total of 30 and 30 rows, load-more is disabled and a
                            // no-more-data toast appears; with 15 rows, the page's list is
                            // appended after them.
                            if (pageRespBaseResp.data.total_count == mEpidemicSearchAdapter.getData().size()) {
                                binding.smlData.setEnableLoadMore(false);
                                ToastUtils.showShort(MMKVUtil.getInstance().translate("No More Data", "没有更多数据了！"));
                            } else {
                                List<EpidemicDetail> list = pageRespBaseResp.data.list;
                                // An empty page also stops load-more, but without a toast.
                                if (list.size() == 0) {
                                    binding.smlData.setEnableLoadMore(false);
                                } else {
                                    mEpidemicSearchAdapter.addData(mEpidemicSearchAdapter.getData().size(), list);
                                }
                            }
                        }
                    }
                });

    }
}
