/*
 * Opens the app's web screens with real intents and drives them the way a page would. The helpers
 * start a screen from a bare host activity, reach the Android WebView under the X5 view through
 * its shadow, report page starts and finishes to the screen's client, and call userInfo bridge
 * methods on a separate thread. Tests then check the url loaded or the JavaScript evaluated, the
 * activities started, the toasts shown and the requests the test server saw. Login comes from
 * login, and where a test needs an MMKV flag it sets the flag directly.
 */
package com.bratalin.dymicticket.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.base.CommWebViewActivity;
import com.bratalin.dymicticket.base.ExtribitorCheckWebViewActivity;
import com.bratalin.dymicticket.base.ExtribitorWebViewActivity;
import com.bratalin.dymicticket.base.ShowWebImageActivity;
import com.bratalin.dymicticket.busi.chat.ChatApplyActivity;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.busi.user.HtmlEditActivity;
import com.bratalin.dymicticket.busi.user.user.UserCenterActivity;
import com.bratalin.dymicticket.resp.preview.ProductPreviewResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.MD5;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The H5 screens: the page opens in the X5 web view (which runs on Android's own WebView here, the
 * X5 core being absent), and the page's "userInfo" bridge is called as a page calls it.
 */
public class WebViewTest extends AppTestBase {
    private static final String BUY = "https://h5.ticketing.example/app.html#/buyHome";
    private static final String ORDER = "https://h5.ticket-app.example/app.html#/orderHome";

    // ------------------------------------------------------------------ pages and their bridge

    @Test
    public void ticketTabRouteOpensThePageWithItsTitle() {
        // as the Tickets tab opens it
        ARouter.getInstance().build("/web/baseweb").withString("url", BUY).navigation();
        // ARouter starts from the application, so the intent is read from the application's shadow
        // once the looper has run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity page = open(shadowOf(app()).getNextStartedActivity());
        ShadowWebView web = web(page);
        assertEquals(BUY, web.getLastLoadedUrl());
        // The bridge is registered under the name userInfo, which call looks up in every bridge
        // test.
        assertNotNull(web.getJavascriptInterface("userInfo"));

        // the page's own title once loaded; the page may retitle the bar
        web.pushEntryToHistory(BUY);
        // pushEntryToHistory gives the shadow a current page to report; onPageFinished then lets
        // the screen put the WebView's title into the bar.
        pageFinished(page, BUY);
        assertFalse(title(page).isEmpty());
        assertEquals(x5(page).getTitle(), title(page));
        // updateTitle from the page replaces whatever the bar shows.
        call(page, "updateTitle", "订单确认");
        assertEquals("订单确认", title(page));

        // a title given by the opener wins over the page's
        Activity titled = openFrom(host -> BaseWebViewActivity.start(host, ORDER, "我的订单"));
        pageFinished(titled, ORDER);
        assertEquals("我的订单", title(titled));
    }

    @Test
    public void pageGetsTheJwtAndLanguage() {
        // login returns the JWT it stored, so the page's JSON can be compared with it.
        String jwt = login("10001");
        Activity page = openFrom(host -> BaseWebViewActivity.start(host, BUY));
        // getJson returns a JSON string carrying the jwt and languages fields.
        JsonObject json = JsonParser.parseString((String) call(page, "getJson")).getAsJsonObject();
        assertEquals(jwt, json.get("jwt").getAsString());
        assertEquals("zh", json.get("languages").getAsString());
        // a page on another host (a link followed in the view) gets no token
        pageStarted(page, "https://other.example/x");
        // Once another host starts loading, getJson still answers, but without the token.
        assertFalse(((String) call(page, "getJson")).contains(jwt));

        // Setting isEn in MMKV makes languages answer en without reopening the page.
        MMKVUtil.getInstance().putBoolean(MMKVUtil.isEn, true);
        assertEquals("en", call(page, "languages"));
    }

