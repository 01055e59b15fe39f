/*
 * Holds an identity or authority record; data_authority_id and menus are typed as Object, so their
 * shape is left to whatever fills them.
 */
package com.bratalin.dymicticket.resp.user;

public class IdentityResp {

    public int id;
    public String authority_id;
    public String authority_name;
    public String created_at;
    public String parent_id;
    public Object data_authority_id;
    public String default_router;
    public Object menus;

}
