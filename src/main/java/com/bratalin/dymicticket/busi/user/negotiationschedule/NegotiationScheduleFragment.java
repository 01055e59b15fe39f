/*
 * Shows a paged list of negotiation records for one tab, chosen by the "index" argument, and lets
 * the user act on each record. initData builds the adapter, loads page 1 and wires the load-more,
 * item-action and view-model callbacks. requestData fetches 15 records per page and wraps each one
 * as a NegotiationScheduleEntity. An item action saves the record, its position and the action
 * type in fields, and the view-model's adapterEvent observer later reads that position to remove
 * the row. A time picked in ChatTimeChooseActivity comes back through onActivityResult and goes to
 * viewModel.setTime, and for tab 3 a config call can switch on the adapter's bus chat option.
 */
package com.bratalin.dymicticket.busi.user.negotiationschedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.NegotiationScheduleAdapter;
import com.bratalin.dymicticket.busi.chat.ChatTimeChooseActivity;
import com.bratalin.dymicticket.databinding.CommonListRefreshLayoutBinding;
import com.bratalin.dymicticket.entity.NegotiationScheduleEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.CjConfig;
import com.bratalin.dymicticket.resp.chat.ChatChooseTimeResp;
import com.bratalin.dymicticket.resp.chat.TalkRejectReason;
import com.bratalin.dymicticket.resp.user.NegotiationListResp;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.TalkAcceptDialog;
import com.bratalin.dymicticket.weight.dialog.TalkRejectReasonDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 洽谈进度
 */
public class NegotiationScheduleFragment extends BaseFragment<CommonListRefreshLayoutBinding, NegoScheduleModel> {
    private NegotiationScheduleAdapter mNegotiationScheduleAdapter;
    private TalkRejectReasonDialog mTalkRejectReasonDialog;
    private TalkAcceptDialog mTalkAcceptDialog;
    /**
     * 1-based page sent to the server; load-more increments it before requesting, request resets
     * it to 1, and a failed load rolls it back.
     */
    private int page = 1;
    /**
     * Tab index sent with every page request and stamped as the type of each entity built from the
     * response.
     */
    private int mIndex;
    private int mType;
    /**
     * The record, row position and action type of the last item action, kept so the view-model
     * callback and the dialogs can use them after the click returns.
     */
    private NegotiationListResp mCheckNegotiationListResp;
    private int checkIndex;
    /**
     * Used both as the request code for ChatTimeChooseActivity and as the result code that
     * activity must return.
     */
    private static int requestDateCode = 201;

