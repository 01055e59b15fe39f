/*
 * Robolectric tests of the business matchmaking flow: the home entry that routes a user by tag and
 * by exhibitor conditions, the exhibitor list with its condition drawer, the meeting request form
 * and its item, intention and slot pickers, the schedule tabs of sender and receiver, accepting,
 * refusing and cancelling with reasons, and slots an exhibitor closes. Each test logs in through
 * loginWithProfile, opens screens directly or from the intents earlier clicks launched, clicks
 * views and texts, then checks toasts, launched intents and the server's request log. Several
 * tests edit server tables or config before logging in, so the screens load the edited data.
 * clearStatics runs after each test and is also called mid-test before switching user.
 */
package com.bratalin.dymicticket.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ChatCheckBoxOperateMethodIndexAdapter;
import com.bratalin.dymicticket.adapter.ChatIndexAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.busi.chat.ChatApplyActivity;
import com.bratalin.dymicticket.busi.chat.ChatFileMatchActivity;
import com.bratalin.dymicticket.busi.chat.ChatTimeChooseActivity;
import com.bratalin.dymicticket.busi.chat.apply.ProjectProductChooseActivity;
import com.bratalin.dymicticket.busi.chat.apply.SubmitChatFormActivity;
import com.bratalin.dymicticket.busi.home.message.MessageConversationActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.busi.user.negotiationschedule.NegotiationScheduleActivity;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Business matchmaking. A Chinese phone (the splash sets the app's
 * locale; these tests start later screens directly) with room for the schedule's rows (a
 * width qualifier would carry over to later test classes).
 */
@Config(qualifiers = "zh-rCN-h1600dp")
public class MatchmakingTest extends AppTestBase {

