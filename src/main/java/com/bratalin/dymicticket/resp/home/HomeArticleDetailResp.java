/*
 * Holds one article: an int id plus title, content, author, editor, summary and style strings.
 */
package com.bratalin.dymicticket.resp.home;

public class HomeArticleDetailResp {

    public int id;
    public String title;
    public String content;
    public String author;
    public String shortTitleStyle;
    public String titleStyle;
    public String editor;
    public String contentTypeID;
    public String summary;
}
