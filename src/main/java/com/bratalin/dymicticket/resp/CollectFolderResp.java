/*
 * Describes one collected item: source_id and type identify it, and six optional nested blocks
 * carry its details (activity, project, exhibitor, product, speaker and conf). Nothing here ties
 * type to which block is non-null, so readers must null-check the block they use. Each block
 * declares its own nested types, which gives four distinct ExhibitorDTO classes with the same
 * field set; none of the types here implement Serializable.
 */
package com.bratalin.dymicticket.resp;

import java.util.List;

public class CollectFolderResp {

    /**
     * Matches the source_id key that CommonModel.collectByType sends together with type.
     */
    public int source_id;
    public int type;
    public String created_at;
    /**
     * These six fields are independent references; setting one does not clear the others.
     */
    public ActivityDTO activity;
    public ProjectDTO project;
    public ExhibitorDTO exhibitor;
    public ProductDTO product;
    public SpeakerDTO speaker;
    /**
     * Conference-level data with themes and their speakers nested inside, the deepest block here.
     */
    public ConfDTO conf;
    public int id;
    public String user_id;

    /**
     * Unlike ActivityResp, it carries content, and its ExhibitorDTO carries name_pinyin, so the
     * two are not interchangeable.
     */
    public static class ActivityDTO {

        public int id;
        public String name_zh;
        public String name_en;
        public String img_url;
        public String video_url;
        public int status;
        public int exhibitor_id;
        public String remark;
        public String display_url;
        public String activity_url;
        public String content;
        public String created_at;
        public boolean is_collect;
        /**
         * is_collect is a boolean and is_official an int, so they are tested differently.
         */
        public int is_official;
        public ExhibitorDTO exhibitor;
        public List<SchedulesDTO> schedules;

        /**
         * Same field set as the other three ExhibitorDTO classes in this file, but a separate
         * type.
         */
        public static class ExhibitorDTO {

            public int id;
            public String code;
            public String name_zh;
            public String name_en;
            public String name_pinyin;
            public String introduction_zh;
            public String introduction_en;
            public String logo;
            public String website;
            public int type;
            public String addr_zh;
            public String addr_en;
            public String phone;
            public int category_id;
            public int area_id;
            public String account_id;
            public String user_id;
            public int is_live;
            public String created_at;
            public String last_modified_at;
            public boolean is_collect;
            public int activity_num;
            public int product_num;
            public int project_num;
        }

        /**
         * schedules is a List of this nested type, distinct from ActivityResp.SchedulesDTO even
         * though the fields match.
         */
        public static class SchedulesDTO {

            public int id;
            public String name_zh;
            public String name_en;
            public int day;
            public String start_at;
            public int activity_id;
            public String end_at;
        }
    }

    /**
     * Compared with BaseProjectResp, it lacks updated_at and other_list, and its ExhibitorDTO adds
     * name_pinyin but has no sf_id.
     */
    public static class ProjectDTO {

        public int id;
        public String name_zh;
        public String name_en;
        public String video_url;
        public String content;
        public String remark;
        public int status;
        public String created_at;
        public int label_id;
        public int exhibitor_id;
        /**
         * Refers to ProjectDTO.ExhibitorDTO, the nearest enclosing declaration, not the top-level
         * ExhibitorDTO.
         */
        public ExhibitorDTO exhibitor;
        public LabelDTO label;
        public String demo_url;
        public String display_url;
        public boolean is_collect;

        public static class LabelDTO {

            public int id;
            public String name_zh;
            public String name_en;
        }

        /**
         * Another copy of the exhibitor shape; changing one copy leaves the others as they were.
         */
        public static class ExhibitorDTO {

            public int id;
            public String code;
            public String name_zh;
            public String name_en;
            public String name_pinyin;
            public String introduction_zh;
            public String introduction_en;
            public String logo;
            public String website;
            public int type;
            public String addr_zh;
            public String addr_en;
            public String phone;
            public int category_id;
            public int area_id;
            public String account_id;
            public String user_id;
            public int is_live;
            public String created_at;
            public String last_modified_at;
            public boolean is_collect;
            public int project_num;
            public int product_num;
            public int activity_num;
        }

    }

