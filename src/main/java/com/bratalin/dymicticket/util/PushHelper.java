/*
 * Registers the device with Umeng push and, on success, passes the returned device token to
 * storage and to the three HTTP clients. The static fields put the token on requests made from now
 * on. The MMKV copy lets the clients start with it at the next launch, because RetrofitUtils reads
 * "deviceToken" from MMKV when its class loads.
 */
package com.bratalin.dymicticket.util;

import android.content.Context;
import android.util.Log;

import com.bratalin.dymicticket.util.http.RetrofitCJUtils;
import com.bratalin.dymicticket.util.http.RetrofitTokenUtils;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * Registers the device for Umeng push (after UMConfigure.init). The device token it gets is kept
 * in MMKV under "deviceToken" and in the HTTP clients, which send it as the um-device-token header.
 */
public class PushHelper {

    private static final String TAG = "PushHelper";

    public static void init(Context context) {
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "push register success, deviceToken: " + deviceToken);
                MMKVUtil.getInstance().putString("deviceToken", deviceToken);
                RetrofitUtils.deviceToken = deviceToken;
                RetrofitTokenUtils.deviceToken = deviceToken;
                RetrofitCJUtils.deviceToken = deviceToken;
            }

            @Override
            public void onFailure(String code, String message) {
                // On failure nothing is stored, so the clients keep whatever token they loaded
                // before.
                Log.e(TAG, "push register failed: " + code + " " + message);
            }
        });
    }
}
