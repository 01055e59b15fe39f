/*
 * Wraps a single string link field and nothing else.
 */
package com.bratalin.dymicticket.resp.base;

public class LinkResp {
    public String link;
}
