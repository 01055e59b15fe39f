/*
 * Holds one reject reason with an id, reason_zh and reason_en text and a sort value.
 */
package com.bratalin.dymicticket.resp.chat;

public class TalkRejectReason {

    public int id;
    public String reason_zh;
    public String reason_en;
    public int sort;
}
