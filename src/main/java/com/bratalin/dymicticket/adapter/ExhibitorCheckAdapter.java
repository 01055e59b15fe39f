/*
 * Binds each VerifyResp review entry into a list row: exhibitor name and code, title, up to three
 * labels and an image, plus the action buttons that fit the adapter's list mode. Two constructor
 * values steer everything. type picks which buttons appear and is passed along with clicks, while
 * requestType picks the image source and the detail page a row tap opens. Edit, approve, reject,
 * list/unlist and freeze taps go to an ItemClickListener with an action code. The
 * official-activity toggle calls the server itself and refreshes the row on success, and checkbox
 * taps flip the entry's selected flag and notify an OnCbxCheckedListener.
 */
package com.bratalin.dymicticket.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.ExtribitorCheckWebViewActivity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 展商信息适配器
 *
 */
public class ExhibitorCheckAdapter extends BaseQuickAdapter<VerifyResp, BaseViewHolder> {

    /**
     * Language flag read once at construction and used for the name and title texts, so a later
     * language switch shows there only in a new adapter; label texts re-read the setting on each
     * bind.
     */
    private boolean isEn = false;
    /**
     * These codes serve twice: as the list mode held in type, and as the action code handed to
     * ItemClickListener.onItemClick.
     */
    public static final int EDIT = 0;
    public static final int APPLY = 1;
    public static final int REJECT = 2;
    public static final int OFFICIAL = 3;
    public static final int UP = 4;
    public static final int FREEZE = 5;
    public static final int UNFREEZE = 6;
    private ItemClickListener mItemClickListener;
    public OnCbxCheckedListener mOnCbxCheckedListener;

    /**
     * List mode, one of the codes above; it is set only in the constructor, so every row takes the
     * same branch in convert.
     */
    private int type = -1;
    /**
     * Content kind, as listed before the switch in convert; a value outside 1 to 4 loads no image
     * and makes row taps do nothing.
     */
    private int requestType = -1;
    private ExhibitorTagAdapter mExhibitorTagAdapter;

    /**
     * type sets the list mode and requestType the content kind; both are read on every bind and
     * passed on to the detail page.
     */
    public ExhibitorCheckAdapter(int mType, int requestType) {
        super(R.layout.item_exhibitor_check_project_layout);
        type  = mType;
        isEn = MMKVUtil.getInstance().getBoolean(MMKVUtil.isEn);
        this.requestType = requestType;
        mExhibitorTagAdapter = new ExhibitorTagAdapter();
    }

