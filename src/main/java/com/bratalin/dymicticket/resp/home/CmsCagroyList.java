/*
 * Wraps a DataList holding a total count and a list of HomeNewsResp items.
 */
package com.bratalin.dymicticket.resp.home;

import java.util.List;

public class CmsCagroyList {

    public DataList data;
    public class DataList{

        public int total;
        public List<HomeNewsResp> data;
    }
}
