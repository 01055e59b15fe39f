/*
 * Checks the Me tab for a guest and for users of different roles: the codes each grid holds, the
 * screen or web page each code and row starts, the ticket total, and how scanned text is routed.
 * Users come from the server's users table by id, and changing a row there and then calling openMe
 * rebuilds the tab from the new data. Taps go through tap and tapGrid, which return the next
 * intent started on main. scan feeds a chosen text through ScanKitActivity, hands its result back
 * to main, and returns the url of the page opened, or null.
 */
package com.bratalin.dymicticket.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.epidemic.EpidemicActvity;
import com.bratalin.dymicticket.busi.home.pass.ExhibitorPassActivity;
import com.bratalin.dymicticket.busi.login.ForgetPwdActivity;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.busi.media.AuditIndexActivity;
import com.bratalin.dymicticket.busi.user.AboatActivity;
import com.bratalin.dymicticket.busi.user.CollectionFolderActivity;
import com.bratalin.dymicticket.busi.user.SettingActivity;
import com.bratalin.dymicticket.busi.user.coupon.CouponListActivity;
import com.bratalin.dymicticket.busi.user.exhibitioncheck.ExhibitionCheckFunctionEnterActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorAdminFileManagerActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorManagerActivity;
import com.bratalin.dymicticket.busi.user.user.UserCenterActivity;
import com.huawei.hms.hmsscankit.ScanKitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The Me tab, its grids by role, and the scan button. */
public class UserTest extends UserTestBase {

    @Test
    public void meTabForGuestAndForUser() {
        // No login first, so the tab shows the guest state; openMe has already drained the login
        // screen that the tab starts for a guest.
        openMe();
        // a guest: no name, no entry code, no tags; only the user grid, and it asks for a login
        assertEquals("请登陆", text(R.id.tv_username));
        assertEquals(View.GONE, me.requireView().findViewById(R.id.ly_entry_code).getVisibility());
        assertEquals(View.GONE, me.requireView().findViewById(R.id.ly_exhibitor).getVisibility());
        assertEquals(View.GONE, me.requireView().findViewById(R.id.ly_manager).getVisibility());
        assertEquals(AboatActivity.class.getName(), target(tapGrid(R.id.ry_center, 18)));
        // A guest's code 17 starts the login screen instead of the collections, while code 18
        // works without a login.
        assertEquals(LoginMainActivity.class.getName(), target(tapGrid(R.id.ry_center, 17)));

        login("10001");
        openMe();
        assertEquals("张三", text(R.id.tv_username));
        // 10001 has one ticket in the seed data, read from the total request that openMe waits
        // for; ticketTotalCountsTheUsersTickets adds a second one.
        assertEquals("1", text(R.id.tv_my_tickets));
        assertTrue(findText(me.requireView(), "专业观众") != null);
        assertEquals(View.VISIBLE, me.requireView().findViewById(R.id.ly_entry_code).getVisibility());
        // the server's switches: no work permit (show_work_card false), online service on
        assertEquals(Arrays.asList(11, 13, 14, 15, 16, 17, 20, 21, 18), codes(grid(R.id.ry_center)));
        // The list above is compared in grid order, so a change in the order fails that check as
        // well as a missing code.
        assertEquals(View.GONE, me.requireView().findViewById(R.id.ly_exhibitor).getVisibility());
        assertEquals(View.GONE, me.requireView().findViewById(R.id.ly_manager).getVisibility());

        // each user code opens what it names
        assertTrue(h5(tapGrid(R.id.ry_center, 11)).endsWith("app.html#/realName"));
        // Each h5 call checks that the tap started the web screen and returns its url; tapGrid has
        // already failed if the code is missing from the grid.
        assertTrue(h5(tapGrid(R.id.ry_center, 13)).endsWith("app.html#/applicationList"));
        assertTrue(h5(tapGrid(R.id.ry_center, 14)).endsWith("app.html#/checkData"));
        assertTrue(h5(tapGrid(R.id.ry_center, 15)).endsWith("app.html#/faq"));
        assertTrue(h5(tapGrid(R.id.ry_center, 16)).contains("udesk"));
        assertEquals(CollectionFolderActivity.class.getName(), target(tapGrid(R.id.ry_center, 17)));
        assertTrue(h5(tapGrid(R.id.ry_center, 20)).endsWith("app.html#/address"));
        assertTrue(h5(tapGrid(R.id.ry_center, 21)).endsWith("app.html#/invoice?type=1"));
        // the rows
        assertTrue(h5(tap(R.id.ll_my_ticket)).endsWith("app.html#/ticketHolder"));
        // The rows and the entry button open web pages, while the header and the title menu open
        // native screens.
        assertTrue(h5(tap(R.id.ll_buy_ticket)).endsWith("app.html#/buyHome"));
        assertTrue(h5(tap(R.id.ll_physical_ticket)).endsWith("app.html#/commemorativeTicketList"));
        assertTrue(h5(tap(R.id.btn_entry)).endsWith("app.html#/entranceCode"));
        assertEquals(UserCenterActivity.class.getName(), target(tap(R.id.ly_header)));
        assertEquals(SettingActivity.class.getName(), target(tap(R.id.title_menu)));
    }

