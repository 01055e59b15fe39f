/*
 * Serializable wrapper around one ticket_type_id string, null until assigned.
 */
package com.bratalin.dymicticket.resp.home;

import java.io.Serializable;

public class RecommendJson implements Serializable {

    public String ticket_type_id;
}
