/*
 * Shows a popup of ticket upgrade or purchase offers and opens a web page for the one the user
 * taps. onCreate requests getTalkTag off the main thread, keeps only tags whose is_guide equals 1,
 * and replaces the adapter data with them on the main thread. Each row checks goods_ticket_id: 0
 * marks an upgrade that opens the tag's own url, and any other value builds a purchase page
 * address from the goods ticket's type and id. Tapping a row or the close icon dismisses the
 * popup.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTag;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatTicketApplyDialog extends BasePopupView {
    private TicketListAdapter mTicketListAdapter;
    private List<ExhibitionTag> mTicks;

    public ChatTicketApplyDialog(@NonNull Context context) {
        super(context);
    }

    public ChatTicketApplyDialog(@NonNull Context context, List<ExhibitionTag> mAllTicket) {
        super(context);
        mTicks = mAllTicket;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        mTicketListAdapter = new TicketListAdapter();
        RecyclerView rvDialog = findViewById(R.id.ry_dialog);
        rvDialog.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDialog.setAdapter(mTicketListAdapter);

        RetrofitUtils.getInstance().create().getTalkTag().subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(new BaseObserver<BaseResp<List<ExhibitionTag>>>() {
                    @Override
                    public void onNext(BaseResp<List<ExhibitionTag>> listBaseResp) {
                        if (listBaseResp.getCode()) {
                            List<ExhibitionTag> temp = new ArrayList<>();
                            // Runs only when the response code reports success; a failed response
                            // or an error adds nothing, so the list stays empty without any
                            // message.
                            for (ExhibitionTag exhibitionTag : listBaseResp.data) {
                                if (exhibitionTag.is_guide == 1) {
                                    temp.add(exhibitionTag);

                                }
                            }
                            // Replaces the adapter contents rather than appending to them.
                            mTicketListAdapter.replaceData(temp);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String e) {
                    }
                });
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Declared as an inner class, not static, so rows can call the popup's dismiss and getContext.
     */
    private class TicketListAdapter extends BaseQuickAdapter<ExhibitionTag, BaseViewHolder> {

        public TicketListAdapter() {
            super(R.layout.ry_chat_ticket_apply_layout_item);

        }

        @Override
        protected void convert(BaseViewHolder mBaseViewHolder, ExhibitionTag exhibitionTag) {
            LinearLayout llContent = mBaseViewHolder.getView(R.id.ll_content);
            TextView tvTicketName = mBaseViewHolder.getView(R.id.tv_ticket_name);
            // Upgrade rows show tag.out_name and purchase rows show tag.title; the prefix language
            // follows the isEn flag read from MMKV when the row is bound.
            if (exhibitionTag.goods_ticket_id == 0) {
                tvTicketName.setText(
                        String.format(MMKVUtil.getInstance().getBoolean(MMKVUtil.isEn) ?
                                "Upgrade to %s" : "升级成为%s", exhibitionTag.tag.out_name));
            } else {
                tvTicketName.setText(
                        String.format(MMKVUtil.getInstance().getBoolean(MMKVUtil.isEn) ?
                                "Buy %s" : "购买%s", exhibitionTag.tag.title));
            }

            llContent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (exhibitionTag.goods_ticket_id == 0) {
                        BaseWebViewActivity.start(getContext(), exhibitionTag.url);
                    } else {
                        // Joins a fixed base address, the buyHome route and two query values; for
                        // type_id 3 and id 12 the address ends in ?type_id=3&ticket_id=12.
                        String url = String.format("%s%s?type_id=%s&ticket_id=%s", "https://apph5.ticketing.example/",
                                "app.html#/buyHome", exhibitionTag.goods_ticket.type_id, exhibitionTag.goods_ticket.id);

                        BaseWebViewActivity.start(getContext(), url);
                    }
                    // Dismisses after starting the page, for both kinds of row.
                    dismiss();
                }
            });

        }
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_chat_ticket_apply_layout;
    }
}
