/*
 * Drop-down panel that shows a titled horizontal list of exhibition years and reports the tapped
 * year. Callers can hand in the years and the selected index with setDataAndCurrent before
 * creation. Otherwise onCreate fetches the years from the server and takes the selected index from
 * UserUtil.getCurrentFrontYearIndex. A tap passes the year to OnExhibitionChooseListener and
 * closes the panel, and the EventBus registration lasts from onCreate to onDestroy.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitorYearAdapter;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.util.UserUtil;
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

public class ShowerMeetingYearDropMenu extends PartShadowPopupView {
    private RecyclerView ryShowKind;
    private ExhibitorYearAdapter ryShowKindAdapter;

    private List<ExhibitorInfoYear> lists;

    private OnExhibitionChooseListener mOnExhibitionChooseListener;

    public void setOnExhibitionChooseListener(OnExhibitionChooseListener mOnExhibitionChooseListener) {
        this.mOnExhibitionChooseListener = mOnExhibitionChooseListener;
    }


    public interface OnExhibitionChooseListener {
        void onChooseYear( ExhibitorInfoYear mExhibitionYearResp);
    }

    public ShowerMeetingYearDropMenu(@NonNull Context context) {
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

    private TextView tvTitle;
    private String title;
    /**
     * Read once in onCreate, so it must be set before creation; a null title makes setText show an
     * empty label.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        ryShowKind = findViewById(R.id.ry_show_kind);

        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ryShowKind.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ryShowKindAdapter = new ExhibitorYearAdapter();
        // Preloaded years skip the request. The index is set before the items are added, so it is
        // already in place when they arrive.
        if(lists != null){
            ryShowKindAdapter.justSetCurrentIndex(current);
            ryShowKindAdapter.addData(lists);
        }
        else{
            // The reply is observed on the main thread, so it runs only after onCreate returns,
            // when the adapter is already attached to ryShowKind. Failures and unsuccessful codes
            // leave the list empty.
            RetrofitUtils.getInstance().create()
                    .queryExhibitiorExpo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<List<ExhibitorInfoYear>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(String error) {

                        }

                        @Override
                        public void onNext(BaseResp<List<ExhibitorInfoYear>> mExhibitionYearRespBaseResp) {
                            if (mExhibitionYearRespBaseResp.getCode()) {
                                // Here the selected index comes from the fetched list itself, not
                                // from current.
                                int currentFrontYearIndex = UserUtil.getCurrentFrontYearIndex(mExhibitionYearRespBaseResp.data);
                                ryShowKindAdapter.justSetCurrentIndex(currentFrontYearIndex);
                                ryShowKindAdapter.addData(mExhibitionYearRespBaseResp.data);
                            }
                        }
                    });
        }

        ryShowKind.setAdapter(ryShowKindAdapter);


        // The year is read from the adapter's data, which matches the tapped position whichever
        // path filled it.
        ryShowKindAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnExhibitionChooseListener != null) {
                ExhibitorInfoYear datum = ryShowKindAdapter.getData().get(position);
                mOnExhibitionChooseListener.onChooseYear(datum);
            }
            dismiss();
        });

    }

    private int current = 0;
    /**
     * Only stores the values, and onCreate is where they are read, so a call after creation
     * changes nothing on screen. A non-null list, even an empty one, suppresses the server
     * request.
     */
    public void setDataAndCurrent(List<ExhibitorInfoYear> datas,int current){
        this.current = current;
        this.lists = datas;
    }

    /**
     * Acts only once onCreate has built the adapter, and is ignored before that; setDataAndCurrent
     * presets the index for creation.
     */
    public void setCurrentIndex(int index){
        if(ryShowKindAdapter != null){
            ryShowKindAdapter.setCurrentIndex(index);
        }
    }



    @Override
    protected int getImplLayoutId() {
        return R.layout.all_shower_tab_exchange_year_drop_menu;
    }
}
