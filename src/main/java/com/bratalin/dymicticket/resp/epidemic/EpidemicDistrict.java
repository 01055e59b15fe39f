/*
 * District tree whose root and each non-static inner District hold id, level, name, pid and a
 * child districts list.
 */
package com.bratalin.dymicticket.resp.epidemic;

import java.util.List;

public class EpidemicDistrict {

    public int id;
    public int level;
    public String name;
    public int pid;
    public List<District> districts;
    public class District{

        public int id;
        public int level;
        public String name;
        public int pid;
        public List<District> districts;
    }
}
