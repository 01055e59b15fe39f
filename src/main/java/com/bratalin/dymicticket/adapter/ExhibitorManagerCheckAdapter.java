/*
 * Builds the cards of a list that an exhibitor manages, binding one VerifyResp per row. The
 * requestType passed to the constructor decides four things: which image field is loaded, which
 * preview page a tap on the card opens, and which delete endpoint is called. The type decides
 * which reason text and which action buttons are shown. The edit and up buttons only report to an
 * ItemClickListener, using the EDIT or UP code. Delete asks for confirmation, sends the request
 * off the main thread, and then removes the row and calls UpdateItemListener on the main thread.
 * Both codes are fixed for the adapter's lifetime, so one instance serves one kind of listing in
 * one review state.
 */
package com.bratalin.dymicticket.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.ExtribitorWebViewActivity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each instance holds a single type/requestType pair, so a screen that shows several states or
 * kinds needs a separate adapter for each.
 */
public class ExhibitorManagerCheckAdapter extends BaseQuickAdapter<VerifyResp, BaseViewHolder> {
    /**
     * Read once in the constructor; the names at the top of the card use this cached value.
     */
    private boolean isEn = false;
    /**
     * Review state that controls the reason row and the buttons; see the constructor comment for
     * the values that have a case.
     */
    private int type = -1;
    /**
     * Kind of listing, 1 to 4, which selects the image source, the preview URL and the delete
     * call; other values match no case in any switch.
     */
    private int requestType = -1;

    /**
     * Holder for the tag adapter that is attached to each row's tag RecyclerView in convert.
     */
    private ExhibitorTagAdapter mExhibitorTagAdapter;

    /**
     * Action codes sent as the second argument of onItemClick, so a single listener can tell an
     * edit tap from an up tap.
     */
    public static final int EDIT = 0;
    public static final int UP = 1;


    //type: 0 编辑中 1审核中 2审核失败 4审核通过
    public ExhibitorManagerCheckAdapter(int type,int requestType) {
        super(R.layout.item_exhibitor_manager_check_layout);
        this.type = type;
        // The flag is fixed from here on, while the tag names in convert read MMKVUtil's isEn()
        // again on every bind.
        isEn = MMKVUtil.getInstance().getBoolean(MMKVUtil.isEn);
        this.requestType = requestType;

        mExhibitorTagAdapter = new ExhibitorTagAdapter();
    }

    private UpdateItemListener updateItemListener;

    public UpdateItemListener getUpdateItemListener() {
        return updateItemListener;
    }

    public void setUpdateItemListener(UpdateItemListener updateItemListener) {
        this.updateItemListener = updateItemListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, VerifyResp verifyResp) {

        TextView tvLtd = holder.getView(R.id.tv_ltd);
        TextView tvLocation = holder.getView(R.id.tv_location);
        ImageView ivPicture = holder.getView(R.id.iv_picture);
        TextView tvTitle = holder.getView(R.id.tv_title);

        // verifyResp.exhibitor has to be non-null, or this line throws a NullPointerException
        // while the row is bound.
        tvLtd.setText(isEn?verifyResp.exhibitor.name_en:verifyResp.exhibitor.name_zh);
        tvLocation.setText(verifyResp.exhibitor.code);
        tvTitle.setText(isEn?verifyResp.name_en:verifyResp.name_zh);
        TextView tvIsOfficial = (TextView) holder.getView(R.id.tv_isofficial);

        RecyclerView xrvTag = holder.getView(R.id.xrvTag);
        List<VerifyResp.LabelDTO> labels = verifyResp.labels;
        // At most three labels become tags: an item with 5 labels shows only labels 0, 1 and 2.
        // With null or empty labels the tag list is hidden.
        if (labels!=null&&labels.size()>0){
            xrvTag.setVisibility(View.VISIBLE);
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < Math.min(labels.size(), 3); i++) {
                tags.add(MMKVUtil.getInstance().isEn()?labels.get(i).name_en:labels.get(i).name_zh);
            }
            // The field is non-null after the constructor, so this branch creates a fresh adapter
            // on every bind that has labels, and each row gets its own tag adapter object.
            if (mExhibitorTagAdapter!=null) {
                mExhibitorTagAdapter = new ExhibitorTagAdapter();
            }
            mExhibitorTagAdapter.setList(tags);
            xrvTag.setAdapter(mExhibitorTagAdapter);
        }else {
            xrvTag.setVisibility(View.GONE);
        }

