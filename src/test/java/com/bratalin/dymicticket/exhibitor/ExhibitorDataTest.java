/*
 * Robolectric tests of the exhibitor's own screens, run against the in-process server whose tables
 * and recorded request lines the assertions read. Each test signs in, opens a screen through its
 * intent or a parent tap, then acts through views: taps, typed text, picker results, calls into
 * the H5 bridge. It checks both what is shown and what reached the server. The helpers open the
 * common entry points (the Me-tab records, an exhibitor's product section, the editor) and fake a
 * picker result that ends in a storage upload. The static picker config and the entrance's isAdmin
 * flag are shared across tests and are reset after each one.
 */
package com.bratalin.dymicticket.exhibitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.UserGridAdapter;
import com.bratalin.dymicticket.base.ExtribitorWebViewActivity;
import com.bratalin.dymicticket.busi.activity.ActivityEditActivity;
import com.bratalin.dymicticket.busi.home.product.ProductContentEditDialog;
import com.bratalin.dymicticket.busi.home.product.ProductFileEditActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.busi.user.HtmlEditActivity;
import com.bratalin.dymicticket.busi.user.UserFragment;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorFilePreviewActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorManagerActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorManagerEditActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorManagerEntranceFunctionActivity;
import com.bratalin.dymicticket.busi.user.exhibitionfile.LivingManagerActivity;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.verify.VerifyActivityResp;
import com.bratalin.dymicticket.util.UserUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The exhibitor's own data: records with their permitted sections, items by review status,
 * the item editor with its uploads and preview, the previewed item's actions, the live rooms.
 * Signed in as exhibitor user 10002 (EX1001), who owns exhibitors 1 and 2.
 */
public class ExhibitorDataTest extends AppTestBase {
    /**
     * Runs after every test, because both values below are static and would otherwise carry one
     * test's screens into the next.
     */
    @After
    public void clearStatics() {
        // Resets PictureSelector's static config, which holds the listener that deliverPick calls,
        // so that no later pick reaches an editor left over from an earlier test.
        PictureSelectionConfig.destroy();
        // productsOf clears this flag itself, but tests that reach the entrance another way rely
        // on it being false here.
        ExhibitorManagerEntranceFunctionActivity.isAdmin = false;
    }

    // ------------------------------------------------------------------ records, items, editor, live rooms

    @Test
    public void meTabOpensTheRecordsWithTheirPermittedSections() {
        login("10002");
        Activity records = recordsFromMeTab();
        RecyclerView list = records.findViewById(R.id.ryData);
        // The card's sections depend on two responses, the record list and the permission list.
        // Both are awaited, and settle(100) lets the adapter rebind once the permissions arrive.
        waitFor(() -> items(list) == 2);
        waitFor(() -> server.requests().stream().anyMatch(r -> r.startsWith("GET /v2/exhibitor/data/perm")));
        settle(100);
        View card = row(list, 0);
        assertEquals("星辰科技", text(card, R.id.tv_exhibitor_name));
        assertEquals("BtoBA1-01", text(card, R.id.tv_exhibitor_code));
        // tv_m_count is the product count: the delete test sees it drop from 2 to 1 after removing
        // product 2.
        assertEquals("2", text(card, R.id.tv_m_count));
        assertEquals("1", text(card, R.id.tv_p_count));
        assertEquals("1", text(card, R.id.tv_s_count));
        assertEquals("1", text(card, R.id.tv_a_count));
        // A record that is not hidden shows its live section and hides the hidden-reason block;
        // the next test sets hidden_status to show the opposite.
        assertTrue(card.findViewById(R.id.rl_living).isShown());
        assertFalse(card.findViewById(R.id.ly_hide).isShown());

        // each section opens its kind: products 1, projects 2, activities 3, merch 4; live its rooms
        card.findViewById(R.id.rl_project).performClick();
        Intent projects = started(records);
        assertEquals(ExhibitorManagerEntranceFunctionActivity.class.getName(), projects.getComponent().getClassName());
        assertEquals(2, projects.getIntExtra("type", 0));
        assertEquals(1, projects.getIntExtra("exhibitorId", 0));
        card.findViewById(R.id.rl_living).performClick();
        // The live section passes the exhibitor under the extra "id", the same key the live-room
        // test sets when it opens LivingManagerActivity directly.
        assertEquals(1, started(records).getIntExtra("id", 0));
    }

