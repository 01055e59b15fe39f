/*
 * Shows the admin's first exhibitor as a summary card with four content counts, and opens a
 * management screen for each content category. initData reads four permission flags to hide
 * category rows and gives each row a category number (product 1, project 2, activity 3, peripheral
 * 4) that startIndex forwards. It then requests a page of exhibitions and keeps the first one in
 * mExhibitionResp. setData fills the card from that entry and calls requestCount, which fetches
 * the detail record by id and redraws the card. The switch button opens ChangeExhibitorActivity
 * with the current exhibitor, and a type-4001 event that carries an ExhibitionResp replaces the
 * exhibitor and refills the card.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.user.exhibitionfile.change.ChangeExhibitorActivity;
import com.bratalin.dymicticket.databinding.ActivityAdminExhibitionFileManagerBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description：展商资料管理
 */
public class ExhibitorAdminFileManagerActivity extends BaseActivity<ActivityAdminExhibitionFileManagerBinding, BaseViewModel> {


    /**
     * Exhibitor shown on the card. It stays null until the list request returns a non-empty page
     * or a 4001 event arrives, and while it is null the category rows do nothing when tapped.
     */
    private ExhibitionResp mExhibitionResp;

    /**
     * Permission flags filled once in initData. Each false flag hides its category row, so that
     * category cannot be opened from this screen.
     */
    private boolean productAdmin;
    private boolean projectAdmin;
    private boolean peripheralAdmin;
    private boolean activityAdmin;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_admin_exhibition_file_manager;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Exhibitor Information", "展商资料管理");
    }

    @Override
    public void initData() {
        super.initData();
        productAdmin = MMKVUtil.getInstance().getBoolean(MMKVUtil.productAdmin);
        projectAdmin = MMKVUtil.getInstance().getBoolean(MMKVUtil.projectAdmin);
        peripheralAdmin = MMKVUtil.getInstance().getBoolean(MMKVUtil.peripheralAdmin);
        activityAdmin = MMKVUtil.getInstance().getBoolean(MMKVUtil.activityAdmin);
        if (!productAdmin) {
            binding.rlProduct.setVisibility(View.GONE);
        }
        if (!projectAdmin) {
            binding.rlProject.setVisibility(View.GONE);
        }
        if (!peripheralAdmin) {
            binding.rlPeripheral.setVisibility(View.GONE);
        }
        if (!activityAdmin) {
            binding.rlActivity.setVisibility(View.GONE);
        }
        // The row-to-number mapping here is the "type" that ExhibitorCheckFragment uses to pick
        // its query and update endpoints: 1 is products, 2 projects, 3 activities and 4
        // peripherals.
        binding.rlProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIndex(1);
            }
        });


        binding.rlPeripheral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIndex(4);
            }
        });

        binding.rlActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIndex(3);
            }
        });

        binding.rlProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIndex(2);
            }
        });

        // Passes mExhibitionResp as it stands at the moment of the click, which is null if the
        // list has not loaded yet.
        binding.tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExhibitorAdminFileManagerActivity.this, ChangeExhibitorActivity.class);
                intent.putExtra("exhibitor", mExhibitionResp);
                startActivity(intent);
            }
        });


        // The loading indicator is shown before the request and dismissed in onError or
        // onCompleted, so it also closes when the request fails.
        LoadingUtil.show(this);
        // Only the first entry of the returned page is used. The list size is read only to decide
        // whether switching is offered.
        RetrofitUtils.getInstance().create().queryExhibitionList("1", "2", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<ExhibitionResp>>>>() {
                    @Override
                    public void onError(String error) {
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<ExhibitionResp>>> pageRespBaseResp) {
                        if (pageRespBaseResp.getCode()) {
                            List<ExhibitionResp> list = pageRespBaseResp.data.list;
                            if (list != null && list.size() > 0) {
                                // With exactly one exhibition there is nothing to switch to, so
                                // the switch button is hidden. With two or more it stays visible.
                                if (list.size() == 1) {
                                    binding.tvSwitch.setVisibility(View.GONE);
                                }
                                mExhibitionResp = list.get(0);
                                setData();
                            }
                        }
                    }
                });
    }

    /**
     * Does nothing until an exhibitor is known. It sets the static isAdmin flag on the target
     * class before starting it, and this class never clears that flag.
     */
    private void startIndex(int type) {
        if (mExhibitionResp != null) {
            Intent intent = new Intent(ExhibitorAdminFileManagerActivity.this, ExhibitorManagerEntranceFunctionActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("exhibitorId", mExhibitionResp.id);
            ExhibitorManagerEntranceFunctionActivity.isAdmin = true;
            startActivity(intent);
        }
    }

    private void setData() {
        // Fills the card straight away from the list entry so it is not blank while requestCount
        // runs. The detail response then overwrites the same views.
        GlideUtil.loadImage(mExhibitionResp.logo, binding.ivPicture, 4);
        binding.tvExhibitorName.setText(MMKVUtil.getInstance().isEn() ? mExhibitionResp.name_en : mExhibitionResp.name_zh);
        binding.tvExhibitorCode.setText(mExhibitionResp.code);
        // String.format with %s turns the count into text. If an int were passed to setText
        // directly, setText would treat it as a resource id.
        binding.tvACount.setText(String.format("%s", mExhibitionResp.activity_num));
        binding.tvSCount.setText(String.format("%s", mExhibitionResp.project_num));
        binding.tvMCount.setText(String.format("%s", mExhibitionResp.product_num));
        binding.tvPCount.setText(String.format("%s", mExhibitionResp.merch_num));
        requestCount(mExhibitionResp.id);
    }

    /**
     * Errors and completion are ignored here, so if this request fails the card keeps the values
     * setData wrote.
     */
    private void requestCount(int id) {
        RetrofitUtils.getInstance().create().queryExhibitionShowDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ExhibitionResp>>() {
                    @Override
                    public void onNext(BaseResp<ExhibitionResp> mExhibitionDetailRespBaseResp) {
                        if (mExhibitionDetailRespBaseResp.getCode()) {
                            ExhibitionResp data = mExhibitionDetailRespBaseResp.data;
                            GlideUtil.loadImage(data.logo, binding.ivPicture, 4);
                            binding.tvExhibitorName.setText(MMKVUtil.getInstance().translate(data.name_en, data.name_zh));
                            // Prefixes the code with the exhibitor type. For example, type 1 with
                            // code "A12" shows "BtoB  A12", and any other type shows "BtoC  A12".
                            binding.tvExhibitorCode.setText((data.type == 1 ? "BtoB  " : "BtoC  ") + data.code);
                            binding.tvACount.setText(String.format("%s", data.activity_num));
                            binding.tvSCount.setText(String.format("%s", data.project_num));
                            binding.tvMCount.setText(String.format("%s", data.product_num));
                            binding.tvPCount.setText(String.format("%s", data.merch_num));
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
     * Runs on the main thread because it writes to views. It ignores every event except type 4001
     * with a non-null ExhibitionResp value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(BaseEventWrapper baseEventWrapper) {
        int type = baseEventWrapper.type;
        if (type == 4001 && baseEventWrapper.value != null && baseEventWrapper.value instanceof ExhibitionResp) {
            mExhibitionResp = (ExhibitionResp) baseEventWrapper.value;
            setData();
        }
    }


}
