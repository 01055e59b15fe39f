/*
 * Shows exhibition schedules filtered by day, schedule type and an only-collected flag. The view
 * model loads the available dates when it is created; the date observer fills the header, picks
 * the day under key "1" and sends the first query. The header date picker, the drop-down type menu
 * and the collect checkbox each clear the list and send a new query built from the shared date,
 * code and isCollect fields. Every answer arrives through listSingleLiveEvent, where a null list
 * shows the empty layout and any list is appended to the adapter.
 */
package com.bratalin.dymicticket.busi.home.gendar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ScheduleHeaderAdapter;
import com.bratalin.dymicticket.adapter.ScheduleListMenuItemAdapter;
import com.bratalin.dymicticket.databinding.ActivitySchedulePreviewBinding;
import com.bratalin.dymicticket.entity.SchedulerDropMenuEntity;
import com.bratalin.dymicticket.resp.schedule.ScheduleResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.weight.dialog.SchedulerAllDropMenu;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseActivity;

public class SchedulePreviewActivity extends BaseActivity<ActivitySchedulePreviewBinding, ScheduleViewModel> {
    private ScheduleHeaderAdapter mScheduleHeaderAdapter;
    /**
     * Wraps rySchedule so it can switch between the empty and success layouts; built in
     * showStatusManager before any result can arrive.
     */
    private StatusLayoutManager statusLayoutManager;


