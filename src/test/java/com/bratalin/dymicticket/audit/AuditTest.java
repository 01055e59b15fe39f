/*
 * Drives the admin review screens end to end on Robolectric against the test server. Each test
 * signs in through admin(), seeds extra rows with addCopy, and opens a screen with the intent its
 * caller would send. It then clicks through rows, dialogs and pager pages, and checks both the
 * screen texts and the server's rows and recorded request bodies. Page lists are reached through
 * fragment and page, which ask the pager's adapter for a page and wait for its view. waitText
 * advances the paused looper's clock so delayed posts run, and clearStatics resets the statics
 * that screens and tests set, so no test sees another's values.
 */
package com.bratalin.dymicticket.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.epidemic.EpidemicActvity;
import com.bratalin.dymicticket.busi.epidemic.EpidemicInfoActvity;
import com.bratalin.dymicticket.busi.epidemic.EpidemicSearchActivity;
import com.bratalin.dymicticket.busi.media.AuditIndexActivity;
import com.bratalin.dymicticket.busi.media.AuditSearchActivity;
import com.bratalin.dymicticket.busi.media.AuditTempMediaActivity;
import com.bratalin.dymicticket.busi.media.PreviewImageActivity;
import com.bratalin.dymicticket.busi.user.UserViewModel;
import com.bratalin.dymicticket.busi.user.exhibitioncheck.ExhibitionCheckFunctionEnterActivity;
import com.bratalin.dymicticket.busi.user.exhibitioncheck.ExhibitionFileCheckActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorAdminFileManagerActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorManagerEntranceFunctionActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.change.ChangeExhibitorActivity;
import com.bratalin.dymicticket.util.Constant;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.impl.ConfirmPopupView;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * The admin's audits, signed in as admin 10003 (authority 101..108) with the role flags the
 * Me tab stores: exhibitor items, any exhibitor's data, special credentials, epidemic records.
 * Every screen starts as the Me tab's manager grid (or the screen before) opens it.
 */
public class AuditTest extends AppTestBase {
    /**
     * JUnit runs this before the base class's teardown. These statics live for the whole JVM, so a
     * config id, scan result or admin flag set in one test would otherwise reach the next.
     */
    @After
    public void clearStatics() {
        Constant.audit_config_id = "";
        Constant.current_config = null;
        CaptureActivity.result = null;
        ExhibitorManagerEntranceFunctionActivity.isAdmin = false;
    }

    // ------------------------------------------------------------------ exhibitor items

