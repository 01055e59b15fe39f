/*
 * Shows a paged list of one category of messages (system notices, trade talks or in-app letters),
 * picked by the "type" extra that start puts in the Intent. On first load it marks that category
 * read on the server and then fetches page 1 at 15 items per page. Pulling up appends the next
 * page, and pulling down clears the list and starts again from page 1. The page field is the
 * cursor that the refresh handler, the load-more handler and the response callbacks all move
 * forward and back. Tapping a row opens the negotiation schedule for type 2 or hands the message
 * to BannerUtil for type 1; type 3 rows get their click handling from the adapter instead.
 */
package com.bratalin.dymicticket.busi.home.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.meeting.MeetingGuestDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.SpecialShowDetailActivity;
import com.bratalin.dymicticket.busi.user.negotiationschedule.NegotiationScheduleActivity;
import com.bratalin.dymicticket.databinding.ActivityMessageBoxLayoutBinding;
import com.bratalin.dymicticket.entity.MessageBoxEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.base.BaseExtraResp;
import com.bratalin.dymicticket.resp.base.CommonStringFormSubmitResp;
import com.bratalin.dymicticket.resp.home.MessageBoxResp;
import com.bratalin.dymicticket.resp.home.MessageExtraResp;
import com.bratalin.dymicticket.util.BannerUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 消息列表
 */
public class MessageBoxActivity extends BaseActivity<ActivityMessageBoxLayoutBinding, BaseViewModel> {
    private MessageBoxAdapter mMessageBoxAdapter;

    /**
     * One-based page number sent with every list request; it is only ever reset to 1 by a refresh,
     * and the response handlers step it back after a failed load-more.
     */
    private int page=1;
    /**
     * Set once in initParam and read by the title, the background choice, the request choice, the
     * adapter item type and the click handling.
     */
    private int type=1;//1:系统通知 2：商贸洽谈 3：站内信

    /**
     * Callers choose the category here; the value travels as the "type" Intent extra that
     * initParam reads back.
     */
    public static void start(Context mContext,int type){
        Intent intent = new Intent(mContext, MessageBoxActivity.class);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }

    @Override
    protected String setTitle() {
        // Any value other than 1 or 2, including an unexpected one, falls through to the in-app
        // letter title.
        if (type==1)
        {
            return "系统通知";
        }else if (type==2)
        {
            return "商贸洽谈";
        }else {
            return "站内信";
        }
    }

    @Override
    public String getMenu() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_box_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();

