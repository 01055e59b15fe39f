/*
 * Real-name record of record id, user id and name, all Strings.
 */
package com.bratalin.dymicticket.resp.user;

public class UserRealResp {
    public String id;
    public String user_id;
    public String name;
}
