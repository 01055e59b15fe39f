/*
 * Holds an id and a status that starts at -1, so an unset status reads -1 rather than 0.
 */
package com.bratalin.dymicticket.resp.epidemic;

public class EpidemicVaccination {

    public int id;
    public int status = -1;
}
