/*
 * One bilingual text entry, content_zh and content_en, with an int sort key.
 */
package com.bratalin.dymicticket.resp;

public class CommonLetterResp {
    public int id;
    public int sort;
    public String content_zh;
    public String content_en;

}
