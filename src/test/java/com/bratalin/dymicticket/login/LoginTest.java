/*
 * Drives each login path of the app through Robolectric, from the screen that starts it to a
 * stored session, against the server object the test class inherits. Each flow types into views
 * and taps them, then takes the Intent the tapped screen requested through started and opens it,
 * so screens appear in the order the app would start them. Verification codes are read back with
 * lastCode only after awaitCountdown. Each test ends on assertLoggedInAs or on server tables and
 * MMKV values. The WeChat tests build WeChat's reply themselves with wechatAnswer and hand it
 * straight to WXEntryActivity.
 */
package com.bratalin.dymicticket.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.login.FirstSetPwdActivity;
import com.bratalin.dymicticket.busi.login.ForgetPwdActivity;
import com.bratalin.dymicticket.busi.login.LoginActivity;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.busi.login.LoginNewActivity;
import com.bratalin.dymicticket.busi.login.OfficialBindActivity;
import com.bratalin.dymicticket.busi.login.ResetPwdActivity;
import com.bratalin.dymicticket.busi.login.forget.ForgetPsdFirstActivity;
import com.bratalin.dymicticket.busi.login.forget.MdyVerifyActivity;
import com.bratalin.dymicticket.busi.login.forget.UnbindAccountActivity;
import com.bratalin.dymicticket.busi.login.forget.VerifyOrBindActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.busi.user.SettingActivity;
import com.bratalin.dymicticket.resp.user.OfficialCheckResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The logins and the language switch, each through its screens as the app opens them. */
public class LoginTest extends LoginFlows {