    @Test
    public void itemsAreApprovedRejectedWithAReasonAndFrozen() {
        // Must come first: it stores the tokens and waits for the role flags the screens read.
        admin();
        // Product 5 copies seed product 3, which is pending, so the pending tab counts 2 instead
        // of 1.
        addCopy("products", 3, 5, "扫地机器人");
        Activity enter = open(new Intent(app(), ExhibitionCheckFunctionEnterActivity.class), ExhibitionCheckFunctionEnterActivity.class);
        // The counts arrive from the server after the screen opens, so the first one is awaited
        // and the others are then already set.
        waitFor(() -> "2".equals(text(enter, R.id.tv_m_count)));
        assertEquals("1", text(enter, R.id.tv_p_count));
        assertTrue(enter.findViewById(R.id.rl_peripheral).isShown());
        enter.findViewById(R.id.rl_product).performClick();
        // started() returns the intent the click launched; type 1 selects the product list on the
        // next screen.
        Intent products = started(enter);
        assertEquals(1, products.getIntExtra("type", 0));
        Activity check = open(products, ExhibitionFileCheckActivity.class);
        assertEquals("产品资料", text(check, R.id.tv_title));
        // textsOf joins the tab headers in brackets, giving counts of pending 2, rejected 0 and
        // approved 3.
        waitText(() -> textsOf(check.findViewById(R.id.mg_search)), "[待审核(2)][未通过(0)][已通过(3)]");
        RecyclerView pending = page(check, R.id.vp_search, 0);
        waitFor(() -> items(pending) == 2);
        // Row 0 is the seed product, not the copy, which would show the copied name.
        assertEquals("家用机器人", text(row(pending, 0), R.id.tv_title));

        // approve one: it moves to "approved" (not yet on sale)
        row(pending, 0).findViewById(R.id.tv_apply).performClick();
        // confirmTips checks the prompt's text and presses its confirm button.
        confirmTips("是否审核通过");
        // In this table status 5 is approved, so the counts move from 2/0/3 to 1/0/4.
        waitFor(() -> status("products", 3) == 5);
        waitText(() -> textsOf(check.findViewById(R.id.mg_search)), "[待审核(1)][未通过(0)][已通过(4)]");
        // After the reload only the copy, id 5, is left, so row 0 below is product 5.
        waitFor(() -> items(pending) == 1);

        // reject the other with the first reason offered
        row(pending, 0).findViewById(R.id.tv_reject).performClick();
        // Confirming without picking a reason sends the first one offered, and its text becomes
        // the row's remark.
        View reasons = dialogView();
        waitFor(() -> items(reasons.findViewById(R.id.ry_list)) == 2);
        reasons.findViewById(R.id.tv_confirm).performClick();
        // Status 2 is rejected here; the pending count drops to 0 and the rejected count rises to
        // 1.
        waitFor(() -> status("products", 5) == 2);
        assertEquals("信息不完整", record("products", 5).get("remark").getAsString());
        waitText(() -> textsOf(check.findViewById(R.id.mg_search)), "[待审核(0)][未通过(1)][已通过(4)]");
        // Page index 1 is the rejected tab; its row shows the reason at the end of its text.
        RecyclerView rejected = page(check, R.id.vp_search, 1);
        waitFor(() -> items(rejected) == 1);
        assertTrue(text(row(rejected, 0), R.id.tv_reason).endsWith("信息不完整"));

        // freeze an approved item, with a reason
        RecyclerView approved = page(check, R.id.vp_search, 2);
        // Four approved items: the three seeded plus product 3 just approved, which sits at row 2
        // with the not-on-sale label.
        waitFor(() -> items(approved) == 4);
        View robot = row(approved, 2);
        assertEquals("未上架", text(robot, R.id.tv_reason));
        robot.findViewById(R.id.tv_freeze).performClick();
        View freeze = dialogView();
        assertEquals("冻结原因", text(freeze, R.id.tv_tips));
        waitFor(() -> items(freeze.findViewById(R.id.ry_list)) == 2);
        freeze.findViewById(R.id.tv_confirm).performClick();
        // Freezing sets status 3 and takes the item out of the approved count, from 4 to 3.
        waitFor(() -> status("products", 3) == 3);
        waitText(() -> textsOf(check.findViewById(R.id.mg_search)), "[待审核(0)][未通过(1)][已通过(3)]");
    }

    /**
     * Checks the batch controls under the pending list: selection rules, an empty reason, and a
     * server refusal.
     */
    @Test
    public void batchNeedsASelectionARejectNeedsAReasonAndAFailureIsShown() {
        admin();
        addCopy("products", 3, 5, "扫地机器人");
        // Opens the list directly with type 1, skipping the entrance screen.
        Activity check = open(new Intent(app(), ExhibitionFileCheckActivity.class).putExtra("type", 1), ExhibitionFileCheckActivity.class);
        RecyclerView pending = page(check, R.id.vp_search, 0);
        waitFor(() -> items(pending) == 2);
        // The batch buttons and the select-all box live in the tab's fragment view, not in the
        // list rows.
        Fragment tab = fragment(check, R.id.vp_search, 0);
        View cbAll = tab.requireView().findViewById(R.id.cb_all);

        // nothing selected: no dialog, a hint
        tab.requireView().findViewById(R.id.tv_permit).performClick();
        assertEquals("请选择审核条目.", toast());
        assertNoDialog();

        // one row ticked is not all; both ticked is; "all" unticks and ticks every row
        row(pending, 0).findViewById(R.id.cb_permit).performClick();
        assertFalse(((android.widget.CheckBox) cbAll).isChecked());
        row(pending, 1).findViewById(R.id.cb_permit).performClick();
        assertTrue(((android.widget.CheckBox) cbAll).isChecked());
        cbAll.performClick();
        assertFalse(((android.widget.CheckBox) row(pending, 0).findViewById(R.id.cb_permit)).isChecked());
        cbAll.performClick();
        assertTrue(((android.widget.CheckBox) row(pending, 1).findViewById(R.id.cb_permit)).isChecked());

        // a batch reject with the reason typed but left empty sends nothing
        tab.requireView().findViewById(R.id.tv_refuse).performClick();
        View reject = dialogView();
        // The prompt counts the selected rows, 2 here.
        assertEquals("共选择2条记录，是否批量拒绝申请", text(reject, R.id.tv_tips));
        waitFor(() -> items(reject.findViewById(R.id.ry_list)) == 2);
        // Choosing the typed reason and leaving it empty must send no request; the 200 ms settle
        // gives any request time to show up in the server's log.
        reject.findViewById(R.id.et_content).performClick();
        reject.findViewById(R.id.tv_confirm).performClick();
        settle(200);
        assertFalse(server.requests().stream().anyMatch(r -> r.startsWith("PUT /v2/exhibitor/verify/")));

        // a batch approval names both; a refused answer is shown and changes nothing
        failure("PUT v2/exhibitor/verify/product", 10006, "操作频繁|Too often");
        tab.requireView().findViewById(R.id.tv_permit).performClick();
        confirmTips("共选择2条记录，是否批量审核通过");
        waitFor(() -> server.requests().stream().anyMatch(r -> r.startsWith("PUT /v2/exhibitor/verify/product")));
        JsonObject body = lastBody("PUT /v2/exhibitor/verify/product");
        // Both selected ids go in one body, and status 5 asks for approval.
        assertEquals("[3,5]", body.get("ids").toString());
        assertEquals(5, body.get("status").getAsInt());
        waitFor(() -> "审核失败：操作频繁".equals(toast()));
        // After the refused answer, product 3 keeps its pending status 1.
        assertEquals(1, status("products", 3));
    }

