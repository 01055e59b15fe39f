/*
 * Paging wrapper whose payload may sit in data or list, both typed T.
 */
package com.bratalin.dymicticket.resp;

public class PageResp<T> {

    public int total_count;
    public int pageIndex;
    public int pageSize;
    public T data;
    public T list;
    public int total;

}