    @Override
    protected String setTitle() {
        // The title language follows the stored language flag, read once when the title is
        // requested.
        return MMKVUtil.getInstance().isEn() ? "Exhibition Schedule" : "展会日程";
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_schedule_preview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public ScheduleViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ScheduleViewModel.class);
    }

    //日期
    String date = "";
    /**
     * Schedule type sent with each query; an empty string means no type filter, matching the "All"
     * menu entry whose code is 0.
     */
    String code = "";
    /**
     * Starts as the code 0 "All" entry so that picking a date before opening the menu queries
     * without a type filter.
     */
    SchedulerDropMenuEntity schedulerDropMenuEntitys = new SchedulerDropMenuEntity(0, MMKVUtil.getInstance().isEn() ? "All" : "全部");
    /**
     * Remembered so the drop-down menu highlights the last chosen entry each time it is reopened.
     */
    int currentPosition = 0;
    boolean isCollect = false;//是否只显示自选的

    /**
     * The error layout doubles as the empty layout, so an empty result and a failure look the
     * same.
     */
    private void showStatusManager() {
        statusLayoutManager =
                new StatusLayoutManager.Builder(binding.rySchedule)
                        .setLoadingLayout(R.layout.common_loading_layout)
                        .setErrorLayout(R.layout.common_error_layout)
                        .setEmptyLayout(R.layout.common_error_layout)
                        .build();
    }

    @Override
    public void initData() {
        super.initData();
        showStatusManager();
        // The starting filter comes from the "isSelf" intent extra and is mirrored on the checkbox
        // so the two agree.
        isCollect = getIntent().getBooleanExtra("isSelf", false);
        binding.cbIsCollect.setChecked(isCollect);
        ScheduleListMenuItemAdapter mScheduleListMenuItemAdapter = new ScheduleListMenuItemAdapter();
        mScheduleHeaderAdapter = new ScheduleHeaderAdapter();
        //设置展示日期
        viewModel.uiChangeObservable.isChangeUserFragment.observe(this, new Observer<Map<String, String>>() {
            @Override
            public void onChanged(Map<String, String> dateMap) {
                //默认查询第一天
                date = dateMap.get("1");
                // Each date in the map becomes a header entry, in the map's own key order; the
                // first query uses the value under key "1", which is null if that key is absent.
                for (String key : dateMap.keySet()) {
                    mScheduleHeaderAdapter.addData(dateMap.get(key));
                }
                // Sends "1" for the collect flag when only collected items are wanted, otherwise
                // an empty string.
                viewModel.queryScheduleData(date, "", isCollect ? "1" : "");
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);

        binding.rySchedule.setLayoutManager(manager);
        // The header shows the error layout until dates arrive.
        mScheduleHeaderAdapter.setEmptyView(R.layout.common_error_layout);
        //展示头部
        binding.ryHeader.setAdapter(mScheduleHeaderAdapter);
        //日期选择
        mScheduleHeaderAdapter.setDateSelectListener(new ScheduleHeaderAdapter.DateSelectListener() {
            @Override
            public void onChoose(String dates) {
                // The list is cleared before the query because results are appended, so old rows
                // would otherwise stay under the new day's rows.
                date = dates;
                //清空下
                mScheduleListMenuItemAdapter.getData().clear();
                mScheduleListMenuItemAdapter.notifyDataSetChanged();
                // Code 0 means "All", so the type filter is sent as empty; otherwise the code is
                // sent as text, for example 3 becomes "3".
                if (schedulerDropMenuEntitys.code == 0) {
                    code = "";
                    viewModel.queryScheduleData(date, "", isCollect ? "1" : "");
                } else {
                    code = String.valueOf(schedulerDropMenuEntitys.code);
                    viewModel.queryScheduleData(date, code, isCollect ? "1" : "");
                }
            }
        });
        // One menu instance is reused for every click, so it keeps its state between openings.
        SchedulerAllDropMenu menu = new SchedulerAllDropMenu(this);
        binding.rlAllSchedule.setOnClickListener(view -> {
            menu.setCurrentPosition(currentPosition);
            new XPopup.Builder(this)
                    .atView(binding.rlAllSchedule)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(menu)
                    .show();
            // The listener is set again on every click, replacing the previous one on the same
            // menu.
            menu.setSchedulerSelectListener(new SchedulerAllDropMenu.SchedulerSelectListener() {
                @Override
                public void onSelect(SchedulerDropMenuEntity schedulerDropMenuEntity, int position) {
                    schedulerDropMenuEntitys = schedulerDropMenuEntity;
                    //清空下
                    mScheduleListMenuItemAdapter.getData().clear();
                    mScheduleListMenuItemAdapter.notifyDataSetChanged();

                    // Stored so the next opening of the menu marks this entry as selected.
                    currentPosition = position;
                    if (schedulerDropMenuEntity.code == 0) {
                        code = "";
                        viewModel.queryScheduleData(date, "", isCollect ? "1" : "");
                    } else {
                        code = String.valueOf(schedulerDropMenuEntity.code);
                        viewModel.queryScheduleData(date, String.valueOf(schedulerDropMenuEntity.code), isCollect ? "1" : "");
                    }
                }
            });
        });
        //是否只显示收藏
        binding.cbIsCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空下
                mScheduleListMenuItemAdapter.getData().clear();
                mScheduleListMenuItemAdapter.notifyDataSetChanged();

                // Reads the checkbox after the click has toggled it, so the query uses the new
                // state with the current date and type.
                isCollect = binding.cbIsCollect.isChecked();
                //需要进行筛选
                viewModel.queryScheduleData(date, code, isCollect ? "1" : "");
            }
        });
        viewModel.uiChangeObservable.listSingleLiveEvent.observe(this, new Observer<List<ScheduleResp>>() {
            @Override
            public void onChanged(List<ScheduleResp> scheduleResps) {
                // A null result shows the empty layout and is replaced by an empty list so addData
                // does not receive null.
                if (scheduleResps == null) {
                    scheduleResps = new ArrayList<>();
                    statusLayoutManager.showEmptyLayout();
                } else {
                    statusLayoutManager.showSuccessLayout();
                }
                // Appends rather than replaces; each query path clears the list first so rows from
                // different filters do not mix.
                mScheduleListMenuItemAdapter.addData(scheduleResps);
            }
        });
        binding.rySchedule.setAdapter(mScheduleListMenuItemAdapter);
    }
}
