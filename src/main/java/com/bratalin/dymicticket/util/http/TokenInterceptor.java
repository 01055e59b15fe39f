/*
 * Passes each request through unchanged and reads the response body into a string without
 * consuming it. The text is not used afterwards, and the original response is returned whether or
 * not the reading succeeds.
 */
package com.bratalin.dymicticket.util.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TokenInterceptor implements Interceptor {
    private static final String TAG = "TokenInterceptor";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        StringBuilder sb;
        try {
            Charset UTF8 = Charset.forName("UTF-8");
            // peekBody copies the body, here with no size limit, so the returned response can
            // still be read further down the chain.
            ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
            InputStreamReader streamReader = new InputStreamReader(responseBody.byteStream(), UTF8);
            BufferedReader reader = new BufferedReader(streamReader);
            sb = new StringBuilder();
            String line = reader.readLine();
            do {
                sb.append(line);
                line = reader.readLine();
            } while (line != null);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "intercept() called with: chain = [" + chain + "]");
        }
        return response;
    }
}
