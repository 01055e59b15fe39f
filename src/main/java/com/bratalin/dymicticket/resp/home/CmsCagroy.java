/*
 * Wraps a data list of DataItem id-name pairs; DataItem is non-static, so it needs an enclosing
 * instance.
 */
package com.bratalin.dymicticket.resp.home;

import java.util.List;

public class CmsCagroy {

    public List<DataItem> data;

    public class DataItem{

        public int id;
        public String name;
    }
}