    /**
     * JUnit calls this after each test; exhibitorSavesItsMatchingConditions also calls it directly
     * before logging in as the visitor, so the ticks made on the exhibitor's condition screen are
     * no longer held when the visitor's drawer opens.
     */
    @After
    public void clearStatics() throws Exception {
        // the screens keep their selections in static maps
        ChatCheckBoxOperateMethodIndexAdapter.selectIds.clear();
        // Both sets on the checkbox adapter are static, so clearing them here affects every screen
        // that uses that adapter.
        ChatCheckBoxOperateMethodIndexAdapter.conditionIds.clear();
        ChatIndexAdapter.cfmConditionIds.clear();
        // selectMap is read by reflection because the test cannot reach it directly; get(null)
        // only works while the field is static, and a rename makes getDeclaredField throw
        // NoSuchFieldException, so every test would then fail in teardown.
        Field f = ChatApplyActivity.class.getDeclaredField("selectMap");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    // ------------------------------------------------------------------ access

    @Test
    public void businessChatEntryDecidesAccess() {
        // User 10001 is logged in before MainActivity is built, so the home screen loads that
        // user's data and entries.
        loginWithProfile("10001");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the entry text is searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        // The entry text appears only once the home data has loaded, so the click below waits for
        // it.
        waitFor(() -> findAnyText(home, "商务洽谈") != null);
        // drain throws away intents started while the home screen loaded, so the next started()
        // returns the intent of the entry click and not an earlier screen.
        drain();

        // a user with the tag: the exhibitors to meet
        clickAnyText(home, "商务洽谈");
        // With the tag seeded in user_tags, the entry opens the list of exhibitors to meet.
        assertEquals(ChatApplyActivity.class.getName(), started().getComponent().getClassName());

        // no tag yet: the tag's H5 page
        JsonObject tag = server.table("user_tags").remove(0).getAsJsonObject();
        clickAnyText(home, "商务洽谈");
        Intent page = started();
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page is matched by its ending only, the tag page with id=1, so the host part of the
        // URL does not matter to the test.
        assertTrue(page.getStringExtra("url").endsWith("app.html#/upData?id=1"));

        // an exhibitor with the tag but without its matching conditions fills them first, then meets
        tag.addProperty("user_id", "10002");
        server.table("user_tags").add(tag);
        // The exhibitor record 1 gets an empty condition_id array, the state in which an exhibitor
        // with the tag is sent to fill in conditions.
        record("exhibitors", 1).add("condition_id", new JsonArray());
        // The user is switched without rebuilding MainActivity; the later clicks reuse the same
        // home view.
        loginWithProfile("10002");
        clickAnyText(home, "商务洽谈");
        Intent fill = started();
        assertEquals(ChatFileMatchActivity.class.getName(), fill.getComponent().getClassName());
        // from_webview=true is the same extra fileMatchIntent sets, the flag this entry path
        // passes to the condition screen.
        assertTrue(fill.getBooleanExtra("from_webview", false));
        // Once the record holds condition 111, the same click reaches the exhibitor list instead
        // of the condition screen.
        record("exhibitors", 1).add("condition_id", JsonParser.parseString("[111]"));
        clickAnyText(home, "商务洽谈");
        assertEquals(ChatApplyActivity.class.getName(), started().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ exhibitors to meet

    @Test
    public void exhibitorsToMeetAreFilteredByConditions() {
        loginWithProfile("10001");
        ChatApplyActivity apply = open(ChatApplyActivity.class, new Intent(app(), ChatApplyActivity.class));
        // ry_chat holds both the banner and the exhibitors, which is why the counts below include
        // the banner row.
        RecyclerView list = apply.findViewById(R.id.ry_chat);
        // the banner of position 4 and the matchmaking exhibitors (type 1)
        waitFor(() -> list.getAdapter().getItemCount() == 3 && count("GET /v2/ad/4") == 1);
        // The seeded exhibitor's name is in the unfiltered list.
        assertNotNull(findAnyText(list, "星辰科技"));

        // the drawer: types, then a condition ticked and applied
        apply.findViewById(R.id.ll_match).performClick();
        // The drawer's condition list fills asynchronously, so the wait below precedes any tick.
        View drawer = apply.findViewById(R.id.ry_condition);
        waitFor(() -> findAnyText(drawer, "消费电子") != null);
        // The type row shows its "全部" option once the drawer has loaded.
        assertNotNull(findAnyText(apply.findViewById(R.id.ry_type), "全部"));
        ((View) findAnyText(drawer, "消费电子").getParent()).findViewById(R.id.cb_ids).performClick();
        // Applying the ticked condition reloads the list; the wait for a count of 1 (down from 3)
        // is what proves the filter was applied.
        apply.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // More than one list request means the first load plus at least one filtered reload.
        assertTrue(count("GET /v2/exhibitor/list?") > 1);
        // The ticked condition is sent as condition_id=111 in the query string.
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("condition_id=111")));
        RecyclerView tags = apply.findViewById(R.id.ry_tag);
        // settle gives the tag row time to bind before its text is searched.
        settle(50);
        assertNotNull(findAnyText(tags, "消费电子"));
        // the condition is kept for the next visit; deleting its tag lists all again
        assertTrue(MMKVUtil.getHashMapData(MMKVUtil.choose_condition, com.bratalin.dymicticket.resp.chat.ChatConditionResp.ChildrenDTO.class).containsKey(111));
        // Deleting the first tag chip removes the only condition, so the list returns to 3 items.
        tags.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // "meet" with the tag: the request form for that exhibitor
        list.getChildAt(0).findViewById(R.id.ll_chat).performClick();
        // The form is opened with the clicked exhibitor as a Serializable extra, checked through
        // its name_zh field.
        Intent form = started();
        assertEquals(SubmitChatFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("星辰科技", ((com.bratalin.dymicticket.resp.exhibition.ExhibitionResp) form.getSerializableExtra("exhibitor")).name_zh);
        // the schedule menu
        apply.findViewById(R.id.tv_menu).performClick();
        // tv_menu on the exhibitor list opens the negotiation schedule.
        assertEquals(NegotiationScheduleActivity.class.getName(), started().getComponent().getClassName());

        // without the tag: the tickets that give it
        MMKVUtil.getInstance().putBoolean(MMKVUtil.has_exhibitor_tag, false);
        // With has_exhibitor_tag set to false in MMKV, the same meet click opens a dialog of
        // tickets instead of the form.
        list.getChildAt(0).findViewById(R.id.ll_chat).performClick();
        View dialog = popup();
        waitFor(() -> findAnyText(dialog, "购买专业观众") != null);
        clickAnyText(dialog, "购买专业观众");
        // The ticket choice opens the purchase page for type_id=1 and ticket_id=1.
        assertTrue(started().getStringExtra("url").endsWith("app.html#/buyHome?type_id=1&ticket_id=1"));
    }

    // ------------------------------------------------------------------ meeting requests

    @Test
    public void aMeetingRequestNeedsAnItemAndASlotThenShowsForBothSides() {
        loginWithProfile("10001");
        ChatApplyActivity apply = open(ChatApplyActivity.class, new Intent(app(), ChatApplyActivity.class));
        RecyclerView list = apply.findViewById(R.id.ry_chat);
        // Child count rather than adapter count is waited on, since getChildAt(0) below needs the
        // row laid out.
        waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(0).findViewById(R.id.ll_chat).performClick();
        // The form is opened from the very intent the list launched, so its extras match what the
        // app passes.
        SubmitChatFormActivity form = open(SubmitChatFormActivity.class, started());
        assertEquals("星辰科技", text(form, R.id.tv_exhibitor_name));

        // the code's checks: an item first, then a slot
        form.findViewById(R.id.btn_send_postcard).performClick();
        // Sending with nothing filled in stops at the first check and shows its toast.
        assertEquals("请完善合作意向说明", ShadowToast.getTextOfLatestToast());

        // an item: the exhibitor's products
        form.findViewById(R.id.rl_choose).performClick();
        Intent choose = started();
        // The chooser receives the exhibitor's id 1, the id of the seeded exhibitor.
        assertEquals(1, choose.getIntExtra("exhibitorId", 0));
        ProjectProductChooseActivity chooser = open(ProjectProductChooseActivity.class, choose);
        RecyclerView items = chooser.findViewById(R.id.ry_list);
        // The chooser first lists one row, a solution; tapping ll_product switches it to the
        // products, two rows.
        waitFor(() -> items.getChildCount() == 1 && findAnyText(items, "智慧城市方案") != null);
        chooser.findViewById(R.id.ll_product).performClick();
        waitFor(() -> items.getChildCount() == 2);
        // Tapping a product finishes the chooser with the chosen item as its result.
        items.getChildAt(0).performClick();
        assertTrue(chooser.isFinishing());
        // receiveResult finds the request code of the form's startActivityForResult call by the
        // request intent and delivers the chooser's result code and intent to the form's
        // onActivityResult, as a real return would.
        shadowOf(form).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("智能手表", text(form, R.id.tv_product_title));

        form.findViewById(R.id.btn_send_postcard).performClick();
        // With the item set, the next check is the slot, and no invite POST has been sent yet.
        assertEquals("请先选择预约洽谈时间", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("POST /v2/talk/invite"));

        // an intention
        form.findViewById(R.id.rl_choose_intent).performClick();
        // The intention choices are shown in a dialog read through popup().
        View coop = popup();
        waitFor(() -> findAnyText(coop, "代理合作") != null);
        clickAnyText(coop, "代理合作");
        coop.findViewById(R.id.tv_confirm).performClick();
        // The confirmed intention text is copied into the form's intent field.
        assertEquals("代理合作", text(form, R.id.tv_intent_metion));

        // a date of the fair and a free slot of the exhibitor
        form.findViewById(R.id.rl_date).performClick();
        Intent date = started();
        // The time chooser is opened with the form's own request intent.
        ChatTimeChooseActivity times = open(ChatTimeChooseActivity.class, date);
        View dates = times.findViewById(R.id.ry_time_type);
        waitFor(() -> findAnyText(dates, "2027-04-16") != null);
        clickAnyText(dates, "2027-04-16");
        // Picking a date asks for that date's free slots for the exhibitor's account_id EX1001,
        // exactly once.
        waitFor(() -> count("GET /v2/talk/invite/time?date=2027-04-16&account_id=EX1001") == 1);
        View slots = times.findViewById(R.id.ry_time);
        waitFor(() -> findAnyText(slots, "09:30") != null);
        clickAnyText(slots, "09:30");
        assertTrue(times.isFinishing());
        shadowOf(form).receiveResult(date, shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());
        // The form shows the date unpadded, 2027-4-16, while the request below carries 2027-04-16;
        // the 09:30 slot shows as 09:30-10:00, a half-hour span.
        assertEquals("2027-4-16", text(form, R.id.tv_date));
        assertEquals("09:30-10:00", text(form, R.id.tv_chat_time));

        form.findViewById(R.id.btn_send_postcard).performClick();
        // Success is seen in the title switching to the submitted string rather than in a toast.
        waitFor(() -> form.getString(R.string.exhibitor_submit_sucess).equals(text(form, R.id.tv_title)));
        // The first logged request starting with the invite POST is taken; get() throws if none
        // was sent.
        String post = server.requests().stream().filter(r -> r.startsWith("POST /v2/talk/invite")).findFirst().get();
        // invite_at joins the chosen date and the slot start with seconds, 2027-04-16 09:30:00;
        // coop_type 2 and coop_content_zh come from the chosen intention.
        assertTrue(post, post.contains("\"invite_at\":\"2027-04-16 09:30:00\"") && post.contains("\"coop_type\":2")
                && post.contains("\"coop_content_zh\":\"代理合作\""));

        // the schedule of the user (sent) and of the exhibitor's user (received)
        form.findViewById(R.id.tv_confirm).performClick();
        // The confirm button on the success view opens the schedule, started from that launched
        // intent.
        NegotiationScheduleActivity mine = open(NegotiationScheduleActivity.class, started());
        // The sent tab's title carries the count 2, the seeded request plus the one just sent.
        waitFor(() -> findAnyText(mine.getWindow().getDecorView(), "我发起的(2)") != null);
        // Tab 0 is the sent list.
        RecyclerView sent = schedule(mine, 0);
        // The schedule shows the invite time as 2027年04月16日 09:30.
        waitFor(() -> findAnyText(sent, "2027年04月16日 09:30") != null);

        // Switching to user 10002, the exhibitor's user, shows the same request from the receiving
        // side.
        loginWithProfile("10002");
        // This intent has no isTob extra, unlike scheduleIntent.
        NegotiationScheduleActivity theirs = open(NegotiationScheduleActivity.class,
                new Intent(app(), NegotiationScheduleActivity.class));
        waitFor(() -> findAnyText(theirs.getWindow().getDecorView(), "我收到的(2)") != null);
        // opened without the extra, the exhibitor's rights show the time menu with its label
        waitFor(() -> theirs.findViewById(R.id.tv_menu).isShown());
        // The menu label is the exhibitor's set-time string.
        assertEquals(theirs.getString(R.string.exhibitor_set_time), text(theirs, R.id.tv_menu));
        // Tab 1 is the received list, with the visitor's nickname.
        RecyclerView received = schedule(theirs, 1);
        waitFor(() -> findAnyText(received, "2027年04月16日 09:30") != null);
        assertNotNull(findAnyText(received, "张三"));

        // restored from its saved state, a tab tap still lists that tab's requests
        NegotiationScheduleActivity restored = recreate(theirs);
        View restoredTabs = restored.getWindow().getDecorView();
        waitFor(() -> findAnyText(restoredTabs, "我收到的(2)") != null);
        clickAnyText(restoredTabs, "我收到的(2)");
        // The fragment is taken from the restored pager's adapter, tab 1, and the wait passes only
        // once that fragment has a view listing the request.
        Fragment tapped = ((androidx.fragment.app.FragmentPagerAdapter) ((androidx.viewpager.widget.ViewPager)
                restored.findViewById(R.id.vp_search)).getAdapter()).getItem(1);
        waitFor(() -> tapped.getView() != null && findAnyText(tapped.getView(), "张三") != null);
    }

    // ------------------------------------------------------------------ matching conditions

    @Test
    public void exhibitorSavesItsMatchingConditions() throws Exception {
        // the exhibitor's record (星辰科技) without conditions yet
        record("exhibitors", 1).add("condition_id", new JsonArray());
        // User 10002 is the exhibitor whose record was just emptied.
        loginWithProfile("10002");
        // fileMatchIntent opens the screen as the entry paths do, with from_webview set.
        ChatFileMatchActivity match = open(ChatFileMatchActivity.class, fileMatchIntent());
        // With from_webview set, tv_menu is hidden.
        assertEquals(View.GONE, match.findViewById(R.id.tv_menu).getVisibility());
        RecyclerView groups = match.findViewById(R.id.ry_match);
        waitFor(() -> findAnyText(groups, "行业") != null);

        // Submitting before ticking anything is refused with a toast.
        match.findViewById(R.id.btn_submit_condition).performClick();
        assertEquals("请选择条件", ShadowToast.getTextOfLatestToast());

        // Tapping the group's title opens it so its conditions can be ticked.
        clickAnyText(groups, "行业");
        ((View) findAnyText(groups, "智能家居").getParent()).findViewById(R.id.cb_ids).performClick();
        // The save writes to the server record; the wait is on its success toast.
        match.findViewById(R.id.btn_submit_condition).performClick();
        waitFor(() -> "设置匹配条件成功".equals(ShadowToast.getTextOfLatestToast()));
        // The exhibitor's record now holds only condition 112, the one just ticked.
        assertEquals("[112]", record("exhibitors", 1).get("condition_id").toString());
        // The title switches to the entered-ok string after saving.
        assertEquals(match.getString(R.string.exhibitor_enter_ok), text(match, R.id.tv_title));
        match.findViewById(R.id.tv_confirm).performClick();
        // Confirming opens the exhibitor manager screen.
        assertEquals(com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorManagerActivity.class.getName(),
                started().getComponent().getClassName());

        // the saved choice comes back ticked
        ChatFileMatchActivity again = open(ChatFileMatchActivity.class, fileMatchIntent());
        // A fresh screen loads the saved conditions from the server.
        RecyclerView saved = again.findViewById(R.id.ry_match);
        waitFor(() -> findAnyText(saved, "智能家居") != null);
        // The saved condition is shown ticked, while an unsaved one in the same list is not.
        assertTrue(((CheckBox) ((View) findAnyText(saved, "智能家居").getParent()).findViewById(R.id.cb_ids)).isChecked());
        assertFalse(((CheckBox) ((View) findAnyText(saved, "消费电子").getParent()).findViewById(R.id.cb_ids)).isChecked());

        // a visitor's filter by that condition now finds the exhibitor
        clearStatics();
        // User 10001 is the visitor; the statics were cleared just before this login.
        loginWithProfile("10001");
        ChatApplyActivity apply = open(ChatApplyActivity.class, new Intent(app(), ChatApplyActivity.class));
        RecyclerView list = apply.findViewById(R.id.ry_chat);
        apply.findViewById(R.id.ll_match).performClick();
        View drawer = apply.findViewById(R.id.ry_condition);
        waitFor(() -> findAnyText(drawer, "智能家居") != null);
        ((View) findAnyText(drawer, "智能家居").getParent()).findViewById(R.id.cb_ids).performClick();
        apply.findViewById(R.id.btn_submit).performClick();
        // The filtered list request carries condition_id=112, the condition just saved.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.startsWith("GET /v2/exhibitor/list?") && r.contains("condition_id=112")));
        // settle lets the reloaded list bind before its rows are searched.
        settle(100);
        assertNotNull(findAnyText(list, "星辰科技"));
        // Both exhibitors are listed under condition 112, the seeded one and the one just saved.
        assertNotNull(findAnyText(list, "云海电子"));
    }

    // ------------------------------------------------------------------ accepting, rejecting, cancelling a request

    @Test
    public void exhibitorAcceptsARequestAddsItToTheCalendarAndWrites() {
        // User 10002 is the exhibitor receiving the seeded request.
        loginWithProfile("10002");
        // scheduleIntent carries isTob=true, as the exhibitor list's menu opens it.
        NegotiationScheduleActivity s = open(NegotiationScheduleActivity.class, scheduleIntent());
        View decor = s.getWindow().getDecorView();
        waitFor(() -> findAnyText(decor, "我收到的(1)") != null);
        clickAnyText(decor, "我收到的(1)");
        RecyclerView received = schedule(s, 1);
        waitFor(() -> findAnyText(received, "张三") != null);
        // A received row carries the other-part label.
        assertNotNull(findAnyText(received, s.getString(R.string.exhibitor_other_part)));

        // Accepting moves the request from received to matched, so both counts change: received 1
        // to 0, matched 0 to 1.
        received.getChildAt(0).findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> findAnyText(decor, "对接成功(1)") != null && findAnyText(decor, "我收到的(0)") != null);
        // The accept is a PUT on invite 1 with type 1, sent once.
        assertEquals(1, count("PUT /v2/talk/invite/1 {\"type\":1}"));

        // the accept dialog: the slot and its accepted count, the phone calendar, the slot kept open
        View accept = popup();
        // tv_count holds the slot's accepted count formatted with the agree-count string.
        TextView accepted = accept.findViewById(R.id.tv_count);
        // the slot's count is asked while the accept is still on its way, so it is 0 or 1
        String agreed = s.getString(R.string.exhibitor_agree_count);
        waitFor(() -> String.format(agreed, 0).contentEquals(accepted.getText())
                || String.format(agreed, 1).contentEquals(accepted.getText()));
        // The dialog shows the seeded slot as 2027年04月15 10:00-10:30.
        assertEquals("2027年04月15 10:00-10:30", ((TextView) accept.findViewById(R.id.tv_date)).getText().toString());
        // Calendar permissions are granted before tv_check, which writes the slot to the phone
        // calendar.
        shadowOf(app()).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        accept.findViewById(R.id.tv_check).performClick();
        settle(50);
        // The success toast confirms the calendar write.
        assertEquals("加入日程成功", ShadowToast.getTextOfLatestToast());
        accept.findViewById(R.id.tv_confirm).performClick();
        // Confirming keeps the slot open: a PUT on slot 21 with is_accept 1 for 2027-04-15.
        waitFor(() -> count("PUT /v2/talk/invite/time/21") == 1);
        String put = server.requests().stream().filter(r -> r.startsWith("PUT /v2/talk/invite/time/21")).findFirst().get();
        assertTrue(put, put.contains("\"is_accept\":1") && put.contains("\"date\":\"2027-04-15\""));

        // the match: letters to the visitor
        clickAnyText(decor, "对接成功(1)");
        // Tab 2 is the matched list.
        RecyclerView matched = schedule(s, 2);
        waitFor(() -> findAnyText(matched, "张三") != null);
        matched.getChildAt(0).findViewById(R.id.tv_confirm).performClick();
        Intent letters = started();
        assertEquals(MessageConversationActivity.class.getName(), letters.getComponent().getClassName());
        // The conversation is opened with inviteId 10001, the visitor's user id, passed as a long.
        assertEquals(10001L, letters.getLongExtra("inviteId", 0));
    }

    @Test
    public void rejectAndCancelTakeAReasonBothSidesSee() {
        // a second request to the exhibitor, from another visitor
        JsonObject second = server.table("invites").get(0).getAsJsonObject().deepCopy();
        // deepCopy keeps the edits below off the seeded invite; the copy becomes invite 2 from
        // user 10003 at 14:00 on 2027-04-16.
        second.addProperty("id", 2);
        second.addProperty("from_user_id", "10003");
        second.getAsJsonObject("user").addProperty("nickname", "管理员");
        second.addProperty("invite_at", "2027-04-16 14:00:00");
        server.table("invites").add(second);

        // Logging in after editing the table makes the exhibitor's screen load both requests.
        loginWithProfile("10002");
        NegotiationScheduleActivity exhibitor = open(NegotiationScheduleActivity.class, scheduleIntent());
        View decor = exhibitor.getWindow().getDecorView();
        waitFor(() -> findAnyText(decor, "我收到的(2)") != null);
        clickAnyText(decor, "我收到的(2)");
        RecyclerView received = schedule(exhibitor, 1);
        waitFor(() -> findAnyText(received, "管理员") != null);
        // Row 1 is the added request; tv_cancel on a received row opens the refusal reasons.
        received.getChildAt(1).findViewById(R.id.tv_cancel).performClick();
        View reasons = popup();
        assertEquals("请选择拒绝原因", ((TextView) reasons.findViewById(R.id.tv_title)).getText().toString());
        // Confirming without a reason shows the title's text as a toast.
        reasons.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择拒绝原因", toast());
        waitFor(() -> findAnyText(reasons, "时间冲突") != null);
        clickAnyText(reasons, "时间冲突");
        reasons.findViewById(R.id.tv_confirm).performClick();
        // The refusal moves the request to the cancelled tab.
        waitFor(() -> findAnyText(decor, "已取消(1)") != null);
        // The refusal is a PUT on invite 2 with type 3 and the chosen reason as remark_zh.
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("PUT /v2/talk/invite/2 ")
                && r.contains("\"type\":3") && r.contains("\"remark_zh\":\"时间冲突\"")));

