package com.bratalin.dymicticket.util.http;

/**
 * 汇总网页地址
 */
public class WebPages {

    /**
     * 排名规则
     */
    public static final String RANK_RULE = "rankRule";

}