    // ------------------------------------------------------------------ any exhibitor's data

    @Test
    public void adminPicksAnyExhibitorFromTheAToZListAndManagesItsData() {
        // Exhibitor 5 copies exhibitor 4, and exhibitor 4 is then marked hidden to test the
        // refusal when it is picked.
        admin();
        addCopy("exhibitors", 4, 5, "3M展台");
        record("exhibitors", 4).addProperty("hidden_status", 1);
        Activity manager = open(new Intent(app(), ExhibitorAdminFileManagerActivity.class), ExhibitorAdminFileManagerActivity.class);
        // The manager first shows the admin's current exhibitor; its code text holds the kind and
        // the booth separated by two spaces.
        waitFor(() -> text(manager, R.id.tv_exhibitor_code).equals("BtoB  A1-01"));
        assertEquals("星辰科技", text(manager, R.id.tv_exhibitor_name));
        assertEquals("2", text(manager, R.id.tv_m_count));

        manager.findViewById(R.id.tv_switch).performClick();
        ChangeExhibitorActivity change = open(started(manager), ChangeExhibitorActivity.class);
        RecyclerView list = change.findViewById(R.id.ryData);
        // Five exhibitors: the seeded four plus the copy.
        waitFor(() -> items(list) == 5);
        // by the initial of the pinyin, "#" (not a letter) last
        StringBuilder names = new StringBuilder();
        // Reads the names in row order to check the sort.
        for (int i = 0; i < 5; i++) {
            names.append('[').append(text(row(list, i), R.id.tv_exhibitor_name)).append(']');
        }
        // The copy's name begins with a digit, so it sorts under "#" after every lettered group.
        assertEquals("[绿野食品][星辰科技][云海电子][远航汽车][3M展台]", names.toString());
        // Only the row of the exhibitor shown on the manager screen, row 1 here, carries the check
        // mark.
        assertTrue(row(list, 1).findViewById(R.id.check).isShown());
        assertFalse(row(list, 0).findViewById(R.id.check).isShown());

        // a hidden exhibitor cannot be picked
        row(list, 3).findViewById(R.id.root).performClick();
        assertEquals("展商已隐藏，请去后台先开启", toast());
        assertFalse(change.isFinishing());
        row(list, 2).findViewById(R.id.root).performClick();
        assertTrue(change.isFinishing());
        waitFor(() -> text(manager, R.id.tv_exhibitor_name).equals("云海电子") && text(manager, R.id.tv_exhibitor_code).startsWith("BtoB"));

        // its products, managed as the exhibitor's own screen does, by an admin
        manager.findViewById(R.id.rl_product).performClick();
        Intent products = started(manager);
        // The intent names the exhibitor just picked (id 2). The admin flag checked next is a
        // static, which clearStatics resets.
        assertEquals(2, products.getIntExtra("exhibitorId", 0));
        assertTrue(ExhibitorManagerEntranceFunctionActivity.isAdmin);
        Activity entrance = open(products, ExhibitorManagerEntranceFunctionActivity.class);
        // The entrance screen loads the picked exhibitor's pending count, 1.
        waitFor(() -> textsOf(entrance.findViewById(R.id.mg_check)).contains("待审核(1)"));
    }

