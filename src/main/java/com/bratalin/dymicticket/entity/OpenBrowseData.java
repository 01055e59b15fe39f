/*
 * Holds one link string, readable as the public field or through getLink.
 */
package com.bratalin.dymicticket.entity;

public class OpenBrowseData {

    public String link;

    public String getLink() {
        return link;
    }
}
