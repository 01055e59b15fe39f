/*
 * Mutable pair of tag titles, both null until set; an adapter row reads and writes them through
 * the getters and setters.
 */
package com.bratalin.dymicticket.entity;

/**
 * A self-defined tag row (Chinese and English title) in SelfTagAddAdapter.
 */
public class SelfTagEntity {

    private String cnTitle;
    private String enTitle;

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
}
