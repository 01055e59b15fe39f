/*
 * Wraps a single string field, wechat_sc, and has no other state.
 */
package com.bratalin.dymicticket.resp;

public class WechatSC {
    public String wechat_sc;
}
