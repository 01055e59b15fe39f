/*
 * Holds a project preview with bilingual names, one label, video and demo URLs, a status and a
 * list of content blocks.
 */
package com.bratalin.dymicticket.resp.preview;

import java.io.Serializable;
import java.util.List;

public class ProjectPreviewResp implements Serializable {

    public int exhibitor_id;
    public String name_zh;
    public String name_en;
    /**
     * A single Label object, unlike the product preview, which holds a list of labels.
     */
    public Label label;
    public String video_url;
    public String demo_url;
    public int status;
    public List<Content> content;

    /**
     * A content block with bilingual text, a string type, a URL and a video URL.
     */
    public static class Content implements Serializable {

        public String text_zh;
        public String text_en;
        public String type;
        public String url;
        public String video_url;
    }

    public static class Label implements Serializable {

        public int id;
        public String name_zh;
        public String name_en;
    }
}
