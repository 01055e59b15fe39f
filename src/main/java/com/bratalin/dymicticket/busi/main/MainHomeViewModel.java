/*
 * Drives the main screen. On construction it fetches storage settings (access key, bucket,
 * endpoint, host, secret key) into MMKV and, for a logged-in user, asks the model for user info.
 * Tab switching runs through changeFragment in one transaction: it hides every fragment created so
 * far, then adds the selected tab's fragment into fl_content on first use or shows the cached one.
 * showHomeFragment must be called first, because it supplies the FragmentManager that
 * changeFragment dereferences, and setContext must come before the user tab is chosen. Each switch
 * saves the tab id to MMKV and tells the UI whether the user tab is showing.
 */
package com.bratalin.dymicticket.busi.main;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.busi.home.HomeNewFragment;
import com.bratalin.dymicticket.busi.home.meeting.MeetingIndexFragment;
import com.bratalin.dymicticket.busi.show.ShowFragment;
import com.bratalin.dymicticket.busi.user.UserFragment;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.ObsResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainHomeViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {
    private static final String TAG = MainHomeViewModel.class.getSimpleName();
    public Context mContext;
    /**
     * Each fragment stays null until its tab is first selected, then is kept and only hidden or
     * shown, so its state survives tab switches.
     */
    private Fragment homeFragment, videoFragment, microFragment, meFragment, msgFragment;
    private FragmentManager fragmentManager;
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    /**
     * Tab ids used as switch cases; the shop tab is held in videoFragment and the chat tab in
     * microFragment.
     */
    private static final int HOME = R.id.tab_home;
    private static final int GOODS = R.id.tab_show;
    private static final int ME = R.id.tab_user;
    private static final int MSG = R.id.tab_chat;

    public void setContext(Context mContext) {
        this.mContext = mContext;

    }

    public class UIChangeObservable {
        /**
         * Emits true only when the user tab was selected, false for any other tab id.
         */
        public SingleLiveEvent<Boolean> isChangeUserFragment = new SingleLiveEvent<Boolean>();

    }

    public MainHomeViewModel(Application application) {
        super(application);
        // The model reports results back through this view model as its HttpRespCallBack, so
        // userInfo below answers here.
        model = new HttpModel(this);
        // Runs once per view model instance, because it is called only from the constructor.
        requestData();

        if (UserUtil.isLogin()) {
            model.userInfo();
        }
    }

    private void requestData() {
        // The request runs on the io scheduler and the results are delivered on the main thread,
        // so the toasts and MMKV writes happen there.
        RetrofitUtils.getInstance().create().queryObsSign("user")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ObsResp>>() {
                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(String.format("获取配置参数失败：%s", message));
                    }

                    @Override
                    public void onNext(BaseResp<ObsResp> obsRespBaseResp) {
                        // Only a successful code overwrites the five stored values; on failure,
                        // values saved earlier are left in place.
                        if (obsRespBaseResp.getCode()) {
                            ObsResp dt = obsRespBaseResp.data;
                            MMKVUtil.getInstance().putString(MMKVUtil.access_key, dt.access_key);
                            MMKVUtil.getInstance().putString(MMKVUtil.bucket, dt.bucket);
                            MMKVUtil.getInstance().putString(MMKVUtil.endpoint, dt.endpoint);
                            MMKVUtil.getInstance().putString(MMKVUtil.host, dt.host);
                            MMKVUtil.getInstance().putString(MMKVUtil.secret_key, dt.secret_key);
                        } else {
                            ToastUtils.showShort(String.format("获取配置参数失败:%s ",
                                    obsRespBaseResp.getMeg()));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * 默认显示首页
     *
     * @param mFragmentManager FragmentManager
     */
    public void showHomeFragment(FragmentManager mFragmentManager) {
        // Must be set before any changeFragment call, since changeFragment begins its transaction
        // on this manager.
        this.fragmentManager = mFragmentManager;
        changeFragment(HOME);
    }

    /**
     * 隐藏所有的Fragment
     *
     * @param fragmentTransaction FragmentTransaction
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        // Null checks skip tabs never opened; hiding rather than removing keeps the fragments
        // attached to the manager.
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (videoFragment != null) {
            fragmentTransaction.hide(videoFragment);
        }
        if (microFragment != null) {
            fragmentTransaction.hide(microFragment);
        }
        if (msgFragment != null) {
            fragmentTransaction.hide(msgFragment);
        }
        if (meFragment != null) {
            fragmentTransaction.hide(meFragment);
        }
    }

    /**
     * Static, so it takes the bar as a parameter and attaches the given listener to it.
     */
    public static void onItemSelectedListener(BottomBar bottomBarItem,
                                              OnTabSelectListener setOnTabSelectListener) {
        bottomBarItem.setOnTabSelectListener(setOnTabSelectListener);

    }

    public OnTabSelectListener setOnTabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelected(int tabId) {
            // Passes the BottomBar tab id straight through, so tab ids and the switch cases must
            // be the same R.id values.
            changeFragment(tabId);
        }
    };

    /**
     * Called on every tab change. Hiding everything first guarantees at most one fragment is
     * visible after commit, and the chosen one is either created and added or re-shown.
     */
    public void changeFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragment(transaction);
        // Saved before the switch, so unknown ids and the ticket tab are stored too.
        MMKVUtil.getInstance().putInt(MMKVUtil.homeIndex, index);
        switch (index) {
            case HOME: {
                if (homeFragment == null) {
                    homeFragment = new HomeNewFragment();
                    transaction.add(R.id.fl_content, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            }
            case GOODS: {

                if (videoFragment == null) {
                    videoFragment = new ShowFragment();
                    transaction.add(R.id.fl_content, videoFragment);
                } else {
                    transaction.show(videoFragment);
                }
                break;
            }
            case MSG: {
                if (microFragment == null) {
                    microFragment = new MeetingIndexFragment();
                    transaction.add(R.id.fl_content, microFragment);
                } else {
                    transaction.show(microFragment);
                }

                break;
            }
            case ME: {
                Log.i(TAG, "changeFragment: " + index);
                // Reloads user data on every visit to the user tab and needs mContext from
                // setContext.
                UserUtil.getUserData(mContext);
                if (meFragment == null) {
                    meFragment = new UserFragment();
                    transaction.add(R.id.fl_content, meFragment);

                } else {
                    transaction.show(meFragment);
                }
                break;
            }
            // Opens the web route with a fixed url and adds no fragment, so after commit every
            // existing fragment is left hidden.
            case R.id.tab_ticket: {
                ARouter.getInstance()
                        .build("/web/baseweb")
                        .withString("url", "https://h5.ticketing.example/app.html#/buyHome")
                        .navigation();
                break;
            }
            default:
                break;
        }

        // Fires on every switch, including the ticket tab, with false for all ids except tab_user.
        uiChangeObservable.isChangeUserFragment.setValue(index == R.id.tab_user);
        // Committing after the activity has saved its state makes FragmentTransaction.commit throw
        // IllegalStateException.
        transaction.commit();
    }
}
