/*
 * An activity that receives authorization results from the WeChat SDK, turns a successful code
 * into an app login, and then closes itself. onCreate hands the launching intent to the SDK, which
 * reports back through onReq or onResp. A successful result sends the code to checkOfficial. That
 * check's need_bind flag either posts a bind event and finishes, or passes the returned unionid
 * and openid to loginByWXCode, whose callbacks store tokens, post events and finish. Both requests
 * run on the io scheduler and deliver results on the main thread. Every other result code finishes
 * the activity at once.
 */
package com.bratalin.dymicticket.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.bratalin.dymicticket.resp.login.WxLoginResp;
import com.bratalin.dymicticket.resp.user.OfficialCheckResp;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.LoginEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The final true asks the SDK to check the app signature. handleIntent reads the result
        // carried by the launching intent and passes it to this activity through onReq or onResp.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.handleIntent(getIntent(), this);
        // Paired with unregister in onDestroy. Registration needs at least one @Subscribe method,
        // which onGetMessage provides.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests are only logged as JSON. No reply is sent and the activity is not finished here.
     */
    @Override public void onReq(BaseReq baseReq) {
        Log.i(TAG, "onReq: " + new Gson().toJson(baseReq));
    }

    @Override public void onResp(BaseResp baseResp) {

        // Only ERR_OK starts the network login. Cancel, denial and every other code just close the
        // activity with no message.
        switch (baseResp.errCode) {

            case BaseResp.ErrCode.ERR_OK:
                // The cast requires a successful response to be a SendAuth.Resp, the type returned
                // for an authorization request.
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                if (resp.errCode == 0) {
                    //授权返回的code
                    String code = resp.code;
                    // The authorization code is sent as the only field, "code".
                    HashMap<String, String> map = new HashMap<>();
                    map.put("code", code);
                    Log.i(TAG, "onResp: code received");
                    // subscribeOn(io) keeps the network call off the main thread. observeOn(main)
                    // lets the callbacks show toasts and call finish() on the UI thread.
                    RetrofitUtils.getInstance().create().checkOfficial(map).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<com.bratalin.dymicticket.resp.BaseResp<OfficialCheckResp>>() {
                                @Override
                                public void onError(String msg) {
                                    // A failed check closes the activity and shows the error
                                    // message.
                                    WXEntryActivity.this.finish();
                                    ToastUtils.showShort(msg);
                                }

                                // Left empty on purpose. Closing is done by each branch of onNext,
                                // or by the second request's callbacks when a login follows.
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onNext(com.bratalin.dymicticket.resp.BaseResp<OfficialCheckResp> officialCheckRespBaseResp) {
                                    if (officialCheckRespBaseResp.getCode()) {
                                        // A need_bind of 1 posts a BaseEventWrapper with code 5
                                        // carrying the check data, shows the not-bound toast, and
                                        // finishes without logging in. Any other value goes on to
                                        // the login request.
                                        if(officialCheckRespBaseResp.data.need_bind==1){
                                            EventBus.getDefault().post(new BaseEventWrapper(5, officialCheckRespBaseResp.data));
                                            ToastUtils.showShort("亲！你暂未绑定邮箱或手机号码！");
                                            WXEntryActivity.this.finish();

                                        }else {
                                            // The second request sends the unionid and openid
                                            // returned by the check, not the original code.
                                            HashMap<String, String> map = new HashMap<>();
                                            map.put("unionid", officialCheckRespBaseResp.data.unionid);
                                            map.put("openid", officialCheckRespBaseResp.data.openid);
                                            Log.i(TAG, "onResp: code received");
                                            RetrofitUtils.getInstance().create().loginByWXCode(map).subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new BaseObserver<com.bratalin.dymicticket.resp.BaseResp<WxLoginResp>>() {
                                                        @Override
                                                        public void onError(String msg) {
                                                            // A failed login request closes the activity and
                                                            // shows the error message.
                                                            WXEntryActivity.this.finish();
                                                            ToastUtils.showShort(msg);
                                                        }

                                                        @Override
                                                        public void onCompleted() {
                                                            // The login path ends here or in onError, so the
                                                            // activity stays open until onNext has stored the
                                                            // tokens.
                                                            WXEntryActivity.this.finish();
                                                        }

                                                        @Override
                                                        public void onNext(com.bratalin.dymicticket.resp.BaseResp<WxLoginResp> mLoginRespBaseResp) {
                                                            if (mLoginRespBaseResp.getCode()) {
                                                                // swapToken receives the refresh token and jwt
                                                                // before either branch saves them.
                                                                UserUtil.swapToken(false,
                                                                        mLoginRespBaseResp.data.refresh,
                                                                        mLoginRespBaseResp.data.jwt);
                                                                // When need_bind is 1, the code posts
                                                                // BaseEventWrapper code 5 with an empty payload and
                                                                // saves tokens with false. Otherwise it saves them
                                                                // with true and posts LoginEvent 119.
                                                                if(mLoginRespBaseResp.data.need_bind==1){
                                                                    EventBus.getDefault().post(new BaseEventWrapper(5, ""));
                                                                    ToastUtils.showShort("亲！你暂未绑定邮箱或手机号码！");
                                                                    UserUtil.saveUserToken(mLoginRespBaseResp.data.refresh,
                                                                            mLoginRespBaseResp.data.jwt,false);
                                                                }else {
                                                                    ToastUtils.showShort("登录成功");
                                                                    UserUtil.saveUserToken(mLoginRespBaseResp.data.refresh,
                                                                            mLoginRespBaseResp.data.jwt,true);
                                                                    EventBus.getDefault().post(new LoginEvent(119, ""));
                                                                }


                                                                // Runs after either branch, but only when getCode()
                                                                // is true: the one-key login screen is closed and
                                                                // getRunUserData is called.
                                                                OneKeyLoginManager.getInstance().finishAuthActivity();
                                                                UserUtil.getRunUserData();

                                                            } else {
                                                                // On a failure code only a toast is shown here. The
                                                                // activity still closes in onCompleted.
                                                                ToastUtils.showShort(String.format("登录失败：%s", mLoginRespBaseResp.getMeg()));
                                                            }
                                                        }
                                                    });
                                        }


                                    } else {
                                        // A failed check shows the server's message and finishes
                                        // without a second request.
                                        ToastUtils.showShort(String.format("登录失败：%s", officialCheckRespBaseResp.getMeg()));
                                        WXEntryActivity.this.finish();
                                    }
                                }
                            });
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // A cancelled authorization closes the activity without any request or toast.
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            default:
                finish();
                break;
        }

    }


    /**
     * The body is empty. This method exists so the EventBus registration in onCreate succeeds.
     * Events this activity posts reach it but change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BaseEventWrapper message) {

    }


}
