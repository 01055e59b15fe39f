/*
 * Holds a tag_id string paired with a boolean check, which reads false until assigned.
 */
package com.bratalin.dymicticket.resp.chat;

public class BusinessChatCheckResp {

    public String tag_id;
    public boolean check;
}
