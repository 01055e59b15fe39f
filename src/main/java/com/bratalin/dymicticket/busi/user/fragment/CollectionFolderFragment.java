/*
 * Shows one category of the user's saved items as a list. The category number given at
 * construction is kept in the fragment arguments, read back in initData, and used both to query
 * the view model and to tag the adapter. Results arrive through the view model's
 * isChangeUserFragment live data and are wrapped as CollectionFolderEntity rows with a row type
 * derived from the category. A tap on a row switches on that row type to open the matching H5 page
 * or native detail screen, and a cancel inside the adapter is broadcast as a COLLECT_CANCEL event.
 */
package com.bratalin.dymicticket.busi.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CollectionFolderAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingGuestDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.SpecialShowDetailActivity;
import com.bratalin.dymicticket.busi.user.UserViewModel;
import com.bratalin.dymicticket.databinding.CommonListRefreshLayoutBinding;
import com.bratalin.dymicticket.entity.CollectionFolderEntity;
import com.bratalin.dymicticket.resp.UserCollectFolderResp;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.H5Constant;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 收藏夹-（商品、项目合作、招商活动、嘉宾/演讲、论坛会议、专场、参展商）
 * CollectionFolderFragment
 */
public class CollectionFolderFragment extends BaseFragment<CommonListRefreshLayoutBinding, UserViewModel> {
    private CollectionFolderAdapter mCollectionFolderAdapter;
    private int type;

    /**
     * Needed so the system can recreate the fragment; the category then comes only from the
     * arguments saved by the other constructor.
     */
    public CollectionFolderFragment() {
    }

    /**
     * Also writes the category into the arguments, because the field alone is lost when the
     * fragment is recreated through the empty constructor.
     */
    public CollectionFolderFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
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
    public UserViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Requires the arguments written by the one-argument constructor; a fragment made with the
        // empty constructor and never given arguments has none to read here.
        type = getArguments().getInt("type");
        mCollectionFolderAdapter = new CollectionFolderAdapter();
        mCollectionFolderAdapter.setTag(type);
        binding.ryList.setAdapter(mCollectionFolderAdapter);
        ((UserViewModel) viewModel).queryUserCollectData(type);
        ((UserViewModel) viewModel).uiChangeObservable.isChangeUserFragment//检测标记变化
                .observe(getViewLifecycleOwner(), new Observer<List<UserCollectFolderResp>>() {
                    @Override
                    public void onChanged(List<UserCollectFolderResp> exhibitorStatusRespList) {
                        // Each emitted list is appended after the rows the adapter already holds,
                        // one entity per response item. For category 2 the row type is 2 - 1 = 1,
                        // which the click handler below opens as a product page.
                        for (int i = 0; i < exhibitorStatusRespList.size(); i++) {
                            CollectionFolderEntity mData = new CollectionFolderEntity();
                            mData.setUserCollectFolderResp(exhibitorStatusRespList.get(i));
                            // merch (type 7) rows use the adapter's merch type 7, not 6 (user card)
                            mData.setType(type == 7 ? CollectionFolderEntity.MERCH : type - 1);
                            mCollectionFolderAdapter.addData(mData);
                        }
                    }
                });
        // Shown by the adapter while it holds no rows, which includes the time before the first
        // result arrives.
        mCollectionFolderAdapter.setEmptyView(R.layout.common_error_layout);
        mCollectionFolderAdapter.setCancelListener(new CollectionFolderAdapter.CancelListener() {
            @Override
            public void onCancel() {
                // The event carries an empty payload, and this fragment does not reload its own
                // list here; the cancel is only broadcast on the event bus.
                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.COLLECT_CANCEL, ""));
            }
        });
        mCollectionFolderAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserCollectFolderResp mCollectionFolder = mCollectionFolderAdapter.getData().get(position).getUserCollectFolderResp();
            // Shadows the category field with the row's own stored type (category minus one, or
            // the merch type), so the switch below follows the row, not the fragment.
            int type = mCollectionFolderAdapter.getData().get(position).getType();

            switch (type) {
                case 0:
                    BaseWebViewActivity.start(view.getContext(), H5Constant.buildExhibitorDetail(mCollectionFolder.exhibitor.id));
                    break;
                case 1:
                    BaseWebViewActivity.start(view.getContext(), H5Constant.buildProductDetail(mCollectionFolder.product.exhibitor_id, mCollectionFolder.product.id));
                    break;
                case 2:
                    BaseWebViewActivity.start(view.getContext(), H5Constant.buildProjectDetail(mCollectionFolder.project.exhibitor_id, mCollectionFolder.project.id));
                    break;
                case 3:
                    BaseWebViewActivity.start(view.getContext(), H5Constant.buildActivityDetail(mCollectionFolder.activity.exhibitor_id, mCollectionFolder.activity.id));
                    break;
                case 5:
                    MeetingGuestDetailActivity.star(view.getContext(), mCollectionFolder.speaker);
                    break;
                case 4:
                    SpecialShowDetailActivity.start(view.getContext(), mCollectionFolder.conf_theme);
                    break;
                case 7:
                    BaseWebViewActivity.start(view.getContext(), H5Constant.buildMerchDetail(mCollectionFolder.merch.exhibitor_id, mCollectionFolder.merch.id));
                    break;
                // Any other row type, including 6, opens nothing.
                default:
                    break;
            }


        });

    }
}
