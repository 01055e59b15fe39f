/*
 * Wraps a single int count, which reads 0 until assigned.
 */
package com.bratalin.dymicticket.resp.chat;

public class TimeCountBean {

    public int count;
}
