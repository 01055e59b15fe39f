/*
 * Serves the exhibition screens. It builds an HttpModel with itself as the callback, forwards the
 * list, type, area and detail queries to it, and turns each callback into a value on a
 * SingleLiveEvent in UIChangeObservable. List, type and area results share isChangeUserFragment
 * and are told apart by the wrapper's code, or -1 for an error. Detail results go to
 * getDetailData. getYear fetches expo years directly through Retrofit and then always starts the
 * area query.
 */
package com.bratalin.dymicticket.busi.show;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.entity.ExhibitionDetailEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTypeResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExhibitionViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {

    /**
     * Codes inside BaseEventWrapper that tell isChangeUserFragment observers which result arrived;
     * onError uses -1, which matches none of them.
     */
    public static final int SORT_BY_AREA = 1;
    public static final int SORT_BY_TYPE = 2;
    public static final int EXHIBITION_LIST = 3;
    private ExhibitionResp detailResp;

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();


    public ExhibitionViewModel(@NonNull Application application) {
        super(application);
        // Passing this makes the ViewModel receive every HttpModel result through the
        // HttpRespCallBack methods below.
        model = new HttpModel(this);
    }


    public ExhibitionResp getDetailResp() {
        return detailResp;
    }

    public void getYear(){
        // The request runs on the io scheduler and its result is observed on the main thread,
        // where LiveData.setValue must be called.
        RetrofitUtils.getInstance().create().queryExhibitiorExpo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ExhibitorInfoYear>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String msg) {
                        // A failed year request still starts the area query, so areas load even
                        // without year data.
                        model.queryExhibitionAreas();
                    }

                    @Override
                    public void onNext(BaseResp<List<ExhibitorInfoYear>> listBaseResp) {
                        // Years are published only when getCode reports success, and before the
                        // area query starts; both branches end in the same area query.
                        if (listBaseResp.getCode()) {
                            List<ExhibitorInfoYear> data = listBaseResp.data;
                            uiChangeObservable.yearEvent.setValue(data);
                            model.queryExhibitionAreas();
                        } else {
                            model.queryExhibitionAreas();
                        }
                    }
                });
    }

    /**
     * 初始化展会分类
     */
    public void showExhibitionCategory(String year) {
        model.queryExhibitionType(year);
    }

    /**
     * 初始化区域
     */
    public void showExhibitionArea() {
        model.queryExhibitionAreas();
    }

    /**
     * 查询展会列表
     */
    public void queryExhibitionList(String pageIndex, String pageSize, String area, String filterIds, String year) {
        model.queryExhibitionList(pageIndex, pageSize, area, filterIds, year);
    }

    public void queryExhibitionDetail(String exhibitionId) {
        model.queryExhibitionDetailData(exhibitionId);
    }

    @Override
    public void queryExhibitionDetailData(ExhibitionDetailEntity exhibitionDetailEntity) {
        uiChangeObservable.getDetailData.setValue(exhibitionDetailEntity);
    }

    /**
     * A single failure callback serves every query, so it signals both streams: a -1 wrapper for
     * list, type and area observers, and null for the detail observer, which shows null as an
     * error.
     */
    @Override
    public void onError(String msg) {
        uiChangeObservable.isChangeUserFragment.setValue(new BaseEventWrapper(-1, null));
        uiChangeObservable.getDetailData.setValue(null);
    }

    @Override
    public void queryExhibitionType(List<ExhibitionTypeResp> exhibitionTypes) {
        uiChangeObservable.isChangeUserFragment.setValue(new BaseEventWrapper(SORT_BY_TYPE, exhibitionTypes));
    }


    @Override
    public void queryExhibitionList(PageResp<List<ExhibitionResp>> exhibitionResps) {
        uiChangeObservable.isChangeUserFragment.setValue(new BaseEventWrapper(EXHIBITION_LIST, exhibitionResps));
    }

    @Override
    public void queryExhibitionArea(Map<String, List<ExhibitionAreaResp>> areaResps) {
        uiChangeObservable.isChangeUserFragment.setValue(new BaseEventWrapper(SORT_BY_AREA, areaResps));
    }

    /**
     * Each SingleLiveEvent delivers a set value only once, so an observer registered later does
     * not replay an old result.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<BaseEventWrapper> isChangeUserFragment = new SingleLiveEvent<>();
        public SingleLiveEvent<ExhibitionDetailEntity> getDetailData = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ExhibitorInfoYear>> yearEvent = new SingleLiveEvent<>();
    }
}
