/*
 * A multi-type message list item that wraps one MessageBoxResp and tags it with a type so that an
 * adapter can pick a layout for system, conversation or station messages.
 */
package com.bratalin.dymicticket.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratalin.dymicticket.resp.home.MessageBoxResp;

public class MessageBoxEntity implements MultiItemEntity {

    /**
     * Codes start at 1, so an item whose type was never set reports 0, which matches none of them.
     */
    public static final int SYSTEM_MSG = 1;
    public static final int CONVERSATION_MSG = 2;
    public static final int STATION_MSG = 3;

    private MessageBoxResp mMessageBoxResp;
    private int type;

    public MessageBoxResp getMessageBoxResp() {
        return mMessageBoxResp;
    }

    public void setMessageBoxResp(MessageBoxResp mMessageBoxResp) {
        this.mMessageBoxResp = mMessageBoxResp;
    }

    public int getType() {
        return type;
    }

    public void setType(int mType) {
        this.type = mType;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