    @Override
    protected void convert(BaseViewHolder holder, final VerifyResp verifyResp) {
        TextView tv_name = holder.getView(R.id.tv_ltd);
        TextView tv_location = holder.getView(R.id.tv_location);
        CheckBox cb_permit = holder.getView(R.id.cb_permit);
        // The checkbox mirrors the entry's selected flag and is shown only in APPLY mode (type 1).
        cb_permit.setChecked(verifyResp.selected);
        cb_permit.setVisibility(type == 1?View.VISIBLE:View.GONE);
        ImageView image = holder.getView(R.id.iv_picture);
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_name.setText(isEn?verifyResp.exhibitor.name_en : verifyResp.exhibitor.name_zh);
        tv_location.setText(verifyResp.exhibitor.code);
        tv_title.setText(isEn?verifyResp.name_en:verifyResp.name_zh);
        TextView tv_isofficial = holder.getView(R.id.tv_isofficial);
        //标签列表
        RecyclerView xrvTag = holder.getView(R.id.xrvTag);
        addChildClickViewIds(R.id.ly_center);
        List<VerifyResp.LabelDTO> labels = verifyResp.labels;

        if (labels!=null&&labels.size()>0){
            xrvTag.setVisibility(View.VISIBLE);
            List<String> data = new ArrayList<>();
            // At most three labels are shown; with five labels, only the first three names go to
            // the tag list.
            for (int i = 0; i < Math.min(labels.size(),3); i++) {
                data.add(MMKVUtil.getInstance().isEn() ? labels.get(i).name_en : labels.get(i).name_zh);
            }
            if (mExhibitorTagAdapter!=null){
                mExhibitorTagAdapter = new ExhibitorTagAdapter();
            }
            mExhibitorTagAdapter.setList(data);
            xrvTag.setAdapter(mExhibitorTagAdapter);
        }else {
            xrvTag.setVisibility(View.GONE);
        }
        // 1:产品 2:项目 3:活动 4:商户
        switch (requestType){
            case 1:
            case 2:
            case 4:
                tv_isofficial.setVisibility(View.GONE);
                String host = MMKVUtil.getInstance().getString(MMKVUtil.host);
                // logo_url may hold several comma-separated paths and only the first is loaded, so
                // "a.png,b.png" loads host + "/a.png".
                String[] split = verifyResp.logo_url.split(",");
                GlideUtil.loadImage(host + "/" + split[0], image,4);
                break;
            case 3:
                // Activities (requestType 3) load img_url instead, and show the official badge
                // only when is_official is 1.
                if (verifyResp.is_official==1){
                    tv_isofficial.setVisibility(View.VISIBLE);
                }else {
                    tv_isofficial.setVisibility(View.GONE);
                }
                String host1 = MMKVUtil.getInstance().getString(MMKVUtil.host);
                GlideUtil.loadImage(host1 + "/" + verifyResp.img_url, image,4);
                break;
        }
        TextView tv_reason = holder.getView(R.id.tv_reason);
        TextView tv_edit = holder.getView(R.id.tv_edit);
        TextView tv_up = holder.getView(R.id.tv_up);
        TextView tvFreeze = holder.getView(R.id.tv_freeze);
        TextView tv_apply = holder.getView(R.id.tv_apply);
        TextView tv_reject = holder.getView(R.id.tv_reject);
        TextView tv_set_official =holder.getView(R.id.tv_set_official);
        // EDIT, OFFICIAL, FREEZE and UNFREEZE change no visibility here, so the layout's own
        // defaults apply in those modes.
        switch (type) {
            case EDIT:
                break;
            case APPLY:
                tv_reason.setVisibility(View.VISIBLE);
                tv_apply.setVisibility(View.VISIBLE);
                tv_reject.setVisibility(View.VISIBLE);
                tv_set_official.setVisibility(View.GONE);
                tvFreeze.setVisibility(View.GONE);
                tv_up.setVisibility(View.GONE);
                break;
            case REJECT:
                tv_reason.setVisibility(View.VISIBLE);
                tv_reason.setTextColor(Color.parseColor("#FF0000"));
                tv_apply.setVisibility(View.GONE);
                tv_reject.setVisibility(View.GONE);
                tv_set_official.setVisibility(View.GONE);
                tv_up.setVisibility(View.GONE);
                // Status 3 marks a frozen entry: the freeze button becomes an unfreeze button and
                // the reason line shows the freeze remark. Any other status shows the audit remark
                // and hides the button.
                if (verifyResp.status==3){
                    tvFreeze.setVisibility(View.VISIBLE);
                    tvFreeze.setText("解除冻结");
                    tv_reason.setText(String.format("冻结原因:%s", verifyResp.remark));
                }else {
                    tv_reason.setText(String.format(getContext().getString(R.string.media_audit_remark), verifyResp.remark));
                    tvFreeze.setVisibility(View.GONE);
                }
                break;
            case OFFICIAL:
                break;
            case UP:

                tv_reason.setVisibility(View.VISIBLE);
                tv_reason.setTextColor(Color.parseColor("#666666"));
                tv_apply.setVisibility(View.GONE);
                tv_reject.setVisibility(View.GONE);
                tv_up.setVisibility(View.VISIBLE);
                tvFreeze.setVisibility(View.VISIBLE);
                tvFreeze.setText("冻结");
                // The official toggle appears only for activities, and its label offers the
                // opposite of the current is_official value.
                if (requestType == 3){
                    tv_set_official.setVisibility(View.VISIBLE);
                    if (verifyResp.is_official==1){
                        tv_set_official.setText("取消官方活动");
                    }else {
                        tv_set_official.setText("设为官方活动");
                    }
                }else {
                    tv_set_official.setVisibility(View.GONE);
                }
                // Status 5 means not yet listed, so the button offers listing; every other status
                // is shown as listed and the button offers unlisting.
                if (verifyResp.status == 5){
                    tv_reason.setText("未上架");
                    tv_up.setText("上架");
                } else {
                    tv_reason.setText("已上架");
                    tv_up.setText("下架");
                }
                break;
            case FREEZE:
                break;
            case UNFREEZE:
                break;
        }
        cb_permit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the selected flag of the entry at the holder's position, based on the
                // bound item's current value. It then redraws the whole list so the checkbox shows
                // the new state before the listener hears of the change.
                getData().get(holder.getPosition()).selected = !verifyResp.selected;
                notifyDataSetChanged();
                if (mOnCbxCheckedListener!=null){
                    mOnCbxCheckedListener.checded(verifyResp);
                }
            }
        });

        holder.getView(R.id.ly_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each content kind opens its own H5 detail page in preview mode, built from the
                // exhibitor id and entry id. The entry and both mode values go along with it.
                switch (requestType){
                    case 1:
                        ExtribitorCheckWebViewActivity.start(view.getContext(), H5Constant.buildProductDetail(verifyResp.exhibitor_id,verifyResp.id) + "&preview=2",verifyResp,type,requestType);
                        break;
                    case 2:
                        ExtribitorCheckWebViewActivity.start(view.getContext(),H5Constant.buildProjectDetail(verifyResp.exhibitor_id,verifyResp.id) + "&preview=2",verifyResp,type,requestType);
                        break;
                    case 3:
                        ExtribitorCheckWebViewActivity.start(view.getContext(),H5Constant.buildActivityDetail(verifyResp.exhibitor_id,verifyResp.id) + "&preview=2",verifyResp,type,requestType);
                        break;
                    case 4:
                        ExtribitorCheckWebViewActivity.start(view.getContext(),H5Constant.buildMerchDetail(verifyResp.exhibitor_id,verifyResp.id) + "&preview=2",verifyResp,type,requestType);
                        break;
                }

            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null){
                    mItemClickListener.onItemClick(holder.getAdapterPosition(),EDIT,verifyResp);
                }
            }
        });
        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null){
                    mItemClickListener.onItemClick(holder.getAdapterPosition(),APPLY,verifyResp);
                }
            }
        });
        tv_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null){
                    mItemClickListener.onItemClick(holder.getAdapterPosition(),REJECT,verifyResp);
                }
            }
        });
        tv_set_official.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current official flag: is_official 1 sends 0, and any
                // other value sends 1.
                HashMap<String,Object> paramsMap = new HashMap<>();
                int value = verifyResp.is_official == 1?0:1;
                paramsMap.put("is_official",value);
                RetrofitUtils.getInstance().create().openActivityAsOfficial(verifyResp.exhibitor.id,verifyResp.id,paramsMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                            @Override
                            public void onError(String message) {
                                ToastUtils.showShort("设置失败");
                            }

                            @Override
                            public void onNext(BaseResp<CommonFormSubmitResp> commonFormSubmitRespBaseResp) {
                                // Only a successful response code updates the local flag and
                                // rebinds the row, which flips the button text and the badge. A
                                // failed code or an error leaves the flag as it was.
                                if (commonFormSubmitRespBaseResp.getCode()){
                                    ToastUtils.showShort("设置成功");
                                    verifyResp.is_official = value;
                                    notifyItemChanged(holder.getAdapterPosition());
                                }else {
                                    ToastUtils.showShort("设置失败：操作频繁");
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        });
        tv_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null){
                    mItemClickListener.onItemClick(holder.getAdapterPosition(),UP,verifyResp);
                }
            }
        });
        tvFreeze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null){
                    // A frozen entry (status 3) asks to unfreeze in any mode. Freezing is sent
                    // only in UP mode, so in other modes a tap on an unfrozen entry does nothing.
                    if (verifyResp.status==3){
                        mItemClickListener.onItemClick(holder.getAdapterPosition(),UNFREEZE,verifyResp);
                    }else {
                        if (type==UP){
                            mItemClickListener.onItemClick(holder.getAdapterPosition(),FREEZE,verifyResp);
                        }
                    }
                }
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        /**
         * @param position position
         * @param type 0:编辑 1:申请 2:驳回 3:设为官方 4:上架/下架 5:冻结 6:解除冻结
         */
        void onItemClick(int position,int type,VerifyResp verifyResp);
    }
    /**
     * Called after a checkbox tap with the entry whose selected flag was just flipped.
     */
    public interface OnCbxCheckedListener{
        void checded(VerifyResp verifyResp);
    }
    public void setmOnCbxCheckedListener(OnCbxCheckedListener mOnCbxCheckedListener) {
        this.mOnCbxCheckedListener = mOnCbxCheckedListener;
    }
}
