/*
 * Holds one talk invitation record: ids, status, sender and receiver ids, content and timestamps,
 * plus nested sender_info, receiver_info and invite objects. The nested classes are static, so
 * each can be created without an enclosing InviteTalkResp.
 */
package com.bratalin.dymicticket.resp.chat;

public class InviteTalkResp {

    public int id;
    public int status;
    public String invite_id;
    public String sender;
    public String receiver;
    public String content;
    public String created_at;
    public String updated_at;
    public SenderInfo sender_info;
    public ReceiverInfo receiver_info;
    public Invite invite;

    /**
     * SenderInfo and ReceiverInfo have identical fields but are distinct types, so a value of one
     * cannot be assigned to the other without copying its fields.
     */
    public static class SenderInfo {

        public String user_id;
        public String nickname;
        public String avatar;
        public String email;
        public String phone;
    }

    public static class ReceiverInfo {

        public String user_id;
        public String nickname;
        public String avatar;
        public String email;
        public String phone;
    }

    public static class Invite {

        public int id;
        public String account_id;
        public String from_user_id;
        public String from_account_id;
        public AccountUsr account_usr;

        /**
         * AccountUsr nests FormSubAccount one level deeper; form_sub_account stays null unless
         * set, so check it before reading its fields.
         */
        public static class AccountUsr {

            public String user_id;
            public String nickname;
            public String avatar;
            public String phone;
            public String email;
            public String account;
            public int is_sub_account;
            public FormSubAccount form_sub_account;

            public static class FormSubAccount {
                public int id;
                public String account_id;
                public String user_id;
                public String name;
            }
        }
    }
}
