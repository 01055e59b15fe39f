/*
 * Builds one Retrofit instance for the Api interface on an OkHttp client whose first interceptor
 * adds auth, device and app headers to every request. The two token fields are static and read
 * inside the interceptor on each request. Assigning new values therefore changes the headers of
 * every later call without rebuilding the client. Both fields are first loaded from MMKV when the
 * class loads, so MMKVUtil must be usable before anything touches this class.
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

/**
 * Singleton that builds the main Retrofit client. Every request gets the current access token
 * (jwtToken, swapped by UserUtil.swapToken) as its Authorization header, plus device and app headers.
 */
public class RetrofitUtils {
    /**
     * Shares the base address with RetrofitTokenUtils, so both clients call the same server.
     */
    public static final String BASE_URL = RetrofitTokenUtils.BASE_URL;
    public static final int TIMEOUT = 60;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private volatile static RetrofitUtils mInstance;
    private Retrofit mRetrofit;
    /**
     * Starts from the stored access token; the interceptor reads it on every request.
     */
    public static String jwtToken = String.format("Bearer %s", MMKVUtil.getInstance().getString(MMKVUtil.jwt));
    public static String deviceToken = MMKVUtil.getInstance().getString("deviceToken");

    public static RetrofitUtils getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitUtils.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitUtils();
                }
            }
        }
        return mInstance;
    }

    private RetrofitUtils() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // Bodies are logged only in debug builds; release builds log nothing.
        logInterceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Keeps the access token out of the log output.
        logInterceptor.redactHeader("Authorization");
        Interceptor addHeaderInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                // Read on every request; its name goes into the phone-model header.
                RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
                // The original method and body are passed on unchanged, so only the headers
                // differ.
                Request request = originalRequest.newBuilder()
                        .addHeader("Authorization", jwtToken)
                        .addHeader("version", AppUtils.getAppVersionName())
                        .addHeader("client-id", DeviceUtils.getUniqueDeviceId())
                        .addHeader("phone-model", romInfo.getName())
                        .addHeader("client-name", "app")
                        .addHeader("appid", "1")
                        .addHeader("phone-sys-version", "cj")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("platform", "android")
                        .addHeader("um-alia-type", "umeng")
                        .addHeader("um-device-token", deviceToken)
                        .method(originalRequest.method(), originalRequest.body())
                        .build();
                return chain.proceed(request);
            }
        };
        // The header interceptor is added before the logger, so logged requests show the added
        // headers. The 60 seconds apply separately to connecting, reading and writing.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(TIMEOUT, TimeUnit.SECONDS)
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
        // Each call builds a fresh implementation, but all of them share the one client and its
        // headers.
        return mRetrofit.create(Api.class);
    }
}