    // ------------------------------------------------------------------ special credentials

    @Test
    public void specialCredentialsAreExportedApprovedRejectedAndScanned() throws Exception {
        // Record 2 copies credential 1, so two applications are pending.
        admin();
        addCopy("special_verify", 1, 2, "记者乙");
        Activity index = open(new Intent(app(), AuditIndexActivity.class), AuditIndexActivity.class);
        RecyclerView configs = index.findViewById(R.id.ry_list);
        // Two credential configs; the first counts the two pending applications.
        waitFor(() -> items(configs) == 2);
        assertEquals("媒体证", text(row(configs, 0), R.id.tv_title));
        assertEquals("2", text(row(configs, 0), R.id.tv_count));
        row(configs, 0).findViewById(R.id.baseLayout).performClick();
        Activity audit = open(started(index), AuditTempMediaActivity.class);
        waitText(() -> textsOf(audit.findViewById(R.id.mg_search)), "[待审核(2)][未通过(0)][已通过(0)]");
        RecyclerView pending = page(audit, R.id.vp_audit, 0);
        waitFor(() -> items(pending) == 2);
        Fragment tab = fragment(audit, R.id.vp_audit, 0);

        // export the selected rows as a sheet
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Select-all ticks both rows, so the sheet has a header plus 2 lines, 3 in all.
        tab.requireView().findViewById(R.id.cb_all).performClick();
        tab.requireView().findViewById(R.id.tv_import).performClick();
        waitFor(() -> toast() != null && toast().startsWith("导出成功："));
        // The toast ends with the file's path, read here after the success prefix; the header
        // begins with a byte-order mark and fields are tab-separated.
        List<String> sheet = Files.readAllLines(new File(toast().substring("导出成功：".length())).toPath(), StandardCharsets.UTF_8);
        assertEquals("\uFEFFid\tname\tmedia_name\tcard_type\tmedia", sheet.get(0));
        assertEquals(3, sheet.size());
        assertTrue(sheet.get(1), sheet.get(1).startsWith("1\t记者甲\t媒体证\t"));

        // approve one, reject the other with the first reason
        row(pending, 0).findViewById(R.id.tv_apply).performClick();
        // In this table approval sets status 2 and rejection status 3, unlike the products table.
        confirmTips("是否审核通过");
        waitFor(() -> status("special_verify", 1) == 2);
        waitFor(() -> items(pending) == 1);
        row(pending, 0).findViewById(R.id.tv_reject).performClick();
        View reasons = dialogView();
        // Only one reason is offered, and confirming sends its id, 1, as reject_id.
        waitFor(() -> items(reasons.findViewById(R.id.ry_list)) == 1);
        reasons.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> status("special_verify", 2) == 3);
        assertEquals(1, lastBody("PUT /v3/special/verify/status").get("reject_id").getAsInt());
        waitText(() -> textsOf(audit.findViewById(R.id.mg_search)), "[待审核(0)][未通过(1)][已通过(1)]");
        // Clicking the rejected tab's header moves the pager to page 1.
        findText(audit.findViewById(R.id.mg_search), "未通过(1)").performClick();
        RecyclerView rejected = page(audit, R.id.vp_audit, 1);
        waitFor(() -> items(rejected) == 1);
        assertTrue(text(row(rejected, 0), R.id.tv_reason).endsWith("资料不全"));

        // a scanned credential opens its audit page
        CaptureActivity.result = "scene=meidaCardShow&id=7";
        audit.findViewById(R.id.iv_menu).performClick();
        Intent scan = started(audit);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        ActivityController<CaptureActivity> scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup();
        // Hands the scanner's result code and intent back to the audit screen, as the system would
        // after the scanner finished.
        shadowOf(audit).receiveResult(scan, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        Intent web = started(audit);
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The scanned id, 7, ends up in the detail page's address together with the scan flag.
        assertTrue(web.getStringExtra("url").endsWith("specialUserExamineDetails?id=7&scan_code=1"));
    }

    /**
     * Checks that the search screen finds by name, refuses an empty reason, and decides only the
     * rows it found.
     */
    @Test
    public void searchFindsApplicationsAndARejectWithoutAReasonIsRefused() {
        admin();
        addCopy("special_verify", 1, 2, "记者乙");
        // Record 2 is marked viewed; searching for the prefix both names share returns only record
        // 2.
        record("special_verify", 2).addProperty("is_view", "1");
        // The search reads this config id; clearStatics resets it.
        Constant.audit_config_id = "1";
        AuditSearchActivity search = open(new Intent(app(), AuditSearchActivity.class), AuditSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_content)).setText("记者");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView results = search.findViewById(R.id.ry_list);
        waitFor(() -> items(results) == 1);
        assertTrue(text(row(results, 0), R.id.tv_nickname).contains("记者乙"));