    @Test
    public void ticketTotalCountsTheUsersTickets() {
        // A deep copy of the first ticket with a new id and ticket_id still belongs to the same
        // user, so the total goes from 1 to 2.
        com.google.gson.JsonObject another = server.table("tickets").get(0).getAsJsonObject().deepCopy();
        another.addProperty("id", 2);
        another.addProperty("ticket_id", "T0009");
        server.table("tickets").add(another);
        login("10001");
        openMe();
        assertEquals("2", text(R.id.tv_my_tickets));
    }

    @Test
    public void gridsFollowRoleAndAuthority() {
        // an exhibitor account: the exhibitor grid, no manager grid
        login("10002");
        // 10002 is the exhibitor account; its grid shows 2, 7, 9, 8, 10 in that order.
        openMe();
        assertEquals(Arrays.asList(2, 7, 9, 8, 10), codes(grid(R.id.ry_exhibition)));
        assertEquals(View.VISIBLE, me.requireView().findViewById(R.id.ly_exhibitor).getVisibility());
        assertEquals(View.GONE, me.requireView().findViewById(R.id.ly_manager).getVisibility());
        assertEquals(ExhibitorManagerActivity.class.getName(), target(tapGrid(R.id.ry_exhibition, 2)));
        // Only the class name's suffix is compared, since that activity is not imported here.
        assertTrue(target(tapGrid(R.id.ry_exhibition, 7)).endsWith(".childaccount.ChildAccountManagerActivity"));
        Intent coupons = tapGrid(R.id.ry_exhibition, 9);
        assertEquals(CouponListActivity.class.getName(), target(coupons));
        assertEquals(ExhibitorPassActivity.class.getName(), target(tapGrid(R.id.ry_exhibition, 8)));
        assertEquals(ForgetPwdActivity.class.getName(), target(tapGrid(R.id.ry_exhibition, 10)));
        // Opening the tab as an exhibitor stores the exhibitor's account id in the static
        // UserFragment.accountId, which clearStatics resets after each test.
        assertEquals("EX1001", com.bratalin.dymicticket.busi.user.UserFragment.accountId);

        // a group-ticket exhibitor also gets the group tickets
        server.table("users").get(1).getAsJsonObject().addProperty("is_group_ticket", 1);
        // The second users row is 10002; with is_group_ticket set to 1 the reopened tab puts 22
        // just before 10.
        openMe();
        assertEquals(Arrays.asList(2, 7, 9, 8, 22, 10), codes(grid(R.id.ry_exhibition)));
        assertTrue(h5(tapGrid(R.id.ry_exhibition, 22)).endsWith("app.html#/visitorsList"));

        // the admin (101..108): audits by authority, admin editing of any exhibitor
        login("10003");
        // Logging in as 10003 replaces the session; its manager grid lists 1 to 4 and the
        // exhibitor block stays hidden.
        openMe();
        assertEquals(Arrays.asList(1, 2, 3, 4), codes(grid(R.id.ry_manager)));
        assertEquals(View.GONE, me.requireView().findViewById(R.id.ly_exhibitor).getVisibility());
        assertEquals(ExhibitionCheckFunctionEnterActivity.class.getName(), target(tapGrid(R.id.ry_manager, 1)));
        assertEquals(ExhibitorAdminFileManagerActivity.class.getName(), target(tapGrid(R.id.ry_manager, 2)));
        assertEquals(AuditIndexActivity.class.getName(), target(tapGrid(R.id.ry_manager, 3)));
        assertEquals(EpidemicActvity.class.getName(), target(tapGrid(R.id.ry_manager, 4)));

        // only 107 (special credentials) and 111 (product check-off): those two
        server.table("users").get(2).getAsJsonObject().addProperty("authority_ids", "107,111");
        // With is_admin 0 only the listed authorities count: 107 brings code 3 and 111 brings code
        // 19, so the grid shrinks to those two.
        server.table("users").get(2).getAsJsonObject().addProperty("is_admin", 0);
        openMe();
        assertEquals(Arrays.asList(3, 19), codes(grid(R.id.ry_manager)));
        // Code 19 starts the scanner instead of a page.
        assertEquals(ScanKitActivity.class.getName(), target(tapGrid(R.id.ry_manager, 19)));
    }

