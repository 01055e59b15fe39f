/*
 * Carries one int type per exhibitor entry; unset reads as 0.
 */
package com.bratalin.dymicticket.resp.user;

public class UserExhibitorBean {

    public int type;

}
