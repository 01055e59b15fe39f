/*
 * Tests the exhibitor features of user 10002 under Robolectric against the shared server. Most
 * tests start with tapMeGrid, which logs in, builds MainActivity, opens the Me tab and taps one
 * exhibitor grid entry by its code, returning the Intent the tap started. The test opens that
 * Intent and follows later starts through nextStarted, which reads the application-wide queue.
 * Popups are reached through popup, and server effects are checked against the logged requests and
 * the server's tables. clearStatics resets the static fields MyApp.passFreshTime and
 * UserFragment.accountId after every test.
 */
package com.bratalin.dymicticket.pass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.UserGridAdapter;
import com.bratalin.dymicticket.busi.home.pass.ExhibitorPassActivity;
import com.bratalin.dymicticket.busi.home.pass.ExhibitorPassDetailActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.busi.user.UserFragment;
import com.bratalin.dymicticket.busi.user.childaccount.ChildAccountManagerActivity;
import com.bratalin.dymicticket.busi.user.childaccount.ChildAccountPermissionActivity;
import com.bratalin.dymicticket.busi.user.childaccount.ChildAccountSearchActivity;
import com.bratalin.dymicticket.busi.user.coupon.CouponListActivity;
import com.bratalin.dymicticket.busi.user.coupon.ExhibitorLicenceDetailActivity;
import com.bratalin.dymicticket.busi.user.coupon.UserCouponHistoryActivity;
import com.bratalin.dymicticket.resp.VoucherPassResp;
import com.bratalin.dymicticket.resp.user.ChildAccountResp;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.weight.dialog.MsgInputBoxDialog;
import com.bratalin.dymicticket.weight.dialog.NumberInputDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Exhibitor passes, sub-accounts, coupons: reached from the Me tab's exhibitor grid as exhibitor 10002. */
public class PassCouponTest extends AppTestBase {

    /**
     * Both fields are static and outlive a test. Resetting them keeps a refresh time from one test
     * from blocking a refresh in the next, and keeps an account id set in one test from being seen
     * by the next.
     */
    @After
    public void clearStatics() {
        MyApp.passFreshTime = 0;
        UserFragment.accountId = "";
    }

    @Test
    public void passesHoldersAndTags() {
        // Grid code 8 leads to the pass list. Its single pass row shows its unreceived count, and
        // btn_detail starts the detail screen for that pass.
        ExhibitorPassActivity passes = open(ExhibitorPassActivity.class, tapMeGrid("10002", 8));
        RecyclerView list = passes.findViewById(R.id.ry_list);
        waitFor(() -> count(list) == 1);
        View pass = row(list, 0);
        assertEquals("展商证", text(pass, R.id.tv_title));
        assertEquals("未领取 3", text(pass, R.id.tv_unreceive));
        pass.findViewById(R.id.btn_detail).performClick();

        ExhibitorPassDetailActivity detail = open(ExhibitorPassDetailActivity.class, nextStarted());
        RecyclerView holders = detail.findViewById(R.id.ry_list);
        waitFor(() -> count(holders) == 1);
        assertEquals("赵六", text(row(holders, 0), R.id.tv_name));
        assertEquals("身份标签：布展", text(row(holders, 0), R.id.tv_tag));
        // a holder's tag: the edit icon opens the tag choice, a tag is sent and the list reloads
        row(holders, 0).findViewById(R.id.iv_edit).performClick();
        settle(50);
        // Choosing a tag sends a PUT with its card_tag_id, 2 for the one picked here, and the list
        // reloads showing the new tag.
        clickText(popup(), "销售");
        waitFor(() -> count(holders) == 1 && "身份标签：销售".equals(text(row(holders, 0), R.id.tv_tag)));
        assertTrue(sent("PUT /v3/ticket/P0001/card_tag {\"card_tag_id\":2}"));
        // filtering by tag ("全部" first): the only holder now is a salesperson
        detail.findViewById(R.id.ly_change).performClick();
        settle(50);
        clickText(popup(), "布展");
        // The filter request carries the pass's goods_ticket_id and the chosen card_tag_id, 1
        // here. The only holder was retagged above, so the filtered list is empty.
        waitFor(() -> sent("GET /v3/voucher/exhibitor/pass/users?page=1&limit=15&goods_ticket_id=2&card_tag_id=1"));
        settle(100);
        assertEquals(0, count(holders));
        // The filter label is read through the window's decor view, not through the content view.
        assertEquals("筛选身份：布展", text(detail.getWindow().getDecorView(), R.id.tv_change));
    }

