/*
 * Plain public-field holder for one rich_content block; fields its type does not use stay null,
 * and sort defaults to 0.
 */
package com.bratalin.dymicticket.entity;

/**
 * One block of the rich_content JSON array sent with products, projects and activities.
 * type is "image" (url), "video" (video_url) or "text" (text_zh / text_en); sort is its position.
 */
public class PictureVideoBean {
    public String type;
    public String text_zh;
    public String text_en;
    public String url;
    public String video_url;
    public int sort;
}
