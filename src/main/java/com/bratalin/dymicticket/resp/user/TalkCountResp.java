/*
 * Holds a talk count per type with bilingual type names and two integer values. Gson annotations
 * are present.
 */
package com.bratalin.dymicticket.resp.user;

import com.google.gson.annotations.SerializedName;

public class TalkCountResp {

    public int type;
    public String type_name_zh;
    public String type_name_en;
    public int count;
    /**
     * int is a Java keyword, so the field is named intX and Gson maps it to the JSON key int.
     */
    @SerializedName("int")
    public int intX;
}
