/*
 * Shows a paged list of submissions awaiting review and sends review actions for them. The host
 * activity's intent extra "type" selects one of four list and review endpoints. The fragment
 * argument "type" is the status filter sent with each list request, and it also decides whether
 * the batch approve/reject bar is shown. initData wires the adapter, paging and click handlers,
 * then loads page 1, and loadData appends each page of 15 rows to the adapter. Review actions go
 * through dialogs to the view model's approve, whose success event makes updateData clear the list
 * and reload it from page 1.
 */
package com.bratalin.dymicticket.busi.user.exhibitioncheck;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitorCheckAdapter;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorManagerEditActivity;
import com.bratalin.dymicticket.databinding.CommonListRefreshLayoutBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.TipsDialog;
import com.bratalin.dymicticket.weight.dialog.VerifyCheckDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExhibitionFileCheckFragment extends BaseFragment<CommonListRefreshLayoutBinding, ExhibitionFileCheckModel> {

    private static final String TAG = "ExhibitionFileCheckFrag";
    private ExhibitorCheckAdapter exhibitionCheckAdapter;
    /**
     * Status filter for this list, read back from the arguments in initData. Value 4 is sent to
     * the server as "4,5", and only value 1 shows the batch review bar.
     */
    public int type;
    /**
     * Next page to request, starting at 1. Load-more increments it before loading, and a failed
     * load rolls it back.
     */
    private int page = 1;
    /**
     * Taken from the host activity's intent extra "type", or 0 when that extra is absent. Values 1
     * to 4 pick the product, project, exhibition or derivative-design endpoints, both in loadData
     * and in the view model's approve.
     */
    private int requestType;
    private Map<Integer, Integer> idsMap = new HashMap<>();
    private Observable<BaseResp<Integer>> activityRespObservable;

    public ExhibitionFileCheckFragment() {

    }

    /**
     * Stores type in the arguments bundle as well as the field. A fragment recreated by the system
     * goes through the no-arg constructor and keeps only its arguments, so this is how the filter
     * survives.
     */
    public ExhibitionFileCheckFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initData() {
        super.initData();
        type = getArguments().getInt("type");
        if(type == 1){
            binding.rlVerify.setVisibility(View.VISIBLE);
        }else {
            binding.rlVerify.setVisibility(View.GONE);
        }
        // Must be read before the adapter is built and before the first load, since both depend on
        // it.
        requestType = getActivity().getIntent().getIntExtra("type", 0);
        exhibitionCheckAdapter = new ExhibitorCheckAdapter(type, requestType);
        binding.ryList.setAdapter(exhibitionCheckAdapter);
        exhibitionCheckAdapter.setEmptyView(R.layout.common_error_layout);
        requestDataByType(true);

        //加载更多
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
        exhibitionCheckAdapter.setItemClickListener(new ExhibitorCheckAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, int status, VerifyResp mediaAuditResp) {
                // Each action works on a one-element list holding only the tapped row, so single
                // actions share the batch dialog and approve path.
                List<VerifyResp> verifyRespList = new ArrayList<>();
                verifyRespList.add(mediaAuditResp);
                String tip;
                switch (status) {
                    case 0://编辑
                        ExhibitorManagerEditActivity.start(getActivity(), mediaAuditResp, requestType, "FILE_CHECK");
                        break;
                    case 2://拒绝(拒绝原因)
                        showReject(verifyRespList);
                        break;
                    case 1://审核
                        if (verifyRespList.size() > 1) {
                            tip = String.format("共选择%s条记录，是否批量审核通过", verifyRespList.size());
                        } else {
                            tip = "是否审核通过";
                        }
                        showCheckDialog(verifyRespList, tip, 5);
                        break;
                    case 4://上下架
                        tip = "确认下架?";
                        // Toggles listing by the row's current status: a row at status 5 gets the
                        // second prompt and is sent 4, and any other row gets the first prompt and
                        // is sent 5.
                        if(mediaAuditResp.status==5){
                            tip = "确认上架？";
                        }
                        showCheckDialog(verifyRespList, tip, mediaAuditResp.status == 5?4:5);
                        break;
                    case 5://冻结
                        showFreezeDialog(verifyRespList);
                        break;
                    case 6://解冻
                        showUnfreezeDialog(verifyRespList);
                        break;
                }
            }
        });
        // Re-evaluates the select-all box after every single-row checkbox change.
        exhibitionCheckAdapter.setmOnCbxCheckedListener(new ExhibitorCheckAdapter.OnCbxCheckedListener() {
            @Override
            public void checded(VerifyResp mediaAuditResp) {
                checkChooseAll();
            }
        });

        binding.tvPermit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Batch approve acts on every selected row, and nothing is sent when none are
                // selected. For example, three selected rows give the batch prompt with the count
                // 3, and confirming sends all three ids with status 5.
                List<VerifyResp> verifyRespList = getChooseData();
                if (verifyRespList.size() == 0) {
                    ToastUtils.showShort("请选择审核条目.");
                    return;
                }
                String tip = "是否审核通过";
                if (verifyRespList.size() > 1) {
                    tip = String.format("共选择%s条记录，是否批量审核通过", verifyRespList.size());
                }
                showCheckDialog(verifyRespList, tip, 5);
            }
        });

        binding.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<VerifyResp> verifyRespList = getChooseData();
                if (verifyRespList.size() == 0) {
                    ToastUtils.showShort("请选择审核条目.");
                    return;
                }
                showReject(verifyRespList);
            }
        });
        binding.cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the box's state after the click has toggled it, and applies that state to
                // every loaded row.
                setCheckAll(binding.cbAll.isChecked());
            }
        });
        setEventListener();
    }

    /**
     * Writes selected into each loaded item and redraws the list. It does nothing when the adapter
     * is null or holds no rows.
     */
    private void setCheckAll(boolean selected){
            if(exhibitionCheckAdapter!=null){
                if(exhibitionCheckAdapter.getData() != null && exhibitionCheckAdapter.getData().size()>0){
                    for(VerifyResp verify: exhibitionCheckAdapter.getData()){
                        verify.selected = selected;
                    }
                    exhibitionCheckAdapter.notifyDataSetChanged();
                }
            }
    }

    /**
     * Collects the rows whose selected flag is set, in list order. An empty result is what the
     * batch buttons treat as "nothing chosen".
     */
    private List<VerifyResp> getChooseData() {
        List<VerifyResp> verifyRespList = new ArrayList<>();
        if (exhibitionCheckAdapter != null) {
            for (VerifyResp checkItem : exhibitionCheckAdapter.getData()) {
                if (checkItem.selected) {
                    verifyRespList.add(checkItem);
                }
            }
        }
        return verifyRespList;
    }
    /**
     * Checks the select-all box only when every loaded row is selected. With no rows the count is
     * 0 == 0, so the box ends up checked.
     */
    private void checkChooseAll() {
        List<VerifyResp> verifyResps = exhibitionCheckAdapter.getData();
        int checkCount = 0;
        for (VerifyResp checkItem : verifyResps) {
            if (checkItem.selected) {
                checkCount++;
            }
        }
        binding.cbAll.setChecked(verifyResps.size()==checkCount);
    }

    /**
     * Confirms with a plain tip dialog, then shows the loading indicator and asks the view model
     * to set status on all listed ids with no remark. The view model's callbacks hide the
     * indicator and, on success, trigger the reload in updateData.
     */
    private void showCheckDialog(List<VerifyResp> verifyRespList, String tip, int status) {
        TipsDialog dialog = new TipsDialog(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingUtil.show(getActivity());
                viewModel.approve(verifyRespList, requestType, status, "");
            }
        }, tip, "");
        new XPopup.Builder(getContext())
                .autoFocusEditText(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * Unfreeze uses the same confirmation flow and sends status 5, the same value that approval
     * sends.
     */
    private void showUnfreezeDialog(List<VerifyResp> verifyRespList) {
        TipsDialog dialog = new TipsDialog(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingUtil.show(getActivity());
                viewModel.approve(verifyRespList, requestType, 5, "");
            }
        }, "确认解除？", "");
        new XPopup.Builder(getContext())
                .autoFocusEditText(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * Freeze requires a reason. The dialog's choice listener sends status 3 with the entered text
     * as the remark, and an empty text sends nothing.
     */
    private void showFreezeDialog(List<VerifyResp> verifyRespList) {
        VerifyCheckDialog dialog = new VerifyCheckDialog(getContext());
        dialog.setTips("冻结原因");
        new XPopup.Builder(getContext())
                .autoFocusEditText(false)
                .asCustom(dialog)
                .show();
        dialog.setTipsChooseListener(new VerifyCheckDialog.TipsChooseListener() {
            @Override
            public void onChoose(String val) {
                if (!TextUtils.isEmpty(val)) {
                    viewModel.approve(verifyRespList, requestType, 3, val);
                }
            }
        });
    }

    /**
     * Reject asks for a reason and sends status 2 with that reason as the remark. The prompt
     * includes the count when more than one row is chosen, and an empty reason sends nothing.
     */
    private void showReject(List<VerifyResp> verifyRespList) {
        VerifyCheckDialog dialog = new VerifyCheckDialog(getContext());
        String tip = "是否拒绝申请";
        if (verifyRespList.size() > 1) {
            tip = String.format("共选择%s条记录，是否批量拒绝申请", verifyRespList.size());
        }
        dialog.setTips(tip);
        new XPopup.Builder(getContext())
                .autoFocusEditText(false)
                .asCustom(dialog)
                .show();
        dialog.setTipsChooseListener(new VerifyCheckDialog.TipsChooseListener() {
            @Override
            public void onChoose(String val) {
                if (!TextUtils.isEmpty(val)) {
                    viewModel.approve(verifyRespList, requestType, 2, val);
                }
            }
        });
    }

    /**
     * Optionally empties the list first, then always restarts at page 1. Unlike updateData, it
     * does not re-enable load-more.
     */
    private void requestDataByType(boolean isClear) {
        if (isClear) {
            exhibitionCheckAdapter.getData().clear();
            exhibitionCheckAdapter.notifyDataSetChanged();
        }
        page = 1;
        loadData();
    }

    //审核成功刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(BaseEventWrapper eventWrapper) {
        // Handles the event posted after a successful approve, and ignores other event types. It
        // re-enables load-more, which onNext may have switched off, then clears the rows and
        // reloads page 1 so the list reflects the review.
        if (eventWrapper.type == EventConstant.CHECK_UPDATE_TITLE_EVENT) {
            page = 1;
            binding.smlHome.setEnableLoadMore(true);
            exhibitionCheckAdapter.getData().clear();
            exhibitionCheckAdapter.notifyDataSetChanged();
            loadData();
        }
    }

    private void loadData() {
        Observable<BaseResp<PageResp<List<VerifyResp>>>> respObservable = null;
        // Every case requests the current page with page size "15" and the type filter. Type 4 is
        // widened to "4,5" so that both statuses appear in one list.
        switch (requestType) {
            case 1://文创产品
                respObservable = RetrofitUtils.getInstance().create()
                        .verifyProductList(String.valueOf(page), "15", "", "", "", type==4?"4,5":String.valueOf(type))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 2://文艺项目
                respObservable = RetrofitUtils.getInstance().create()
                        .verifyProjectList(String.valueOf(page), "15", "", "", "", type==4?"4,5":String.valueOf(type))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 3://展会展览
                respObservable = RetrofitUtils.getInstance().create()
                        .verifyActivityList(String.valueOf(page), "15", "", "", "", type==4?"4,5":String.valueOf(type))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 4://衍生品设计
                respObservable = RetrofitUtils.getInstance().create()
                        .verifyPeripheraLList(String.valueOf(page), "15", "", "", "", type==4?"4,5":String.valueOf(type))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
        }
        respObservable.subscribe(new BaseObserver<BaseResp<PageResp<List<VerifyResp>>>>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                binding.smlHome.finishLoadMore();
                // Rolls back the load-more increment so the next pull retries the same page; page
                // 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onCompleted() {
                binding.smlHome.finishLoadMore();
            }

            @Override
            public void onNext(BaseResp<PageResp<List<VerifyResp>>> softItemBaseResp) {
                // Paging stops when the number of rows already shown equals total_count, and this
                // is checked before appending. With total_count 20, page 1 appends 15 and page 2
                // appends 5 to reach 20. Only the page 3 response then sees 20 == 20, switches
                // load-more off and appends nothing. An empty first page with total_count 0 also
                // stops here.
                if (softItemBaseResp.data.total_count == exhibitionCheckAdapter.getData().size()) {
                    binding.smlHome.setEnableLoadMore(false);
                } else {
                    List<VerifyResp> list = softItemBaseResp.data.list;
                    // Appends at the end, so earlier pages are kept.
                    exhibitionCheckAdapter.addData(exhibitionCheckAdapter.getData().size(), list);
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
    public ExhibitionFileCheckModel initViewModel() {
        // Scoped to this fragment, so each fragment instance gets its own view model.
        return ViewModelProviders.of(this).get(ExhibitionFileCheckModel.class);
    }

    private void setEventListener() {

    }
}
