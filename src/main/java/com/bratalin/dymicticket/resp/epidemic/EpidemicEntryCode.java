package com.bratalin.dymicticket.resp.epidemic;

public class EpidemicEntryCode {

    // Negative defaults stand for values the response did not set
    public int entry_code_countdown = -10;
    /**
     * The unset marker differs by field: -11 here and -10 for the others.
     */
    public int entry_code_status = -11;
    public int freeze_at = -10;
    public int freeze_at_status = -10;

}
