/*
 * Builds one shared Retrofit client whose Api calls go to BASE_URL with a fixed set of headers on
 * every request. getInstance lazily creates the single instance, and its constructor puts OkHttp
 * timeouts, a header-adding interceptor and a logging interceptor into Retrofit, along with RxJava
 * call adapters and lenient Gson parsing. Callers then call create() to get the Api proxy. The
 * Authorization and device-token header values come from static fields that are read from MMKV
 * storage when the class first loads.
 */
package com.bratalin.dymicticket.util.http;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RomUtils;
import com.bratalin.dymicticket.api.Api;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitTokenUtils {
    private static final String TAG = "RetrofitUtils";
    private Retrofit mRetrofit;
    public static final String TEST_URL = "http://devapi2.dev.example/cj/";
    /**
     * Setting the JVM system property dymicticket.server points requests at another server;
     * otherwise the default host is used.
     */
    public static final String BASE_URL = System.getProperty("dymicticket.server", "https://2020api.app.example/");
    /**
     * In seconds, applied alike to the connect, read and write timeouts.
     */
    public static final int TIMEOUT = 60;
    private volatile static RetrofitTokenUtils mInstance;
    private static Api apiService;
    /**
     * Both values are read once at class initialization, while the interceptor reads these fields
     * on each request, so a new token reaches the headers only if these public fields are
     * reassigned.
     */
    public static String refresh = String.format("Bearer %s", MMKVUtil.getInstance().getString(MMKVUtil.refresh));
    public static String deviceToken = MMKVUtil.getInstance().getString("deviceToken");

    public static RetrofitTokenUtils getInstance() {
        // Double-checked locking: the volatile field lets the second null check, made under the
        // lock, see an instance published by another thread, so only one instance is built.
        if (mInstance == null) {
            synchronized (RetrofitTokenUtils.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitTokenUtils();
                }
            }
        }
        return mInstance;
    }

    private RetrofitTokenUtils() {
        initRetrofit();
    }

    private void initRetrofit() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        //log信息拦截器
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        //设置 Debug Log 模式
        logInterceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Keeps the token out of debug logs even at BODY level.
        logInterceptor.redactHeader("Authorization");
        Interceptor addHeaderInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                String id = DeviceUtils.getUniqueDeviceId();
                RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
                Request.Builder requestBuilder = originalRequest.newBuilder()
                        .addHeader("Authorization", refresh)
                        .addHeader("version", AppUtils.getAppVersionName())
                        .addHeader("client-id", id)
                        .addHeader("phone-model", romInfo.getName())
                        .addHeader("client-name", "app")
                        .addHeader("appid", "1")
                        .addHeader("phone-sys-version", "cj")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("platform", "android")
                        .addHeader("um-alia-type", "umeng")
                        .addHeader("um-device-token", deviceToken)
                        .method(originalRequest.method(), originalRequest.body());
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };
        // The header interceptor is added before the logger, so logged requests already carry the
        // added headers.
        OkHttpClient client = httpClient.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(addHeaderInterceptor)
                .addInterceptor(logInterceptor)
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();
    }

    public Api create() {
        // Each call builds a fresh proxy from the same Retrofit and overwrites the static field.
        apiService = mRetrofit.create(Api.class);
        return apiService;
    }


}
