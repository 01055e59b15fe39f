/*
 * Same shape as ChatConditionDataResp, a condition string plus a ChatConditionResp list, yet a
 * separate type.
 */
package com.bratalin.dymicticket.resp.chat;

import java.util.List;

public class ChatExhibitorTagResp {

    public String condition;
    public List<ChatConditionResp> condition_config;
}
