/*
 * Holds one page of AuditResp records together with the current page number and the total count.
 */
package com.bratalin.dymicticket.resp.media;

import java.io.Serializable;
import java.util.List;

public class AuditListResp implements Serializable {

    public int current_page;
    public List<AuditResp> list;
    public int total_count;

}
