/*
 * Holds one coupon transfer history entry with counts, the receiver's profile, the ticket reused
 * from CouponResp.TicketDTO, and a short URL. Gson annotations are present, so Gson maps JSON keys
 * to these fields.
 */
package com.bratalin.dymicticket.resp.user;

import com.google.gson.annotations.SerializedName;

public class CouponHistoryResp {

    public long id;
    public int bind_count;
    public String receiver_id;
    public String account_id;
    public String ticket_id;
    public String remark;
    public String created_at;
    public String updated_at;
    public ReceiverDTO receiver;
    public int count;
    /**
     * Reuses the ticket shape from CouponResp, so changing TicketDTO there also changes this
     * record.
     */
    public CouponResp.TicketDTO ticket;
    public int goods_ticket_id;

    public String short_url;


    public static class ReceiverDTO {

        public String user_id;
        public String nickname;
        public String avatar;
        public String phone;
        public String email;
        public String official_id;
        public int is_admin;
        public int score;
        public String openid;
        /**
         * Gson reads this from the key SessionKey with a capital S, although the field name starts
         * lowercase.
         */
        @SerializedName("SessionKey")
        public String sessionKey;
        public String unionid;
        public String ip;
        public String created_at;
        public String authority_ids;
        /**
         * Typed as Object, so Gson keeps whatever shape arrives, for example a JSON array as a
         * List and a JSON object as a Map.
         */
        public Object tag_ids;
        public int is_sub_account;
        public String account;

    }
}
