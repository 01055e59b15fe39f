/*
 * Lists one status tab of an exhibitor's content items for admin review, and lets the admin edit
 * an item or switch it between status 4 and 5. The tab index comes from the fragment arguments,
 * while the exhibitor id and category type come from the host activity's intent. loadData picks
 * one of four query endpoints by type, filters by the tab status and fills
 * ExhibitorManagerCheckAdapter. The list reloads on every onResume and on every PRODUCT_REFRESH
 * event, including the one the adapter's update listener posts. approve rebuilds the item's form
 * with the status flipped, sends it to the category's update endpoint and patches the row on
 * success.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitorManagerCheckAdapter;
import com.bratalin.dymicticket.databinding.CommonListRefreshLayoutBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.TipsDialog;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description：展商展品资料
 */
public class ExhibitorCheckFragment extends BaseFragment<CommonListRefreshLayoutBinding, BaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.common_list_refresh_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Status filter of this page; 4 also covers status 5
     */
    private int index;

    /**
     * Created in initData with the tab index and category type, and it receives the server list in
     * loadData.
     */
    private ExhibitorManagerCheckAdapter exhibitionCheckAdapter;

    /**
     * Exhibitor id taken from the host intent's "exhibitorId" extra, or 0 when the extra is
     * absent. Every query sends it.
     */
    private int mExhibitorId;

    private static final String TAG = "ExhibitorCheckFragment";

    /**
     * Android rebuilds fragments through this constructor; initData reads index back from the
     * arguments the other constructor stores.
     */
    public ExhibitorCheckFragment() {
    }

    /**
     * Stores the index both in the field and in the arguments. initData reads it from the
     * arguments, so a fragment rebuilt through the empty constructor keeps its tab.
     */
    public ExhibitorCheckFragment(int index) {
        this.index = index;
        Bundle args = new Bundle();
        args.putInt("index", index);
        setArguments(args);
    }

    /**
     * Category read from the host activity's "type" extra, or 0 when absent. Values 1, 2, 3 and 4
     * select the product, project, activity and peripheral endpoints in loadData and approve, and
     * decide which fields approve sends.
     */
    private int type = 0;

    @Override
    public void initData() {
        super.initData();
        index = getArguments().getInt("index");
        mExhibitorId = getActivity().getIntent().getIntExtra("exhibitorId", 0);
        type = getActivity().getIntent().getIntExtra("type", 0);
        exhibitionCheckAdapter = new ExhibitorManagerCheckAdapter(index, type);
        binding.ryList.setAdapter(exhibitionCheckAdapter);
        exhibitionCheckAdapter.setEmptyView(R.layout.common_error_layout);
        // Pull-to-refresh and load-more are both off, so reloads come only from onResume and
        // PRODUCT_REFRESH events.
        binding.smlHome.setEnableRefresh(false);
        binding.smlHome.setEnableLoadMore(false);
        // When the adapter reports an item update, this posts PRODUCT_REFRESH, which refresh()
        // receives and answers by reloading.
        exhibitionCheckAdapter.setUpdateItemListener(new ExhibitorManagerCheckAdapter.UpdateItemListener() {
            @Override
            public void onUpdate() {
                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.PRODUCT_REFRESH, ""));
            }
        });
        exhibitionCheckAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                VerifyResp resp = (VerifyResp) adapter.getData().get(position);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BaseEventWrapper baseEventWrapper) {
        if (baseEventWrapper.type == EventConstant.PRODUCT_REFRESH) {
            loadData();
        }
    }

    /**
     * Reloads on every resume, so the list picks up changes made in the edit screen once the user
     * returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Empties the list before the request. If the request fails or returns nothing, the list stays
     * empty and the adapter's empty view shows.
     */
    private void loadData() {
        if (exhibitionCheckAdapter != null) {
            exhibitionCheckAdapter.getData().clear();
            exhibitionCheckAdapter.notifyDataSetChanged();
        }
        Observable<BaseResp<List<VerifyResp>>> observable = null;
        if (type == 1) {
            // Builds the status filter from the tab index. Tab 4 sends "4,5" so both statuses are
            // listed, and any other tab sends its own number, for example 2 becomes "2".
            observable = RetrofitUtils.getInstance().create().queryExhibitionManagerGoods(mExhibitorId, "", index == 4 ? "4,5" : index + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (type == 4) {
            observable = RetrofitUtils.getInstance().create().queryExhibitionManagerMerch(mExhibitorId, "", index == 4 ? "4,5" : index + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (type == 3) {
            observable = RetrofitUtils.getInstance().create().queryExhibitionManagerActivity(mExhibitorId, "", index == 4 ? "4,5" : index + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (type == 2) {
            observable = RetrofitUtils.getInstance().create().queryExhibitionManagerProject(mExhibitorId, "", index == 4 ? "4,5" : index + "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        observable.subscribe(new BaseObserver<BaseResp<List<VerifyResp>>>() {
            @Override
            public void onError(String error) {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResp<List<VerifyResp>> listBaseResp) {
                if (listBaseResp.getCode()) {
                    // Only a non-empty result replaces the adapter data. A null or empty list
                    // leaves the cleared list in place.
                    if (listBaseResp.data != null && listBaseResp.data.size() > 0) {
                        exhibitionCheckAdapter.setNewInstance(listBaseResp.data);
                    }
                }

            }
        });

        // The adapter reports an action with each click. Action 0 opens the edit screen with the
        // row and category type, action 1 asks to confirm a status toggle, and any other action
        // does nothing.
        exhibitionCheckAdapter.setItemClickListener(new ExhibitorManagerCheckAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, int action, VerifyResp verifyResp) {
                List<String> types = new ArrayList<>();
                switch (action) {
                    case 0:
                        ExhibitorManagerEditActivity.start(getActivity(), verifyResp, type);
                        break;

                    case 1:
                        // The prompt follows the current status: status 5 asks to confirm putting
                        // the item on the shelf, and any other status asks to confirm taking it
                        // down.
                        showCheckDialog(verifyResp, verifyResp.status == 5 ? "确认上架？" : "确认下架?", position);
                        break;
                }
            }
        });
    }

    /**
     * The confirm click shows the loading indicator before calling approve, and approve's
     * callbacks are what dismiss it.
     */
    private void showCheckDialog(VerifyResp verifyResp, String title, int position) {
        TipsDialog dialog = new TipsDialog(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LoadingUtil.show(getActivity());
                approve(verifyResp, position);
            }
        }, title, "");
        new XPopup.Builder(getContext())
                .autoFocusEditText(false)
                .asCustom(dialog)
                .show();
    }


    /**
     * Sends the whole record with only the status changed, so every other field goes back to the
     * server as currently held in the row. On success the row at position is patched in place
     * instead of the list being reloaded.
     */
    public void approve(VerifyResp dataListBean, int position) {
        // toggle between status 5 and 4
        int status = 5;
        if (dataListBean.status == 5) {
            status = 4;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The content field is always sent as an empty list.
        params.put("content", new ArrayList<>());


        params.put("display_url", dataListBean.display_url);
        params.put("exhibitor_id", dataListBean.exhibitor_id);
        params.put("name_zh", dataListBean.name_zh);
        params.put("name_en", dataListBean.name_en);
        params.put("remark", dataListBean.remark);
        params.put("status", status);
        params.put("video_url", dataListBean.video_url);
        params.put("rich_content", dataListBean.rich_content);
        // Adds category-specific fields. Projects (2) also send demo_url. Activities (3) send
        // img_url, activity_url and schedules instead of logo_url. All other types send logo_url.
        if (type == 2) {
            params.put("demo_url", dataListBean.demo_url);
        }
        if (type == 3) {
            params.put("img_url", dataListBean.img_url);
            params.put("activity_url", dataListBean.activity_url);
            params.put("schedules", dataListBean.schedules);
        } else {
            params.put("logo_url", dataListBean.logo_url);
        }
        params.put("labels", dataListBean.labels);

        Observable<BaseResp<PageResp<CommonFormSubmitResp>>> observable = null;

        // Picks the update endpoint by category, and the item id goes in the call rather than in
        // params. A type outside 1 to 4 leaves observable null, so nothing is sent.
        switch (type) {
            case 1:
                observable = RetrofitUtils.getInstance().create().updateProductInfor(dataListBean.id, params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 2:
                observable = RetrofitUtils.getInstance().create().updateProjectInfor(dataListBean.id, params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 3:
                observable = RetrofitUtils.getInstance().create().updateActivityInfor(dataListBean.id, params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 4:
                observable = RetrofitUtils.getInstance().create().updatePeripheralInfor(dataListBean.id, params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
        }
        if (observable != null) {
            // Copies status into a local that is never reassigned, because the anonymous observer
            // below can only capture effectively final variables.
            int finalStatus = status;
            observable
                    .subscribe(new BaseObserver<BaseResp<PageResp<CommonFormSubmitResp>>>() {
                        @Override
                        public void onError(String error) {
                            ToastUtils.showShort("操作失败");
                            LoadingUtil.dismiss();
                        }

                        @Override
                        public void onCompleted() {
                            LoadingUtil.dismiss();
                        }

                        @Override
                        public void onNext(BaseResp<PageResp<CommonFormSubmitResp>> integerBaseResp) {
                            LoadingUtil.dismiss();
                            if (integerBaseResp.getCode()) {
                                ToastUtils.showShort("操作成功");
                                if (exhibitionCheckAdapter != null) {
                                    // Writes the new status into the row and redraws only that
                                    // row, so the action label can change without another request.
                                    exhibitionCheckAdapter.getData().get(position).status = finalStatus;
                                    exhibitionCheckAdapter.notifyItemChanged(position);
                                }
                            } else {
                                // On a rejected update, the toast shows the server's message after
                                // the failure text.
                                ToastUtils.showShort(String.format("审核失败：%s", integerBaseResp.getMeg()));

                            }
                        }

                    });
        }
    }
}
