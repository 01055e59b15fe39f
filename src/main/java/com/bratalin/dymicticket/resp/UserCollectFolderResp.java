/*
 * Describes one collected item as plain public fields with no behavior: an id, user_id, an int
 * type, a source_id, a creation time string, and one slot for each kind of item that may be
 * attached (exhibitor, speaker, activity, product, merch, project, conference theme). The attached
 * slots use ExhibitorDTO plus types from SpeakerSearchResultResp and VerifyResp. The other static
 * nested classes describe project, activity, product, merch, speaker and conference records, each
 * with its own nested exhibitor and label shapes. Unset reference fields stay null and unset int
 * or boolean fields stay 0 or false, so a reader cannot tell an absent number from a real zero.
 */
package com.bratalin.dymicticket.resp;

import com.bratalin.dymicticket.resp.verify.VerifyResp;

import java.util.List;

public class UserCollectFolderResp {
    public int id;
    public String user_id;
    /**
     * Nothing in this class links type to which of the object fields below is filled, so each of
     * them must be null-checked before use.
     */
    public int type;
    public int source_id;
    /**
     * Kept as raw text; no date parsing happens in this class.
     */
    public String created_at;
    /**
     * Refers to the top-level ExhibitorDTO declared below, not to the same-named classes nested
     * inside ProjectDTO, ActivityDTO, ProductDTO or MerchDTO.
     */
    public ExhibitorDTO exhibitor;
    public SpeakerSearchResultResp.Speakers speaker;
    /**
     * Activity, product, merch and project all share the VerifyResp type, so their contents follow
     * VerifyResp rather than the ActivityDTO, ProductDTO, MerchDTO and ProjectDTO shapes declared
     * here.
     */
    public VerifyResp activity;
    public VerifyResp product;
    public VerifyResp merch;
    public VerifyResp project;
    /**
     * Typed as the whole SpeakerSearchResultResp, while speaker above uses only its nested
     * Speakers type.
     */
    public SpeakerSearchResultResp conf_theme;

    /**
     * Besides the sample keys it also holds logo, last_modified_at and account_id, and it is the
     * only exhibitor shape here with merch_num.
     */
    public static class ExhibitorDTO {
        /**
         * id : 26
         * type : 1
         * user_id : j9qv66
         * category_id : 27
         * name_zh : d2
         * name_pinyin : D
         * name_en : TWO
         * code : b8f40f040b394f04a31fb867741660fc
         * area_id : 1
         * addr_zh : 址
         * addr_en : Ash
         * phone : 12
         * introduction_zh : 甲醛很
         * introduction_en : haix
         * website : //www.3w.com
         * created_at : 2022-07-26 16:39:55
         * project_num : 3
         * product_num : 3
         * merch_num : 2
         * activity_num : 3
         * is_live : 1
         * is_collect : false
         */

        public int id;
        public int type;
        public String user_id;
        public int category_id;
        public String name_zh;
        public String name_pinyin;
        public String name_en;
        public String code;
        public int area_id;
        public String addr_zh;
        public String addr_en;
        public String phone;
        public String introduction_zh;
        public String introduction_en;
        public String logo;
        public String website;
        public String created_at;
        public int project_num;
        public int product_num;
        public int merch_num;
        public int activity_num;
        /**
         * An int flag, unlike is_collect below, which is a boolean; the sample shows 1 here and
         * false there, so changing either type changes which values fit.
         */
        public int is_live;
        public boolean is_collect;
        public String last_modified_at;
        public String account_id;
    }

    /**
     * Its exhibitor and label fields use the classes nested inside ProjectDTO. The sample's
     * exhibitor object carries only id and name_zh, so the other exhibitor fields would stay at
     * their defaults.
     */
    public static class ProjectDTO {
        /**
         * id : 7
         * name_zh : jdfks
         * name_en : H
         * content : Aaaa
         * status : 0
         * exhibitor_id : 2
         * label_id : 1
         * video_url : null
         * display_url : null
         * demo_url : null
         * remark :
         * created_at : 2022-04-25
         * is_collect : false
         * exhibitor : {"id":26,"name_zh":"d2"}
         * label : {"id":1,"name_zh":"六六六","name_en":"66666"}
         */

