/*
 * Two-string holder for an avatar and an invite_id, both null until assigned.
 */
package com.bratalin.dymicticket.resp.chat;

public class ConversationExtraResp {
    public String avatar;
    public String invite_id;
}
