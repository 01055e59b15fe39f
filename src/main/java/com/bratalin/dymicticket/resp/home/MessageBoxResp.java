/*
 * Holds one inbox entry: its own ids, content, status and timestamps, the MessageDTO it refers to,
 * and sender and receiver details. Every nested class is static and Serializable, so Java
 * serialization can write the whole graph provided the List objects assigned are Serializable
 * implementations too.
 */
package com.bratalin.dymicticket.resp.home;

import java.io.Serializable;
import java.util.List;

public class MessageBoxResp implements Serializable {

    public String id;
    public String content;
    public String message_id;
    public String receiver_id;
    public int status;
    public String created_at;
    public String updated_at;
    public MessageDTO message;
    /**
     * The outer sender_info and message.sender_info share the SenderInfoDTO type but are separate
     * fields that may differ or be null independently.
     */
    public SenderInfoDTO sender_info;
    public ReceiverInfoDTO receiver_info;

    public static class MessageDTO implements Serializable {
        public String id;
        public String app_id;
        public String title;
        public String content;
        public String image_url;
        public String platform;
        public String push_type;
        public String push_at;
        public int relation_id;
        public int type;
        public String extra;
        public String redirect_url;
        public String sender_id;
        public int show_type;
        public int status;
        public String created_at;
        public String updated_at;
        public int jump;
        public String link_url;
        public String activity;
        public SenderInfoDTO sender_info;
        public String raw_id;
        public int sub_type;
        /**
         * Tags nest two levels: each TagsDTOX keeps tag_ids as one string next to its own list of
         * TagsDTO objects, and nothing here links the string to the list.
         */
        public List<TagsDTOX> tags;

        public static class TagsDTOX implements Serializable {
            public int id;
            public String message_id;
            public String tag_ids;
            public String created_at;

            public List<TagsDTO> tags;

            public static class TagsDTO implements Serializable {
                public String id;
                public String title;
                public String content;
                public String key;
                public String in_name;
                public String out_name;
                public int type;
                public int is_show;
                public String data_config_ids;
                public String created_at;
            }
        }
    }

    public static class SenderInfoDTO implements Serializable {

        public String avatar;
        public String nickname;
        public String user_id;
        public String email;
        public String phone;
    }

    /**
     * ReceiverInfoDTO has the same fields as SenderInfoDTO but is a separate type.
     */
    public static class ReceiverInfoDTO implements Serializable {

        public String avatar;
        public String nickname;
        public String user_id;
        public String email;
        public String phone;
    }
}
