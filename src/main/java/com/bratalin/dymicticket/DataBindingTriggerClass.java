/*
 * Declares an empty public class with no fields or methods.
 */
package com.bratalin.dymicticket;

public class DataBindingTriggerClass {
}
