/*
 * Runs the app's network requests for splash ads, guest and user login, token refresh, account
 * binding, exhibitor, meeting, schedule and news lists, form submission and the home page, and
 * hands each outcome to the one HttpRespCallBack given to the constructor. Each request does its
 * network work on the RxJava io scheduler and handles its reply on the Android main thread inside
 * a BaseObserver. A reply whose code check passes goes to the callback method for that request; a
 * failed code or a transport error goes to onError, often with a toast as well. Token, login and
 * profile replies are also written into UserUtil and MMKVUtil storage. Some requests are combined
 * with Observable.zip so that one callback receives all their replies at once.
 */
package com.bratalin.dymicticket.base;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.bratalin.dymicticket.api.Api;
import com.bratalin.dymicticket.entity.ExhibitionDetailEntity;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.HomeTimeResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.TokenResp;
import com.bratalin.dymicticket.resp.UserCollectFolderResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionDetailActivityResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTag;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionTypeResp;
import com.bratalin.dymicticket.resp.home.HomeArticleDetailResp;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.resp.home.HomeQuickFunctionResp;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.home.ProjectResp;
import com.bratalin.dymicticket.resp.home.V3HomeRecommendResp;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.resp.schedule.ScheduleResp;
import com.bratalin.dymicticket.resp.user.UserResp;
import com.bratalin.dymicticket.resp.user.UserTagResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitCJUtils;
import com.bratalin.dymicticket.util.http.RetrofitTokenUtils;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.util.zip.ExhibitorAuthZipper;
import com.bratalin.dymicticket.util.zip.HomeZipper;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

/**
 * Every request here is started and then left to finish: the Subscription returned by subscribe is
 * never kept, so nothing in this class cancels a request once it has begun.
 */
public class HttpModel extends BaseModel implements BaseModelService {

    /**
     * Log tag for the Log.i calls in the detail, home and user handlers; getTouristToken declares
     * a local with the same value that shadows it.
     */
    private static final String TAG = "HttpBaseModel";
    /**
     * Receiver of results and errors, set once in the constructor; many handlers test it for null
     * and drop the reply silently when it is null.
     */
    private HttpRespCallBack httpRespCallBack;
    /**
     * Retrofit service built once by RetrofitUtils and reused by most requests; the article, news
     * and token calls, and the zipped home, detail and tag calls, create a service from a Retrofit
     * helper each time instead.
     */
    private Api api;


    /**
     * The callback is stored before the service is created; no request is sent until one of the
     * public methods is called.
     */
    public HttpModel(HttpRespCallBack httpRespCallBack) {
        this.httpRespCallBack = httpRespCallBack;
        api = RetrofitUtils.getInstance().create();
    }

