/*
 * Shows a user's collected items as a multi-type list and lets the user open or uncollect each
 * one. The constructor maps each item type to a layout, and convert fills a row from the matching
 * field of the item's UserCollectFolderResp. Tapping a row's root goes through detail, which opens
 * a detail screen, shows a toast, or asks via showPo whether to hide the entry. Tapping the cancel
 * view asks via showPop, then unCollectLog sends the item id and a numeric type. On a success
 * code, both unCollectLog and hideCollectLog remove the item captured at confirm time and notify
 * cancelListener, with the request run on the io scheduler and the reply handled on the main
 * thread.
 */
package com.bratalin.dymicticket.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingGuestDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.SpecialShowDetailActivity;
import com.bratalin.dymicticket.entity.CollectionFolderEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.UserCollectFolderResp;
import com.bratalin.dymicticket.resp.base.CollectResultResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorClassBean;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The base adapter picks each row's layout from the entity's item type, while convert and detail
 * switch on getType(). The shared material branch then picks its field by getItemType(), so for
 * these rows the two values are expected to agree.
 */
public class CollectionFolderAdapter extends BaseMultiItemQuickAdapter<CollectionFolderEntity, BaseViewHolder> {
    private int tag;
    /**
     * Read once from MyApp.isEn at construction and used for the exhibitor, meeting and speaker
     * texts; the material branch instead asks MMKVUtil on each bind.
     */
    private boolean isEn;

    /**
     * Optional; when set it is called on the main thread after an item is removed following a
     * successful hide or uncollect reply.
     */
    public CancelListener cancelListener;
    /**
     * Adapter for the label chips of material rows; convert replaces it with a new instance before
     * filling it.
     */
    private ExhibitorTagAdapter mExhibitorTagAdapter;
    private static final String TAG = "CollectionFolderAdapter";

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Takes no arguments, so the listener learns that an item was removed but not which one.
     */
    public interface CancelListener {
        void onCancel();
    }

    /**
     * Types 1, 7, 2 and 3 share one layout, which is why convert handles them in one branch. Type
     * 6 has a layout but no case in convert or detail, so only the shared steps at the start and
     * end of convert run for it.
     */
    public CollectionFolderAdapter() {
        addItemType(0, R.layout.ry_collection_foler_exhibitioner_layout);//展商
        addItemType(1, R.layout.ry_collection_foler_exhibitor_material);//产品
        addItemType(7, R.layout.ry_collection_foler_exhibitor_material);//周边
        addItemType(2, R.layout.ry_collection_foler_exhibitor_material);//项目
        addItemType(3, R.layout.ry_collection_foler_exhibitor_material);//活动
        addItemType(4, R.layout.ry_collection_foler_meeting_layout);//会议
        addItemType(5, R.layout.ry_collection_foler_guest_layout);//嘉宾
        addItemType(6, R.layout.item_chat_group_user_card_layout);//用户
        isEn = MyApp.isEn;
        mExhibitorTagAdapter = new ExhibitorTagAdapter();
    }

