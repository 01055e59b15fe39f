/*
 * Plain holder for a meeting: Chinese and English pairs of title, theme, address and introduction,
 * plus picture, start and end time, download link and an optional nested Special session. It has
 * no logic beyond the null handling in isSpecial; as a Serializable it travels whole in an Intent
 * extra, and Special must stay Serializable too or writing the extra fails.
 */
package com.bratalin.dymicticket.busi.home.chatgroup;

import java.io.Serializable;

/**
 * A meeting (conference) being edited, passed to the preview screens as an Intent extra.
 * isSpecial is true for a "板块" (sub-forum, conf type 2), false for a "专场". special holds the
 * session being added to it.
 */
public class MeetingEntity implements Serializable {

    /**
     * Fields are public and also have accessors, but not every field has both a getter and a
     * setter, so some are only set or read through the field itself.
     */
    public int id;
    public String pictureUrl;
    /**
     * Boxed so it can stay null when never set; isSpecial() reads null as false.
     */
    public Boolean isSpecial;
    public String cnTitle;
    public String enTitle;
    public String cnTheme;
    public String enTheme;
    public String cnAddress;
    public String enAddress;
    public String cnIntroduce;
    public String enIntroduce;
    /** "yyyy-MM-dd HH:mm:ss" */
    public String startTime;
    public String endTime;
    public String downloadUrl;
    /**
     * Unlike the other fields, private and reached only through getSpecial and
     * setSpecial(Special).
     */
    private Special special;

    /**
     * id is an int, so a meeting whose id was never set reports 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public boolean isSpecial() {
        return isSpecial != null && isSpecial;
    }

    /**
     * Overloaded with setSpecial(Special): a boolean or Boolean argument picks this one, while a
     * null literal picks the Special one and clears the session.
     */
    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    public Special getSpecial() {
        return special;
    }

    public void setSpecial(Special special) {
        this.special = special;
    }

    public String getCnTitle() {
        return cnTitle;
    }

    public void setCnTitle(String cnTitle) {
        this.cnTitle = cnTitle;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public String getCnTheme() {
        return cnTheme;
    }

    public void setCnTheme(String cnTheme) {
        this.cnTheme = cnTheme;
    }

    public String getEnTheme() {
        return enTheme;
    }

    public String getCnAddress() {
        return cnAddress;
    }

    public String getEnAddress() {
        return enAddress;
    }

    public String getCnIntroduce() {
        return cnIntroduce;
    }

    public String getEnIntroduce() {
        return enIntroduce;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * A session of the meeting; times are "yyyy-MM-dd HH:mm" as picked.
     */
    public static class Special implements Serializable {
        /**
         * Every field of Special is private, so other classes go through its accessors; cnName and
         * enName have setters only.
         */
        private String cnName;
        private String enName;
        private String cnTitle;
        private String enTitle;
        private String cnAddress;
        private String enAddress;
        private String imgUrl;
        private String startTime;
        private String endTime;

        public void setCnName(String cnName) {
            this.cnName = cnName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getCnTitle() {
            return cnTitle;
        }

        public void setCnTitle(String cnTitle) {
            this.cnTitle = cnTitle;
        }

        public String getEnTitle() {
            return enTitle;
        }

        public void setEnTitle(String enTitle) {
            this.enTitle = enTitle;
        }

        public String getCnAddress() {
            return cnAddress;
        }

        public void setCnAddress(String cnAddress) {
            this.cnAddress = cnAddress;
        }

        public String getEnAddress() {
            return enAddress;
        }

        public void setEnAddress(String enAddress) {
            this.enAddress = enAddress;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * Session times are kept as the picked strings and never parsed here, so any format passes
         * through unchanged.
         */
        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