    @Test
    public void sectionsFollowThePermissionsAndHiddenRecordsShowWhy() {
        login("10002");
        // These edits change the server's own permission rows, so the next /v2/exhibitor/data/perm
        // answer reports product and live as off.
        perm("product").addProperty("tob_status", 0);
        perm("live").addProperty("tob_status", 0);
        // Record 2 is the second card; marking it hidden with a remark is what fills
        // tv_hide_status below.
        JsonObject second = record("exhibitors", 2);
        second.addProperty("hidden_status", 1);
        second.addProperty("hidden_remark", "资料不全");
        Activity records = open(new Intent(app(), ExhibitorManagerActivity.class), ExhibitorManagerActivity.class);
        RecyclerView list = records.findViewById(R.id.ryData);
        // Waits for rows and permissions together, so the visibility checks never run against
        // cards bound before permissions arrived.
        waitFor(() -> items(list) == 2
                && server.requests().stream().anyMatch(r -> r.startsWith("GET /v2/exhibitor/data/perm")));
        settle(100);
        View first = row(list, 0);
        assertFalse(first.findViewById(R.id.rl_product).isShown());
        assertFalse(first.findViewById(R.id.rl_living).isShown());
        // Merch keeps its permission, so only the two sections switched off disappear.
        assertTrue(first.findViewById(R.id.rl_peripheral).isShown());
        View hidden = row(list, 1);
        // A hidden record replaces its result block with the reason text, prefixed "隐藏原因：".
        assertFalse(hidden.findViewById(R.id.ly_result).isShown());
        assertEquals("隐藏原因：资料不全", text(hidden, R.id.tv_hide_status));
    }

    @Test
    public void productsByStatusCanBeTakenDownPutUpAndDeleted() {
        login("10002");
        Activity entrance = productsOf(1);
        // Tab titles carry the per-status counts. The two seeded products of exhibitor 1 are both
        // approved, so the other three tabs read 0.
        assertEquals("[已通过(2)][未通过(0)][待审核(0)][草稿(0)]", textsOf(entrance.findViewById(R.id.mg_check)));
        RecyclerView approved = page(entrance, 0);
        waitFor(() -> items(approved) == 2);
        View first = row(approved, 0);
        assertEquals("智能手表", text(first, R.id.tv_title));
        // An approved item that is on sale shows "已上架" as its reason line.
        assertEquals("已上架", text(first, R.id.tv_reason));

        // take down: the item stays under "approved", now not on sale
        first.findViewById(R.id.tv_up).performClick();
        confirmTips("确认下架?");
        // Taking down moves the item to status 5 and putting it up returns it to 4. It stays on
        // the approved page in both cases, so only the button label flips.
        waitFor(() -> record("products", 1).get("status").getAsInt() == 5);
        settle(50);
        // settle(50) lets the row rebind, after which the button offers the opposite action.
        assertEquals("上架", text(row(approved, 0), R.id.tv_up));
        // and put up again
        row(approved, 0).findViewById(R.id.tv_up).performClick();
        confirmTips("确认上架？");
        waitFor(() -> record("products", 1).get("status").getAsInt() == 4);

        // delete: gone from the server, the list and the count
        row(approved, 1).findViewById(R.id.tv_delete).performClick();
        // Deleting asks through an XPopup confirm view; its tv_confirm field is the confirm
        // button.
        confirmPopup().tv_confirm.performClick();
        waitFor(() -> record("products", 2) == null);
        // The tab count and the page list both have to follow the deletion, so each is awaited
        // separately: 2 becomes 1.
        waitFor(() -> textsOf(entrance.findViewById(R.id.mg_check)).startsWith("[已通过(1)]"));
        waitFor(() -> items(approved) == 1);
        // and from the exhibitor's card
        Activity records = open(new Intent(app(), ExhibitorManagerActivity.class), ExhibitorManagerActivity.class);
        RecyclerView list = records.findViewById(R.id.ryData);
        waitFor(() -> items(list) == 2
                && server.requests().stream().anyMatch(r -> r.startsWith("GET /v2/exhibitor/data/perm")));
        settle(100);
        assertEquals("1", text(row(list, 0), R.id.tv_m_count));

        // restored from its saved state, the rebuilt approved page lists its item again
        RecyclerView restored = shownPage(recreate(entrance), R.id.vp_check, 0).requireView().findViewById(R.id.ry_list);
        waitFor(() -> items(restored) == 1);
        assertEquals("智能手表", text(row(restored, 0), R.id.tv_title));
    }

