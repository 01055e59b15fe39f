/*
 * Holds one media audit application with applicant and outlet details, bilingual remarks, and
 * lists of log entries and images. Each log entry and image carries a card_id and an integer type.
 * A selected flag starts false.
 */
package com.bratalin.dymicticket.resp.media;

import java.io.Serializable;
import java.util.List;

public class MediaAuditResp implements Serializable {
    public int count;
    public int status;
    public int id;
    public String department;
    public String created_at;
    public String name;
    public String media_name;
    public String filed;
    public String objective;
    public String user_id;
    public int card_type;
    public String card_num;
    public String website;
    public String email;
    public String phone;
    public String wechat;
    public String post;
    public String report_link;
    public String media;
    public String remark_zh;
    public String remark_en;
    /**
     * A local selection flag, false by default and independent of status.
     */
    public boolean selected = false;
    public List<LogsDao> logs;
    public List<ImageDao> imgs;

    /**
     * LogsDao and ImageDao are non-static inner classes, so each instance needs an enclosing
     * MediaAuditResp.
     */
    public class LogsDao implements Serializable {
        public int id;
        public int card_id;
        public int type;
        public String remark;
        public String create_at;
    }

    public class ImageDao implements Serializable {
        public int id;
        public int card_id;
        public int type;
        public String url;
        public String create_at;
    }
}
