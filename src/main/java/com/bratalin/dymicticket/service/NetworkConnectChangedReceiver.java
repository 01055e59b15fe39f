/*
 * Reacts only to connectivity-change broadcasts, checks availability through NetworkUtil, and
 * keeps the last result in a static field shared by all instances. A toast appears only when the
 * network is unavailable and the previous state was available or unknown.
 */
package com.bratalin.dymicticket.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Registered by MainActivity while it is in front, for CONNECTIVITY_ACTION. Tells the user when
 * the network goes away (once per loss, not on every re-registration while still offline).
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    private static Boolean lastAvailable;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean available = NetworkUtil.isNetworkAvailable(context);
        // lastAvailable starts null, so the first broadcast while offline also toasts;
        // Boolean.FALSE.equals copes with that null.
        if (!available && !Boolean.FALSE.equals(lastAvailable)) {
            ToastUtils.showShort("网络不可用！");
        }
        lastAvailable = available;
    }
}
