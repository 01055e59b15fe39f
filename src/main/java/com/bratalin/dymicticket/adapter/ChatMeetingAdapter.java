/*
 * Lists meetings, each with an image, translated title, theme, venue and date range, plus a
 * collapsible list of its themes drawn by the nested ShowActivityResultDropMenuAdapter. Expansion
 * is held in one field, currentIndex. Clicking a row's drop menu stores that row's position and
 * redraws every row; during binding only the matching row flips its list while the others
 * collapse. Tapping a header opens the meeting detail, and tapping a theme opens its special-show
 * detail. The nested adapter can also show edit and delete buttons: a confirmed delete calls the
 * server, removes the theme locally and tells its DeleteListener, through which this adapter drops
 * it from meeting.themes.
 */
package com.bratalin.dymicticket.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.chatgroup.SpecialShowEditActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.SpecialShowDetailActivity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatMeetingAdapter extends BaseQuickAdapter<MeetingListResp, BaseViewHolder> {
    private static final String TAG = "ChatMeetingAdapter";
    /**
     * Position of the row whose drop menu was last clicked. The value -1 means no row has been
     * clicked, so every row starts collapsed.
     */
    private int currentIndex = -1;
    private boolean isOpen = true;
    private Activity mActivity;

    public ChatMeetingAdapter(Activity activity) {
        super(R.layout.ry_chat_metting_item_layout);
        this.mActivity = activity;
    }

    /**
     * Reports only the size of the data list.
     */
    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeetingListResp meeting) {
        ImageView ivPicture = helper.getView(R.id.iv_picture);
        ImageView ivDropIcon = helper.getView(R.id.iv_drop_icon);
        GlideUtil.loadImage(meeting.img_url, ivPicture, 4);
        helper.setText(R.id.tv_title, MMKVUtil.getInstance().translate(meeting.name_en, meeting.name_zh))
                .setText(R.id.tv_theme, String.format("%s：%s", MMKVUtil.getInstance().translate("Theme", "主题"), MMKVUtil.getInstance().translate(meeting.theme_en, meeting.theme_zh)))
                .setText(R.id.tv_address, MMKVUtil.getInstance().translate(meeting.venue_en, meeting.venue_zh))
                .setText(R.id.tv_time, TextUtil.buildMultiplyDate(meeting.start_at, meeting.end_at));

        String schedule_url = meeting.schedule_url;
        TextView tvTips = helper.getView(R.id.tv_tips);
        tvTips.setText(MMKVUtil.getInstance().translate("Details", "展开"));
        helper.getView(R.id.ll_meeting_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeetingDetailActivity.start(v.getContext(),meeting);
            }
        });
        RecyclerView ryDropList = helper.getView(R.id.ry_drop_list);
        ryDropList.setLayoutManager(new LinearLayoutManager(getContext()));
        ryDropList.setNestedScrollingEnabled(false);
        // showEdit is false here, so the nested rows in this list never show the edit and delete
        // buttons.
        ShowActivityResultDropMenuAdapter adapter = new ShowActivityResultDropMenuAdapter(meeting, meeting.type, false);
        adapter.addData(meeting.themes);
        ryDropList.setAdapter(adapter);

        // Keeps meeting.themes in step after a delete, so the next bind of this row does not
        // rebuild the deleted theme. The position is the one the nested holder reported.
        adapter.setDeleteListener(new ShowActivityResultDropMenuAdapter.DeleteListener() {
            @Override
            public void onDeleteData(SpeakerSearchResultResp speakerSearchResult, int position) {
                if (meeting.themes.get(position) != null) {
                    meeting.themes.remove(position);
                }
            }
        });


        LinearLayout llDropMenu = helper.getView(R.id.ll_drop_menu);
        // A meeting with no themes hides its drop menu; any other meeting shows it.
        if (meeting.themes.size() == 0) {
            llDropMenu.setVisibility(View.GONE);
        } else {
            llDropMenu.setVisibility(View.VISIBLE);
        }
        llDropMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores this row's position and redraws all rows, so the previously open row
                // collapses and this one flips in the block below.
                currentIndex = helper.getAdapterPosition();
                notifyDataSetChanged();
            }
        });

        // The clicked item toggles its drop list; all others stay collapsed
        if (currentIndex == helper.getAdapterPosition()) {
            // The toggle reads the list's current visibility, so clicking one menu twice opens and
            // then closes it. Each rebind of the row at currentIndex flips it once more.
            if (ryDropList.getVisibility() == View.GONE) {
                ryDropList.setVisibility(View.VISIBLE);
                tvTips.setText(MMKVUtil.getInstance().translate("Fold", "收起"));
                ivDropIcon.setImageResource(R.drawable.ic_drop_up);
            } else {
                ryDropList.setVisibility(View.GONE);
                tvTips.setText(MMKVUtil.getInstance().translate("Details", "展开"));
                ivDropIcon.setImageResource(R.drawable.ic_drop_down);
            }
        } else {
            tvTips.setText(MMKVUtil.getInstance().translate("Details", "展开"));
            ivDropIcon.setImageResource(R.drawable.ic_drop_down);
            ryDropList.setVisibility(View.GONE);
        }


    }

    /**
     * Giving each position its own view type stops RecyclerView from reusing a row's holder at
     * another position, so the drop list visibility read in convert belongs to this meeting.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Draws one meeting's themes. The meeting and its type are kept so the labels, the edit screen
     * and the detail screen can refer back to the parent meeting.
     */
    public static class ShowActivityResultDropMenuAdapter extends BaseQuickAdapter<SpeakerSearchResultResp, BaseViewHolder> {

        private boolean showEdit = false;
        private int type;
        private MeetingListResp meetingListResp;

        public ShowActivityResultDropMenuAdapter(MeetingListResp meetingListResp, int type, boolean showEdit) {
            super(R.layout.ry_shower_activity_drop_menu_list_item);
            this.type = type;
            this.meetingListResp = meetingListResp;
            this.showEdit = showEdit;
        }

        private DeleteListener mDeleteListener;

        public void setDeleteListener(DeleteListener deleteListener) {
            mDeleteListener = deleteListener;
        }

        /**
         * Called after a theme has been deleted on the server and removed from this adapter, with
         * the holder position it had.
         */
        public interface DeleteListener {
            void onDeleteData(SpeakerSearchResultResp speakerSearchResult, int position);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final SpeakerSearchResultResp item) {
            // Type 1 gets one label pair for the tag; any other type gets the other.
            helper.setText(R.id.tv_slog, type == 1 ? MMKVUtil.getInstance().translate("CGDC", "专场") : MMKVUtil.getInstance().translate("CDEC", "板块"))
                    .setText(R.id.tv_title, MMKVUtil.getInstance().translate(item.name_en, item.name_zh))
                    .setText(R.id.tv_address, MMKVUtil.getInstance().translate(item.room_en, item.room_zh));
            TextView tvDate = helper.getView(R.id.tv_date);
            String date = TextUtil.buildMultiplyDate(item.start_at, item.end_at);
            tvDate.setText(date);
            FrameLayout fyEdit = helper.getView(R.id.fy_edit);
            FrameLayout fyDelete = helper.getView(R.id.fy_delete);
            // Edit and delete appear only when the meetingAdmin flag read from MMKVUtil is true
            // and this adapter was built with showEdit; otherwise both are hidden.
            if (MMKVUtil.getInstance().getBoolean(MMKVUtil.meetingAdmin) && showEdit) {
                fyEdit.setVisibility(View.VISIBLE);
                fyDelete.setVisibility(View.VISIBLE);
                fyEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpecialShowEditActivity.start(v.getContext(),item,meetingListResp,true);
                    }
                });
                fyDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The delete request is sent only after the user confirms the dialog.
                        new XPopup.Builder(v.getContext())
                                .asConfirm("提示", "确认删除当前专场",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The request runs on the io scheduler and its
                                                // result is observed on the main thread, so the
                                                // toasts and list removal below touch views on the
                                                // UI thread.
                                                RetrofitUtils.getInstance().create().deleteSpecialThemes(item.id)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new BaseObserver<BaseResp<String>>() {
                                                            @Override
                                                            public void onError(String error) {
                                                                ToastUtils.showShort(String.format("删除失败：%s", error));
                                                            }

                                                            @Override
                                                            public void onCompleted() {

                                                            }

                                                            @Override
                                                            public void onNext(BaseResp<String> response) {
                                                                // getCode() is treated as the success flag. On true
                                                                // the theme is removed from this adapter before the
                                                                // listener is told; on false only a failure toast is
                                                                // shown.
                                                                if (response.getCode()) {
                                                                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Delete Success", "删除成功"));
                                                                    remove(item);
                                                                    if (mDeleteListener != null) {
                                                                        // helper.getPosition() is read after remove(item),
                                                                        // so the listener gets the position the holder
                                                                        // reports at that moment.
                                                                        mDeleteListener.onDeleteData(item, helper.getPosition());
                                                                    }
                                                                } else {
                                                                    ToastUtils.showShort("删除失败");
                                                                }
                                                            }

                                                        });

                                            }
                                        })
                                .show();

                    }
                });
            } else {
                fyEdit.setVisibility(View.GONE);
                fyDelete.setVisibility(View.GONE);
            }
            helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the parent meeting as JSON, then opens the special-show detail with
                    // that meeting and this row's holder position.
                    Log.i(TAG, "onClick:========= "+new Gson().toJson(meetingListResp));
                    SpecialShowDetailActivity.start(getContext(),meetingListResp,helper.getPosition());
                }
            });
        }
    }
}
