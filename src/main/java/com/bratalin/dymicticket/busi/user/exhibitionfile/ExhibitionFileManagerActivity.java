/*
 * Exhibitor information screen that picks a current exhibitor and shows its logo, name, code,
 * counts and live status, plus entry rows to product, project, activity and live management.
 * initData reads role flags from MMKV and decides between admin mode and exhibitor mode. initEnter
 * then shows rows by admin flag, and requestExhibitorList loads the exhibitors, makes the first
 * one current, fills the header and starts both the detail request (requestCount) and the
 * permission request (initExhibitorPermission). Picking another exhibitor in the bottom dialog
 * replaces the current one and repeats those two requests. initEnter must run before the list
 * request, because the isExhibitors flag it sets decides whether the permission query runs at all.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityExhibitionFileManagerBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.ExhibitorPermissionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.ExhibitionChangeBottomDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 档案管理
 */
public class ExhibitionFileManagerActivity extends BaseActivity<ActivityExhibitionFileManagerBinding, BaseViewModel> {


    /**
     * These are passed as the "type" extra to ExhibitorManagerEntranceFunctionActivity by
     * startIndex.
     */
    public static final int FILE_INDEX = 1;
    public static final int ACTIVITY_INDEX = 2;
    public static final int PROJECT_INDEX = 3;


    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Exhibitor Information", "展商资料管理");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibition_file_manager;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * White status bar for this screen.
     */
    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * The currently selected exhibitor. It is null until the list loads, or when the list is
     * empty, and while it is null the entry and live row clicks do nothing.
     */
    private ExhibitionResp ExhibitionResp1;
    /**
     * The page sent with the admin list query; nothing here changes it from 1.
     */
    private int page = 1;
    /**
     * True when any of the three admin flags is set; it picks the list query and is handed to the
     * switch dialog.
     */
    private boolean isAdmin = false;
    /**
     * True only for an exhibitor with no admin flags; only then does initExhibitorPermission query
     * the server.
     */
    private boolean isExhibitors = false;
    private boolean isExhibitor;
    private boolean productAdmin;
    private boolean projectAdmin;
    private boolean activityAdmin;

