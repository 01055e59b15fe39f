/*
 * Holds one page of MediaAuditResp records along with the current page number and the total count.
 */
package com.bratalin.dymicticket.resp.media;

import java.io.Serializable;
import java.util.List;

public class MediaAuditListResp implements Serializable {

    public int current_page;
    public int total_count;
    public List<MediaAuditResp> list;
}
