/*
 * Holds one condition category: id, name strings, sort and a ChildrenDTO tree.
 */
package com.bratalin.dymicticket.resp.chat;

import java.util.List;

public class ChatConditionResp {

    public int id;
    public String name_zh;
    public String name_en;
    public int sort;
    public List<ChildrenDTO> children;

    /**
     * Each node may hold its own children list, so the tree has no fixed depth and a null children
     * list can appear at any level.
     */
    public static class ChildrenDTO {

        public int id;
        public int category_id;
        public int parent_id;
        public String name_zh;
        public String name_en;
        public int select_mode;
        public String created_at;
        public String updated_at;
        public int label_count;
        public List<ChildrenDTO> children;
    }
}
