/*
 * Extends AdResp with quick-entry fields: names, icon, redirect_url, app_status and a
 * condition_type with Object-typed conditions.
 */
package com.bratalin.dymicticket.resp.home;

import com.bratalin.dymicticket.resp.AdResp;

public class HomeQuickFunctionResp extends AdResp {

    public int app_status;
    public int condition_type;
    public Object conditions;
    public String name_zh;
    public String name_en;
    public String icon;
    public String redirect_url;
}
