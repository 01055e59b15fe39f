/*
 * Pairs an integer type and a status name with the count recorded for that status.
 */
package com.bratalin.dymicticket.resp.media;

import java.io.Serializable;

public class MediaAuditCount implements Serializable {

    public int type;
    public String status_name;
    public int count;
}
