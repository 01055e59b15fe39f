/*
 * Runs the network calls behind the negotiation schedule list: loading the preset reasons a user
 * can give when refusing, answering an invitation, and changing an invitation's date. Each call
 * runs on an io thread and returns on the main thread, and success is reported only through
 * uiChangeObservable, so screens observe those events to refresh. Failures and refused requests
 * are shown as short toasts and leave the events untouched.
 */
package com.bratalin.dymicticket.busi.user.negotiationschedule;

import android.app.Application;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.chat.ChatChooseTimeResp;
import com.bratalin.dymicticket.resp.chat.TalkRejectReason;
import com.bratalin.dymicticket.resp.user.NegotiationListResp;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NegoScheduleModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {

    /**
     * Shared with observing screens: rejectReasonEvent carries the reason list, and adapterEvent
     * is set to 1 after a successful answer or date change as a plain refresh signal.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public class UIChangeObservable {//对外暴露的超能小弟
        public SingleLiveEvent<List<TalkRejectReason>> rejectReasonEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> adapterEvent = new SingleLiveEvent<>();
    }

    public NegoScheduleModel(Application application) {
        super(application);
        // The model reports back to this view model, which implements HttpRespCallBack.
        model = new HttpModel(this);
    }

    //从服务器获取拒绝原因
    public void requestRejectReason() {

        // Results are switched to the main thread because setValue on the live event must be
        // called there.
        RetrofitUtils.getInstance().create().getTalkReReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<TalkRejectReason>>>() {
                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(String.format("获取拒绝原因；%s", e));
                    }

                    @Override
                    public void onNext(BaseResp<List<TalkRejectReason>> mListBaseResp) {
                        // When getCode() is false the server message is toasted and no event
                        // fires.
                        if (mListBaseResp.getCode()) {
                            List<TalkRejectReason> mData = mListBaseResp.data;
                            uiChangeObservable.rejectReasonEvent.setValue(mData);
                        } else {
                            ToastUtils.showShort(mListBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * 拒绝请求接口
     */
    public void reject(NegotiationListResp ns,TalkRejectReason mRejectReason,int type){
        // type selects the action; the failure texts below show 1 as agree, 2 as cancel and 3 as
        // refuse.
        HashMap<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("type", type);
        // A reason is sent, in both languages, only for actions other than agree and only when one
        // was chosen; agreeing sends the type alone.
        if (type != 1 && mRejectReason != null ) {
            fieldMap.put("remark_en", mRejectReason.reason_en);
            fieldMap.put("remark_zh", mRejectReason.reason_zh);
        }
        // ns must not be null: its id picks the invitation to process.
        RetrofitUtils.getInstance().create()
                .processInvite(ns.id, fieldMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Object>>() {
                    @Override
                    public void onError(String e) {
                        String errorMeg="";
                        // A type other than 1 to 3 leaves the prefix empty, so only the error text
                        // shows.
                        switch (type){
                            case 1:errorMeg="同意失败;";
                                break;
                            case 2: errorMeg="取消失败;";
                                break;
                            case 3: errorMeg="拒绝失败;";
                                break;
                        }
                        ToastUtils.showShort(String.format("%s；%s",errorMeg, e));
                    }

                    @Override
                    public void onNext(BaseResp<Object> mStringBaseResp) {
                        if (mStringBaseResp.getCode()){
                            // Only the firing of the event matters; setTime sends the same value 1
                            // on success.
                            uiChangeObservable.adapterEvent.setValue(1);
                        }else {
                            ToastUtils.showShort(String.format("取消失败；%s", mStringBaseResp.getMeg()));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public void setTime(int[] chooseDate, ChatChooseTimeResp ct) {
        // chooseDate holds year, month and day in that order and needs at least three entries.
        // Month and day below 10 gain a leading zero, so {y, 3, 12} becomes " y-03-12", and the
        // string always begins with a space.
        String date = String.format(" %s-%s-%s", chooseDate[0], chooseDate[1] > 9 ? chooseDate[1] : "0" + chooseDate[1], chooseDate[2] > 9 ? chooseDate[2] : "0" + chooseDate[2]);
        HashMap<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("date", date);
        // ct.id names the invitation whose date is changed.
        RetrofitUtils.getInstance().create().setInviteTime(ct.id, fieldMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Object>>() {
                    @Override
                    public void onError(String e) {
                        ToastUtils.showShort(String.format("修改时间；%s", e));
                    }

                    @Override
                    public void onNext(BaseResp<Object> mBaseResp) {
                        if (mBaseResp.getCode()) {
                            uiChangeObservable.adapterEvent.setValue(1);
                        } else {
                            ToastUtils.showShort(mBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
