/*
 * Shows a pageable list of exhibitions, filtered by either a category or an area plus an optional
 * year, inside a pull-to-refresh layout with loading and empty states. Two load paths fill the
 * same adapter. requestNewData calls the Retrofit service directly and replaces the list.
 * Pull-to-refresh and load-more call ExhibitionViewModel, and its result comes back through the
 * isChangeUserFragment live event and is appended. Both paths read the shared fields type,
 * isCategory, index, page and currentExhibitorInfoYear, which updateArguments, updateType or an
 * ExhibitionRefreshEvent set before a reload.
 */
package com.bratalin.dymicticket.busi.show;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ShowerAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.chat.apply.SubmitChatFormActivity;
import com.bratalin.dymicticket.databinding.ShowerListLayoutBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.ExhibitionRefreshEvent;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.ChatTicketApplyDialog;
import com.bratalin.dymicticket.weight.dialog.LivingDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShowerListFragment extends BaseFragment<ShowerListLayoutBinding, ExhibitionViewModel> {
    private static final String TAG = "ShowerListFragment";

    /**
     * Tab position, passed to ShowerAdapter and setTag and matched against
     * ExhibitionRefreshEvent.index, so only the fragment for that tab reacts to an area change.
     */
    private int index;
    private ShowerAdapter mShowerTabListAdapter;
    /**
     * Holds either a category id or an area value; isCategory decides which query parameter it
     * fills, and the other is sent as an empty string.
     */
    private String type = "";
    private boolean isCategory = true;//判断type是城市or分类
    /**
     * One-based page number, reset to 1 on every full reload and advanced by load-more; the page
     * size is fixed at 15 in every request.
     */
    private int page = 1;
    /**
     * Created in initData and null before that, so requestNewData checks it, because
     * updateArguments may run before the view exists.
     */
    private StatusLayoutManager statusLayoutManager;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.shower_list_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Stores the filter and year, resets paging, creates the adapter if none exists yet, then
     * reloads. The fields must be assigned before requestNewData runs, because it reads them to
     * build the query.
     */
    public void updateArguments(String mType, int index, boolean isCategory,ExhibitorInfoYear currentExhibitorInfoYear) {
        Bundle arg = new Bundle();
        arg.putString("mType", mType);
        arg.putInt("index", index);
        arg.putBoolean("mIsCategory", isCategory);
        ShowerListFragment showerListFragment = new ShowerListFragment();
        showerListFragment.setArguments(arg);
        page = 1;
        this.currentExhibitorInfoYear = currentExhibitorInfoYear;
        this.index = index;
        this.type = mType;
        this.isCategory = isCategory;
        if (null == mShowerTabListAdapter) {
            mShowerTabListAdapter = new ShowerAdapter(index);
            mShowerTabListAdapter.getData().clear();
            mShowerTabListAdapter.notifyDataSetChanged();
        }
        requestNewData();
    }

    /**
     * Clears the rows first so stale results vanish while the request is in flight. Example:
     * isCategory true and type "7" give area "" and categoryId "7"; isCategory false gives area
     * "7" and categoryId "". Year is the selected year's id, or empty when none is set.
     */
    private void requestNewData() {
        page = 1;
        if (null == mShowerTabListAdapter) {
            mShowerTabListAdapter = new ShowerAdapter(index);
        }
        mShowerTabListAdapter.setEmptyView(R.layout.common_error_layout);
        mShowerTabListAdapter.getData().clear();
        mShowerTabListAdapter.notifyDataSetChanged();
        String area = isCategory ? "" : String.valueOf(type);
        String categoryId = isCategory ? String.valueOf(type) : "";
        String year = currentExhibitorInfoYear != null ? String.valueOf(currentExhibitorInfoYear.id) : "";
        // Fetches page 1 of 15 on the io scheduler and delivers callbacks on the main thread,
        // since they touch the adapter and views.
        RetrofitUtils.getInstance().create().queryExhibitionList(String.valueOf(page),String.valueOf(15),area,categoryId,year)
                //线程调度
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<ExhibitionResp>>>>(){
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort("获取数据失败！");
                        if(statusLayoutManager != null)
                        statusLayoutManager.showEmptyLayout();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<ExhibitionResp>>> mPageRespBaseResp) {
                        Log.i(TAG, "onNext:pageRespBaseResp======== " + new Gson().toJson(mPageRespBaseResp));
                        // A false code is treated as a server-side failure and its message is
                        // shown.
                        if (mPageRespBaseResp.getCode()) {
                            PageResp<List<ExhibitionResp>> resp = mPageRespBaseResp.data;
                            List<ExhibitionResp> list = resp.list;
                            // The list is cleared here so the response replaces what is shown.
                            // Equal sizes therefore mean an empty page, so nothing is appended.
                            mShowerTabListAdapter.getData().clear();
                            mShowerTabListAdapter.notifyDataSetChanged();
                            if (list.size() == mShowerTabListAdapter.getData().size()) {
                                if(statusLayoutManager != null)
                                statusLayoutManager.showSuccessLayout();
                            } else {
                                if(statusLayoutManager != null)
                                statusLayoutManager.showSuccessLayout();
                                mShowerTabListAdapter.addData(mShowerTabListAdapter.getData().size(), list);
                            }
                            // Zero rows after the append means the server returned an empty page,
                            // so the empty layout replaces the success layout.
                            if (mShowerTabListAdapter.getData().size() == 0) {
                                if(statusLayoutManager != null)
                                statusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            if(statusLayoutManager != null)
                            statusLayoutManager.showEmptyLayout();
                            ToastUtils.showShort(String.format("获取数据失败：%s", mPageRespBaseResp.getMeg()));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * Creates the fragment without arguments; the filter arrives later through updateArguments or
     * an event.
     */
    public static ShowerListFragment newInstance() {
        return new ShowerListFragment();
    }




    @Override
    public void initData() {
        super.initData();
        binding.smlHome.setEnableRefresh(true);
        mShowerTabListAdapter = new ShowerAdapter(index);
        binding.ryList.setLayoutManager(new LinearLayoutManager(getContext()));
        if (binding.ryList.getAdapter() == null) {
            binding.ryList.setAdapter(mShowerTabListAdapter);
        }
        statusLayoutManager = new StatusLayoutManager.Builder(binding.smlHome)
                .setLoadingLayout(R.layout.common_loading_layout)
                .setEmptyLayout(R.layout.common_error_layout)
                .build();
        statusLayoutManager.showLoadingLayout();
        mShowerTabListAdapter.setTag(index);
        mShowerTabListAdapter.setEmptyView(R.layout.common_error_layout);
        mShowerTabListAdapter.addChildClickViewIds(R.id.ll_living, R.id.ll_living);

        mShowerTabListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped position indexes the adapter's data, and that row's id builds the
                // exhibitor detail page opened in a web view.
                BaseWebViewActivity.start(getContext(), H5Constant.buildExhibitorDetail(mShowerTabListAdapter.getData().get(position).id));
            }
        });

        mShowerTabListAdapter.setTagCheckedListener(new ShowerAdapter.TagCheckedListener() {
            @Override
            public void onClick(ExhibitionResp mExhibitionResp) {
                // The stored has_exhibitor_tag flag chooses the path: when it is true the chat
                // form opens for this exhibition, otherwise the ticket-apply dialog is shown.
                if(MMKVUtil.getInstance().getBoolean(MMKVUtil.has_exhibitor_tag)){
                    SubmitChatFormActivity.start(getContext(),mExhibitionResp);
                }else{
                    new XPopup.Builder(getContext())
                            .asCustom(new ChatTicketApplyDialog(getContext(),null))
                            .show();
                }
            }
        });

        mShowerTabListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the ll_living child is handled; it opens LivingDialog for that row, capped
                // at the screen size.
                if (view.getId() == R.id.ll_living) {
                    ExhibitionResp mExhibitionResp = (ExhibitionResp) adapter.getData().get(position);
                    if (null != mExhibitionResp) {
                        new XPopup.Builder(getContext()).maxWidth(ScreenUtils.getScreenWidth()).maxHeight(ScreenUtils.getScreenHeight())
                                .asCustom(new LivingDialog(getContext(), mExhibitionResp))
                                .show();
                    }
                }
            }
        });

        // Receives the results of viewModel.queryExhibitionList for both refresh and load-more,
        // and acts only on EXHIBITION_LIST events. It is bound to the view lifecycle, so it stops
        // after the view is destroyed.
        viewModel.uiChangeObservable.isChangeUserFragment.observe(getViewLifecycleOwner(), new Observer<BaseEventWrapper>() {
            @Override
            public void onChanged(BaseEventWrapper mBaseEventWrapper) {
                Log.i(TAG, "onChanged: " + new Gson().toJson(mBaseEventWrapper));
                if (mBaseEventWrapper.type == ExhibitionViewModel.EXHIBITION_LIST) {
                    PageResp<List<ExhibitionResp>> pageResp = (PageResp<List<ExhibitionResp>>) mBaseEventWrapper.value;
                    // Appends only when the server's total differs from the rows already shown.
                    // Example: total 40 with 30 shown appends the new page; total 30 with 30 shown
                    // appends nothing.
                    if (pageResp.total_count != mShowerTabListAdapter.getData().size()) {
                        mShowerTabListAdapter.addData(mShowerTabListAdapter.getData().size(), pageResp.list);
                    }
                    if (mShowerTabListAdapter.getData().size() == 0) {
                        statusLayoutManager.showEmptyLayout();
                    }
                    statusLayoutManager.showSuccessLayout();
                    // Both indicators are finished because this one callback serves refresh and
                    // load-more alike.
                    binding.smlHome.finishLoadMore();
                    binding.smlHome.finishRefresh();
                }
            }
        });

        String area = isCategory ? "" : String.valueOf(type);
        String categoryId = isCategory ? String.valueOf(type) : "";
        // The title echoes the current filter values: area, category id and year.
        binding.tvTitle.setText(String.format("area=%s   categoryId=%S    year=%s",area,categoryId,currentExhibitorInfoYear != null ? String.valueOf(currentExhibitorInfoYear.id) : ""));
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the observer appends the next page
                // after the existing rows.
                page = page + 1;
                Log.i(TAG, "onLoadMore: " + page);
                viewModel.queryExhibitionList(String.valueOf(page), String.valueOf(15), isCategory ? "" : String.valueOf(type), isCategory ? String.valueOf(type) : "",currentExhibitorInfoYear != null ? String.valueOf(currentExhibitorInfoYear.id) : "");
            }
        });
        binding.smlHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging and clears the rows, so the observer's append starts from an empty
                // list.
                page = 1;
                mShowerTabListAdapter.getData().clear();
                mShowerTabListAdapter.notifyDataSetChanged();
                viewModel.queryExhibitionList(String.valueOf(page), String.valueOf(15), isCategory ? "" : String.valueOf(type), isCategory ? String.valueOf(type) : "",currentExhibitorInfoYear != null ? String.valueOf(currentExhibitorInfoYear.id) : "");
            }
        });
    }

    @Override
    public ExhibitionViewModel initViewModel() {
        // The ViewModel is scoped to this fragment, so each tab fragment has its own instance and
        // its own live event.
        return ViewModelProviders.of(this).get(ExhibitionViewModel.class);
    }


    /**
     * Changes only the filter value without reloading; the next request picks it up.
     */
    public void updateType(String type) {
        this.type = type;
    }


    /**
     * Runs on the main thread because it touches the adapter. The event's year and a page reset
     * are always applied. Type 1 reloads with the current filter. Type 2 acts only for the
     * matching tab index and replaces type with the event's area before reloading. Any other type
     * only updates the year and page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exhibitionEvent(ExhibitionRefreshEvent mBaseEventWrapper) {
        currentExhibitorInfoYear = mBaseEventWrapper.exhibitorInfoYear;
        page = 1;
        Log.i(TAG, "exhibitionEvent: " + new Gson().toJson(mBaseEventWrapper));
        if (mBaseEventWrapper.type == 1) {
            requestNewData();
        } else if (mBaseEventWrapper.type == 2) {
            if (mBaseEventWrapper.index == index) {
                type = mBaseEventWrapper.area;
                mShowerTabListAdapter.getData().clear();
                mShowerTabListAdapter.notifyDataSetChanged();
                requestNewData();
            }
        }
    }

    /**
     * Null means no year filter, which is sent as an empty string in every query.
     */
    private ExhibitorInfoYear currentExhibitorInfoYear;

}
