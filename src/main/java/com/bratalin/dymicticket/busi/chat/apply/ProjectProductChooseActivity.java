/*
 * Lets the user pick one of an exhibitor's projects or products from a list with two tabs. The
 * project tab loads on start, and tapping a tab clears the list before fetching that tab's
 * entries. Tapping a row returns result code 200 with the current tab in "type" and the row's
 * VerifyResp as JSON in "content", then closes the activity.
 */
package com.bratalin.dymicticket.busi.chat.apply;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitionProductAdapter;
import com.bratalin.dymicticket.databinding.ActivityProjectProductChooseBinding;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.google.gson.Gson;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProjectProductChooseActivity extends BaseActivity<ActivityProjectProductChooseBinding, BaseViewModel> {
    /**
     * Read from the "exhibitorId" extra; it falls back to 0 when the caller omits it.
     */
    private int exhibitorId;
    private ExhibitionProductAdapter mExhibitionProductAdapter;
    /**
     * Tab selection returned to the caller: 1 for projects (the initial tab) and 2 for products.
     */
    private int type = 1;

    @Override
    protected String setTitle() {
        return getString(R.string.exhibitor_choose_project);
    }

    @Override
    public void initData() {
        super.initData();
        mExhibitionProductAdapter = new ExhibitionProductAdapter();

        // Must be read before requestProject below, because that request sends this id.
        exhibitorId = getIntent().getIntExtra("exhibitorId", 0);

        binding.ryList.setAdapter(mExhibitionProductAdapter);

        requestProject();

        // Switching to products: the divider under the products tab is shown, and the old rows are
        // removed so they don't mix with the new results.
        binding.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;

                binding.viewDivide1.setVisibility(View.GONE);
                binding.viewDivide2.setVisibility(View.VISIBLE);

                mExhibitionProductAdapter.getData().clear();
                // getData().clear() changes the list without notifying the adapter, so this call
                // is needed to redraw it as empty.
                mExhibitionProductAdapter.notifyDataSetChanged();

                requestProduct();
            }
        });

        // Switching back to projects mirrors the product handler, with type and divider visibility
        // reversed.
        binding.llProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;

                binding.viewDivide1.setVisibility(View.VISIBLE);
                binding.viewDivide2.setVisibility(View.GONE);

                mExhibitionProductAdapter.getData().clear();
                mExhibitionProductAdapter.notifyDataSetChanged();

                requestProject();
            }
        });

        // Shown by the adapter while its data is empty, including right after a tab switch clears
        // the list.
        mExhibitionProductAdapter.setEmptyView(R.layout.common_error_layout);
        mExhibitionProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("type",type);
                // VerifyResp is serialized with Gson so it can travel in the Intent as a String;
                // the caller must parse "content" according to "type".
                intent.putExtra("content", new Gson().toJson(mExhibitionProductAdapter.getData().get(position).getVerifyResp()));
                setResult(200, intent);
                finish();
            }
        });
    }

    /**
     * Appends the exhibitor's products to the list; a null data list is ignored and errors are
     * dropped.
     */
    private void requestProduct() {
        RetrofitUtils.getInstance().create()
                .queryExhibitionShowDetailGoods(exhibitorId, "", 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<VerifyResp>>>() {

                    @Override
                    public void onNext(BaseResp<List<VerifyResp>> mListBaseResp) {
                        List<VerifyResp> data = mListBaseResp.data;
                        if (data == null) return;

                        for (int i = 0; i < data.size(); i++) {
                            SearchResultEntity searchResultEntity = new SearchResultEntity();
                            // Rows are tagged 2 for products and 4 for projects; this row tag
                            // differs from the tab value kept in the type field.
                            searchResultEntity.setType(2);
                            searchResultEntity.setVerifyResp(data.get(i));
                            // Inserting at the current size appends each row, keeping the server's
                            // order.
                            mExhibitionProductAdapter.addData(mExhibitionProductAdapter.getData().size(), searchResultEntity);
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
     * Same flow as requestProduct, but it loads projects and tags each row with 4.
     */
    private void requestProject() {
        RetrofitUtils.getInstance().create()
                .queryExhibitionShowDetailProject(exhibitorId, "", 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<VerifyResp>>>() {

                    @Override
                    public void onNext(BaseResp<List<VerifyResp>> mListBaseResp) {
                        List<VerifyResp> data = mListBaseResp.data;
                        if (data == null) return;

                        for (int i = 0; i < data.size(); i++) {
                            SearchResultEntity searchResultEntity = new SearchResultEntity();
                            searchResultEntity.setType(4);
                            searchResultEntity.setVerifyResp(data.get(i));
                            mExhibitionProductAdapter.addData(mExhibitionProductAdapter.getData().size(), searchResultEntity);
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
     * White status bar for this screen.
     */
    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_product_choose;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
