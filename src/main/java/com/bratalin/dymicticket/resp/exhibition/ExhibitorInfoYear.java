/*
 * Holds an id, names and a year string, plus is_front and is_backend booleans that default to
 * false.
 */
package com.bratalin.dymicticket.resp.exhibition;

public class ExhibitorInfoYear {

    public int id;
    public String name_zh;
    public String name_en;
    public String year;
    public boolean is_front;
    public boolean is_backend;

}