        // Falls back to 1 (system notices) when the Intent has no "type" extra.
        type=getIntent().getIntExtra("type",1);
    }

    private void readMsg()
    {
        // Tells the server to mark every message of this category as read; the result and any
        // error are both dropped, so the list loads the same whether or not this call succeeds.
        RetrofitUtils.getInstance()
                .create()
                .setMsgReaded(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResp<CommonStringFormSubmitResp>>() {
                    @Override
                    public void call(BaseResp<CommonStringFormSubmitResp> commonFormSubmitResp) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        SmartRefreshLayout.LayoutParams layoutParams=(SmartRefreshLayout.LayoutParams)binding.framLayout.getLayoutParams();

        // Types 1 and 2 get a plain white background; type 3 gets the rounded variant.
        if (type==1||type==2)
        {
            binding.framLayout.setBackgroundResource(R.drawable.bg_white);
        }else {
            binding.framLayout.setBackgroundResource(R.drawable.bg_white_r_10);
        }

        // Marking as read is sent before the list is requested, but the two calls run
        // independently and may finish in either order.
        readMsg();

        mMessageBoxAdapter = new MessageBoxAdapter();
        binding.ryMessage.setLayoutManager(new LinearLayoutManager(this));
        binding.ryMessage.setAdapter(mMessageBoxAdapter);
        // Calling this before setEmptyView is harmless: the response is delivered on the main
        // thread through observeOn, so it cannot be handled until initData has returned.
        requestMsgBoxData();
        mMessageBoxAdapter.setEmptyView(R.layout.common_error_layout);
        binding.smlBox.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the request so that the size check in onNext compares
                // total_count with an empty adapter and page 1 is appended from scratch.
                page = 1;
                mMessageBoxAdapter.getData().clear();
                mMessageBoxAdapter.notifyDataSetChanged();
                // Load-more may have been switched off when the previous list reached its end, so
                // it is turned back on for the new pass.
                binding.smlBox.setEnableLoadMore(true);
                requestMsgBoxData();
            }
        });

        binding.smlBox.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request and stepped back on failure, so after a
                // failed load-more the next attempt asks for the same page again.
                page += 1;
                requestMsgBoxData();
            }
        });

        mMessageBoxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the adapter's own data, so position must be the index within that
                // list.
                MessageBoxResp messageBoxResp = mMessageBoxAdapter.getData().get(position).getMessageBoxResp();
               MessageExtraResp resp=new Gson().fromJson(messageBoxResp.message.extra,MessageExtraResp.class);
               if (type==2)
               {
                   // For trade messages the JSON extra carries a type field; it is forwarded as
                   // "index" to the schedule screen.
                   BaseExtraResp openPageResp=new Gson().fromJson(messageBoxResp.message.extra,BaseExtraResp.class);
                   int index=openPageResp.type;
                   Intent intent=new Intent(MessageBoxActivity.this, NegotiationScheduleActivity.class);
                   intent.putExtra("index",index);
                   MessageBoxActivity.this.startActivity(intent);//进入日程列表页面
               }else if (type==1){
                   //进入系统通知详情
                 BannerUtil.getInstance().messageJump(MessageBoxActivity.this,messageBoxResp);
                   Log.i(TAG, "onItemClick: mMessageBoxResp"+new Gson().toJson(messageBoxResp));
               }

            }
        });
    }
    
    private void requestMsgBoxData(){
        Observable<BaseResp<PageResp<List<MessageBoxResp>>>> observable;
        // Type 3 uses the chat-message endpoint; types 1 and 2 share one endpoint that filters by
        // type. Both ask for 15 items per page.
        if (type==3)//聊天消息列表
        {
            observable=RetrofitUtils.getInstance()
                    .create()
                    .queryChatMessage(String.valueOf(page),"15");
        }else {
            observable=RetrofitUtils.getInstance()
                    .create()
                    .queryMsgBoxByType(String.valueOf(page), "15",type);
        }
        
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<MessageBoxResp>>>>() {
                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(String.format("获取消息列表失败：%s", error));
                        if (page > 1) {
                            page -= 1;
                        }
                        binding.smlBox.finishRefresh();
                        binding.smlBox.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<MessageBoxResp>>> listResp) {
                        // Both indicators are stopped before the body is checked, so the spinner
                        // ends even when the server reports failure.
                        binding.smlBox.finishRefresh();
                        binding.smlBox.finishLoadMore();
                        if (listResp.getCode()) {
                            PageResp<List<MessageBoxResp>> data = listResp.data;
                            // The end is detected one request late: with total_count 20, page 1
                            // adds 15 and page 2 adds 5, and only the page 3 response finds 20 ==
                            // 20, switches off load-more and shows the toast without adding
                            // anything. An empty category (total 0, empty list) ends on the first
                            // response.
                            if (data.total_count == mMessageBoxAdapter.getData().size()) {
                                // 后续没有数据了
                                binding.smlBox.setEnableLoadMore(false);
                                ToastUtils.showShort("没有更多数据了！");
                            } else {
                                for (int i = 0; i < data.list.size(); i++) {
                                    MessageBoxEntity entity = new MessageBoxEntity();
                                    // The entity's type decides which layout the adapter uses for
                                    // this row.
                                    entity.setType(type);
                                    entity.setMessageBoxResp(data.list.get(i));
                                        mMessageBoxAdapter.addData(entity);

                                }
                            }
                        } else {
                            // The server answered but reported failure; the page is rolled back
                            // the same way as in onError so the next load-more retries it.
                            ToastUtils.showShort(String.format("获取消息列表失败：%s", listResp.getMeg()));
                            if (page > 1) {
                                page -= 1;
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    private void getTheme(String id) {
        // Integer.parseInt throws NumberFormatException for a non-numeric id before any request is
        // made.
        RetrofitUtils.getInstance().create().getThemeDetail(Integer.parseInt(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<SpeakerSearchResultResp>>() {
                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort("获取数据失败");
                    }

                    @Override
                    public void onNext(BaseResp<SpeakerSearchResultResp> speakerSearchResp) {
                        if (speakerSearchResp.getCode()) {
                            SpeakerSearchResultResp data = speakerSearchResp.data;
                            // On success the theme data goes straight to the special-show detail
                            // screen; a failed response or error only shows a toast.
                            SpecialShowDetailActivity.start(MessageBoxActivity.this, data);
                        } else {
                            ToastUtils.showShort("获取数据失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private void getSpeaker(String id) {
        // Same shape as getTheme, but an onError here shows no message; only a response with a
        // failed code produces a toast.
        RetrofitUtils.getInstance().create()
                .getSpeakerDetail(Integer.parseInt(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<SpeakerSearchResultResp.Speakers>>() {
                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onNext(BaseResp<SpeakerSearchResultResp.Speakers> speakersResp) {
                        if (speakersResp.getCode()) {
                            SpeakerSearchResultResp.Speakers data = speakersResp.data;
                            MeetingGuestDetailActivity.star(MessageBoxActivity.this, data);
                        } else {
                            ToastUtils.showShort("获取数据失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
