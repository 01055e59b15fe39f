/*
 * Fetches the signed-in user's data for the Me tab and posts each result to a SingleLiveEvent in
 * uiChangeObservable. Each request runs on the io scheduler and delivers on the main thread,
 * because LiveData.setValue must be called there. Failed requests post nothing, so the UI keeps
 * its last state. requestUserData saves the user's role flags to MMKV before it posts the user, so
 * observers that read MMKV on that event see the new flags. The collection lists come back through
 * the HttpRespCallBack methods that HttpModel calls.
 */
package com.bratalin.dymicticket.busi.user;

import android.app.Application;
import android.text.TextUtils;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.TicketHolder;
import com.bratalin.dymicticket.resp.UserCollectFolderResp;
import com.bratalin.dymicticket.resp.user.UserResp;
import com.bratalin.dymicticket.resp.user.UserServiceConfig;
import com.bratalin.dymicticket.resp.user.UserTagResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * View model of the "Me" tab and the user screens. It loads the signed-in user (GET v2/user/info,
 * stored in MMKV with the role and authority flags), the user's tags, the service switches and
 * the ticket count, and the collection lists of CollectionFolderFragment. Results reach the UI
 * through uiChangeObservable.
 */
public class UserViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {

    /**
     * Shared with the fragment; each event there drives one part of the Me tab.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * The user shown by the tab; read by the layout binding for the nickname. Starts from the
     * copy stored in MMKV, or a blank user (nickname "please log in") when there is none.
     */
    public UserResp runUserData;

    public UserViewModel(Application application) {
        super(application);
        model = new HttpModel(this);
        UserResp stored = null;
        // Any exception while reading the stored user is swallowed, leaving stored null, so the
        // tab starts from a blank user.
        try {
            stored = UserUtil.getRunUserData();
        } catch (Exception ignored) {
        }
        // A stored user is ignored while logged out, so a leftover copy from an earlier session is
        // not shown.
        runUserData = stored != null && UserUtil.isLogin() ? stored : new UserResp();
    }

    /**
     * 获取收藏数据
     */
    public void queryUserCollectData(int type) {
        model.queryUserCollect(type);
    }

    @Override
    public void queryUserCollect(PageResp<List<UserCollectFolderResp>> collectResps) {
        // A missing page or missing data is posted as an empty list, so observers never get null.
        List<UserCollectFolderResp> list = collectResps != null && collectResps.data != null ? collectResps.data : new ArrayList<>();
        uiChangeObservable.isChangeUserFragment.setValue(list);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 获取用户信息. A logged-out user gets a blank user without a request.
     */
    public void requestUserData() {
        if (!UserUtil.isLogin()) {
            runUserData = new UserResp();
            uiChangeObservable.userEvent.setValue(runUserData);
            return;
        }
        RetrofitUtils.getInstance()
                .create()
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<UserResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(BaseResp<UserResp> resp) {
                        // Only a successful response with data updates anything. saveUser runs
                        // before the event is posted, so refreshGrids, which reads MMKV flags,
                        // sees this user's roles.
                        if (resp.getCode() && resp.data != null) {
                            saveUser(resp.data);
                            runUserData = resp.data;
                            uiChangeObservable.userEvent.setValue(resp.data);
                        }
                    }
                });
    }

    /**
     * Stores the user and its role flags the same way HttpModel.userInfo does.
     */
    private void saveUser(UserResp data) {
        MMKVUtil mmkv = MMKVUtil.getInstance();
        UserUtil.saveUser(data);
        mmkv.putString(MMKVUtil.phone, data.phone);
        mmkv.putString(MMKVUtil.email, data.email);
        mmkv.putLong(MMKVUtil.userId, data.user_id);
        mmkv.putBoolean(MMKVUtil.is_admin, data.is_admin == 1);
        mmkv.putBoolean(MMKVUtil.is_sub_account, data.is_sub_account == 1);
        // An account counts as an exhibitor whenever exhibitor_account is non-empty.
        mmkv.putBoolean(MMKVUtil.is_exhibitor, !TextUtils.isEmpty(data.exhibitor_account));
        String ids = data.authority_ids == null ? "" : data.authority_ids;
        mmkv.putBoolean(MMKVUtil.meetingAdmin, ids.contains(MMKVUtil.admin_101));
        mmkv.putBoolean(MMKVUtil.productAdmin, ids.contains(MMKVUtil.admin_102));
        mmkv.putBoolean(MMKVUtil.projectAdmin, ids.contains(MMKVUtil.admin_103));
        mmkv.putBoolean(MMKVUtil.activityAdmin, ids.contains(MMKVUtil.admin_104));
        mmkv.putBoolean(MMKVUtil.specialAdmin, ids.contains(MMKVUtil.admin_107));
        mmkv.putBoolean(MMKVUtil.peripheralAdmin, ids.contains(MMKVUtil.admin_108));
        // The full id string is kept as well, for checks that look up ids directly, as the
        // fragment's manager grid does.
        mmkv.putString(MMKVUtil.permission, ids);
        mmkv.putString(MMKVUtil.exhibitor, data.exhibitor_account);
    }

    /**
     * 用户标签
     */
    public void requestUserTag() {
        RetrofitUtils.getInstance()
                .create()
                .queryUserCenterTag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<UserTagResp>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(BaseResp<List<UserTagResp>> resp) {
                        // A success with null data posts an empty list, so the fragment clears its
                        // tags. A failure posts nothing and the old tags stay.
                        if (resp.getCode()) {
                            uiChangeObservable.tagEvent.setValue(resp.data == null ? new ArrayList<>() : resp.data);
                        }
                    }
                });
    }

    /**
     * Which user-grid entries the server switches on.
     */
    public void requestServiceConfig() {
        RetrofitUtils.getInstance()
                .create()
                .getUserServiceConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<UserServiceConfig>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(BaseResp<UserServiceConfig> resp) {
                        // A null config is not posted; the fragment keeps its last config, or its
                        // defaults if none has arrived.
                        if (resp.getCode() && resp.data != null) {
                            uiChangeObservable.serviceConfigEvent.setValue(resp.data);
                        }
                    }
                });
    }

    /**
     * Number of tickets in the user's ticket holder.
     */
    public void requestTicketHolder() {
        RetrofitUtils.getInstance()
                .create()
                .getTicketHolder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<TicketHolder>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(BaseResp<TicketHolder> resp) {
                        if (resp.getCode() && resp.data != null) {
                            // Posts holder_total, which the fragment shows as the ticket count.
                            uiChangeObservable.ticketEvent.setValue(resp.data.holder_total);
                        }
                    }
                });
    }

    public class UIChangeObservable {
        /**
         * Collection lists for CollectionFolderFragment.
         */
        public SingleLiveEvent<List<UserCollectFolderResp>> isChangeUserFragment = new SingleLiveEvent<>();
        public SingleLiveEvent<UserResp> userEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<UserTagResp>> tagEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<UserServiceConfig> serviceConfigEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> ticketEvent = new SingleLiveEvent<>();
    }
}
