/*
 * Holds one meeting with bilingual name, venue, theme and introduction texts, start and end
 * strings, and a list of speaker search results. Reading the image through getImg_url passes the
 * stored value through TextUtil.buildHttp, while the public field keeps the raw value.
 */
package com.bratalin.dymicticket.resp.meeting;

import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.util.TextUtil;

import java.io.Serializable;
import java.util.List;

public class MeetingListResp implements Serializable {

    public int id;
    public int type;
    public int expo_id;
    public String img_url;
    public String name_zh;
    public String name_en;
    public String venue_zh;
    public String venue_en;
    public String theme_zh;
    public String theme_en;
    public int sort;
    public String introduction_zh;
    public String introduction_en;
    public String start_at;
    public String end_at;
    public List<SpeakerSearchResultResp> themes;
    public String schedule_url;
    public int status;
    public String sf_id;

    /**
     * Direct reads of img_url skip this conversion, so a field read and a getter read can return
     * different strings.
     */
    public String getImg_url() {
        return TextUtil.buildHttp(img_url);
    }
}
