/*
 * Drop-down panel below an anchor that lets the user pick an exhibitor grouping and an exhibition
 * year, each from a horizontal list. Years arrive through setYearData, before or after the panel
 * is built. onCreate wires both lists, then asks the server which rows to show and applies the
 * reply in updateVisible on the main thread. Both taps report through OnExhibitionChooseListener
 * and close the panel; a year tap also carries the grouping held in type. The panel is registered
 * with EventBus from onCreate until onDestroy.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitorYearAdapter;
import com.bratalin.dymicticket.adapter.ScheduleDropMenuAdapter;
import com.bratalin.dymicticket.entity.SchedulerDropMenuEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.ShowYearResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShowerExchangeDropMenu extends PartShadowPopupView {

    private static final String TAG = "ShowerExchangeDropMenu";
    private RecyclerView ryShowKind;
    private ScheduleDropMenuAdapter ryShowKindAdapter;
    private RecyclerView ryHistoryKind;
    private ExhibitorYearAdapter ryHistoryKindAdapter;

    private TextView tvCategory;
    private TextView tvYear;
    /**
     * Years passed to setYearData; onCreate reads this field, while a call after creation pushes
     * the list straight into the adapter.
     */
    private List<ExhibitorInfoYear> lists;

    private OnExhibitionChooseListener mOnExhibitionChooseListener;

    public void setOnExhibitionChooseListener(OnExhibitionChooseListener mOnExhibitionChooseListener) {
        this.mOnExhibitionChooseListener = mOnExhibitionChooseListener;
    }

    /**
     * Null or empty lists are ignored, keeping any earlier years. Before onCreate the adapter is
     * null, so the values wait in fields. After it, the adapter is cleared and refilled, while
     * current is only stored, because the selection index is applied only in onCreate.
     */
    public void setYearData(List<ExhibitorInfoYear> lists, int current) {
        if (lists != null && lists.size() > 0) {
            this.lists = lists;
            this.current = current;
            if (ryHistoryKindAdapter != null) {
                ryHistoryKindAdapter.getData().clear();
                // Notifying after the clear refreshes the list before the new items are added.
                ryHistoryKindAdapter.notifyDataSetChanged();
                ryHistoryKindAdapter.addData(lists);
            }
        }

    }

    /**
     * The views are looked up in onCreate, so a call before that does nothing. Each flag drives
     * its own pair independently: show_years the year list and its label, show_category the
     * category list and its label. For example, show_years true with show_category false leaves
     * only the year row visible.
     */
    public void updateVisible(ShowYearResp bean) {
        if (ryShowKind == null || ryHistoryKind == null || tvCategory == null || tvYear == null) {
            return;
        }
        if (bean.show_years) {
            if (bean.show_category) {
                ryHistoryKind.setVisibility(View.VISIBLE);
                ryShowKind.setVisibility(View.VISIBLE);
                tvCategory.setVisibility(View.VISIBLE);
                tvYear.setVisibility(View.VISIBLE);
            } else {
                ryHistoryKind.setVisibility(View.VISIBLE);
                ryShowKind.setVisibility(View.GONE);
                tvCategory.setVisibility(View.GONE);
                tvYear.setVisibility(View.VISIBLE);

            }
        } else {
            if (bean.show_category) {
                ryHistoryKind.setVisibility(View.GONE);
                ryShowKind.setVisibility(View.VISIBLE);
                tvCategory.setVisibility(View.VISIBLE);
                tvYear.setVisibility(View.GONE);
            } else {
                ryHistoryKind.setVisibility(View.GONE);
                ryShowKind.setVisibility(View.GONE);
                tvCategory.setVisibility(View.GONE);
                tvYear.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Position of the last tapped grouping item. Position 0, the first item, is what the listeners
     * report as isAll, and it is also the value before any tap.
     */
    private int type = 0;

    public ShowerExchangeDropMenu(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exhibitionEvent(BaseEventWrapper mBaseEventWrapper) {

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ryShowKind = findViewById(R.id.ry_show_kind);
        ryHistoryKind = findViewById(R.id.ry_history_kind);
        tvCategory = findViewById(R.id.tv_category);
        tvYear = findViewById(R.id.tv_year);
        ryShowKind.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ryHistoryKind.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ryShowKindAdapter = new ScheduleDropMenuAdapter();
        ryHistoryKindAdapter = new ExhibitorYearAdapter();
        // Positions 0 and 1 carry ids 1 and 2; the click handler uses the position, not the id, so
        // position 0 means all.
        ryShowKindAdapter.addData(new SchedulerDropMenuEntity(1,
                MMKVUtil.getInstance().isEn() ? "Group By All" : "按展馆分"));
        ryShowKindAdapter.addData(new SchedulerDropMenuEntity(2,
                MMKVUtil.getInstance().isEn() ? "Group By Type" : "按类型分"));
        ryShowKind.setAdapter(ryShowKindAdapter);
        ryHistoryKind.setAdapter(ryHistoryKindAdapter);
        // Applies years given before creation. current is applied only when greater than 0, so
        // index 0 leaves the adapter's selection as it starts.
        if (lists != null && lists.size() > 0) {
            ryHistoryKindAdapter.setNewInstance(lists);
        }
        if(current > 0){
            ryHistoryKindAdapter.setCurrentIndex(current);
        }
        ryShowKindAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mOnExhibitionChooseListener != null) {
                    // type changes only when a listener is set, so without one a later year tap
                    // reports the default of all.
                    type = position;
                    mOnExhibitionChooseListener.onChooseCategory(type == 0);
                }
                dismiss();
            }
        });
        ryHistoryKindAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mOnExhibitionChooseListener != null) {
                    ExhibitorInfoYear datum = ryHistoryKindAdapter.getData().get(position);
                    // Passes the grouping from the last category tap along with the chosen year.
                    mOnExhibitionChooseListener.onChooseYear(type == 0, datum);
                }
                dismiss();
            }
        });

        // Fetches the visibility flags on the io scheduler and handles the reply on the main
        // thread, where views may be touched. Errors and unsuccessful codes leave the layout's own
        // visibility in place.
        RetrofitUtils.getInstance().create()
                .queryYearShowV3("exhibitor")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ShowYearResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onNext(BaseResp<ShowYearResp> mBooleanBaseResp) {
                        if (mBooleanBaseResp.getCode()) {
                            updateVisible(mBooleanBaseResp.data);
                        }
                    }
                });


    }

    /**
     * Index of the year to highlight; setYearData stores it and onCreate reads it.
     */
    private int current = 0;


    @Override
    protected int getImplLayoutId() {
        return R.layout.all_shower_tab_exchange_drop_menu;
    }

    public interface OnExhibitionChooseListener {
        void onChooseCategory(boolean isAll);

        void onChooseYear(boolean isAll, ExhibitorInfoYear mExhibitionYearResp);
    }
}
