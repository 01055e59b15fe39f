/*
 * Exercises the message centre under Robolectric against the shared server: notices are seeded
 * into its messages table, the home screen is built, and the test follows each screen the app asks
 * to start. tap empties the queue of started intents before a click, so only what that click
 * requested is returned. start checks that intent's target before building the activity from it.
 * Lists are read through their adapter data, and server effects are checked by counting logged
 * requests.
 */
package com.bratalin.dymicticket.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.MainMessageInnerActivity;
import com.bratalin.dymicticket.busi.home.message.MessageBoxActivity;
import com.bratalin.dymicticket.busi.home.message.MessageConversationActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.busi.user.negotiationschedule.NegotiationScheduleActivity;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The message centre behind the home message icon, its boxes, the popup and the letters. */
public class MessageTest extends AppTestBase {

    /** A logged-in user as the app keeps one: tokens stored and swapped in, the user info saved. */
    private static void loginWithInfo(String userId) {
        // refreshUserInfor completes later, so the helper waits until getRunUserData holds the
        // user; screens built afterwards see the user info as well as the tokens.
        login(userId);
        UserUtil.refreshUserInfor();
        waitFor(() -> UserUtil.getRunUserData() != null);
    }

    /** An unread notice for user 10001 in box showType, newest of all (the server lists newest first). */
    private static void addMessage(String id, int showType, String title, String more) {
        // status 0 makes the notice unread, and the title fills both content fields. more is
        // pasted verbatim into the inner message object after show_type, so it must begin with a
        // comma and already be escaped JSON, like the extra and activity arguments the tests pass.
        server.table("messages").add(JsonParser.parseString("{\"id\":\"" + id + "\",\"content\":\"" + title
                + "\",\"status\":0,\"show_type\":" + showType + ",\"user_id\":10001,"
                + "\"created_at\":\"2026-12-02 09:00:00\",\"message\":{\"title\":\"" + title + "\",\"content\":\""
                + title + "\",\"push_type\":\"1,2\",\"extra\":\"{}\",\"show_type\":" + showType + more + "}}"));
    }

    private static MainActivity home() {
        // setup runs the activity up to resumed; settle then lets its startup requests, including
        // the latest-notice lookup and its popup, finish before the test goes on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(300);
        return main;
    }

