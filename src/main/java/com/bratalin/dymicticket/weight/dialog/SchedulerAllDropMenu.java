/*
 * Drop-down panel with a shadow below its anchor that offers six schedule filters in a four-column
 * grid and reports the tapped one. onCreate fills a ScheduleDropMenuAdapter with entities numbered
 * 0 to 5, each labelled from an English and a Chinese string passed through MMKVUtil's translate.
 * A tap sends the entity and its position to the registered SchedulerSelectListener and then
 * closes the panel.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ScheduleDropMenuAdapter;
import com.bratalin.dymicticket.entity.SchedulerDropMenuEntity;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class SchedulerAllDropMenu extends PartShadowPopupView {


    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Callback for a filter tap; because items are added in id order, the position it receives
     * equals the entity's id.
     */
    public interface SchedulerSelectListener {
        void onSelect(SchedulerDropMenuEntity entity,int position);
    }

    private SchedulerSelectListener schedulerSelectListener;

    public void setSchedulerSelectListener(SchedulerSelectListener schedulerSelectListener) {
        this.schedulerSelectListener = schedulerSelectListener;
    }

    private int currentPosition = 0;
    private RecyclerView ryData;
    private ScheduleDropMenuAdapter mScheduleHeaderAdapter;

    public SchedulerAllDropMenu(@NonNull Context context) {
        super(context);
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        ryData = findViewById(R.id.ry_menu);
        // Four columns make the six filters wrap onto two rows, four on the first and two on the
        // second.
        ryData.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mScheduleHeaderAdapter = new ScheduleDropMenuAdapter();
        // The adapter starts empty and entities are added in id order, so a grid position matches
        // an id; e.g. tapping the third cell gives position 2 and the entity with id 2.
        mScheduleHeaderAdapter.addData(new SchedulerDropMenuEntity(0,
                MMKVUtil.getInstance().translate("All", "全部")));
        mScheduleHeaderAdapter.addData(new SchedulerDropMenuEntity(1,
                MMKVUtil.getInstance().translate("Official activities", " 官方活动 ")));
        mScheduleHeaderAdapter.addData(new SchedulerDropMenuEntity(2,
                MMKVUtil.getInstance().translate("Exhibitor activities", " 展商活动 ")));
        mScheduleHeaderAdapter.addData(new SchedulerDropMenuEntity(3,
                MMKVUtil.getInstance().translate("CGDC", " 会议专场 ")));
        mScheduleHeaderAdapter.addData(new SchedulerDropMenuEntity(4,
                MMKVUtil.getInstance().translate("CDEC", " 会议板块 ")));
        mScheduleHeaderAdapter.addData(new SchedulerDropMenuEntity(5,
                MMKVUtil.getInstance().translate("Speaker", " 嘉宾 ")));
        ryData.setAdapter(mScheduleHeaderAdapter);
        mScheduleHeaderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener is optional; without one the tap still closes the panel, but
                // currentPosition keeps its previous value.
                if (schedulerSelectListener != null) {
                    currentPosition = position;
                    schedulerSelectListener.onSelect(mScheduleHeaderAdapter.getData().get(position),position);
                }
                // Runs on every tap, whether or not a listener is set.
                dismiss();
            }
        });
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.all_scheduler_all_drop_menu;
    }
}
