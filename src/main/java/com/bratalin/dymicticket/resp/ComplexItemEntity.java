/*
 * Declares an empty type, with no fields or methods to set or read.
 */
package com.bratalin.dymicticket.resp;

public class ComplexItemEntity {
}
