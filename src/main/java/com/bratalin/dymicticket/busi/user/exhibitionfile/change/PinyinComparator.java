/*
 * Orders SortModel items by their letter group alphabetically, with "#" after every other group
 * and "@" before every other group.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile.change;

import java.util.Comparator;

/**
 * 按首字母排序，"#" 排在最后
 */

public class PinyinComparator implements Comparator<SortModel> {

    public int compare(SortModel o1, SortModel o2) {
        if (o1.letters.equals(o2.letters)) {
            return 0;
        }
        // This runs after the equality check, so two "#" compare as 0; e.g. "#" against "B"
        // returns 1.
        if (o1.letters.equals("@") || o2.letters.equals("#")) {
            return -1;
        } else if (o1.letters.equals("#") || o2.letters.equals("@")) {
            return 1;
        } else {
            return o1.letters.compareTo(o2.letters);
        }
    }
}
