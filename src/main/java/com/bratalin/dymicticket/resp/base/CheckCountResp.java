/*
 * Gson fills each int from its SerializedName key, so a status missing from the response leaves
 * its count at 0.
 */
package com.bratalin.dymicticket.resp.base;

import com.google.gson.annotations.SerializedName;

/**
 * Item counts per review status: "0" draft, "1" to be reviewed, "2" rejected, "4" approved.
 * The keys are digits, so each maps onto a field _$N.
 */
public class CheckCountResp {

    @SerializedName("0")
    public int _$0;
    @SerializedName("1")
    public int _$1;
    @SerializedName("2")
    public int _$2;
    @SerializedName("4")
    public int _$4;
}