    /**
     * Type of the top-level exhibitor block; the nested blocks' exhibitor fields use their own
     * same-named classes instead.
     */
    public static class ExhibitorDTO {

        public int id;
        public String code;
        public String name_zh;
        public String name_en;
        public String name_pinyin;
        public String introduction_zh;
        public String introduction_en;
        public String logo;
        public String website;
        public int type;
        public String addr_zh;
        public String addr_en;
        public String phone;
        public int category_id;
        public int area_id;
        public String account_id;
        public String user_id;
        public int is_live;
        public String created_at;
        public String last_modified_at;
        public boolean is_collect;
        public int project_num;
        public int product_num;
        public int activity_num;

    }

    /**
     * Holds labels as a List, where ProjectDTO holds a single label, and uses logo_url for its
     * image.
     */
    public static class ProductDTO {

        public int id;
        public String name_zh;
        public String name_en;
        public String content;
        public String remark;
        public String display_url;
        public int status;
        public String created_at;
        public int exhibitor_id;
        public String logo_url;
        public String video_url;
        public boolean is_collect;
        public ExhibitorDTO exhibitor;
        public List<LabelsDTO> labels;

        public static class ExhibitorDTO {

            public int id;
            public String code;
            public String name_zh;
            public String name_en;
            public String name_pinyin;
            public String introduction_zh;
            public String introduction_en;
            public String logo;
            public String website;
            public int type;
            public String addr_zh;
            public String addr_en;
            public String phone;
            public int category_id;
            public int area_id;
            public String account_id;
            public String user_id;
            public int is_live;
            public String created_at;
            public String last_modified_at;
            public boolean is_collect;
            public int project_num;
            public int product_num;
            public int activity_num;

        }

        /**
         * Adds category_id and type beyond the id and bilingual names that ProjectDTO.LabelDTO
         * has.
         */
        public static class LabelsDTO {

            public int id;
            public String name_zh;
            public String name_en;
            public int category_id;
            public int type;

        }
    }

    /**
     * Same fields as ConfDTO.ThemesDTO.SpeakersDTO, but the two are distinct types.
     */
    public static class SpeakerDTO {

        public int id;
        public String name_zh;
        public String name_en;
        public String avatar;
        public String introduction_zh;
        public String introduction_en;
        public String created_at;
        public String video_url;
        public String title_zh;
        public String title_en;
        /**
         * startAt is camelCase while end_at is snake_case. Under Gson-style name matching, each
         * field reads the key spelled exactly as its name, so renaming either changes what is
         * read.
         */
        public String startAt;
        public String end_at;
        public String topic_en;
        public String topic_zh;
        public int conf_id;
        public int theme_id;
        public boolean is_collect;

    }

    /**
     * Has no is_collect of its own; collect flags live on each theme and each speaker inside
     * themes.
     */
    public static class ConfDTO {

        public int id;
        public String sf_id;
        public String name_zh;
        public String name_en;
        public String img_url;
        public int type;
        public String introduction_zh;
        public String introduction_en;
        public String created_at;
        public String schedule_url;
        public String venue_zh;
        public String venue_en;
        public String start_at;
        public String end_at;
        public String theme_zh;
        public String theme_en;
        /**
         * Nests two levels down: each theme holds its own speakers list.
         */
        public List<ThemesDTO> themes;


        public static class ThemesDTO {

            public int id;
            public String sf_id;
            public String name_zh;
            public String name_en;
            public String title_zh;
            public String title_en;
            public String room_zh;
            public String room_en;
            public int conf_id;
            public String start_at;
            public String end_at;
            public String created_at;
            public boolean is_collect;
            public List<SpeakersDTO> speakers;

            /**
             * Mirrors SpeakerDTO field for field, including the startAt and end_at spelling, yet
             * values can't be assigned between them.
             */
            public static class SpeakersDTO {

                public int id;
                public String name_zh;
                public String name_en;
                public String avatar;
                public String introduction_zh;
                public String introduction_en;
                public String created_at;
                public String video_url;
                public String title_zh;
                public String title_en;
                public String startAt;
                public String end_at;
                public String topic_en;
                public String topic_zh;
                public int conf_id;
                public int theme_id;
                public boolean is_collect;

            }
        }
    }
}
