/*
 * Connects the schedule screen to HttpModel by acting as its response callback. The constructor
 * creates the model with this view model as the callback and immediately asks for the activity
 * dates, so the date map arrives without any call from the screen. Each callback result is pushed
 * into a SingleLiveEvent in UIChangeObservable, which the activity observes.
 */
package com.bratalin.dymicticket.busi.home.gendar;

import android.app.Application;
import android.util.Log;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.schedule.ScheduleResp;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ScheduleViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {

    //定义UI改变的观察对象
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public ScheduleViewModel(Application application) {
        super(application);
        // The model is created with this as its callback, so every response returns through the
        // overrides below.
        model = new HttpModel(this);
        model.queryActivityDate();
    }


    /**
     * Forwards the filters unchanged; an empty type or collect flag means no filter on that field.
     */
    public void queryScheduleData(String schedule_date, String schedule_type, String only_collect) {
        model.queryScheduleData(schedule_date, schedule_type, only_collect);
    }

    @Override
    public void queryScheduleData(List<ScheduleResp> mExhibitionResps) {
        uiChangeObservable.listSingleLiveEvent.setValue(mExhibitionResps);
    }

    @Override
    public void onError(String msg) {
        // Errors only set the error event; the schedule screen does not observe it, so its list
        // just stays as it was.
        uiChangeObservable.error.setValue(true);
    }

    @Override
    public void queryActivityDate(Map<String, String> mExhibitionResps) {
        Log.i("TAG", "queryActivityDate: " + new Gson().toJson(mExhibitionResps));
        // The map is logged as JSON before it is published, so the date keys reaching the screen
        // appear in the log.
        uiChangeObservable.isChangeUserFragment.setValue(mExhibitionResps);
    }

    //View和ViewModel之间可以沟通的部分，可以主动触发更新
    public class UIChangeObservable {
        public SingleLiveEvent<Map<String, String>> isChangeUserFragment = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ScheduleResp>> listSingleLiveEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> error = new SingleLiveEvent<>();
    }
}
