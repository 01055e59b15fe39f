/*
 * Pairs the user tag response with the exhibition tag response in one object, holding the
 * references exactly as they are passed, through public fields.
 */
package com.bratalin.dymicticket.util.zip;

import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTag;
import com.bratalin.dymicticket.resp.user.UserTagResp;

import java.util.List;

public class ExhibitorAuthZipper {

    public BaseResp<List<UserTagResp>> mUserTagList;

    public BaseResp<List<ExhibitionTag>> exhibitorTagList;

    public ExhibitorAuthZipper(BaseResp<List<UserTagResp>> mUserTagList, BaseResp<List<ExhibitionTag>> exhibitorTagList) {
        this.mUserTagList = mUserTagList;
        this.exhibitorTagList = exhibitorTagList;
    }

}
