/*
 * Pairs an integer key with a value of any type in one public holder.
 */
package com.bratalin.dymicticket.base;

public class BaseLiveData {
    public int key;
    public Object value;
}
