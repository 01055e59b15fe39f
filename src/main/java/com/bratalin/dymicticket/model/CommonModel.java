/*
 * Sends a collect request for one item and reports the outcome through Chinese toasts, logs and an
 * optional callback. collectByType packs the two ids into a map, runs the call on the io scheduler
 * and delivers events on the Android main thread, so toasts and callbacks run on the UI thread. A
 * reply with code 1 then branches on data.result: 1 is reported as collected and 2 as uncollected.
 */
package com.bratalin.dymicticket.model;

import android.util.Log;

import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.CollectResultResp;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonModel {

    private static final String TAG = "CommonModel";

    /**
     * sourceId and type go out under the keys source_id and type. A null callback is allowed, and
     * then only toasts and logs report the outcome.
     */
    public static void collectByType(int sourceId, int type,CollectCallback mCollectCallback) {
        Map<String ,Integer> map = new HashMap<>();
        map.put("source_id", sourceId);
        map.put("type", type);
        RetrofitUtils.getInstance().create().collectByType(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<BaseResp<CollectResultResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {
                        Log.i(TAG, "onError: " + error);
                        ToastUtils.showShort("加入收藏失败");
                        if (mCollectCallback != null) {
                            mCollectCallback.onError();
                        }
                    }

                    @Override
                    public void onNext(BaseResp<CollectResultResp> mPageRespBaseResp) {
                        Log.i(TAG, "onNext: " + new Gson().toJson(mPageRespBaseResp));
                        // getCode is true only for code 1. A result other than 1 or 2 shows no
                        // toast and calls no callback.
                        if (mPageRespBaseResp.getCode()) {
                            if (mPageRespBaseResp.data.result == 1) {
                                ToastUtils.showShort("收藏成功");
                                if (mCollectCallback != null) {
                                    mCollectCallback.onSuccess();
                                }
                            } else if (mPageRespBaseResp.data.result == 2) {
                                if (mCollectCallback != null) {
                                    mCollectCallback.onCancel();
                                }
                                ToastUtils.showShort("取消收藏成功");
                            }
                        } else {
                            if (mCollectCallback != null) {
                                mCollectCallback.onError();
                            }
                            // getMeg picks one side of a message that holds two texts joined by
                            // '|'.
                            ToastUtils.showShort(String.format("收藏失败：%s", mPageRespBaseResp.getMeg()));
                        }
                    }
                });
    }

    /**
     * Each onNext or onError calls at most one of these methods.
     */
    public interface CollectCallback {
        void onSuccess();
        void onError();
        void onCancel();
    }
}
