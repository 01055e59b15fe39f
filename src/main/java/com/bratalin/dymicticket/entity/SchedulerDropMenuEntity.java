/*
 * Pairs an integer code with a display title for one option of a drop-down menu.
 */
package com.bratalin.dymicticket.entity;

public class SchedulerDropMenuEntity {

    public int code;

    public String title;

    public SchedulerDropMenuEntity(int code, String title) {
        this.code = code;
        this.title = title;
    }
}
