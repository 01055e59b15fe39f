package com.bratalin.dymicticket.resp.verify;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so the id derives from the class shape; changing fields
 * makes previously serialized copies fail to deserialize.
 */
public class VerifyProductResp implements Serializable {


    /**
     * id : 1
     * exhibitor_id : 1
     * name_zh : dsaasd
     * name_en : ddd
     * logo_url : 未那么爱那么远/56163.jpg
     * video_url : 未那么爱那么远/56163.jpg
     * display_url : 未那么爱那么远/56163.jpg
     * remark : ssds
     * content : null
     * status : 1
     * created_at : null
     * is_collect : false
     * exhibitor : {"id":1,"user_id":"1","name_zh":"测试","name_en":"ceshi","logo":"未那么爱那么远/56163.jpg","type":3,"category_id":1,"area_id":4,"code":"ceshi00","addr_zh":"北京市北京市东城区","addr_en":"bexxien","website":"https://www.baidu.com","activity_num":0,"product_num":1,"project_num":2,"is_live":0,"is_collect":false,"created_at":null,"last_modified_at":null,"introduction_zh":"","introduction_en":""}
     * labels : [{"id":1,"type":2,"category_id":2,"name_zh":"asdsadads","name_en":"dsadasd"}]
     */

    public int id;
    public int exhibitor_id;
    public String name_zh;
    public String name_en;
    public String logo_url;
    public String video_url;
    public String display_url;
    public String remark;
    /**
     * Typed Object and null in the sample; whatever value it holds must itself be serializable or
     * writing the object fails.
     */
    public Object content;
    public int status;
    public String created_at;
    public boolean is_collect;
    public ExhibitorDTO exhibitor;
    /**
     * Java serialization also writes this list and its LabelsDTO elements, which is why the nested
     * types implement Serializable.
     */
    public List<LabelsDTO> labels;



    /**
     * Must stay Serializable because the exhibitor field is written along with the enclosing
     * product.
     */
    public static class ExhibitorDTO implements Serializable{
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
         * introduction_zh :
         * introduction_en :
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

    }

    /**
     * Has no count_num, unlike the label type in ProductResp.
     */
    public static class LabelsDTO implements Serializable {
        /**
         * id : 1
         * type : 2
         * category_id : 2
         * name_zh : asdsadads
         * name_en : dsadasd
         */

        public int id;
        public int type;
        public int category_id;
        public String name_zh;
        public String name_en;

    }
}
