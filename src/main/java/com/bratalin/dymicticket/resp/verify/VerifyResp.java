/*
 * Base record for the verify response types, merging activity, project and item fields in one
 * class. Subclasses redeclare many of these names, and since Java fields are hidden rather than
 * overridden, reads through a VerifyResp reference always reach the fields declared here.
 */
package com.bratalin.dymicticket.resp.verify;

import java.io.Serializable;
import java.util.List;

public class VerifyResp implements Serializable {

    public String activity_url;
    /**
     * String here, while subclasses hide it with an Object content; Java serialization requires
     * whatever value is held to be Serializable.
     */
    public String content;
    public String created_at;
    public String demo_url;
    public ExhibitorDTO exhibitor;

    public int exhibitor_id;
    public int id;
    public String logo_url;
    public int status;

    public String name_en;
    public String name_zh;
    public String rich_content;
    public List<SchedulesDTO> schedules;
    public String updated_at;
    public String remark;
    /**
     * A single label and a labels list sit side by side; nothing here keeps them consistent.
     */
    public LabelDTO label;

    /**
     * No subclass redeclares selected, so it is the one copy for every verify type.
     */
    public boolean selected=false;
    public String display_url;

    public String img_url;
    public String video_url;
    public List<LabelDTO> labels;

    public int is_official;

    public static class ExhibitorDTO implements Serializable {
        public int id;

        public String code;
        public String logo;
        public String name_zh;
        public String name_en;


    }

    public static class SchedulesDTO implements Serializable {

        public int id;
        public int activity_id;
        public int day;
        public String name_zh;
        public String name_en;
        public String start_at;
        public String end_at;

    }

    public static class LabelDTO implements Serializable {

        public int id;
        public int type;
        public String name_zh;
        public String name_en;


        /**
         * With no no-argument constructor declared, new LabelDTO() does not compile. This form
         * leaves id at 0: new LabelDTO("a","b",2) gives id 0 and type 2.
         */
        public LabelDTO(String name_zh, String name_en, int type){
            this.type=type;
            this.name_en=name_en;
            this.name_zh=name_zh;
        }


        public LabelDTO(int id, String name_zh, String name_en, int type){
            this.id=id;
            this.type=type;
            this.name_en=name_en;
            this.name_zh=name_zh;
        }
    }
}
