package com.bratalin.dymicticket.util;

import com.bratalin.dymicticket.resp.special.SpecialConfigResp;

/**
 * App-wide constants and the audit config chosen on the audit index page
 * (set by AuditIndexAdapter, cleared by AuditIndexActivity).
 */
public class Constant {

    /**
     * WeChat open-platform app id (placeholder, as elsewhere in the app).
     */
    public static final String wxAppId = "YOUR_WX_APP_ID";

    /**
     * Id of the media audit config currently opened; "" when none.
     */
    public static String audit_config_id = "";

    /**
     * The media audit config currently opened; null when none.
     */
    public static SpecialConfigResp current_config;
}