        // Kinds 1, 2 and 4 load the first comma-separated entry of logo_url behind the stored
        // host: "a.png,b.png" becomes host + "/a.png". Kind 3 loads img_url and shows the official
        // badge only when is_official is 1. A null logo_url throws at split.
        switch (requestType){
            case 1:
                tvIsOfficial.setVisibility(View.GONE);
                String[] logoUrls =  verifyResp.logo_url.split(",");
                GlideUtil.loadImage(MMKVUtil.getInstance().getString(MMKVUtil.host)+"/"+logoUrls[0],ivPicture,4);

                break;
            case 2:
                tvIsOfficial.setVisibility(View.GONE);
                String[] logoUrls1 =  verifyResp.logo_url.split(",");
                GlideUtil.loadImage(MMKVUtil.getInstance().getString(MMKVUtil.host)+"/"+logoUrls1[0],ivPicture,4);
                break;

            case 3:
                if (verifyResp.is_official==1){
                    tvIsOfficial.setVisibility(View.VISIBLE);
                }else {
                    tvIsOfficial.setVisibility(View.GONE);
                }
                GlideUtil.loadImage(MMKVUtil.getInstance().getString(MMKVUtil.host)+"/"+verifyResp.img_url,ivPicture,4);
                break;
            case 4:
                tvIsOfficial.setVisibility(View.GONE);
                String[] logoUrls3 =  verifyResp.logo_url.split(",");
                GlideUtil.loadImage(MMKVUtil.getInstance().getString(MMKVUtil.host)+"/"+logoUrls3[0],ivPicture,4);
                break;
        }


        LinearLayout lyReason = (LinearLayout) holder.getView(R.id.ly_reason);
        View line = holder.getView(R.id.line);
        TextView tvReason = (TextView) holder.getView(R.id.tv_reason);
        TextView tvEdit = (TextView) holder.getView(R.id.tv_edit);
        TextView tvUp = (TextView) holder.getView(R.id.tv_up);
        TextView tvDelete = (TextView) holder.getView(R.id.tv_delete);

