/*
 * Lists news for one category key as an endless-scroll list. initData reads keyId from the
 * fragment arguments, requests page 0 from HomeViewModel, and appends each page that arrives
 * through isChangeUserFragment to a HomeNewsAdapter. Scrolling to the bottom requests the next
 * page, and an empty page ends paging. Tapping an item opens HomeNewsDetailActivity with that
 * item's HomeNewsResp.
 */
package com.bratalin.dymicticket.busi.home.tab;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.HomeNewsAdapter;
import com.bratalin.dymicticket.busi.home.model.HomeViewModel;
import com.bratalin.dymicticket.databinding.HomeListRefreshLayoutBinding;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeTabFragment extends BaseFragment<HomeListRefreshLayoutBinding, HomeViewModel> {

    /**
     * Zero-based index of the last page requested. It only grows, by one for each load-more.
     */
    private int page = 0;
    private int keyId;

    /**
     * Android rebuilds the tab through this constructor; initData reads keyId back from the
     * arguments the other constructor stores.
     */
    public HomeTabFragment() {
    }

    /**
     * keyId goes both into the field and into the arguments bundle, and the bundle copy is the one
     * initData actually reads.
     */
    public HomeTabFragment(int mKeyId) {
        this.keyId = mKeyId;
        Log.i("TAG", "HomeTabFragment: " + mKeyId);
        Bundle args = new Bundle();
        args.putInt("keyId", mKeyId);
        setArguments(args);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.home_list_refresh_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public HomeViewModel initViewModel() {
        return ViewModelProviders.of(this ).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        keyId = getArguments().getInt("keyId");
        // The first page is requested before the list and observer are set up, and results reach
        // the list only through the observer below.
        viewModel.requestHomeNews(String.valueOf(keyId), String.valueOf(page));
        HomeNewsAdapter mAdapter = new HomeNewsAdapter();

        binding.ryList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryList.setAdapter(mAdapter);
        //item点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's own data list, which holds the entities built in
                // the observer below.
                HomeNewsDetailActivity.start(getContext(), mAdapter.getData().get(position).getHomeNewsResp());
            }
        });
        viewModel.uiChangeObservable.isChangeUserFragment.observe(this, new Observer<PageResp<List<HomeNewsResp>>>() {
            @Override
            public void onChanged(PageResp<List<HomeNewsResp>> mHomeNewsResps) {
                // An empty page means there is no more news: a toast saying so is shown and
                // load-more is switched off, so no further pages are requested.
                if (mHomeNewsResps.data.size() == 0) {
                    ToastUtils.showShort("数据没有了哦！");
                    binding.smlHome.setEnableLoadMore(false);
                } else {
                    for (int i = 0; i < mHomeNewsResps.data.size(); i++) {
                        HomeNewsAdapter.HomeNewsEntity homeNewsEntity = new HomeNewsAdapter.HomeNewsEntity();
                        homeNewsEntity.setHomeNewsResp(mHomeNewsResps.data.get(i));
                        // Only the very first entity in the adapter gets type 1, and every later
                        // one, including all items of later pages, gets type 2. With a first page
                        // of 10 items, item 0 is type 1 and items 1 to 9 are type 2.
                        if (mAdapter.getData().size() == 0) {
                            homeNewsEntity.setType(1);
                        } else {
                            homeNewsEntity.setType(2);
                        }
                        // Inserting at the current size appends, so the list keeps the order the
                        // server sent.
                        mAdapter.addData(mAdapter.getData().size(), homeNewsEntity);
                    }

                }
                // Called after both empty and non-empty pages, so the load-more footer stops in
                // either case.
                binding.smlHome.finishLoadMore();
            }
        });
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so the first load-more asks for page 1 after the
                // initial page 0.
                page++;
                viewModel.requestHomeNews(String.valueOf(keyId), String.valueOf(page));

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