    @Test
    public void scanOpensThePageTheCodeNames() {
        login("10001");
        openMe();
        // Souvenir text with id 5 maps to the commemorative-ticket page with that id; other plain
        // text goes to the replace page as its qr parameter.
        assertEquals("https://apph5.expo.example/app.html#/myCommemorativeTicket?id=5", scan(R.id.fy_scan, "souvenir&id=5"));
        assertEquals("https://apph5.expo.example/app.html#/replace?qr=PWY_77", scan(R.id.fy_scan, "PWY_77"));
        // a derivative code is refused by the plain scan
        assertNull(scan(R.id.fy_scan, "derivative&id=3"));
        // A refused code starts no page, so scan returns null and a toast explains why.
        assertEquals("无法识别的二维码", ShadowToast.getTextOfLatestToast());
        // a media code opens the audit page only for a special-credential admin
        assertNull(scan(R.id.fy_scan, "scene=meidaCardShow&id=9"));

        // the product check-off entry takes derivative codes only
        server.table("users").get(0).getAsJsonObject().addProperty("authority_ids", "111");
        // Authority 111 on user 10001 adds code 19 to the manager grid once the tab is reopened.
        openMe();
        // A lambda serves as the RecyclerViewTap, so scan starts from a grid entry instead of a
        // view id.
        RecyclerViewTap check = () -> tapGrid(R.id.ry_manager, 19);
        assertEquals("https://apph5.expo.example/app.html#/productVerification?id=3", scan(check, "derivative&id=3"));
        assertNull(scan(check, "souvenir&id=5"));
        assertEquals("无法识别的衍生品", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Lets scan start the scanner from a view tap or a grid tap alike; tap returns the intent that
     * was started.
     */
    private interface RecyclerViewTap {
        Intent tap();
    }

    /** Taps the scan entry, lets the scan stand-in read the text and hands its answer back: the page opened, or null. */
    private String scan(int button, String code) {
        // A view id is wrapped in a lambda that calls tap, so both entry kinds share one scan
        // path.
        return scan(() -> tap(button), code);
    }

    /**
     * The static ScanKitActivity.result is set before the activity is built, because setup reads
     * it and finishes with a result. receiveResult then delivers that result code and intent to
     * main as if the scanner had returned. The next started activity, if there is one, must be the
     * web screen.
     */
    private String scan(RecyclerViewTap tap, String code) {
        Intent request = tap.tap();
        assertEquals(ScanKitActivity.class.getName(), target(request));
        ScanKitActivity.result = code;
        Activity scanner = Robolectric.buildActivity(ScanKitActivity.class, request).setup().get();
        shadowOf(main).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        settle(20);
        Intent page = shadowOf(main).getNextStartedActivity();
        if (page == null) {
            return null;
        }
        assertEquals(BaseWebViewActivity.class.getName(), target(page));
        return page.getStringExtra("url");
    }

    /**
     * Clicks a view on the Me tab and returns the next activity started on main, or null when the
     * click started none.
     */
    private Intent tap(int id) {
        me.requireView().findViewById(id).performClick();
        settle(20);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Fails unless the intent targets the web screen, then returns its url extra.
     */
    private static String h5(Intent intent) {
        assertEquals(BaseWebViewActivity.class.getName(), target(intent));
        return intent.getStringExtra("url");
    }
}
