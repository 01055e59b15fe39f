/*
 * Shows a drop-down panel with the caller's labels in a four-column grid and reports the entry the
 * user taps. The constructors store the label list and an optional preset position. onCreate wraps
 * each label in a SchedulerDropMenuEntity with 0 as its first argument and marks the preset
 * position in the adapter when one was given. Tapping an entry or the close button dismisses the
 * panel.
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

public class CategoryDropMenu extends PartShadowPopupView {
    private List<String> lists = new ArrayList<>();
    private NewsDropMenuAdapter mCategoryAdapter;
    private RecyclerView ryData;
    private SchedulerSelectListener schedulerSelectListener;
    /**
     * -1 means no preset selection; only values above -1 are passed to the adapter.
     */
    private int cuPosition = -1;

    public CategoryDropMenu(@NonNull Context context, int cuPosition, List<String> mListString) {
        super(context);
        // The caller's list is stored as given and read in onCreate.
        lists = mListString;
        this.cuPosition = cuPosition;
    }

    public CategoryDropMenu(@NonNull Context context, List<String> mListString) {
        super(context);
        lists = mListString;
    }

    public void setSchedulerSelectListener(SchedulerSelectListener schedulerSelectListener) {
        this.schedulerSelectListener = schedulerSelectListener;
    }

    public interface SchedulerSelectListener {
        void onSelect(SchedulerDropMenuEntity schedulerDropMenuEntity, int position);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ryData = findViewById(R.id.ry_menu);
        ryData.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mCategoryAdapter = new NewsDropMenuAdapter();
        for (int i = 0; i < lists.size(); i++) {
            mCategoryAdapter.addData(new SchedulerDropMenuEntity(0, lists.get(i)));
        }

        ryData.setAdapter(mCategoryAdapter);
        if (cuPosition > -1) {
            mCategoryAdapter.setCurrentIndex(cuPosition);
        }

        // The listener receives the entity and its position in the adapter data. The panel is then
        // dismissed, even when no listener is set.
        mCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.all_news_drop_menu;
    }
}
