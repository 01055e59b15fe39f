/*
 * Plain holder for four fields: type is an int, and the other three are strings.
 */
package com.bratalin.dymicticket.resp.base;

/**
 * "extra":{
 * "ticket_type_id":"zepz67",
 * "type":1,
 * "name":"入场码",
 * "icon":...
 * }
 */
public class BaseExtraResp {
    public String ticket_type_id;
    public int type;
    public String name;
    public String icon;
}
