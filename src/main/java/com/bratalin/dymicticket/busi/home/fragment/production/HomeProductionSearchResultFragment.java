/*
 * Shows the exhibition products delivered by the view model's isChangeUserFragment event as a
 * vertical list of SearchResultEntity rows. initData first builds the adapter and attaches it to
 * ryDatalist, then observes the event for the view's lifecycle. Each emission either shows an
 * empty view when the total count is zero or appends every product as a type 2 row. The fragment
 * sends no request itself, so rows appear only when that event fires.
 */
package com.bratalin.dymicticket.busi.home.fragment.production;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitionProductAdapter;
import com.bratalin.dymicticket.busi.home.product.ExhibitionProductViewModel;
import com.bratalin.dymicticket.databinding.FragmentShopOwnerLayoutBinding;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.exhibition.product.ExhibitionProductResp;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeProductionSearchResultFragment extends BaseFragment<FragmentShopOwnerLayoutBinding, ExhibitionProductViewModel> {
    /**
     * Created in initData and filled only by the observer, so it must exist before any emission
     * arrives.
     */
    private ExhibitionProductAdapter mSearchResultAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_shop_owner_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public ExhibitionProductViewModel initViewModel() {
        // Scoped to this fragment, so each fragment instance gets its own view model and its own
        // result stream.
        return ViewModelProviders.of(this).get(ExhibitionProductViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mSearchResultAdapter = new ExhibitionProductAdapter();
        // The layout manager and adapter are set before observing, so rows added by the first
        // emission have a list to appear in.
        binding.ryDatalist.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryDatalist.setAdapter(mSearchResultAdapter);

        viewModel.uiChangeObservable.isChangeUserFragment.observe(getViewLifecycleOwner(), new Observer<PageResp<List<ExhibitionProductResp>>>() {
            @Override
            public void onChanged(PageResp<List<ExhibitionProductResp>> mListPageResp) {
                // A zero count returns before the list is read, and rows from earlier emissions
                // are not removed, so they stay under the empty view.
                if (mListPageResp.total_count == 0){
                    mSearchResultAdapter.setEmptyView(R.layout.layout_status_layout_manager_empty);
                    return;
                }
                List<ExhibitionProductResp> list = mListPageResp.list;
                for (int i = 0 ; i < list.size();i++){
                    SearchResultEntity searchResultEntity = new SearchResultEntity();
                    // Type 2 selects the product row layout in the shared adapter, the same type
                    // the product search tab uses.
                    searchResultEntity.setType(2);
                    searchResultEntity.setExhibitionProductResp(list.get(i));
                    // Rows are appended rather than replaced, so two emissions of 10 products
                    // leave 20 rows in the list.
                    mSearchResultAdapter.addData(searchResultEntity);
                }
            }
        });

    }
}
