/*
 * Holds an id, a reason in two languages and an int sort value.
 */
package com.bratalin.dymicticket.resp.base;

public class UserCheckResp {
    public int id;
    public String reason_zh;
    public String reason_en;
    public int sort;
}