    @Override
    public void showAd(int type) {
        // Logs the current wall-clock time in milliseconds at error level, so start-up timing can
        // be read from the log.
        LogUtils.e("启动时间3", System.currentTimeMillis());
        api.queryAppAd(String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<AdResp>>>() {
                    @Override
                    public void onError(String errorMsg) {
                        // A transport failure is passed on unchanged, without a toast.
                        httpRespCallBack.onError(errorMsg);
                    }

                    @Override
                    public void onNext(BaseResp<List<AdResp>> listBaseResp) {
                        if (listBaseResp.getCode()) {
                            List<AdResp> data = listBaseResp.data;
                            // An empty list becomes null, so the receiver sees null for "no ad"
                            // rather than an empty list; one or more ads are passed on as the same
                            // list.
                            if (data.size() > 0) {
                                httpRespCallBack.querySplashAd(data);
                            } else {
                                httpRespCallBack.querySplashAd(null);
                            }
                        } else {
                            // A failed code is logged, forwarded to onError and also shown as a
                            // toast with the same server message.
                            Log.e("查", "--1111--");
                            httpRespCallBack.onError(listBaseResp.getMeg());
                            ToastUtils.showShort(listBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    @Override
    public void getTouristToken() {
        final String TAG = "HttpBaseModel";
        Log.d(TAG, "getArticleDetail() called with: " + "articleId = " + "");
        api
                .getTouristToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<String>>() {

                    @Override
                    public void onError(String msg) {
                        // A transport failure only shows a toast; the callback is not told, so a
                        // caller waiting on getTouristToken or onError hears nothing.
                        ToastUtils.showShort("获取游客登陆身份失败");
                    }

                    @Override
                    public void onNext(BaseResp<String> resp) {
                        if (resp.getCode()) {
                            // swapToken gets true and an empty refresh value on this path, while
                            // the refresh and binding paths pass false with the refresh token the
                            // server returned.
                            UserUtil.swapToken(true, "", resp.data);
                            httpRespCallBack.getTouristToken(resp.data);
                        } else if (resp.code != 1002) {
                            httpRespCallBack.onError("失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    @Override
    public void getArticleDetail(String articleId) {
        RetrofitCJUtils
                .getInstance()
                .create()
                .getArticleDetail(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<HomeArticleDetailResp>>() {

                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("获取新闻信息失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<HomeArticleDetailResp> respBaseResp) {
                        if (httpRespCallBack != null) {
                            if (respBaseResp.isStatus()) {
                                httpRespCallBack.queryArticleDetail(respBaseResp.data);
                            } else {
                                // A failed status shows the server message as a toast and forwards
                                // the same text to onError.
                                ToastUtils.showShort(respBaseResp.getMeg());
                                httpRespCallBack.onError(respBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void queryChatExhibitorList(String page, String limit, String area, String category_id, String type, String year, String condition_id) {
        api
                .queryExhibitionList(page, limit, area, category_id, type, year, condition_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<ExhibitionResp>>>>() {

                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("获取洽商商家失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<ExhibitionResp>>> respBaseResp) {
                        if (httpRespCallBack != null) {
                            if (respBaseResp.getCode()) {
                                // Only the page payload is passed on; the outer code and message
                                // are dropped once the code check passes.
                                httpRespCallBack.queryChatExhibitorList(respBaseResp.data);
                            } else {
                                httpRespCallBack.onError(respBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void loginByPassWord(boolean isPhone, String username, String pwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", isPhone ? username : "");
        params.put("email", isPhone ? "" : username);
        params.put("password", pwd);
        api
                .loginByPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            // Any transport failure is reported with the same fixed message
                            // whatever msg says; the original error text is not passed on.
                            httpRespCallBack.onError("登录失败，当前账户不存在！");
                        }
                    }

                    @Override
                    public void onNext(BaseResp<LoginResp> respBaseResp) {
                        if (httpRespCallBack != null) {
                            if (respBaseResp.getCode()) {
                                httpRespCallBack.loginByPassword(respBaseResp.data);
                            } else {
                                // A NEW_DEVICE code calls needNewDeviceVerify and then still
                                // reaches the toast and onError, so the receiver gets two calls
                                // for that one reply.
                                if (respBaseResp.code == UserUtil.NEW_DEVICE) {
                                    httpRespCallBack.needNewDeviceVerify();
                                }

                                ToastUtils.showShort(respBaseResp.getMeg());
                                httpRespCallBack.onError(respBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    @Override
    public void editSpeaker(int id, Map<String, Object> params) {
        api
                .updateSpeaker(id, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError("更新嘉宾失败！");
                        }
                    }

                    @Override
                    public void onNext(BaseResp<CommonFormSubmitResp> respBaseResp) {
                        if (httpRespCallBack != null) {
                            if (respBaseResp.getCode()) {
                                httpRespCallBack.submitThemeForm(true);
                            } else {
                                ToastUtils.showShort("更新嘉宾失败");
                                httpRespCallBack.onError("更新嘉宾失败");
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    @Override
    public void refreshToken() {
        RetrofitTokenUtils
                .getInstance()
                .create()
                .refreshToken(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<TokenResp>>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(String.format("获取token失败：%s", msg));
                        // On a transport failure the stored login flag is set to false before the
                        // callback hears of the error.
                        MMKVUtil.getInstance().putBoolean(MMKVUtil.login, false);
                        httpRespCallBack.onError(msg);
                    }

                    @Override
                    public void onNext(BaseResp<TokenResp> respBaseResp) {
                        if (respBaseResp.getCode()) {
                            //存储新Token
                            UserUtil.swapToken(false, respBaseResp.data.refresh, respBaseResp.data.jwt);
                            UserUtil.saveUserToken(respBaseResp.data.refresh, respBaseResp.data.jwt);
                        } else if (respBaseResp.code != 429) {
                            int code = respBaseResp.code;
                        }
                        // The callback gets the whole response after a success and after any
                        // failed code, so the receiver must check the code itself; the stored
                        // tokens change only on success.
                        if (httpRespCallBack != null) httpRespCallBack.refreshToken(respBaseResp);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    @Override
    public void loginByCode(boolean isPhone, String username, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", isPhone ? username : "");
        params.put("email", isPhone ? "" : username);
        params.put("code", code);
        api
                .loginByCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError("登录失败，当前账户不存在！");
                        }
                    }

                    @Override
                    public void onNext(BaseResp<LoginResp> respBaseResp) {
                        if (httpRespCallBack != null) {
                            if (respBaseResp.getCode()) {
                                httpRespCallBack.loginByCode(respBaseResp.data);
                            } else {
                                if (respBaseResp.code == UserUtil.NEW_DEVICE) {
                                    httpRespCallBack.needNewDeviceVerify();
                                }
                                ToastUtils.showShort(respBaseResp.getMeg());
                                httpRespCallBack.onError(respBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    @Override
    public void loginByShower(String phone, String pwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("account", phone);
        params.put("password", pwd);
        api
                .loginByShower(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("登录失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<LoginResp> respBaseResp) {
                        if (httpRespCallBack != null) {
                            if (respBaseResp.getCode()) {
                                httpRespCallBack.loginByPassword(respBaseResp.data);
                            } else {
                                if (respBaseResp.code == UserUtil.NEW_DEVICE) {
                                    httpRespCallBack.needNewDeviceVerify();
                                }
                                ToastUtils.showShort(respBaseResp.getMeg());
                                httpRespCallBack.onError(respBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void loginWithNewDevice(boolean isPhone, String exhibitor, String username, String pwd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("account", exhibitor);
        params.put("phone", isPhone ? username : "");
        params.put("email", isPhone ? "" : username);
        params.put("code", pwd);
        api
                .loginWithNewDevice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("登录失败，%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<LoginResp> respBaseResp) {
                        if (httpRespCallBack != null) {
                            if (respBaseResp.getCode()) {
                                httpRespCallBack.loginWithNewDevice(respBaseResp.data);
                            } else {
                                ToastUtils.showShort(respBaseResp.getMeg());
                                httpRespCallBack.onError(respBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void sendSmsCode(boolean isPhone, String username) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", isPhone ? username : "");
        params.put("email", isPhone ? "" : username);
        api
                .sendSmsCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<String>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("发送验证码失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<String> respBaseResp) {
                        if (httpRespCallBack != null) {
                            if (respBaseResp.getCode()) {
                                httpRespCallBack.sendSmSCode();
                                ToastUtils.showShort("发送验证码成功");
                            } else {
                                ToastUtils.showShort(respBaseResp.getMeg());
                                httpRespCallBack.onError(respBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void bindEmailTel(boolean isPhone, String username, String code) {

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", isPhone ? username : "");
        params.put("email", isPhone ? "" : username);
        params.put("code", code);
        api
                .bindTelAndEmail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("绑定失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<LoginResp> respBaseResp) {
                        if (httpRespCallBack != null) {
                            if (respBaseResp.getCode()) {
                                LoginResp loginResp = respBaseResp.data;
                                // A null or empty jwt means no new pair came back, so the stored
                                // tokens are left as they are; TextUtils.isEmpty treats both cases
                                // alike.
                                if (!TextUtils.isEmpty(loginResp.jwt)) {
                                    UserUtil.swapToken(false, respBaseResp.data.refresh, respBaseResp.data.jwt);
                                    // saveUserToken receives a third argument, true, on this path,
                                    // while refreshToken uses the two-argument form.
                                    UserUtil.saveUserToken(loginResp.refresh, loginResp.jwt, true);
                                }
                                httpRespCallBack.bindTelAndEmail();
                                ToastUtils.showShort("绑定成功");
                            } else {
                                // Code 11007 goes to bindOtherAccount without onError or a toast;
                                // every other failed code goes to onError without a toast.
                                if (respBaseResp.code == 11007) {
                                    httpRespCallBack.bindOtherAccount();
                                } else {
                                    httpRespCallBack.onError(respBaseResp.getMeg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void queryExhibitionDetailData(String id) {
        // zip emits once, after each of the four requests has replied; if any one fails, the
        // combined stream fails and onError runs once with no partial data. The last three
        // requests also get "2021" and 4, passed as given.
        Observable
                .zip(
                        RetrofitUtils.getInstance().create().queryExhibitionShowDetail(Integer.parseInt(id)),
                        RetrofitUtils.getInstance().create().queryExhibitionShowDetailGoods2(Integer.parseInt(id), "2021", 4),
                        RetrofitUtils.getInstance().create().queryExhibitionShowDetailProject2(Integer.parseInt(id), "2021", 4),
                        RetrofitUtils.getInstance().create().queryExhibitionShowDetailActivity(Integer.parseInt(id), "2021", 4),
                        new Func4<
                                BaseResp<ExhibitionResp>,
                                BaseResp<List<ProductResp>>,
                                BaseResp<List<ProjectResp>>,
                                BaseResp<List<ExhibitionDetailActivityResp>>,
                                ExhibitionDetailEntity>() {
                            @Override
                            public ExhibitionDetailEntity call(BaseResp<ExhibitionResp> detailResp,
                                                               BaseResp<List<ProductResp>> goodsResp,
                                                               BaseResp<List<ProjectResp>> projectResp,
                                                               BaseResp<List<ExhibitionDetailActivityResp>> activityResp) {
                                // The constructor takes activities before projects, the reverse of
                                // the zip order, so the arguments are reordered here to match it.
                                return new ExhibitionDetailEntity(detailResp, goodsResp, activityResp, projectResp);
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ExhibitionDetailEntity>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("获取展商详情页信息错误：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(ExhibitionDetailEntity entity) {

                        // Logs the whole entity as JSON at info level before any of its codes are
                        // checked.
                        Log.i(TAG, "onNext: " + new Gson().toJson(entity));
                        if (httpRespCallBack != null) {
                            BaseResp<ExhibitionResp> detailResp = entity.getExhibitionDetailResp();
                            BaseResp<List<ExhibitionDetailActivityResp>> activityResp = entity.getExhibitionDetailActivityResps();
                            BaseResp<List<ProductResp>> goodsResp = entity.getExhibitionDetailGoodsResps();
                            BaseResp<List<ProjectResp>> projectResp = entity.getExhibitionDetailProjectResps();
                            // All four codes must pass. If any one fails, only a generic message
                            // is shown and sent to onError, and none of the data is delivered, not
                            // even the parts that succeeded.
                            if (detailResp.getCode() && activityResp.getCode() && goodsResp.getCode() && projectResp.getCode()) {
                                httpRespCallBack.queryExhibitionDetailData(entity);
                            } else {
                                ToastUtils.showShort("获取展商数据失败");
                                httpRespCallBack.onError("获取展商数据失败");
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void getHomeNewsResp(String type, String pageIndex) {
        RetrofitCJUtils
                .getInstance()
                .create()
                .getHomeNewsResp(type, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<HomeNewsResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("获取新闻信息失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<HomeNewsResp>>> pageRespBaseResp) {
                        if (httpRespCallBack != null) {
                            if (pageRespBaseResp.isStatus()) {
                                httpRespCallBack.getHomeNewsResp(pageRespBaseResp.data);
                            } else {
                                httpRespCallBack.onError(pageRespBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void queryExhibitionList(String page, String limit, String area, String category_id, String year) {
        api
                .queryExhibitionList(page, limit, area, category_id, year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<ExhibitionResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("获取展商数据数据失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<ExhibitionResp>>> listBaseResp) {
                        if (httpRespCallBack != null) {
                            if (listBaseResp.getCode()) {
                                httpRespCallBack.queryExhibitionList(listBaseResp.data);
                            } else {
                                httpRespCallBack.onError(listBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    @Override
    public void queryExhibitionProduct(String page, String limit, String categoryId, String showId, String recommend, String year) {

    }

    @Override
    public void queryExhibitionAreas() {
        api
                .queryExhibitionArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Map<String, List<ExhibitionAreaResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("获取展会场地数据失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<Map<String, List<ExhibitionAreaResp>>> listBaseResp) {
                        if (httpRespCallBack != null) {
                            if (listBaseResp.getCode()) {
                                httpRespCallBack.queryExhibitionArea(listBaseResp.data);
                            } else {
                                httpRespCallBack.onError(listBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void exhibitorBindTel(String exhibitor, boolean isPhone, String account, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("account", exhibitor);
        params.put("phone", isPhone ? account : "");
        params.put("email", isPhone ? "" : account);
        params.put("code", code);
        api
                .exhibitorBindTel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<LoginResp>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("绑定展商账号失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<LoginResp> listBaseResp) {
                        if (httpRespCallBack != null) {
                            if (listBaseResp.getCode()) {
                                httpRespCallBack.exhibitorBindTel(listBaseResp.data);
                            } else {
                                httpRespCallBack.onError(listBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void queryMeetingList(String keyword, String year, String page) {
        api
                .queryMeetingList(keyword, year, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<MeetingListResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("获取论坛数据失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<MeetingListResp>>> listBaseResp) {
                        if (httpRespCallBack != null) {
                            if (listBaseResp.getCode()) {
                                // The whole BaseResp is passed on, not just its data as the other
                                // list queries do, so the receiver unwraps the page itself.
                                httpRespCallBack.queryMeetingList(listBaseResp);
                            } else {
                                httpRespCallBack.onError(listBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void queryExhibitionType(String year) {
        api
                .queryExhibitionCategory(year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ExhibitionTypeResp>>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("获取展会场地数据失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<List<ExhibitionTypeResp>> listBaseResp) {
                        if (httpRespCallBack != null) {
                            if (listBaseResp.getCode()) {
                                httpRespCallBack.queryExhibitionType(listBaseResp.data);
                            } else {
                                httpRespCallBack.onError(listBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void queryUserCollect(int type) {
        api
                .queryUserCollect(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<UserCollectFolderResp>>>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("获取用户收藏数据失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<UserCollectFolderResp>>> listBaseResp) {
                        if (httpRespCallBack != null) {
                            if (listBaseResp.getCode()) {
                                httpRespCallBack.queryUserCollect(listBaseResp.data);
                            } else {
                                httpRespCallBack.onError(listBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }


    @Override
    public void queryHomeData() {
        Observable<BaseResp<List<HomeQuickFunctionResp>>> quickFunctionsRespObservableNew = RetrofitUtils.getInstance().create().queryQuickFunctions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResp<List<AdResp>>> adRespObservable =  RetrofitUtils.getInstance().create().queryAppAd("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Observable<BaseResp<List<V3HomeRecommendResp>>> v3HomeRecommendResObservable = RetrofitUtils.getInstance().create().getV3HomeRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Observable<BaseResp<HomeTimeResp>> homeTimeRespObservable =  RetrofitUtils.getInstance().create().getCJActiveTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

         // zip waits for one reply from each of the four sources; a failure in any of them fails
         // the whole home load with a single onError.
         Observable.zip(
                 quickFunctionsRespObservableNew,
                adRespObservable,
                 homeTimeRespObservable,
                 v3HomeRecommendResObservable,
                new Func4<BaseResp<List<HomeQuickFunctionResp>>, BaseResp<List<AdResp>>, BaseResp<HomeTimeResp>, BaseResp<List<V3HomeRecommendResp>>, HomeZipper>() {

                    @Override
                    public HomeZipper call(
                            BaseResp<List<HomeQuickFunctionResp>> homeQuickFunctionResp,
                            BaseResp<List<AdResp>> adResp,
                            BaseResp<HomeTimeResp> timeResp,
                            BaseResp<List<V3HomeRecommendResp>> listBaseResp
                    ) {
                        // The HomeZipper arguments follow the zip order: quick functions, ads,
                        // time, then recommendations.
                        return new HomeZipper(homeQuickFunctionResp, adResp,timeResp, listBaseResp);
                    }

                }).subscribe(new BaseObserver<HomeZipper>() {
            @Override
            public void onError(String msg) {
                Log.i(TAG, "onError:============== " + msg);
                if (httpRespCallBack != null) {
                    httpRespCallBack.onError(String.format("获取数据失败：%s！", msg));
                }
            }

            @Override
            public void onNext(HomeZipper homeZipper) {
                // None of the four reply codes is checked here; the HomeZipper goes to the
                // receiver as it is, so any failed part must be found there.
                if (httpRespCallBack != null) {
                    httpRespCallBack.queryHomeData(homeZipper);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    @Override
    public void submitGuestMeetingFormData(Map<String, Object> params, int forumSpotsId) {

        api
                .submitMeetingForm(forumSpotsId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("提交会议信息失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<CommonFormSubmitResp> respBaseResp) {
                        if (httpRespCallBack != null) {
                            if (respBaseResp.getCode()) {
                                // The result is true only when the returned id equals 1: an id of
                                // 1 reports true, an id of 0 or 2 reports false, and a failed code
                                // goes to onError instead.
                                httpRespCallBack.submitGuestMeetingFormData(respBaseResp.data.id == 1);
                            } else {
                                httpRespCallBack.onError(respBaseResp.getMeg());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void queryActivityDate() {
        api.queryActivityDate("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Map<String, String>>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("获取日期失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<Map<String, String>> mapBaseResp) {
                        if (mapBaseResp.getCode()) {
                            httpRespCallBack.queryActivityDate(mapBaseResp.data);
                        } else {
                            httpRespCallBack.onError(mapBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void userInfo() {
        api
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<UserResp>>() {
                    @Override
                    public void onError(String msg) {
                        Log.i(TAG, "onNext: " + new Gson().toJson(msg));
                    }

                    @Override
                    public void onNext(BaseResp<UserResp> userRespBaseResp) {
                        Log.i(TAG, "onNext: " + new Gson().toJson(userRespBaseResp));
                        if (userRespBaseResp.getCode()) {
                            UserUtil.saveUser(userRespBaseResp.data);
                            MMKVUtil.getInstance().putString(MMKVUtil.phone, userRespBaseResp.data.phone);
                            MMKVUtil.getInstance().putString(MMKVUtil.email, userRespBaseResp.data.email);
                            MMKVUtil.getInstance().putLong(MMKVUtil.userId, userRespBaseResp.data.user_id);
                            // Numeric flags become booleans: exactly 1 gives true, and any other
                            // value, such as 0 or 2, gives false.
                            MMKVUtil.getInstance().putBoolean(MMKVUtil.is_admin, userRespBaseResp.data.is_admin == 1);
                            MMKVUtil.getInstance().putBoolean(MMKVUtil.is_sub_account, userRespBaseResp.data.is_sub_account == 1);
                            // The user counts as an exhibitor when exhibitor_account is non-empty;
                            // both null and an empty string give false.
                            MMKVUtil.getInstance().putBoolean(MMKVUtil.is_exhibitor, !TextUtils.isEmpty(userRespBaseResp.data.exhibitor_account));

                            // Each admin flag records whether authority_ids contains the matching
                            // MMKVUtil constant; authority_ids itself is then saved whole under
                            // permission.
                            MMKVUtil.getInstance().putBoolean(MMKVUtil.meetingAdmin, userRespBaseResp.data.authority_ids.contains(MMKVUtil.admin_101));
                            MMKVUtil.getInstance().putBoolean(MMKVUtil.specialAdmin, userRespBaseResp.data.authority_ids.contains(MMKVUtil.admin_107));

                            MMKVUtil.getInstance().putBoolean(MMKVUtil.productAdmin, userRespBaseResp.data.authority_ids.contains(MMKVUtil.admin_102));
                            MMKVUtil.getInstance().putBoolean(MMKVUtil.projectAdmin, userRespBaseResp.data.authority_ids.contains(MMKVUtil.admin_103));
                            MMKVUtil.getInstance().putBoolean(MMKVUtil.peripheralAdmin, userRespBaseResp.data.authority_ids.contains(MMKVUtil.admin_108));
                            MMKVUtil.getInstance().putBoolean(MMKVUtil.activityAdmin, userRespBaseResp.data.authority_ids.contains(MMKVUtil.admin_104));
                            MMKVUtil.getInstance().putString(MMKVUtil.permission, userRespBaseResp.data.authority_ids);
                            MMKVUtil.getInstance().putString(MMKVUtil.exhibitor, userRespBaseResp.data.exhibitor_account);
                        }

                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void queryScheduleData(String date, String type, String collect) {
        api
                .queryScheduleData(date, type, collect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ScheduleResp>>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("获取日程失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<List<ScheduleResp>> listBaseResp) {
                        if (listBaseResp.getCode()) {
                            httpRespCallBack.queryScheduleData(listBaseResp.data);
                        } else {
                            httpRespCallBack.onError(listBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void submitThemeForm(Map<String, Object> params) {

        api.submitThemeForm(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("提交表单失败：%s！", msg));
                        }
                    }
                    @Override
                    public void onNext(BaseResp<CommonFormSubmitResp> simpleBaseResp) {
                        if (simpleBaseResp.getCode()) {
                            httpRespCallBack.submitThemeForm(simpleBaseResp.getCode());
                        } else {
                            ToastUtils.showShort(String.format("提交表单失败：%s", simpleBaseResp.getMeg()));
                            httpRespCallBack.onError(simpleBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void editThemes(int id, Map<String, Object> params) {
        api.editThemes(id, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("提交表单失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<CommonFormSubmitResp> simpleBaseResp) {
                        if (simpleBaseResp.getCode()) {
                            httpRespCallBack.submitThemeForm(simpleBaseResp.getCode());
                        } else {
                            ToastUtils.showShort(String.format("提交表单失败：%s", simpleBaseResp.getMeg()));
                            httpRespCallBack.onError(simpleBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void submitSpeakerForm(Map<String, Object> params) {
        api.submitSpeakerForm(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                    @Override
                    public void onError(String msg) {
                        if (httpRespCallBack != null) {
                            httpRespCallBack.onError(String.format("提交表单失败：%s！", msg));
                        }
                    }

                    @Override
                    public void onNext(BaseResp<CommonFormSubmitResp> simpleBaseResp) {
                        if (simpleBaseResp.getCode()) {
                            httpRespCallBack.submitThemeForm(simpleBaseResp.getCode());
                        } else {
                            ToastUtils.showShort(String.format("提交表单失败：%s", simpleBaseResp.getMeg()));
                            httpRespCallBack.onError(simpleBaseResp.getMeg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * Fetches the user's tags and the exhibitor talk tags together, passes the exhibitor tags on,
     * and records in MMKV under has_exhibitor_tag whether any exhibitor tag matches a user tag.
     */
    public void requestUserTag() {
        // Each source is given its schedulers before the zip, so the pair is combined on the main
        // thread; the 1 passed to queryUserCenterAllTag is sent as given.
        Observable
                .zip(RetrofitUtils.getInstance().create().queryUserCenterAllTag(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                        RetrofitUtils.getInstance().create().getTalkTag().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                        new Func2<BaseResp<List<UserTagResp>>,
                                BaseResp<List<ExhibitionTag>>,
                                ExhibitorAuthZipper>() {
                            @Override
                            public ExhibitorAuthZipper call(BaseResp<List<UserTagResp>> listBaseResp,
                                                            BaseResp<List<ExhibitionTag>> listBaseResp2) {
                                return new ExhibitorAuthZipper(listBaseResp, listBaseResp2);
                            }
                        }).subscribe(new BaseObserver<ExhibitorAuthZipper>() {
            @Override
            public void onNext(ExhibitorAuthZipper exhibitorAuthZipper) {
                if (exhibitorAuthZipper != null) {
                    BaseResp<List<UserTagResp>> userTagListBaseResp = exhibitorAuthZipper.mUserTagList;
                    BaseResp<List<ExhibitionTag>> listBaseResp2 = exhibitorAuthZipper.exhibitorTagList;
                    // The exhibitor tags are forwarded before the match is worked out, so the
                    // receiver gets the list whether or not a match is found.
                    httpRespCallBack.queryExhitorTag(listBaseResp2.data);
                    boolean has_tag = false;
                    // If either reply is null, the loop is skipped and false is stored.
                    if (userTagListBaseResp != null && listBaseResp2 != null) {
                        List<UserTagResp> userTagResps = userTagListBaseResp.data;
                        for (ExhibitionTag tag : listBaseResp2.data) {
                            for (UserTagResp userTagResp : userTagResps) {
                                // Tags match when their id texts are equal under TextUtils.equals.
                                // With exhibitor ids A and B and user tag ids B and C, A finds no
                                // match and B matches, which sets the flag. The break only leaves
                                // the inner loop, so later exhibitor tags are still checked, but
                                // the flag never goes back to false.
                                if (TextUtils.equals(tag.tag.id, userTagResp.tag_id)) {
                                    has_tag = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The flag is written for every non-null zipped reply and replaces any earlier
                    // value.
                    MMKVUtil.getInstance().putBoolean(MMKVUtil.has_exhibitor_tag, has_tag);
                }
            }

            @Override
            public void onCompleted() {
            }

            // Errors are ignored: the callback is not told and the stored has_exhibitor_tag flag
            // keeps its last value.
            @Override
            public void onError(String msg) {

            }
        });

    }
}