    @Test
    public void statusTabsListTheirItemsWithReasonAndActions() {
        login("10002");
        // Product 1 becomes rejected with a remark and two comma-joined pictures, and product 2
        // becomes a draft. This gives the counts 0, 1, 0, 1 checked below.
        JsonObject rejected = record("products", 1);
        rejected.addProperty("status", 2);
        rejected.addProperty("remark", "图片不清晰");
        rejected.addProperty("display_url", "img/a.png,img/b.png");
        record("products", 2).addProperty("status", 0);
        Activity entrance = productsOf(1);
        assertEquals("[已通过(0)][未通过(1)][待审核(0)][草稿(1)]", textsOf(entrance.findViewById(R.id.mg_check)));
        RecyclerView rejectedPage = page(entrance, 1);
        waitFor(() -> items(rejectedPage) == 1);
        View row = row(rejectedPage, 0);
        assertEquals("未通过原因:图片不清晰", text(row, R.id.tv_reason));
        // Rejected items offer edit but not the sale toggle, unlike the approved rows above.
        assertTrue(row.findViewById(R.id.tv_edit).isShown());
        assertFalse(row.findViewById(R.id.tv_up).isShown());
        RecyclerView drafts = page(entrance, 3);
        waitFor(() -> items(drafts) == 1);
        assertEquals("无线耳机", text(row(drafts, 0), R.id.tv_title));
        // Drafts show their edit time instead of a reason. Only the prefix is checked, since the
        // time itself varies.
        assertTrue(text(row(drafts, 0), R.id.tv_reason).startsWith("编辑时间:"));
        assertEquals(0, items(page(entrance, 0)));

        // editing a rejected item opens the editor on it
        row.findViewById(R.id.tv_edit).performClick();
        Activity editor = open(started(entrance), ExhibitorManagerEditActivity.class);
        assertEquals("智能手表", ((TextView) editor.findViewById(R.id.et_cn_title)).getText().toString());
        // its pictures are saved in their order
        editor.findViewById(R.id.tv_menu).performClick();
        waitFor(editor::isFinishing);
        assertEquals("img/a.png,img/b.png", lastBody("PUT /v2/exhibitor/product/1").get("display_url").getAsString());
    }

