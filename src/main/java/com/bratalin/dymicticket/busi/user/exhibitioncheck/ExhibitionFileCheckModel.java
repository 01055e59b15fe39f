/*
 * Sends one review decision for a batch of items to the server and tells the rest of the app when
 * it succeeds. approve packs the target status, an optional remark and the item ids into one
 * request body, then picks one of four review endpoints by requestType. The call runs on an IO
 * thread and delivers its results on the main thread. Its callbacks hide the loading indicator,
 * report the outcome in a toast and, on success, post CHECK_UPDATE_TITLE_EVENT on the default
 * EventBus, which the check fragment answers by reloading its list.
 */
package com.bratalin.dymicticket.busi.user.exhibitioncheck;

import android.app.Application;
import android.text.TextUtils;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionDetailActivityResp;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.home.ProjectResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExhibitionFileCheckModel extends BaseViewModel<HttpModel> {

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public ExhibitionFileCheckModel(Application application) {
        super(application);
    }

    public class UIChangeObservable {
        public SingleLiveEvent<List<ProductResp>> productDataList = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ExhibitionDetailActivityResp>> activityDataList = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ProjectResp>> projectDataList = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> loadApproveEvent = new SingleLiveEvent<>();
    }

    /**
     * approveStatus is passed through unchanged as "status". The fragment uses 5 for approve,
     * unfreeze and listing, 4 for delisting, 3 for freeze and 2 for reject.
     */
    public void approve(List<VerifyResp> resps, int requestType, int approveStatus, String note) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", approveStatus);
        // remark is only added for a non-empty note, so plain approvals send just status and ids.
        if (!TextUtils.isEmpty(note)) {
            map.put("remark", note);
        }
        // ids keeps the order of resps; an empty resps gives an empty ids list, and the request is
        // still made.
        List<Integer> ids = new ArrayList<>();
        for (VerifyResp resp : resps) {
            ids.add(resp.id);
        }
        map.put("ids", ids);
        Observable<BaseResp<Integer>> observable = null;
        switch (requestType) {
            case 1:
                observable = RetrofitUtils.getInstance().create()
                        .productVerify(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 2:
                observable = RetrofitUtils.getInstance().create()
                        .projectVerify(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 3:
                observable = RetrofitUtils.getInstance().create()
                        .activityVerify(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
            case 4:
                observable = RetrofitUtils.getInstance().create()
                        .peripheralVerify(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                break;
        }
        // When requestType is outside 1 to 4, observable stays null, so no request is made and no
        // callback runs.
        if (observable != null) {
            observable.subscribe(new BaseObserver<BaseResp<Integer>>() {
                @Override
                public void onError(String msg) {
                    // Request failures show a generic toast and drop msg. A refusal reported by
                    // the server arrives in onNext instead and shows the server's message.
                    ToastUtils.showShort("审核失败");
                    LoadingUtil.dismiss();
                }

                @Override
                public void onCompleted() {
                    LoadingUtil.dismiss();
                }

                @Override
                public void onNext(BaseResp<Integer> respBaseResp) {
                    LoadingUtil.dismiss();
                    // getCode() decides success, and only then is the reload event posted. A
                    // refused review therefore leaves the list untouched.
                    if (respBaseResp.getCode()){
                        ToastUtils.showShort("操作成功");
                        EventBus.getDefault().post(new BaseEventWrapper(EventConstant.CHECK_UPDATE_TITLE_EVENT, ""));
                    }else {
                        ToastUtils.showShort(String.format("审核失败：%s", respBaseResp.getMeg()));
                    }
                }
            });
        }
    }
}