        // the visitor cancels its request
        loginWithProfile("10001");
        // The visitor opens the schedule without isTob.
        NegotiationScheduleActivity visitor = open(NegotiationScheduleActivity.class,
                new Intent(app(), NegotiationScheduleActivity.class));
        View mine = visitor.getWindow().getDecorView();
        // Tab 0 is the visitor's sent list, showing the exhibitor's name.
        RecyclerView sent = schedule(visitor, 0);
        waitFor(() -> findAnyText(sent, "星辰科技") != null);
        // Cancelling from the visitor's side shows the cancel-reason title instead of the refusal
        // one.
        sent.getChildAt(0).findViewById(R.id.tv_cancel).performClick();
        View why = popup();
        assertEquals("请选择取消原因", ((TextView) why.findViewById(R.id.tv_title)).getText().toString());
        waitFor(() -> findAnyText(why, "行程变更") != null);
        clickAnyText(why, "行程变更");
        why.findViewById(R.id.tv_confirm).performClick();
        // The cancellation moves the visitor's only sent request to cancelled: sent 1 to 0,
        // cancelled 0 to 1.
        waitFor(() -> findAnyText(mine, "已取消(1)") != null && findAnyText(mine, "我发起的(0)") != null);
        clickAnyText(mine, "已取消(1)");
        // Tab 4 is the cancelled list; the visitor sees its own reason prefixed as its own act.
        waitFor(() -> findAnyText(schedule(visitor, 4), "我取消了洽谈：行程变更") != null);