    public static NegotiationScheduleFragment getInstance() {
        return new NegotiationScheduleFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.common_list_refresh_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        mNegotiationScheduleAdapter = new NegotiationScheduleAdapter();
        binding.ryList.setAdapter(mNegotiationScheduleAdapter);
        mNegotiationScheduleAdapter.setEmptyView(R.layout.common_error_layout);
        // Read before the first request because requestData sends mIndex as the tab parameter.
        mIndex = getArguments().getInt("index");
        requestData();
        // Only tab 3 asks for the config that can enable the chat option.
        if (mIndex == 3) {
            getConfig();
        }
        binding.smlHome.setEnableLoadMore(true);
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced first so requestData asks for the next one; onError steps
                // it back if the load fails.
                page++;
                requestData();
            }
        });
        mNegotiationScheduleAdapter.setmOnNegItemClickListener(new NegotiationScheduleAdapter.OnNegItemClickListener() {
            @Override
            public void agreeOrRejectInvite(NegotiationListResp negotiationListResp, int index, int type) {
                mCheckNegotiationListResp = negotiationListResp;
                checkIndex = index;
                mType = type;
                // Type 1 calls reject with a null reason and then opens the accept dialog; types 2
                // and 3 open a reason dialog; type 4 opens the time chooser in mode 2 and waits
                // for onActivityResult.
                switch (type) {
                    case 1:
                        viewModel.reject(mCheckNegotiationListResp, null, mType);
                        mTalkAcceptDialog = new TalkAcceptDialog(getContext(), mCheckNegotiationListResp);
                        new XPopup.Builder(getContext()).autoFocusEditText(false).asCustom(mTalkAcceptDialog).show();
                        break;
                    case 2:
                    case 3:
                        mTalkRejectReasonDialog = new TalkRejectReasonDialog(getContext(), mType);
                        new XPopup.Builder(getContext()).autoFocusEditText(false)
                                .asCustom(mTalkRejectReasonDialog).show();
                        mTalkRejectReasonDialog.setTipsChooseListener(new TalkRejectReasonDialog.TipsChooseListener() {
                            @Override
                            public void onChoose(TalkRejectReason talkRejectReason) {
                                // With no reason chosen the dialog stays open and a toast asks for
                                // a cancel reason (type 2) or a reject reason (type 3).
                                if (talkRejectReason == null) {
                                    ToastUtils.showShort(String.format("请选择%s原因", type == 2 ? "取消" : "拒绝"));
                                    return;
                                }
                                mTalkRejectReasonDialog.dismiss();
                                viewModel.reject(mCheckNegotiationListResp, talkRejectReason, mType);
                            }
                        });
                        break;
                    case 4: {
                        Intent intent = new Intent(getContext(), ChatTimeChooseActivity.class);
                        intent.putExtra("type", 2);
                        startActivityForResult(intent, requestDateCode);
                        break; }
                }
            }
        });

        viewModel.uiChangeObservable.adapterEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Drops the row at the position saved when the action was chosen, then posts an
                // event so invite-count listeners refresh.
                if (checkIndex > -1) {
                    mNegotiationScheduleAdapter.remove(checkIndex);
                    mNegotiationScheduleAdapter.notifyDataSetChanged();
                }
                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.INVITE_LIST_COPUNT_REFRESH,""));
            }
        });
    }

    public void getConfig() {
        RetrofitUtils.getInstance().create().getCjConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CjConfig>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onNext(BaseResp<CjConfig> cjConfigBaseResp) {
                        // The chat option is turned on only when the response succeeds and
                        // letter_entry is exactly "1"; otherwise the adapter is left as it is.
                        if (cjConfigBaseResp.getCode()) {
                            if (TextUtils.equals("1", cjConfigBaseResp.data.letter_entry)) {
                                // Guards against the config reply arriving before the adapter has
                                // been created.
                                if (mNegotiationScheduleAdapter != null) {
                                    mNegotiationScheduleAdapter.setShowBusChat(true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Switching tabs restarts at page 1, and the page-1 branch of requestData then clears the old
     * tab's rows.
     */
    public void request(int index) {
        page = 1;
        mIndex = index;
        requestData();
    }

    private void requestData() {
        RetrofitUtils.getInstance().create().queryNegotiationByPage(mIndex, String.valueOf(page), "15")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<NegotiationListResp>>>>() {
                    @Override
                    public void onNext(BaseResp<PageResp<List<NegotiationListResp>>> mListBaseResp) {
                        // Page 1 replaces the list contents and later pages append to them, so a
                        // refresh and a load-more share this callback.
                        if (page == 1) {
                            mNegotiationScheduleAdapter.getData().clear();
                            mNegotiationScheduleAdapter.notifyDataSetChanged();
                        }
                        List<NegotiationListResp> list = mListBaseResp.data.list;
                        for (int i = 0, size = list.size(); i < size; i++) {
                            NegotiationScheduleEntity ent = new NegotiationScheduleEntity();
                            ent.setType(mIndex);
                            ent.setNegotiationListResp(list.get(i));
                            mNegotiationScheduleAdapter.addData(ent);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // The load-more spinner is stopped on both completion and error so it
                        // never stays spinning.
                        binding.smlHome.finishLoadMore();
                    }

                    @Override
                    public void onError(String error) {
                        binding.smlHome.finishLoadMore();
                        // Rolling back means the next load-more asks for the same page again; for
                        // example, if page 3 fails, page returns to 2 and the next scroll requests
                        // 3.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 201, so a cancelled chooser or some other request is ignored.
        if (requestCode == requestDateCode && resultCode == requestDateCode) {
            ChatChooseTimeResp mChatChooseTimeResp = (ChatChooseTimeResp) data.getSerializableExtra("choose_time");
            int[] chooseDate = (int[]) data.getSerializableExtra("choose_date");
            // Only a non-null chosen time is forwarded; chooseDate is passed as read, even if it
            // is null.
            if (mChatChooseTimeResp != null) {
                viewModel.setTime(chooseDate,mChatChooseTimeResp);
            }
        }
    }
}