    @Test
    public void newProductIsUploadedPreviewedAndSubmittedForReview() throws Exception {
        login("10002");
        Activity entrance = productsOf(1);
        entrance.findViewById(R.id.tv_submit).performClick();
        Activity editor = open(started(entrance), ExhibitorManagerEditActivity.class);

        // Each pick waits for its storage upload and returns the stored key. Once the logo is set,
        // the choose frame disappears.
        String logo = pick(editor, editor.findViewById(R.id.fl_logo_choose), ".jpg");
        assertFalse(editor.findViewById(R.id.fl_logo_choose).isShown());
        RecyclerView pictures = editor.findViewById(R.id.ry_picture);
        // The picture grid starts with an add cell in row 0. After one picture it holds two cells.
        String picture = pick(editor, row(pictures, 0).findViewById(R.id.sq_add), ".jpg");
        assertEquals(2, pictures.getAdapter().getItemCount());
        String video = pick(editor, editor.findViewById(R.id.fl_add_video), ".mp4");
        assertTrue(editor.findViewById(R.id.rl_video).isShown());
        ((TextView) editor.findViewById(R.id.et_cn_title)).setText("折叠屏手机");
        ((TextView) editor.findViewById(R.id.et_en_title)).setText("Foldable Phone");

        // without a tag it cannot be submitted
        editor.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择标签", toast());
        editor.findViewById(R.id.ll_add_tag).performClick();
        // The tag sheet needs the main looper advanced with the clock before its view can be
        // found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View sheet = dialogView();
        ((TextView) sheet.findViewById(R.id.et_cn)).setText("折叠");
        ((TextView) sheet.findViewById(R.id.et_en)).setText("Foldable");
        sheet.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // details in the H5 rich-text editor
        editor.findViewById(R.id.ly_add_detail).performClick();
        Activity html = open(started(editor), HtmlEditActivity.class);
        // Calls the page's bridge method the way the rich-text page would. The HTML page finishes,
        // and tv_rich appearing shows the content reached the editor.
        bridge(html, "htmlSubmit", "<p>可折叠</p>");
        assertTrue(html.isFinishing());
        assertTrue(editor.findViewById(R.id.tv_rich).isShown());

        // the preview shows the item as the H5 page renders it
        editor.findViewById(R.id.btn_preview).performClick();
        Activity preview = open(started(editor), ExhibitorFilePreviewActivity.class);
        ShadowWebView web = shadowOf((android.webkit.WebView) preview.findViewById(R.id.web_view));
        // A new item previews with product_id 0. The list preview of a saved item later uses
        // product_id 1 with preview=2.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("exhibitorProduct?id=1&product_id=0&preview=1"));
        // The bridge's "param" method returns, as a JSON string, the item the preview page
        // renders, so its fields can be compared with the keys just uploaded.
        JsonObject shown = JsonParser.parseString((String) bridge(preview, "param")).getAsJsonObject();
        assertEquals("折叠屏手机", shown.get("name_zh").getAsString());
        assertEquals(picture, shown.get("display_url").getAsString());
        // btn_edit closes the preview and returns to the still-open editor.
        preview.findViewById(R.id.btn_edit).performClick();
        assertTrue(preview.isFinishing());

        editor.findViewById(R.id.btn_submit).performClick();
        waitFor(editor::isFinishing);
        JsonObject sent = lastBody("POST /v2/exhibitor/product");
        // A submission is posted with status 1, which the pending tab counts below.
        assertEquals(1, sent.get("status").getAsInt());
        assertEquals(1, sent.get("exhibitor_id").getAsInt());
        assertEquals(logo, sent.get("logo_url").getAsString());
        assertEquals(video, sent.get("video_url").getAsString());
        assertEquals("<p>可折叠</p>", sent.get("rich_content").getAsString());
        assertEquals("Foldable", sent.getAsJsonArray("labels").get(0).getAsJsonObject().get("name_en").getAsString());

        // it now waits for review in the entrance's "to be reviewed" tab
        waitFor(() -> textsOf(entrance.findViewById(R.id.mg_check)).contains("[待审核(1)]"));
        RecyclerView pending = page(entrance, 2);
        waitFor(() -> items(pending) == 1);
        assertEquals("折叠屏手机", text(row(pending, 0), R.id.tv_title));
    }

