/*
 * Serializable record of one user's review entry: status, result and code ints, operator and
 * verifier ids, upload and verify times, and nested RealDTO and RejectDTO objects. Java
 * serialization of an instance also writes both nested objects, which implement Serializable too.
 */
package com.bratalin.dymicticket.resp.epidemic;

import java.io.Serializable;

public class EpidemicDetail implements Serializable {

    public int id;
    public int status;
    public String user_id;
    public String operator_id;
    public RealDTO real;
    public String raw_content;
    public String via;
    public String url;
    public int result;
    public String verifier;
    /**
     * verify_at and upload_at are typed Object, so callers must check the runtime type before
     * casting.
     */
    public Object verify_at;
    public String test_at;
    public String remark;
    public int code_status;
    public int reject_id;
    public RejectDTO reject;
    public Object upload_at;
    public int card_status;
    public String departure;
    public String district_id;
    public int pending_num;
    public String code_updated_at;
    public String card_updated_at;

    public static class RealDTO implements Serializable {

        public String id;
        public String user_id;
        public String card_num;
        public String card;
        /**
         * The Integer fields here and in RejectDTO may be null; unboxing a null one into an int
         * throws NullPointerException.
         */
        public Integer card_type;
        public String name;
        public Integer gender;
        public Integer age;
        public String email;
        public String phone;
        public String real_img;
        public Integer verify_status;
        public Object next_modify_at;
    }

    public static class RejectDTO implements Serializable {

        public Integer id;
        public Integer sort;
        public Integer type;
        public String reason_zh;
        public String reason_en;
    }
}
