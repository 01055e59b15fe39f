/*
 * Turns any Throwable that reaches an Rx observer's onError into a single user-facing message and
 * hands it to the abstract onError(String), which subclasses implement. Subclasses also supply
 * onNext and onCompleted.
 */
package com.bratalin.dymicticket.util.http;

import android.util.Log;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Observer;

public abstract class BaseObserver<T> implements Observer<T> {

    private static final String TAG = "BaseObserver";

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        Log.d(TAG, "onError() called with: e = [" + e + "]");
        // ConnectException and SocketTimeoutException are IOException subclasses, so they must be
        // tested before the IOException branch, or their own messages would never be chosen.
        if (e instanceof ConnectException) {
            onError("网络无法连接,请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            onError("网络连接超时,请重试");
        } else if (e instanceof IOException) {
            onError(String.format("获取数据出错:%s", e.getMessage()));
        } else if (e instanceof JsonSyntaxException) {
            onError(String.format("数据解析错误:%s", e.getMessage()));
        } else if (e instanceof IllegalStateException) {
            onError(String.format("数据解析错误:%s", e.getMessage()));
        } else {
            onError("未知错误！");
        }
    }


    public abstract void onError(String msg);

}
