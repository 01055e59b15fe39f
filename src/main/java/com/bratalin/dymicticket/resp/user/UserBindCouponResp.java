/*
 * Describes a coupon bound to a user, together with the related ticket, receiver, goods ticket and
 * exhibitor, as a tree of public-field classes with no logic. The top level holds ids and a
 * status. The four nested objects expand those ids into full records, and the goods ticket
 * branches further into type, config, expo and three rule lists. Nothing is computed or checked
 * here, so every value is whatever the filling code put there: unset ints stay 0, and unset
 * objects and lists stay null.
 */
package com.bratalin.dymicticket.resp.user;

import java.util.List;

public class UserBindCouponResp {

    public int id;
    public String created_at;
    public String updated_at;
    public String account_id;
    /**
     * exhibitor_id and the nested exhibitor object are separate fields, so nothing keeps the id
     * equal to exhibitor.id.
     */
    public int exhibitor_id;
    public String receiver_id;
    public String ticket_id;
    public String log_id;
    public String received_log_id;
    public String received_remark;
    public String remark;
    /**
     * status is a bare int with no constants defined here, and 0 is also what it reads when never
     * set, so a zero cannot be told from an absent value.
     */
    public int status;
    /**
     * The same id also appears in TicketDTO, ConfigDTO and each rule-list entry; every copy is its
     * own field and none is derived from another.
     */
    public int goods_ticket_id;
    public TicketDTO ticket;
    public ReceiverDTO receiver;
    public GoodsTicketDTO goods_ticket;
    public ExhibitorDTO exhibitor;

    /**
     * Ticket record; its own id and order_id are Strings, while ticket_type_id and goods_ticket_id
     * are ints.
     */
    public static class TicketDTO {

        public String id;
        public String order_id;
        public int channel;
        public int ticket_type_id;
        public String name;
        public String buyer;
        public int card_type;
        public String card_num;
        public String phone;
        public String email;
        public String address;
        public String owner;
        public int price;
        public int auto_visitor;
        public String emergent_name;
        public String emergent_phone;
        public int status;
        public String binded_at;
        public String created_at;
        public String remark;
        public String status_name;
        public int invoice_status;
        public String invoice_status_name;
        /**
         * has_qr_code is an int flag rather than a boolean, so an absent value reads as 0.
         */
        public int has_qr_code;
        public int goods_ticket_id;
    }

    /**
     * Receiving user's account record; tag_ids here is a list of TagIdsDTO, whereas
     * ConditionsDTO.tag_ids is a single String.
     */
    public static class ReceiverDTO {

        public String user_id;
        public String account;
        public String nickname;
        public String avatar;
        public String phone;
        public String email;

        public String ip;
        public String created_at;
        public int score;
        public String authority_ids;
        public int is_admin;
        public String unionid;
        public String sessionKey;
        public String openid;
        public String official_id;
        public List<TagIdsDTO> tag_ids;


        /**
         * One user-tag link with the same fields as UserTagResp, but this class is not
         * Serializable, and its TagInfoDTO adds data_config_ids and in_name.
         */
        public static class TagIdsDTO {

            public String user_id;
            public String tag_id;
            public String created_at;
            public TagInfoDTO tag_info;


            public static class TagInfoDTO {

                public String id;
                public String title;
                public String key;
                public String content;
                public String data_config_ids;
                public String created_at;
                public int type;
                public int is_show;
                public String out_name;
                public String in_name;

            }
        }
    }

    /**
     * Goods-ticket definition with _zh/_en text pairs; its three rule lists appear both directly
     * here and again inside config.
     */
    public static class GoodsTicketDTO {

        public int id;
        public int type_id;
        public int expo_id;
        public String name_zh;
        public String name_en;
        public String agreement_zh;
        public String agreement_en;
        public String ticket_at;
        public int status;
        public String remark_zh;
        public String remark_en;
        public TypeDTO type;
        public ConfigDTO config;
        public String url;
        /**
         * This resolves to GoodsTicketDTO.ExpoDTO, a different class from TypeDTO.ExpoDTO despite
         * identical fields, so an instance of one cannot be assigned to the other.
         */
        public ExpoDTO expo;
        /**
         * Written unqualified here, these types bind to GoodsTicketDTO's own nested classes, not
         * to ConfigDTO's identically named ones.
         */
        public List<ConditionsDTO> conditions;
        public List<ChannelsDTO> channels;
        public List<ActivatesDTO> activates;



        public static class TypeDTO {

            public int id;
            public String name_zh;
            public String name_en;
            public int expo_id;
            /**
             * Resolves to TypeDTO.ExpoDTO, because the nested class shadows GoodsTicketDTO.ExpoDTO
             * inside TypeDTO.
             */
            public ExpoDTO expo;
            public int save_location;
            public int sort;
            public String created_at;
            public String detail_url;


            public static class ExpoDTO {

                public int id;
                public String name_zh;
                public String name_en;

            }
        }

        public static class ExpoDTO {

            public int id;
            public String name_zh;
            public String name_en;

        }

        /**
         * Sales and display settings; is_given, show_code, condition_type and the other int codes
         * have no values defined here.
         */
        public static class ConfigDTO {

            public int id;
            public int price;
            public int is_given;
            public int activate_type;
            public int issue_num;
            public int condition_type;
            public String buy_end_at;
            public int buy_limit_num;
            public int show_code;
            public String show_code_start_at;
            public String show_code_end_at;
            public int damai_project_id;
            public int damai_perform_id;
            public int damai_price_id;
            public int ticket_type;
            public String damai_price_name;
            /**
             * Inside ConfigDTO these names bind to its own nested classes; removing one would
             * rebind that name to GoodsTicketDTO's class without a compile error.
             */
            public List<ActivatesDTO> activates;
            public List<ChannelsDTO> channels;
            public List<ConditionsDTO> conditions;
            public int goods_ticket_id;


            public static class ActivatesDTO {

                public int id;
                public int goods_ticket_id;
                public int info;


            }

            public static class ChannelsDTO {

                public int id;
                public int goods_ticket_id;
                public int channel;


            }

            /**
             * tag_ids is one String and tag_num an int count; nothing here ties the count to the
             * string's contents.
             */
            public static class ConditionsDTO {

                public int id;
                public int goods_ticket_id;
                public String tag_ids;
                public int tag_num;


            }
        }

        public static class ActivatesDTO {

            public int id;
            public int goods_ticket_id;
            public int info;


        }

        public static class ChannelsDTO {

            public int id;
            public int goods_ticket_id;
            public int channel;


        }

        public static class ConditionsDTO {

            public int id;
            public int goods_ticket_id;
            public String tag_ids;
            public int tag_num;


        }
    }

    /**
     * Exhibitor profile; is_collect is a boolean while is_live is an int flag, and the three *_num
     * counts are stored values, not counted from lists.
     */
    public static class ExhibitorDTO {

        public int id;
        public String account_id;
        public int type;
        public String logo;
        public int area_id;
        public int category_id;
        public String addr_zh;
        public String addr_en;
        public String website;
        public String introduction_zh;
        public String introduction_en;
        public String code;
        public int is_live;
        public String last_modified_at;
        public String created_at;
        public int activity_num;
        public int project_num;
        public int product_num;
        public boolean is_collect;
        public String name_zh;
        public String name_en;
        public ExhibitorAccountDTO exhibitor_account;



        /**
         * Account record for the exhibitor; id is an int while user_id and account_id are Strings.
         */
        public static class ExhibitorAccountDTO {

            public int id;
            public String user_id;
            public String account_id;
            public int sub_account_num;
            public String created_at;
            public String updated_at;

        }
    }
}
