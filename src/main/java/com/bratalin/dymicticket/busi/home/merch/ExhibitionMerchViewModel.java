/*
 * Loads exhibition areas as soon as it is constructed and relays HTTP results to the UI through
 * two single-fire live events. The constructor registers itself with HttpModel as the
 * HttpRespCallBack and starts queryExhibitionAreas. The area map later arrives in
 * queryExhibitionArea, which wraps it in a BaseEventWrapper tagged SORT_BY_AREA. A failure arrives
 * in onError as a wrapper tagged -1 with a null value. Product pages go out unwrapped on a
 * separate event.
 */
package com.bratalin.dymicticket.busi.home.merch;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.resp.exhibition.product.ExhibitionProductResp;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ExhibitionMerchViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {
    /**
     * Tag that observers compare against to recognise an area result; the same event uses -1 for
     * errors.
     */
    public static final int SORT_BY_AREA = 1;
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    public ExhibitionMerchViewModel(@NonNull Application application) {
        super(application);
        // This instance is passed as the HttpRespCallBack whose methods below receive the results,
        // so the model must exist before the query runs.
        model = new HttpModel(this);
        model.queryExhibitionAreas();
    }

    @Override
    public void onError(String err) {
        uiChangeObservable.baseEventWrapperSingleLiveEvent.setValue(new BaseEventWrapper(-1,null));
    }

    @Override
    public void queryExhibitionProduct(PageResp<List<ExhibitionProductResp>> resp) {
        uiChangeObservable.isChangeUserFragment.setValue(resp);
    }

    @Override
    public void queryExhibitionArea(Map<String, List<ExhibitionAreaResp>> listMap) {
        uiChangeObservable.baseEventWrapperSingleLiveEvent.setValue(new BaseEventWrapper(SORT_BY_AREA,listMap));
    }

    public class UIChangeObservable {
        //排序变化
        public SingleLiveEvent<BaseEventWrapper> baseEventWrapperSingleLiveEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<PageResp<List<ExhibitionProductResp>>> isChangeUserFragment = new SingleLiveEvent<>();
    }
}
