/*
 * Drop-down panel showing exhibition areas in a 5-column grid. Picking an area reports its name
 * and position, then closes the panel. Data may arrive before or after the view exists:
 * replaceData stores the list and refreshes the adapter only once it exists, and onCreate loads
 * whatever list was stored earlier. setCurrentPosition has an effect only after onCreate has
 * created the adapter.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.DropMenuAdapter;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.google.gson.Gson;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class ProductionSearchDropMenu extends PartShadowPopupView {
    private DropMenuAdapter mAdapter;
    private RecyclerView ryData;

    /**
     * Holds the list from the latest replaceData call, so onCreate can fill the adapter if data
     * arrived before the popup was created.
     */
    private List<ExhibitionAreaResp> area;

    public void setAreaChooseListener(AreaChooseListener areaChooseListener) {
        this.areaChooseListener = areaChooseListener;
    }

    private AreaChooseListener areaChooseListener;

    public ProductionSearchDropMenu(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_production_search_drop_menu;
    }

    /**
     * Before onCreate the adapter is null, and the position is dropped rather than saved for
     * later.
     */
    public void setCurrentPosition(int position) {
        if (mAdapter != null) {
            mAdapter.setCheckPosition(position);
        }
    }

    public void replaceData(List<ExhibitionAreaResp> area) {
        this.area = area;
        if (mAdapter != null) {
            // Clearing and then adding replaces the old contents. notifyDataSetChanged after the
            // clear refreshes the grid before addData.
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            mAdapter.addData(area);
        }
        // Logs the full list as JSON on every call, whether or not the adapter exists yet.
        Log.i("TAG", "ProductionSearchDropMenu: " + new Gson().toJson(area));
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        ryData = findViewById(R.id.ry_menu);
        mAdapter = new DropMenuAdapter();

        ryData.setLayoutManager(new GridLayoutManager(getContext(), 5));
        ryData.setAdapter(mAdapter);
        // Covers the case where replaceData ran before the popup was created.
        if (area != null) {
            mAdapter.addData(area);
        }

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (areaChooseListener != null) {
                    // Sends the area name together with the adapter position, which matches the
                    // index in the list given last.
                    areaChooseListener.onChoose(mAdapter.getData().get(position).name, position);
                }
                dismiss();
            }
        });


    }

    /**
     * 展区选择回调接口
     */
    public interface AreaChooseListener {
        void onChoose(String item, int position);
    }
}
