package com.bratalin.dymicticket.resp.base;

public class LexiConResp {

    /**
     * id : 23
     * word_zh : DYMIC一路携手成长,超越，实现共赢
     * word_en : DYMIC Grow together, surpass and win-win
     * type : 1
     * sort : 23
     * status : 10
     * created_at : 2021-07-28 14:07:43
     */

    public int id;
    public String word_zh;
    public String word_en;
    public int type;
    /**
     * sort is its own field; in the sample it equals id, but nothing ties the two together.
     */
    public int sort;
    public int status;
    public String created_at;
}
