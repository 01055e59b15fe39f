/*
 * Carries one mutable int index as an event payload.
 */
package com.bratalin.dymicticket.util.event;

public class BottomBarEvent {
    public int index;

    public BottomBarEvent(int index) {
        this.index = index;
    }
}
