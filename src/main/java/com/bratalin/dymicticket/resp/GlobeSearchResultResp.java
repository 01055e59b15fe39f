/*
 * Gson maps the PascalCase keys NameZh, NameEn, Nums and SearchType onto these camelCase fields
 * through @SerializedName.
 */
package com.bratalin.dymicticket.resp;

import com.google.gson.annotations.SerializedName;

public class GlobeSearchResultResp {

    @SerializedName("NameZh")
    public String nameZh;
    @SerializedName("NameEn")
    public String nameEn;
    @SerializedName("Nums")
    public int nums;
    @SerializedName("SearchType")
    public int searchType;
}
