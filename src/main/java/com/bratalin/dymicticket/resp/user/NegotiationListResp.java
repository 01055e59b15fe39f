/*
 * Holds one negotiation between exhibitors with status, remarks, invite and update times,
 * cooperation ids and content in two languages, and nested objects for the user who started it,
 * the target exhibitor, the source exhibitor and the canceller. from_exhibitor_name and
 * coop_content sit beside their structured or bilingual forms. All nested classes are static but
 * not serializable, unlike their counterparts in CouponResp.
 */
package com.bratalin.dymicticket.resp.user;

import java.util.List;

public class NegotiationListResp {

    /**
     * exhibitor_id and from_exhibitor_id tell the receiving and the initiating exhibitor apart;
     * from_user_id names the user who started the request.
     */
    public int id;
    public int exhibitor_id;
    public String from_user_id;
    public int status;
    public String remark;
    public String created_at;
    public String account_id;
    public int from_exhibitor_id;
    public String updated_at;
    public String invite_at;
    /**
     * The requesting user's full profile, which includes tag links.
     */
    public UserDTO user;
    public ExhibitorDTO exhibitor;
    /**
     * Holds only the account id and bilingual names, while from_exhibitor_name carries a single
     * name as well.
     */
    public FromExhibitorDTO from_exhibitor;
    public String from_exhibitor_name;
    /**
     * coop_id and coop_type pick the cooperation, and coop_content holds a single-language form
     * next to the zh and en versions.
     */
    public int coop_id;
    public int coop_type;
    public String remark_zh;
    public String remark_en;
    public String coop_content_zh;
    public String coop_content_en;
    /**
     * Set when someone cancelled; it holds a user id, nickname, avatar and account.
     */
    public CancelDTO canceller;
    public String coop_content;

    /**
     * User profile fields match CouponResp.ReceiverDTO, but this copy is a separate class, so the
     * two are not interchangeable.
     */
    public static class UserDTO {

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
        public int is_sub_account;
        public String account;
        public List<TagIdsDTO> tag_ids;

        /**
         * A link between the user and a tag; here created_at comes after tag_info.
         */
        public static class TagIdsDTO {

            public String tag_id;
            public String user_id;
            public TagInfoDTO tag_info;
            public String created_at;

            /**
             * A reduced tag record with no in_name, data_config_ids or created_at, unlike the tag
             * details in CouponResp and ChildAccountResp.
             */
            public static class TagInfoDTO {

                public String id;
                public String out_name;
                public String title;
                public String key;
                public int type;
                public String content;
                public int is_show;

            }
        }
    }

    /**
     * Target exhibitor details, with the same fields as CouponResp.ExhibitorDTO.
     */
    public static class ExhibitorDTO {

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
        public ExhibitorAccountDTO exhibitor_account;
        /**
         * is_collect is a boolean while is_live is an integer.
         */
        public boolean is_collect;

        /**
         * The exhibitor's account with its sub-account count and the linked user id.
         */
        public static class ExhibitorAccountDTO {

            public int id;
            public String account_id;
            public int sub_account_num;
            public String user_id;
            public String created_at;
            public String updated_at;

        }
    }

    /**
     * Only identifies the source exhibitor by account id and bilingual name.
     */
    public static class FromExhibitorDTO {

        public String account_id;
        public String name_zh;
        public String name_en;

    }

    /**
     * The user who cancelled, kept in a minimal form.
     */
    public static class CancelDTO {

        public String user_id;
        public String nickname;
        public String avatar;
        public String account;
    }
}
