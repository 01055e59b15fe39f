/*
 * Plain holder whose constructor sets all three public fields in one step; the fields stay public
 * and writable afterwards.
 */
package com.bratalin.dymicticket.resp.exhibition;

/**
 * A chip under an exhibitor: its id, the content type (1 activity, 2 product, 3 project,
 * 4 merch) the detail page opens on, and the label shown.
 */
public class ExhibitorClassBean {
    public int id;
    public int type;
    public String name;

    public ExhibitorClassBean(int id, int type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }
}
