/*
 * Backs the media audit screens through four SingleLiveEvents in UIChangeObservable.
 * requestAuditMedia loads a page of audit items for a status and keyword, filtered by the shared
 * Constant.audit_config_id. It emits the list, the total count for status 1, and an end-of-loading
 * signal. approve joins the selected item ids into one comma-separated string and sends them with
 * a status and, for rejections, a reason id or remark. A successful approval or rejection emits
 * rejectApproveEvent so the screen can reload.
 */
package com.bratalin.dymicticket.busi.media;

import android.app.Application;
import android.text.TextUtils;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.UserCheckResp;
import com.bratalin.dymicticket.resp.media.AuditListResp;
import com.bratalin.dymicticket.resp.media.AuditResp;
import com.bratalin.dymicticket.resp.media.MediaAuditResp;
import com.bratalin.dymicticket.util.Constant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuditMediaModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<List<AuditResp>> mediaAuditEvent = new SingleLiveEvent<>();
        /**
         * Set to true once a list request ends, whether it succeeded, returned a failure code or
         * errored.
         */
        public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> rejectApproveEvent = new SingleLiveEvent<>();
        /**
         * Carries total_count only for status 1 requests and is sent with postValue, unlike the
         * other events here.
         */
        public SingleLiveEvent<Integer> CountEvent = new SingleLiveEvent<>();
    }

    public AuditMediaModel(Application application) {
        super(application);
    }

    /**
     * isView is sent only when stutus is 1. For example, stutus 2 with isView "1" sends an empty
     * string instead.
     */
    public void requestAuditMedia(int stutus, String page, String keyword, String isView) {
        String aview = "";
        if (stutus == 1) {
            aview = isView;
        }
        RetrofitUtils.getInstance().create().getAuditMedia(String.valueOf(stutus), page, Constant.audit_config_id, keyword, aview)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<AuditListResp>>() {
                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(String.format("获取审核列表；%s", message));
                        uiChangeObservable.loadMoreEvent.setValue(true);
                    }

                    @Override
                    public void onNext(BaseResp<AuditListResp> listBaseResp) {
                        if (listBaseResp.getCode()) {
                            if (stutus == 1) {
                                // Reads data without a null check, so a success response must
                                // include data.
                                uiChangeObservable.CountEvent.postValue(listBaseResp.data.total_count);
                            }
                            // A failure code emits no list, only the loading-finished signal from
                            // onCompleted.
                            uiChangeObservable.mediaAuditEvent.setValue(listBaseResp.data.list);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        uiChangeObservable.loadMoreEvent.setValue(true);
                    }
                });
    }

    public void approve(List<AuditResp> approveMap, int type, UserCheckResp userCheckResp, String editReson) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("status", type);
        StringBuilder sb = new StringBuilder();
        // Commas go only between ids, so ids 5, 7 and 9 become "5,7,9", and an empty list becomes
        // "".
        for (int i = 0; i < approveMap.size(); i++) {
            if (i < approveMap.size() - 1) {
                sb.append(approveMap.get(i).id);
                sb.append(",");
            } else {
                sb.append(approveMap.get(i).id);
            }
        }

        stringObjectHashMap.put("ids", sb.toString().trim());
        // Type 3 is the rejection path. A chosen reason sends reject_id and takes precedence;
        // otherwise a non-empty typed remark is sent, and with neither, no reason field is added.
        if (type == 3) {
            if (userCheckResp != null) {
                stringObjectHashMap.put("reject_id", userCheckResp.id);
            } else {
                if (!TextUtils.isEmpty(editReson)) {
                    stringObjectHashMap.put("remark", editReson);
                }
            }
        }
        RetrofitUtils.getInstance().create().approveOrRjectMedia(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Object>>() {
                    @Override
                    public void onError(String message) {
                        // The toast prefix depends on type: the approve text for type 2 and the
                        // reject text for any other value.
                        ToastUtils.showShort(String.format((type == 2 ? "同意" : "拒绝") + "%s", message));
                    }

                    @Override
                    public void onNext(BaseResp<Object> mediaAuditListRespBaseResp) {
                        if (mediaAuditListRespBaseResp.getCode()) {
                            // Fired only on a success code; failures toast the server message and
                            // leave the selection state unchanged.
                            uiChangeObservable.rejectApproveEvent.setValue(true);
                        } else {
                            ToastUtils.showShort(String.format((type == 2 ? "同意" : "拒绝") + "%s", mediaAuditListRespBaseResp.getMeg()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    public void export(String status, String year) {
        // Sends the status and year to queryMediaExport; the callbacks below leave all view model
        // state and events unchanged.
        RetrofitUtils.getInstance().create().queryMediaExport(status, year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<MediaAuditResp>>>() {
                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onNext(BaseResp<List<MediaAuditResp>> mediaAuditListRespBaseResp) {

                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


}