    @Test
    public void editorNeedsItsFieldsSavesDraftsAndKeepsTheLogoWhenUploadFails() throws Exception {
        login("10002");
        // Create mode for exhibitor 1, type 1 (products), opened the same way the entrance's add
        // button opens it.
        Activity editor = editorFor(1, 1);
        // the storage cannot be reached: nothing is uploaded and the logo stays unset
        failure("GET oss/token", 10001, "配置不可用|not available");
        // Waits out PictureSelector's 800 ms tap guard, as pick does. Here deliverPick is called
        // directly, because pick would wait for an upload that never happens.
        Thread.sleep(850);
        editor.findViewById(R.id.fl_logo_choose).performClick();
        deliverPick(editor, tempFile(".jpg"));
        waitFor(() -> String.valueOf(toast()).startsWith("获取配置参数失败"));
        settle(100);
        // The failed upload leaves the choose frame visible and sends no PUT to storage.
        assertTrue(editor.findViewById(R.id.fl_logo_choose).isShown());
        assertFalse(server.requests().stream().anyMatch(r -> r.startsWith("PUT /oss/")));

        // submit checks the logo first; a draft needs both names
        editor.findViewById(R.id.btn_submit).performClick();
        // Submit reports the missing logo first, even though the names are also empty at this
        // point.
        assertEquals("请选择logo", toast());
        ((TextView) editor.findViewById(R.id.et_cn_title)).setText("草稿产品");
        assertEquals("暂存", text(editor.getWindow().getDecorView(), R.id.tv_menu));
        assertTrue(editor.findViewById(R.id.tv_menu).isShown());
        editor.findViewById(R.id.tv_menu).performClick();
        // Saving a draft skips the logo but needs both names, so with only the Chinese name set it
        // stops at the English one and posts nothing.
        assertEquals("请输入英文名称", toast());
        assertFalse(server.requests().stream().anyMatch(r -> r.startsWith("POST /v2/exhibitor/product")));

        ((TextView) editor.findViewById(R.id.et_en_title)).setText("Draft product");
        editor.findViewById(R.id.tv_menu).performClick();
        waitFor(editor::isFinishing);
        // A draft is posted with status 0, which is what the entrance counts under "草稿" below.
        assertEquals(0, lastBody("POST /v2/exhibitor/product").get("status").getAsInt());
        // it is listed under drafts
        Activity entrance = productsOf(1);
        assertTrue(textsOf(entrance.findViewById(R.id.mg_check)).contains("[草稿(1)]"));
    }

    @Test
    public void anExistingActivitySavedAsDraftStaysADraftWithItsStoredVideoAndANewText() {
        login("10002");
        // no sensitive words are stored: the name and text checks find none
        VerifyActivityResp activity = new VerifyActivityResp();
        activity.id = 1;
        activity.name_zh = "新品发布会";
        activity.name_en = "Product Launch";
        activity.img_url = "tools/a.jpg";
        activity.video_url = "tools/v.mp4";
        activity.schedules = new ArrayList<>();
        // A bare Activity serves as the caller for startEdit. started(host) then yields the intent
        // it fired, which opens the real editor.
        Activity host = open(new Intent(app(), Activity.class), Activity.class);
        ActivityEditActivity.startEdit(host, activity);
        Activity editor = open(started(host), ActivityEditActivity.class);
        editor.findViewById(R.id.rl_text_add).performClick();
        Intent textEdit = started(editor);
        Activity texts = open(textEdit, ProductContentEditDialog.class);
        ((TextView) shownPage(texts, R.id.vp_edit, 0).requireView().findViewById(R.id.et_content)).setText("开幕致辞");
        ((TextView) shownPage(texts, R.id.vp_edit, 1).requireView().findViewById(R.id.et_content)).setText("Opening speech");
        texts.findViewById(R.id.btn_submit).performClick();
        assertTrue(texts.isFinishing());
        // Robolectric does not pass results between activities by itself, so the text editor's
        // result code and intent are handed back to the editor explicitly.
        shadowOf(editor).receiveResult(textEdit, shadowOf(texts).getResultCode(), shadowOf(texts).getResultIntent());
        editor.findViewById(R.id.tv_menu).performClick();
        // Waits until exactly one PUT has arrived, so lastBody reads the draft save and not some
        // earlier request.
        waitFor(() -> count("PUT /v2/exhibitor/activity/1") == 1);
        JsonObject sent = lastBody("PUT /v2/exhibitor/activity/1");
        assertEquals(0, sent.get("status").getAsInt());
        // The activity keeps its stored video key, the text comes from the new content, and the
        // status is the draft's 0.
        assertEquals("tools/v.mp4", sent.get("video_url").getAsString());
        assertEquals("开幕致辞", sent.getAsJsonArray("content").get(0).getAsJsonObject().get("text_zh").getAsString());
    }

