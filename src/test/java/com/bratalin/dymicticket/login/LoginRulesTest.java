/*
 * Checks the rules behind each login screen by driving real activities against the test server.
 * Tests start screens either through LoginMainActivity or through each screen's static start(...),
 * then reopen the captured intent. They assert on toasts, dialogs, clickability, the requests the
 * server recorded and the stored session. Several tests read the code the server last issued for a
 * phone and edit server tables between steps to force a branch.
 */
package com.bratalin.dymicticket.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.login.FirstSetPwdActivity;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.busi.login.LoginNewActivity;
import com.bratalin.dymicticket.busi.login.OfficialBindActivity;
import com.bratalin.dymicticket.busi.login.ResetPwdActivity;
import com.bratalin.dymicticket.busi.login.forget.MdyVerifyActivity;
import com.bratalin.dymicticket.busi.login.forget.VerifyOrBindActivity;
import com.bratalin.dymicticket.resp.user.OfficialCheckResp;
import com.bratalin.dymicticket.util.UserUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The rules the login flows rest on: terms box, code countdown, refused input, server branches. */
public class LoginRulesTest extends LoginFlows {

    /**
     * The code extra picks the login form: the tests use 1 for phone and code, 3 for email and 4
     * for account and password.
     */
    private static Intent loginNew(int code) {
        return new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class).putExtra("code", code);
    }

    /** No login method starts until the terms are agreed: the privacy dialog asks first. */
    @Test
    public void untickedTermsAskThroughThePrivacyDialog() throws Exception {
        LoginMainActivity main = open(LoginMainActivity.class);
        CheckBox box = main.findViewById(R.id.cb_permit);
        assertFalse(box.isChecked());

        // The shop login button is clicked while the box is unticked, so a dialog shows and no
        // screen starts.
        click(main, R.id.ly_shop_login);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(noneStarted());
        // Cancelling leaves the box unticked, so the next click must show the dialog again.
        dialog.findViewById(R.id.ly_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(box.isChecked());
        assertNull(noneStarted());

        click(main, R.id.ly_shop_login);
        Dialog again = ShadowDialog.getLatestDialog();
        // Agreeing ticks the box and resumes the click that was held, which opens the account form
        // (code 4).
        again.findViewById(R.id.ly_agree).performClick();
        assertFalse(again.isShowing());
        assertTrue(box.isChecked());
        assertEquals(4, started(LoginNewActivity.class).getIntExtra("code", 0));

        click(main, R.id.ly_email_login); // ticked now: straight on
        assertEquals(3, started(LoginNewActivity.class).getIntExtra("code", 0));
    }

    /** After a code went out the send button counts 60 s down, then offers a retry. */
    @Test
    public void codeResendWaitsSixtySeconds() throws Exception {
        // Phone form, so the send button asks the server for an SMS code.
        LoginNewActivity login = open(loginNew(1));
        type(login, R.id.et_account, "13800000001");
        click(login, R.id.tv_send_sms);
        awaitCountdown(login, R.id.tv_send_sms);
        // While counting down, the button is not clickable, so a second code cannot be requested.
        assertFalse(login.findViewById(R.id.tv_send_sms).isClickable());

        // After 58 of the 60 seconds, 1 or 2 seconds remain, depending on how much of the first
        // second passed before awaitCountdown saw the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertTrue(text(login, R.id.tv_send_sms).matches("[12]s"));
        assertFalse(login.findViewById(R.id.tv_send_sms).isClickable());
        // Three more seconds pass the 60-second mark, so the countdown has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("重新获取", text(login, R.id.tv_send_sms));
        assertTrue(login.findViewById(R.id.tv_send_sms).isClickable());
    }

    /** Empty or malformed input is refused on the screen; a wrong code by the server. */
    @Test
    public void loginFormsRefuseEmptyOrWrongInput() throws Exception {
        LoginNewActivity phone = open(loginNew(1));
        // An empty account is refused first, before any format check.
        click(phone, R.id.tv_send_sms);
        assertEquals("请输入手机号码", toast());
        // "1380000" has only 7 digits, so it fails the phone format check.
        type(phone, R.id.et_account, "1380000");
        click(phone, R.id.tv_send_sms);
        assertEquals("不正确的手机号", toast());
        type(phone, R.id.et_account, "13800000001");
        click(phone, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        // None of the refused attempts reached the server.
        assertEquals(0, requestsTo("POST /v2/login"));

        // "000000" is not a code the server issued, so the server rejects it and the screen stays
        // open.
        type(phone, R.id.et_verify_code, "000000");
        click(phone, R.id.tv_login);
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(phone.isFinishing());
        assertFalse(UserUtil.isLogin());

        LoginNewActivity email = open(loginNew(3));
        // "user@" has no domain, so the email check refuses it.
        type(email, R.id.et_account, "user@");
        click(email, R.id.tv_send_sms);
        assertEquals("不正确的邮箱", toast());

        LoginNewActivity account = open(loginNew(4));
        type(account, R.id.et_account, "EX1001");
        click(account, R.id.tv_login);
        assertEquals("请输入密码", toast());
        type(account, R.id.et_password, "wrong");
        click(account, R.id.tv_login);
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertFalse(account.isFinishing());
        // Only the wrong-password attempt was sent; the empty password was refused on the screen.
        assertEquals(1, requestsTo("POST /v2/login/account"));
    }

    /** The verify and password steps refuse an empty code or a weak password before sending. */
    @Test
    public void verifyAndPasswordStepsRefuseBadInput() throws Exception {
        LoginMainActivity host = open(LoginMainActivity.class);
        // The empty third argument leaves only the phone to verify by, so the screen hides
        // tv_change.
        MdyVerifyActivity.start(host, "EX1001", "138****02", "", "10002", false);
        MdyVerifyActivity verify = open(started(MdyVerifyActivity.class));
        assertEquals(View.GONE, verify.findViewById(R.id.tv_change).getVisibility()); // a phone only
        click(verify, R.id.tv_next);
        assertEquals("请输入验证码", toast());
        type(verify, R.id.et_verify_code, "000000");
        click(verify, R.id.tv_next);
        waitFor(() -> "验证码错误".equals(toast()));
        // After a rejected code, no next screen starts.
        assertNull(noneStarted());

        ResetPwdActivity.start(host, true, "EX1001", "138****02", "000000");
        ResetPwdActivity reset = open(started(ResetPwdActivity.class));
        click(reset, R.id.tv_login);
        assertEquals("请输入密码", toast());
        // "abcd1234" is long enough but has only two kinds of characters, so the screen refuses
        // it.
        type(reset, R.id.et_password, "abcd1234"); // two kinds of characters only
        click(reset, R.id.tv_login);
        assertTrue(toast().startsWith("密码必须不低于8位"));

        FirstSetPwdActivity.start(host, true, "EX1002", "000000");
        FirstSetPwdActivity first = open(started(FirstSetPwdActivity.class));
        click(first, R.id.tv_login);
        assertEquals("请先设置登录密码", toast());
        // "Ab1" is shorter than 8 characters, so it fails the length rule.
        type(first, R.id.et_password, "Ab1");
        click(first, R.id.tv_login);
        assertTrue(toast().startsWith("密码必须不低于8位"));
        // None of the weak passwords reached the server.
        assertEquals(0, requestsTo("POST /v3/login/forget_password"));

        // "Abcd1234" passes the screen's check, so it is sent, and the server then refuses the
        // code "000000".
        type(first, R.id.et_password, "Abcd1234");
        click(first, R.id.tv_login);
        waitFor(() -> "设置密码失败：验证码错误".equals(toast()));
        assertFalse(first.isFinishing());
    }

    /** Binding WeChat to a phone whose user has another WeChat asks before moving it. */
    @Test
    public void bindingWechatToATakenPhoneAsksFirst() throws Exception {
        // need_bind = 1 is the check result that sends the user to the bind screen with this
        // openid and unionid.
        OfficialCheckResp unbound = new OfficialCheckResp();
        unbound.openid = "o-new";
        unbound.unionid = "un-new";
        unbound.need_bind = 1;
        OfficialBindActivity.start(open(LoginMainActivity.class), unbound);
        OfficialBindActivity bind = open(started(OfficialBindActivity.class));
        type(bind, R.id.et_account, "13800000001");
        click(bind, R.id.tv_send_sms);
        awaitCountdown(bind, R.id.tv_send_sms);
        // Types the code the test server last issued for this phone.
        type(bind, R.id.et_verify_code, server.lastCode("13800000001"));
        click(bind, R.id.tv_next);

        // Waits for a dialog that has a content view, because earlier dialogs may still be the
        // latest while the bind request is pending.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.content) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("13800000001已绑定微信“微信张三”，确认更换微信？",
                ((TextView) ask.findViewById(R.id.content)).getText().toString());
        // Nothing is bound or logged in until the user confirms.
        assertFalse(UserUtil.isLogin());
        ask.findViewById(R.id.confirm).performClick();

        waitFor(UserUtil::isLogin);
        assertLoggedInAs("10001");
        // Confirming moves the binding: the first wechat_accounts row loses its user_id.
        assertFalse(server.table("wechat_accounts").get(0).getAsJsonObject().has("user_id"));
    }

    /** Exhibitor login: 11037 stops with a note; 11016 (new device) verifies by the masked phone. */
    @Test
    public void exhibitorLoginBranches() throws Exception {
        LoginNewActivity login = open(loginNew(4));
        type(login, R.id.et_account, "EX1003");
        type(login, R.id.et_password, "pass1003");
        click(login, R.id.tv_login);
        // The 11037 answer only shows a toast and leaves the user on the login screen.
        waitFor(() -> "账号超15天未登录".equals(toast()));
        assertNull(noneStarted());

        // Flagging the user as a new device makes the next password login answer 11016.
        server.table("users").get(1).getAsJsonObject().addProperty("new_device", true); // 10002 = EX1001
        type(login, R.id.et_account, "EX1001");
        type(login, R.id.et_password, "pass1001");
        click(login, R.id.tv_login);
        Intent toVerify = started(MdyVerifyActivity.class);
        // Before the verify screen starts, the app looks up the account to get its masked phone.
        assertTrue(server.requests().toString().contains("GET /v3/login/account/EX1001"));
        MdyVerifyActivity verify = open(toVerify);
        // The verify screen shows the masked phone from that lookup, not the full number.
        assertEquals("138****02", text(verify, R.id.et_account));
        click(verify, R.id.tv_send_sms);
        awaitCountdown(verify, R.id.tv_send_sms);
        // The code was issued for the full number, even though the screen only ever showed the
        // masked form.
        type(verify, R.id.et_verify_code, server.lastCode("13800000002"));
        click(verify, R.id.tv_next);

        waitFor(verify::isFinishing);
        // The code is checked through the account check path, and only after that is the session
        // stored.
        assertTrue(server.requests().toString().contains("POST /v3/login/check/1"));
        assertLoggedInAs("10002");
        // The login screen behind it also closes once the session is in.
        waitFor(login::isFinishing);
    }

    /** Code login from a new device (11016): the phone is verified again, then the user is in. */
    @Test
    public void codeLoginFromNewDeviceIsVerified() throws Exception {
        LoginNewActivity login = open(loginNew(1));
        type(login, R.id.et_account, "13800000004");
        click(login, R.id.tv_send_sms);
        awaitCountdown(login, R.id.tv_send_sms);
        type(login, R.id.et_verify_code, server.lastCode("13800000004"));
        click(login, R.id.tv_login);
        // The code login does not store a session; it opens the verify screen instead.
        Intent toVerify = started(VerifyOrBindActivity.class);
        // Type 1 opens the screen as a verify step, which the title "验证账号" checked below confirms.
        assertEquals(1, toVerify.getIntExtra("type", 0));
        assertFalse(UserUtil.isLogin());

        VerifyOrBindActivity verify = open(toVerify);
        assertEquals("验证账号", text(verify, R.id.tv_title));
        type(verify, R.id.et_account, "13800000004");
        click(verify, R.id.tv_send_sms);
        awaitCountdown(verify, R.id.tv_send_sms);
        type(verify, R.id.et_verify_code, server.lastCode("13800000004"));
        click(verify, R.id.tv_next);

        waitFor(verify::isFinishing);
        // The second code goes to the code login's check endpoint, which completes the login for
        // user 10004.
        assertTrue(server.requests().toString().contains("POST /v2/login/check"));
        assertLoggedInAs("10004");
        waitFor(login::isFinishing);
    }
}
