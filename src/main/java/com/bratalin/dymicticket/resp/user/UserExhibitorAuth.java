/*
 * Holds authority ids; the entry class is inner, so it needs an enclosing instance.
 */
package com.bratalin.dymicticket.resp.user;

import java.util.List;

public class UserExhibitorAuth {

    public List<UserExhibitorList> authorities;

    public class UserExhibitorList{
        public int authority_id;
    }

}
