/*
 * Serializable news item with camelCase fields: title, summary, dates, counters, flags and many
 * Object-typed fields. Java serialization of an instance succeeds only if whatever each Object
 * field holds is itself Serializable.
 */
package com.bratalin.dymicticket.resp.home;

import java.io.Serializable;

public class HomeNewsResp implements Serializable {

    public int id;
    public String title;
    public String summary;
    public String logoFile;
    public String publishDate;
    public int hitCount;
    public int catalogID;
    public String catalogName;
    public String template;
    public String statusName;
    public String tag;
    public String titleStyle;
    public String shortTitleStyle;
    public String contentTypeID;
    public String author;
    public String editor;
    public String keyword;
    /**
     * content, source, link, url and the other Object fields accept any type, so check the runtime
     * type before casting.
     */
    public Object content;
    public Object source;
    public Object sourceURL;
    public int status;
    public int quantity;
    public int contributeUID;
    public String priority;
    public String copyType;
    public int copyID;
    public Object link;
    public String linkFlag;
    public String templateFlag;
    public Object recommendBlock;
    public String publishFlag;
    public Object referName;
    public Object referURL;
    public Object relativeContent;
    public String addUser;
    public String modifyTime;
    /**
     * stickTime is an int while the other time fields are strings.
     */
    public int stickTime;
    public Object isLock;
    public Object lockUser;
    public Object clusterSource;
    public Object clusterTarget;
    public Object contributeFlag;
    public String addTime;
    public Object url;
}
