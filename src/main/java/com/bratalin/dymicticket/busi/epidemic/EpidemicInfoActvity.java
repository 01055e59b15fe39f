/*
 * Shows one audit record passed in through an Intent and lets the reviewer approve or reject it.
 * start packs the record and an audit type into the Intent, and initData reads them back. initData
 * then fills the views through setDetailData and setType, and wires the image preview, reject and
 * approve buttons. Both decisions call approveOrReject with status 4 or 2. On success
 * loadEpidemicDetail fetches the record again, posts it on EventBus, replaces mEpidemicDetail and
 * redraws. mEpidemicDetail and auditType are the state every click handler and network callback
 * reads.
 */
package com.bratalin.dymicticket.busi.epidemic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ScreenUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.media.PreviewImageActivity;
import com.bratalin.dymicticket.databinding.ActivityEpidemicInfoBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.epidemic.EpidemicDetail;
import com.bratalin.dymicticket.resp.epidemic.EpidemicRejectReason;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.EpidemicAuditRejectDialog;
import com.bratalin.dymicticket.weight.dialog.NumberInputDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EpidemicInfoActvity extends BaseActivity<ActivityEpidemicInfoBinding, EpidemicViewModel> {
    /**
     * The record on screen, replaced after each successful reload. If the Intent lacks it,
     * initData returns before any listener is attached, so no click handler can run against null.
     */
    private EpidemicDetail mEpidemicDetail;
    private boolean canChange;
    /**
     * Copies of the record's status and id, refreshed from mEpidemicDetail on every setDetailData
     * call.
     */
    private int status;
    private int id;
    /**
     * Read once from the Intent, defaulting to 1. It selects the visible panel and the OCR fields,
     * and it is sent with every server call and to the reject dialog.
     */
    private int auditType;

    private boolean isSearch = false;

    /**
     * The record must be Serializable because initData reads it back with getSerializableExtra.
     * The keys "data" and "audit" must match the ones read there.
     */
    public static void start(Context mContext, EpidemicDetail epidemicDetail, int audit_type) {
        Intent intent = new Intent(mContext, EpidemicInfoActvity.class);
        intent.putExtra("data", epidemicDetail);
        intent.putExtra("audit", audit_type);
        mContext.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_epidemic_info;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.vaccine_audit);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        mEpidemicDetail = (EpidemicDetail) intent.getSerializableExtra("data");
        // Returning here leaves the layout in its default state with no buttons wired and no
        // LiveData observed.
        if (mEpidemicDetail == null) {
            ToastUtils.showShort("数据异常");
            return;
        }
        status = mEpidemicDetail.status;
        id = mEpidemicDetail.id;
        auditType = intent.getIntExtra("audit", 1);

        // setDetailData runs before setType, but the two touch separate views. setDetailData fills
        // the OCR text, and setType only picks which sub-panel is shown.
        setDetailData();
        // The area is requested only for types 1 and 3, the types whose route panel setType makes
        // visible. The result arrives later through areaEvent.
        if (auditType == 3 || auditType == 1) {
            viewModel.getEpidemicArea();
        }
        setType(auditType);

        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview URL is the stored host string concatenated directly with the
                // record's relative url, with no separator added. setDetailData builds the same
                // URL for the thumbnail.
                if (mEpidemicDetail != null)
                    PreviewImageActivity.start(v.getContext(), MMKVUtil.getInstance()
                            .getString(MMKVUtil.host) + mEpidemicDetail.url);
            }
        });

        binding.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EpidemicAuditRejectDialog dialog = new EpidemicAuditRejectDialog(EpidemicInfoActvity.this, auditType);
                new XPopup.Builder(EpidemicInfoActvity.this)
                        .autoFocusEditText(false)
                        .asCustom(dialog)
                        .show();
                // The listener is attached after show(). The callback fires only when the user
                // chooses, so it is already in place by then.
                dialog.setTipsChooseListener(new EpidemicAuditRejectDialog.TipsChooseListener() {
                    @Override
                    public void onChoose(EpidemicRejectReason reason, String title) {
                        HashMap<String, Object> map = new HashMap<>();
                        // A preset reason takes precedence: its id is sent and any typed text is
                        // dropped. Without a reason, the typed text is sent as remark. If the text
                        // is empty, only the status goes out.
                        if (reason != null) {
                            map.put("reject_id", reason.id);
                        } else {
                            if (!TextUtils.isEmpty(title))
                                map.put("remark", title);
                        }
                        // Status 4 is the rejection value. After reload, setDetailData treats it
                        // as neither 0, 1, 2 nor 3, so it shows the reject icon with the remark.
                        map.put("status", 4);
                        RetrofitUtils.getInstance().create().approveOrReject(auditType, mEpidemicDetail.id, map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseResp<EpidemicDetail>>() {
                                    @Override
                                    public void onNext(BaseResp<EpidemicDetail> objectBaseResp) {
                                        // getCode() true means the server accepted the change, and
                                        // the record is reloaded to show its new status. Otherwise
                                        // the server's message is shown. onError is empty, so
                                        // transport failures give no feedback.
                                        if (objectBaseResp.getCode()) {
                                            loadEpidemicDetail(auditType, mEpidemicDetail.id);
                                        } else {
                                            ToastUtils.showShort(objectBaseResp.getMeg());
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(String error) {

                                    }
                                });
                    }
                });
            }
        });

        binding.approveReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .asConfirm(getString(R.string.tips), "确认审核通过？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Only audit type 4 needs a nucleic-acid collection time. When
                                // test_at is empty, the reviewer must enter a number first, and
                                // approve sends it as nat_expire.
                                if (auditType == 4 && TextUtils.isEmpty(mEpidemicDetail.test_at)) {
                                    NumberInputDialog mNumberInputDialog = new NumberInputDialog(EpidemicInfoActvity.this, "核酸采集时间为空，请先输入核酸有效时间");
                                    mNumberInputDialog.setConfirmListener(new NumberInputDialog.ConfirmListener() {
                                        @Override
                                        public void onInputCallBack(long num) {
                                            // The input dialog is closed before the request is
                                            // sent, so a second confirm on the same dialog cannot
                                            // fire another approval.
                                            mNumberInputDialog.dismiss();
                                            approve(num);
                                        }
                                    });
                                    new XPopup.Builder(EpidemicInfoActvity.this)
                                            .dismissOnTouchOutside(true)
                                            .moveUpToKeyboard(false)
                                            .maxHeight(ScreenUtils.getScreenHeight())
                                            .maxWidth(ScreenUtils.getScreenWidth())
                                            .asCustom(mNumberInputDialog)
                                            .show();
                                } else {
                                    // Passing -1 makes approve leave nat_expire out of the
                                    // request.
                                    approve(-1);
                                }
                            }
                        })
                        .show();
            }
        });

        // The emitted value is ignored. The redraw reads mEpidemicDetail, so this only shows new
        // data if that field was replaced elsewhere.
        viewModel.uiChangeObservable.epidemicDetailEvent.observe(this, new Observer<EpidemicDetail>() {
            @Override
            public void onChanged(EpidemicDetail epidemicDetail) {
                setDetailData();
            }
        });

        viewModel.uiChangeObservable.areaEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String epidemicAreas) {
                // An empty area string leaves the route area label at its layout default instead
                // of a formatted empty value.
                if (!TextUtils.isEmpty(epidemicAreas)) {
                    binding.route.area.setText(String.format(getString(R.string.ocr_route_area), epidemicAreas));
                }
            }
        });
    }

    // num of -1 means no nucleic acid expiry is sent
    private void approve(long num) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", 2);
        if (num > -1) {
            map.put("nat_expire", num);
        }
        RetrofitUtils.getInstance().create().approveOrReject(auditType, mEpidemicDetail.id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<EpidemicDetail>>() {
                    @Override
                    public void onNext(BaseResp<EpidemicDetail> objectBaseResp) {
                        if (objectBaseResp.getCode()) {
                            loadEpidemicDetail(auditType, mEpidemicDetail.id);
                        } else {
                            ToastUtils.showShort(objectBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * Nothing changes when the record has no real-name part, so a reload must check real before
     * calling this. Status drives the bottom area. For 0, 1 and 3 the status row is hidden and the
     * action bar shown. For 2 the approve icon is shown with no reason. Any other value shows the
     * reject icon with "reason: remark". Example: status 3 first makes the status row visible (3 >
     * 1), then the else branch hides it again.
     */
    private void setDetailData() {
        id = mEpidemicDetail.id;
        status = mEpidemicDetail.status;
        if (mEpidemicDetail.real != null) {
            binding.lyContent.setVisibility(View.VISIBLE);
            binding.lyEpidemicUser.setVisibility(View.VISIBLE);
            binding.lyEpidemicStatus.setVisibility(status > 1 ? View.VISIBLE : View.GONE);
            binding.tvStatus.setText(TextUtil.getEpidemicStatus(status));
            if (status != 0 && status != 1 && status != 3) {
                binding.lyEpidemicStatus.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.GONE);
                if (status == 2) {
                    binding.ivStatus.setImageResource(R.drawable.icon_epidemic_approve);
                    binding.tvReason.setVisibility(View.GONE);
                } else {
                    binding.ivStatus.setImageResource(R.drawable.icon_epidemic_reject);
                    binding.tvReason.setVisibility(View.VISIBLE);
                    binding.tvReason.setText(String.format(getString(R.string.reject_reason), mEpidemicDetail.remark));
                }
            } else {
                binding.lyEpidemicStatus.setVisibility(View.GONE);
                binding.llBottom.setVisibility(View.VISIBLE);
            }
            binding.tvName.setText(String.format(getString(R.string.media_audit_media_nickname), mEpidemicDetail.real.name));
            binding.tvPhone.setText(String.format(getString(R.string.epidemic_audit_phone), mEpidemicDetail.real.phone));
            // The card line combines the display name mapped from card_type with the raw card
            // number.
            binding.tvCard.setText(String.format(getString(R.string.epidemic_auditcard), TextUtil.getCardName(mEpidemicDetail.real.card_type), mEpidemicDetail.real.card_num));

            GlideUtil.loadImage(MMKVUtil.getInstance().getString(MMKVUtil.host) + mEpidemicDetail.url, binding.ivPic);
            setOcrData();
        }
    }

    private void setOcrData() {
        // The raw OCR text is always set. The type-specific fields follow. Type 2 and any unknown
        // type set no extra field.
        binding.tvOcr.setText(mEpidemicDetail.raw_content);
        switch (auditType) {
            case 1:
            case 3:
                binding.route.startLocation.setText(String.format(getString(R.string.ocr_route_start), mEpidemicDetail.departure));
                break;
            case 4:
                binding.hesuan.routeGetTime.setText(String.format(getString(R.string.ocr_hesuan_time2), mEpidemicDetail.test_at));
                break;
        }
    }


    /**
     * Only the title, type label and the choice between the route and nucleic-acid panels change
     * here. An unlisted type leaves all of them as the layout defines.
     */
    private void setType(int auditType) {
        switch (auditType) {
            case 1:
                tvTitle.setText(R.string.vaccine_audit);
                binding.tvType.setText(R.string.vaccine_prove);
                binding.route.getRoot().setVisibility(View.VISIBLE);
                binding.hesuan.getRoot().setVisibility(View.GONE);
                break;
            case 2:
                tvTitle.setText(R.string.sui_code_audit);
                binding.tvType.setText(R.string.shanghai_sui_code);
                binding.route.getRoot().setVisibility(View.GONE);
                binding.hesuan.getRoot().setVisibility(View.GONE);
                break;
            case 3:
                tvTitle.setText(R.string.route_card_audit);
                binding.tvType.setText(R.string.datasoure_route);
                binding.route.getRoot().setVisibility(View.VISIBLE);
                binding.hesuan.getRoot().setVisibility(View.GONE);
                break;
            case 4:
                tvTitle.setText(R.string.hesuan_audit);
                binding.tvType.setText(R.string.shanghai_hesuan);
                binding.route.getRoot().setVisibility(View.GONE);
                binding.hesuan.getRoot().setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Reloads one record after an approve or reject.
     */
    private void loadEpidemicDetail(int audit_type, int id) {
        // Called only after a successful approve or reject, with the same audit type and id that
        // were just sent.
        RetrofitUtils.getInstance().create()
                .getEpidemicDetail(audit_type, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<EpidemicDetail>>() {
                    @Override
                    public void onError(String error) {
                        // Only this request reports transport errors. The approve and reject
                        // requests stay silent on failure.
                        ToastUtils.showShort(String.format("获取审核详情；%s", error));
                    }

                    @Override
                    public void onNext(BaseResp<EpidemicDetail> resBaseResp) {
                        // All three checks must pass: success code, non-null data, and non-null
                        // data.real. That is the condition setDetailData needs in order to draw
                        // anything.
                        if (resBaseResp.getCode() && resBaseResp.data != null && resBaseResp.data.real != null) {
                            // The fresh record is broadcast under REFRESH_AUDIT before this screen
                            // updates, so other subscribers receive the same data.
                            EventBus.getDefault().post(new BaseEventWrapper(EventConstant.REFRESH_AUDIT, resBaseResp.data));
                            // Every section is first made visible, undoing an earlier "nothing to
                            // audit" result. setDetailData then hides the status row or action bar
                            // as the new status requires.
                            binding.lyEpidemicStatus.setVisibility(View.VISIBLE);
                            binding.lyContent.setVisibility(View.VISIBLE);
                            binding.llBottom.setVisibility(View.VISIBLE);
                            binding.lyEpidemicUser.setVisibility(View.VISIBLE);
                            mEpidemicDetail = resBaseResp.data;
                            setDetailData();
                        } else {
                            // mEpidemicDetail keeps the old record here, but every content section
                            // is hidden, so the stale data is not shown.
                            ToastUtils.showShort("没有待审核资料");
                            binding.lyEpidemicStatus.setVisibility(View.GONE);
                            binding.lyContent.setVisibility(View.GONE);
                            binding.llBottom.setVisibility(View.GONE);
                            binding.lyEpidemicUser.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

}
