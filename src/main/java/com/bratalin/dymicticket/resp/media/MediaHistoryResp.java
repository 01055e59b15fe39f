/*
 * Holds one history entry: a nickname, a name, a time string and an integer status.
 */
package com.bratalin.dymicticket.resp.media;

import java.io.Serializable;

public class MediaHistoryResp implements Serializable {

    public String nick_name;
    public String name;
    public String time;
    public int status;
}
