/*
 * Single count, holder_total, which stays 0 when never set.
 */
package com.bratalin.dymicticket.resp;

public class TicketHolder {
    public int holder_total;
}
