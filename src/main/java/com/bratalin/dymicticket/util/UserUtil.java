/*
 * Static helpers that manage login state, which is kept in MMKV under the login flag and read by
 * isLogin, startLogin and getUserData. In the one-key path, getUserData opens the carrier auth
 * page through OneKeyLoginManager. On success it posts the returned token to loginBy235. It then
 * passes the returned jwt and refresh first to swapToken, which sets the in-memory request
 * headers, and then to saveUserToken, which persists them, before posting a LoginEvent. Other
 * helpers cache the user profile and role flags, toggle the UI language and pick the front year
 * from a list.
 */
package com.bratalin.dymicticket.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.resp.user.UserResp;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitTokenUtils;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.LoginDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.LoginEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserUtil {
    public static final int NEW_DEVICE = 11016;

    /**
     * Opens LoginMainActivity on the current activity only when the stored login flag is false.
     */
    public static void startLogin() {
        boolean login = isLogin();
        if (!login) {
            LoginMainActivity.start(MyActivityManager.getInstance().getCurrentActivity(), 2);
        }
    }

    /**
     * Returns true at once when already logged in. Otherwise it starts the asynchronous one-key
     * flow and returns false before that flow finishes, so a false result means "not yet logged
     * in", and success is reported later through the LoginEvent.
     */
    public static boolean getUserData(Context context) {
        boolean aBoolean = MMKVUtil.getInstance().getBoolean(MMKVUtil.login);
        // Resets the shared guard so the fallback below can start LoginMainActivity once for this
        // call.
        isOpen = false;
        LoginDialog dialog = new LoginDialog(context);
        BasePopupView basePopupView = new XPopup.Builder(context).asCustom(dialog);
        if (!aBoolean) {
            ConfigUtils utils = new ConfigUtils();
            // The theme config is set before openLoginAuth so the auth page opens with it.
            OneKeyLoginManager.getInstance().setAuthThemeConfig(utils.getAConfig(context), null);
            OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
                @Override
                public void getOpenLoginAuthStatus(int code, String result) {
                    Log.d(TAG, "getOpenLoginAuthStatus()1 called with: code = [" + code + "], result = [" + result + "]");
                    // Any open-status code other than 1000 falls back to the regular login screen.
                    // isOpen stops a second start if the listener reports again.
                    if (code != 1000 && !isOpen) {
                        isOpen = true;
                        LoginMainActivity.start(context);
                    }
                }
            }, (code, result) -> {
                // This second callback carries the one-click result; only code 1000 goes on to the
                // server login, and other codes do nothing here.
                if (code == 1000) {
                    if (basePopupView != null) {
                        basePopupView.dismiss();
                    }
                    try {
                        JSONObject object = new JSONObject(result);
                        HashMap<String, String> map = new HashMap<>();
                        // getString throws JSONException when "token" is missing, which the catch
                        // below handles by closing the auth page.
                        String token = object.getString("token");
                        Log.d("TAG", "getUserData() called");
                        map.put("flash_token", token);
                        // The request runs on the io scheduler and is observed on the main thread,
                        // so the toasts and page calls in these callbacks run on the UI thread.
                        RetrofitUtils.getInstance().create().loginBy235(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(String error) {
                                ToastUtils.showShort("一键登陆失败，请尝试其他登陆方式");
                                if (basePopupView != null) {
                                    basePopupView.dismiss();
                                }
                                //销毁授权页
                                OneKeyLoginManager.getInstance().finishAuthActivity();
                            }

                            @Override
                            public void onNext(BaseResp<LoginResp> loginRespBaseResp) {
                                // The auth page is closed before the response code is checked, so
                                // it goes away whether or not the server accepted the login.
                                OneKeyLoginManager.getInstance().finishAuthActivity();
                                if (basePopupView != null) {
                                    basePopupView.dismiss();
                                }
                                if (loginRespBaseResp.getCode()) {

                                    OneKeyLoginManager.getInstance().finishAuthActivity();
                                    // Headers are swapped before persisting so requests made right
                                    // after this use the new tokens. swapToken leaves the headers
                                    // unchanged if either token is empty, yet saveUserToken still
                                    // marks the user as logged in.
                                    swapToken(false, loginRespBaseResp.data.refresh, loginRespBaseResp.data.jwt);
                                    saveUserToken(loginRespBaseResp.data.refresh, loginRespBaseResp.data.jwt, true);
                                    // Subscribers of LoginEvent react to the finished login.
                                    EventBus.getDefault().post(new LoginEvent(119, ""));
                                    ToastUtils.showShort("登录成功");
                                } else {
                                    ToastUtils.showShort(String.format("登录失败：%s", loginRespBaseResp.getMeg()));
                                }
                            }
                        });

                    } catch (JSONException e) {
                        ToastUtils.showShort("获取手机号码失败");
                        //销毁授权页
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        e.printStackTrace();
                    }
                }
            });

            return false;
        } else {
            return true;
        }

    }

    /**
     * Empty tokens do not overwrite the stored ones. tokenTime is stamped with the current millis
     * on every call, and the login flag is set to isLogin.
     */
    public static void saveUserToken(String refresh, String jwt, boolean isLogin) {
        if (!TextUtils.isEmpty(refresh)) {
            MMKVUtil.getInstance().putString(MMKVUtil.refresh, refresh);
        }
        if (!TextUtils.isEmpty(jwt)) {
            MMKVUtil.getInstance().putString(MMKVUtil.jwt, jwt);
        }
        MMKVUtil.getInstance().putLong(MMKVUtil.tokenTime, System.currentTimeMillis());
        MMKVUtil.getInstance().putBoolean(MMKVUtil.login, isLogin);
    }

    /**
     * Builds header values as "Bearer <token>", for example jwt "abc" becomes "Bearer abc". A
     * tourist sets only the jwt header, while a user needs both jwt and refresh to be non-empty,
     * or neither header changes.
     */
    public static void swapToken(boolean isTourist, String refresh, String jwt) {
        if (isTourist) {
            if (!TextUtils.isEmpty(jwt)) {
                RetrofitUtils.jwtToken = String.format("Bearer %s", jwt);
            }
        } else {
            if (!TextUtils.isEmpty(jwt) && !TextUtils.isEmpty(refresh)) {
                RetrofitUtils.jwtToken = String.format("Bearer %s", jwt);
                RetrofitTokenUtils.refresh = String.format("Bearer %s", refresh);
            }
        }
    }

    /**
     * Unlike the three-argument overload, this does not stamp tokenTime and always sets the login
     * flag to true.
     */
    public static void saveUserToken(String refresh, String jwt) {
        if (!TextUtils.isEmpty(refresh)) {
            MMKVUtil.getInstance().putString(MMKVUtil.refresh, refresh);
        }
        if (!TextUtils.isEmpty(jwt)) {
            MMKVUtil.getInstance().putString(MMKVUtil.jwt, jwt);
        }
        MMKVUtil.getInstance().putBoolean(MMKVUtil.login, true);
    }

    /**
     * Leaves any stored refresh token in place and marks the session as not logged in.
     */
    public static void saveTouristToken(String jwt) {
        if (!TextUtils.isEmpty(jwt)) {
            MMKVUtil.getInstance().putString(MMKVUtil.jwt, jwt);
        }
        MMKVUtil.getInstance().putBoolean(MMKVUtil.login, false);
    }

    public static void saveUserLoginStatus(boolean login) {
        MMKVUtil.getInstance().putBoolean(MMKVUtil.login, login);
    }

    public static void saveUserInfo() {
    }

    /**
     * Stores the profile as Gson JSON, which getRunUserData parses back into a UserResp.
     */
    public static void saveUser(UserResp login) {
        MMKVUtil.getInstance().putString(MMKVUtil.user, new Gson().toJson(login));
    }


    public static UserResp getRunUserData() {
        return new Gson().fromJson(MMKVUtil.getInstance().getString(MMKVUtil.user), UserResp.class);
    }

    public static boolean isLogin() {
        return MMKVUtil.getInstance().getBoolean(MMKVUtil.login);
    }


    /**
     * 获取用户信息
     */
    public static void refreshUserInfor() {
        // Errors are ignored, so the cached profile and flags stay as they were when the request
        // fails.
        RetrofitUtils.getInstance().create().userInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<UserResp>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onNext(BaseResp<UserResp> userRespBaseResp) {
                if (userRespBaseResp.getCode()) {
                    UserUtil.saveUser(userRespBaseResp.data);
                    // Admin only when is_admin equals 1; exhibitor when exhibitor_account is
                    // non-empty.
                    MMKVUtil.getInstance().putBoolean(MMKVUtil.is_admin, userRespBaseResp.data.is_admin == 1);
                    MMKVUtil.getInstance().putBoolean(MMKVUtil.is_exhibitor, !TextUtils.isEmpty(userRespBaseResp.data.exhibitor_account));
                    // Each of the four role flags is true when authority_ids contains the matching
                    // MMKVUtil constant.
                    MMKVUtil.getInstance().putBoolean(MMKVUtil.meetingAdmin, userRespBaseResp.data.authority_ids.contains(MMKVUtil.admin_101));
                    MMKVUtil.getInstance().putBoolean(MMKVUtil.productAdmin, userRespBaseResp.data.authority_ids.contains(MMKVUtil.admin_102));
                    MMKVUtil.getInstance().putBoolean(MMKVUtil.projectAdmin, userRespBaseResp.data.authority_ids.contains(MMKVUtil.admin_103));
                    MMKVUtil.getInstance().putBoolean(MMKVUtil.activityAdmin, userRespBaseResp.data.authority_ids.contains(MMKVUtil.admin_104));
                    MMKVUtil.getInstance().putString(MMKVUtil.phone, userRespBaseResp.data.phone);
                    MMKVUtil.getInstance().putString(MMKVUtil.email, userRespBaseResp.data.email);
                }

            }
        });
    }


    /**
     * Flips the stored language flag, mirrors it in MyApp.isEn, applies the matching locale to the
     * resources and restarts MainActivity so its screens rebuild in the new language.
     */
    public static void changeLaunage(Context context) {
        boolean isEn = MMKVUtil.getInstance().getBoolean(MMKVUtil.isEn);
        MMKVUtil.getInstance().putBoolean(MMKVUtil.isEn, !isEn);
        MyApp.isEn = !isEn;
        // isEn holds the value before the switch, so !isEn means the app is now English.
        if (!isEn) {
            Locale.setDefault(Locale.ENGLISH);
            Configuration config = context.getResources().getConfiguration();
            config.locale = Locale.ENGLISH;
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        } else {
            Locale.setDefault(Locale.CHINESE);
            Configuration config = context.getResources().getConfiguration();
            config.locale = Locale.CHINESE;
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }

        // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
        // above it are finished.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    private static final String TAG = "UserUtil";
    /**
     * Shared mutable guard, reset by each getUserData call and set by its open-status listener.
     */
    public static boolean isOpen = false;

    /**
     * Returns the index of the first entry with is_front set, and 0 when the list is null, empty
     * or has no such entry. For example, flags [false, true, true] give 1.
     */
    public static int getCurrentFrontYearIndex(List<ExhibitorInfoYear> data) {
        int index = 0;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).is_front) {
                    return i;
                }
            }
        }
        return index;
    }
}