    @Test
    public void manualRefreshAtMostEvery180Seconds() {
        // The pass extra is built with Gson from the server's first passes row, since the screen
        // takes a VoucherPassResp under data.
        VoucherPassResp pass = new Gson().fromJson(server.table("passes").get(0), VoucherPassResp.class);
        login("10002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExhibitorPassDetailActivity.class).putExtra("data", pass);
        ExhibitorPassDetailActivity detail = Robolectric.buildActivity(ExhibitorPassDetailActivity.class, intent).setup().get();
        settle(200);
        TextView refresh = detail.findViewById(R.id.tv_menu);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals("刷新", refresh.getText().toString());

        // The initial load made one holder request, so a refresh brings the count to 2 and stamps
        // passFreshTime with the current time in seconds.
        refresh.performClick();
        settle(200);
        assertEquals(2, holderRequests());
        long now = System.currentTimeMillis() / 1000;
        assertTrue(now - MyApp.passFreshTime <= 1);
        // within 180 s of the last manual refresh (the time is kept app-wide): refused
        MyApp.passFreshTime = now - 180;
        refresh.performClick();
        settle(200);
        assertEquals("每次刷新需间隔3分钟", ShadowToast.getTextOfLatestToast());
        assertEquals(2, holderRequests());
        MyApp.passFreshTime = now - 181;
        refresh.performClick();
        settle(200);
        assertEquals(3, holderRequests());
    }

    @Test
    public void subAccountsListAddEditDelete() {
        Intent toList = tapMeGrid("10002", 7);
        // Tapping grid code 7 also stores the exhibitor account in the static
        // UserFragment.accountId, which the list request then carries as account_id.
        assertEquals("EX1001", UserFragment.accountId);
        ActivityController<ChildAccountManagerActivity> ctl = Robolectric.buildActivity(ChildAccountManagerActivity.class, toList).setup();
        ChildAccountManagerActivity manager = ctl.get();
        RecyclerView accounts = manager.findViewById(R.id.ry_account);
        TextView tips = manager.findViewById(R.id.tv_tips);
        waitFor(() -> count(accounts) == 1 && tips.getText().length() > 0);
        // The tips line states one added out of a maximum of two, the limit the add button
        // enforces below.
        assertEquals("已添加1个子账号，最多可添加2个", tips.getText().toString());
        assertEquals("权限：兑换券管理", text(row(accounts, 0), R.id.tv_permission));
        assertTrue(sent("GET /v2/exhibitor/sub/account?page=1&limit=100&account_id=EX1001"));

        // add: find a user by phone, choose the permissions, save
        manager.findViewById(R.id.btn_new_account).performClick();
        Intent toSearch = nextStarted();
        // The add button passes hasPermissionChat true; with false the chat option is hidden, as
        // permissionChoices shows.
        assertTrue(toSearch.getBooleanExtra("hasPermissionChat", false));
        // The list is paused and stopped as if covered by the next screens, so restart().resume()
        // later runs its reload.
        ctl.pause().stop();
        ChildAccountSearchActivity search = open(ChildAccountSearchActivity.class, toSearch);
        ((EditText) search.findViewById(R.id.et_content)).setText("13800000004");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView found = search.findViewById(R.id.ry_list);
        waitFor(() -> count(found) == 1);
        row(found, 0).performClick();
        ChildAccountPermissionActivity permission = open(ChildAccountPermissionActivity.class, nextStarted());
        ((CheckBox) permission.findViewById(R.id.cb_coupon)).setChecked(true);
        ((CheckBox) permission.findViewById(R.id.cb_chat)).setChecked(true);
        ((EditText) permission.findViewById(R.id.et_username)).setText("新同事");
        permission.findViewById(R.id.btn_new_account).performClick();
        // Saving closes the permission screen and the search screen beneath it, then shows a
        // toast.
        waitFor(() -> permission.isFinishing() && search.isFinishing());
        assertEquals("新增账号成功", ShadowToast.getTextOfLatestToast());

        // back on the list: two of two, no more room
        ctl.restart().resume();
        // The new account is listed second with both chosen permissions. A third add starts
        // nothing and only shows the limit toast.
        waitFor(() -> count(accounts) == 2 && tips.getText().toString().startsWith("已添加2个"));
        assertEquals("新同事", text(row(accounts, 1), R.id.tv_name));
        String perms = text(row(accounts, 1), R.id.tv_permission);
        assertTrue(perms, perms.contains("兑换券管理") && perms.contains("商务洽谈"));
        manager.findViewById(R.id.btn_new_account).performClick();
        assertNull(nextStarted());
        assertEquals("最多可添加2个子账号", ShadowToast.getTextOfLatestToast());

        // edit: the row opens its permissions in edit mode
        row(accounts, 1).performClick();
        // A row tap opens the permission screen in edit mode with editId 2 for the account just
        // added. nextStarted takes this intent out of the queue before the delete step.
        Intent toEdit = nextStarted();
        assertTrue(toEdit.getBooleanExtra("isEdit", false));
        assertEquals(2, toEdit.getIntExtra("editId", 0));

        // delete after a confirmation
        row(accounts, 1).performLongClick();
        settle(50);
        // Confirming sends DELETE for id 2, and the list reloads to its one earlier account.
        clickText(popup(), "确定");
        waitFor(() -> count(accounts) == 1);
        assertTrue(sent("DELETE /v2/exhibitor/sub/account/2"));
    }

    @Test
    public void aFoundAdminHasNoSubAccountAuthorities() {
        login("10002");
        // Without tapMeGrid, the account id is set by hand to the value the grid tap would store.
        UserFragment.accountId = "EX1001";
        ChildAccountSearchActivity search = open(ChildAccountSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChildAccountSearchActivity.class));
        ((EditText) search.findViewById(R.id.et_content)).setText("13800000003");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView found = search.findViewById(R.id.ry_list);
        waitFor(() -> count(found) == 1);
        row(found, 0).performClick();
        ChildAccountPermissionActivity permission = open(ChildAccountPermissionActivity.class, nextStarted());
        // The account found for this number gets a permission screen with the coupon and file-edit
        // boxes unchecked.
        assertFalse(((CheckBox) permission.findViewById(R.id.cb_coupon)).isChecked());
        assertFalse(((CheckBox) permission.findViewById(R.id.cb_file_edit)).isChecked());
        // searching again with no keyword leaves no row of the earlier result
        ((EditText) search.findViewById(R.id.et_content)).setText("");
        search.findViewById(R.id.tv_search).performClick();
        // After the empty search, the list's first child is tapped and must start nothing, so it
        // is not a row from the earlier result.
        found.getChildAt(0).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void permissionChoices() {
        login("10002");
        UserFragment.accountId = "EX1001";
        // as the list opens a row: authority ids joined by "、", edit mode, chat switched off
        ChildAccountResp.User user = new ChildAccountResp.User();
        user.user_id = "10001";
        user.nickname = "张三";
        user.phone = "13800000001";
        user.name = "张三";
        // Ids 1 and 3 check the coupon and file-edit boxes, as asserted below. hasPermissionChat
        // false leaves chat unchecked and hides ll_chat.
        user.authority_ids = "1、3";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildAccountPermissionActivity.class)
                .putExtra("user", user).putExtra("isEdit", true).putExtra("editId", 1).putExtra("hasPermissionChat", false);
        ChildAccountPermissionActivity screen = Robolectric.buildActivity(ChildAccountPermissionActivity.class, intent).setup().get();
        CheckBox coupon = screen.findViewById(R.id.cb_coupon);
        CheckBox chat = screen.findViewById(R.id.cb_chat);
        CheckBox fileEdit = screen.findViewById(R.id.cb_file_edit);
        EditText name = screen.findViewById(R.id.et_username);
        View save = screen.findViewById(R.id.btn_new_account);
        assertTrue(coupon.isChecked() && fileEdit.isChecked());
        assertFalse(chat.isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_chat).getVisibility());
        assertEquals("张三", name.getText().toString());

