/*
 * Holds a count for one type, given both as an int type and a type_name string.
 */
package com.bratalin.dymicticket.resp.epidemic;

public class EpidemicSearchCount {

    public int type;
    public String type_name;
    public int count;
}