        // the exhibitor's cancelled tab: its refusal and the visitor's cancellation
        loginWithProfile("10002");
        NegotiationScheduleActivity again = open(NegotiationScheduleActivity.class, scheduleIntent());
        View theirs = again.getWindow().getDecorView();
        // The exhibitor's cancelled count is 2: its own refusal of invite 2 and the visitor's
        // cancellation of invite 1.
        waitFor(() -> findAnyText(theirs, "已取消(2)") != null);
        clickAnyText(theirs, "已取消(2)");
        RecyclerView cancelled = schedule(again, 4);
        // The same cancellation shows to the exhibitor as the other side's act, next to its own
        // refusal.
        waitFor(() -> findAnyText(cancelled, "对方取消了洽谈：行程变更") != null);
        assertNotNull(findAnyText(cancelled, "我拒绝了洽谈：时间冲突"));
    }

    // ------------------------------------------------------------------ closing a slot

    @Test
    public void exhibitorClosesASlotTheVisitorThenCannotBook() {
        // the fair's dates in a calendar rather than a fixed list
        server.data().getAsJsonObject("config").addProperty("talk_date_type", "2");
        // The config change is made before login, so the screens read date type 2, the calendar.
        loginWithProfile("10002");
        NegotiationScheduleActivity s = open(NegotiationScheduleActivity.class, scheduleIntent());
        s.findViewById(R.id.tv_menu).performClick();
        Intent setTimes = started();
        // The menu opens the time chooser with type 2, the exhibitor's set-times mode.
        assertEquals(2, setTimes.getIntExtra("type", 0));
        ChatTimeChooseActivity set = open(ChatTimeChooseActivity.class, setTimes);
        // In calendar mode rl_calender becomes visible once the config has loaded.
        waitFor(() -> set.findViewById(R.id.rl_calender).getVisibility() == View.VISIBLE);
        assertEquals(set.getString(R.string.exhibitor_time_set), text(set, R.id.tv_title));
        // toApril2027 pages the calendar to the month of the seeded request.
        View calendar = toApril2027(set);
        // day 15 has the seed's request: its count on the day and on the slot
        waitFor(() -> findAnyText(calendar, "15\n1") != null);
        // A day cell's text is its day and its request count on two lines, so day 15 with one
        // request reads "15\n1".
        clickAnyText(calendar, "15\n1");
        View slots = set.findViewById(R.id.ry_time);
        // The selected day's slots show the reserved label with the count 1.
        waitFor(() -> findAnyText(slots, set.getString(R.string.exhibitor_eserved) + "1") != null);
        // Tapping 09:00 closes that slot: a PUT on slot 19 with is_accept 0 for 2027-04-15.
        clickAnyText(slots, "09:00");
        waitFor(() -> count("PUT /v2/talk/invite/time/19") == 1);
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("PUT /v2/talk/invite/time/19")
                && r.contains("\"is_accept\":0") && r.contains("\"date\":\"2027-04-15\"")));
        // A second GET of that date's slots shows the list is reloaded after the close.
        waitFor(() -> count("GET /v2/talk/invite/time?date=2027-04-15") == 2);

        // the visitor booking that day: the closed slot is not taken, an open one is
        loginWithProfile("10001");
        // Only id and account_id are set on the exhibitor, the fields the chooser uses here, as
        // the GET with account_id=EX1001 below shows.
        com.bratalin.dymicticket.resp.exhibition.ExhibitionResp ex = new com.bratalin.dymicticket.resp.exhibition.ExhibitionResp();
        ex.id = 1;
        ex.account_id = "EX1001";
        Intent book = new Intent(app(), ChatTimeChooseActivity.class);
        book.putExtra("exhibitor", ex);
        // type 1 opens the chooser for booking rather than setting times.
        book.putExtra("type", 1);
        ChatTimeChooseActivity visitor = open(ChatTimeChooseActivity.class, book);
        waitFor(() -> visitor.findViewById(R.id.rl_calender).getVisibility() == View.VISIBLE);
        // The visitor's calendar is paged to April 2027 and day 15 is picked.
        clickAnyText(toApril2027(visitor), "15");
        View free = visitor.findViewById(R.id.ry_time);
        // The wait needs both the single slot request for EX1001 and the 09:00 row, so the rows
        // come from that request.
        waitFor(() -> count("GET /v2/talk/invite/time?date=2027-04-15&account_id=EX1001") == 1 && findAnyText(free, "09:00") != null);
        // settle lets the slot states bind before the clicks.
        settle(100);
        clickAnyText(free, "09:00");
        // The closed 09:00 slot cannot be booked, so the chooser stays open.
        assertFalse(visitor.isFinishing());
        clickAnyText(free, "09:30");
        assertTrue(visitor.isFinishing());
        // An open slot finishes the chooser with result code 201.
        assertEquals(201, shadowOf(visitor).getResultCode());
    }

    // ------------------------------------------------------------------ helpers

    /** ChatFileMatchActivity as the home and web views open it for an exhibitor without conditions. */
    private static Intent fileMatchIntent() {
        // Only the from_webview extra is set; no exhibitor is passed.
        Intent intent = new Intent(app(), ChatFileMatchActivity.class);
        intent.putExtra("from_webview", true);
        return intent;
    }

    /** The schedule as ChatApplyActivity's menu opens it for an exhibitor. */
    private static Intent scheduleIntent() {
        Intent intent = new Intent(app(), NegotiationScheduleActivity.class);
        // isTob=true is the extra that marks the schedule as opened by an exhibitor.
        intent.putExtra("isTob", true);
        return intent;
    }

    /** Pages the time chooser's calendar to April 2027, the fair's month. */
    private static View toApril2027(ChatTimeChooseActivity a) {
        // now[0] is taken as the current year and now[1] as the month counted from 1, as the
        // formula needs.
        int[] now = com.bratalin.dymicticket.weight.calendarview.utils.CalendarUtil.getCurrentDate();
        // The loop clicks next once per month to reach April 2027; from June 2025 that is
        // (2027-2025)*12+4-6 = 22 clicks, and from April 2027 or later it clicks none.
        for (int i = (2027 - now[0]) * 12 + 4 - now[1]; i > 0; i--) {
            a.findViewById(R.id.iv_next).performClick();
        }
        // The header check fails if the paging ended on any other month.
        assertEquals("2027年4月", text(a, R.id.tv_date));
        return a.findViewById(R.id.calendar);
    }

    /** The list of a schedule tab (0-based). */
    private static RecyclerView schedule(NegotiationScheduleActivity a, int tab) {
        // getFragments is indexed by tab position here, which needs the pager to have created
        // every tab's fragment in order.
        Fragment f = a.getSupportFragmentManager().getFragments().get(tab);
        // requireView throws if the fragment's view is not created yet.
        return f.requireView().findViewById(R.id.ry_list);
    }

    /** Logs the user in as the login screens end: tokens, then the user's data and role flags. */
    private static void loginWithProfile(String userId) {
        // login sets the user's tokens; the profile is fetched after it.
        login(userId);
        // Blanking the stored user means the wait below can only pass on data fetched for this
        // login.
        MMKVUtil.getInstance().putString(MMKVUtil.user, "");
        // HttpModel is built with null and its userInfo request fills the running user data.
        new HttpModel(null).userInfo();
        // The wait compares the fetched user_id as a string with the id asked for, so it also
        // holds after switching user.
        waitFor(() -> UserUtil.getRunUserData() != null
                && userId.equals(String.valueOf(UserUtil.getRunUserData().user_id)));
        // MainActivity.initConfig keeps the config's matchmaking switch
        MMKVUtil.getInstance().putString("talk_switch", "1");
    }

    /**
     * Empties the queue of started activities without checking them.
     */
    private static void drain() {
        // getNextStartedActivity removes and returns the oldest started intent, so the loop ends
        // once none is left.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // screens opened on the way
        }
    }
}