    /**
     * Admins get one row for each admin flag they hold, and the live row is hidden. Rows for flags
     * they lack are not touched, so they keep their layout visibility. For non-admins no row is
     * changed here; visibility comes later from the permission response.
     */
    private void initEnter() {
        if (productAdmin || projectAdmin || activityAdmin) {
            isExhibitors = false;
            binding.rlLiving.setVisibility(View.GONE);
            if (productAdmin) {
                binding.rlProduct.setVisibility(View.VISIBLE);
            }
            if (projectAdmin) {
                binding.rlProject.setVisibility(View.VISIBLE);
            }
            if (activityAdmin) {
                binding.rlActivity.setVisibility(View.VISIBLE);
            }
        } else {
            if (isExhibitor) {
                isExhibitors = true;
            }

        }

        // The live row opens live management for the current exhibitor id, and a click before the
        // list has loaded is ignored.
        binding.rlLiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ExhibitionResp1 != null) {
                    LivingManagerActivity.start(v.getContext(), ExhibitionResp1.id);
                }
            }
        });
    }


    /**
     * Runs after each change of the current exhibitor, because the visibility rules depend on that
     * exhibitor's type.
     */
    private void initExhibitorPermission() {

        if (isExhibitors) {
            RetrofitUtils.getInstance()
                    .create()
                    .queryExhibitorPerm()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<List<ExhibitorPermissionResp>>>() {

                        @Override
                        public void onError(String error) {
                            ToastUtils.showShort(error);

                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(BaseResp<List<ExhibitorPermissionResp>> listBaseResp) {

                            // Each permission entry's id picks a row: 1 product, 2 project, 3
                            // activity, 4 live, and other ids are ignored. A row is shown when the
                            // exhibitor's type is 1 and tob_status is 1, or type is 2 and
                            // toc_status is 1, and hidden otherwise. For example, type 2 with
                            // tob_status 1 and toc_status 0 hides the row. With no current
                            // exhibitor the rows are left as they were.
                            if (listBaseResp.getCode()) {
                                for (int i = 0; i < listBaseResp.data.size(); i++) {
                                    ExhibitorPermissionResp listBeen = listBaseResp.data.get(i);
                                    boolean tobOpen = listBeen.tob_status == 1;
                                    boolean tpcOpen = listBeen.toc_status == 1;
                                    if (listBeen.id == 1) {
                                        if (ExhibitionResp1 != null) {
                                            if (ExhibitionResp1.type == 1 && tobOpen)
                                                binding.rlProduct.setVisibility(View.VISIBLE);
                                            else if (ExhibitionResp1.type == 2 && tpcOpen)
                                                binding.rlProduct.setVisibility(View.VISIBLE);
                                            else
                                                binding.rlProduct.setVisibility(View.GONE);
                                        }
                                    } else if (listBeen.id == 2) {
                                        if (ExhibitionResp1 != null) {
                                            if (ExhibitionResp1.type == 1 && tobOpen)
                                                binding.rlProject.setVisibility(View.VISIBLE);
                                            else if (ExhibitionResp1.type == 2 && tpcOpen)
                                                binding.rlProject.setVisibility(View.VISIBLE);
                                            else
                                                binding.rlProject.setVisibility(View.GONE);
                                        }
                                    } else if (listBeen.id == 3) {
                                        if (ExhibitionResp1 != null) {
                                            if (ExhibitionResp1.type == 1 && tobOpen)
                                                binding.rlActivity.setVisibility(View.VISIBLE);
                                            else if (ExhibitionResp1.type == 2 && tpcOpen)
                                                binding.rlActivity.setVisibility(View.VISIBLE);
                                            else
                                                binding.rlActivity.setVisibility(View.GONE);
                                        }
                                    } else if (listBeen.id == 4) {
                                        if (ExhibitionResp1 != null) {
                                            if (ExhibitionResp1.type == 1 && tobOpen)
                                                binding.rlLiving.setVisibility(View.VISIBLE);
                                            else if (ExhibitionResp1.type == 2 && tpcOpen)
                                                binding.rlLiving.setVisibility(View.VISIBLE);
                                            else
                                                binding.rlLiving.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    });


        }

    }

    @Override
    public void initData() {
        super.initData();
        // Role flags come from MMKV and are read before initEnter and requestExhibitorList, which
        // both depend on them.
        isExhibitor = MMKVUtil.getInstance().getBoolean(MMKVUtil.is_exhibitor);
        productAdmin = MMKVUtil.getInstance().getBoolean(MMKVUtil.productAdmin);
        projectAdmin = MMKVUtil.getInstance().getBoolean(MMKVUtil.projectAdmin);
        activityAdmin = MMKVUtil.getInstance().getBoolean(MMKVUtil.activityAdmin);
        if (productAdmin || projectAdmin || activityAdmin) {
            isAdmin = true;
        } else {
            if (isExhibitor) {
                isAdmin = false;
            }
        }

        initEnter();
        requestExhibitorList();
        // Each entry row forwards its index constant through startIndex, which does nothing until
        // an exhibitor is selected.
        binding.rlProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIndex(FILE_INDEX);
            }
        });
        binding.rlActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIndex(PROJECT_INDEX);
            }
        });
        binding.rlProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIndex(ACTIVITY_INDEX);
            }
        });
    }

    /**
     * Opens the function screen with the chosen index as "type" and the current exhibitor's id as
     * "exhibitorId".
     */
    private void startIndex(int index) {
        if (ExhibitionResp1 != null) {
            Intent intent = new Intent(ExhibitionFileManagerActivity.this, ExhibitorManagerEntranceFunctionActivity.class);
            intent.putExtra("type", index);
            intent.putExtra("exhibitorId", ExhibitionResp1.id);
            startActivity(intent);
        }

    }

    /**
     * The spinner shown here is dismissed by onError or onCompleted. Admins query the general
     * exhibition list with page size "500" and empty filters, and everyone else uses
     * queryUserExhibitor.
     */
    private void requestExhibitorList() {
        LoadingUtil.show(this);
        Observable<BaseResp<PageResp<List<ExhibitionResp>>>> observable;
        if (isAdmin) {
            observable = RetrofitUtils.getInstance()
                    .create()
                    .queryExhibitionList(String.valueOf(page), "500", "", "", "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        } else {
            observable = RetrofitUtils.getInstance()
                    .create()
                    .queryUserExhibitor("1", "450")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }
        // Both queries deliver the same paged response type, so one observer handles either
        // branch.
        observable.subscribe(new BaseObserver<BaseResp<PageResp<List<ExhibitionResp>>>>() {

            @Override
            public void onError(String error) {
                LoadingUtil.dismiss();

            }

            @Override
            public void onCompleted() {
                LoadingUtil.dismiss();
            }

            @Override
            public void onNext(BaseResp<PageResp<List<ExhibitionResp>>> listBaseResp) {

                if (listBaseResp.getCode()) {

                    Log.i(TAG, "onNext:===================== " + new Gson().toJson(listBaseResp.data.list));
                    // With exactly one exhibitor there is nothing to switch to, so the switch
                    // label is hidden.
                    if (listBaseResp.data.list.size() == 1) {
                        binding.tvSwitch.setVisibility(View.GONE);
                    }
                    // The first entry becomes the current exhibitor, or null for an empty list,
                    // which leads to the load-failed toast below.
                    ExhibitionResp1 = listBaseResp.data.list.isEmpty() ? null : listBaseResp.data.list.get(0);
                    initExhibitorPermission();
                    if (ExhibitionResp1 != null) {
                        // The header is filled at once from the list entry, and requestCount then
                        // overwrites it with the detail response, which also prefixes the code
                        // with BtoB or BtoC.
                        requestCount(ExhibitionResp1.id);
                        GlideUtil.loadImageBorder(
                                ExhibitionResp1.logo,
                                binding.ivPicture,
                                4
                        );
                        binding.tvExhibitorName.setText(MMKVUtil.getInstance().isEn() ? ExhibitionResp1.name_en : ExhibitionResp1.name_zh);
                        binding.tvExhibitorCode.setText(ExhibitionResp1.code);
                        binding.tvACount.setText(String.format("%s", ExhibitionResp1.activity_num));
                        binding.tvSCount.setText(String.format("%s", ExhibitionResp1.project_num));
                        binding.tvMCount.setText(String.format("%s", ExhibitionResp1.product_num));
                        // is_live of 1 shows the "living" text in the current language, and any
                        // other value shows the paused text.
                        binding.tvLive.setText(ExhibitionResp1.is_live == 1 ? MMKVUtil.getInstance().isEn() ? "Living" : "正在直播" : MMKVUtil.getInstance().isEn() ? "No" : "暂停直播");

                        // The switch dialog gets the full list from this response and isAdmin. The
                        // click handler is set only when the list is not empty, and it is set
                        // again on every reload.
                        binding.rlExhibitor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ExhibitionChangeBottomDialog exhibitionChangeBottomDialog = new ExhibitionChangeBottomDialog(v.getContext(), listBaseResp.data.list, isAdmin);
                                new XPopup.Builder(v.getContext())
                                        .asCustom(exhibitionChangeBottomDialog)
                                        .show();
                                exhibitionChangeBottomDialog.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        exhibitionChangeBottomDialog.dismiss();
                                        // The tapped item becomes current, then its details and
                                        // its permissions are requested again so the header and
                                        // rows match it.
                                        ExhibitionResp1 = (ExhibitionResp) adapter.getData().get(position);
                                        requestCount(ExhibitionResp1.id);
                                        initExhibitorPermission();
                                    }
                                });

                            }
                        });
                    } else {
                        ToastUtils.showShort("数据加载失败！");
                    }
                }
            }
        });

    }

    /**
     * Fetches one exhibitor's details by id and refills the header; errors are ignored, so the
     * previous header stays on failure.
     */
    private void requestCount(int id) {
        RetrofitUtils.getInstance().create().queryExhibitionShowDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ExhibitionResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onNext(BaseResp<ExhibitionResp> mExhibitionDetailRespBaseResp) {
                        if (mExhibitionDetailRespBaseResp.getCode()) {
                            ExhibitionResp data = mExhibitionDetailRespBaseResp.data;
                            GlideUtil.loadImageBorder(
                                    data.logo,
                                    binding.ivPicture,
                                    4
                            );
                            binding.tvExhibitorName.setText(MMKVUtil.getInstance().translate(data.name_en, data.name_zh));
                            // Type 1 shows the code as "BtoB  " plus the code, and any other type
                            // as "BtoC  " plus the code.
                            binding.tvExhibitorCode.setText(data.type == 1 ? "BtoB  " + data.code : "BtoC  " + data.code);
                            binding.tvACount.setText(String.format("%s", data.activity_num));
                            binding.tvSCount.setText(String.format("%s", data.project_num));
                            binding.tvMCount.setText(String.format("%s", data.product_num));
                            binding.tvLive.setText(data.is_live == 1 ? MMKVUtil.getInstance().isEn() ? "Living" : "正在直播" : MMKVUtil.getInstance().isEn() ? "No" : "暂停直播");
                        }
                    }
                });
    }
}
