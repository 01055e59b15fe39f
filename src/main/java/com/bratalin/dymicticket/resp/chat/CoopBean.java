/*
 * Holds one entry with content_zh and content_en strings, an id and a sort value.
 */
package com.bratalin.dymicticket.resp.chat;

public class CoopBean {

    public int id;
    public String content_zh;
    public String content_en;
    public int sort;

}