        search.findViewById(R.id.cb_all).performClick();
        search.findViewById(R.id.tv_refuse).performClick();
        View reject = dialogView();
        reject.findViewById(R.id.et_content).performClick();
        reject.findViewById(R.id.tv_confirm).performClick();
        // An empty reason is refused with a toast, and record 2 stays pending (status 1).
        waitFor(() -> "拒绝请选择或填写拒绝原因".equals(toast()));
        assertEquals(1, status("special_verify", 2));

        search.findViewById(R.id.tv_permit).performClick();
        confirmTips("是否审核通过");
        // The batch applies only to the search results: record 2 becomes 2, and record 1 stays 1.
        waitFor(() -> status("special_verify", 2) == 2);
        assertEquals(1, status("special_verify", 1));
    }

    // ------------------------------------------------------------------ epidemic records

    @Test
    public void pendingRecordsComeOneAtATimeToApproveOrReject() {
        admin();
        // admin() stores no storage host, so it is set here; the preview path is this host plus
        // the image's relative path.
        MMKVUtil.getInstance().putString(MMKVUtil.host, server.baseUrl() + "oss/");
        addCopy("epidemic", 1, 2, "李四");
        EpidemicActvity screen = open(new Intent(app(), EpidemicActvity.class), EpidemicActvity.class);
        // Accepts the count after either an ASCII or a full-width colon.
        waitFor(() -> text(screen, R.id.tv_count).endsWith(": 2") || text(screen, R.id.tv_count).endsWith("：2"));
        assertTrue(text(screen, R.id.tv_name).contains("张三"));
        waitFor(() -> text(screen, R.id.area).endsWith("上海"));
        screen.findViewById(R.id.iv_pic).performClick();
        Intent preview = started(screen);
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(server.baseUrl() + "oss/img/health1.png", preview.getStringExtra("path"));

        screen.findViewById(R.id.approve_reject).performClick();
        // The approve button opens a confirm popup, and only its confirm button sends the
        // decision.
        confirmPopup().tv_confirm.performClick();
        waitFor(() -> status("epidemic", 1) == 2);
        waitFor(() -> text(screen, R.id.tv_name).contains("李四"));
        // After record 1 is decided the next pending record, 李四, is shown and the count falls from
        // 2 to 1.
        assertTrue(text(screen, R.id.tv_count).endsWith("1"));

        screen.findViewById(R.id.btn_reject).performClick();
        View reasons = dialogView();
        waitFor(() -> items(reasons.findViewById(R.id.ry_list)) == 1);
        reasons.findViewById(R.id.tv_confirm).performClick();
        // Rejection sets status 4 here, and the remark stores the first reason's text.
        waitFor(() -> status("epidemic", 2) == 4);
        assertEquals("图片不清晰", record("epidemic", 2).get("remark").getAsString());
        // With no pending record left, the screen shows the empty toast and hides both the record
        // panel and the buttons.
        waitFor(() -> "没有待审核资料".equals(toast()));
        assertFalse(screen.findViewById(R.id.ll_bottom).isShown());
        assertFalse(screen.findViewById(R.id.ly_epidemic_user).isShown());
    }

    @Test
    public void searchFindsRecordsByKindAndDecidesOne() {
        admin();
        EpidemicActvity screen = open(new Intent(app(), EpidemicActvity.class), EpidemicActvity.class);
        screen.findViewById(R.id.ry_search).performClick();
        Intent searchIntent = started(screen);
        // The search opened from the epidemic screen carries type 1.
        assertEquals(1, searchIntent.getIntExtra("type", 0));
        EpidemicSearchActivity search = open(searchIntent, EpidemicSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_content)).setText("张三");
        search.findViewById(R.id.tv_search).performClick();
        // The four kind tabs each count their matches; only the vaccine tab has the one record.
        waitText(() -> textsOf(search.findViewById(R.id.mg_search)), "[疫苗接种证明(1)][随申码(0)][行程卡(0)][核酸检测报告(0)]");
        RecyclerView vaccine = page(search, R.id.vp_search, 0);
        waitFor(() -> items(vaccine) == 1);
        row(vaccine, 0).performClick();
        EpidemicInfoActvity info = open(started(search), EpidemicInfoActvity.class);
        assertTrue(info.findViewById(R.id.ll_bottom).isShown());

        info.findViewById(R.id.approve_reject).performClick();
        confirmPopup().tv_confirm.performClick();
        waitFor(() -> status("epidemic", 1) == 2);
        // Once the record is decided the bottom buttons are hidden and the status text shows the
        // decision.
        waitFor(() -> !info.findViewById(R.id.ll_bottom).isShown());
        assertEquals("审核通过", text(info, R.id.tv_status));
        // the search row shows the decision too
        waitFor(() -> text(row(vaccine, 0), R.id.tv_status).contains("审核通过"));

        // restored from its saved state, the screen searches again into its vaccine page
        EpidemicSearchActivity restored = recreate(search);
        ((EditText) restored.findViewById(R.id.et_content)).setText("张三");
        restored.findViewById(R.id.tv_search).performClick();
        RecyclerView again = page(restored, R.id.vp_search, 0);
        waitFor(() -> items(again) == 1);
        // Lets the last requests finish before teardown stops the server.
        settle(100);
    }

    // ------------------------------------------------------------------ helpers

    /**
     * Waits until the text is the expected one, letting the screens' delayed posts run (the
     * paused looper's clock moves only when told); on a timeout, tells what it was.
     */
    private static void waitText(java.util.function.Supplier<String> actual, String expected) {
        // Each poll advances the looper's clock by 50 ms, so posts delayed on the paused looper
        // run. Plain idle would run only what is already due.
        try {
            waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return expected.equals(actual.get());
            });
        } catch (AssertionError e) {
            // On a timeout this replaces the bare timeout error with one showing the expected and
            // actual texts.
            assertEquals(expected, actual.get());
        }
    }

    /** Signs in admin 10003 and stores the role flags as the Me tab does (GET v2/user/info). */
    private static void admin() {
        // Stores both tokens the way the app does after a login, then loads the user info so the
        // role flags are written to MMKV.
        JsonObject t = server.loginAs("10003");
        UserUtil.swapToken(false, t.get("refresh").getAsString(), t.get("jwt").getAsString());
        UserUtil.saveUserToken(t.get("refresh").getAsString(), t.get("jwt").getAsString(), true);
        new UserViewModel(app()).requestUserData();
        // The wait ends once the peripheral admin flag is true, and the other flags are written by
        // the same answer.
        waitFor(() -> MMKVUtil.getInstance().getBoolean(MMKVUtil.peripheralAdmin));
    }

    /** Adds a copy of a seed record under a new id and name (still waiting for review where the seed one is). */
    private static void addCopy(String table, int from, int id, String name) {
        // Copies the row so the seed row is left as it was; the status is kept, so a copy of a
        // pending row is pending too.
        JsonObject copy = record(table, from).deepCopy();
        copy.addProperty("id", id);
        // Replaces whichever name fields the row has, so one helper serves products, exhibitors,
        // credentials and epidemic records.
        for (String k : new String[]{"name_zh", "name"}) {
            if (copy.has(k)) {
                copy.addProperty(k, name);
            }
        }
        if (copy.has("real")) {
            copy.getAsJsonObject("real").addProperty("name", name);
        }
        if (copy.has("code")) {
            // Gives the copy its own code, for example id 5 gives "C9-05".
            copy.addProperty("code", "C9-0" + id);
        }
        // Appends to the server's table itself, so record() and the screens' requests see the new
        // row.
        server.table(table).add(copy);
    }

    private static int status(String table, int id) {
        // record() returns null for an unknown id, so a missing row fails here with a
        // NullPointerException.
        return record(table, id).get("status").getAsInt();
    }

    /**
     * Waits until the screen has set the adapter, since it can be set after the setup call
     * returns.
     */
    private static Fragment fragment(Activity a, int pagerId, int index) {
        ViewPager pager = a.findViewById(pagerId);
        waitFor(() -> pager.getAdapter() != null);
        // This relies on getItem returning the page the pager shows; a fragment created anew would
        // never get a view, and the wait below would time out.
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        waitFor(() -> f.getView() != null);
        return f;
    }

    private static RecyclerView page(Activity a, int pagerId, int index) {
        View v = fragment(a, pagerId, index).requireView();
        RecyclerView list = v.findViewById(R.id.ry_list);
        // Lists use either of two ids, so the second is tried when the first is missing.
        return list != null ? list : v.findViewById(R.id.ry_datalist);
    }
}
