/*
 * Carries several home screen responses together as one value: quick functions, ads and home time,
 * and optionally the paged and the list recommendation responses. Both constructors fill the quick
 * function, ad and time fields, and the four-argument one also sets the list recommendations. Each
 * field can be read or replaced through its getter and setter.
 */
package com.bratalin.dymicticket.util.zip;

import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.HomeTimeResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.home.HomeQuickFunctionResp;
import com.bratalin.dymicticket.resp.home.HomeRecommendResp;
import com.bratalin.dymicticket.resp.home.V3HomeRecommendResp;

import java.util.List;

public class HomeZipper {


    /**
     * No constructor sets this field, so it stays null until setHomeRecommend is called.
     */
    private BaseResp<PageResp<List<HomeRecommendResp>>> homeRecommend;

    private BaseResp<List<HomeQuickFunctionResp>> homeQuickFunctionResp;

    private BaseResp<List<AdResp>> adResp;

    private BaseResp<HomeTimeResp> homeTimeResp;

    /**
     * Stays null after the three-argument constructor until setHomeRecommendV3 assigns it.
     */
    private  BaseResp<List<V3HomeRecommendResp>> homeRecommendV3;

    public HomeZipper(BaseResp<List<HomeQuickFunctionResp>> mHomeQuickFunctionResp, BaseResp<List<AdResp>> mAdResp, BaseResp<HomeTimeResp> homeTimeRespBaseResp) {
        this.homeQuickFunctionResp = mHomeQuickFunctionResp;
        this.adResp = mAdResp;
        this.homeTimeResp = homeTimeRespBaseResp;
    }

    /**
     * Assigns the same three fields as the shorter constructor, plus the list recommendations
     * response.
     */
    public HomeZipper(BaseResp<List<HomeQuickFunctionResp>> mHomeQuickFunctionResp, BaseResp<List<AdResp>> mAdResp, BaseResp<HomeTimeResp> homeTimeRespBaseResp, BaseResp<List<V3HomeRecommendResp>> ihomeRecommendV3) {
        this.homeQuickFunctionResp = mHomeQuickFunctionResp;
        this.adResp = mAdResp;
        this.homeTimeResp = homeTimeRespBaseResp;
        this.homeRecommendV3 = ihomeRecommendV3;
    }

    /**
     * The getters return the stored references without copying, so a change made to a returned
     * response is seen by everyone holding this object.
     */
    public BaseResp<HomeTimeResp> getHomeTimeResp() {
        return homeTimeResp;
    }

    public void setHomeTimeResp(BaseResp<HomeTimeResp> homeTimeResp) {
        this.homeTimeResp = homeTimeResp;
    }

    public BaseResp<PageResp<List<HomeRecommendResp>>> getHomeRecommend() {
        return homeRecommend;
    }

    public void setHomeRecommend(BaseResp<PageResp<List<HomeRecommendResp>>> mHomeRecommend) {
        this.homeRecommend = mHomeRecommend;
    }

    public BaseResp<List<HomeQuickFunctionResp>> getHomeQuickFunctionResp() {
        return homeQuickFunctionResp;
    }

    public void setHomeQuickFunctionResp(BaseResp<List<HomeQuickFunctionResp>> mHomeQuickFunctionResp) {
        this.homeQuickFunctionResp = mHomeQuickFunctionResp;
    }

    public BaseResp<List<AdResp>> getAdResp() {
        return adResp;
    }

    public void setAdResp(BaseResp<List<AdResp>> mAdResp) {
        this.adResp = mAdResp;
    }

    public BaseResp<List<V3HomeRecommendResp>> getHomeRecommendV3() {
        return homeRecommendV3;
    }

    public void setHomeRecommendV3(BaseResp<List<V3HomeRecommendResp>> homeRecommendV3) {
        this.homeRecommendV3 = homeRecommendV3;
    }

}
