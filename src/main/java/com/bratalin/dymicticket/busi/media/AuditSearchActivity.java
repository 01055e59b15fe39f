/*
 * Runs a keyword search over audit entries, shows the paged results as a selectable list, and lets
 * the user approve or reject the selected entries in bulk. A keyword is only submitted from the
 * search button, which records it in stored history. That history is shown as clickable tags that
 * feed back into the same search button. The shared fields `page` and `keyword` drive every
 * `startSearch` call, and each call appends one page to the adapter. After a view-model approval
 * event, or on returning from an item's detail page, the list is cleared and refetched from page
 * 1. Approve and reject both pass the selected entries to `viewModel.approve`, with status 2 or 3.
 */
package com.bratalin.dymicticket.busi.media;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.AuditSearchAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.databinding.ActivityAuditSearchBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.UserCheckResp;
import com.bratalin.dymicticket.resp.media.AuditListResp;
import com.bratalin.dymicticket.resp.media.AuditResp;
import com.bratalin.dymicticket.util.Constant;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.TagCloudView;
import com.bratalin.dymicticket.weight.dialog.MediaAuditRejectDialog;
import com.bratalin.dymicticket.weight.dialog.TipsDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuditSearchActivity extends BaseActivity<ActivityAuditSearchBinding, AuditMediaModel>
        implements View.OnClickListener {
    private AuditSearchAdapter auditMediaAdapter;
    /**
     * One-based page number for the next request: set to 1 for a new search, incremented before a
     * load-more, and decremented again by `onError` so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Set only when the search button is tapped with non-blank text, so load-more, resume and
     * post-approval refreshes reuse the last submitted keyword even if the edit text has since
     * changed.
     */
    private String keyword;
    /**
     * Raised when an item's detail page is opened and cleared by `onResume` after one refetch, so
     * returning from the detail page reloads the list exactly once.
     */
    private boolean toDetail = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audit_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.search);
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvPermit.setOnClickListener(this);
        binding.tvRefuse.setOnClickListener(this);
        auditMediaAdapter = new AuditSearchAdapter();
        auditMediaAdapter.setType(1);
        binding.ryList.setAdapter(auditMediaAdapter);
        initTag();

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text; clearing it through
                // the icon fires this again and hides the icon.
                if (!TextUtils.isEmpty(s)) {
                    binding.iconDeleteSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.iconDeleteSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.iconDeleteSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etContent.setText("");
            }
        });

        binding.cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when this click arrives, so its new state is
                // copied onto every loaded item.
                setCheckAll(binding.cbAll.isChecked());
            }
        });

        // Any single checkbox change recomputes the select-all box so it stays consistent with the
        // rows.
        auditMediaAdapter.setmOnCbxCheckedListener(new AuditSearchAdapter.OnCbxCheckedListener() {
            @Override
            public void checded(AuditResp resp) {
                checkChooseAll();
            }
        });

        auditMediaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AuditResp item = auditMediaAdapter.getItem(position);
                // Set before launching the detail page so that `onResume` refetches on return and
                // picks up any approval made there.
                toDetail = true;
                // The entry id and its config title go into the page's query string, so an item
                // with a null `config` would throw here.
                BaseWebViewActivity.start(AuditSearchActivity.this,
                        "https://h5.ticketapp.example/"
                                + String.format("app.html#/specialUserExamineDetails?id=%s&title=%s",item.id,item.config.title));
            }
        });

        viewModel.uiChangeObservable.rejectApproveEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // An approval or rejection changes which entries match, so paging restarts from
                // page 1 on an empty list rather than appending.
                page = 1;
                auditMediaAdapter.getData().clear();
                auditMediaAdapter.notifyDataSetChanged();
                startSearch();
                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.MEDIA_APPROVE_REJECT, ""));
            }

        });

    }

    /**
     * Marks every loaded entry selected or unselected and redraws the list; with a null or empty
     * list nothing happens.
     */
    private void setCheckAll(boolean isChecked) {
        if (auditMediaAdapter != null && auditMediaAdapter.getData() != null && auditMediaAdapter.getData().size() > 0) {
            for (AuditResp resp : auditMediaAdapter.getData()) {
                resp.selected = isChecked;
            }
            auditMediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts selected rows and checks the select-all box only when every row is selected; for
     * example, 3 loaded with 2 selected leaves it unchecked. An empty list gives 0 == 0, which
     * checks it.
     */
    private void checkChooseAll() {
        List<AuditResp> dataList = auditMediaAdapter.getData();
        int select = 0;
        for (AuditResp resp : dataList) {
            if (resp.selected) {
                select++;
            }
        }
        binding.cbAll.setChecked(dataList.size() == select);
    }

    private void initTag() {
        initHistoryTag();

        binding.ivDeleteTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .borderRadius(10)
                        .asConfirm("提示",
                                "确认清空历史搜索记录？",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // After the stored history is removed, rebuilding the tags
                                        // finds an empty set and hides the tag panel.
                                        MMKVUtil.getInstance().removePageKeyword(MMKVUtil.auditTag);
                                        initHistoryTag();
                                    }
                                })
                        .show();
            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = binding.etContent.getText().toString().trim();
                // A blank or whitespace-only entry does nothing, leaving the current panel and
                // results as they are.
                if (!TextUtils.isEmpty(keyword)) {
                    binding.llTag.setVisibility(View.GONE);
                    binding.llResult.setVisibility(View.VISIBLE);
                    KeyboardUtils.hideSoftInput(v);
                    page = 1;
                    // Load-more may have been disabled when a previous search ran out of pages, so
                    // a new search re-enables it.
                    binding.smlData.setEnableLoadMore(true);
                    if (auditMediaAdapter != null) {
                        // The old results are cleared before requesting page 1, because
                        // `startSearch` always appends.
                        auditMediaAdapter.getData().clear();
                        auditMediaAdapter.notifyDataSetChanged();
                    }
                    startSearch();
                    // The keyword is saved to history, but the tag cloud is not rebuilt here; it
                    // reflects the new keyword the next time `initHistoryTag` runs.
                    MMKVUtil.getInstance().setMainPageKeyword(MMKVUtil.auditTag, keyword);
                }
            }
        });
        auditMediaAdapter.setEmptyView(R.layout.common_error_layout);

        binding.smlData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, `onError` steps
                // it back.
                page++;
                startSearch();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a return from the detail page triggers a refetch, so other resumes keep the loaded
        // list and scroll position.
        if (toDetail) {
            page = 1;
            auditMediaAdapter.getData().clear();
            auditMediaAdapter.notifyDataSetChanged();
            startSearch();
            toDetail = false;
        }
    }

    /**
     * Requests one page for `keyword` and `page` on the IO scheduler and handles the reply on the
     * main thread, because the handlers touch views and the adapter.
     */
    private void startSearch() {
        RetrofitUtils
                .getInstance()
                .create()
                .getAuditMedia("1", page + "", Constant.audit_config_id, keyword, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<AuditListResp>>() {
                    @Override
                    public void onNext(BaseResp<AuditListResp> listBaseResp) {
                        // Load-more is finished on both success and error so the footer never
                        // stays spinning.
                        binding.smlData.finishLoadMore();
                        if (listBaseResp.getCode()) {
                            // End detection compares the server's `total_count` with the rows
                            // already loaded, before this reply is added. For example, with 25 in
                            // total and 25 loaded after page 3, the page-4 reply disables
                            // load-more and shows the no-more-data toast.
                            if (listBaseResp.data.total_count == auditMediaAdapter.getData().size()) {
                                binding.smlData.setEnableLoadMore(false);
                                ToastUtils.showShort(MMKVUtil.getInstance().translate("No More Data", "没有更多数据了！"));
                            } else {
                                List<AuditResp> dataList = listBaseResp.data.list;
                                // An empty page also ends loading, in case the total never matches
                                // the loaded count exactly.
                                if (dataList.size() == 0) {
                                    binding.smlData.setEnableLoadMore(false);
                                } else {
                                    auditMediaAdapter.addData(auditMediaAdapter.getData().size(), dataList);
                                }
                            }
                        }
                        // The approve/reject bar is shown only when there is at least one row to
                        // act on, including after a failed reply.
                        if (auditMediaAdapter.getData().size() > 0) {
                            binding.rlVerify.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlVerify.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String e) {
                        binding.smlData.finishLoadMore();
                        // The page is stepped back after a failed load-more so the next attempt
                        // requests the same page; page 1 is never lowered below 1.
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showShort(String.format("获取审核列表；%s", e));
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void initHistoryTag() {
        // The stored keywords come back as a `Set`, so the tag order follows the set's iteration
        // order, not the order of the searches.
        Set<String> historyWord = MMKVUtil.getInstance().getPageKeyword(MMKVUtil.auditTag);
        List<String> userTags = new ArrayList<>(historyWord);
        // With no history the panel is hidden and `setTags` is skipped, so any earlier tags stay
        // in the view but cannot be seen.
        if (userTags.size() == 0) {
            binding.llTag.setVisibility(View.GONE);
        } else {
            binding.llTag.setVisibility(View.VISIBLE);
            binding.tagHistoryKeyword.setTags(userTags);
        }
        // The listener captures this call's `userTags` list, so positions map to the tags set in
        // the same call.
        binding.tagHistoryKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                binding.llTag.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);
                binding.etContent.setText(userTags.get(position));
                // Filling the field and clicking search reuses the whole search path, including
                // the reset, the fetch and saving the keyword again.
                binding.tvSearch.performClick();
            }
        });
    }

    /**
     * Collects the rows whose `selected` flag is set, in list order; it returns an empty list if
     * the adapter is null.
     */
    private List<AuditResp> getChooseData() {
        List<AuditResp> dataList = new ArrayList<>();
        if (auditMediaAdapter != null) {
            for (AuditResp resp : auditMediaAdapter.getData()) {
                if (resp.selected) {
                    dataList.add(resp);
                }
            }
        }
        return dataList;
    }

    @Override
    public void onClick(View v) {
        List<AuditResp> dataList = getChooseData();
        // Both action buttons need at least one selected row; otherwise a toast is shown and no
        // dialog opens.
        if (dataList.size() == 0) {
            ToastUtils.showShort("请选择审核条目.");
            return;
        }
        switch (v.getId()) {
            case R.id.tv_permit:
                showCheckDialog(dataList);
                break;

            case R.id.tv_refuse:
                showReject(dataList);
                break;
        }
    }

    private void showCheckDialog(List<AuditResp> dataList) {
        // A single row gets a plain prompt; several rows get a prompt that includes the count.
        String permit = "是否审核通过";
        if (dataList.size() > 1) {
            permit = String.format("共选择%s条记录，是否批量审核通过", dataList.size());
        }
        TipsDialog dialog = new TipsDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 2 is sent with no reject reason; the list refreshes later through
                // `rejectApproveEvent`, not here.
                viewModel.approve(dataList, 2, null, "");
            }
        }, permit, "");
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(dialog)
                .show();
    }

    private void showReject(List<AuditResp> dataList) {
        MediaAuditRejectDialog dialog = new MediaAuditRejectDialog(this);
        String refuse = "是否拒绝申请";
        if (dataList.size() > 1) {
            refuse = String.format("共选择%s条记录，是否批量拒绝申请", dataList.size());
        }
        dialog.setTips(refuse);
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(dialog)
                .show();
        // The listener is attached after the dialog is shown, which still works because it only
        // fires when the user makes a choice.
        dialog.setTipsChooseListener(new MediaAuditRejectDialog.TipsChooseListener() {

            @Override
            public void onChoose(UserCheckResp resp, String reject) {
                // Status 3 carries the reason chosen in the dialog and its text along with the
                // selected rows.
                viewModel.approve(dataList, 3, resp, reject);
            }
        });
    }
}
