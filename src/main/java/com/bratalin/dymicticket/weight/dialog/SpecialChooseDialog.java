/*
 * Bottom sheet, capped at 65% of the screen height, that lists the themes of one meeting and
 * returns the tapped one. The meeting id given to the constructor drives requestSpecial, which
 * fetches the meeting detail off the main thread and replaces the adapter's items with its themes.
 * Each load-more repeats that request. A tap closes the sheet and then passes the
 * SpeakerSearchResultResp to SpecialChooseListener, while the cancel button only closes it.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpecialChooseDialog extends BottomPopupView {
    private SmartRefreshLayout smlSpecial;
    /**
     * Meeting id sent with every request.
     */
    private int id;
    /**
     * Incremented by each load-more, but it is not part of the request built in requestSpecial.
     */
    private int page = 1;
    private RecyclerView ryMeeting;
    private SpecialChooseAdapter specialChooseAdapter;
    private SpecialChooseListener specialChooseListener;

    public SpecialChooseDialog(@NonNull Context context, int id) {
        super(context);
        this.id = id;
    }

    public void setSpecialChooseListener(SpecialChooseListener specialChooseListener) {
        this.specialChooseListener = specialChooseListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        smlSpecial = findViewById(R.id.sml_special);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ryMeeting = findViewById(R.id.ry_meeting);
        ryMeeting.setLayoutManager(new LinearLayoutManager(getContext()));
        // Called before the adapter exists. This works because the reply is delivered on the main
        // thread after onCreate returns, by which time specialChooseAdapter has been assigned.
        requestSpecial();
        smlSpecial.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestSpecial();
            }
        });
        // Starts with no items; its content comes only from requestSpecial.
        specialChooseAdapter = new SpecialChooseAdapter(null);
        ryMeeting.setAdapter(specialChooseAdapter);
        specialChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The sheet is dismissed before the listener runs, and the listener still receives
                // the item at the tapped position.
                dismiss();
                if (specialChooseListener != null)
                    specialChooseListener.onChoose(specialChooseAdapter.getData().get(position));
            }
        });

        // Shown whenever the list is empty, including after a failed request, because onError only
        // ends the load-more spinner.
        specialChooseAdapter.setEmptyView(R.layout.common_error_layout);
    }

    /**
     * Each call fetches the same meeting detail by id and replaces the whole list with data.themes
     * rather than appending to it.
     */
    private void requestSpecial() {
        RetrofitUtils.getInstance().create()
                .getMeetingDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResp<MeetingListResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends the load-more spinner so another load-more can start; the list is
                        // left unchanged.
                        smlSpecial.finishLoadMore();
                    }

                    @Override
                    public void onNext(BaseResp<MeetingListResp> meetingListRespBaseResp) {
                        // A null response or null data keeps the current list, or the empty view
                        // if there are no items.
                        smlSpecial.finishLoadMore();
                        if (meetingListRespBaseResp != null && meetingListRespBaseResp.data != null) {
                            specialChooseAdapter.setNewInstance(meetingListRespBaseResp.data.themes);
                        }
                    }
                });

    }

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
        // For example, a 2000px-tall screen gives a 1300px cap.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_meeting_choose;
    }


    /**
     * Binds each theme's name_zh to the title and room_zh to the content, and loads img_url into
     * the picture through GlideUtil.
     */
    private class SpecialChooseAdapter extends BaseQuickAdapter<SpeakerSearchResultResp, BaseViewHolder> {

        public SpecialChooseAdapter(List<SpeakerSearchResultResp> data) {
            super(R.layout.ry_meeting_choose_dialog_list_item_layout, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, SpeakerSearchResultResp speaker) {
            baseViewHolder.setText(R.id.tv_title, speaker.name_zh)
                    .setText(R.id.tv_content, speaker.room_zh);
            GlideUtil.loadImage(speaker.img_url, (ImageView) baseViewHolder.getView(R.id.iv_picture), 4);
        }
    }

    /**
     * Receives the tapped theme after dismiss has already been called.
     */
    public interface SpecialChooseListener {
        void onChoose(SpeakerSearchResultResp speaker);
    }
}
