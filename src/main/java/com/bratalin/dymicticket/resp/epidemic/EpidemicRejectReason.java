/*
 * Holds one reject reason: id, reason_zh, reason_en and sort.
 */
package com.bratalin.dymicticket.resp.epidemic;

public class EpidemicRejectReason {

    public int id;
    public String reason_zh;
    public String reason_en;
    public int sort;
}
