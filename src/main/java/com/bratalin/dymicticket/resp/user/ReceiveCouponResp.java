/*
 * Holds one received coupon as the receiver sees it: status text, give and bind times, the giver's
 * avatar and name, bilingual card tag names, and a reduced goods ticket with its type and
 * activation config. Integer fields carry expired, count_down, status and is_received_self.
 */
package com.bratalin.dymicticket.resp.user;

import java.io.Serializable;
import java.util.List;

public class ReceiveCouponResp implements Serializable {

    public String receiver_id;
    public String account_id;
    public String remark;
    public String created_at;

    public String status_name;
    public String gived_at;
    public String binded_at;
    public String giver_avatar;
    public String giver_name;
    /**
     * A smaller goods ticket shape than CouponResp.GoodsTicketDTO; it has no ids, expo or rule
     * lists.
     */
    public GoodsTicketDTO goods_ticket;

    /**
     * expired and is_received_self are integers, not booleans.
     */
    public int expired;

    public String card_tag_name_zh;
    public String card_tag_name_en;

    /**
     * count_down is an int; its unit is not fixed by this class.
     */
    public int count_down;
    public int status;
    public int is_received_self;


    /**
     * Holds the bilingual names and remarks, the base image, the ticket time, and a type and
     * config.
     */
    public static class GoodsTicketDTO implements Serializable {

        public String name_zh;
        public String name_en;
        public String remark_zh;
        public String remark_en;
        public String base_img_url;
        public String ticket_at;
        public TypeDTO type;
        public ConfigDTO config;

        /**
         * The ticket type with the same fields as CouponResp's TypeDTO but no nested expo.
         */
        public static class TypeDTO implements Serializable {

            public int id;
            public String name_zh;
            public String name_en;
            public int expo_id;
            public String detail_url;
            public int upper_limit;
            public int sort;
            public int save_location;
            public String created_at;

        }

        /**
         * Holds the activation start and end times plus epidemic control settings: a list of modes
         * and an integer switch.
         */
        public static class ConfigDTO implements Serializable {

            public String activate_start_at;
            public String activate_end_at;
            public List<Edpidemic> epidemic_modes;
            public int is_epidemic_control;

            /**
             * Each entry holds a single integer mode.
             */
            public static class Edpidemic implements Serializable {
                public int mode;
            }

        }
    }

}
