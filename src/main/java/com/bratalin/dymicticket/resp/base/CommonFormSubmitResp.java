/*
 * Carries only an int id, which is 0 when unset.
 */
package com.bratalin.dymicticket.resp.base;

public class CommonFormSubmitResp {
    public int id;
}