        // Validation runs before any request: no permission gives the first toast, then a missing
        // name gives the second. The settle and the check after it prove no PUT was sent.
        coupon.setChecked(false);
        fileEdit.setChecked(false);
        save.performClick();
        assertEquals("请设置权限", ShadowToast.getTextOfLatestToast());
        fileEdit.setChecked(true);
        name.setText("");
        save.performClick();
        assertEquals("请输入真实姓名！", ShadowToast.getTextOfLatestToast());
        settle(100);
        assertFalse(server.requests().stream().anyMatch(r -> r.startsWith("PUT /v2/exhibitor/sub/account")));

        // With a name, the save goes through and closes the screen. Coupon was unchecked, so of
        // ids 1 and 3 only the file-edit authority is stored, and sub_accounts row 0 holds the new
        // name.
        name.setText("张三丰");
        save.performClick();
        waitFor(screen::isFinishing);
        JsonObject rec = server.table("sub_accounts").get(0).getAsJsonObject();
        assertEquals("张三丰", rec.get("name").getAsString());
        assertEquals("展商资料编辑", rec.getAsJsonArray("authorities").get(0).getAsJsonObject().get("authority_name").getAsString());
        assertEquals(1, rec.getAsJsonArray("authorities").size());
    }

    @Test
    public void receiveCouponsShareAndHistory() {
        // Grid code 9 opens the coupon list, whose one coupon can still give out 8.
        CouponListActivity coupons = open(CouponListActivity.class, tapMeGrid("10002", 9));
        RecyclerView list = coupons.findViewById(R.id.ry_coupon);
        waitFor(() -> count(list) == 1);
        assertEquals("可发：8张", text(row(list, 0), R.id.tv_count));

        // receive 2 with a remark
        row(list, 0).findViewById(R.id.tv_recharge).performClick();
        settle(50);
        NumberInputDialog keypad = find(popup(), NumberInputDialog.class);
        // Key 2 then confirm opens the remark dialog, whose title repeats the chosen count.
        keypad.findViewById(R.id.tv_num_2).performClick();
        keypad.findViewById(R.id.tv_num_confirm).performClick();
        settle(50);
        MsgInputBoxDialog remark = find(popup(), MsgInputBoxDialog.class);
        assertEquals("确认领取2张兑换券", text(remark, R.id.tv_title));
        ((EditText) remark.findViewById(R.id.et_content)).setText("给客户");
        remark.findViewById(R.id.tv_confirm).performClick();
        // Receiving 2 lowers the count from 8 to 6, and the PUT body carries both count and
        // remark.
        waitFor(() -> "可发：6张".equals(text(row(list, 0), R.id.tv_count)));
        assertTrue(sent("PUT /v2/voucher/received/1 {\"count\":2,\"remark\":\"给客户\"}"));

        // the codes: share by e-mail, copy
        View done = popup();
        // The popup after receiving lists each code as a numbered n/2 line holding a link under
        // the server's base URL.
        String codes = text(done, R.id.et_content);
        assertTrue(codes, codes.startsWith("展商赠票 1/2：" + server.baseUrl() + "t/T") && codes.contains("展商赠票 2/2："));
        // E-mail sharing starts ACTION_SENDTO with the links in its text. tv_confirm copies all
        // lines after a fixed prefix.
        done.findViewById(R.id.ll_email_share).performClick();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(server.baseUrl() + "t/T"));
        done.findViewById(R.id.tv_confirm).performClick();
        assertTrue(clipboard().startsWith("分享给你China Joy的兑换券,点击链接进行激活：展商赠票 1/2："));

        // the coupon's codes: unbound (seed 1 + 2 new) and bound; copy one
        row(list, 0).performClick();
        ExhibitorLicenceDetailActivity licence = open(ExhibitorLicenceDetailActivity.class, nextStarted());
        View decor = licence.getWindow().getDecorView();
        // The tab labels carry spaces around them, so findText needs them verbatim. Unbound is 3,
        // the seeded code plus the two just received, and bound is 1.
        waitFor(() -> findText(decor, "  未绑定(3)  ") != null && findText(decor, "  已绑定(1)  ") != null);
        // findList picks the shown page with three rows, the unbound one. Copying its first row
        // puts the prefix directly before the link, with no separator.
        RecyclerView unbound = findList(decor, 3);
        row(unbound, 0).findViewById(R.id.iv_copy_licence).performClick();
        assertEquals("分享给你China Joy的兑换券,点击链接进行激活" + server.baseUrl() + "t/T0002", clipboard());

        // receive history: the new log with its two codes, copied together
        decor.findViewById(R.id.tv_menu).performClick();
        UserCouponHistoryActivity history = open(UserCouponHistoryActivity.class, nextStarted());
        RecyclerView logs = history.findViewById(R.id.ry_list);
        // The new log is the second row. Its detail popup lists its two codes, and tv_copy joins
        // them with newlines, giving two lines.
        waitFor(() -> count(logs) == 2);
        assertEquals("领取2", text(row(logs, 1), R.id.tv_has_receive));
        assertEquals("备注信息给客户", text(row(logs, 1), R.id.tv_remark));
        row(logs, 1).findViewById(R.id.tv_detail).performClick();
        settle(50);
        View detail = popup();
        RecyclerView detailRows = detail.findViewById(R.id.ry_detail_list);
        waitFor(() -> count(detailRows) == 2);
        detail.findViewById(R.id.tv_copy).performClick();
        waitFor(() -> clipboard().startsWith("展商赠票 1/2：" + server.baseUrl() + "t/T"));
        assertEquals(2, clipboard().split("\n").length);
    }

    @Test
    public void couponCountLimitsAndRefusals() {
        login("10002");
        // The type 1 extra opens the list directly, with 8 left on the coupon.
        CouponListActivity coupons = open(CouponListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponListActivity.class).putExtra("type", 1));
        RecyclerView list = coupons.findViewById(R.id.ry_coupon);
        waitFor(() -> count(list) == 1);
        row(list, 0).findViewById(R.id.tv_recharge).performClick();
        settle(50);
        NumberInputDialog keypad = find(popup(), NumberInputDialog.class);
        // twenty digits are over 100 too; deleted again
        for (int i = 0; i < 20; i++) {
            keys(keypad, R.id.tv_num_9);
        }
        // Twenty nines form a number beyond Long.MAX_VALUE, which holds nineteen digits, yet
        // confirm still gives only the over-100 toast; twenty deletes then clear the input.
        keys(keypad, R.id.tv_num_confirm);
        assertEquals("领取不可以超过100张兑换券！", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 20; i++) {
            keys(keypad, R.id.tv_num_del);
        }
        // Resetting drops the previous toast, so the next assertion can pass only on a new one.
        ShadowToast.reset();
        // at most 100 a time, and no more than are left (8)
        keys(keypad, R.id.tv_num_1, R.id.tv_num_0, R.id.tv_num_1, R.id.tv_num_confirm);
        assertEquals("领取不可以超过100张兑换券！", ShadowToast.getTextOfLatestToast());
        keys(keypad, R.id.tv_num_del, R.id.tv_num_del, R.id.tv_num_del, R.id.tv_num_9, R.id.tv_num_confirm);
        settle(50);
        assertNull(find(popup(), MsgInputBoxDialog.class));
        keys(keypad, R.id.tv_num_del, R.id.tv_num_8, R.id.tv_num_confirm);
        settle(50);
        MsgInputBoxDialog remark = find(popup(), MsgInputBoxDialog.class);
        // a remark is required
        remark.findViewById(R.id.tv_confirm).performClick();
        // An empty remark is refused with a toast.
        assertEquals("输入不可为空!", ShadowToast.getTextOfLatestToast());
        // a refused receive leaves the count
        server.data().add("failures", JsonParser.parseString(
                "{\"PUT v2/voucher/received/1\": {\"code\": 10006, \"message\": \"可领取数量不足|Not enough tickets left\"}}"));
        ((EditText) remark.findViewById(R.id.et_content)).setText("展台");
        // The failure entry, keyed without the leading slash, makes the server refuse the receive.
        // After settling, both the row and the server's surplus_count still read 8.
        remark.findViewById(R.id.tv_confirm).performClick();
        settle(300);
        assertEquals("可发：8张", text(row(list, 0), R.id.tv_count));
        assertEquals(8, server.table("vouchers").get(0).getAsJsonObject().get("surplus_count").getAsInt());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in, opens the Me tab and taps the exhibitor grid's entry; returns what it started. */
    private static Intent tapMeGrid(String userId, int code) {
        login(userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tab_user shows the Me tab. Its UserFragment is searched among all fragments, and the
        // last match is kept.
        main.findViewById(R.id.tab_user).performClick();
        settle(50);
        UserFragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            me = f instanceof UserFragment ? (UserFragment) f : me;
        }
        RecyclerView grid = me.requireView().findViewById(R.id.ry_exhibition);
        // The grid fills later, so the wait ends once its data contains code.
        waitFor(() -> ((UserGridAdapter) grid.getAdapter()).getData().contains(code));
        settle(100);
        // Starts already queued by the home screen are drained so that the intent returned is the
        // tap's own.
        while (nextStarted() != null) {
            // what the start screen opened
        }
        // The entry's position is its index in the grid data, and the view holder laid out there
        // is clicked.
        int pos = ((UserGridAdapter) grid.getAdapter()).getData().indexOf(code);
        grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
        Intent started = nextStarted();
        // A tap that starts nothing fails here.
        assertNotNull(started);
        return started;
    }

    private static Intent nextStarted() {
        // Starts from every activity reach this application queue, so one helper serves all
        // screens; each call removes the intent it returns.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static boolean sent(String request) {
        // Exact match, so the request line and any body must match character for character;
        // holderRequests instead matches by prefix, whatever the query.
        return server.requests().contains(request);
    }

    private static long holderRequests() {
        return server.requests().stream().filter(r -> r.startsWith("GET /v3/voucher/exhibitor/pass/users")).count();
    }

    /** Rows of a BaseQuickAdapter list (its empty view is not a row). */
    private static int count(RecyclerView rv) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Gives an empty string when nothing was copied; String.valueOf turns missing clip text
        // into the text null.
        return cm.hasPrimaryClip() ? String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()) : "";
    }

    private static void keys(View keypad, int... ids) {
        // Keys are clicked in the order given, so tv_num_1, tv_num_0, tv_num_1 types 101.
        for (int id : ids) {
            keypad.findViewById(id).performClick();
        }
    }

    /** The shown list holding n rows (a pager's page). */
    private static RecyclerView findList(View v, int n) {
        // The search is depth-first. A list qualifies only if shown, so another page with the same
        // row count is skipped. Rows are compared by adapter item count, which unlike count also
        // includes an empty view row.
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() == n) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) v).getChildAt(i), n);
            if (found != null) {
                return found;
            }
        }
        // Returns null when no shown list with n rows exists anywhere below v.
        return null;
    }
}
