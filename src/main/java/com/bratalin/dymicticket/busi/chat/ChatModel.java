/*
 * Backs a screen that lists exhibitors for matching. It drives HttpModel, which calls back into
 * this class through HttpRespCallBack, and republishes results as SingleLiveEvents in
 * uiChangeObservable for the view to observe: banner ads, pages of exhibitors, and an
 * exhibitor-permission flag. queryToBAuth skips HttpModel and calls Retrofit directly, picking the
 * endpoint from the exhibitor and sub-account flags stored in MMKV. getConditions turns a
 * selection map into a sorted comma string of ids.
 */
package com.bratalin.dymicticket.busi.chat;

import android.app.Application;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.chat.ChatConditionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTag;
import com.bratalin.dymicticket.resp.user.UserExhibitor;
import com.bratalin.dymicticket.resp.user.UserExhibitorAuth;
import com.bratalin.dymicticket.resp.user.UserExhibitorBean;
import com.bratalin.dymicticket.resp.user.UserTagResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {

    public class UIChangeObservable {
        //展会列表的横幅
        public SingleLiveEvent<List<AdResp>> bannerEvent = new SingleLiveEvent<>();
        //列表数据改变
        public SingleLiveEvent<PageResp<List<ExhibitionResp>>> mListSingleLiveEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> tagEvent = new SingleLiveEvent<>();

        /**
         * Set only to true, at most once per request, so observers never receive false from this
         * class.
         */
        public SingleLiveEvent<Boolean> exhibitionAuthEvent = new SingleLiveEvent<>();

    }

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    public ChatModel(Application application) {
        super(application);
        // Passing this as the callback means the model's responses arrive in the overridden query
        // methods below.
        model = new HttpModel(this);
    }

    /**
     * 查询用户头衔
     */
    public void requestUserAuth() {
        model.requestUserTag();
    }

    /**
     * 请求横幅列表
     */
    public void requestBanner() {
        // The result arrives in querySplashAd, which posts it to bannerEvent.
        model.showAd(4);
    }


    /**
     * Sorting makes the output independent of HashMap iteration order. For example, keys 12, 3 and
     * 7 give "3,7,12", and an empty map gives "".
     */
    public String getConditions(Map<Integer, ChatConditionResp.ChildrenDTO> selectCondions) {
        StringBuilder sb = new StringBuilder();
        List<Integer> list = new ArrayList<>(selectCondions.keySet());
        removeDuplicate(list);
        Collections.sort(list);
        for (int i = 0; i < list.size(); i++) {
            if (i < list.size() - 1) {
                sb.append(list.get(i)).append(",");
            } else {
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * 去除列表中的相同数字
     */
    public List<Integer> removeDuplicate(List<Integer> list) {
        // Rebuilds the list in place through a HashSet, so the caller's list is changed and its
        // order is lost. Callers that care about order must sort afterwards, as getConditions
        // does.
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }

    public void requestExhibitorList(String page, String limit, String area, String category_id, String type, String year, String condition_id) {
        // Forwards the filters in order, sending "1" in the type position. The resulting page
        // arrives through queryChatExhibitorList.
        model.queryChatExhibitorList(
                page,
                limit,
                area,
                category_id,
                "1",
                year,
                condition_id
        );
    }

    /**
     * Pairs a user-tag response with an exhibitor-tag response so the two travel together as one
     * value.
     */
    public class ZipRequest {

        private BaseResp<List<UserTagResp>> mUserTagList;
        private BaseResp<List<ExhibitionTag>> exhibitorTagList;

        public ZipRequest(BaseResp<List<UserTagResp>> mUserTagList, BaseResp<List<ExhibitionTag>> exhibitorTagList) {
            this.mUserTagList = mUserTagList;
            this.exhibitorTagList = exhibitorTagList;
        }
    }

    @Override
    public void queryChatExhibitorList(PageResp<List<ExhibitionResp>> mPageListBaseResp) {
        // Hands the page to observers exactly as received.
        uiChangeObservable.mListSingleLiveEvent.setValue(mPageListBaseResp);
    }

    @Override
    public void queryExhitorTag(List<ExhibitionTag> mExhibitionTagBaseResp) {

    }

    @Override
    public void querySplashAd(List<AdResp> mAdBaseResp) {
        uiChangeObservable.bannerEvent.setValue(mAdBaseResp);
    }

    public void queryToBAuth() {
        //判断是否为展商
        if (MMKVUtil.getInstance().getBoolean(MMKVUtil.is_exhibitor)) {
            // Sub-accounts are checked by their granted authorities, and main accounts by the type
            // of their exhibitor entries.
            if (MMKVUtil.getInstance().getBoolean(MMKVUtil.is_sub_account)) {
                RetrofitUtils.getInstance()
                        .create()
                        .userExhibitorAuth()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<UserExhibitorAuth>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(String error) {
                                ToastUtils.showShort(String.format("获取账号权限；%s",error));
                            }

                            @Override
                            public void onNext(BaseResp<UserExhibitorAuth> mBaseResp) {
                                if (mBaseResp.getCode()) {
                                    List<UserExhibitorAuth.UserExhibitorList> authorities = mBaseResp.data.authorities;
                                    // Fires once, on the first authority whose id is 1. A missing
                                    // or empty list leaves the event untouched.
                                    if (authorities != null && authorities.size() > 0) {
                                        for (UserExhibitorAuth.UserExhibitorList authority : authorities) {
                                            if (authority.authority_id == 1) {
                                                uiChangeObservable.exhibitionAuthEvent.setValue(true);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        });
            } else {
                RetrofitUtils.getInstance()
                        .create()
                        .userExhibitor()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<UserExhibitor>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(String error) {
                                ToastUtils.showShort(String.format("获取账号类型；%s",error));
                            }

                            @Override
                            public void onNext(BaseResp<UserExhibitor> mBaseResp) {
                                if (mBaseResp.getCode()) {
                                    List<UserExhibitorBean> list = mBaseResp.data.list;
                                    for (UserExhibitorBean bean : list) {
                                        // Fires once, on the first exhibitor entry whose type is
                                        // 1. Any other types leave the event untouched.
                                        if (bean.type == 1) {
                                            uiChangeObservable.exhibitionAuthEvent.setValue(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        });
            }
        }
    }
}
