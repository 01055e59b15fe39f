/*
 * Holds an activity preview with bilingual names, image, activity, video and display URLs, a
 * status, schedule entries reused from ActivityResp.SchedulesDTO, and a list of content blocks.
 */
package com.bratalin.dymicticket.resp.preview;

import com.bratalin.dymicticket.resp.ActivityResp;

import java.io.Serializable;
import java.util.List;

public class ActivityPreviewResp implements Serializable {

    public int exhibitor_id;
    public String name_zh;
    public String name_en;
    public String img_url;
    public String activity_url;
    public String video_url;
    public int status;
    public List<ActivityResp.SchedulesDTO> schedules;
    public List<Content> content;
    public String display_url;

    /**
     * A content block pairs a type string with a URL, bilingual text and a video URL; the type is
     * a string, not a number.
     */
    public static class Content implements Serializable {

        public String url;
        public String text_zh;
        public String text_en;
        public String type;
        public String video_url;
    }
}
