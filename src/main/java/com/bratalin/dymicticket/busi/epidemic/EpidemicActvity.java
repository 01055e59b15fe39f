/*
 * Shows epidemic-related submissions for review one at a time: it fetches a detail record for the
 * current audit type, shows the submitter's identity, image and OCR text, and lets the reviewer
 * approve or reject it. Each successful approve or reject call reloads the detail with id 0, so
 * the screen moves on to whatever record the server returns. The audit type comes from the
 * launching intent and, when changing is allowed, from a drop-down menu. setType switches the
 * titles and visible sections, while loadEpidemicDetail and the view model's events fill them.
 * mEpidemicDetail holds the record last shown and is read by the image preview and both review
 * actions.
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
import com.bratalin.dymicticket.databinding.ActivityEpidemicBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.epidemic.EpidemicDetail;
import com.bratalin.dymicticket.resp.epidemic.EpidemicRejectReason;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.EpidemicAuditRejectDialog;
import com.bratalin.dymicticket.weight.dialog.EpidemicChangeDropMenu;
import com.bratalin.dymicticket.weight.dialog.NumberInputDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EpidemicActvity extends BaseActivity<ActivityEpidemicBinding, EpidemicViewModel> {
    /**
     * Current audit type, handled as 1 to 4 by setType. It starts from the intent's "audit" extra
     * (default 1), is replaced by the drop-down selection, and is passed to every request and to
     * the OCR layout.
     */
    private int auditType;
    /**
     * From the intent's "canChange" extra (default true); only when true are the drop-down menu
     * built and the search row shown.
     */
    private boolean canChange;
    /**
     * Stays null when canChange is false, which makes the toolbar menu click do nothing and skips
     * attaching the selection listener.
     */
    private EpidemicChangeDropMenu epidemicChangeDropMenu;
    /**
     * Set in setDetailData and null until the first record arrives; it must be non-null before the
     * reject or approve flow runs, since both read its id.
     */
    private EpidemicDetail mEpidemicDetail;
    private boolean isSearch = false;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_epidemic;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.vaccine_audit);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Read before the menu and search setup below, since both depend on it.
        canChange = intent.getBooleanExtra("canChange", true);
        auditType = intent.getIntExtra("audit", 1);
        // The request runs on the io scheduler and its result is posted to the main thread, so the
        // detail views fill in after initData returns; id 0 is passed rather than a specific
        // record id.
        loadEpidemicDetail(auditType, 0);
        if (canChange) {
            tvMenu.setText(R.string.epidemic_change);
            binding.llSearch.setVisibility(View.VISIBLE);
            // The menu gets the starting type; its selection listener is attached further down,
            // and a selection resets the type, the sections and the data together.
            epidemicChangeDropMenu = new EpidemicChangeDropMenu(this, auditType);
        }
        setType(auditType);

        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (epidemicChangeDropMenu != null) {
                    // The popup is anchored below the toolbar and closes on an outside touch or
                    // the back key.
                    new XPopup.Builder(EpidemicActvity.this)
                            .atView(rlToolbar)
                            .popupPosition(PopupPosition.Bottom)
                            .autoDismiss(true)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(epidemicChangeDropMenu)
                            .show();
                }
            }
        });

        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview URL is the stored host prefix joined to the record's relative url,
                // the same way setDetailData loads the thumbnail.
                if (mEpidemicDetail != null) {
                    PreviewImageActivity.start(view.getContext(), MMKVUtil.getInstance().getString(MMKVUtil.host) + mEpidemicDetail.url);
                }
            }
        });

        binding.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A new dialog is built on each click with the current auditType; its choice
                // listener is set right after it is shown.
                EpidemicAuditRejectDialog dialog = new EpidemicAuditRejectDialog(EpidemicActvity.this, auditType);
                new XPopup.Builder(EpidemicActvity.this).autoFocusEditText(false)
                        .asCustom(dialog).show();

                dialog.setTipsChooseListener(new EpidemicAuditRejectDialog.TipsChooseListener() {
                    @Override
                    public void onChoose(EpidemicRejectReason reason, String title) {
                        HashMap<String, Object> map = new HashMap<>();
                        // A preset reason wins: its id goes as reject_id and any typed title is
                        // dropped. With no reason a non-empty title goes as remark, and with
                        // neither only status is sent.
                        if (reason != null) {
                            map.put("reject_id", reason.id);
                        } else if (!TextUtils.isEmpty(title)) {
                            map.put("remark", title);
                        }
                        // Status 4 is what this reject path sends; approve sends 2.
                        map.put("status", 4);
                        RetrofitUtils.getInstance().create().approveOrReject(auditType, mEpidemicDetail.id, map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseResp<EpidemicDetail>>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(String error) {
                                    }

                                    @Override
                                    public void onNext(BaseResp<EpidemicDetail> objectBaseResp) {
                                        // On success the detail is reloaded with id 0 to show the
                                        // record the server returns next; otherwise the server's
                                        // message is toasted and the current record stays.
                                        if (objectBaseResp.getCode()) {
                                            loadEpidemicDetail(auditType, 0);
                                        } else {
                                            ToastUtils.showShort(objectBaseResp.getMeg());
                                        }
                                    }
                                });
                    }
                });
            }
        });



        binding.approveReject.setOnClickListener(view -> {
            new XPopup.Builder(view.getContext())
                    .asConfirm(getString(R.string.tips), "确认审核通过？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Only type 4 with a null or empty test_at needs an extra value: the
                            // reviewer types a number first, which approve sends as nat_expire.
                            // Every other case approves at once with -1, which leaves nat_expire
                            // out.
                            if (auditType == 4 && TextUtils.isEmpty(mEpidemicDetail.test_at)) {
                                //说明是没有填写过 要先录入检测时间哦
                                NumberInputDialog mNumberInputDialog = new NumberInputDialog(EpidemicActvity.this, "核酸采集时间为空，请先输入核酸有效时间");
                                mNumberInputDialog.setConfirmListener(new NumberInputDialog.ConfirmListener() {
                                    @Override
                                    public void onInputCallBack(long num) {
                                        // The input dialog is closed before the request starts, so
                                        // it does not stay over the reloaded record.
                                        mNumberInputDialog.dismiss();
                                        approve(num);
                                    }
                                });
                                // The input dialog may take the whole screen and is not moved up
                                // when the keyboard opens.
                                new XPopup.Builder(EpidemicActvity.this)
                                        .dismissOnTouchOutside(true)
                                        .moveUpToKeyboard(false)
                                        .maxHeight(ScreenUtils.getScreenHeight())
                                        .maxWidth(ScreenUtils.getScreenWidth())
                                        .asCustom(mNumberInputDialog).show();
                            } else {
                                approve(-1L);
                            }
                        }
                    })
                    .show();


        });

        if (epidemicChangeDropMenu != null) {
            epidemicChangeDropMenu.setmOnSelectedListener(new EpidemicChangeDropMenu.OnSelectedListener() {
                @Override
                public void select(int type) {
                    auditType = type;
                    setType(type);
                    loadEpidemicDetail(auditType, 0);
                }
            });
        }
        binding.rySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EpidemicSearchActivity.start(EpidemicActvity.this, auditType);
            }
        });

        // A detail pushed by the view model goes through the same setDetailData as a fetched one.
        viewModel.uiChangeObservable.epidemicDetailEvent.observe(this, new Observer<EpidemicDetail>() {
            @Override
            public void onChanged(EpidemicDetail epidemicDetail) {
                setDetailData(epidemicDetail);
            }
        });

        viewModel.uiChangeObservable.areaEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String epidemicAreas) {
                // Empty or null area text leaves the previous area label in place.
                if (!TextUtils.isEmpty(epidemicAreas)) {
                    binding.route.area.setText(String.format(getString(R.string.ocr_route_area), epidemicAreas));
                }
            }
        });
    }

    /**
     * Sends status 2 for the shown record. A negative num leaves nat_expire out: approve(-1L)
     * sends {status=2}, while approve(72) sends {status=2, nat_expire=72}.
     */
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
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onNext(BaseResp<EpidemicDetail> objectBaseResp) {
                        // Same result handling as the reject path: reload on success, toast the
                        // server message otherwise.
                        if (objectBaseResp.getCode()) {
                            loadEpidemicDetail(auditType, 0);
                        } else {
                            ToastUtils.showShort(objectBaseResp.getMeg());
                        }
                    }
                });
    }

    private void setArea() {

    }


    /**
     * Called from both loadEpidemicDetail and the view model observer. A record whose real is null
     * still replaces mEpidemicDetail but leaves the previous views showing.
     */
    private void setDetailData(EpidemicDetail epidemicDetail) {
        mEpidemicDetail = epidemicDetail;
        if (epidemicDetail.real != null) {
            // pending_num is turned into text and formatted into the pending-count label.
            binding.tvCount.setText(String.format(getString(R.string.audit_pendding_count), String.valueOf(mEpidemicDetail.pending_num)));

            binding.lyContent.setVisibility(View.VISIBLE);
            binding.lyEpidemicUser.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvName.setText(String.format(getString(R.string.media_audit_media_nickname), mEpidemicDetail.real.name));
            binding.tvPhone.setText(String.format(getString(R.string.epidemic_audit_phone), mEpidemicDetail.real.phone));
            // TextUtil.getCardName turns card_type into the displayed card name, shown before the
            // card number.
            binding.tvCard.setText(String.format(getString(R.string.epidemic_auditcard), TextUtil.getCardName(mEpidemicDetail.real.card_type), mEpidemicDetail.real.card_num));
            GlideUtil.loadImage(MMKVUtil.getInstance().getString(MMKVUtil.host) + mEpidemicDetail.url, binding.ivPic);
            // setOcrData reads mEpidemicDetail, so it has to run after the assignment above.
            setOcrData();
        }
    }

    /**
     * Fills the OCR text, then a type-specific field: types 1 and 3 put departure in the route
     * block, type 4 puts test_at in the hesuan block, and type 2 adds nothing.
     */
    private void setOcrData() {

        binding.tvOcr.setText(mEpidemicDetail.raw_content);
        switch (auditType) {
            case 3:
            case 1:
                binding.route.startLocation.setText(String.format(getString(R.string.ocr_route_start), mEpidemicDetail.departure));
                break;
            case 4:
                // A null or empty test_at is shown as a blank value rather than the text "null".
                binding.hesuan.routeGetTime.setText(String.format(getString(R.string.ocr_hesuan_time2), TextUtils.isEmpty(mEpidemicDetail.test_at) ? "" : mEpidemicDetail.test_at));
                break;
        }

    }

    /**
     * Types 1 and 3 show the route block, type 4 the hesuan block, and type 2 neither; any other
     * value changes nothing and keeps the previous titles and sections.
     */
    private void setType(int type) {
        switch (type) {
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
     * Fetches a detail for type and id. A usable response needs the success flag plus non-null
     * data and data.real; then the three sections are shown and filled. Anything else toasts that
     * nothing is waiting for review and hides them.
     */
    private void loadEpidemicDetail(int type, int id) {
        RetrofitUtils.getInstance().create()
                .getEpidemicDetail(type, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<EpidemicDetail>>() {
                    @Override
                    public void onError(String error) {
                        // A failed request only shows a toast with the error and leaves the
                        // current views as they are.
                        ToastUtils.showShort(String.format("获取审核详情；%s", error));
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResp<EpidemicDetail> resBaseResp) {
                        if (resBaseResp.getCode() && resBaseResp.data != null && resBaseResp.data.real != null) {
                            binding.lyContent.setVisibility(View.VISIBLE);
                            binding.llBottom.setVisibility(View.VISIBLE);
                            binding.lyEpidemicUser.setVisibility(View.VISIBLE);

                            setDetailData(resBaseResp.data);
                            // Only types 1 and 3 ask the view model for areas; its areaEvent
                            // observer writes them into the route block.
                            if (auditType == 3 || auditType == 1) {
                                viewModel.getEpidemicArea();
                            }

                        } else {
                            ToastUtils.showShort("没有待审核资料");
                            binding.lyContent.setVisibility(View.GONE);
                            binding.llBottom.setVisibility(View.GONE);
                            binding.lyEpidemicUser.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Packs the launch extras; initData reads canChange and audit from them.
     */
    public static void start(Context mContext, boolean canChange, int status, int audit_type, int id) {
        Intent intent = new Intent(mContext, EpidemicActvity.class);
        intent.putExtra("canChange", canChange);
        intent.putExtra("status", status);
        intent.putExtra("audit", audit_type);
        intent.putExtra("mId", id);
        mContext.startActivity(intent);
    }
}