    @Test
    public void gotoLinkOpensWebLinksInANewPageAndOthersThroughTheBannerJump() {
        Activity page = openFrom(host -> BaseWebViewActivity.start(host, BUY));
        // A web link opens a new web screen with that link as its url extra.
        call(page, "gotoLink", "{\"link\":\"https://h5.ticket-app.example/app.html#/faq\"}");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.ticket-app.example/app.html#/faq", next.getStringExtra("url"));

        // not a web link: an ad record for BannerUtil (jump 0 only reports the click)
        call(page, "gotoLink", "{\"link\":\"ACTION_NONE\",\"jump\":0,\"id\":77}");
        // server.clicks counts click reports per ad id; the wait ends once id 77 is reported once,
        // and jump 0 starts no screen.
        waitFor(() -> server.clicks("77") == 1);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void openImageShowsTheImageFullScreen() {
        Activity page = openFrom(host -> BaseWebViewActivity.start(host, BUY));
        // The image is served by the test server, so the viewer is given a url it can reach.
        String img = server.baseUrl() + "oss/img/poster.png";
        call(page, "openImage", img);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowWebImageActivity.class.getName(), intent.getComponent().getClassName());

        // The viewer is built from the queued intent and loads HTML through loadDataWithBaseURL;
        // its img tag must carry the given src.
        Activity viewer = Robolectric.buildActivity(ShowWebImageActivity.class, intent).setup().get();
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((android.webkit.WebView) viewer.findViewById(R.id.web_view))
                .getLastLoadDataWithBaseURL();
        assertTrue(data.data, data.data.contains("src=\"" + img + "\""));
    }

