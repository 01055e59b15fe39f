/*
 * Lists media audit records for one tab in a paged, selectable list and lets the user approve,
 * reject or export the selected ones. The host passes an index and a search flag as arguments, and
 * the index is sent with every request through the view model. Results come back through the view
 * model's LiveData events, and page decides whether they replace the adapter contents or are
 * appended. Approve and reject go through confirmation dialogs that call approve on the view
 * model, and its completion event is broadcast over EventBus before the list reloads from page
 * one. Search instances load nothing until a keyword event arrives.
 */
package com.bratalin.dymicticket.busi.media;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.AuditMediaAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.databinding.MediaAuditFragmentBinding;
import com.bratalin.dymicticket.resp.base.UserCheckResp;
import com.bratalin.dymicticket.resp.media.AuditResp;
import com.bratalin.dymicticket.util.ExcelUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.weight.dialog.MediaAuditRejectDialog;
import com.bratalin.dymicticket.weight.dialog.TipsDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuditTempMediaFragment extends BaseFragment<MediaAuditFragmentBinding, AuditMediaModel> implements View.OnClickListener {


    /**
     * Holds the current rows; each item's selected flag is the selection state read by select-all,
     * the bulk buttons and export.
     */
    private AuditMediaAdapter auditMediaAdapter;

    /**
     * Tab index from the arguments; it is sent with every request, and the value 1 also enables
     * the verify bar and keeps is_view across reloads.
     */
    private int mIndex;
    private boolean isSearch;
    /**
     * Page of the latest request; a result arriving while this is 1 replaces the list, and a
     * higher value appends to it.
     */
    private int page = 1;
    private List<AuditResp> mLists = new ArrayList<>();
    private List<AuditResp> mAduitings = new ArrayList<>();
    private List<AuditResp> mRejects = new ArrayList<>();
    private List<AuditResp> mApproveds = new ArrayList<>();
    /**
     * Search keyword sent with every request; it stays empty unless a keyword event reaches a
     * search instance.
     */
    private String keyword = "";
    /**
     * View filter sent with requests; questDataWithView sets it and questData clears it for any
     * tab other than 1.
     */
    private String is_view = "";

    public static AuditTempMediaFragment getInstance() {
        return new AuditTempMediaFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.media_audit_fragment;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    //接收首页传来的查询事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homePageSearchEvent(BaseEventWrapper baseEventWrapper) {
        // Only search instances react, and only to the keyword event (-1), so the other tabs keep
        // an empty keyword and their own results.
        if(!isSearch || baseEventWrapper.type != -1){
            return;
        }
        // The list is emptied before the request, so the previous keyword's rows are not shown
        // while the new page 1 loads.
        keyword = String.valueOf(baseEventWrapper.value);
        if(auditMediaAdapter!=null){
            auditMediaAdapter.getData().clear();
            auditMediaAdapter.notifyDataSetChanged();
        }
        questData(mIndex);

    }

    @Override
    public void initData() {
        super.initData();
        // Requires arguments that carry an index; isSearch defaults to false when it is absent.
        mIndex = getArguments().getInt("index");
        isSearch = getArguments().getBoolean("isSearch", false);

        // Initial visibility of the verify bar; each page-1 result re-evaluates it below.
        binding.rlVerify.setVisibility(mIndex == 1 ? View.VISIBLE : View.GONE);
        binding.tvPermit.setOnClickListener(this);
        binding.tvRefuse.setOnClickListener(this);
        binding.tvImport.setOnClickListener(this);

        binding.smlHome.setEnableLoadMore(true);
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so the result is appended; the current
                // keyword and is_view are kept so later pages match the first.
                page++;
                viewModel.requestAuditMedia(mIndex, String.valueOf(page), keyword, is_view);
            }
        });
        auditMediaAdapter = new AuditMediaAdapter();
        auditMediaAdapter.setType(mIndex);
        binding.ryList.setAdapter(auditMediaAdapter);
        auditMediaAdapter.setEmptyView(R.layout.common_error_layout);
        // 第一次默认做一次查询
        if (!isSearch) {
            // The initial load sends an empty view filter; search instances skip it and wait for a
            // keyword event.
            viewModel.requestAuditMedia(mIndex, String.valueOf(page), keyword, "");
        }

        binding.cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the box's new checked state to every row.
                setCheckAll(binding.cbAll.isChecked());
            }
        });

        auditMediaAdapter.setmOnCbxCheckedListener(new AuditMediaAdapter.OnCbxCheckedListener() {
            @Override
            public void checded(AuditResp mediaAuditResp) {
                // Re-syncs the select-all box whenever a single row is toggled.
                checkChooseAll();
            }
        });

        viewModel.uiChangeObservable.mediaAuditEvent.observe(this, new Observer<List<AuditResp>>() {
            @Override
            public void onChanged(List<AuditResp> mediaAuditResps) {
                binding.smlHome.setPadding(0, 0, 0, 0);
                // Only a first page decides the verify bar: it is shown for tab 1 with at least
                // one result and hidden otherwise, and later pages leave it as it is.
                if (page == 1) {
                    if (mediaAuditResps.size() > 0 && mIndex == 1) {
                        binding.rlVerify.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlVerify.setVisibility(View.GONE);
                    }
                }
                processData(mediaAuditResps);
            }
        });
        viewModel.uiChangeObservable.CountEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The total is re-posted on the main looper 200 ms later as a GET_MEDIA_ITEM_TOTAL
                // event instead of being passed on immediately.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BaseEventWrapper(EventConstant.GET_MEDIA_ITEM_TOTAL, integer));
                    }
                }, 200);

            }
        });


        viewModel.uiChangeObservable.loadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.smlHome.finishLoadMore();
            }
        });
        viewModel.uiChangeObservable.rejectApproveEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                // After an approve or reject completes, listeners are told over EventBus and this
                // tab reloads from page 1 with the same keyword.
                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.MEDIA_APPROVE_REJECT, ""));
                questData(mIndex);
            }
        });

        auditMediaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Opens the record's detail page in the web view, passing its id and config title
                // as query parameters.
                AuditResp auditResp = auditMediaAdapter.getItem(i);
                String url = "https://h5.app.example/" +
                        String.format("app.html#/specialUserExamineDetails?id=%s&title=%s", auditResp.id, auditResp.config.title);
                BaseWebViewActivity.start(getContext(), url);
            }
        });
        auditMediaAdapter.setmOnApplyOrRejectListener(new AuditMediaAdapter.OnApplyOrRejectListener() {
            @Override
            public void apply(AuditResp mediaAuditResp, int position) {
                // Wrapping the single record in a list reuses the bulk dialog, which then shows
                // the single-record wording.
                List<AuditResp> lists = new ArrayList<>();
                lists.add(mediaAuditResp);
                showCheckDialog(lists);
            }

            @Override
            public void reject(AuditResp mediaAuditResp, int position) {
                List<AuditResp> list = new ArrayList<>();
                list.add(mediaAuditResp);
                showReject(list);
            }
        });
    }

    /**
     * Stops the load-more spinner, then clears the list on page 1 before appending, so a reload
     * replaces the rows and later pages extend them. The select-all box is re-synced because new
     * rows arrive with their own selected flags.
     */
    private void processData(List<AuditResp> mediaAuditResps) {
        binding.smlHome.finishLoadMore();
        if (auditMediaAdapter == null) {
            return;
        }
        if (page == 1) {
            auditMediaAdapter.getData().clear();
            auditMediaAdapter.notifyDataSetChanged();
        }
        auditMediaAdapter.addData(mediaAuditResps);
        checkChooseAll();
    }

    private void setCheckAll(boolean checkAll) {
        // A missing or empty list is left untouched.
        if (auditMediaAdapter == null || auditMediaAdapter.getData() == null || auditMediaAdapter.getData().size() <= 0) {
            return;
        }
        for (AuditResp mediaAuditResp : auditMediaAdapter.getData()) {
            mediaAuditResp.selected = checkAll;
        }
        auditMediaAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads from page 1 with the current keyword; for any index other than 1 the view filter is
     * cleared first, so only tab 1 keeps a filter across reloads.
     */
    public void questData(int index) {
        if (index != 1) {
            is_view = "";
        }
        page = 1;

        viewModel.requestAuditMedia(index, String.valueOf(page), keyword, is_view);
    }

    /**
     * Sets the view filter, then reloads from page 1 with it and the current keyword; unlike
     * questData, it keeps the filter for any index.
     */
    public void questDataWithView(int index, String view) {
        is_view = view;
        page = 1;
        viewModel.requestAuditMedia(index, String.valueOf(page), keyword, is_view);
    }

    private void showCheckDialog(List<AuditResp> lists) {
        // The wording depends on the count: two or more records get a batch message with the
        // number selected, and one record gets the single-record question.
        String content = "";
        if (lists.size() > 1) {
            content = String.format("共选择%s条记录，是否批量审核通过", lists.size());
        } else {
            content = "是否审核通过";
        }
        TipsDialog tipsDialog = new TipsDialog(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming sends status 2 with no reason and an empty remark; the outcome
                // returns through rejectApproveEvent.
                viewModel.approve(lists, 2, null, "");
            }
        },content,"");
        new XPopup.Builder(getContext()).autoFocusEditText(false).asCustom(tipsDialog).show();
    }

    private void showReject(List<AuditResp> lists) {
        //实例化MediaAuditRejectDialog
        MediaAuditRejectDialog mediaAuditRejectDialog = new MediaAuditRejectDialog(getContext());
        String content = "";
        if (lists.size() > 1) {
            content = String.format("共选择%s条记录，是否批量拒绝申请", lists.size());
        } else {
            content = "是否拒绝申请";
        }
        mediaAuditRejectDialog.setTips(content);
        new XPopup.Builder(getContext()).autoFocusEditText(false).asCustom(mediaAuditRejectDialog).show();

        // The choice can only be made after the dialog is shown, on the same main thread, so
        // attaching the listener after show() still catches it; choosing sends status 3 with the
        // picked reason and remark.
        mediaAuditRejectDialog.setTipsChooseListener(new MediaAuditRejectDialog.TipsChooseListener() {
            @Override
            public void onChoose(UserCheckResp userCheckResp, String remark) {
                viewModel.approve(lists, 3, userCheckResp, remark);
            }
        });
    }

    /**
     * Collects the checked rows in list order and returns an empty list when there is no adapter.
     */
    private List<AuditResp> getChooseData() {
        List<AuditResp> lists = new ArrayList<>();
        if (auditMediaAdapter == null) {
            return lists;
        }
        for (AuditResp mediaAuditResp : auditMediaAdapter.getData()) {
            if (mediaAuditResp.selected) {
                lists.add(mediaAuditResp);
            }
        }
        return lists;
    }

    /**
     * Checks the select-all box only when every row is selected; for example, 3 of 3 checks it and
     * 2 of 3 clears it.
     */
    private void checkChooseAll() {
        List<AuditResp> data = auditMediaAdapter.getData();
        int selCount = 0;
        for (AuditResp auditResp : data) {
            if (auditResp.selected) {
                selCount++;
            }
        }
        binding.cbAll.setChecked(data.size() == selCount);

    }

    /**
     * Every button needs at least one selected row, export included, so the toast returns early
     * before any dialog or permission request.
     */
    @Override
    public void onClick(View view) {
        List<AuditResp> lists = getChooseData();
        if (lists.size() == 0) {
            ToastUtils.showShort("请选择审核条目.");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_permit:
                showCheckDialog(lists);
                break;
            case R.id.tv_refuse:
                showReject(lists);
                break;
            // Export runs only after storage write permission is granted; on denial a toast is
            // shown and nothing is written.
            case R.id.tv_import:
                //这里指定需要请求的权限
                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> list) {
                                export(lists);

                            }

                            @Override
                            public void onDenied(List<String> list, List<String> list1) {
                                com.blankj.utilcode.util.ToastUtils.showShort("权限被拒绝！");
                            }
                        }).request();
                break;
        }
    }

    private void export(List<AuditResp> lists) {
        // Each export gets a name taken from the current time in milliseconds. It is placed in a
        // subfolder of the public Downloads directory, which is created on first use.
        String fileName = System.currentTimeMillis() + ".xls";
        String path = PathUtils.getExternalDownloadsPath();
        File sd = new File(path, "zwyd");
        if (!sd.exists()) {
            sd.mkdirs();
        }
        String filePath = new File(sd, fileName).getAbsolutePath();
        String[] title = {"id", "name", "media_name", "card_type", "media"};
        //创建一个工作表
        ExcelUtil.initExcel(filePath, "导出", title);
        // initExcel has to run first to create the file with its header row; the selected rows are
        // then written into it.
        ExcelUtil.writeObjListToExcel(lists, filePath, getContext());

    }

}
