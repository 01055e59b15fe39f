/*
 * Binds a mixed list of product, project and activity records into swipeable cards whose controls
 * depend on each record's status and on the flags given to the constructor. convert fills the
 * shared views for the item's type, then decides which controls show: the selection checkbox, the
 * edit and bottom bars, the reject or off-shelf reason, and the swipe menu. It then calls
 * deleteListener to wire delete and edit actions for the same row. Checkbox taps, row taps and
 * successful server changes go out through three listener interfaces, which the host screen sets
 * through the setters. Deleting a row and toggling an activity's official flag call the server
 * through Retrofit and RxJava and update the row only after the response comes back.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.activity.ActivityEditActivity;
import com.bratalin.dymicticket.busi.home.product.ProductFileEditActivity;
import com.bratalin.dymicticket.busi.home.project.ProjectEditActivity;
import com.bratalin.dymicticket.entity.UserFileCheckEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.verify.VerifyActivityResp;
import com.bratalin.dymicticket.resp.verify.VerifyProjectResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.SwipeMenuLayout;
import com.bratalin.dymicticket.weight.TagCloudView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品(产品)、项目、活动
 */
public class UserFileCheckAdapter extends BaseMultiItemQuickAdapter<UserFileCheckEntity, BaseViewHolder> {
    private static final String TAG = "UserFileCheckAdapter";

    //审核状态下是否为全部选择状态
    public boolean isCheck = false;
    //是否需要checkBox
    private boolean needCheckBox = true;
    /**
     * When true, approved (status 4) rows of every type turn on the swipe menu. When false,
     * convert leaves swiping off for them.
     */
    public boolean needSwip = false;
    /**
     * Chooses whether approved (status 4) rows show ll_bottom. Only the three-argument constructor
     * sets it, so the two-argument one leaves it false.
     */
    public boolean needBottom = false;
    /**
     * Read by convert after the type switch to show or hide ll_header and tv_detail. For
     * activities it also gates the official toggle. The three-argument constructor leaves it true.
     */
    private boolean isNeedHead = true;


    /**
     * Registers the three item type codes convert and deleteListener switch on: 1 product, 2
     * project, 3 activity. Each entity's getItemType must return one of these to pick a layout.
     */
    public UserFileCheckAdapter(boolean mNeedSwip,boolean mIsNeedHead) {
        //item类型
        addItemType(1, R.layout.ry_user_file_check_product_item_layout);
        addItemType(2, R.layout.ry_user_file_check_project_item_layout);
        addItemType(3, R.layout.ry_user_file_check_activity_item_layout);
        isNeedHead = mIsNeedHead;
        needSwip = mNeedSwip;
    }

    /**
     * Same type registration as the other constructor, but it sets needBottom instead of
     * isNeedHead, and the int argument is not read.
     */
    public UserFileCheckAdapter(boolean mNeedSwip,boolean mNeedBottom,int type) {
        //item类型
        addItemType(1, R.layout.ry_user_file_check_product_item_layout);
        addItemType(2, R.layout.ry_user_file_check_project_item_layout);
        addItemType(3, R.layout.ry_user_file_check_activity_item_layout);
        needSwip = mNeedSwip;
        needBottom = mNeedBottom;
    }


    /**
     * Read in convert on every bind, so a change shows only on rows bound after the call.
     */
    public void setNeedCheckBox(boolean mNeedCheckBox) {
        needCheckBox = mNeedCheckBox;
    }

    /**
     * The listener that receives onUpdate after a successful delete or official-flag change.
     */
    public UpdateItemListener getUpdateItemListener() {
        return updateItemListener;
    }

    public void setUpdateItemListener(UpdateItemListener updateItemListener) {
        this.updateItemListener = updateItemListener;
    }

    /**
     * Stays null until set. Every call site checks for null, so updates are simply not reported
     * without it.
     */
    private UpdateItemListener updateItemListener;

