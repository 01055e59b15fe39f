/*
 * Question list screen showing twenty rows built in memory through SurveyAdapter in a vertical
 * RecyclerView. No request is made; the SmartRefresh load-more and refresh listeners are attached
 * but do nothing.
 */
package com.bratalin.dymicticket.busi.user.user;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivitySurveyBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class SurveyAvtivity  extends BaseActivity<ActivitySurveyBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_survey;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.question_ask);
    }

    @Override
    public void initData() {
        super.initData();
        SurveyAdapter surveyAdapter = new SurveyAdapter();
        binding.ryMessage.setLayoutManager(new LinearLayoutManager(this));
        binding.ryMessage.setAdapter(surveyAdapter);
        ArrayList<TestBean> testBeans = new ArrayList<>();
        // Builds rows 0 to 19, giving content "测试0" through "测试19" and matching time strings "时间0"
        // through "时间19".
        for (int i = 0; i < 20; i++) {
            TestBean testBean = new TestBean();
            testBean.content = "测试" + i;
            testBean.time = "时间" + i;
            testBeans.add(testBean);
        }
        // addData appends to the adapter's existing list and notifies it, so the rows show without
        // another setAdapter call.
        surveyAdapter.addData(testBeans);
        binding.smlBox.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        binding.smlBox.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * Public but non-static, so an instance can only be created with an enclosing SurveyAvtivity.
     */
    public class TestBean {
        public String content;
        public String time;

    }

    /**
     * Each row inflates activity_survey_item; convert copies content into tv_title and time into
     * tv_time, and assumes both ids exist in that layout.
     */
    private class SurveyAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {
        public SurveyAdapter() {
            super(R.layout.activity_survey_item);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TestBean testBean) {
            TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
            TextView tvTime = baseViewHolder.getView(R.id.tv_time);
            tvTitle.setText(testBean.content);
            tvTime.setText(testBean.time);

        }
    }
}
