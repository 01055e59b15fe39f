/*
 * Serializable holder of display switches and codes; every show_ field is a String, so any test on
 * them is a string comparison, not a boolean check.
 */
package com.bratalin.dymicticket.resp.epidemic;

import java.io.Serializable;

public class EpidemicConfig implements Serializable {

    public String show_entry_code;
    public String entry_code;
    public String show_health_reg;
    public String health_reg_code;
    public String show_nat;
    public String show_shanghai_code;
    public String show_travel_card;
    public String show_departure;
    public String show_vaccination;
}
