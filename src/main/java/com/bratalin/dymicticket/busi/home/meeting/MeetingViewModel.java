/*
 * View model behind the meeting list: requestListData hands keyword, year and page to an HttpModel
 * built with this object as its callback. The model reports back through queryMeetingList on
 * success or onError on failure. Both outcomes land in one single-fire observable, with null
 * marking a failure after a short toast.
 */
package com.bratalin.dymicticket.busi.home.meeting;

import android.app.Application;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MeetingViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {
    /**
     * Meeting held for the screen between calls; only the getter and setter touch it.
     */
    public MeetingListResp mMeetingListResp;

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public MeetingViewModel(Application application) {
        super(application);
        model = new HttpModel(this);

    }

    public MeetingListResp getMeetingListResp() {
        return mMeetingListResp;
    }

    public void setMeetingListResp(MeetingListResp mMeetingListResp) {
        this.mMeetingListResp = mMeetingListResp;
    }

    public void requestListData(String keyWord,String year,String page) {
        model.queryMeetingList(keyWord,year,page);
    }


    public class UIChangeObservable {
        // Meeting list result; null on error
        public SingleLiveEvent<BaseResp<PageResp<List<MeetingListResp>>>> isChangeUserFragment = new SingleLiveEvent<>();

    }

    @Override
    public void queryMeetingList(BaseResp<PageResp<List<MeetingListResp>>> mPageRespBaseResp) {
        uiChangeObservable.isChangeUserFragment.setValue(mPageRespBaseResp);

    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        // Observers get null here rather than a response, so they must check for null before
        // reading it.
        uiChangeObservable.isChangeUserFragment.setValue(null);

    }
}
