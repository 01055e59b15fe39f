/*
 * Serializable set of related ids plus status, steps, name, icon and type; every field is a String
 * and stays null unless set.
 */
package com.bratalin.dymicticket.resp.home;

import java.io.Serializable;

public class MessageExtraResp implements Serializable {

    public String id;
    public String status;
    public String merch_id;
    public String product_id;
    public String order_id;
    public String speaker_id;
    public String theme_id;
    public String activity_id;
    public String project_id;
    public String steps;
    public String name;
    public String icon;
    public String type_id;
    public String type;
}