    /**
     * Runs for every bind, including recycled holders, so each branch sets or clears all the views
     * it uses. Branches with no data call clearRow and return early.
     */
    @Override
    protected void convert(BaseViewHolder mBaseViewHolder, CollectionFolderEntity mCollectionFolderEntity) {
        LinearLayout btnCancel = mBaseViewHolder.getView(R.id.ly_cancel);
        addChildClickViewIds(R.id.root);
        switch (mCollectionFolderEntity.getType()) {
            case 0:

                UserCollectFolderResp.ExhibitorDTO exhibitor = mCollectionFolderEntity.getUserCollectFolderResp().exhibitor;
                // The exhibitor logo is drawn with a corner radius of 10; other rows use 4.
                GlideUtil.loadRadiusImage(exhibitor.logo, mBaseViewHolder.getView(R.id.iv_avatar), 10);
                LinearLayout llChat = mBaseViewHolder.findView(R.id.ll_chat);
                LinearLayout llLiving = mBaseViewHolder.getView(R.id.ll_living);

                llChat.setVisibility(View.GONE);
                // The live marker is shown only when is_live equals 1, and the chat row is always
                // hidden here.
                llLiving.setVisibility(exhibitor.is_live == 1 ? View.VISIBLE : View.GONE);
                String code = "", area = "";
                // The booth code is split at its first hyphen, so "A1-205" gives area "A1" and
                // code "205", and "A1-2-5" gives "A1" and "2-5". Without a hyphen, the whole code
                // goes to tv_code and the area stays empty.
                if (!TextUtils.isEmpty(exhibitor.code) && exhibitor.code.contains("-")) {
                    int index = exhibitor.code.indexOf("-");
                    area = exhibitor.code.substring(0, index);
                    code = exhibitor.code.substring(index + 1);
                } else {
                    code = exhibitor.code;
                }
                mBaseViewHolder.setText(R.id.tv_name, isEn ? exhibitor.name_en : exhibitor.name_zh)
                        .setText(R.id.tv_content, isEn ? exhibitor.introduction_en : exhibitor.introduction_zh)
                        .setText(R.id.tv_area, area)
                        .setText(R.id.tv_code, code);

                RecyclerView mRyGroup = (RecyclerView) mBaseViewHolder.getView(R.id.xrvGroup);
                // Chips are added in the order project, activity, product, merch, each only when
                // its count is above zero. Each carries type 3, 1, 2 or 4, and the label is the
                // word joined to the count with no space, e.g. "Product2" in English mode.
                List<ExhibitorClassBean> exhibitorClassList = new ArrayList<>();
                int projectNum = exhibitor.project_num;
                if (projectNum > 0) {
                    exhibitorClassList.add(new ExhibitorClassBean(
                            exhibitor.id, 3,
                            String.format("%s%s", MMKVUtil.getInstance().isEn() ? "Project" : "项目", projectNum)
                    ));
                }

                int activityNum = exhibitor.activity_num;
                if (activityNum > 0) {
                    exhibitorClassList.add(new ExhibitorClassBean(
                            exhibitor.id, 1,
                            String.format("%s%s", MMKVUtil.getInstance().isEn() ? "Activity" : "活动", activityNum)
                    ));
                }

                int productNum = exhibitor.product_num;
                if (productNum > 0) {
                    exhibitorClassList.add(new ExhibitorClassBean(
                            exhibitor.id, 2,
                            String.format("%s%s", MMKVUtil.getInstance().isEn() ? "Product" : "产品", productNum)
                    ));
                }

                int merchNum = exhibitor.merch_num;
                if (merchNum > 0) {
                    exhibitorClassList.add(new ExhibitorClassBean(
                            exhibitor.id, 4,
                            String.format("%s%s", MMKVUtil.getInstance().isEn() ? "Peripheral" : "周边", merchNum)
                    ));
                }

                // A fresh group adapter is made on every bind, so a recycled row never keeps the
                // chips of the item it showed before.
                ExhibitorGroupAdapter exGroupAdapter = new ExhibitorGroupAdapter(R.layout.ry_shower_group_item);
                exGroupAdapter.addData(exhibitorClassList);
                mRyGroup.setAdapter(exGroupAdapter);


                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uncollect type numbers used across this adapter: exhibitor 1, product
                        // and merch 2, project 3, activity 4, meeting 5, speaker 6.
                        showPop(exhibitor.id, mBaseViewHolder, 1);
                    }
                });
                break;
            case 1:
            case 7:
            case 2:
            case 3:
                VerifyResp i_data;
                // The data object comes from the field that matches the item type: 1 product, 7
                // merch, 2 project, and any other type in this branch takes activity.
                if (mCollectionFolderEntity.getItemType() == 1) {
                    i_data = mCollectionFolderEntity.getUserCollectFolderResp().product;
                } else if (mCollectionFolderEntity.getItemType() == 7) {
                    i_data = mCollectionFolderEntity.getUserCollectFolderResp().merch;
                } else if (mCollectionFolderEntity.getItemType() == 2) {
                    i_data = mCollectionFolderEntity.getUserCollectFolderResp().project;
                } else {
                    i_data = mCollectionFolderEntity.getUserCollectFolderResp().activity;
                }
                // With no data, the row is cleared and binding stops here, so the root click
                // binding at the end of convert is cleared as well.
                if (i_data == null) {
                    mBaseViewHolder.setVisible(R.id.tv_isofficial, false);
                    mBaseViewHolder.getView(R.id.xrvTag).setVisibility(View.GONE);
                    clearRow(mBaseViewHolder, btnCancel, R.id.tv_ltd, R.id.tv_title, R.id.tv_location);
                    return;
                }

                ImageView view = (ImageView) mBaseViewHolder.getView(R.id.iv_picture);
                String url = "";
                // Products and merch use the first entry of the comma-separated logo_url with the
                // stored host in front, so "a.png,b.png" becomes host + "/a.png". Projects use the
                // exhibitor logo as given, and activities join the host with img_url.
                if (mCollectionFolderEntity.getItemType() == 1 || mCollectionFolderEntity.getItemType() == 7) {
                    String[] split = i_data.logo_url.split(",");
                    url = MMKVUtil.getInstance().getString(MMKVUtil.host) + "/" + split[0];
                } else if (mCollectionFolderEntity.getItemType() == 2) {
                    url = i_data.exhibitor.logo;
                } else {
                    url = MMKVUtil.getInstance().getString(MMKVUtil.host) + "/" + i_data.img_url;
                }
                GlideUtil.loadImage(url, view, 4);
                // The official marker appears only for activities (type 3) whose is_official
                // equals 1.
                mBaseViewHolder.setVisible(R.id.tv_isofficial, mCollectionFolderEntity.getItemType() == 3 && i_data.is_official == 1);
                mBaseViewHolder.setText(R.id.tv_ltd, MMKVUtil.getInstance().isEn() ? i_data.exhibitor.name_en : i_data.exhibitor.name_zh)
                        .setText(R.id.tv_title, MMKVUtil.getInstance().isEn() ? i_data.name_en : i_data.name_zh)
                        .setText(R.id.tv_location, i_data.exhibitor.code);
                RecyclerView xrvTag = (RecyclerView) mBaseViewHolder.getView(R.id.xrvTag);
                List<VerifyResp.LabelDTO> labels = i_data.labels;
                if (labels != null && labels.size() > 0) {
                    xrvTag.setVisibility(View.VISIBLE);
                    List<String> datas = new ArrayList<>();
                    // At most three labels are shown: with five labels, only the first three names
                    // are listed. A null or empty list hides the tag view.
                    for (int i = 0, length = Math.min(labels.size(), 3); i < length; i++) {
                        datas.add(MMKVUtil.getInstance().isEn() ? labels.get(i).name_en : labels.get(i).name_zh);
                    }

                    if (mExhibitorTagAdapter != null) {
                        mExhibitorTagAdapter = new ExhibitorTagAdapter();
                    }
                    mExhibitorTagAdapter.setList(datas);
                    xrvTag.setAdapter(mExhibitorTagAdapter);
                } else {
                    xrvTag.setVisibility(View.GONE);
                }
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is read again from the entity at click time, and products and
                        // merch both send type 2.
                        int source_id = 0;
                        int type = 0;
                        if (mCollectionFolderEntity.getItemType() == 1) {
                            source_id = mCollectionFolderEntity.getUserCollectFolderResp().product.id;
                            type = 2;
                        } else if (mCollectionFolderEntity.getItemType() == 7) {
                            source_id = mCollectionFolderEntity.getUserCollectFolderResp().merch.id;
                            type = 2;
                        } else if (mCollectionFolderEntity.getItemType() == 2) {
                            source_id = mCollectionFolderEntity.getUserCollectFolderResp().project.id;
                            type = 3;
                        } else {
                            source_id = mCollectionFolderEntity.getUserCollectFolderResp().activity.id;
                            type = 4;
                        }
                        showPop(source_id, mBaseViewHolder, type);
                    }
                });
                break;
            case 4:
                // Meetings read conf_theme. Their date line comes from TextUtil.buildMultiplyDate
                // over the raw start and end strings.
                SpeakerSearchResultResp meetingListResp = mCollectionFolderEntity.getUserCollectFolderResp().conf_theme;
                // Same as above: no data clears the row and its click bindings, then returns.
                if (meetingListResp == null) {
                    clearRow(mBaseViewHolder, btnCancel, R.id.tv_title, R.id.tv_theme, R.id.tv_address, R.id.tv_date);
                    return;
                }
                GlideUtil.loadImage(meetingListResp.img_url, mBaseViewHolder.getView(R.id.iv_picture), 4);

                String start_at = meetingListResp.start_at;
                String end_at = meetingListResp.end_at;

                mBaseViewHolder.setText(R.id.tv_title, isEn ? meetingListResp.name_en : meetingListResp.name_zh)
                        .setText(R.id.tv_theme, isEn ? meetingListResp.title_en : meetingListResp.title_zh)
                        .setText(R.id.tv_address, isEn ? meetingListResp.room_en : meetingListResp.room_zh)
                        .setText(R.id.tv_date, TextUtil.buildMultiplyDate(start_at, end_at));

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPop(meetingListResp.id, mBaseViewHolder, 5);
                    }
                });
                break;
            case 5:
                // Speakers read the speaker field. Their time line comes from
                // TextUtil.buildStartEndTime over the start and end values.
                SpeakerSearchResultResp.Speakers guestSearchResultResp = mCollectionFolderEntity.getUserCollectFolderResp().speaker;
                // Same as above when the speaker is absent: the row is cleared, then binding stops.
                if (guestSearchResultResp == null) {
                    clearRow(mBaseViewHolder, btnCancel, R.id.tv_nickname, R.id.tv_title, R.id.tv_time, R.id.tv_topic);
                    return;
                }
                GlideUtil.loadImage(guestSearchResultResp.avatar, mBaseViewHolder.getView(R.id.iv_picture), 4);
                mBaseViewHolder.setText(R.id.tv_nickname, isEn ? guestSearchResultResp.name_en : guestSearchResultResp.name_zh)
                        .setText(R.id.tv_title, isEn ? guestSearchResultResp.title_en : guestSearchResultResp.title_zh)
                        .setText(R.id.tv_time, TextUtil.buildStartEndTime(guestSearchResultResp.start_at, guestSearchResultResp.end_at))
                        .setText(R.id.tv_topic, isEn ? guestSearchResultResp.topic_en : guestSearchResultResp.topic_zh);


                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPop(guestSearchResultResp.id, mBaseViewHolder, 6);
                    }
                });
                break;
        }


        // Bound after the switch, so every row that is not left early by a no-data return opens
        // its detail on tap.
        mBaseViewHolder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detail(mCollectionFolderEntity, mBaseViewHolder);
            }
        });

    }

    /**
     * Dispatches on getType(). Types 1, 2, 3 and 7 check the item status first: status 3 shows a
     * toast, status 5 offers hiding, and any other status opens the web page built from
     * exhibitor_id and item id. Exhibitors open without a status check, and meetings and speakers
     * open native screens that take the whole response object.
     */
    private void detail(CollectionFolderEntity collectionFolderEntity, BaseViewHolder mBaseViewHolder) {
        UserCollectFolderResp userCollectFolderResp = collectionFolderEntity.getUserCollectFolderResp();
        switch (collectionFolderEntity.getType()) {
            case 0:
                BaseWebViewActivity.start(
                        getContext(),
                        H5Constant.buildExhibitorDetail(
                                collectionFolderEntity.getUserCollectFolderResp().exhibitor.id
                        )
                );
                break;
            case 1:
                if (userCollectFolderResp.product.status == 3) {
                    ToastUtils.showShort("该收藏已冻结，无法查看详情");
                } else if (userCollectFolderResp.product.status == 5) {
                    // Hiding passes the collect record's own id, not the product id, because
                    // hidecollect acts on the record.
                    showPo(collectionFolderEntity.getUserCollectFolderResp().id, mBaseViewHolder, 2);
                } else {
                    BaseWebViewActivity.start(
                            getContext(),
                            H5Constant.buildProductDetail(
                                    collectionFolderEntity.getUserCollectFolderResp().product.exhibitor_id,
                                    collectionFolderEntity.getUserCollectFolderResp().product.id
                            )
                    );
                }
                break;
            case 2:
                if (userCollectFolderResp.project.status == 3) {
                    ToastUtils.showShort("该收藏已冻结，无法查看详情");
                } else if (userCollectFolderResp.project.status == 5) {
                    showPo(collectionFolderEntity.getUserCollectFolderResp().id, mBaseViewHolder, 3);
                } else {
                    BaseWebViewActivity.start(
                            getContext(),
                            H5Constant.buildProjectDetail(
                                    collectionFolderEntity.getUserCollectFolderResp().project.exhibitor_id,
                                    collectionFolderEntity.getUserCollectFolderResp().project.id
                            )
                    );
                }
                break;
            case 3:
                if (userCollectFolderResp.activity.status == 3) {
                    ToastUtils.showShort("该收藏已冻结，无法查看详情");
                } else if (userCollectFolderResp.activity.status == 5) {
                    showPo(collectionFolderEntity.getUserCollectFolderResp().id, mBaseViewHolder, 4);
                } else {
                    BaseWebViewActivity.start(
                            getContext(),
                            H5Constant.buildActivityDetail(
                                    collectionFolderEntity.getUserCollectFolderResp().activity.exhibitor_id,
                                    collectionFolderEntity.getUserCollectFolderResp().activity.id
                            )
                    );
                }
                break;
            case 4:
                // The meeting screen receives the full conf_theme object rather than an id.
                SpecialShowDetailActivity.start(getContext(), collectionFolderEntity.getUserCollectFolderResp().conf_theme);
                break;
            case 5:
                MeetingGuestDetailActivity.star(getContext(), collectionFolderEntity.getUserCollectFolderResp().speaker);
                break;
            case 7:
                if (userCollectFolderResp.merch.status == 3) {
                    ToastUtils.showShort("该收藏已冻结，无法查看详情");
                } else if (userCollectFolderResp.merch.status == 5) {
                    showPo(collectionFolderEntity.getUserCollectFolderResp().id, mBaseViewHolder, 2);
                } else {
                    BaseWebViewActivity.start(
                            getContext(),
                            H5Constant.buildMerchDetail(
                                    collectionFolderEntity.getUserCollectFolderResp().merch.exhibitor_id,
                                    collectionFolderEntity.getUserCollectFolderResp().merch.id
                            )
                    );
                }
                break;
        }
    }

    /**
     * Clears a recycled row that has no data: its picture, the given texts and both click
     * listeners, so it neither shows nor acts on the item it held before.
     */
    private void clearRow(BaseViewHolder holder, View btnCancel, int... textIds) {
        ((ImageView) holder.getView(R.id.iv_picture)).setImageDrawable(null);
        // Each id must exist in the row's layout; the text is set to empty so no stale value stays
        // visible.
        for (int id : textIds) {
            holder.setText(id, "");
        }
        btnCancel.setOnClickListener(null);
        holder.getView(R.id.root).setOnClickListener(null);
    }

    /**
     * Confirm dialog for items whose status is 5; confirming calls hideCollectLog with the record
     * id and the clicked holder.
     */
    private void showPo(int id, BaseViewHolder mBaseViewHolder, int type) {
        new XPopup.Builder(getContext()).asConfirm("提示","非常抱歉，该收藏内容已被主办方调整，已无法查看，是否隐藏?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                hideCollectLog(id, mBaseViewHolder);
            }
        }).show();
    }

    /**
     * Confirm dialog for removing a collection; confirming calls unCollectLog with the id and type
     * chosen by the row's cancel handler.
     */
    private void showPop(int id, BaseViewHolder mBaseViewHolder, int type) {
        new XPopup.Builder(getContext()).asConfirm("提示", "确认取消收藏?", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                unCollectLog(id, type, mBaseViewHolder);
            }
        }).show();
    }

    /**
     * Asks the server to hide one collect record. On a success code the captured entity is removed
     * from the list and cancelListener is told.
     */
    private void hideCollectLog(int source_id, BaseViewHolder viewHolder) {
        // The row is found now, as the reply may come after the holder shows another row.
        CollectionFolderEntity entity = getData().get(viewHolder.getAdapterPosition());
        HashMap<String, Integer> args = new HashMap<>();
        // The request body is {"status": 2}, sent with the record id to hidecollect.
        args.put("status", 2);
        RetrofitUtils.getInstance().create().hidecollect(source_id, args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Object>>() {
                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort("取消收藏失败");
                    }

                    @Override
                    public void onNext(BaseResp<Object> collectResultRespBaseResp) {
                        // getCode() returning false means the server refused; the toast shows and
                        // the row stays in the list.
                        if (collectResultRespBaseResp.getCode()) {
                            // Removing by object instead of by position still finds the right item
                            // if other rows moved while the request was pending.
                            remove(entity);
                            if (cancelListener != null) cancelListener.onCancel();
                        } else {
                            ToastUtils.showShort("隐藏收藏失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Asks the server to uncollect an item. For example, a meeting with id 12 sends {"source_id":
     * 12, "type": 5} to collectByType, and a success reply removes the row and calls
     * cancelListener.
     */
    private void unCollectLog(int source_id, int type, BaseViewHolder viewHolder) {
        // The row is found now, as the reply may come after the holder shows another row.
        CollectionFolderEntity entity = getData().get(viewHolder.getAdapterPosition());
        HashMap<String, Integer> args = new HashMap<>();
        args.put("source_id", source_id);
        args.put("type", type);
        RetrofitUtils.getInstance().create().collectByType(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CollectResultResp>>() {
                    @Override
                    public void onError(String error) {
                        // A failed request only shows a toast; the list is left as it was, so the
                        // user can try again.
                        ToastUtils.showShort("取消收藏失败");
                    }

                    @Override
                    public void onNext(BaseResp<CollectResultResp> collectResultRespBaseResp) {
                        // Only a success code removes the row. Otherwise a toast is shown and the
                        // item stays collected in the list.
                        if (collectResultRespBaseResp.getCode()) {
                            remove(entity);
                            if (cancelListener != null) cancelListener.onCancel();
                        } else {
                            ToastUtils.showShort("取消收藏失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
