/*
 * Holds a payment's amount, order number, pay type and time, all as strings that never change
 * after construction.
 */
package com.solrenix.film.sb.data;

/**
 * A payment made.
 */
public final class PayOrder {
    public final String amount;
    public final String orderNo;
    public final String payType;
    public final String time;

    public PayOrder(String amount, String orderNo, String payType, String time) {
        this.amount = amount;
        this.orderNo = orderNo;
        this.payType = payType;
        this.time = time;
    }
}
