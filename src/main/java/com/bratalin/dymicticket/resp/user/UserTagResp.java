/*
 * Holds one user-tag link and its tag details; both classes are Serializable.
 */
package com.bratalin.dymicticket.resp.user;

import java.io.Serializable;

public class UserTagResp implements Serializable {

    public String user_id;
    public String tag_id;
    public String created_at;
    public TagInfoDTO tag_info;

    /**
     * Must stay Serializable, or serializing a UserTagResp whose tag_info is non-null throws
     * NotSerializableException.
     */
    public static class TagInfoDTO implements Serializable {

        public String id;
        public String title;
        public String key;
        public String content;
        public int is_show;
        public int type;
        public String out_name;
    }
}
