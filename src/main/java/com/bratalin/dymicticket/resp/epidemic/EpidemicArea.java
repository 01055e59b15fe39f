/*
 * Holds an area record: numeric id, district_id and area_name strings, and a created_at string.
 */
package com.bratalin.dymicticket.resp.epidemic;

public class EpidemicArea {
    public int id;
    public String district_id;
    public String area_name;
    public String created_at;
}
