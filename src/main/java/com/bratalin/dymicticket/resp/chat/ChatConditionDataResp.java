/*
 * Pairs a condition string with a list of ChatConditionResp entries; the list stays null until
 * assigned.
 */
package com.bratalin.dymicticket.resp.chat;

import java.util.List;

public class ChatConditionDataResp {

    public String condition;
    public List<ChatConditionResp> condition_config;

}
