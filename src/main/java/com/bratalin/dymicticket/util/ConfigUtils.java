/*
 * Returns a Shanyan UI config built with no options set, so each style is the builder's default.
 */
package com.bratalin.dymicticket.util;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Builds the style of the Shanyan one-click login page.
 */
public class ConfigUtils {

    public ShanYanUIConfig getAConfig(Context context) {
        return new ShanYanUIConfig.Builder().build();
    }
}
