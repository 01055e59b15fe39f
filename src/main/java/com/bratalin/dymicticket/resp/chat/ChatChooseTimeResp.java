/*
 * Serializable time-slot holder with id, start and end strings, a count and an int is_closed flag.
 */
package com.bratalin.dymicticket.resp.chat;

import java.io.Serializable;

public class ChatChooseTimeResp implements Serializable {

    public int id;
    public String start;
    public String end;
    public int count;
    public int is_closed;
}
