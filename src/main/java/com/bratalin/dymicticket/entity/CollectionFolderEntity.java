/*
 * A list item for a collection-folder screen that pairs one UserCollectFolderResp with an integer
 * type. A multi-type adapter reads that type through getItemType to choose the row layout.
 */
package com.bratalin.dymicticket.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratalin.dymicticket.resp.UserCollectFolderResp;

public class CollectionFolderEntity implements MultiItemEntity {

    /**
     * The category codes run from 0 to 7 with no gaps. setType accepts any int, so values outside
     * this range are not rejected.
     */
    public static final int EXHIBITIONER = 0;

    public static final int EXHIBITION_THING = 1;

    public static final int PROJECT = 2;

    public static final int ACTIVITY = 3;

    public static final int MEETING = 4;

    public static final int GUEST = 5;

    public static final int CARD = 6;

    public static final int MERCH = 7;

    private UserCollectFolderResp userCollectFolderResp;

    private int type;

    public UserCollectFolderResp getUserCollectFolderResp() {
        return userCollectFolderResp;
    }

    public void setUserCollectFolderResp(UserCollectFolderResp userCollectFolderResp) {
        this.userCollectFolderResp = userCollectFolderResp;
    }

    public int getType() {
        return type;
    }

    public void setType(int mType) {
        this.type = mType;
    }

    /**
     * Returns the value last given to setType, or 0 (EXHIBITIONER) if setType was never called.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
