/*
 * Holds switches and settings as strings, even the values the sample shows as numbers, so a check
 * for a value such as 1 must compare text rather than ints. sub_account_num is not in the sample.
 */
package com.bratalin.dymicticket.resp.base;

public class CjConfig {

    /**
     * talk_switch : 0
     * letter_entry : 0
     * start_year : 2023
     * talk_date_type : 1
     * buy_ticket_switch : 1
     * talk_date : 2月
     * refund_switch : 0
     * talk_card_show : 1
     * letter_fill : 0
     */

    public String talk_switch;
    public String letter_entry;
    public String start_year;
    public String talk_date_type;
    public String buy_ticket_switch;
    public String talk_date;
    public String refund_switch;
    public String talk_card_show;
    public String letter_fill;
    public String sub_account_num;
}
