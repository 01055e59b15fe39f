/*
 * Holds an int type code and an untyped value that travel together as one event.
 */
package com.bratalin.dymicticket.util.event;

public class BaseEventWrapper {
    public int type;
    public Object value;

    public BaseEventWrapper(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
