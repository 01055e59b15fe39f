/*
 * Screen listing the special configurations for picking an audit member. It clears the shared
 * Constant.current_config and Constant.audit_config_id, attaches an adapter with an error layout
 * as its empty view, and loads the list with getSpecialConfigList using the fixed arguments "1"
 * and "100". The same load runs again in each onResume, so returning to the screen refreshes the
 * list. Any failure code or missing data replaces the list with an empty one.
 */
package com.bratalin.dymicticket.busi.media;

import android.os.Bundle;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.AuditIndexAdapter;
import com.bratalin.dymicticket.databinding.ActivityAuditIndexBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.special.SpecialConfigResp;
import com.bratalin.dymicticket.util.Constant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuditIndexActivity extends BaseActivity<ActivityAuditIndexBinding, BaseViewModel> {

    private AuditIndexAdapter mAuditIndexAdapter;

    @Override
    protected String setTitle() {
        return getString(R.string.choose_auditmember);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audit_index;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Reset so the audit list requests in AuditMediaModel, which send
        // Constant.audit_config_id, start with no configuration selected.
        Constant.current_config = null;
        Constant.audit_config_id = "";
        mAuditIndexAdapter = new AuditIndexAdapter();
        binding.ryList.setAdapter(mAuditIndexAdapter);
        // Shown whenever the adapter's list is empty, which is what the failure branches below
        // produce.
        mAuditIndexAdapter.setEmptyView(R.layout.common_error_layout);
        getData();
    }

    private void getData() {
        RetrofitUtils.getInstance().create().getSpecialConfigList("1", "100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<SpecialConfigResp>>>>() {
                    @Override
                    public void onError(String message) {
                        // A network error only shows a toast and leaves whatever list the adapter
                        // already holds.
                        ToastUtils.showShort(String.format("获取特定用户配置；%s", message));
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<SpecialConfigResp>>> pageRespBaseResp) {
                        if (pageRespBaseResp.getCode()) {
                            if (pageRespBaseResp.data != null && pageRespBaseResp.data.list != null) {
                                // The raw List cast hands the response list to the adapter without
                                // a generic type check.
                                mAuditIndexAdapter.setNewInstance((List) pageRespBaseResp.data.list);
                            } else {
                                mAuditIndexAdapter.setNewInstance(new ArrayList<>());
                            }
                        } else {
                            mAuditIndexAdapter.setNewInstance(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after initData on first display, so the first screen issues this request
        // twice.
        getData();
    }
}
