package com.bratalin.dymicticket.resp;

import java.io.Serializable;
import java.util.List;

/**
 * The counts follow no enforced sum: in the sample, 1 + 0 + 14 + 6 = 21, against a total_count of
 * 24.
 */
public class VoucherPassResp implements Serializable {

    /**
     * id : 4
     * goods_ticket_id : 1
     * total_count : 24
     * bind_count : 1
     * unbind_count : 0
     * unreceive_count : 14
     * receive_count : 6
     * goods_ticket : {"id":"uuru1v","name_zh":"会议票","name_en":"meeting ticket","type":{"name_zh":"企业票","name_en":"Corporate votes"},"card_tags":[{"id":9,"name_zh":"互动区","name_en":"Interactive area"},{"id":10,"name_zh":"独立展位","name_en":"Independent booth"},{"id":7,"name_zh":"会议","name_en":"Meeting"}]}
     */

    public int id;
    public int goods_ticket_id;
    public int total_count;
    public int bind_count;
    public int unbind_count;
    public int unreceive_count;
    public int receive_count;
    /**
     * goods_ticket.id is text, unlike the int goods_ticket_id above, so the two values are not
     * interchangeable.
     */
    public GoodsTicket goods_ticket;

    /**
     * A non-static inner class: each instance holds a hidden reference to its VoucherPassResp, and
     * serializing it writes that enclosing object too.
     */
    public class GoodsTicket  implements Serializable {
        /**
         * id : uuru1v
         * name_zh : 会议票
         * name_en : meeting ticket
         * type : {"name_zh":"企业票","name_en":"Corporate votes"}
         * card_tags : [{"id":9,"name_zh":"互动区","name_en":"Interactive area"},{"id":10,"name_zh":"独立展位","name_en":"Independent booth"},{"id":7,"name_zh":"会议","name_en":"Meeting"}]
         */

        public String id;
        public String name_zh;
        public String name_en;
        public String base_img_url;
        public TicketType type;
        public List<CardTagResp> card_tags;

        public class TicketType implements Serializable {
            /**
             * name_zh : 企业票
             * name_en : Corporate votes
             */

            public String name_zh;
            public String name_en;
        }
    }
}
