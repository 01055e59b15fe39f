/*
 * Lists two kinds of row, chosen by SpecialGuestEntity.getItemType(): type 2 is a guest row and
 * type 1 is an "add guest" row. Guest rows show the avatar, time range, name, title and topic in
 * the current language, and a video button when a URL is present. The edit and delete controls are
 * shown only when MMKV's meetingAdmin flag is true and the adapter was built with flag true. Add,
 * edit and row taps are passed to EditListener with the holder's position at tap time. Delete is
 * handled here: the user confirms in an XPopup dialog, then deleteSpeaker runs off the main
 * thread, and the row is removed on success.
 */
package com.bratalin.dymicticket.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.entity.SpecialGuestEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpecialGuestAdapter extends BaseMultiItemQuickAdapter<SpecialGuestEntity, BaseViewHolder> {
    /**
     * The host supplies these callbacks; each one is skipped when no listener has been set.
     */
    public interface EditListener {
        void onEdit(int position, SpeakerSearchResultResp.Speakers speakers);
        void onAdd(int position);
        void onItemClick(int position);
    }

    private EditListener mEditListener;

    public void setEditListener(EditListener editListener) {
        this.mEditListener = editListener;
    }

    /**
     * Only controls whether admins see the edit and delete buttons; users who are not admins never
     * see them, whatever this value is.
     */
    private boolean isEdit = true;
    /**
     * Builds the adapter with the edit mode given by flag and maps each item type to its row
     * layout.
     */
    public SpecialGuestAdapter(boolean flag) {
        this.isEdit = flag;
        // 2: guest item, 1: "add guest" item
        addItemType(2, R.layout.ry_special_guest_list_item_layout);
        addItemType(1, R.layout.incluse_add_guest);
    }


    @Override
    protected void convert(BaseViewHolder helper, SpecialGuestEntity item) {
        // An item type other than 1 or 2 matches no case, so nothing is bound for it.
        switch (item.getItemType()){
            case 1:
                View ll_add = helper.getView(R.id.ll_add);
                ll_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, not when the row is bound, so
                        // it follows rows that moved after inserts or removals.
                        if (mEditListener!=null)
                            mEditListener.onAdd(helper.getPosition());
                    }
                });
                break;
            case 2:
                // Guest rows are expected to carry a Speakers object; its fields are read without
                // a null check.
                SpeakerSearchResultResp.Speakers data = item.getSpeakers();
                LinearLayout ll_item = (LinearLayout)helper.getView(R.id.ll_item);
                ImageView avatar = (ImageView)helper.getView(R.id.iv_avatar);

                GlideUtil.loadImage(TextUtil.buildHttp(data.avatar),avatar,4);

                FrameLayout fy_edit = helper.getView(R.id.fy_edit);
                FrameLayout fy_delete = helper.getView(R.id.fy_delete);

                ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mEditListener!=null)
                            mEditListener.onItemClick(helper.getPosition());
                    }
                });
                // The admin flag is read from MMKV on every bind, so a change to it shows up the
                // next time the rows are redrawn.
                if (MMKVUtil.getInstance().getBoolean(MMKVUtil.meetingAdmin)){
                    if (isEdit){
                        fy_edit.setVisibility(View.VISIBLE);
                        fy_delete.setVisibility(View.VISIBLE);
                    }else {
                        fy_edit.setVisibility(View.GONE);
                        fy_delete.setVisibility(View.GONE);
                    }
                    fy_edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mEditListener!=null)
                                mEditListener.onEdit(helper.getPosition(),data);
                        }
                    });
                    // Delete asks for confirmation first; only onConfirm sends the request, and
                    // cancelling leaves the list unchanged.
                    fy_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new XPopup.Builder(v.getContext())
                                    .asConfirm("提示", "确认删除当前嘉宾",
                                            new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    // The request is subscribed on the io scheduler and
                                                    // observed on the Android main thread, so the toast
                                                    // and the list removal in the callbacks run on the
                                                    // UI thread.
                                                    RetrofitUtils.getInstance().create().deleteSpeaker(data.id)
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new BaseObserver<BaseResp<String>>() {
                                                                @Override
                                                                public void onNext(BaseResp<String> t) {
                                                                    // getCode() here is a boolean success flag; when it
                                                                    // is false, the row stays and a failure toast is
                                                                    // shown.
                                                                    if (t.getCode()){
                                                                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Delete Success","删除成功"));
                                                                        // The deleted item itself is removed when the response
                                                                        // arrives, since rows may have moved since the click.
                                                                        remove(item);
                                                                    }else {
                                                                        ToastUtils.showShort("删除失败");
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(String message) {
                                                                    ToastUtils.showShort(String.format("删除失败：%s",message));
                                                                }

                                                                // Completion needs no work because all handling
                                                                // happens in onNext or onError.
                                                                @Override
                                                                public void onCompleted() {

                                                                }
                                                            });
                                                }
                                            })
                                    .show();
                        }
                    });
                }else {
                    fy_edit.setVisibility(View.GONE);
                    fy_delete.setVisibility(View.GONE);
                }
                MMKVUtil.getInstance().isEn();
                // Each translate call is given the English text first and the Chinese text second.
                // The time range is built from start_at and end_at by TextUtil.buildMultiplyDate.
                helper.setText(R.id.tv_time, TextUtil.buildMultiplyDate(data.start_at,data.end_at))
                        .setText(R.id.tv_username,MMKVUtil.getInstance().translate(data.name_en,data.name_zh))
                        .setText(R.id.tv_job,MMKVUtil.getInstance().translate(data.title_en,data.title_zh))
                        .setText(R.id.tv_theme,MMKVUtil.getInstance().translate(data.topic_en,data.topic_zh));

                String url = data.video_url;
                View ll_download = helper.getView(R.id.ll_download);
                // The video button is hidden when the URL is null or empty. Its click listener is
                // still set, but it opens the URL in BaseWebViewActivity only while the button is
                // visible.
                if (TextUtils.isEmpty(url)){
                    ll_download.setVisibility(View.GONE);
                }else {
                    ll_download.setVisibility(View.VISIBLE);
                }
                ll_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseWebViewActivity.start(v.getContext(),url);
                    }
                });
                break;
        }
    }

}