    @Test
    public void aliPayOrderIsRequestedThenThePageToldUnpaidOrPaid() throws Exception {
        login("10001");
        Activity page = openFrom(host -> BaseWebViewActivity.start(host, ORDER));
        // payOrder sends POST /v2/ticket/pay/app_alipay with the order id and the logged-in user's
        // id, then passes the answer to the Alipay SDK.
        call(page, "payOrder", "{\"paytype\":\"ali\",\"order_id\":\"88\"}");
        // the Alipay SDK itself answers on its thread: under test it refuses (5000), i.e. unpaid
        waitFor(() -> web(page).getLastLoadedUrl().contains("paySuccess"));
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("POST /v2/ticket/pay/app_alipay")
                && r.contains("\"order_id\":\"88\"") && r.contains("\"user_id\":\"10001\"")));
        // Unpaid is reported to the page through window.paySuccess with type 2 and the cancel
        // message.
        assertEquals("javaScript:window.paySuccess('{\"order_id\":\"88\",\"type\":2,\"msg\":\"取消支付\"}')",
                web(page).getLastLoadedUrl());

        // paid, by the test's call: the SDK's success answer handed to the activity where the
        // pay thread hands PayTask's answer (the SDK's bytecode cannot be shadowed here)
        Map<String, String> paid = new HashMap<>();
        // The map carries the keys of the SDK's answer; with resultStatus 9000 the page is told
        // type 1 and the success message.
        paid.put("resultStatus", "9000");
        paid.put("result", "{}");
        paid.put("memo", "");
        // mHandler is private, so it is read by reflection; the message built from it is handled
        // only when the main looper runs, which is why idle follows.
        java.lang.reflect.Field h = BaseWebViewActivity.class.getDeclaredField("mHandler");
        h.setAccessible(true);
        ((android.os.Handler) h.get(page)).obtainMessage(1, paid).sendToTarget();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("javaScript:window.paySuccess('{\"order_id\":\"88\",\"type\":1,\"msg\":\"支付成功\"}')",
                web(page).getLastLoadedUrl());
    }

    @Test
    public void shareAttemptReachesWeChatShareWhichIsUnavailable() {
        Activity page = openFrom(host -> BaseWebViewActivity.start(host, BUY));
        // The image sits on the test server; the test checks only that the share reached
        // ShareAction and was turned away there.
        call(page, "shareLinkToWechat", "{\"title\":\"展会\",\"desc\":\"d\",\"image\":\"" + server.baseUrl()
                + "oss/img/a.png\",\"link\":\"https://h5.ticket-app.example/app.html#/buyHome\"}");
        assertTrue(ShadowLog.getLogsForTag("ShareAction").stream()
                .anyMatch(l -> l.msg.equals("share to WEIXIN not available")));
    }

    @Test
    public void backOnTheOrderPageAsksThePageFirst() {
        Activity page = openFrom(host -> BaseWebViewActivity.start(host, ORDER));
        ShadowWebView web = web(page);
        // true marks the page as the order confirmation page, so back asks the page instead of
        // leaving it.
        call(page, "currentPageIsOrderConfirmation", true);
        // the back key asks too, and does not walk the page history
        web.setCanGoBack(true);
        // onKeyDown returns true because the key is consumed: window.showConfirm is loaded and
        // goBack is never called, even with history to go back to.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("javascript:window.showConfirm()", web.getLastLoadedUrl());
        assertEquals(0, web.getGoBackInvocations());
        page.findViewById(R.id.iv_back).performClick();
        assertEquals("javascript:window.showConfirm()", web.getLastLoadedUrl());
        // The bar's back button behaves the same way and leaves the screen open.
        assertFalse(page.isFinishing());

        // off the order page: back walks the page history, then closes
        call(page, "currentPageIsOrderConfirmation", false);
        web.setCanGoBack(true);
        // With history, the bar button and the key each call goBack once, giving 2 calls in all.
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(2, web.getGoBackInvocations());
        // With no history left, the bar button finishes the screen.
        web.setCanGoBack(false);
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void weChatPayWithoutWeChatTellsTheUserAndOrdersNothing() {
        login("10001");
        Activity page = openFrom(host -> BaseWebViewActivity.start(host, ORDER));
        // Without WeChat the app toasts and never sends the app_wechat request; the settle gives
        // any stray request time to show.
        call(page, "payOrder", "{\"paytype\":\"wechat\",\"order_id\":\"90\"}");
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
        settle(200);
        assertFalse(server.requests().stream().anyMatch(r -> r.contains("app_wechat")));
    }

    @Test
    public void weChatPayReqIsSignedOverTheSortedFieldsAndMerchantKey() throws Exception {
        login("10001");
        // The package must be installed before payOrder, since the app checks for WeChat when the
        // pay call runs.
        installWeChat();
        // no merchant key yet (the seed's is empty): the app stops
        Activity page = openFrom(host -> BaseWebViewActivity.start(host, ORDER));
        call(page, "payOrder", "{\"paytype\":\"wechat\",\"order_id\":\"91\"}");
        // Before the server holds a merchant key, payOrder stops with this toast and nothing is
        // handed to WeChat.
        waitFor(() -> "商户秘钥获取失败".equals(ShadowToast.getTextOfLatestToast()));

        // With a key on the server, a newly opened screen fetches it into MMKV under wxsc; the
        // wait shows this has happened, so the next pay call can sign.
        server.data().getAsJsonObject("wechat_secret").addProperty("wechat_sc", "merchant-key");
        Activity again = openFrom(host -> BaseWebViewActivity.start(host, ORDER));
        waitFor(() -> "merchant-key".equals(MMKVUtil.getInstance().getString(MMKVUtil.wxsc)));
        call(again, "payOrder", "{\"paytype\":\"wechat\",\"order_id\":\"91\"}");
        Intent[] toWeChat = new Intent[1];
        // Intents are drained from the application's queue until one carries the pay-request sign
        // extra; any others started along the way are skipped.
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(app()).getNextStartedActivity()) != null) {
                if (i.hasExtra("_wxapi_payreq_sign")) {
                    toWeChat[0] = i;
                }
            }
            return toWeChat[0] != null;
        });
        android.os.Bundle req = toWeChat[0].getExtras();
        assertEquals("wx-stand-in", req.getString("_wxapi_payreq_appid"));
        assertEquals("wx-prepay-91", req.getString("_wxapi_payreq_prepayid"));
        // Rebuilds the signed string: the fields in key order as key=value joined by &, then the
        // merchant key last. noncestr and timestamp are taken from the request because they change
        // on each run, and the upper-case MD5 of the string must equal the sign.
        String signed = "appid=wx-stand-in&noncestr=" + req.getString("_wxapi_payreq_noncestr")
                + "&package=Sign=WXPay&partnerid=1900000001&prepayid=wx-prepay-91&timestamp="
                + req.getString("_wxapi_payreq_timestamp") + "&key=merchant-key";
        assertEquals(MD5.getMessageDigest(signed.getBytes()).toUpperCase(), req.getString("_wxapi_payreq_sign"));
        // handed to WeChat, which does not answer here: the page is not told it was paid
        assertEquals(ORDER, web(again).getLastLoadedUrl());
    }

    @Test
    public void aGuestsOrderRequestFailsAndNothingIsPaid() {
        // No login here, so the order request fails; the app toasts, and the page url is unchanged
        // because no paySuccess call is loaded.
        Activity page = openFrom(host -> BaseWebViewActivity.start(host, ORDER));
        call(page, "payOrder", "{\"paytype\":\"ali\",\"order_id\":\"92\"}");
        waitFor(() -> "申请支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ORDER, web(page).getLastLoadedUrl());
    }

    @Test
    public void bridgeNavigation() {
        Activity page = openFrom(host -> BaseWebViewActivity.start(host, BUY));
        // jumpAccountInforPage opens the user centre as a native screen.
        call(page, "jumpAccountInforPage", "");
        assertEquals(UserCenterActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // openBrowser hands the link to the system as an ACTION_VIEW intent with the link as its
        // data.
        call(page, "openBrowser", "{\"link\":\"https://www.example.org/a\"}");
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/a", browser.getDataString());

        // a guest is sent to log in (one-click login is unavailable: the login screen)
        call(page, "gotoLogin", "");
        // peek leaves the intent in the queue; the login screen is started from the application,
        // so it is looked for in the application's shadow.
        waitFor(() -> {
            Intent i = shadowOf(app()).peekNextStartedActivity();
            return i != null && LoginMainActivity.class.getName().equals(i.getComponent().getClassName());
        });

        // Each close call gets a fresh page, because the one before has finished; authSuccess
        // takes no argument, the others take a string.
        for (String close : new String[]{"back", "gotoPersonalCenterPage", "authSuccess"}) {
            Activity p = openFrom(host -> BaseWebViewActivity.start(host, BUY));
            if (close.equals("authSuccess")) {
                call(p, close);
            } else {
                call(p, close, "");
            }
            assertTrue(close, p.isFinishing());
        }
    }

    @Test
    public void bridgeData() throws Exception {
        ProductPreviewResp preview = new ProductPreviewResp();
        // Started with a ProductPreviewResp, param returns it as JSON, while a plain start returns
        // {}.
        Activity withData = openFrom(host -> BaseWebViewActivity.start(host, BUY, preview));
        assertTrue(((String) call(withData, "param")).startsWith("{"));
        Activity plain = openFrom(host -> BaseWebViewActivity.start(host, BUY));
        assertEquals("{}", call(plain, "param"));

        // clickDone: from the chat form (is_from 2) the page just closes; else a plain user goes
        // to the matchmaking application
        Activity fromChat = openFrom(host -> BaseWebViewActivity.start(host, BUY, 2));
        call(fromChat, "clickDone", "{}");
        assertTrue(fromChat.isFinishing());
        // plain was opened without is_from, so clickDone starts the matchmaking application
        // instead of closing the page.
        call(plain, "clickDone", "{}");
        assertEquals(ChatApplyActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());

        // refreshUserTag reloads the user a second later
        login("10001");
        // The reload is delayed by a second, and waitFor covers that delay until the user-info
        // request shows up.
        call(plain, "refreshUserTag", "");
        waitFor(() -> server.requests().stream().anyMatch(r -> r.startsWith("GET /v2/user/info")));

        // addCalendar asks first, then writes the event with the calendar permissions
        shadowOf(app()).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        // With the permissions already granted, the event is written right after the confirm, with
        // no permission request in between.
        call(plain, "addCalendar", "{\"title\":\"论坛\",\"location\":\"A馆\",\"start_at\":\"2026-05-01 09:00:00\",\"end_at\":\"2026-05-01 10:00:00\"}");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm popup is found among the latest dialog's views; confirming it writes the
        // event, and the success toast follows.
        com.lxj.xpopup.impl.ConfirmPopupView confirm = find(dialog.getWindow().getDecorView(), com.lxj.xpopup.impl.ConfirmPopupView.class);
        confirm.tv_confirm.performClick();
        settle(50);
        assertEquals("加入日程成功", ShadowToast.getTextOfLatestToast());

        // A base64 image data url is saved and toasts success, while text that is not one toasts
        // failure.
        call(plain, "saveImageToAlbum", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        call(plain, "saveImageToAlbum", "not an image");
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void siblingScreensOpenTheirPagesWithTheBridge() {
        String jwt = login("10001");
        // real-name pages from the user centre
        Activity comm = openFrom(host -> CommWebViewActivity.start(host, "https://h5.ticket.example/app.html#/addRealName"));
        // Each of these screens loads the url it was given, registers the same bridge, and drops
        // the token once another host starts loading.
        assertEquals("https://h5.ticket.example/app.html#/addRealName", web(comm).getLastLoadedUrl());
        assertTrue(((String) call(comm, "getJson")).contains(jwt));
        call(comm, "updateTitle", "实名认证");
        assertEquals("实名认证", title(comm));
        // the page's file input (ID photos): the system picker, its pick handed back to the page
        android.net.Uri[][] picked = new android.net.Uri[1][];
        // The chrome client's file chooser is called the way the WebView calls it for the
        // ImagePicker params; the callback keeps the URIs the screen hands back.
        web(comm).getWebChromeClient().onShowFileChooser((android.webkit.WebView) x5(comm).getView(),
                uris -> picked[0] = uris, new ImagePicker());
        // The screen starts the chooser for a result with ACTION_GET_CONTENT; receiveResult plays
        // back a picked content URI, which must reach the callback unchanged.
        Intent chooser = shadowOf(comm).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(comm).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/1")));
        assertEquals("content://media/1", picked[0][0].toString());
        pageStarted(comm, "https://other.example/x");
        assertFalse(((String) call(comm, "getJson")).contains(jwt));

        // exhibitor item preview and audit preview
        VerifyResp item = new VerifyResp();
        // VerifyResp gets an id, an exhibitor and a status; both preview screens load the given
        // url and keep the bridge.
        item.id = 5;
        item.exhibitor_id = 3;
        item.status = 4;
        String url = "https://h5.ticket-app.example/app.html#/productDetail?id=5&preview=2";
        Activity preview = openFrom(host -> ExtribitorWebViewActivity.start(host, url, item, 0, 1));
        assertEquals(url, web(preview).getLastLoadedUrl());
        assertTrue(((String) call(preview, "getJson")).contains(jwt));
        pageStarted(preview, "https://other.example/x");
        assertFalse(((String) call(preview, "getJson")).contains(jwt));
        Activity audit = openFrom(host -> ExtribitorCheckWebViewActivity.start(host, url, item, 0, 1));
        assertEquals(url, web(audit).getLastLoadedUrl());
        pageStarted(audit, "https://other.example/x");
        assertFalse(((String) call(audit, "getJson")).contains(jwt));
        // back from the audit page closes the screen.
        call(audit, "back", "");
        assertTrue(audit.isFinishing());

        // the rich-text editor: content handed to the page, the edited html handed back
        Activity editor = openFrom(host -> HtmlEditActivity.start(host, "<p>旧</p>"));
        // The editor sets its own bar title, not one taken from the page.
        assertEquals("编辑资料", title(editor));
        ShadowWebView web = web(editor);
        pageFinished(editor, "https://h5.expo.example//app.html#/editor");
        assertEquals("javascript:setContents(\"\\u003cp\\u003e旧\\u003c/p\\u003e\")", web.getLastEvaluatedJavascript());
        assertTrue(((String) call(editor, "getJson")).contains(jwt));
        // Events is registered only around htmlSubmit, so it sees that event alone, and finally
        // unregisters it even when the call fails.
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            call(editor, "htmlSubmit", "<p>新</p>");
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // The event carries type 92022 and the edited HTML, and the editor closes once it has
        // posted it.
        assertEquals(92022, events.got.type);
        assertEquals("<p>新</p>", events.got.value);
        assertTrue(editor.isFinishing());
    }

    /** A page's <input type=file accept=image/*>, as the WebView describes it. */
    static class ImagePicker extends android.webkit.WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"image/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            // The intent a screen may start for this input: one openable image through
            // ACTION_GET_CONTENT.
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        }
    }

    /** Collects the app's events. */
    public static class Events {
        /**
         * Holds only the last event received; EventBus delivers to on, which is public as
         * subscriber methods must be.
         */
        BaseEventWrapper got;

        @Subscribe
        public void on(BaseEventWrapper e) {
            got = e;
        }
    }

    // ------------------------------------------------------------------ helpers

    private interface Opener {
        /**
         * Receives the host activity and calls a screen's static start with it.
         */
        void open(Activity host);
    }

    /** A device with WeChat on it (the test's own call): the package the WeChat SDK checks for. */
    private static void installWeChat() throws Exception {
        // Installs a package named com.tencent.mm in the package manager's shadow, signed with the
        // value the SDK checks against (read from its private WX_APP_SIGNATURE field) and with the
        // metadata the SDK reads for its version and pay entry class. Without it payOrder stops at
        // the not-installed toast.
        java.lang.reflect.Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((String) cert.get(null))};
        wx.applicationInfo = new android.content.pm.ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        wx.applicationInfo.metaData = new android.os.Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(app().getPackageManager()).installPackage(wx);
    }

    /** Opens a screen the way the app does, from a running activity. */
    private static Activity openFrom(Opener opener) {
        // A bare Activity is the host, so the screen's start method queues its intent there; that
        // intent is then built into the screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        opener.open(host);
        return open(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Builds the class named in the intent, passing the intent, runs setup, and idles the main
     * looper so posted work such as the first load runs; an unknown class fails the test.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The X5 view found in the layout under web_view.
     */
    private static com.tencent.smtt.sdk.WebView x5(Activity a) {
        return a.findViewById(R.id.web_view);
    }

    /** The Android WebView the X5 view runs on here (no X5 core). */
    private static ShadowWebView web(Activity a) {
        // Under test the X5 view wraps an Android WebView, reached through getView and then
        // shadowed.
        return shadowOf((android.webkit.WebView) x5(a).getView());
    }

    /** The page has loaded, as the WebView reports it to the screen's client. */
    private static void pageFinished(Activity a, String url) {
        web(a).getWebViewClient().onPageFinished((android.webkit.WebView) x5(a).getView(), url);
        // Idling runs whatever the client posted in response to the report.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Another page starts loading in the view (a followed link), as the WebView reports it. */
    private static void pageStarted(Activity a, String url) {
        web(a).getWebViewClient().onPageStarted((android.webkit.WebView) x5(a).getView(), url, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Calls a method of the page's "userInfo" object as the page would (on the web view's bridge
     * thread, not the main one), then runs the main looper.
     */
    private static Object call(Activity a, String name, Object... args) {
        // The assertion makes a missing bridge fail with a clear message instead of a null pointer
        // in the loop.
        Object bridge = web(a).getJavascriptInterface("userInfo");
        assertNotNull("no userInfo bridge", bridge);
        // A method is matched by name, argument count and the JavascriptInterface annotation, as
        // the WebView exposes only annotated methods; same-named methods with other counts are
        // skipped.
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(android.webkit.JavascriptInterface.class)) {
                try {
                    m.setAccessible(true);
                    // Runs on a thread named JavaBridge, so work the method posts to the main
                    // thread waits there; task.get waits for the return value, and idle then runs
                    // what was posted.
                    java.util.concurrent.FutureTask<Object> task = new java.util.concurrent.FutureTask<>(() -> m.invoke(bridge, args));
                    new Thread(task, "JavaBridge").start();
                    Object r = task.get();
                    shadowOf(android.os.Looper.getMainLooper()).idle();
                    return r;
                } catch (Exception e) {
                    // Any failure, including one the bridge method throws, fails the test with the
                    // method's name.
                    throw new AssertionError(name, e);
                }
            }
        }
        // Reached when no annotated method matches both the name and the argument count.
        throw new AssertionError("no bridge method " + name);
    }
}
