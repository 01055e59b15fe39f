/*
 * Turns the activity's requests into HttpModel calls and turns the results into UI events. It
 * passes itself to HttpModel as the callback, so each response arrives in one of the overridden
 * methods. These dismiss the loading dialog, store returned tokens where a LoginResp comes back,
 * and set one of four SingleLiveEvents that the activity observes. Errors and a contact already
 * bound elsewhere only show a toast, so the screen stays open.
 */
package com.bratalin.dymicticket.busi.login.forget;

import android.app.Application;

import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.resp.login.LoginResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VerifyOrBindViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * Each event fires its observer once per setValue; the Boolean carried is never read by the
     * activity.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Boolean> smsCode = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> bindSucess = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> checkAccount = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> customerBind = new SingleLiveEvent<>();
    }

    public VerifyOrBindViewModel(Application application) {
        super(application);
        // Registering this view model as the callback is what routes HttpModel results into the
        // overrides below.
        model = new HttpModel(this);

    }

    public void sendSms(boolean isPhone, String byAccount) {
        model.sendSmsCode(isPhone, byAccount);

    }

    /**
     * Code sent: the activity starts its resend countdown.
     */
    @Override
    public void sendSmSCode() {
        LoadingUtil.dismiss();
        uiChangeObservable.smsCode.setValue(true);
    }

    public void bindExhibitor(String exhibitor, boolean isPhone, String byAccount, String smsCode) {
        model.exhibitorBindTel(exhibitor, isPhone, byAccount, smsCode);
    }

    public void checkAccount(boolean isPhone, String exhibitor, String byAccount, String smsCode) {
        model.loginWithNewDevice(isPhone, exhibitor, byAccount, smsCode);
    }

    public void bindTelEmail(boolean isPhone, String byAccount, String smsCode) {
        model.bindEmailTel(isPhone, byAccount, smsCode);
    }

    /**
     * Tokens are swapped in and saved before the event fires, so the user data refreshed by the
     * activity sees the new login.
     */
    @Override
    public void loginWithNewDevice(LoginResp token) {
        LoadingUtil.dismiss();
        UserUtil.swapToken(false, token.refresh, token.jwt);
        ToastUtils.showShort(MMKVUtil.getInstance().translate("Login Success","登录成功"));
        UserUtil.saveUserToken(token.refresh, token.jwt, true);
        uiChangeObservable.checkAccount.setValue(true);
    }

    /**
     * Same token handling as the new-device login, then the activity opens the first-password
     * screen.
     */
    @Override
    public void exhibitorBindTel(LoginResp token) {
        UserUtil.swapToken(false, token.refresh, token.jwt);
        UserUtil.saveUserToken(token.refresh, token.jwt, true);
        LoadingUtil.dismiss();
        uiChangeObservable.bindSucess.setValue(true);
    }

    /**
     * No event is set here, so the activity stays open for another contact to be entered.
     */
    @Override
    public void bindOtherAccount() {
        LoadingUtil.dismiss();
        ToastUtils.showShort("绑定了其他号码");
    }

    @Override
    public void bindTelAndEmail() {
        LoadingUtil.dismiss();
        uiChangeObservable.customerBind.setValue(true);
    }

    /**
     * The server message is shown as given.
     */
    @Override
    public void onError(String errmsg) {
        ToastUtils.showShort(errmsg);
        LoadingUtil.dismiss();
    }
}
