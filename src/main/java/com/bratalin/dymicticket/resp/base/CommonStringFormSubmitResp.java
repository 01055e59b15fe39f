/*
 * Carries one id as a String, instead of the int used in CommonFormSubmitResp.
 */
package com.bratalin.dymicticket.resp.base;

public class CommonStringFormSubmitResp {
    public String id;
}
