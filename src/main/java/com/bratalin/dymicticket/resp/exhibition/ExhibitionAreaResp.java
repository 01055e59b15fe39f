/*
 * Holds three name strings, name, name_zh and name_en, all null until assigned.
 */
package com.bratalin.dymicticket.resp.exhibition;

public class ExhibitionAreaResp {

    public String name;
    public String name_zh;
    public String name_en;
}