        public int id;
        public String name_zh;
        public String name_en;
        public String content;
        public int status;
        public int exhibitor_id;
        public int label_id;
        /**
         * The sample shows null for all three URL fields, so each of them may be null.
         */
        public String video_url;
        public String display_url;
        public String demo_url;
        public String remark;
        public String created_at;
        public boolean is_collect;
        public ExhibitorDTO exhibitor;
        public LabelDTO label;

        /**
         * Inside ProjectDTO the simple name ExhibitorDTO resolves to this nested class, which
         * shadows the top-level one. It has the same fields except merch_num, and the two types
         * are not assignable to each other.
         */
        public static class ExhibitorDTO {
            public int id;
            public int type;
            public String user_id;
            public int category_id;
            public String name_zh;
            public String name_pinyin;
            public String name_en;
            public String code;
            public int area_id;
            public String addr_zh;
            public String addr_en;
            public String phone;
            public String introduction_zh;
            public String introduction_en;
            public String logo;
            public String website;
            public String created_at;
            public int project_num;
            public int product_num;
            public int activity_num;
            public int is_live;
            public boolean is_collect;
            public String last_modified_at;
            public String account_id;
        }
        public static class LabelDTO {
            public int id;
            public String name_zh;
            public String name_en;
        }
    }

    /**
     * Shapes an activity with its own nested ExhibitorDTO and a list of schedule entries.
     */
    public static class ActivityDTO {
        public int id;
        public String name_zh;
        public String name_en;
        public String content;
        public int status;
        public int exhibitor_id;
        /**
         * An int flag, while is_collect is a boolean.
         */
        public int is_official;
        public String activity_url;
        public String img_url;
        public String video_url;
        public String display_url;
        public String remark;
        public String created_at;
        public boolean is_collect;
        public ExhibitorDTO exhibitor;
        /**
         * Null if never set, so a missing list and an empty list are different states.
         */
        public List<SchedulesDTO> schedules;

        /**
         * Each entry points back to its activity through activity_id, with an int day and start
         * and end times kept as strings.
         */
        public static class SchedulesDTO {
            public int id;
            public int activity_id;
            public int day;
            public String name_zh;
            public String name_en;
            public String start_at;
            public String end_at;
        }

        /**
         * Same fields as the exhibitor nested in ProjectDTO, but a separate class, so values
         * cannot be passed between the two.
         */
        public static class ExhibitorDTO {
            public int id;
            public int type;
            public String user_id;
            public int category_id;
            public String name_zh;
            public String name_pinyin;
            public String name_en;
            public String code;
            public int area_id;
            public String addr_zh;
            public String addr_en;
            public String phone;
            public String introduction_zh;
            public String introduction_en;
            public String logo;
            public String website;
            public String created_at;
            public int project_num;
            public int product_num;
            public int activity_num;
            public int is_live;
            public boolean is_collect;
            public String last_modified_at;
            public String account_id;
        }
    }

    /**
     * Its labels use the nested LabelsDTO, which has the same fields as ProductTagResp in the base
     * package but is a different class.
     */
    public static class ProductDTO {
        public int id;
        public String name_zh;
        public String name_en;
        public String content;
        public int status;
        public int exhibitor_id;
        public String logo_url;
        public String video_url;
        public String display_url;
        public String remark;
        public String created_at;
        public boolean is_collect;
        public ExhibitorDTO exhibitor;
        public List<LabelsDTO> labels;

        public static class LabelsDTO {
            public int id;
            public String name_zh;
            public String name_en;
            public int category_id;
            public int type;
        }

        public static class ExhibitorDTO {
            public int id;
            public int type;
            public String user_id;
            public int category_id;
            public String name_zh;
            public String name_pinyin;
            public String name_en;
            public String code;
            public int area_id;
            public String addr_zh;
            public String addr_en;
            public String phone;
            public String introduction_zh;
            public String introduction_en;
            public String logo;
            public String website;
            public String created_at;
            public int project_num;
            public int product_num;
            public int activity_num;
            public int is_live;
            public boolean is_collect;
            public String last_modified_at;
            public String account_id;
        }
    }

