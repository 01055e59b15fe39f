/*
 * Holds one audit record with nested user, real-name and config details, all as public fields
 * without behaviour.
 */
package com.bratalin.dymicticket.resp.media;

import java.io.Serializable;

public class AuditResp implements Serializable {

    public int id;
    public String ticket_id;
    public String config_id;
    public String remark;
    public int reject_id;
    public String is_view;
    public String created_at;
    public String remark_en;
    public User user;
    public Real real;
    public Config config;

    /**
     * A local selection flag that starts false and is not linked to any other field here.
     */
    public boolean selected = false;

    public int status;

    /**
     * These nested classes are non-static, so each User, Real or Config instance needs an
     * enclosing AuditResp instance.
     */
    public class User implements Serializable {

        public String user_id;
        public String nickname;
        public String avatar;
        public String phone;
        public String email;

    }

    public class Real implements Serializable {

        public String real_name;
        public String phone;
        public String card_type;
        public String name;

    }

    public class Config implements Serializable {

        public String title;

    }
}
