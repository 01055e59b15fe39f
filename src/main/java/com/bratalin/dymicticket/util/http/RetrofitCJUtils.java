/*
 * Builds one shared Retrofit instance whose OkHttp client stamps fixed client headers, plus the
 * stored auth and device tokens, onto every request. The client logs traffic in debug builds and
 * parses replies with a lenient Gson. Callers get the singleton through getInstance and then call
 * create to obtain an Api proxy. The client is configured once, in the constructor, and never
 * rebuilt.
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

public class RetrofitCJUtils {
    public static final int TIMEOUT = 60;
    public static final String TEST_URL = "https://cms.ticket-app.example/";
    /**
     * Read once at class initialisation: the system property dymicticket.server if it is set,
     * otherwise TEST_URL. Retrofit rejects a base URL whose path does not end in '/', so a
     * property value must end with one.
     */
    public static final String BASE_URL = System.getProperty("dymicticket.server", TEST_URL);
    private static final String TAG = "RetrofitUtils";
    /**
     * Both tokens are loaded when the class initialises. The header interceptor reads these static
     * fields on each request, so assigning new values takes effect on later calls without
     * rebuilding the client.
     */
    public static String mCjtoken = MMKVUtil.getInstance().getString("cjtoken");
    public static String deviceToken = MMKVUtil.getInstance().getString("deviceToken");
    private static Api apiService;
    private static volatile RetrofitCJUtils mInstance;
    private Retrofit mRetrofit;

    /**
     * Uses double-checked locking: the volatile field makes the fully built instance visible to
     * other threads, and the second null check inside the lock stops two racing callers from each
     * building a client.
     */
    public static RetrofitCJUtils getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitCJUtils.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitCJUtils();
                }
            }
        }
        return mInstance;
    }

    private RetrofitCJUtils() {
        initRetrofit();
    }

    private void initRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Debug builds log full request and response bodies; release builds log nothing. The two
        // redacted headers have their values masked in that log.
        interceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        interceptor.redactHeader("Authorization");
        interceptor.redactHeader("um-device-token");


        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                String deviceId = DeviceUtils.getUniqueDeviceId();

                // addHeader appends rather than replaces, so a header the request already carries,
                // such as Content-Type, is sent with both values. OkHttp rejects a null header
                // value, so mCjtoken and deviceToken must be non-null here.
                Request newRequest = originalRequest
                        .newBuilder()
                        .addHeader("Authorization", mCjtoken)
                        .addHeader("version", AppUtils.getAppVersionName())
                        .addHeader("client-id", deviceId)
                        .addHeader("phone-model", RomUtils.getRomInfo().getName())
                        .addHeader("client-name", "app")
                        .addHeader("appid", "1")
                        .addHeader("phone-sys-version", "cj")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("platform", "android")
                        .addHeader("um-alia-type", "umeng")
                        .addHeader("um-device-token", deviceToken)
                        .method(originalRequest.method(), originalRequest.body())
                        .build();
                return chain.proceed(newRequest);
            }
        };


        // Connect, read and write each time out after 60 seconds. The header interceptor is added
        // before the logger, so the logged request already includes the added headers, with the
        // two redacted ones masked.
        OkHttpClient client = builder
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(interceptor)
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();

    }

    /**
     * Each call asks the shared Retrofit for a new Api proxy and keeps the latest one in
     * apiService.
     */
    public Api create() {
        apiService = mRetrofit.create(Api.class);
        return apiService;
    }
}
