/*
 * Carries an exhibitor year, an area string, a position and two flags as one mutable event object.
 * Which fields are filled depends on the constructor used.
 */
package com.bratalin.dymicticket.util.event;

import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;

public class ExhibitionRefreshEvent {
    /**
     * Stays -1 unless the four-argument constructor sets it.
     */
    public int index=-1;
    public static final int AREA=1;
    public static final int TYPE=2;
    /**
     * Starts at 0, which is neither AREA nor TYPE, and only setType changes it; no constructor
     * sets it.
     */
    public int type;
    public String area;
    public ExhibitorInfoYear exhibitorInfoYear;
    /**
     * No constructor sets this, so it is false until assigned.
     */
    public boolean isRefresh;
    public boolean isExhibition;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ExhibitionRefreshEvent() {
    }

    public ExhibitionRefreshEvent(ExhibitorInfoYear mYear) {
        this.exhibitorInfoYear=mYear;

    }

    public ExhibitionRefreshEvent(ExhibitorInfoYear mYear, String mStr) {
        this.exhibitorInfoYear=mYear;
        this.area = mStr;
    }
    public ExhibitionRefreshEvent(ExhibitorInfoYear mYear, String mStr,boolean mIsExhibition,int index) {
        this.exhibitorInfoYear=mYear;
        this.area = mStr;
        this.index = index;
        this.isExhibition = mIsExhibition;
    }
}
