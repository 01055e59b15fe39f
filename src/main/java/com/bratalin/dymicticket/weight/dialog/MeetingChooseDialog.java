/*
 * Bottom sheet that loads a meeting list from the server and hands the tapped meeting to
 * MeetingChooseListener. onCreate attaches an empty MeetingChooseAdapter and starts the request on
 * the io scheduler. The adapter is filled on the main thread when the response arrives; until
 * then, or if no rows come back, the empty-state layout is shown. A tap closes the sheet before
 * the listener is called.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingChooseDialog extends BottomPopupView {
    private MeetingChooseAdapter meetingChooseAdapter;
    private RecyclerView ryMeeting;
    private MeetingChooseListener meetingChooseListener;

    public void setMeetingChooseListener(MeetingChooseListener meetingChooseListener) {
        this.meetingChooseListener = meetingChooseListener;
    }

    public MeetingChooseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ryMeeting = findViewById(R.id.ry_meeting);
        ryMeeting.setLayoutManager(new LinearLayoutManager(getContext()));
        meetingChooseAdapter = new MeetingChooseAdapter(null);
        RetrofitUtils.getInstance().create().queryMeetingList("", "", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<MeetingListResp>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort("获取会议列表失败");
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<MeetingListResp>>> pageResp) {
                        // A failed request and a response whose code check fails both show the
                        // same failure toast and leave the list empty.
                        if (pageResp.getCode()){
                            meetingChooseAdapter.addData(pageResp.data.list);

                        }else{
                            ToastUtils.showShort("获取会议列表失败");
                        }
                    }
                });
        // BaseQuickAdapter shows this layout while its data is empty, which covers the wait for
        // the response and an empty or failed result.
        meetingChooseAdapter.setEmptyView(R.layout.layout_status_layout_manager_empty);
        ryMeeting.setAdapter(meetingChooseAdapter);
        meetingChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Dismisses first; the listener is optional and receives the MeetingListResp
                // stored at the tapped position in the adapter's data.
                dismiss();
                if (meetingChooseListener != null) {
                    meetingChooseListener.onChoose(meetingChooseAdapter.getData().get(position));
                }
            }
        });

    }

    /**
     * Both this and onDismiss only defer to the XPopup base behaviour and add no work.
     */
    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of the screen height. For a 2000-pixel-tall screen that is
        // (int)(2000 * 0.65) = 1300 pixels, and a longer list scrolls inside that limit.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .65f);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_meeting_choose;
    }


    /**
     * Each row shows the Chinese meeting name and venue and loads img_url into the picture view
     * through GlideUtil.
     */
    private class MeetingChooseAdapter extends BaseQuickAdapter<MeetingListResp, BaseViewHolder> {
        public MeetingChooseAdapter(List<MeetingListResp> data) {
            super(R.layout.ry_meeting_choose_dialog_list_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MeetingListResp meetingListResp) {
            baseViewHolder.setText(R.id.tv_title, meetingListResp.name_zh)
                    .setText(R.id.tv_content, meetingListResp.venue_zh);
            GlideUtil.loadImage(meetingListResp.img_url, (ImageView) baseViewHolder.getView(R.id.iv_picture), 4);
        }
    }

    public interface MeetingChooseListener {
        void onChoose(MeetingListResp meetingListResp);
    }
}
