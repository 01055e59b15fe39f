/*
 * Holds one coupon batch with its bind, total, unbind and surplus counts, a status, and the ids
 * linking it to a ticket, a goods ticket and receive logs. Nested objects describe the receiver,
 * the exhibitor, a single ticket, a giver under ticket_epidemic, and the goods ticket with its
 * type, expo and config. All nested classes are static and serializable, so the whole tree can be
 * passed as one Serializable object. Other classes reuse TicketDTO.
 */
package com.bratalin.dymicticket.resp.user;

import java.io.Serializable;
import java.util.List;

public class CouponResp implements Serializable {

    /**
     * Integer counters for the batch; nothing here relates them to each other, so any rule such as
     * a sum must come from the producer.
     */
    public int id;
    public int exhibitor_id;
    public int bind_count;

    public int total_count;
    public int unbind_count;
    public int surplus_count;
    public int status;
    public String status_name;
    public String account_id;
    /**
     * A long here, while the nested TicketDTO and GoodsTicketDTO use int for their matching ids,
     * so values past the int range fit only in this field.
     */
    public long goods_ticket_id;
    public String ticket_id;
    public String remark;
    public String created_at;
    public String updated_at;
    public String log_id;
    public String received_log_id;
    public String received_remark;
    public String receiver_id;
    public String short_url;
    public ReceiverDTO receiver;
    public ExhibitorDTO exhibitor;
    public TicketDTO ticket;

    /**
     * Wraps the giver's avatar and nickname one level down under giver.
     */
    public TicketEpidemic ticket_epidemic;

    public GoodsTicketDTO goods_ticket;

    /**
     * Holds only the giver; its avatar and nickname are plain strings.
     */
    public static class TicketEpidemic implements Serializable {
        public Giver giver;

        public static class Giver implements Serializable {
            public String avatar;
            public String nickname;
        }
    }

    /**
     * The receiver's profile, with integer admin and score fields and a list of tag links.
     */
    public static class ReceiverDTO implements Serializable {

        public String user_id;
        public String nickname;
        public String avatar;
        public String phone;
        public String email;
        public String official_id;
        public int is_admin;
        public int score;
        public String openid;
        public String sessionKey;
        public String unionid;
        public String ip;
        public String created_at;
        public String authority_ids;
        public String account;
        /**
         * Each link carries a tag id, the user id and full tag details in tag_info.
         */
        public List<TagIdsDTO> tag_ids;

        public static class TagIdsDTO implements Serializable {

            public String tag_id;
            public String user_id;
            public String created_at;
            public TagInfoDTO tag_info;

            public static class TagInfoDTO implements Serializable {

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

    /**
     * Exhibitor details with bilingual name, address and introduction, activity, project and
     * product counts, and an account link.
     */
    public static class ExhibitorDTO implements Serializable {

        public int id;
        public String name_zh;
        public String name_en;
        public String code;
        public int area_id;
        public int category_id;
        public String addr_zh;
        public String addr_en;
        public String account_id;
        public int activity_num;
        public String introduction_zh;
        public String introduction_en;
        public int type;
        public String logo;
        public String created_at;
        public String last_modified_at;
        public int project_num;
        public int product_num;
        public String website;
        public int is_live;
        /**
         * The owning exhibitor account, with its sub-account count and the linked user id.
         */
        public ExhibitorAccountDTO exhibitor_account;
        /**
         * A boolean, where most other flags in this class are integers.
         */
        public boolean is_collect;

        public static class ExhibitorAccountDTO implements Serializable {

            public String account_id;
            public int sub_account_num;
            public int id;
            public String user_id;
            public String created_at;
            public String updated_at;
        }
    }

    /**
     * One ticket with its holder, contact, emergency contact, status, invoice and order fields;
     * CouponHistoryResp reuses this class.
     */
    public static class TicketDTO implements Serializable {

