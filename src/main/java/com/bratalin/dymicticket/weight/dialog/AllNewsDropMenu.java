/*
 * A part-shadow drop menu that shows the given strings in a four-column grid. Each string is
 * wrapped in a SchedulerDropMenuEntity with 0 as its first argument. Tapping an item passes that
 * entity and its position to SchedulerSelectListener and closes the menu, and the close view only
 * dismisses.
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
import com.bratalin.dymicticket.adapter.NewsDropMenuAdapter;
import com.bratalin.dymicticket.entity.SchedulerDropMenuEntity;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class AllNewsDropMenu extends PartShadowPopupView {
    private RecyclerView ryData;
    private NewsDropMenuAdapter mCategoryAdapter;
    private SchedulerSelectListener schedulerSelectListener;
    /**
     * The constructor replaces this empty default with the caller's list reference. A null list
     * would fail at size() in onCreate.
     */
    private List<String> lists = new ArrayList<>();

    public void setSchedulerSelectListener(SchedulerSelectListener schedulerSelectListener) {
        this.schedulerSelectListener = schedulerSelectListener;
    }

    public AllNewsDropMenu(@NonNull Context context, List<String> lists) {
        super(context);

        this.lists = lists;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.all_news_drop_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ryData = findViewById(R.id.ry_menu);
        ryData.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mCategoryAdapter = new NewsDropMenuAdapter();
        // Entities are added in list order, so an adapter position equals the index of the string
        // in lists.
        for (int i = 0; i < lists.size(); i++) {
            mCategoryAdapter.addData(new SchedulerDropMenuEntity(0,lists.get(i)));
        }
        ryData.setAdapter(mCategoryAdapter);
        mCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The menu closes on every tap, whether or not a listener is set.
                if (schedulerSelectListener != null) {
                    schedulerSelectListener.onSelect(mCategoryAdapter.getData().get(position), position);
                }
                dismiss();
            }
        });
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    public interface SchedulerSelectListener {
        void onSelect(SchedulerDropMenuEntity mSchedulerDropMenuEntity, int position);
    }
}
