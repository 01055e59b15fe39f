/*
 * Checks an exhibitor item form and sends it to the server as a create or an update. checkData
 * stops at the first missing required field and shows a toast in the chosen language. submitData
 * builds a parameter map from a VerifyResp and picks one of eight endpoints from the type code and
 * the edit flag. It reports the outcome through toasts, LoadingUtil.dismiss and the two
 * SingleLiveEvents. setType must be called first; while type is still -1 no endpoint matches and
 * submitData returns without sending anything.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile;

import android.app.Application;
import android.text.TextUtils;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.ArrayList;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExhibitorManagerViewModel extends BaseViewModel<HttpModel> {

    /**
     * Chooses both which optional keys go into the request and which endpoint is called; any value
     * outside 1 to 4 makes submitData send nothing.
     */
    private int type = -1;//1-产品；2-项目；3-集团活动；4-外设
    private boolean isEn = false;

    /**
     * The view observes these events: submitEvent gets true after any successful submit, and
     * showDialogEvent gets the server message for result codes 10007 and 10006.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> submitEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();

    }

    /**
     * The isEn stored here is the one the draft-saved toast in submitData reads; checkData takes
     * its own language flag as a parameter instead.
     */
    public void setType(int type, boolean isEn) {
        this.type = type;
        this.isEn = isEn;
    }

    public ExhibitorManagerViewModel(Application application) {
        super(application);
    }

    /**
     * 校验字段
     *
     * @param data
     * @return
     */
    public boolean checkData(VerifyResp data, boolean isEn) {
        if (TextUtils.isEmpty(data.logo_url)) {
            ToastUtils.showShort(isEn ? "Please select Logo" : "请选择logo");
            return false;
        }
        if (TextUtils.isEmpty(data.display_url)) {
            ToastUtils.showShort(isEn ? "Please select Display Picture" : "请选择展示图");
            return false;
        }
        if (TextUtils.isEmpty(data.name_zh)) {
            ToastUtils.showShort(isEn ? "Please input Chinese Name" : "请输入中文名称");
            return false;
        }
        if (TextUtils.isEmpty(data.name_en)) {
            ToastUtils.showShort(isEn ? "Please input English Name" : "请输入英文名称");
            return false;
        }
        if (data.labels.size() <= 0) {
            ToastUtils.showShort(isEn ? "Please select Tags" : "请选择标签");
            return false;
        }
        return true;
    }

    /**
     * 提交数据
     *
     * @param data
     * @param exhibitor_id
     * @param status       0-草稿；1-发布

     */
    public void submitData(VerifyResp data, int exhibitor_id, int status, boolean isEdit) {
        // content always goes as an empty list and remark as an empty string, whatever the form
        // holds.
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", new ArrayList<>());
        params.put("display_url", data.display_url);
        params.put("exhibitor_id", exhibitor_id);
        params.put("name_zh", data.name_zh);
        params.put("name_en", data.name_en);
        params.put("remark", "");
        params.put("status", status);
        params.put("video_url", data.video_url);
        params.put("rich_content", data.rich_content);
        // Type 2 also sends demo_url; type 3 sends img_url, activity_url and schedules instead of
        // logo_url; every other type sends logo_url, so type 2 carries both demo_url and logo_url.
        if (type == 2) {
            params.put("demo_url", data.demo_url);
        }
        if (type == 3) {
            params.put("img_url", data.img_url);
            params.put("activity_url", data.activity_url);
            params.put("schedules", data.schedules);
        } else {
            params.put("logo_url", data.logo_url);
        }
        params.put("labels", data.labels);

        Observable<BaseResp<PageResp<CommonFormSubmitResp>>> observable = null;
        // Editing calls an update endpoint keyed by data.id; otherwise a submit endpoint receives
        // only the map.
        if (isEdit) {
            if (type == 1) {
                observable = RetrofitUtils.getInstance().create().updateProductInfor(data.id, params);
            } else if (type == 4) {
                observable = RetrofitUtils.getInstance().create().updatePeripheralInfor(data.id, params);
            } else if (type == 2) {
                observable = RetrofitUtils.getInstance().create().updateProjectInfor(data.id, params);
            } else if (type == 3) {
                observable = RetrofitUtils.getInstance().create().updateActivityInfor(data.id, params);
            }
        } else {
            if (type == 1) {
                observable = RetrofitUtils.getInstance().create().submitProductInfor(params);
            } else if (type == 4) {
                observable = RetrofitUtils.getInstance().create().submitPeripheralInfor(params);
            } else if (type == 2) {
                observable = RetrofitUtils.getInstance().create().submitProjectInfor(params);
            } else if (type == 3) {
                observable = RetrofitUtils.getInstance().create().submitActivityInfor(params);
            }
        }
        // Reached only when type is not 1 to 4, and then neither a request nor LoadingUtil.dismiss
        // happens.
        if (observable == null) {
            return;
        }

        // The request runs on the IO scheduler and its callbacks on the main thread, where the
        // toasts and the LiveData setValue calls must run.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<CommonFormSubmitResp>>>() {
                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<CommonFormSubmitResp>> pageRespBaseResp) {
                        LoadingUtil.dismiss();
                        // When getCode() is true, status 0 gives the draft message, and status 1
                        // gives a create or modify message chosen by data.id > 0. Any other status
                        // shows no toast, but submitEvent still fires.
                        if (pageRespBaseResp.getCode()) {
                            if (status == 0) {
                                ToastUtils.showShort(isEn ? "Save Draft Success" : "保存草稿草稿");
                            } else if (status == 1) {
                                ToastUtils.showShort(String.format("%s成功", data.id > 0 ? "修改" : "新建"));
                            }
                            uiChangeObservable.submitEvent.setValue(true);
                        } else {
                            // Only codes 10007 and 10006 send the server's own message to a
                            // dialog; any other failure shows a generic failure toast worded by
                            // data.id > 0.
                            if (pageRespBaseResp.code == 10007 || pageRespBaseResp.code == 10006) {
                                uiChangeObservable.showDialogEvent.setValue(pageRespBaseResp.getMeg());
                            } else {
                                ToastUtils.showShort(String.format("%s失败", data.id > 0 ? "修改" : "新建"));
                            }
                        }
                    }
                });


    }
}