    /**
     * Field for field the same as ProductDTO, including its nested label and exhibitor classes,
     * yet a distinct type, so a change to one does not carry over to the other.
     */
    public static class MerchDTO {
        public int id;
        public String name_zh;
        public String name_en;
        public String content;
        public int status;
        public int exhibitor_id;
        public String logo_url;
        public String video_url;
        public String display_url;
        public String remark;
        public String created_at;
        public boolean is_collect;
        public ExhibitorDTO exhibitor;
        public List<LabelsDTO> labels;

        public static class LabelsDTO {
            public int id;
            public String name_zh;
            public String name_en;
            public int category_id;
            public int type;
        }

        public static class ExhibitorDTO {
            public int id;
            public int type;
            public String user_id;
            public int category_id;
            public String name_zh;
            public String name_pinyin;
            public String name_en;
            public String code;
            public int area_id;
            public String addr_zh;
            public String addr_en;
            public String phone;
            public String introduction_zh;
            public String introduction_en;
            public String logo;
            public String website;
            public String created_at;
            public int project_num;
            public int product_num;
            public int activity_num;
            public int is_live;
            public boolean is_collect;
            public String last_modified_at;
            public String account_id;
        }
    }

    /**
     * Matches the sample keys plus avatar; startAt is the only camelCase time field, while the
     * others use underscores, as the sample does.
     */
    public static class SpeakerDTO {
        /**
         * id : 3
         * conf_id : 1
         * name_zh : test发校二
         * title_zh : 啧啧
         * topic_zh :
         * startAt : 2022-11-03 13:00
         * end_at : 2022-11-03 13:04
         * created_at : 2022-10-26 13:13:41
         * theme_id : 1
         * video_url :
         * introduction_zh : 偶
         * name_en :
         * title_en : In
         * topic_en :
         * introduction_en :
         * is_collect : false
         */

        public int id;
        public int conf_id;
        public String avatar;
        public String name_zh;
        public String title_zh;
        public String topic_zh;
        public String startAt;
        public String end_at;
        public String created_at;
        public int theme_id;
        public String video_url;
        public String introduction_zh;
        public String name_en;
        public String title_en;
        public String topic_en;
        public String introduction_en;
        public boolean is_collect;
    }

    /**
     * Nests three levels: a conference holds a list of themes, and each theme holds a list of
     * speakers.
     */
    public static class ConfDTO {
        public int id;
        /**
         * sf_id is a String while id is an int, and both appear again on each theme.
         */
        public String sf_id;
        public int type;
        public String name_zh;
        public String name_en;
        public String theme_zh;
        public String theme_en;
        public String venue_zh;
        public String venue_en;
        public String introduction_zh;
        public String introduction_en;
        public String img_url;
        public String schedule_url;
        public String start_at;
        public String end_at;
        public String created_at;
        public List<ThemesDTO> themes;

        /**
         * Links back to its conference through conf_id and carries its own is_collect flag.
         */
        public static class ThemesDTO {
            public int id;
            public String sf_id;
            public int conf_id;
            public String name_zh;
            public String name_en;
            public String title_zh;
            public String title_en;
            public String room_zh;
            public String room_en;
            public String start_at;
            public String end_at;
            public String created_at;
            public boolean is_collect;
            public List<SpeakersDTO> speakers;

            /**
             * Same fields as SpeakerDTO, including the camelCase startAt, but declared separately
             * inside the theme.
             */
            public static class SpeakersDTO {
                public int id;
                public int conf_id;
                public String avatar;
                public String name_zh;
                public String title_zh;
                public String topic_zh;
                public String startAt;
                public String end_at;
                public String created_at;
                public int theme_id;
                public String video_url;
                public String introduction_zh;
                public String name_en;
                public String title_en;
                public String topic_en;
                public String introduction_en;
                public boolean is_collect;
            }
        }
    }
}
