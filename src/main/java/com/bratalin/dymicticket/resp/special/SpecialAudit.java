/*
 * Declares an empty class that has no fields or methods.
 */
package com.bratalin.dymicticket.resp.special;

public class SpecialAudit {
}
