/*
 * Shows one empty type 3 SearchResultEntity row in a vertical list on the shared shop owner
 * layout. initData builds the adapter, adds the row before attaching it to ryDatalist, and the
 * base view model is used with no binding variable. The MAIN thread subscriber receives
 * BaseEventWrapper events but does nothing with them, so the content never changes after setup.
 */
package com.bratalin.dymicticket.busi.home.fragment.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitionProductAdapter;
import com.bratalin.dymicticket.databinding.FragmentShopOwnerLayoutBinding;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivityFragment extends BaseFragment<FragmentShopOwnerLayoutBinding, BaseViewModel> {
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
    public void initData() {
        super.initData();
        mSearchResultAdapter = new ExhibitionProductAdapter();

        // The row carries only its type and no data, so its layout for type 3 is drawn without any
        // search result filled in.
        SearchResultEntity searchResultEntity = new SearchResultEntity();
        searchResultEntity.setType(3);
        mSearchResultAdapter.addData(searchResultEntity);

        // Adding the row before setAdapter means the list shows it on first layout without a
        // change notification.
        binding.ryDatalist.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.ryDatalist.setAdapter(mSearchResultAdapter);
    }


    /**
     * Runs on the main thread when a BaseEventWrapper is posted, but its body is empty, so search
     * events leave the row as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homePageSearchEvent(BaseEventWrapper wrapper) {
    }
}
