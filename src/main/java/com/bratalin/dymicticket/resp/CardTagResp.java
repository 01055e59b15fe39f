/*
 * One bilingual tag, zh and en, tied to a ticket by goods_ticket_id.
 */
package com.bratalin.dymicticket.resp;

import java.io.Serializable;

public class CardTagResp implements Serializable {
    public int id;
    public int goods_ticket_id;
    public String tag_en;
    public String tag_zh;
}