        // A type with no case here leaves these views in whatever state the recycled holder had
        // from a previous bind.
        switch (type) {
            case 0:
                lyReason.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tvReason.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvUp.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
                tvReason.setTextColor(Color.parseColor("#666666"));
                // An empty or null updated_at leaves only the label prefix, so the text never
                // reads "null".
                tvReason.setText(String.format("编辑时间:%s",TextUtils.isEmpty(verifyResp.updated_at)?"":verifyResp.updated_at));
                break;
            case 1:
                // Only the reason row and the divider are hidden; the button visibilities are not
                // touched in this state.
                lyReason.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                break;
            case 2:
                lyReason.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tvReason.setVisibility(View.VISIBLE);
                tvUp.setVisibility(View.GONE);
                tvDelete.setVisibility(View.VISIBLE);
                tvReason.setTextColor(Color.parseColor("#ff0000"));
                // In this state a status of 3 means the item is frozen: editing is hidden and the
                // remark is shown as the freeze reason. Any other status shows the remark as the
                // rejection reason and keeps editing available.
                if (verifyResp.status==3){
                    tvEdit.setVisibility(View.GONE);
                    tvReason.setText(String.format("冻结原因:%s", verifyResp.remark));
                }else {
                    tvEdit.setVisibility(View.VISIBLE);
                    tvReason.setText(String.format("未通过原因:%s", verifyResp.remark));

                }
                break;
            case 4:
                lyReason.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                tvReason.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvUp.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                // The up button's label names the action a tap would take: an unlisted item
                // (status 5) offers listing, and any other status offers delisting.
                tvReason.setTextColor(Color.parseColor("#666666"));
                // status 5 为未上架
                if (verifyResp.status==5){
                    tvReason.setText("未上架");
                    tvUp.setText("上架");
                }else {
                    tvReason.setText("已上架");
                    tvUp.setText("下架");
                }


                break;

        }
        // The tap builds the detail URL for this kind from exhibitor_id and id, then appends
        // "&preview=2". The item, type and requestType are passed along so the web page screen
        // knows the context. An unmatched requestType does nothing.
        holder.getView(R.id.ly_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (requestType) {
                    case 1:
                        ExtribitorWebViewActivity.start(v.getContext(), H5Constant.buildProductDetail(verifyResp.exhibitor_id,verifyResp.id)+"&preview=2", verifyResp,type,requestType);
                        break;
                    case 2:
                        ExtribitorWebViewActivity.start(v.getContext(), H5Constant.buildProjectDetail(verifyResp.exhibitor_id,verifyResp.id)+"&preview=2", verifyResp,type,requestType);

                        break;
                    case 3:
                        ExtribitorWebViewActivity.start(v.getContext(), H5Constant.buildActivityDetail(verifyResp.exhibitor_id,verifyResp.id)+"&preview=2", verifyResp,type,requestType);
                        break;
                    case 4:
                        ExtribitorWebViewActivity.start(v.getContext(), H5Constant.buildMerchDetail(verifyResp.exhibitor_id,verifyResp.id)+"&preview=2", verifyResp,type,requestType);
                        break;
                }
            }
        });
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the holder is no longer
        // bound, so a listener should check the position before using it.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null){
                    mItemClickListener.onItemClick(holder.getAdapterPosition(),EDIT,verifyResp);
                }
            }
        });

        tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener!=null){
                    mItemClickListener.onItemClick(holder.getAdapterPosition(),UP,verifyResp);
                }
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built from the adapter's context, and no request is sent unless the
                // user confirms.
                new XPopup.Builder(getContext()).asConfirm("提示", "确认删除?", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Stays null when requestType is outside 1 to 4; the null check below then
                        // skips the network call entirely.
                        Observable<BaseResp<Integer>> mBaseRespObservable = null;
                        switch (requestType){
                            case 1:
                                // The request runs on the IO scheduler, and results come back on
                                // the Android main thread, so the callbacks can show toasts and
                                // change the adapter.
                                mBaseRespObservable =  RetrofitUtils.getInstance().create().deleteProduct(verifyResp.id)
                                        .subscribeOn(Schedulers.io())         //请求在新的线程中执行
                                        .observeOn(AndroidSchedulers.mainThread());

                                break;
                            case 2:
                                mBaseRespObservable =  RetrofitUtils.getInstance().create().deleteProject(verifyResp.id)
                                        .subscribeOn(Schedulers.io())         //请求在新的线程中执行
                                        .observeOn(AndroidSchedulers.mainThread());
                                break;
                            case 3:
                                mBaseRespObservable =  RetrofitUtils.getInstance().create().deleteActivity(verifyResp.id)
                                        .subscribeOn(Schedulers.io())         //请求在新的线程中执行
                                        .observeOn(AndroidSchedulers.mainThread());
                                break;
                            case 4:
                                mBaseRespObservable =  RetrofitUtils.getInstance().create().deletePeripheral(verifyResp.id)
                                        .subscribeOn(Schedulers.io())         //请求在新的线程中执行
                                        .observeOn(AndroidSchedulers.mainThread());
                                break;


                        }
                        if (mBaseRespObservable!=null){
                            mBaseRespObservable.subscribe(new BaseObserver<BaseResp<Integer>>() {
                                @Override
                                public void onError(String error) {
                                    // Network or conversion failures reported by BaseObserver show
                                    // the same failure toast as a response whose code is
                                    // unsuccessful.
                                    ToastUtils.showShort("删除失败");
                                }

                                @Override
                                public void onNext(BaseResp<Integer> integerBaseResp) {
                                    // getCode() gives a boolean success flag; only a successful
                                    // response removes the row.
                                    if (integerBaseResp.getCode()){
                                        ToastUtils.showShort(isEn?"Delete Success":"删除成功");
                                        // The deleted item is removed from the list when the
                                        // response arrives. The update listener is called only
                                        // after the removal.
                                        remove(verifyResp);
                                        if (updateItemListener!=null){
                                            updateItemListener.onUpdate();
                                        }
                                    }else {
                                        ToastUtils.showShort("删除失败");
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                        }
                    }
                })
                        .show();

            }
        });
    }

    /**
     * At most one listener; it receives the edit and up taps, and with none set those taps are
     * ignored.
     */
    private ItemClickListener mItemClickListener;

    public void setItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * type is EDIT or UP, and position is the holder's adapter position at the time of the tap.
     */
    public interface ItemClickListener{
        public void onItemClick(int position,int type,VerifyResp verifyResp);
    }
    /**
     * Called after a successful delete has already removed the row, so the list it sees no longer
     * contains the item.
     */
    public interface UpdateItemListener{
        public void onUpdate();
    }


    /**
     * Public field with a setter; convert does not call it.
     */
    public OnCbxCheckedListener mOnCbxCheckedListener;

    public void setmOnCbxCheckedListener(OnCbxCheckedListener mOnCbxCheckedListener) {
        this.mOnCbxCheckedListener = mOnCbxCheckedListener;
    }

    public interface OnCbxCheckedListener{
        public void checded(VerifyResp product);
    }

}