        public String id;
        public int ticket_type_id;
        public int goods_ticket_id;
        public int channel;
        public String card_num;
        public String owner;
        public String address;
        public String email;
        public String phone;
        public int card_type;
        public int status;
        public String status_name;
        public String remark;
        public String emergent_name;
        public String emergent_phone;
        public String created_at;
        public String binded_at;
        /**
         * The price is an int, so any fractional part must already be encoded by whoever fills it.
         */
        public int price;
        public String name;
        public String buyer;
        public int invoice_status;
        public String invoice_status_name;
        public String order_id;
        /**
         * auto_visitor and has_qr_code are integer flags, not booleans.
         */
        public int auto_visitor;
        public int has_qr_code;

    }


    /**
     * The goods ticket behind the coupon, with bilingual texts, image and agreement fields, a
     * type, an expo, a config and three rule lists.
     */
    public static class GoodsTicketDTO implements Serializable {

        public int id;
        public String name_zh;
        public String name_en;
        public int type_id;
        public int expo_id;
        public String remark_zh;
        public String remark_en;
        public String url;
        public String base_img_url;
        public String agreement_zh;
        public String agreement_en;
        public int status;
        public String ticket_at;
        public TypeDTO type;
        public ExpoDTO expo;
        public ConfigDTO config;
        /**
         * These three lists repeat at this level the lists that ConfigDTO also holds, each in its
         * own class with identical fields.
         */
        public List<ActivatesDTO> activates;
        public List<ConditionsDTO> conditions;
        public List<ChannelsDTO> channels;

        /**
         * An activation entry with an integer info value tied to a goods ticket id.
         */
        public static class ActivatesDTO implements Serializable {

            public int id;
            public int goods_ticket_id;
            public int info;
        }

        /**
         * A condition entry whose tag_ids is one string and tag_num an integer.
         */
        public static class ConditionsDTO implements Serializable {

            public int id;
            public int goods_ticket_id;
            public String tag_ids;
            public int tag_num;
        }

        /**
         * A channel entry holding an integer channel tied to a goods ticket id.
         */
        public static class ChannelsDTO implements Serializable {

            public int id;
            public int goods_ticket_id;
            public int channel;
        }

        /**
         * The ticket type, with bilingual names, a detail URL, upper_limit, sort and save_location
         * integers, and its own nested expo.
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
            public ExpoDTO expo;

            /**
             * A separate class from GoodsTicketDTO.ExpoDTO with the same three fields, so the two
             * are not assignable to each other.
             */
            public static class ExpoDTO implements Serializable {

                public int id;
                public String name_zh;
                public String name_en;
            }
        }

        /**
         * The expo of the goods ticket: an id and bilingual names.
         */
        public static class ExpoDTO implements Serializable {

            public int id;
            public String name_zh;
            public String name_en;
        }

        /**
         * Purchase and display settings: the activate and ticket types, external project, perform
         * and price ids, a buy end time and limit, the price, given and issue counts, and a window
         * for showing the code.
         */
        public static class ConfigDTO implements Serializable {

            public int id;
            public int goods_ticket_id;
            public int activate_type;
            public int ticket_type;
            public int damai_project_id;
            public int damai_perform_id;
            public int damai_price_id;
            public String damai_price_name;
            public String buy_end_at;
            public int price;
            public int is_given;
            public int buy_limit_num;
            public String show_code_start_at;
            public String show_code_end_at;
            public int show_code;
            public int issue_num;
            public int condition_type;
            /**
             * These lists use ConfigDTO's own nested classes, not the same-named ones one level
             * up, so the two kinds of object cannot be mixed.
             */
            public List<ActivatesDTO> activates;
            public List<ConditionsDTO> conditions;
            public List<ChannelsDTO> channels;

            public static class ActivatesDTO implements Serializable {

                public int id;
                public int goods_ticket_id;
                public int info;
            }

            public static class ConditionsDTO implements Serializable {

                public int id;
                public int goods_ticket_id;
                public String tag_ids;
                public int tag_num;
            }

            public static class ChannelsDTO implements Serializable {

                public int id;
                public int goods_ticket_id;
                public int channel;
            }
        }
    }
}
