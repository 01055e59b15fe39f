/*
 * Builds an HttpModel with itself as the callback and at once asks it for the exhibition areas,
 * then passes each HTTP result to the UI as a one-shot SingleLiveEvent. The area map and failures
 * share baseEventWrapperSingleLiveEvent, told apart by the wrapper type: SORT_BY_AREA for data and
 * -1 for an error. Product pages go out separately on isChangeUserFragment.
 */
package com.bratalin.dymicticket.busi.home.product;

import android.app.Application;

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

/**
 * 展览
 */
public class ExhibitionProductViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {

    /**
     * Type code the observer checks to know the wrapper value is the area map.
     */
    public final static int SORT_BY_AREA = 1;

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public class UIChangeObservable {
        public SingleLiveEvent<BaseEventWrapper> baseEventWrapperSingleLiveEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<PageResp<List<ExhibitionProductResp>>> isChangeUserFragment = new SingleLiveEvent<>();
    }


    public ExhibitionProductViewModel(Application application) {
        super(application);
        this.model = new HttpModel(this);
        // The area request starts in the constructor, so it runs once for each new instance of
        // this view model.
        this.model.queryExhibitionAreas();
    }


    @Override
    public void onError(String error) {
        // Type -1 is the failure marker the screen checks; the error text itself is not passed on.
        uiChangeObservable.baseEventWrapperSingleLiveEvent.setValue(new BaseEventWrapper(-1, null));
    }


    @Override
    public void queryExhibitionProduct(PageResp<List<ExhibitionProductResp>> mExhibitionResps) {
        uiChangeObservable.isChangeUserFragment.setValue(mExhibitionResps);
    }

    @Override
    public void queryExhibitionArea(Map<String, List<ExhibitionAreaResp>> exhibitionAreaMap) {
        // The map goes out as the wrapper's untyped value, so the observer must cast it back to
        // this map type.
        uiChangeObservable.baseEventWrapperSingleLiveEvent.setValue(new BaseEventWrapper(SORT_BY_AREA, exhibitionAreaMap));
    }
}