    /**
     * Builds the Intent for LoginNewActivity with its mode in the code extra. The chooser sends 1
     * for phone, 3 for e-mail and 4 for exhibitor accounts, so loginNew(3) opens the same screen
     * as the e-mail option without going through the chooser.
     */
    private static Intent loginNew(int code) {
        return new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class).putExtra("code", code);
    }

    /** An action that needs login opens the chooser (one-click login is not available). */
    @Test
    public void loginGateOpensTheChooser() throws Exception {
        // A bare Activity only supplies a context for getUserData. Its false result means no user
        // is logged in, and the call must also have requested the chooser, which the next line
        // takes from the started intents.
        Activity asking = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(UserUtil.getUserData(asking));
        LoginMainActivity main = open(started(LoginMainActivity.class));

        // fy_cb is tapped before any login option, as in every chooser flow here; each option then
        // starts LoginNewActivity with its own code.
        click(main, R.id.fy_cb);
        click(main, R.id.ly_phone_login);
        // getIntExtra defaults to 0, so a start without the code extra fails instead of matching a
        // real mode.
        assertEquals(1, started(LoginNewActivity.class).getIntExtra("code", 0));
        click(main, R.id.ly_email_login);
        assertEquals(3, started(LoginNewActivity.class).getIntExtra("code", 0));
        click(main, R.id.ly_shop_login);
        assertEquals(4, started(LoginNewActivity.class).getIntExtra("code", 0));
    }

    /** Phone + SMS code; success stores the session and both login screens close. */
    @Test
    public void phoneCodeLogin() throws Exception {
        LoginMainActivity main = open(LoginMainActivity.class);
        click(main, R.id.fy_cb);
        click(main, R.id.ly_phone_login);
        LoginNewActivity login = open(started(LoginNewActivity.class));
        assertEquals("手机号登录", text(login, R.id.tv_title));

        type(login, R.id.et_account, "13800000001");
        click(login, R.id.tv_send_sms);
        // The code is read only after the send button starts its countdown, that is after the send
        // request came back, so lastCode returns the code issued for this request.
        awaitCountdown(login, R.id.tv_send_sms);
        type(login, R.id.et_verify_code, server.lastCode("13800000001"));
        click(login, R.id.tv_login);

        // Success closes LoginNewActivity and also the chooser below it; the session belongs to
        // user 10001, the account behind this phone.
        waitFor(login::isFinishing);
        assertTrue(main.isFinishing());
        assertLoggedInAs("10001");
    }

    /** E-mail + code. */
    @Test
    public void emailCodeLogin() throws Exception {
        // Code 3 relabels the account field for e-mail; the same send, wait, type and submit steps
        // as the phone flow then apply.
        LoginNewActivity login = open(loginNew(3));
        assertEquals("邮箱", text(login, R.id.tv_account));

        type(login, R.id.et_account, "user@example.com");
        click(login, R.id.tv_send_sms);
        awaitCountdown(login, R.id.tv_send_sms);
        type(login, R.id.et_verify_code, server.lastCode("user@example.com"));
        click(login, R.id.tv_login);

        waitFor(login::isFinishing);
        assertLoggedInAs("10001");
    }

    /** Exhibitor account and password. */
    @Test
    public void exhibitorAccountLogin() throws Exception {
        // listen starts recording before the screen opens, so the event posted on success lands in
        // events.got. The last recorded event is checked because others may be posted earlier.
        listen();
        LoginNewActivity login = open(loginNew(4));
        // Code 4 swaps the SMS-code row for the password row, so no code is sent in this flow.
        assertEquals(View.VISIBLE, login.findViewById(R.id.ry_psd).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ry_verify).getVisibility());

        type(login, R.id.et_account, "EX1001");
        type(login, R.id.et_password, "pass1001");
        click(login, R.id.tv_login);

        waitFor(login::isFinishing);
        assertLoggedInAs("10002");
        assertTrue(events.got.get(events.got.size() - 1) instanceof me.goldze.mvvmhabit.base.LoginEvent);
    }

    /** The intent WeChat sends back to WXEntryActivity after an auth request (SendAuth). */
    static Intent wechatAnswer(String code) {
        // errCode 0 is the SDK's success value. toBundle writes the answer's fields into extras,
        // and the _mmessage and command entries are added beside them.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // content and sdkVersion are kept in locals because the same values fill their own extras
        // and the arguments whose result is stored under _mmessage_checksum, so both are built
        // from identical values.
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000d00;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", sdkVersion);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", a.a(content, sdkVersion, "com.tencent.mm"));
        extras.putInt("_wxapi_command_type", 1);
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras);
    }

    /** WeChat is not installed here, so the app says so; WeChat's auth answer logs in. */
    @Test
    public void wechatLogin() throws Exception {
        LoginMainActivity main = open(LoginMainActivity.class);
        click(main, R.id.fy_cb);
        click(main, R.id.ly_wechat);
        // No WeChat app exists under Robolectric, so tapping the option only shows a toast;
        // passing the text as the assertion message shows what appeared if it differs.
        waitFor(() -> toast() != null);
        assertTrue(toast(), toast().contains("not installed"));

        // The reply goes straight to WXEntryActivity as if WeChat had returned it. Its code must
        // reach the server in the check request with exactly this JSON body, and the resulting
        // login also closes the chooser opened earlier.
        WXEntryActivity entry = open(wechatAnswer("wx-code-10001"));
        waitFor(entry::isFinishing);
        assertTrue(server.requests().toString().contains("POST /v3/login/official/check {\"code\":\"wx-code-10001\"}"));
        assertLoggedInAs("10001");
        assertTrue(main.isFinishing());
    }

    /** A WeChat account with no phone/e-mail is sent to bind one, then logged in. */
    @Test
    public void bindPhoneToWechat() throws Exception {
        listen();
        // A code with no linked account leads to binding. The first recorded event has type 5 and
        // carries the OfficialCheckResp, and no session exists yet.
        WXEntryActivity entry = open(wechatAnswer("wx-code-new"));
        waitFor(() -> !events.got.isEmpty());
        BaseEventWrapper needBind = (BaseEventWrapper) events.got.get(0);
        assertEquals(5, needBind.type);
        assertFalse(UserUtil.isLogin());
        // MainActivity opens the bind screen on event 5
        OfficialBindActivity.start(entry, (OfficialCheckResp) needBind.value);
        OfficialBindActivity bind = open(started(OfficialBindActivity.class));

        type(bind, R.id.et_account, "13900000006");
        click(bind, R.id.tv_send_sms);
        awaitCountdown(bind, R.id.tv_send_sms);
        type(bind, R.id.et_verify_code, server.lastCode("13900000006"));
        click(bind, R.id.tv_next);

        // The test waits on isLogin itself and only then expects the bind screen to have closed.
        waitFor(UserUtil::isLogin);
        assertTrue(bind.isFinishing());
        // The expected id is read from the second wechat_accounts row instead of being fixed, and
        // the session must belong to that user.
        JsonObject wx = server.table("wechat_accounts").get(1).getAsJsonObject();
        String uid = wx.get("user_id").getAsString();
        assertLoggedInAs(uid);
    }

    /** Forgotten exhibitor password: account, masked phone + code, new password. */
    @Test
    public void forgotExhibitorPassword() throws Exception {
        LoginNewActivity login = open(loginNew(4));
        // tv_forget on the exhibitor screen starts the three-step reset: account, verification,
        // new password.
        click(login, R.id.tv_forget);
        ForgetPsdFirstActivity first = open(started(ForgetPsdFirstActivity.class));
        type(first, R.id.et_account, "EX1001");
        click(first, R.id.tv_next);
        MdyVerifyActivity verify = open(started(MdyVerifyActivity.class));
        // The verification screen shows the account's phone only in masked form; the code is
        // looked up under the full number, which the test names itself.
        assertEquals("138****02", text(verify, R.id.et_account));

        click(verify, R.id.tv_send_sms);
        awaitCountdown(verify, R.id.tv_send_sms);
        type(verify, R.id.et_verify_code, server.lastCode("13800000002"));
        click(verify, R.id.tv_next);
        ResetPwdActivity reset = open(started(ResetPwdActivity.class));
        type(reset, R.id.et_password, "Newpass123");
        click(reset, R.id.tv_login);

        // Finishing the reset closes all three earlier screens and logs in as 10002, the owner of
        // EX1001. The server's first exhibitor_accounts row then holds the new password.
        waitFor(reset::isFinishing);
        assertTrue(verify.isFinishing() && first.isFinishing() && login.isFinishing());
        assertLoggedInAs("10002");
        assertEquals("Newpass123", server.table("exhibitor_accounts").get(0).getAsJsonObject().get("password").getAsString());

        // an account with neither phone nor e-mail: nowhere to send a code
        ForgetPsdFirstActivity other = open(ForgetPsdFirstActivity.class);
        // EX1002 has no phone or e-mail on record, so tv_next leads to UnbindAccountActivity
        // instead of the verification screen.
        type(other, R.id.et_account, "EX1002");
        click(other, R.id.tv_next);
        open(started(UnbindAccountActivity.class));
    }

    /** An exhibitor account that must bind a phone first (11013), then sets its password. */
    @Test
    public void bindExhibitorAccountThenFirstPassword() throws Exception {
        LoginNewActivity login = open(loginNew(4));
        type(login, R.id.et_account, "EX1002");
        type(login, R.id.et_password, "pass1002");
        // EX1002 must bind a phone before it can log in. The login therefore starts
        // VerifyOrBindActivity with type 2, the bind mode whose title is checked next.
        click(login, R.id.tv_login);
        Intent toBind = started(VerifyOrBindActivity.class);
        assertEquals(2, toBind.getIntExtra("type", 0));
        VerifyOrBindActivity bind = open(toBind);
        assertEquals("绑定账号", text(bind, R.id.tv_title));

        type(bind, R.id.et_account, "13900000005");
        click(bind, R.id.tv_send_sms);
        awaitCountdown(bind, R.id.tv_send_sms);
        type(bind, R.id.et_verify_code, server.lastCode("13900000005"));
        click(bind, R.id.tv_next);
        FirstSetPwdActivity setPwd = open(started(FirstSetPwdActivity.class));
        type(setPwd, R.id.et_password, "Abcd1234");
        click(setPwd, R.id.tv_login);

        // Closing the password screen also closes the bind and login screens. The account's
        // record, the second row, stores the new password and no longer needs binding.
        waitFor(setPwd::isFinishing);
        assertTrue(bind.isFinishing() && login.isFinishing());
        assertLoggedInAs("10005");
        JsonObject acc = server.table("exhibitor_accounts").get(1).getAsJsonObject();
        assertEquals("Abcd1234", acc.get("password").getAsString());
        assertFalse(acc.get("need_bind").getAsBoolean());
    }

    /** Change password from Settings: the stored phone gets a code, which is checked. */
    @Test
    public void changePasswordFromSettings() throws Exception {
        // The session is built directly from tokens the server issues, with no login screen, so
        // the test starts at Settings as a logged-in user.
        JsonObject tokens = server.loginAs("10001");
        UserUtil.swapToken(false, tokens.get("refresh").getAsString(), tokens.get("jwt").getAsString());
        UserUtil.saveUserToken(tokens.get("refresh").getAsString(), tokens.get("jwt").getAsString(), true);
        // The stored phone is what the change screen fills into et_username, as checked below.
        MMKVUtil.getInstance().putString(MMKVUtil.phone, "13800000001");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.tv_edit_password);
        ForgetPwdActivity change = open(started(ForgetPwdActivity.class));
        assertEquals("修改密码", text(change, R.id.tv_title));
        assertEquals("13800000001", text(change, R.id.et_username));
        assertEquals(View.GONE, change.findViewById(R.id.tv_change).getVisibility());

        click(change, R.id.tv_send_sms);
        awaitCountdown(change, R.id.tv_send_sms);
        String code = server.lastCode("13800000001");
        // In this mode the code goes into et_account, while et_username holds the phone.
        type(change, R.id.et_account, code);
        click(change, R.id.tv_login);

        // Submitting checks the code with the server exactly once. The code and phone are then
        // stored under forget_code and forget_account, and the test waits for the stored code.
        waitFor(() -> code.equals(MMKVUtil.getInstance().getString(MMKVUtil.forget_code)));
        assertEquals("13800000001", MMKVUtil.getInstance().getString(MMKVUtil.forget_account));
        assertEquals(1, requestsTo("POST /v2/login/check_code"));
    }

    /** The fragment login screen opened again while the first one is still open shows its form too. */
    @Test
    public void loginScreenOpensTwice() throws Exception {
        Intent code = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("code", 1);
        // The first screen stays open while a copy of the same Intent starts a second one. The
        // second must still fill fl_content with its form, found by a text inside it.
        open(code);
        LoginActivity again = open(new Intent(code));
        assertEquals("验证码登录", text(again, R.id.tv_title));
        assertNotNull(findText(again.findViewById(R.id.fl_content), "切换邮箱"));
    }

    /** The translate icon flips the language; the app restarts its main screen in it. */
    @Test
    public void translateIconSwitchesLanguage() throws Exception {
        LoginNewActivity login = open(loginNew(1));
        assertEquals("手机号", text(login, R.id.tv_account));

        // iv_menu flips the language at once. The app flag and the persisted MMKV value both
        // change, and MainActivity is restarted with FLAG_ACTIVITY_CLEAR_TOP, checked by masking
        // the flags.
        click(login, R.id.iv_menu);
        assertTrue(MyApp.isEn);
        assertTrue(MMKVUtil.getInstance().isEn());
        Intent restart = started(MainActivity.class);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // the screen as it shows from now on
        LoginNewActivity again = open(loginNew(1));
        assertEquals("Mobile Number Login", text(again, R.id.tv_title));
        assertEquals("Phone Number", text(again, R.id.tv_account));

        // A second tap flips back, and a freshly opened screen shows the first label again, so the
        // test ends in the language it began with.
        click(again, R.id.iv_menu);
        assertFalse(MyApp.isEn);
        assertFalse(MMKVUtil.getInstance().isEn());
        assertEquals("手机号", text(open(loginNew(1)), R.id.tv_account));
    }
}
