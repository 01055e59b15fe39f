/*
 * Loads chat-scheduling data for a view and changes an invite's time, using network calls that run
 * on the io scheduler and deliver results on the Android main thread. Each success is pushed into
 * one of the SingleLiveEvent fields of uiChangeObservable, which the view observes, so that field
 * must exist before any request returns. A response counts as a success when getCode() is true.
 * Only setTime tells the user about failures; the other requests drop errors and unsuccessful
 * responses without posting anything.
 */
package com.bratalin.dymicticket.busi.chat;

import android.app.Application;
import android.text.TextUtils;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.CjConfig;
import com.bratalin.dymicticket.resp.chat.ChatChooseTimeResp;
import com.bratalin.dymicticket.resp.chat.TimeCount;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View model for choosing a chat time; all results reach the UI through uiChangeObservable rather
 * than return values.
 */
public class ChooseTimeChooseModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {

    public ChooseTimeChooseModel(Application application) {
        super(application);
    }

    /**
     * Fetches the configuration and posts its data to cjConfigSingleLiveEvent only when getCode()
     * reports success.
     */
    public void getConfig() {
        RetrofitUtils.getInstance().create().getCjConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CjConfig>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onNext(BaseResp<CjConfig> cjConfigBaseResp) {
                        if (cjConfigBaseResp.getCode()) {
                            uiChangeObservable.cjConfigSingleLiveEvent.setValue(cjConfigBaseResp.data);
                        }
                    }
                });
    }

    /**
     * Holds the event channels the view observes: exhibitortime receives time lists, setTime
     * signals a saved change, timecount receives per-month counts, and cjConfigSingleLiveEvent
     * receives the configuration.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<List<ChatChooseTimeResp>> exhibitortime = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> setTime = new SingleLiveEvent<>();

        public SingleLiveEvent<List<TimeCount>> timecount = new SingleLiveEvent<>();

        public SingleLiveEvent<CjConfig> cjConfigSingleLiveEvent = new SingleLiveEvent<>();

    }

    /**
     * Created with the view model, so the callbacks below can post to it whenever their responses
     * arrive.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * Picks the request overload by account_id, and both branches post the resulting list to the
     * same exhibitortime event.
     */
    public void requestExhibitorList(String date, String account_id, int type) {
        // TextUtils.isEmpty is true for both null and "", so either value sends only date and
        // type.
        if (TextUtils.isEmpty(account_id)) {
            RetrofitUtils.getInstance().
                    create().
                    queryExhibitorChatTime(date, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<List<ChatChooseTimeResp>>>() {
                        @Override
                        public void onNext(BaseResp<List<ChatChooseTimeResp>> listBaseResp) {
                            if (listBaseResp.getCode()) {
                                uiChangeObservable.exhibitortime.setValue(listBaseResp.data);
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
        } else {

            // A non-empty account_id is sent with the query, but the response is handled the same
            // way as in the branch above.
            RetrofitUtils.getInstance().
                    create().
                    queryExhibitorChatTime(date, account_id, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<List<ChatChooseTimeResp>>>() {
                        @Override
                        public void onNext(BaseResp<List<ChatChooseTimeResp>> listBaseResp) {
                            if (listBaseResp.getCode()) {
                                uiChangeObservable.exhibitortime.setValue(listBaseResp.data);
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
        }
    }


    /**
     * Queries the counts for the chosen year and month (yyyy-MM).
     */
    public void queryCount(int[] mChooseDate) {
        // Expects at least a year at index 0 and a month at index 1; a month of 3 becomes "03",
        // while 10 and above stay unpadded because of the > 9 check.
        String data = String.format("%s-%s", mChooseDate[0], mChooseDate[1] > 9 ? mChooseDate[1] : "0" + mChooseDate[1]);
        RetrofitUtils.getInstance().create()
                .queryTimeCount(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<TimeCount>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onNext(BaseResp<List<TimeCount>> listBaseResp) {
                        if (listBaseResp.getCode()) {
                            List<TimeCount> data = listBaseResp.data;
                            // Null or empty lists are not posted, so the view keeps whatever
                            // counts it showed before.
                            if (data != null && data.size() > 0) {
                                uiChangeObservable.timecount.setValue(data);
                            }
                        }

                    }
                });

    }

    /**
     * Needs year, month and day at indexes 0 to 2; month and day are zero-padded the same way as
     * in queryCount, giving a yyyy-MM-dd value.
     */
    public void setTime(int[] mChooseDate, ChatChooseTimeResp cc) {
        String format = String.format("%s-%s-%s", mChooseDate[0],
                mChooseDate[1] > 9 ? mChooseDate[1] : "0" + mChooseDate[1],
                mChooseDate[2] > 9 ? mChooseDate[2] : "0" + mChooseDate[2]);
        HashMap<String, Object> map = new HashMap<>();
        map.put("date", format);
        // is_accept is 1 only when is_closed is exactly 1; any other value sends 0.
        map.put("is_accept", cc.is_closed == 1 ? 1 : 0);
        RetrofitUtils.getInstance().create().setInviteTime(cc.id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {
                        // Transport errors show the error text after a fixed label in a short
                        // toast.
                        ToastUtils.showShort(String.format("修改时间；%s", error));
                    }

                    @Override
                    public void onNext(BaseResp<Object> objectBaseResp) {
                        // On success the view is told to refresh through setTime; otherwise the
                        // server's message from getMeg() is shown instead.
                        if (objectBaseResp.getCode()) {
                            uiChangeObservable.setTime.setValue(true);
                        } else {
                            ToastUtils.showShort(objectBaseResp.getMeg());
                        }
                    }
                });
    }
}
