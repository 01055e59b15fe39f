/*
 * Groups four separate server responses for one exhibitor detail page into a single object: the
 * exhibitor's details, its goods, its activities and its projects. Each field keeps the whole
 * BaseResp wrapper rather than just its data, so status information from each call is kept
 * alongside the payload. The constructor needs all four at once, which suits code that first waits
 * for every request to finish and then builds the object in one step. The fields are public and
 * also have getters and setters, so callers may read or replace any one response directly.
 */
package com.bratalin.dymicticket.entity;

import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionDetailActivityResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.home.ProjectResp;

import java.util.List;

public class ExhibitionDetailEntity {

    /**
     * Each wrapper is stored as it was received. Whether a wrapper or its data is null depends on
     * the caller, because nothing here checks them.
     */
    public BaseResp<ExhibitionResp> exhibitionDetailResp; //展商详情
    public BaseResp<List<ProductResp>> exhibitionDetailGoodsResps; //上架商品
    public BaseResp<List<ExhibitionDetailActivityResp>> exhibitionDetailActivityResps; //参赛活动
    public BaseResp<List<ProjectResp>> exhibitionDetailProjectResps; //参赛项目

    /**
     * Parameter order matches the field order: detail, goods, activities, projects. Swapping the
     * two list arguments of other element types would not compile, because each slot has its own
     * generic type.
     */
    public ExhibitionDetailEntity(BaseResp<ExhibitionResp> exhibitionDetailResp, BaseResp<List<ProductResp>> exhibitionDetailGoodsResps, BaseResp<List<ExhibitionDetailActivityResp>>
            exhibitionDetailActivityResps, BaseResp<List<ProjectResp>> exhibitionDetailProjectResps) {
        this.exhibitionDetailResp = exhibitionDetailResp;
        this.exhibitionDetailGoodsResps = exhibitionDetailGoodsResps;
        this.exhibitionDetailActivityResps = exhibitionDetailActivityResps;
        this.exhibitionDetailProjectResps = exhibitionDetailProjectResps;
    }

    public BaseResp<ExhibitionResp> getExhibitionDetailResp() {
        return exhibitionDetailResp;
    }

    public void setExhibitionDetailResp(BaseResp<ExhibitionResp> exhibitionDetailResp) {
        this.exhibitionDetailResp = exhibitionDetailResp;
    }

    public BaseResp<List<ProductResp>> getExhibitionDetailGoodsResps() {
        return exhibitionDetailGoodsResps;
    }

    public void setExhibitionDetailGoodsResps(BaseResp<List<ProductResp>> exhibitionDetailGoodsResps) {
        this.exhibitionDetailGoodsResps = exhibitionDetailGoodsResps;
    }

    public BaseResp<List<ExhibitionDetailActivityResp>> getExhibitionDetailActivityResps() {
        return exhibitionDetailActivityResps;
    }

    public void setExhibitionDetailActivityResps(BaseResp<List<ExhibitionDetailActivityResp>> exhibitionDetailActivityResps) {
        this.exhibitionDetailActivityResps = exhibitionDetailActivityResps;
    }

    public BaseResp<List<ProjectResp>> getExhibitionDetailProjectResps() {
        return exhibitionDetailProjectResps;
    }

    public void setExhibitionDetailProjectResps(BaseResp<List<ProjectResp>> exhibitionDetailProjectResps) {
        this.exhibitionDetailProjectResps = exhibitionDetailProjectResps;
    }
}
