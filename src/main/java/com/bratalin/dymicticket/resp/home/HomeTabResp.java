/*
 * Holds one catalog node: ids, parentID, names, codes, templates, naming rules, SEO strings,
 * paging numbers and counts.
 */
package com.bratalin.dymicticket.resp.home;

public class HomeTabResp {

    public int id;
    public int siteID;
    public int parentID;
    public String innerCode;
    public String branchInnerCode;
    public String name;
    /**
     * isLeaf, status, treeLevel, type and the other flag-like fields are Strings, so compare them
     * as text rather than numbers or booleans.
     */
    public String isLeaf;
    public String status;
    public String treeLevel;
    public String type;
    public String link;
    public String linkFlag;
    public String visibleFlag;
    public String linkToFirstContent;
    public String info;
    public String hitCount;
    public String alias;
    public String contentType;
    public int childCount;
    public String logoFile;
    public int orderFlag;
    public String path;
    public String indexTemplate;
    public String listTemplate;
    public String detailTemplate;
    public String indexFileName;
    public String listNameRule;
    public String detailNameRule;
    public String generateFlag;
    public String seotitle;
    public String seokeywords;
    public String seodescription;
    public String listLink;
    public String url;
    /**
     * listMaxPage, listPageSize, dimensionID, total and childCount are ints and read 0 when unset.
     */
    public int listMaxPage;
    public int listPageSize;
    public int dimensionID;
    public int total;

}
