/*
 * Immutable name/value holder; both fields are set once in the constructor and only read through
 * the getters.
 */
package com.bratalin.dymicticket.entity;

/**
 * One name/value parameter of the WeChat-pay signature string.
 */
public class NameValuePair {

    private final String name;
    private final String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
