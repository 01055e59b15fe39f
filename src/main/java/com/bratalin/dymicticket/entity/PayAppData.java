/*
 * Holds a payment type and an order id as two strings. Each getter simply returns its public
 * field.
 */
package com.bratalin.dymicticket.entity;

public class PayAppData {

    public String paytype ;
    public String order_id;

    public String getPaytype() {
        return paytype;
    }

    public String getOrder_id() {
        return order_id;
    }
}
