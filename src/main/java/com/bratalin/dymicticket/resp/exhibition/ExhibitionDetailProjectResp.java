package com.bratalin.dymicticket.resp.exhibition;

public class ExhibitionDetailProjectResp {

    /**
     * id : 1
     * exhibitor_id : 1
     * label_id : 1
     * name_zh : 测试
     * name_en : ceshi
     * remark : 测试哟
     * content : 测试异常发提示的飞机号浪费到哪去了安静哦电缆费公交付才能
     * display_url : 未那么爱那么远/56163.jpg,未那么爱那么远/56163.jpg
     * video_url : 未那么爱那么远/56163.jpg
     * demo_url : 未那么爱那么远/56163.jpg
     * status : 1
     * created_at : null
     * is_collect : false
     * recommend_zh : 创新赋能
     * recommend_en : createline
     * exhibitor : {"id":1,"user_id":"1","name_zh":"测试","name_en":"ceshi","logo":"未那么爱那么远/56163.jpg","name_pinyin":"ceshi","type":3,"category_id":1,"area_id":4,"code":"ceshi00","addr_zh":"热热切","addr_en":"ereqwrrere","website":"www.baidu.com","activity_num":3,"product_num":0,"project_num":1,"is_live":0,"is_collect":false,"created_at":null,"last_modified_at":null,"introduction_zh":"","introduction_en":""}
     * label : {"id":1,"name_zh":"asdsadads","name_en":"dsadasd"}
     */

    public int id;
    public int exhibitor_id;
    /**
     * label_id sits beside the nested label object; the sample gives both the same id.
     */
    public int label_id;
    public String name_zh;
    public String name_en;
    public String remark;
    public String content;
    /**
     * The sample holds two paths joined by a comma, so this can list several images.
     */
    public String display_url;
    public String video_url;
    public String demo_url;
    public int status;
    public String created_at;
    public boolean is_collect;
    public String recommend_zh;
    public String recommend_en;
    public ExhibitorDTO exhibitor;
    public LabelDTO label;


    /**
     * Project-specific exhibitor shape; it adds name_pinyin and types the timestamps as Object.
     */
    public static class ExhibitorDTO {
        /**
         * id : 1
         * user_id : 1
         * name_zh : 测试
         * name_en : ceshi
         * logo : 未那么爱那么远/56163.jpg
         * name_pinyin : ceshi
         * type : 3
         * category_id : 1
         * area_id : 4
         * code : ceshi00
         * addr_zh : 热热切
         * addr_en : ereqwrrere
         * website : www.baidu.com
         * activity_num : 3
         * product_num : 0
         * project_num : 1
         * is_live : 0
         * is_collect : false
         * created_at : null
         * last_modified_at : null
         * introduction_zh :
         * introduction_en :
         */

        public int id;
        public String user_id;
        public String name_zh;
        public String name_en;
        public String logo;
        public String name_pinyin;
        public int type;
        public int category_id;
        public int area_id;
        public String code;
        public String phone;
        public String addr_zh;
        public String addr_en;
        /**
         * The sample value has no scheme, unlike other exhibitor samples, so this is not always a
         * full URL.
         */
        public String website;
        public int activity_num;
        public int product_num;
        public int project_num;
        public int is_live;
        public boolean is_collect;
        /**
         * Typed Object rather than String, so a caller must check the runtime type before use.
         */
        public Object created_at;
        public Object last_modified_at;
        public String introduction_zh;
        public String introduction_en;
        /**
         * account_id is absent from the sample above and may stay null.
         */
        public String account_id;
    }

    public static class LabelDTO {
        /**
         * id : 1
         * name_zh : asdsadads
         * name_en : dsadasd
         */

        public int id;
        public String name_zh;
        public String name_en;
    }
}
