package com.bratalin.dymicticket.resp;

import java.util.List;

/**
 * Response model for one product; field names mirror the payload keys in the sample below, so
 * renaming a field breaks the match with those keys.
 */
public class ProductResp {

    /**
     * id : 1
     * exhibitor_id : 1
     * name_zh : 测试虚拟展商1
     * name_en : extual1
     * video_url : null
     * display_url : null
     * remark : 公司
     * content : <p><Strong>这是一个虚拟展商</Strong></p>
     * status : 1
     * created_at : null
     * is_collect : true
     * exhibitor : {"id":1,"user_id":"1","name_zh":"测试","name_en":"ceshi","logo":"未那么爱那么远/56163.jpg","type":3,"category_id":1,"area_id":4,"code":"ceshi00","addr_zh":"北京市北京市东城区","addr_en":"bexxien","website":"https://www.baidu.com","activity_num":0,"product_num":1,"project_num":2,"is_live":0,"is_collect":false,"created_at":null,"last_modified_at":null,"introduction_zh":"<p>adsada<\/p>","introduction_en":"<p>bexxien<\/p>","account_id":null,"sf_id":null}
     * other_list : [{"id":null,"exhibitor_id":null,"name_zh":null,"name_en":null,"logo_url":null,"video_url":null,"display_url":null,"remark":null,"content":null,"status":null,"created_at":null,"updated_at":null,"is_collect":null,"exhibitor":null,"labels":null}]
     * labels : [{"id":2,"type":2,"category_id":2,"name_zh":"测试","name_en":"asd","count_num":0}]
     */

    public int id;
    /**
     * Primitive int and boolean fields cannot hold null; they stay at Java's default 0 or false
     * when never assigned, which looks the same as a real 0 or false.
     */
    public int exhibitor_id;
    public String name_zh;
    public String name_en;
    /**
     * logo_url and updated_at are absent from the sample above and may stay null.
     */
    public String logo_url;
    public String video_url;
    public String display_url;
    public String remark;
    public String content;
    public int status;
    public String created_at;
    public String updated_at;
    public boolean is_collect;
    public ExhibitorDTO exhibitor;
    /**
     * Each entry uses OtherListDTO's own nested types, not the ExhibitorDTO and LabelsDTO declared
     * in this class.
     */
    public List<OtherListDTO> other_list;
    public List<LabelsDTO> labels;

    public static class ExhibitorDTO {
        /**
         * id : 1
         * user_id : 1
         * name_zh : 测试
         * name_en : ceshi
         * logo : 未那么爱那么远/56163.jpg
         * type : 3
         * category_id : 1
         * area_id : 4
         * code : ceshi00
         * addr_zh : 北京市北京市东城区
         * addr_en : bexxien
         * website : https://www.baidu.com
         * activity_num : 0
         * product_num : 1
         * project_num : 2
         * is_live : 0
         * is_collect : false
         * created_at : null
         * last_modified_at : null
         * introduction_zh : <p>adsada</p>
         * introduction_en : <p>bexxien</p>
         * account_id : null
         * sf_id : null
         */

        public int id;
        /**
         * user_id is a quoted string in the sample, unlike the numeric id, hence String.
         */
        public String user_id;
        public String name_zh;
        public String name_en;
        public String logo;
        public int type;
        public int category_id;
        public int area_id;
        public String code;
        /**
         * phone does not appear in the sample and may stay null.
         */
        public String phone;
        public String addr_zh;
        public String addr_en;
        public String website;
        public int activity_num;
        public int product_num;
        public int project_num;
        /**
         * is_live arrives as the number 0 while is_collect arrives as false, so the two keep
         * different types.
         */
        public int is_live;
        public boolean is_collect;
        public String created_at;
        public String last_modified_at;
        public String introduction_zh;
        public String introduction_en;
        public String account_id;
        public String sf_id;
    }

    public static class LabelsDTO {
        /**
         * id : 2
         * type : 2
         * category_id : 2
         * name_zh : 测试
         * name_en : asd
         * count_num : 0
         */

        public int id;
        public int type;
        public int category_id;
        public String name_zh;
        public String name_en;
        public int count_num;
    }

    /**
     * The sample lists every key of an entry as null, yet id, exhibitor_id and status are int and
     * is_collect is boolean, so those fields cannot reflect null.
     */
    public static class OtherListDTO {
        /**
         * id : null
         * exhibitor_id : null
         * name_zh : null
         * name_en : null
         * logo_url : null
         * video_url : null
         * display_url : null
         * remark : null
         * content : null
         * status : null
         * created_at : null
         * updated_at : null
         * is_collect : null
         * exhibitor : null
         * labels : null
         */

        public int id;
        public int exhibitor_id;
        public String name_zh;
        public String name_en;
        public String logo_url;
        public String video_url;
        public String display_url;
        public String remark;
        public String content;
        public int status;
        public String created_at;
        public String updated_at;
        public boolean is_collect;
        /**
         * Resolves to OtherListDTO.ExhibitorDTO below, which shadows ProductResp.ExhibitorDTO; the
         * two are separate types even with identical fields.
         */
        public ExhibitorDTO exhibitor;
        public List<LabelsDTO> labels;

        /**
         * Separate exhibitor shape scoped to other_list entries; its sample shows only empty
         * strings and nulls.
         */
        public static class ExhibitorDTO {
            /**
             * id :null
             * user_id :
             * name_zh :
             * name_en :
             * logo :
             * type :null
             * category_id :null
             * area_id :null
             * code :
             * phone :
             * addr_zh :
             * addr_en :
             * website :
             * activity_num :null
             * product_num :null
             * project_num :null
             * is_live :null
             * is_collect :null
             * created_at :null
             * last_modified_at :null
             * introduction_zh :
             * introduction_en :
             * account_id :null
             * sf_id :null
             */

            public int id;
            public String user_id;
            public String name_zh;
            public String name_en;
            public String logo;
            public int type;
            public int category_id;
            public int area_id;
            public String code;
            public String phone;
            public String addr_zh;
            public String addr_en;
            public String website;
            public int activity_num;
            public int product_num;
            public int project_num;
            public int is_live;
            public boolean is_collect;
            public String created_at;
            public String last_modified_at;
            public String introduction_zh;
            public String introduction_en;
            public String account_id;
            public String sf_id;
        }

        public static class LabelsDTO {
            /**
             * id : 2
             * type : 2
             * category_id : 2
             * name_zh : 测试
             * name_en : asd
             * count_num : 0
             */

            public int id;
            public int type;
            public int category_id;
            public String name_zh;
            public String name_en;
            public int count_num;
        }
    }
}
