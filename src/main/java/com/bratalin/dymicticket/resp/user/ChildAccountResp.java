/*
 * Holds a child account record: its own ids and name, the linked user, a sub-account count and a
 * list of granted authorities. The user nests a list of tag links, and each link nests full tag
 * details. All nested classes are static and serializable, so they can be built and passed without
 * a ChildAccountResp instance.
 */
package com.bratalin.dymicticket.resp.user;

import java.io.Serializable;
import java.util.List;

public class ChildAccountResp implements Serializable {

    public String account_id;
    public String user_id;
    public String name;
    public int id;
    public String created_at;
    public User user;
    public int sub_account_num;
    public List<Authorities> authorities;

    /**
     * One granted authority, given by a numeric authority_id and its name.
     */
    public static class Authorities implements Serializable {
        public int id;
        public int authority_id;
        public String authority_name;


    }

    /**
     * The user behind the child account, including flags such as is_sub_account and is_admin held
     * as integers, and a list of tag links.
     */
    public static class User implements Serializable {

        public String user_id;
        public String nickname;
        public String avatar;
        public String phone;
        public String email;
        public int score;
        public String openid;
        public String sessionKey;
        public String unionid;
        public String name;
        public int is_sub_account;
        public String official_id;
        public int is_admin;
        public String ip;
        public String created_at;
        public String authority_ids;
        public String account;
        public List<TagIds> tag_ids;

        /**
         * A link between a user and a tag, carrying the tag's details in tag_info.
         */
        public static class TagIds implements Serializable {

            public String tag_id;
            public String user_id;
            public String created_at;
            public TagInfo tag_info;

            /**
             * Full tag details; data_config_ids is a single string, not a list.
             */
            public static class TagInfo implements Serializable {

                public String id;
                public String out_name;
                public String in_name;
                public String title;
                public String key;
                public int type;
                public String content;
                public String data_config_ids;
                public int is_show;
                public String created_at;

            }
        }
    }
}
