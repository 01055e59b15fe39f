/*
 * Holds the count left after receiving coupons plus a list of received entries, each with a ticket
 * id, a goods ticket id and a short URL.
 */
package com.bratalin.dymicticket.resp.user;

public class CouponReceiveSuccessResp {
    public int surplus_count;
    /**
     * java.util.List is fully qualified because the nested class named List hides it inside this
     * class.
     */
    public java.util.List<List> list;

    public static class List {

        public String ticket_id;
        public int goods_ticket_id;
        public String short_url;
    }
}
