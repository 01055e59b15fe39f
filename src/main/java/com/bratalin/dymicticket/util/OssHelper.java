/*
 * Uploads one local file to object storage in two asynchronous steps. It first fetches temporary
 * credentials, endpoint and bucket from the backend through RetrofitUtils, then builds an OSS
 * client from them and starts a put-object request. Callers set up an instance with name() and
 * path() before calling asyncUpload(). Every outcome reaches the UploadListener on the main
 * thread, either through the Rx main-thread scheduler or by posting to a Handler on the context's
 * main looper.
 */
package com.bratalin.dymicticket.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.OssResp;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.io.File;
import java.util.List;
import java.util.Random;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public  class OssHelper {

    private OSS mOSS;
    private Context mContext;
    private String mFileName;
    private String mFilePath;
    /**
     * Prefix joined to the file name to form the object key. It is concatenated with no separator,
     * so any '/' must already be part of it.
     */
    private String type;



    /**
     * Returns a fresh instance on every call, so name and path set on one result are never shared
     * with another.
     */
    public static synchronized OssHelper getInstance(Context context,String s){
        return new OssHelper(context,s);
    }
    public OssHelper(Context context,String type){
        this.mContext =context;
        this.type=type;
    }

    /**
     * Sets the file name that ends the object key and returns this so calls can chain, e.g.
     * getInstance(ctx, t).name(n).path(p).asyncUpload(l).
     */
    public OssHelper name(String fileName){
        this.mFileName = fileName;
        return this;
    }
    /**
     * The parameter holds the local path of the file to upload, which is checked for existence in
     * asyncUpload.
     */
    public OssHelper path(String fileName){
        this.mFilePath = fileName;
        return this;
    }


    /**
     * Checks run before any network call. A null listener throws. An empty name, an empty path, or
     * a path that is missing or is a directory calls onFailure once and returns.
     */
    public void asyncUpload( final UploadListener listener){
        if(listener ==null){
            throw new IllegalArgumentException("Upload Listener isn't allow null");
        }
        if(TextUtils.isEmpty(mFileName)){
            listener.onFailure();
            Log.e("OssHelper","file name isn't allow null!");
            return;
        }
        if(TextUtils.isEmpty(mFilePath)){
            listener.onFailure();
            Log.e("OssHelper","file path isn't allow null!");
            return;
        }
        File file = new File(mFilePath);
        if(!file.exists()||!file.isFile()){
            listener.onFailure();
            Log.e("OssHelper","file isn't exists or it'dateFormat not file!");
            return;
        }
        // Requests upload credentials on an IO thread and handles the reply on the main thread.
        // upload runs only when getCode() is true; otherwise a toast shows the server message and
        // onFailure fires.
        RetrofitUtils.getInstance().create().queryOssToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<OssResp>>() {
                    @Override
                    public void onNext(BaseResp<OssResp> obsRespBaseResp) {
                        if(obsRespBaseResp.getCode()){
                            upload(obsRespBaseResp.data,listener);
                        }else{
                            ToastUtils.showShort(String.format("获取配置参数失败:%s ", obsRespBaseResp.getMeg()));
                            listener.onFailure();

                        }

                    }

                    @Override
                    public void onError(String s) {
                        // A failed token request ends the upload with onFailure, and nothing is
                        // retried at this level.
                        listener.onFailure();

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Builds a new client for every upload from the temporary credentials, then starts an
     * asynchronous put of mFilePath into bucket_name. asyncUpload ignores the returned task, so
     * the upload is not cancellable from there.
     */
    private OSSAsyncTask upload (OssResp ossResp, final UploadListener listener){

        OSS oss;
        // 自己的token
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossResp.accessid,
                ossResp.access_secret, ossResp.security_token);
        // 150 * 1000 = 150000 ms, so both timeouts are two and a half minutes.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(150 * 1000); // 连接超时
        conf.setSocketTimeout(150 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        oss = new OSSClient(mContext.getApplicationContext(), ossResp.endpoint, credentialProvider, conf);
        this.mOSS = oss;

        List<String> s = ossResp.upload_path;
        // The key is plain concatenation: type "avatar/" with name "a.png" gives "avatar/a.png".
        String obj = type + mFileName;

        PutObjectRequest request = new PutObjectRequest(ossResp.bucket_name, obj, mFilePath);

        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(final PutObjectRequest request, final long currentSize, final long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // The float division is truncated toward zero: 512 of 2048 bytes gives 25. A 0 of
                // 0 report yields NaN, which the int cast turns into 0.
                final int progress = (int)((float)currentSize / (float)totalSize * 100);
                // Each progress value is re-posted to the main looper, so the listener runs on the
                // UI thread like the token-failure paths do.
                Handler handler = new Handler(mContext.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(request,progress);
                    }
                });
            }
        });
        // Success and failure are also posted to the main thread. On failure both exception
        // objects are dropped and only onFailure() is called.
        return oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(final PutObjectRequest request,final PutObjectResult result) {
                Handler handler = new Handler(mContext.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(request,result);
                    }
                });
            }

            @Override
            public void onFailure(final PutObjectRequest request,final ClientException clientExcepion, final ServiceException serviceException) {
                Handler handler = new Handler(mContext.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure();
                    }
                });
            }
        });

    }

    /**
     * Current milliseconds plus a random digit from 1 to 10, e.g. "123456-7.png". Names made in
     * the same millisecond share the prefix and differ only by that digit.
     */
    public static String getUploadImgName() {
        Random r = new Random();
        return System.currentTimeMillis() + "-" + (r.nextInt(10) + 1) + ".png";
    }

    /**
     * Receives the upload's progress and its end. All methods are called on the main thread, and
     * onSuccess or onFailure ends each upload.
     */
    public interface UploadListener{
        /**
         * 进度
         */
        void onProgress(PutObjectRequest request, int progress);

        /**
         * 成功
         */
        void onSuccess(PutObjectRequest request, PutObjectResult result);

        /**
         * 失败
         */
        void onFailure();
    }
}
