/*
 * Shows a hub screen that fetches four material counts on every resume and shows them, and reveals
 * one entry row for each category whose admin flag is stored as true. initData reads the four
 * flags from MMKVUtil. It also wires each row to open ExhibitionFileCheckActivity with a type
 * extra: 1 product, 2 project, 3 activity, 4 peripheral. initEnter, called from onResume, reads
 * those flags, so they must be loaded before onResume runs or every flag is still false. The
 * loading dialog opened in initData is closed by whichever callback of the count request fires.
 */
package com.bratalin.dymicticket.busi.user.exhibitioncheck;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.user.UserViewModel;
import com.bratalin.dymicticket.databinding.ActivityExhibitionCheckFunctionEnterBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.user.VerifyCheckResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExhibitionCheckFunctionEnterActivity extends BaseActivity<ActivityExhibitionCheckFunctionEnterBinding, UserViewModel> {

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("File Examine", "展商资料审核");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on an io thread and delivers on the main thread, so the callbacks can
        // write binding views directly; being in onResume, it refetches the counts each time the
        // screen returns to the front.
        RetrofitUtils.getInstance().create().verifyCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<VerifyCheckResp>>() {
                    @Override
                    public void onError(String error) {
                        LoadingUtil.dismiss();
                        ToastUtils.showShort("获取统计数据失败");
                    }

                    @Override
                    public void onCompleted() {
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onNext(BaseResp<VerifyCheckResp> userTokenBaseResp) {
                        LoadingUtil.dismiss();
                        // getCode() decides success; on failure only a toast shows and the four
                        // labels keep the text they already had.
                        if (userTokenBaseResp.getCode()) {
                            VerifyCheckResp data = userTokenBaseResp.data;
                            // Formatting with %s hands setText a CharSequence whatever the count's
                            // type, so an int count such as 3 shows as "3" instead of being taken
                            // by TextView as a resource id.
                            binding.tvMCount.setText(String.format("%s" , data.product_num));
                            binding.tvSCount.setText(String.format("%s" , data.project_num));
                            binding.tvACount.setText(String.format("%s" , data.activity_num));
                            binding.tvPCount.setText(String.format("%s" , data.merch_num));
                        } else {
                            ToastUtils.showShort("获取统计数据异常");
                        }
                    }
                });
        // Called right after the request is sent, without waiting for its result, because row
        // visibility depends only on the stored flags.
        initEnter();
    }

    /**
     * Per-category reviewer permissions, filled from MMKVUtil in initData; each stays false until
     * then.
     */
    private boolean productAdmin;
    private boolean projectAdmin;
    private boolean peripheralAdmin;
    private boolean activityAdmin;

    /**
     * Rows are only ever switched to visible here, so a row whose flag is false keeps the
     * visibility its layout gives it.
     */
    private void initEnter() {
        if(productAdmin){
            binding.rlProduct.setVisibility(View.VISIBLE);
        }
        if(projectAdmin){
            binding.rlProject.setVisibility(View.VISIBLE);
        }
        if(activityAdmin){
            binding.rlActivity.setVisibility(View.VISIBLE);
        }
        if(peripheralAdmin){
            binding.rlPeripheral.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibition_check_function_enter;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        // Shown once here; every callback of the count request calls dismiss.
        LoadingUtil.show(this);
        productAdmin = MMKVUtil.getInstance().getBoolean(MMKVUtil.productAdmin);
        projectAdmin = MMKVUtil.getInstance().getBoolean(MMKVUtil.projectAdmin);
        peripheralAdmin = MMKVUtil.getInstance().getBoolean(MMKVUtil.peripheralAdmin);
        activityAdmin = MMKVUtil.getInstance().getBoolean(MMKVUtil.activityAdmin);
        // All four rows open the same list screen and differ only in the type extra, which
        // ExhibitionFileCheckActivity reads to pick its count request and title.
        binding.rlProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),ExhibitionFileCheckActivity.class);
                intent.putExtra("type",1);
                v.getContext().startActivity(intent);
            }
        });
        binding.rlProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),ExhibitionFileCheckActivity.class);
                intent.putExtra("type",2);
                v.getContext().startActivity(intent);
            }
        });
        binding.rlActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),ExhibitionFileCheckActivity.class);
                intent.putExtra("type",3);
                v.getContext().startActivity(intent);
            }
        });
        binding.rlPeripheral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),ExhibitionFileCheckActivity.class);
                intent.putExtra("type",4);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }
}