    /** Taps a view of the activity and answers the screen the tap asked for (null: none). */
    private static Intent tap(Activity a, View v) {
        while (shadowOf(a).getNextStartedActivity() != null) {
            // earlier requests (the home screen's permission request) are not this tap's
        }
        // getNextStartedActivity removes what it returns, so after the drain the intent read
        // below, or null, belongs to this click alone.
        v.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Taps and starts the screen the tap asked for, as the system would. */
    private static <T extends Activity> ActivityController<T> open(Activity a, int viewId, Class<T> expected) {
        return start(tap(a, a.findViewById(viewId)), expected);
    }

    private static <T extends Activity> ActivityController<T> start(Intent intent, Class<T> expected) {
        // A click that opened a different screen fails here with both class names, before any
        // activity is built.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as not shown.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The list's row at position, laid out so it can be read and tapped. */
    private static View row(Activity a, int listId, int position) {
        return row((RecyclerView) a.findViewById(listId), position);
    }

    private static int rows(Activity a, int listId) {
        // the data, not the item count: an empty list shows one row, its empty view
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(listId)).getAdapter()).getData().size();
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** How often the home screen asked for the latest notice. */
    private static long latestAsked() {
        // Exact match on the page-1, limit-1 request the home screen uses for the newest notice;
        // other msg list requests are not counted.
        return server.requests().stream().filter("GET /v2/msg?page=1&limit=1"::equals).count();
    }

    @Test
    public void homeIconOpensEachBoxAndReadingClearsTheUnreadMark() {
        // Notice 90 goes into box 2 with an extra of type 2. It is added before the home screen
        // opens, so that screen's popup handling covers it.
        loginWithInfo("10001");
        addMessage("90", 2, "展商小李接受了您的邀约", ",\"extra\":\"{\\\"type\\\":2,\\\"name\\\":\\\"展商小李\\\"}\"");
        MainActivity main = home();
        // a notice arriving after the home screen's popup has marked the older ones read
        addMessage("93", 1, "展会延期通知", "");
        ActivityController<MainMessageInnerActivity> centreC = open(main, R.id.fy_msg, MainMessageInnerActivity.class);
        MainMessageInnerActivity centre = centreC.get();
        // tv_unread_system must read 1, since only notice 93 is unread. The business row shows
        // notice 90's title, and the letter time comes from the seeded data.
        waitFor(() -> text(centre, R.id.tv_unread_system).equals("1")
                && text(centre, R.id.tv_business_atest_msg).equals("展商小李接受了您的邀约")
                && text(centre, R.id.tv_email_time).equals("2026-12-01 10:00:00"));
        assertTrue(shown(centre, R.id.tv_sys_unread));
        assertFalse(shown(centre, R.id.tv_email_unread));

        // system notices: newest first, and opening the box marks them all read
        MessageBoxActivity notices = open(centre, R.id.rl_sys_notify, MessageBoxActivity.class).get();
        // Box 1 holds three notices, 93 first. The read-all count is 2: one from the home screen
        // and one from opening this box.
        waitFor(() -> rows(notices, R.id.ry_message) == 3);
        assertEquals("展会延期通知", rowText(row(notices, R.id.ry_message, 0), R.id.tv_title));
        assertEquals(2, count("PUT /v2/msg/read/all?show_type=1"));
        // Pausing and resuming the centre makes it reload, after which both unread marks for
        // system notices are hidden.
        centreC.pause().resume();
        waitFor(() -> !shown(centre, R.id.tv_sys_unread) && !shown(centre, R.id.tv_unread_system));

        // business chat: a notice opens the negotiation schedule on the tab its extra names
        MessageBoxActivity chat = open(centre, R.id.rl_bus_chat, MessageBoxActivity.class).get();
        waitFor(() -> rows(chat, R.id.ry_message) == 1);
        Intent schedule = tap(chat, row(chat, R.id.ry_message, 0));
        assertEquals(NegotiationScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        // The extra's type 2 becomes the index extra, the tab the schedule opens on.
        assertEquals(2, schedule.getIntExtra("index", 0));

        // letters: one row a correspondent (the other side of the user's own letter), opening the conversation
        MessageBoxActivity letters = open(centre, R.id.rl_email, MessageBoxActivity.class).get();
        waitFor(() -> rows(letters, R.id.ry_message) == 1);
        View letter = row(letters, R.id.ry_message, 0);
        // The row names the correspondent, and the conversation opens with inviteId 10002, the
        // other side's id rather than the user's.
        assertEquals("展商小李", rowText(letter, R.id.tv_nickname));
        Intent conversation = tap(letters, letter);
        assertEquals(MessageConversationActivity.class.getName(), conversation.getComponent().getClassName());
        assertEquals(10002L, conversation.getLongExtra("inviteId", 0));
    }

    @Test
    public void aTappedMessageOpensItsTarget() {
        loginWithInfo("10001");
        // the newest unread notice pops up when the home screen opens; "check" opens its target
        addMessage("91", 1, "洽谈邮件", ",\"activity\":\"to_talk_mail\"");
        MainActivity main = home();
        // The popup is a dialog, so it is taken from ShadowDialog once showing. Showing it marks
        // box 1 read, once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog pop = ShadowDialog.getLatestDialog();
        assertEquals("洽谈邮件", ((TextView) pop.findViewById(R.id.tv_title)).getText().toString());
        waitFor(() -> count("PUT /v2/msg/read/all?show_type=1") == 1);
        // The check button asks for MessageBoxActivity with type 2, the box for the to_talk_mail
        // activity value.
        Intent box = tap(main, pop.findViewById(R.id.tv_check));
        assertEquals(MessageBoxActivity.class.getName(), box.getComponent().getClassName());
        assertEquals(2, box.getIntExtra("type", 0));
        // once read, a pushed notice (event 99801) finds nothing new to show
        long asked = latestAsked();
        EventBus.getDefault().post(new BaseEventWrapper(99801, null));
        // latestAsked rising proves the push was handled. The settle gives a popup time to appear;
        // none does, and no second read-all is sent.
        waitFor(() -> latestAsked() > asked);
        settle(200);
        assertFalse(pop.isShowing());
        assertEquals(1, count("PUT /v2/msg/read/all?show_type=1"));

        // in the box: a link opens in the web view and shows "details"; a notice without target does nothing
        addMessage("92", 1, "购票指南", ",\"redirect_url\":\"https://h5.example/guide\"");
        // The same box intent is reused with type 1. The box now holds four notices, with 92
        // newest at the top.
        MessageBoxActivity notices = start(box.putExtra("type", 1), MessageBoxActivity.class).get();
        waitFor(() -> rows(notices, R.id.ry_message) == 4);
        View link = row(notices, R.id.ry_message, 0);
        assertEquals(View.VISIBLE, link.findViewById(R.id.tv_detail).getVisibility());
        Intent web = tap(notices, link);
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/guide", web.getStringExtra("url"));
        // Row 2 has no redirect_url or activity, so its details label is gone and tapping it
        // starts nothing; tap then returns null.
        View plain = row(notices, R.id.ry_message, 2);
        assertEquals(View.GONE, plain.findViewById(R.id.tv_detail).getVisibility());
        assertNull(tap(notices, plain));
    }

    @Test
    public void aLetterIsSentAndListedButAnEmptyOneIsRefused() {
        loginWithInfo("10001");
        // A bare host Activity lets the static start build the Intent, which is then started for
        // real. The conversation loads one letter, and the canned-phrase list loads two.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MessageConversationActivity.start(host, 10002L, "展商小李");
        MessageConversationActivity talk = start(shadowOf(host).getNextStartedActivity(), MessageConversationActivity.class).get();
        waitFor(() -> rows(talk, R.id.ry_conversation) == 1 && rows(talk, R.id.ry_list) == 2);
        assertEquals("展商小李", text(talk, R.id.tv_title));

        // An empty input is refused on the client with a toast, and no send request reaches the
        // server.
        talk.findViewById(R.id.tv_submit).performClick();
        assertEquals("输入不可为空！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count("POST /v2/talk/invite/mail"));

        // a canned phrase fills the input; sending lists it last, under the earlier letter
        talk.findViewById(R.id.tv_common_letter).performClick();
        assertTrue(shown(talk, R.id.ll_content));
        row(talk, R.id.ry_list, 0).performClick();
        assertEquals("您好，很高兴认识您！", text(talk, R.id.et_content));
        // The sent letter is appended at index 1, after the earlier one, and both the input and
        // the phrase panel are reset.
        talk.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> rows(talk, R.id.ry_conversation) == 2);
        assertEquals("您好，很高兴认识您！", rowText(row(talk, R.id.ry_conversation, 1), R.id.tv_content));
        assertEquals("", text(talk, R.id.et_content));
        assertFalse(shown(talk, R.id.ll_content));

        // a refused letter keeps the text and says why
        server.data().add("failures", JsonParser.parseString(
                "{\"POST v2/talk/invite/mail\":{\"code\":10003,\"message\":\"发送太频繁|Too often\"}}"));
        ((EditText) talk.findViewById(R.id.et_content)).setText("再问一下");
        // The failure entry, keyed by method and path without the leading slash, makes the server
        // refuse this send. Its message has two halves split by a bar; the toast shows only the
        // first half, and the typed text stays in the input.
        talk.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "发送太频繁".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("再问一下", text(talk, R.id.et_content));

        // when the fair allows only canned phrases, the input cannot be typed in
        server.data().getAsJsonObject("config").addProperty("letter_fill", "0");
        // letter_fill set to 0 applies to a conversation opened afterwards, whose input ends up
        // disabled.
        MessageConversationActivity.start(host, 10002L, "展商小李");
        MessageConversationActivity phrasesOnly = start(shadowOf(host).getNextStartedActivity(), MessageConversationActivity.class).get();
        waitFor(() -> !phrasesOnly.findViewById(R.id.et_content).isEnabled());
    }

    @Test
    public void aLetterSentInALongConversationShowsOnceAtTheEnd() {
        loginWithInfo("10001");
        // ten letters: a full first page
        JsonObject first = server.table("invite_mails").get(0).getAsJsonObject();
        // Nine copies of the first letter, with ids 2 to 10, make ten letters in all: one full
        // page.
        for (int i = 2; i <= 10; i++) {
            JsonObject letter = first.deepCopy();
            letter.addProperty("id", i);
            letter.addProperty("content", "第" + i + "封");
            server.table("invite_mails").add(letter);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MessageConversationActivity.start(host, 10002L, "展商小李");
        MessageConversationActivity talk = start(shadowOf(host).getNextStartedActivity(), MessageConversationActivity.class).get();
        waitFor(() -> rows(talk, R.id.ry_conversation) == 10);

        ((EditText) talk.findViewById(R.id.et_content)).setText("还在吗");
        // Sending makes the screen request the list again. Once that second request is logged, the
        // list still holds ten rows and the new letter is the tenth, so it appears exactly once,
        // at the end.
        talk.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> count("GET /v2/talk/invite/mail?") == 2);
        settle(200);
        assertEquals(10, rows(talk, R.id.ry_conversation));
        assertEquals("还在吗", rowText(row(talk, R.id.ry_conversation, 9), R.id.tv_content));
    }
}
