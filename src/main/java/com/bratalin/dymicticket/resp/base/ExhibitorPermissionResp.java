/*
 * Holds an id, name and slug plus two int statuses, tob_status and toc_status.
 */
package com.bratalin.dymicticket.resp.base;

public class ExhibitorPermissionResp {
    public int id;
    public String name;
    public String slug;
    public int tob_status;
    public int toc_status;
}