    @Test
    public void aVideoUploadedToAnExistingProductIsSavedWithItsDraft() throws Exception {
        login("10002");
        ProductResp product = new ProductResp();
        product.id = 1;
        product.exhibitor_id = 1;
        product.name_zh = "智能手表";
        product.name_en = "Smart Watch";
        product.logo_url = "tools/p.jpg";
        product.display_url = "tools/p.jpg";
        product.labels = new ArrayList<>();
        Activity host = open(new Intent(app(), Activity.class), Activity.class);
        ProductFileEditActivity.startEdit(host, product);
        Activity editor = open(started(host), ProductFileEditActivity.class);
        // The name field fills from the ProductResp passed to startEdit; the pick waits until it
        // has, so the editor is ready.
        waitFor(() -> ((TextView) editor.findViewById(R.id.et_zn_name)).length() > 0);
        String video = pick(editor, editor.findViewById(R.id.iv_video), ".mp4");
        editor.findViewById(R.id.tv_menu).performClick();
        waitFor(() -> count("PUT /v2/exhibitor/product/1") == 1);
        // The draft save carries the storage key of the video just uploaded.
        assertEquals(video, lastBody("PUT /v2/exhibitor/product/1").get("video_url").getAsString());
    }

    @Test
    public void previewedItemCanBeTakenDownEditedAndDeleted() {
        login("10002");
        Activity entrance = productsOf(1);
        RecyclerView approved = page(entrance, 0);
        waitFor(() -> items(approved) == 2);
        row(approved, 0).findViewById(R.id.ly_center).performClick();
        Activity item = open(started(entrance), ExtribitorWebViewActivity.class);
        // The page uses the Tencent X5 WebView. Under Robolectric its getView is an android
        // WebView, which is what the shadow reads loaded URLs from.
        ShadowWebView web = shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) item.findViewById(R.id.web_view)).getView());
        assertEquals("https://h5.ticket-app.example/app.html#/exhibitorProduct?id=1&product_id=1&preview=2", web.getLastLoadedUrl());
        // An item on sale offers "下架" (take down) in the page's toolbar.
        assertEquals("下架", text(item.getWindow().getDecorView(), R.id.tv_down));

        item.findViewById(R.id.tv_down).performClick();
        confirmTips("确认下架?");
        waitFor(() -> record("products", 1).get("status").getAsInt() == 5);
        settle(50);
        // After taking the item down, the same button reads "上架", matching the list behavior
        // above.
        assertEquals("上架", text(item.getWindow().getDecorView(), R.id.tv_down));

        item.findViewById(R.id.tv_edit).performClick();
        Intent edit = started(item);
        assertEquals(ExhibitorManagerEditActivity.class.getName(), edit.getComponent().getClassName());
        // Editing from the preview opens the product editor with type 1.
        assertEquals(1, edit.getIntExtra("type", 0));

        item.findViewById(R.id.tv_delete).performClick();
        confirmPopup().tv_confirm.performClick();
        // After the delete is confirmed, the page closes itself once the server has removed the
        // record.
        waitFor(item::isFinishing);
        assertNull(record("products", 1));
    }

    @Test
    public void liveRoomOpensWithAddressAndTimeAndCloses() throws Exception {
        login("10002");
        // Opens the live rooms of exhibitor 2, which has one room and is not live.
        Activity rooms = open(new Intent(app(), LivingManagerActivity.class).putExtra("id", 2), LivingManagerActivity.class);
        RecyclerView list = rooms.findViewById(R.id.ry_living);
        waitFor(() -> items(list) == 1);
        View room = row(list, 0);
        android.widget.Switch open = room.findViewById(R.id.switch_open);
        assertFalse(open.isChecked());

        // a room needs an http address and a time slot
        open.performClick();
        assertEquals("请先完善直播地址", toast());
        ((TextView) room.findViewById(R.id.et_room_url)).setText("rtmp://live.example/2");
        open.performClick();
        assertEquals("请输入正确的直播地址", toast());
        ((TextView) room.findViewById(R.id.et_room_url)).setText("https://live.example/2");
        open.performClick();
        assertEquals("请先完善直播时段", toast());
        assertFalse(open.isChecked());
        assertFalse(server.requests().stream().anyMatch(r -> r.startsWith("PUT /v2/exhibitor/live/")));

        // today's slot from the time sheet: 12:30 to 13:30
        room.findViewById(R.id.et_start).performClick();
        View sheet = dialogView();
        // The sheet's start stays at its initial 12:30. Only the wheel wl_end_min is turned, to
        // position 13, which yields the 13:30 end asserted below.
        turn(sheet.findViewById(R.id.wl_end_min), 13);
        sheet.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12:30", text(room, R.id.et_start));
        assertEquals("13:30", text(room, R.id.et_end));

        open.performClick();
        // Opening sends status 1 with the address and one dated slot, and the server marks
        // exhibitor 2 as live.
        waitFor(() -> record("exhibitors", 2).get("is_live").getAsInt() == 1);
        JsonObject sent = lastBody("PUT /v2/exhibitor/live/2");
        assertEquals(1, sent.get("status").getAsInt());
        assertEquals("https://live.example/2", sent.get("live_url").getAsString());
        // start_time is a date plus time; only the time part is fixed, since the date is today's.
        assertTrue(sent.getAsJsonArray("dates").get(0).getAsJsonObject().get("start_time").getAsString().endsWith(" 12:30:00"));
        // After opening, a dialog shows the live address. tv_search is the button that dismisses
        // it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogView().findViewById(R.id.tv_url) != null);
        assertEquals("直播地址：https://live.example/2", text(dialogView(), R.id.tv_url));
        dialogView().findViewById(R.id.tv_search).performClick();

        // reloaded: the open room is locked until closed
        waitFor(() -> items(list) == 1 && ((android.widget.Switch) row(list, 0).findViewById(R.id.switch_open)).isChecked());
        View opened = row(list, 0);
        assertFalse(opened.findViewById(R.id.et_room_url).isEnabled());
        opened.findViewById(R.id.et_start).performClick();
        assertEquals("已为您开启直播，如需修改请先关闭直播", toast());
        opened.findViewById(R.id.switch_open).performClick();
        waitFor(() -> record("exhibitors", 2).get("is_live").getAsInt() == 0);
        // Turning the switch off sends status 0, and the server clears is_live.
        assertEquals(0, lastBody("PUT /v2/exhibitor/live/2").get("status").getAsInt());
    }

    // ------------------------------------------------------------------ helpers

    /** The Me tab's exhibitor grid, entry 2 (exhibitor data), as a signed-in exhibitor taps it. */
    private Activity recordsFromMeTab() {
        // Builds the full MainActivity and switches to the user tab. The UserFragment is then
        // found among the fragment manager's fragments, since the tab does not hand it back.
        MainActivity main = keep(Robolectric.buildActivity(MainActivity.class).setup()).get();
        main.findViewById(R.id.tab_user).performClick();
        settle(50);
        UserFragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                me = (UserFragment) f;
            }
        }
        assertNotNull(me);
        RecyclerView grid = me.requireView().findViewById(R.id.ry_exhibition);
        // The grid's data holds entry numbers; entry 2 appears only once the user's role has
        // loaded.
        waitFor(() -> ((UserGridAdapter) grid.getAdapter()).getData().contains(2));
        settle(100);
        // Drains every intent started during MainActivity's setup, so that started(main) below
        // returns the one the grid tap caused.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        // Taps entry 2 at whatever index it has in the grid's data, not at a fixed position.
        row(grid, ((UserGridAdapter) grid.getAdapter()).getData().indexOf(2)).performClick();
        return open(started(main), ExhibitorManagerActivity.class);
    }

    /** The product section of an exhibitor's card, as ExhibitorManagerActivity opens it, counts loaded. */
    private Activity productsOf(int exhibitorId) {
        Intent intent = new Intent(app(), ExhibitorManagerEntranceFunctionActivity.class)
                .putExtra("type", 1).putExtra("exhibitorId", exhibitorId);
        // Clears the static flag before opening, so the entrance acts for a signed-in exhibitor.
        ExhibitorManagerEntranceFunctionActivity.isAdmin = false;
        Activity a = open(intent, ExhibitorManagerEntranceFunctionActivity.class);
        // "草稿(" belongs to the last tab, so its appearance means the counts have loaded for all
        // four tabs.
        waitFor(() -> textsOf(a.findViewById(R.id.mg_check)).contains("草稿("));
        settle(100);
        return a;
    }

    /** The editor in create mode, as the entrance's "add" opens it. */
    private Activity editorFor(int exhibitorId, int type) {
        Activity host = open(new Intent(app(), Activity.class), Activity.class);
        // Goes through the editor's own start method from a bare host activity, then opens the
        // intent that method fired.
        ExhibitorManagerEditActivity.start(host, exhibitorId, type);
        return open(started(host), ExhibitorManagerEditActivity.class);
    }

    /** The list of the entrance's status page (0 approved, 1 rejected, 2 to be reviewed, 3 draft). */
    private static RecyclerView page(Activity entrance, int index) {
        ViewPager pager = entrance.findViewById(R.id.vp_check);
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        // The fragment's view exists only after the pager has created it, so the list is read only
        // once it is there.
        waitFor(() -> f.getView() != null);
        return f.getView().findViewById(R.id.ry_list);
    }

    /**
     * Picks a file as PictureSelector hands it back: the picker opens, and its result (a small real
     * file) reaches the listener the app gave forResult. Returns the stored key once uploaded.
     */
    private static String pick(Activity screen, View button, String suffix) throws Exception {
        // Counts storage PUTs before picking, so the wait below recognizes this pick's upload even
        // when earlier picks in the same test have already uploaded.
        long before = server.requests().stream().filter(r -> r.startsWith("PUT /oss/")).count();
        // PictureSelector takes no second tap within 800 ms (of real time): a user's pause
        Thread.sleep(850);
        button.performClick();
        deliverPick(screen, tempFile(suffix));
        waitFor(() -> server.requests().stream().filter(r -> r.startsWith("PUT /oss/")).count() > before);
        // Takes the newest storage PUT line. The key is what follows "PUT /oss/", with repeated
        // slashes merged and a leading slash dropped; for example "PUT /oss//img/x.jpg" gives
        // "img/x.jpg".
        String put = server.requests().stream().filter(r -> r.startsWith("PUT /oss/")).reduce((a, b) -> b).get();
        settle(200);
        return put.substring("PUT /oss/".length()).replaceAll("/+", "/").replaceFirst("^/", "");
    }

    private static void deliverPick(Activity screen, File file) {
        // The button must have started PictureSelector's activity; its result is then faked
        // without running that activity.
        Intent picker = started(screen);
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // Path, real path and compressed path all point to the same file, and the media is marked
        // compressed, whichever path the app reads.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        // Calls the listener the app registered in the static config directly, on the current
        // thread, as the picker would on finishing.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    private static File tempFile(String suffix) throws Exception {
        // Writes a few bytes so the upload has a body. The same bytes serve for .jpg and .mp4
        // picks, and the file is deleted when the JVM exits.
        File f = File.createTempFile("pick", suffix);
        f.deleteOnExit();
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return f;
    }

    /** Calls a method of the page's "userInfo" bridge as the page would. */
    private static Object bridge(Activity a, String name, Object... args) throws Exception {
        View v = a.findViewById(R.id.web_view);
        // Unwraps the X5 WebView to its android view, which is where Robolectric's shadow keeps
        // the registered JavaScript interfaces.
        android.webkit.WebView web = v instanceof com.tencent.smtt.sdk.WebView
                ? (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) v).getView() : (android.webkit.WebView) v;
        Object target = shadowOf(web).getJavascriptInterface("userInfo");
        assertNotNull(target);
        for (Method m : target.getClass().getDeclaredMethods()) {
            // Matches the first declared method with that name and argument count. Arguments are
            // passed as given, so their types must match the method's parameters.
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                Object r = m.invoke(target, args);
                // Bridge methods may post UI work, such as finishing or updating the editor;
                // idling the main looper lets it run before the caller asserts.
                shadowOf(Looper.getMainLooper()).idle();
                return r;
            }
        }
        throw new AssertionError("no bridge method " + name);
    }

    private static JsonObject perm(String slug) {
        // Returns the server's own row, not a copy, so changes to it alter later permission
        // responses. A missing slug fails the test.
        for (JsonElement e : server.table("exhibitor_perm")) {
            if (slug.equals(e.getAsJsonObject().get("slug").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(slug);
    }
}
