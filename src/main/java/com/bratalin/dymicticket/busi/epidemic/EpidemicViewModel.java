/*
 * Makes the epidemic screens' server requests and passes results to views through two
 * SingleLiveEvent fields, one for a detail record and one for a joined string of area names. Each
 * request runs on an IO thread and is handled on the main thread, which setValue on a live event
 * needs. Views observe the fields of uiChangeObservable to receive the results.
 */
package com.bratalin.dymicticket.busi.epidemic;

import android.app.Application;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.epidemic.EpidemicArea;
import com.bratalin.dymicticket.resp.epidemic.EpidemicDetail;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EpidemicViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {
    public EpidemicViewModel(Application application) {
        super(application);
    }
    //封装一个界面发生改变的观察者
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * 内部类，用于封装需要界面变化的观察者
     */
    public class UIChangeObservable {
         //疫情详情信息界面
        public SingleLiveEvent<EpidemicDetail> epidemicDetailEvent = new SingleLiveEvent<>();
         //疫情地区
        public SingleLiveEvent<String> areaEvent = new SingleLiveEvent<>();

    }


    /*数据请求*/
    public void getEpidemicList(int type,int id) {
        // Fetches one record for the given type and id; the reply carries a single EpidemicDetail.
        RetrofitUtils.getInstance().create().getEpidemicDetail(type,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<EpidemicDetail>>() {
                    @Override
                    public void onError(String e) {
                        //数据加载失败时提示错误信息
                        ToastUtils.showShort(String.format("获取审核详情；%s", e));
                    }

                    @Override
                    public void onNext(BaseResp<EpidemicDetail> resBaseResp) {
                        // Only a success code with data reaches the event; a failed code or a
                        // success with null data shows a toast instead.
                        if (resBaseResp.getCode() && resBaseResp.data != null) {
                            uiChangeObservable.epidemicDetailEvent.setValue(resBaseResp.data);
                        }else{
                            ToastUtils.showShort("没有待审核资料");
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
    /**
     * 获取地区列表
     */
    public void getEpidemicArea() {
        RetrofitUtils.getInstance().create().getEpidemicArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<EpidemicArea>>>() {
                    @Override
                    public void onNext(BaseResp<List<EpidemicArea>> listBaseResp) {
                        // Only a success code with a non-empty list is turned into text; a failed
                        // or empty reply, and any error, leave areaEvent untouched.
                        if (listBaseResp.getCode() && listBaseResp.data != null && listBaseResp.data.size() > 0) {
                            uiChangeObservable.areaEvent.setValue(getArea(listBaseResp.data));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String e) {

                    }
                });

    }

    /**
     * 获取区域字符串列表
     * @param areaList
     * @return
     */
    public String getArea(List<EpidemicArea> areaList){
        // Joins area_name values with "、" after every name except the last, e.g. A, B, C gives
        // "A、B、C"; one area gives just its name and an empty list gives "".
        StringBuilder areaStr = new StringBuilder();
        for (int i = 0; i < areaList.size(); i++) {
            if (i == areaList.size()-1) {
                areaStr.append(areaList.get(i).area_name);
            }else{
                areaStr.append(areaList.get(i).area_name+"、");

            }
        }
        return areaStr.toString();
    }

}
