/*
 * Holds a product preview with bilingual names, a logo, video and display URLs, a status, a list
 * of labels and a list of content blocks.
 */
package com.bratalin.dymicticket.resp.preview;

import java.io.Serializable;
import java.util.List;

public class ProductPreviewResp implements Serializable {

    public int exhibitor_id;
    public String name_zh;
    public String name_en;
    public String logo_url;
    public String video_url;
    public int status;
    public List<LabelsDTO> labels;
    public List<ContentDTO> content;
    public String display_url;

    /**
     * A label with an id, a category_id, an integer type and bilingual names; the product can
     * carry several labels.
     */
    public static class LabelsDTO implements Serializable {

        public int id;
        public int category_id;
        public int type;
        public String name_zh;
        public String name_en;
    }

    /**
     * A content block with a URL, bilingual text, a string type and a video URL, laid out like the
     * activity preview's blocks.
     */
    public static class ContentDTO implements Serializable {

        public String url;
        public String text_zh;
        public String text_en;
        public String type;
        public String video_url;
    }
}
