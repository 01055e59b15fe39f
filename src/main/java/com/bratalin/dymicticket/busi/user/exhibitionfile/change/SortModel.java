/*
 * Pairs an exhibitor with its letter group for sorting and side bar lookup.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile.change;

import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;

public class SortModel {
    public ExhibitionResp exhibitionResp;
    public String letters;

}