    /**
     * Only stores the flag. convert copies it into each row's checkbox when binding, so the caller
     * must refresh the list for visible rows to change.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Gets the row position, the checkbox state after the tap and the record id. If it is null,
     * taps only toggle the box locally.
     */
    private OnCheckChangeListener onCheckChangeListener;

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    /**
     * Notified when a row's ll_item area is tapped. If it is null, row taps do nothing.
     */
    private ItemClickListener mItemClickListener;

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }



    /**
     * Resolves the views every layout shares, fills the type-specific fields, and applies the
     * status rules. Status codes follow the inline comments: 0 in review, 1 partial review, 2
     * rejected, 3 off the shelf, 4 approved. After that it applies the header flag, the row click
     * and the delete and edit handlers. A type code other than 1, 2 or 3 skips the switch but
     * still gets the header, click and delete wiring.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserFileCheckEntity userFileCheckEntity) {
        // The three layouts must all define these ids. The switch uses them without checking for
        // null.
        TextView tvReason = baseViewHolder.getView(R.id.tv_reason);
        LinearLayout llBottom = baseViewHolder.getView(R.id.ll_bottom);
        LinearLayout llEdit = baseViewHolder.getView(R.id.ll_edit);
        CheckBox cbVerify = baseViewHolder.getView(R.id.cb_verify);
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        SwipeMenuLayout swipeDelete = baseViewHolder.getView(R.id.swipe_delete);
        //Switch分类展示
        switch (userFileCheckEntity.getItemType()) {
            //产品
            case 1:
                ProductResp verifyProductResp = userFileCheckEntity.getVerifyProductResp();
                // Read before the time label is built, because status 0 changes the label wording.
                int status2333 = verifyProductResp.status;
                GlideUtil.loadNoCenterCropImage(TextUtil.buildHttp(verifyProductResp.exhibitor.logo)
                        , baseViewHolder.getView(R.id.iv_avatar), 4);
                GlideUtil.loadImage(TextUtil.buildHttp(verifyProductResp.logo_url), baseViewHolder.getView(R.id.iv_picture), 4);
                baseViewHolder.setText(R.id.tv_name, MMKVUtil.getInstance().translate(verifyProductResp.exhibitor.name_en, verifyProductResp.exhibitor.name_zh))
                        .setText(R.id.tv_goods_name, MMKVUtil.getInstance().translate(verifyProductResp.name_en, verifyProductResp.name_zh));
                // Builds "label：created_at" with a full-width colon. For example, an English
                // product with status 2 shows "Apply Time：" followed by the date, and status 0
                // shows "Edit Time" instead.
                baseViewHolder.setText(R.id.tv_time,
                        String.format("%s：%s",
                                MMKVUtil.getInstance().isEn() ?
                                        (status2333 == 0 ? "Edit Time" : "Apply Time") :
                                        (status2333 == 0 ? "修改时间" : "申请时间"),
                                verifyProductResp.created_at));
                //设置标签
                TagCloudView tagGroup = baseViewHolder.getView(R.id.tag_group);
                // Each label's English and Chinese names go to translate, and the tag cloud gets
                // the results in list order. An empty list leaves the tag group with no tags.
                List<ProductResp.LabelsDTO> labels = verifyProductResp.labels;
                //中英映射问题处理&添加标签逻辑处理
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < labels.size(); i++) {
                    list.add(MMKVUtil.getInstance().translate(labels.get(i).name_en, labels.get(i).name_zh));
                }
                tagGroup.setTags(list);

                int status = verifyProductResp.status;
                // Rows start from the adapter-wide isCheck, so setCheck(true) followed by a
                // refresh shows every visible box as checked.
                cbVerify.setChecked(isCheck);
                // Sets the base visibility. The status branches below then override it: statuses
                // 0, 2, 3 and 4 hide the box.
                cbVerify.setVisibility(needCheckBox ? View.VISIBLE : View.GONE);

                // A CheckBox toggles itself before its click listener runs, so isChecked() here
                // gives the new state. The position is read at click time, not bind time.
                cbVerify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCheckChangeListener != null) {
                            onCheckChangeListener.onSelect(baseViewHolder.getPosition(), cbVerify.isChecked(), verifyProductResp.id);
                        }
                    }
                });
                //如果是部分审核状态
                if (status == 1) {
                    // With the checkbox enabled, a partial-review row shows it for selection.
                    // Otherwise the edit bar is hidden.
                    if (needCheckBox) {
                        cbVerify.setVisibility(View.VISIBLE);
                    } else {
                        llEdit.setVisibility(View.GONE);
                    }
                    // Swiping stays off for statuses 1, 2 and 3 so those rows cannot reach the
                    // delete menu by swiping.
                    swipeDelete.setSwipeEnable(false);
                }
                //失败
                else if (status == 2) {
                    // Rejected rows drop the checkbox and show the rejection reason from remark
                    // along with the edit bar.
                    cbVerify.setVisibility(View.GONE);
                    swipeDelete.setSwipeEnable(false);
                    tvReason.setVisibility(View.VISIBLE);
                    tvReason.setText(String.format("%s：%s", MMKVUtil.getInstance().isEn() ? "Reasons for rejection" : "拒绝原因", verifyProductResp.remark));
                    llEdit.setVisibility(View.VISIBLE);
                }
                //产品已下架
                else if (status == 3) {
                    cbVerify.setVisibility(View.GONE);
                    swipeDelete.setSwipeEnable(false);
                    // This label is a fixed Chinese string and does not go through translate or
                    // isEn.
                    tvReason.setText(String.format("下架原因：%s", verifyProductResp.remark));
                    llEdit.setVisibility(View.VISIBLE);
                    tvReason.setVisibility(View.VISIBLE);
                }
                //通过
                else if (status == 4) {
                    // needSwip decides swiping only for approved rows. When it is false this
                    // branch leaves the swipe state untouched.
                    if (needSwip) {
                        swipeDelete.setSwipeEnable(true);
                    }
                    cbVerify.setVisibility(View.GONE);
                    // The bottom bar appears only for approved rows, and only when needBottom was
                    // passed as true.
                    if (needBottom) {
                        llBottom.setVisibility(View.VISIBLE);
                    } else {
                        llBottom.setVisibility(View.GONE);
                    }
                    tvReason.setVisibility(View.GONE);
                }
                //审批中
                else if (status == 0) {
                    // Rows in review cannot be selected but keep the edit bar so the pending
                    // submission can be changed.
                    cbVerify.setVisibility(View.GONE);
                    llEdit.setVisibility(View.VISIBLE);
                }

                break;
            //项目
            case 2:
                // Projects have no picture view. The project layout uses tv_title, tv_tag and
                // tv_content in place of the product's goods name and tag cloud.
                VerifyProjectResp mVerifyProjectResp = userFileCheckEntity.getVerifyProjectResp();
                int status23334 = mVerifyProjectResp.status;
                GlideUtil.loadNoCenterCropImage(TextUtil.buildHttp(mVerifyProjectResp.exhibitor.logo)
                        , baseViewHolder.getView(R.id.iv_avatar), 4);
                // tv_name gets name_zh as both arguments to translate, while tv_content gets the
                // English and Chinese exhibitor names.
                baseViewHolder.setText(R.id.tv_name, MMKVUtil.getInstance().translate(mVerifyProjectResp.exhibitor.name_zh, mVerifyProjectResp.exhibitor.name_zh))
                        .setText(R.id.tv_title, MMKVUtil.getInstance().translate(mVerifyProjectResp.name_en, mVerifyProjectResp.name_zh))
                        .setText(R.id.tv_tag, MMKVUtil.getInstance().translate(mVerifyProjectResp.label.name_en, mVerifyProjectResp.label.name_zh))
                        .setText(R.id.tv_content, MMKVUtil.getInstance().translate(mVerifyProjectResp.exhibitor.name_en, mVerifyProjectResp.exhibitor.name_zh));

                //商品未完成审批状态，不可滑动
                swipeDelete.setSwipeEnable(false);
                // Same value as status23334. Both are read from the record once per bind.
                int status2 = mVerifyProjectResp.status;
                cbVerify.setChecked(isCheck);
                // Same time-label rule as products: status 0 gives the edit-time wording, any
                // other status the apply-time wording.
                tvTime.setText(String.format("%s：%s",
                        MMKVUtil.getInstance().isEn() ?
                                (status23334 == 0 ? "Edit Time" : "Apply Time") :
                                (status23334 == 0 ? "修改时间" : "申请时间"),
                        mVerifyProjectResp.created_at));
                //如果是部分审核状态
                if (status2 == 1) {
                    if (needCheckBox) {
                        cbVerify.setVisibility(View.VISIBLE);
                    } else {
                        llEdit.setVisibility(View.GONE);
                    }
                    // Whichever inner branch ran, this leaves the project checkbox visible for
                    // status 1.
                    cbVerify.setVisibility(View.VISIBLE);
                    swipeDelete.setSwipeEnable(false);
                }
                //失败
                else if (status2 == 2) {
                    swipeDelete.setSwipeEnable(false);
                    tvReason.setVisibility(View.VISIBLE);
                    tvReason.setText(String.format("%s：%s", MMKVUtil.getInstance().translate("Reasons for rejection", "拒绝原因"), mVerifyProjectResp.remark));
                    llEdit.setVisibility(View.VISIBLE);
                    cbVerify.setVisibility(View.GONE);
                }
                //已下架
                else if (status2 == 3) {
                    swipeDelete.setSwipeEnable(false);
                    tvReason.setText(String.format("%s：%s", MMKVUtil.getInstance().translate("The reason of goods off shelves", "下架原因"), mVerifyProjectResp.remark));
                    llEdit.setVisibility(View.VISIBLE);
                    tvReason.setVisibility(View.VISIBLE);
                    cbVerify.setVisibility(View.GONE);
                }
                //通过
                else if (status2 == 4) {
                    // Approved projects follow the same swipe and bottom-bar rules as approved
                    // products.
                    if (needSwip) {
                        swipeDelete.setSwipeEnable(true);
                    }
                    if (needBottom) {
                        llBottom.setVisibility(View.VISIBLE);
                    } else {
                        llBottom.setVisibility(View.GONE);
                    }
                    tvReason.setVisibility(View.GONE);
                    cbVerify.setVisibility(View.GONE);
                }
                //审批中
                else if (status2 == 0) {
                    cbVerify.setVisibility(View.GONE);
                    llEdit.setVisibility(View.VISIBLE);
                }
                // The listener is set after the status branches but behaves the same as the
                // product one, passing the project id.
                cbVerify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCheckChangeListener != null) {
                            onCheckChangeListener.onSelect(baseViewHolder.getPosition(), cbVerify.isChecked(), mVerifyProjectResp.id);
                        }
                    }
                });
                break;
            //活动
            case 3:
                // Activities add an official badge (tv_isofficial) and a toggle (tv_set_official)
                // on top of the product-style fields.
                VerifyActivityResp verifyActivityResp = userFileCheckEntity.getVerifyActivityResp();
                int status233 = verifyActivityResp.status;
                GlideUtil.loadNoCenterCropImage(TextUtil.buildHttp(verifyActivityResp.exhibitor.logo)
                        , baseViewHolder.getView(R.id.iv_avatar), 4);
                GlideUtil.loadImage(TextUtil.buildHttp(verifyActivityResp.img_url)
                        , baseViewHolder.getView(R.id.iv_picture), 4);
                baseViewHolder.setText(R.id.tv_name, MMKVUtil.getInstance().translate(verifyActivityResp.exhibitor.name_en, verifyActivityResp.exhibitor.name_zh))
                        .setText(R.id.tv_goods_name, MMKVUtil.getInstance().translate(verifyActivityResp.name_en, verifyActivityResp.name_zh))
                        .setText(R.id.tv_time, String.format("%s：%s", MMKVUtil.getInstance().translate("Time", "时间"), verifyActivityResp.created_at));


                int status3 = verifyActivityResp.status;
                cbVerify.setChecked(isCheck);
                // Sets the base visibility from needCheckBox. The status branches below then
                // override it for every status 0 to 4.
                cbVerify.setVisibility(needCheckBox ? View.VISIBLE : View.GONE);
                cbVerify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCheckChangeListener != null) {
                            onCheckChangeListener.onSelect(baseViewHolder.getPosition(), cbVerify.isChecked(), verifyActivityResp.id);
                        }
                    }
                });
                //官方活动标记
                baseViewHolder.getView(R.id.tv_isofficial).setVisibility(verifyActivityResp.is_official == 1
                        ? View.VISIBLE : View.GONE);
                // Turns swiping off first. Only the approved branch can turn it back on.
                swipeDelete.setSwipeEnable(false);
                // Set a second time here. The result is the same isCheck value as before.
                cbVerify.setChecked(isCheck);

                // This replaces the "Time" text set on tv_time above with the status-based edit or
                // apply wording.
                tvTime.setText(String.format("%s：%s",
                        MMKVUtil.getInstance().isEn() ?
                                (status233 == 0 ? "Edit Time" : "Apply Time") :
                                (status233 == 0 ? "修改时间" : "申请时间"),
                        verifyActivityResp.created_at));
                // The toggle starts hidden and with no handler on every bind. Without this, a
                // recycled view could keep the toggle and click handler of a different activity.
                CheckBox tvIsofficial = baseViewHolder.getView(R.id.tv_set_official);
                tvIsofficial.setVisibility(View.GONE);
                tvIsofficial.setOnClickListener(null);

                //设置资料为待审核状态
                if (status3 == 1) {
                    swipeDelete.setSwipeEnable(false);
                    if (needCheckBox) {
                        cbVerify.setVisibility(View.VISIBLE);
                    } else {
                        llEdit.setVisibility(View.GONE);
                    }
                    cbVerify.setVisibility(View.VISIBLE);
                    // Unlike products and projects, activities show ll_bottom for statuses 0 to 3
                    // whatever needBottom is. Only approved activities check needBottom.
                    llBottom.setVisibility(View.VISIBLE);
                }
                //失败
                else if (status3 == 2) {
                    swipeDelete.setSwipeEnable(false);
                    tvReason.setVisibility(View.VISIBLE);
                    tvReason.setText(String.format("%s：%s", MMKVUtil.getInstance().translate("Reasons for rejection", "拒绝原因"), verifyActivityResp.remark));
                    llEdit.setVisibility(View.VISIBLE);
                    cbVerify.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                }
                //已下架
                else if (status3 == 3) {
                    swipeDelete.setSwipeEnable(false);
                    tvReason.setText(String.format("%s：%s", MMKVUtil.getInstance().translate("The reason of goods off shelves", "下架原因"), verifyActivityResp.remark));
                    llEdit.setVisibility(View.VISIBLE);
                    tvReason.setVisibility(View.VISIBLE);
                    cbVerify.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                }
                //上架
                else if (status3 == 4) {
                    // Approved activities can swipe when needSwip is set, and they show tv_detail
                    // here. The header check after the switch can still hide tv_detail.
                    if (needSwip) {
                        swipeDelete.setSwipeEnable(true);
                    }
                    if (needBottom) {
                        llBottom.setVisibility(View.VISIBLE);
                    } else {
                        llBottom.setVisibility(View.GONE);
                    }
                    baseViewHolder.getView(R.id.tv_detail).setVisibility(View.VISIBLE);
                    tvReason.setVisibility(View.GONE);
                    cbVerify.setVisibility(View.GONE);
                    // The official toggle and its handler exist only when the header is shown.
                    // With isNeedHead false, the tv_set_official view stays hidden.
                    if (isNeedHead) {
                        // The checked state and label both come from is_official. For example,
                        // is_official 1 gives a checked box labelled "Cancel", and any other value
                        // gives an unchecked "Open as Official".
                        tvIsofficial.setVisibility(View.VISIBLE);
                        tvIsofficial.setChecked(verifyActivityResp.is_official == 1);
                        tvIsofficial.setText(verifyActivityResp.is_official == 1 ?
                                MMKVUtil.getInstance().translate("Cancel", "取消官方活动")
                                : MMKVUtil.getInstance().translate("Open as Official", "设置官方活动"));
                        tvIsofficial.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request body holds one key, is_official, with the flipped
                                // value. The path uses the exhibitor id and the activity id.
                                HashMap<String, Object> map = new HashMap<>();
                                // Computed from the model at click time, not from the checkbox. 1
                                // becomes 0, and any other value becomes 1.
                                int value = verifyActivityResp.is_official == 1 ? 0 : 1;
                                map.put("is_official", value);
                                // The request runs on the IO scheduler and its callbacks come back
                                // on the Android main thread, so the handlers below can update
                                // views directly.
                                RetrofitUtils.getInstance().create().openActivityAsOfficial(verifyActivityResp.exhibitor.id, verifyActivityResp.id, map)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                                            @Override
                                            public void onError(String error) {
                                                ToastUtils.showShort("设置失败");
                                            }

                                            @Override
                                            public void onNext(BaseResp<CommonFormSubmitResp> response) {
                                                // Only after a success code is the new value written
                                                // into the shared record. That way later rebinds of
                                                // this row keep the new official state.
                                                if (response.getCode()) {
                                                    ToastUtils.showShort("设置成功");
                                                    verifyActivityResp.is_official = value;
                                                    // Updates the toggle, its label and the badge
                                                    // together so all three match the stored value.
                                                    tvIsofficial.setChecked(verifyActivityResp.is_official == 1);
                                                    tvIsofficial.setText(verifyActivityResp.is_official == 1 ?
                                                            MMKVUtil.getInstance().translate("Cancel", "取消官方活动")
                                                            : MMKVUtil.getInstance().translate("Open as Official", "设置官方活动"));
                                                    baseViewHolder.getView(R.id.tv_isofficial)
                                                            .setVisibility(verifyActivityResp.is_official == 1 ? View.VISIBLE : View.GONE);
                                                    // Runs only after a confirmed change, letting the
                                                    // host reload or recount its data.
                                                    if (updateItemListener != null) {
                                                        updateItemListener.onUpdate();
                                                    }
                                                } else {
                                                    //状态恢复
                                                    tvIsofficial.setChecked(verifyActivityResp.is_official == 1);
                                                    // The checkbox has already toggled itself when
                                                    // tapped, so the line above puts it back to the
                                                    // stored value, which this path leaves unchanged.
                                                    ToastUtils.showShort("设置失败：操作频繁");
                                                }
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }
                                        });
                            }
                        });
                    }
                }
                //审批中
                else if (status3 == 0) {
                    // Activities in review show the bottom bar and the edit bar but no checkbox.
                    llBottom.setVisibility(View.VISIBLE);
                    cbVerify.setVisibility(View.GONE);
                    llEdit.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Applied after the switch so the header flag wins over anything a status branch set on
        // tv_detail.
        View llHeader = baseViewHolder.getView(R.id.ll_header);
        View tvDetail = baseViewHolder.getView(R.id.tv_detail);
        if (isNeedHead) {
            llHeader.setVisibility(View.VISIBLE);
            tvDetail.setVisibility(View.VISIBLE);
        } else {
            llHeader.setVisibility(View.GONE);
            tvDetail.setVisibility(View.GONE);
        }
        // The row click passes the holder's position at tap time and the bound entity itself, not
        // a copy of its id.
        View llItem = baseViewHolder.getView(R.id.ll_item);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(baseViewHolder.getPosition(), userFileCheckEntity);
                }
            }
        });
        //删除栏项的
        deleteListener(baseViewHolder, userFileCheckEntity.getItemType(), userFileCheckEntity);
    }


    /**
     * The id comes from whichever response matches the row type: product, project or activity.
     */
    public interface OnCheckChangeListener {
        void onSelect(int position, boolean isCheck, int id);
    }

    /**
     * Called from convert with type equal to the entity's item type. Each click handler switches
     * on that code to pick the API call or editor screen.
     */
    private void deleteListener(final BaseViewHolder baseViewHolder, int type, UserFileCheckEntity userFileCheckEntity) {
        baseViewHolder.getView(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first. Nothing is sent to the server unless the user
                // confirms. Cancelling leaves the list unchanged.
                new XPopup.Builder(v.getContext()).asConfirm("提示", "确认删除此记录吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //删除的接口调用
                        switch (type) {
                            //项目
                            case 2: {
                                // The id is read from the project response, so the entity must
                                // carry it. A product or activity entity would not reach this
                                // branch.
                                RetrofitUtils.getInstance().create().deleteProject(userFileCheckEntity.getVerifyProjectResp().id)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseObserver<BaseResp<Integer>>() {
                                            @Override
                                            public void onError(String error) {
                                                ToastUtils.showShort("删除失败");
                                            }

                                            @Override
                                            public void onNext(BaseResp<Integer> integerBaseResp) {
                                                // On a failure code the row stays in the list and
                                                // only a toast is shown.
                                                if (integerBaseResp.getCode()) {
                                                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Delete Success", "删除成功"));
                                                    // The deleted entity itself is removed when the
                                                    // response arrives. Listeners are told to refresh
                                                    // only after a successful removal.
                                                    remove(userFileCheckEntity);
                                                    if (updateItemListener != null) {
                                                        updateItemListener.onUpdate();
                                                    }
                                                } else {
                                                    ToastUtils.showShort("删除失败");
                                                }
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }
                                        });
                                break;
                            }
                            //商品
                            case 1: {
                                // Product deletion follows the same steps as the project branch:
                                // call the delete endpoint, remove the row by its entity on
                                // success, then notify updateItemListener.
                                RetrofitUtils.getInstance().create().deleteProduct(userFileCheckEntity.getVerifyProductResp().id)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseObserver<BaseResp<Integer>>() {
                                            @Override
                                            public void onError(String error) {
                                                ToastUtils.showShort("删除失败");
                                            }

                                            @Override
                                            public void onNext(BaseResp<Integer> integerBaseResp) {
                                                if (integerBaseResp.getCode()) {
                                                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Delete Success", "删除成功"));
                                                    // Removing by entity rather than by the stored
                                                    // position means the right row goes even if
                                                    // positions shifted while the request was pending.
                                                    remove(userFileCheckEntity);
                                                    if (updateItemListener != null) {
                                                        updateItemListener.onUpdate();
                                                    }
                                                } else {
                                                    ToastUtils.showShort("删除失败");
                                                }
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }
                                        });

                                break;
                            }
                            //活动
                            case 3: {
                                // Activity deletion uses the activity id and the same success and
                                // failure handling as the other two types.
                                RetrofitUtils.getInstance().create().deleteActivity(userFileCheckEntity.getVerifyActivityResp().id)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseObserver<BaseResp<Integer>>() {
                                            @Override
                                            public void onError(String error) {
                                                ToastUtils.showShort("删除失败");
                                            }

                                            @Override
                                            public void onNext(BaseResp<Integer> integerBaseResp) {
                                                if (integerBaseResp.getCode()) {

                                                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Delete Success", "删除成功"));
                                                    remove(userFileCheckEntity);
                                                    if (updateItemListener != null) {
                                                        updateItemListener.onUpdate();
                                                    }
                                                } else {
                                                    ToastUtils.showShort("删除失败");
                                                }
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }
                                        });

                                break;
                            }
                        }

                    }
                }).show();
            }
        });

        //处理编辑栏目问题
        View rlEdit = baseViewHolder.getView(R.id.rl_edit);
        // Both rl_edit and ll_edit open the same editor for the row's type, so either view works
        // as the edit entry point.
        View llEdit = baseViewHolder.getView(R.id.ll_edit);
        rlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    //项目
                    case 2: {
                        // Each editor gets the full response object for its type, so edits start
                        // from the data the row shows.
                        ProjectEditActivity.startEdit(v.getContext(), userFileCheckEntity.getVerifyProjectResp()
                        );
                        break;
                    }
                    //商品
                    case 1: {
                        ProductFileEditActivity.startEdit(v.getContext(), userFileCheckEntity.getVerifyProductResp()
                        );
                        break;
                    }
                    //活动
                    case 3: {
                        ActivityEditActivity.startEdit(v.getContext(), userFileCheckEntity.getVerifyActivityResp()
                        );
                        break;
                    }
                }

            }
        });
        // Same type-to-editor mapping as rl_edit. Whether the user can reach it depends on the
        // ll_edit visibility set by the status branches in convert.
        llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    //项目
                    case 2: {
                        ProjectEditActivity.startEdit(v.getContext(), userFileCheckEntity.getVerifyProjectResp()
                        );
                        break;
                    }
                    //商品
                    case 1: {
                        ProductFileEditActivity.startEdit(v.getContext(), userFileCheckEntity.getVerifyProductResp()
                        );
                        break;
                    }
                    //活动
                    case 3: {
                        ActivityEditActivity.startEdit(v.getContext(), userFileCheckEntity.getVerifyActivityResp()
                        );
                        break;
                    }
                }
            }
        });
    }

    /**
     * Gets the tapped row's position and its entity. Neither is null-checked here.
     */
    public interface ItemClickListener {
        void onItemClick(int position, UserFileCheckEntity userFileCheckEntity);

    }

    /**
     * Carries no data. Receivers must re-read whatever they need after a delete or official-flag
     * change.
     */
    public interface UpdateItemListener {
        void onUpdate();

    }
}
