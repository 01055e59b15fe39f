/*
 * Drives the forum screens end to end under Robolectric against the test server inherited from
 * AppTestBase. Each test starts from MainActivity, a route or an explicit intent, and follows the
 * app's own launches: started() takes the intent a screen fired, and open() builds and resumes its
 * target. It then checks the views and the server's request log and tables. Network answers are
 * awaited with waitFor and settle before any assertion reads adapter data. Admin tests must call
 * asAdmin before opening screens so the admin flag is already stored. The helpers at the end
 * unfold rows, pick days and pictures, and reach bindings reflectively.
 */
package com.bratalin.dymicticket.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.chatgroup.ChatGroupPreviewActivity;
import com.bratalin.dymicticket.busi.home.chatgroup.MeetingEditActivity;
import com.bratalin.dymicticket.busi.home.chatgroup.SpecialMeetingPreActivity;
import com.bratalin.dymicticket.busi.home.chatgroup.SpecialShowEditActivity;
import com.bratalin.dymicticket.busi.home.guest.GuestEditActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingGuestDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingIndexFragment;
import com.bratalin.dymicticket.busi.home.meeting.MeetingSearchActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingSearchKeywordActivity;
import com.bratalin.dymicticket.busi.home.meeting.SpecialShowDetailActivity;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.databinding.ActivityChatGroupEditBinding;
import com.bratalin.dymicticket.databinding.ActivityGuestEditBinding;
import com.bratalin.dymicticket.databinding.ActivitySpecialShowBinding;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The forums (meetings, their sessions and speakers) and the meeting admin's editing. */
// a tall screen: the detail pages put their lists below a picture
@Config(qualifiers = "h2000dp")
public class ForumTest extends AppTestBase {

    // ------------------------------------------------------------------ lists and search

    @Test
    public void forumsTabListsMeetingsOfTheYearWithTheirSessions() {
        // setup() takes the activity through create, start and resume, so its bottom bar can be
        // clicked right away.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openTab(main);
        // meetings() reads name_zh from the adapter's data, so this checks the seed's two meetings
        // and their order, not the drawn rows.
        assertEquals(Arrays.asList("全球创新论坛", "绿色食品峰会"), meetings(list));
        // The request log holds entries as "METHOD path?query"; the first page is asked for with
        // an empty search word for expo 1.
        assertTrue(server.requests().contains("GET /v2/conf?search_word=&expo_id=1&page=1"));

        // a meeting's sessions unfold under it; a session opens its detail, the header the meeting's
        View row = row(list, 0);
        // Idling the main looper runs the posted work of the unfold, so the rows below reflect the
        // new state.
        row.findViewById(R.id.ll_drop_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row is looked up again after the unfold, because the list may rebind it to another
        // view.
        row = row(list, 0);
        RecyclerView sessions = row.findViewById(R.id.ry_drop_list);
        assertEquals(View.VISIBLE, sessions.getVisibility());
        // Once unfolded, the tip shows the fold label.
        assertEquals("收起", ((TextView) row.findViewById(R.id.tv_tips)).getText().toString());
        clickText(sessions, "AI分论坛");
        Intent session = started(main);
        assertEquals(SpecialShowDetailActivity.class.getName(), session.getComponent().getClassName());
        // The session detail gets the seed's first session (id 1) as the serializable "cover"
        // extra.
        assertEquals(1, ((MeetingListResp) session.getSerializableExtra("cover")).id);
        // The header of the same row leads to the meeting rather than the session.
        row.findViewById(R.id.ll_meeting_header).performClick();
        assertEquals(MeetingDetailActivity.class.getName(), started(main).getComponent().getClassName());

        // another year from the year menu: that expo's meetings (none)
        main.findViewById(R.id.tv_change).performClick();
        // The year menu is a dialog; picking 2026 switches the list to expo 2.
        clickText(dialogView(), "2026年");
        // The request is awaited first; the settle lets its empty answer reach the adapter before
        // the list is read.
        waitFor(() -> server.requests().contains("GET /v2/conf?search_word=&expo_id=2&page=1"));
        settle(100);
        assertTrue(meetings(list).isEmpty());
        // The year label takes the picked entry's text.
        assertEquals("2026年", ((TextView) main.findViewById(R.id.tv_change)).getText().toString());

        // the search box opens the keyword search
        main.findViewById(R.id.rl_search).performClick();
        assertEquals(MeetingSearchKeywordActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void forumRouteListsMeetingsAndItsTicketButtonNeedsALogin() {
        // navigation() only records the start on the shadow application, so the started intent is
        // built into a screen by open().
        ARouter.getInstance().build("/chat/chat_meeting").navigation();
        Activity screen = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(screen instanceof MeetingSearchActivity);
        RecyclerView list = screen.findViewById(R.id.ry_meeting);
        // The list fills from the network, so its two meetings are awaited; 2027 is the year shown
        // before any choice.
        waitFor(() -> meetings(list).size() == 2);
        assertEquals("2027年", ((TextView) screen.findViewById(R.id.tv_year)).getText().toString());

        // A guest's ticket press goes to the login instead of the ticket page.
        screen.findViewById(R.id.tv_buy_ticket).performClick();
        assertEquals(LoginMainActivity.class.getName(), started(screen).getComponent().getClassName());
        // After login as user 10001, the same press opens the web view.
        login("10001");
        screen.findViewById(R.id.tv_buy_ticket).performClick();
        Intent web = started(screen);
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The URL is compared with the app's own builder rather than a fixed string.
        assertEquals(H5Constant.buildTicketEnter(), web.getStringExtra("url"));
    }

    @Test
    public void keywordSearchFindsMeetingsSessionsAndSpeakers() {
        // This opens the keyword screen directly with an explicit intent, without going through
        // the forums tab.
        MeetingSearchKeywordActivity search = (MeetingSearchKeywordActivity) open(
                new Intent(RuntimeEnvironment.getApplication(), MeetingSearchKeywordActivity.class));
        ((EditText) search.findViewById(R.id.et_content)).setText("论坛");
        // Pressing search starts one request per result page, plus a separate one for the tab
        // counts.
        search.findViewById(R.id.tv_search).performClick();
        // the tab counts come in their own answer
        waitFor(() -> resultRows(search, 0) == 1 && resultRows(search, 1) == 1
                && findText(search.findViewById(R.id.mg_search), "会议(1)") != null);
        // The tab titles carry the counts from that answer; the speakers' tab shows zero.
        assertNotNull(findText(search.findViewById(R.id.mg_search), "分论坛(1)"));
        assertNotNull(findText(search.findViewById(R.id.mg_search), "嘉宾(0)"));
        // The keyword is also kept in the search history under the meeting tag.
        assertTrue(MMKVUtil.getInstance().getPageKeyword(MMKVUtil.meetingTag).contains("论坛"));

        // a session found opens its detail once fetched
        RecyclerView sessions = page(search, 1).requireView().findViewById(R.id.ry_datalist);
        // A session row starts no screen by itself: the app fetches theme 1 first and opens the
        // detail with the answer.
        row(sessions, 0).performClick();
        waitFor(() -> server.requests().contains("GET /v2/conf/theme/1"));
        settle(100);
        assertEquals(SpecialShowDetailActivity.class.getName(), started(search).getComponent().getClassName());

        // restored from its saved state, the screen searches again into its meeting page
        MeetingSearchKeywordActivity restored = recreate(search);
        ((EditText) restored.findViewById(R.id.et_content)).setText("论坛");
        // The recreated screen has new views, so the keyword is typed again before searching.
        restored.findViewById(R.id.tv_search).performClick();
        // The meeting page of the restored screen fills again with the one match.
        waitFor(() -> resultRows(restored, 0) == 1);
        settle(100);
    }

    // ------------------------------------------------------------------ details

    @Test
    public void collectedSessionShowsInTheCollectionsAfterwards() {
        // No login here, so the first collect press meets a guest.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity detail = openSession(main, openTab(main));
        // The check box's text tells collected from not collected.
        CompoundButton collect = detail.findViewById(R.id.cb_collect);
        // The label is only read after the detail's first load of theme 1.
        waitFor(() -> server.requests().contains("GET /v2/conf/theme/1"));
        assertEquals("收藏", collect.getText().toString());

        // a guest is sent to the login first
        collect.performClick();
        // A guest's press is sent to the login rather than to the server.
        assertEquals(LoginMainActivity.class.getName(), started(detail).getComponent().getClassName());

        login("10001");
        // The calendar permissions are granted ahead of time, so the calendar step offered after
        // collecting can run in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        settle(500); // the detail's reload on resume answers first
        collect.performClick();
        // The toast arrives with the server's answer, and the box then flips to checked with the
        // cancel label.
        waitFor(() -> toasted("收藏成功"));
        assertEquals("取消收藏", collect.getText().toString());
        assertTrue(collect.isChecked());
        // then offered to the phone's calendar
        clickText(dialogView(), "确定");
        // Confirming the calendar dialog adds the session to the calendar and toasts about it.
        assertTrue(toasted("加入日程成功"));

        // the session is now among the user's collections: opened again from the list, it shows so
        detail.finish();
        // Reopening makes the third and fourth loads of theme 1, which the count below waits for.
        Activity again = openSession(main, openTab(main));
        CompoundButton collected = again.findViewById(R.id.cb_collect);
        // (it loads the session twice: on start and on resume)
        waitFor(() -> server.requests().stream().filter("GET /v2/conf/theme/1"::equals).count() == 4);
        settle(100);
        // The new detail shows the collected state read from the server.
        assertEquals("取消收藏", collected.getText().toString());
        assertTrue(collected.isChecked());
        // and a second press cancels it
        collected.performClick();
        // The second press cancels, and the label returns to collect.
        waitFor(() -> toasted("取消收藏成功"));
        assertEquals("收藏", collected.getText().toString());
        // The collects table ends at the seed's size, so the cancel removed the row the collect
        // had added.
        assertEquals(2, server.table("collects").size()); // the seed's two
    }

    @Test
    public void detailsOpenScheduleAndReplayLinks() {
        // The links are added to the seeded rows before MainActivity exists, so the first loads
        // already carry them.
        server.table("confs").get(0).getAsJsonObject().addProperty("schedule_url", "https://h5.example/schedule");
        server.table("speakers").get(0).getAsJsonObject().addProperty("video_url", "https://h5.example/replay");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openTab(main);
        // Only the header is clicked, so the meeting detail opens without unfolding the row.
        row(list, 0).findViewById(R.id.ll_meeting_header).performClick();
        Activity meeting = open(started(main));
        assertEquals("全球创新论坛", ((TextView) meeting.findViewById(R.id.tv_title)).getText().toString());
        // Without a login, the meeting's edit button stays hidden.
        assertEquals(View.GONE, meeting.findViewById(R.id.fy_edit_meeting).getVisibility());
        // The schedule entry opens the web view with the seeded schedule_url as its "url" extra.
        meeting.findViewById(R.id.ly_schdule).performClick();
        assertEquals("https://h5.example/schedule", started(meeting).getStringExtra("url"));

        // a speaker of the session: its replay; the second speaker has none
        clickText(meeting.findViewById(R.id.ry_list), "AI分论坛");
        // The meeting detail's own session list leads to the same session detail as the tab.
        Activity session = open(started(meeting));
        RecyclerView speakers = session.findViewById(R.id.ry_);
        // A non-admin sees just the two seeded speakers, without the add row.
        waitFor(() -> speakers.getAdapter().getItemCount() == 2);
        settle(50);
        // The second speaker has no video_url, so its download entry is gone.
        assertEquals(View.GONE, row(speakers, 1).findViewById(R.id.ll_download).getVisibility());
        // The item area opens the speaker's page.
        row(speakers, 0).findViewById(R.id.ll_item).performClick();
        Activity speaker = open(started(session));
        assertTrue(speaker instanceof MeetingGuestDetailActivity);
        assertEquals("陈博士", ((TextView) speaker.findViewById(R.id.tv_username)).getText().toString());
        // As on the meeting detail, a non-admin does not get the delete button.
        assertEquals(View.GONE, speaker.findViewById(R.id.fy_delete).getVisibility());
        // The replay opens the seeded video_url in the web view.
        speaker.findViewById(R.id.ll_metting_replay).performClick();
        assertEquals("https://h5.example/replay", started(speaker).getStringExtra("url"));
    }

    // ------------------------------------------------------------------ the meeting admin

    @Test
    public void adminEditsAMeetingWithAnUploadedPictureThroughItsPreview() throws Exception {
        // Logged in as the seed's admin, the meeting detail shows its edit button.
        MainActivity main = asAdmin();
        RecyclerView list = openTab(main);
        row(list, 0).findViewById(R.id.ll_meeting_header).performClick();
        Activity meeting = open(started(main));
        // This opens the edit form for the meeting.
        meeting.findViewById(R.id.fy_edit_meeting).performClick();
        Activity edit = open(started(meeting));
        assertTrue(edit instanceof MeetingEditActivity);

        // a new name and a new picture, picked and uploaded to the storage
        ((EditText) findText(edit.getWindow().getDecorView(), "全球创新论坛")).setText("全球创新大会");
        // pickPicture returns the URL the app builds for the uploaded file; it is checked against
        // the stored record below.
        String picture = pickPicture(edit, ((ActivityChatGroupEditBinding) binding(edit)).ivPicture);

        // The edit form only submits through its preview.
        clickText(edit.getWindow().getDecorView(), "预览");
        Activity preview = open(started(edit));
        assertTrue(preview instanceof ChatGroupPreviewActivity);
        assertEquals("全球创新大会", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
        // A successful submit closes the preview and also the edit form under it.
        preview.findViewById(R.id.btn_submit).performClick();
        waitFor(preview::isFinishing);
        assertTrue(toasted("提交信息成功"));
        assertTrue(edit.isFinishing());

        // read back: the list shows the new name, the record the new picture and the same type
        JsonObject conf = server.table("confs").get(0).getAsJsonObject();
        // The record holds the same URL pickPicture built from the host and the upload's key.
        assertEquals(picture, conf.get("img_url").getAsString());
        // The storage serves the upload back whole: the file written in pickPicture is four bytes
        // long.
        assertEquals(4, ((HttpURLConnection) new URL(picture).openConnection()).getContentLength());
        // Editing keeps the meeting's type, 1 in the seed.
        assertEquals(1, conf.get("type").getAsInt());
        // A fresh MainActivity reloads the list, so the new name comes from the server and not
        // from a cached adapter.
        RecyclerView again = openTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("全球创新大会", meetings(again).get(0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void adminAddsEditsAndDeletesASession() throws Exception {
        // The admin's meeting detail has the add-session button.
        MainActivity main = asAdmin();
        RecyclerView list = openTab(main);
        row(list, 0).findViewById(R.id.ll_meeting_header).performClick();
        Activity meeting = open(started(main));

        // add: the form, a day, a picture, the preview, submit
        meeting.findViewById(R.id.tv_add).performClick();
        // The add button opens the empty session form.
        Activity add = open(started(meeting));
        // The form's fields are reached through the binding read by reflection.
        ActivitySpecialShowBinding form = binding(add);
        form.etCnName.setText("绿色分论坛");
        form.etEnName.setText("Green Session");
        form.etCnTitle.setText("绿色发展");
        form.etEnTitle.setText("Green growth");
        form.etCnAddress.setText("2号会议室");
        form.etEnAddress.setText("Room 2");
        // A day and a picture are needed before the preview.
        pickDay(add);
        pickPicture(add, form.ivSpecialPicture);
        // The preview shows the Chinese title as its heading.
        form.btnPreview.performClick();
        Activity preview = open(started(add));
        assertTrue(preview instanceof SpecialMeetingPreActivity);
        assertEquals("绿色发展", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
        preview.findViewById(R.id.btn_submit).performClick();
        waitFor(preview::isFinishing);
        assertTrue(add.isFinishing());
        // The seed has one theme, so the new session is the second row.
        JsonObject added = server.table("themes").get(1).getAsJsonObject();
        // The conference id is stored as the string "1".
        assertEquals("1", added.get("conf_id").getAsString());
        // the preview sends the session's titles as its names too
        assertEquals("Green growth", added.get("name_en").getAsString());
        // The English room comes from the English address field.
        assertEquals("Room 2", added.get("room_en").getAsString());

        // the meeting, opened again, lists it; its edit button opens the filled form
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh MainActivity is built, so the meeting detail loads its sessions again from the
        // server.
        row(openTab(main), 0).findViewById(R.id.ll_meeting_header).performClick();
        Activity detail = open(started(main));
        RecyclerView sessions = detail.findViewById(R.id.ry_list);
        // The seeded session plus the new one.
        assertEquals(2, sessions.getAdapter().getItemCount());
        row(sessions, 1).findViewById(R.id.fy_edit).performClick();
        Activity edit = open(started(detail));
        ActivitySpecialShowBinding editForm = binding(edit);
        // The edit form is filled from the stored record; its Chinese name is the title the
        // preview sent as the name.
        assertEquals("绿色发展", editForm.etCnName.getText().toString());
        editForm.etCnAddress.setText("3号会议室");
        // The edit form can submit directly, without a preview.
        clickText(edit.getWindow().getDecorView(), "提交");
        waitFor(edit::isFinishing);
        // The change is stored on the same record.
        assertEquals("3号会议室", server.table("themes").get(1).getAsJsonObject().get("room_zh").getAsString());
        // the detail reloads the meeting with the change
        waitFor(() -> "3号会议室".equals(((BaseQuickAdapter<SpeakerSearchResultResp, ?>) sessions.getAdapter())
                .getData().get(1).room_zh));
        // After reloading, the row itself shows the new room.
        assertNotNull(findText(row(sessions, 1), "3号会议室"));

        // delete after a confirmation
        row(sessions, 1).findViewById(R.id.fy_delete).performClick();
        // Delete asks first; confirming sends it.
        clickText(dialogView(), "确定");
        // Settle lets the reloaded list reach the adapter before it is counted.
        waitFor(() -> server.table("themes").size() == 1);
        settle(100);
        // The list drops back to the seeded session.
        assertEquals(1, sessions.getAdapter().getItemCount());
        assertTrue(toasted("删除成功"));
    }

    @Test
    public void adminAddsEditsAndDeletesASpeaker() throws Exception {
        // For the admin, the speaker list ends with an add row.
        MainActivity main = asAdmin();
        Activity session = openSession(main, openTab(main));
        RecyclerView speakers = session.findViewById(R.id.ry_);
        // Three rows: the two seeded speakers and the add row.
        waitFor(() -> speakers.getAdapter().getItemCount() == 3);
        settle(50);

        // add: the trailing "add" row opens the empty form
        row(speakers, 2).findViewById(R.id.ll_add).performClick();
        // The add row opens the speaker form.
        Activity add = open(started(session));
        assertTrue(add instanceof GuestEditActivity);
        // With 9 fields, every text is filled, the optional video link left empty.
        View root = fillNewSpeaker(add, 9).getRoot();
        clickText(root, "提交");
        // The seed has two speakers, so the new one is the third row.
        waitFor(() -> server.table("speakers").size() == 3);
        JsonObject added = server.table("speakers").get(2).getAsJsonObject();
        assertEquals("Ms. Zhao", added.get("name_en").getAsString());
        // The new speaker belongs to the session it was added from, theme 1.
        assertEquals("1", added.get("theme_id").getAsString());

        // edit one: its form is filled from it
        session.finish();
        // Reopening reloads the list with the new speaker.
        session = openSession(main, openTab(main));
        RecyclerView list = session.findViewById(R.id.ry_);
        // Four rows now: three speakers and the add row.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        settle(50);
        // Row 2 is the speaker just added.
        row(list, 2).findViewById(R.id.fy_edit).performClick();
        Activity edit = open(started(session));
        // editTexts gives the fields in layout order, so the indexes match fillNewSpeaker's
        // values.
        List<EditText> editFields = editTexts(((ActivityGuestEditBinding) binding(edit)).getRoot());
        // Field 0 holds the Chinese name stored earlier.
        assertEquals("赵老师", editFields.get(0).getText().toString());
        // Field 2 is the Chinese title.
        editFields.get(2).setText("首席研究员");
        clickText(edit.getWindow().getDecorView(), "提交");
        // The edit is stored on the same row.
        waitFor(() -> "首席研究员".equals(server.table("speakers").get(2).getAsJsonObject().get("title_zh").getAsString()));
        // moved to another meeting, the speaker needs a session of that meeting
        clickText(edit.getWindow().getDecorView(), "全球创新论坛");
        // The meeting picker fills from the network, so the second meeting is awaited before it is
        // chosen.
        View meetings = dialogView();
        waitFor(() -> findAnyText(meetings, "绿色食品峰会") != null);
        clickAnyText(meetings, "绿色食品峰会");
        // With a new meeting but no session picked for it, submit is refused with a toast.
        clickText(edit.getWindow().getDecorView(), "提交");
        assertTrue(toasted("请选择会议和专场！"));

        // delete from the list after a confirmation
        row(list, 2).findViewById(R.id.fy_delete).performClick();
        // Confirming deletes the speaker on the server.
        clickText(dialogView(), "确定");
        // Settle lets the reloaded list arrive before it is counted.
        waitFor(() -> server.table("speakers").size() == 2);
        settle(100);
        // Two speakers and the add row remain.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void speakerPreviewShowsAndSubmitsTheForm() throws Exception {
        // The same admin set-up as the speaker edit test, but submitting through the preview.
        MainActivity main = asAdmin();
        Activity session = openSession(main, openTab(main));
        RecyclerView speakers = session.findViewById(R.id.ry_);
        waitFor(() -> speakers.getAdapter().getItemCount() == 3);
        settle(50);

        // a new speaker, its introductions not typed yet: the preview shows them empty and asks
        // for the whole form; typed, the preview stores it
        row(speakers, 2).findViewById(R.id.ll_add).performClick();
        // The add row opens the empty speaker form.
        Activity add = open(started(session));
        // With 7 fields, the two introductions (indexes 7 and 8) stay empty.
        ActivityGuestEditBinding form = fillNewSpeaker(add, 7);
        form.btnPreview.performClick();
        Activity preview = open(started(add));
        // The empty introduction reaches the preview as empty text.
        assertEquals("", ((TextView) preview.findViewById(R.id.tv_introduce)).getText().toString());
        preview.findViewById(R.id.btn_submit).performClick();
        // The preview's submit checks the whole form and refuses it.
        assertTrue(toasted("请填写完整表单"));
        // The refused preview is closed; the form behind it is still open and keeps its values.
        preview.finish();
        // Indexes 7 and 8 are the Chinese and English introductions.
        editTexts(form.getRoot()).get(7).setText("能源专家");
        editTexts(form.getRoot()).get(8).setText("Energy expert");
        form.btnPreview.performClick();
        preview = open(started(add));
        assertEquals("赵老师", ((TextView) preview.findViewById(R.id.tv_username)).getText().toString());
        // This submit goes through and adds the speaker.
        preview.findViewById(R.id.btn_submit).performClick();
        // The new speaker is the third row.
        waitFor(() -> server.table("speakers").size() == 3);
        assertEquals("Ms. Zhao", server.table("speakers").get(2).getAsJsonObject().get("name_en").getAsString());

        // the second speaker, edited from its page in the session: the preview shows the change,
        // and its submit stores it in the same session
        row(speakers, 1).findViewById(R.id.ll_item).performClick();
        // The item opens the second speaker's page.
        Activity detail = open(started(session));
        // On this page, the view with this id opens the speaker's edit form.
        detail.findViewById(R.id.tv_buy_ticket).performClick();
        Activity edit = open(started(detail));
        ActivityGuestEditBinding editForm = binding(edit);
        // Field 2 is the Chinese title.
        editTexts(editForm.getRoot()).get(2).setText("首席教授");
        editForm.btnPreview.performClick();
        Activity editPreview = open(started(edit));
        // The preview shows the edited title in its job line.
        assertEquals("首席教授", ((TextView) editPreview.findViewById(R.id.tv_job)).getText().toString());
        editPreview.findViewById(R.id.btn_submit).performClick();
        // The preview's submit updates the existing row rather than adding one.
        waitFor(() -> "首席教授".equals(server.table("speakers").get(1).getAsJsonObject().get("title_zh").getAsString()));
        // The speaker stays in theme 1.
        assertEquals(1, server.table("speakers").get(1).getAsJsonObject().get("theme_id").getAsInt());
    }

    @Test
    public void adminFormsRefuseAnEmptyRequiredField() throws Exception {
        // One admin session checks the refusals of both the meeting form and the session form.
        MainActivity main = asAdmin();
        RecyclerView list = openTab(main);
        row(list, 0).findViewById(R.id.ll_meeting_header).performClick();
        Activity meeting = open(started(main));

        // meeting: an emptied English name stops the preview
        meeting.findViewById(R.id.fy_edit_meeting).performClick();
        // The English name field is found by its seeded text.
        Activity edit = open(started(meeting));
        ((EditText) findText(edit.getWindow().getDecorView(), "Global Innovation Forum")).setText("");
        // With the English name emptied, the preview is refused with a toast.
        clickText(edit.getWindow().getDecorView(), "预览");
        assertTrue(toasted("请输入英文名称"));
        // started() gives null here, so the refused preview launched nothing.
        assertNull(started(edit));

        // session: a form without a picture stops the preview, without a meeting's time the submit
        meeting.findViewById(R.id.tv_add).performClick();
        // The add form for a new session.
        Activity add = open(started(meeting));
        ActivitySpecialShowBinding form = binding(add);
        // Every text field gets a value, so only the missing picture can stop the preview.
        for (EditText e : Arrays.asList(form.etCnName, form.etEnName, form.etCnTitle, form.etEnTitle,
                form.etCnAddress, form.etEnAddress)) {
            e.setText("x");
        }
        // A day is picked too, leaving the picture as the only gap.
        pickDay(add);
        // Without a picture, the preview is refused.
        form.btnPreview.performClick();
        assertTrue(toasted("请选择图片"));
        // A direct submit is refused with the full-form toast.
        clickText(add.getWindow().getDecorView(), "提交");
        assertTrue(toasted("请填写完整表单"));
        // The log shows that neither refusal sent a theme POST.
        assertFalse(server.requests().stream().anyMatch(r -> r.startsWith("POST /v2/conf/theme")));
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in as the seed's admin (10003) and opens the app, which reads the admin rights. */
    private static MainActivity asAdmin() {
        // User 10003 is the seed's meeting admin.
        login("10003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The admin flag is stored in MMKV once the app has read the rights; the admin-only
        // buttons depend on it.
        waitFor(() -> MMKVUtil.getInstance().getBoolean(MMKVUtil.meetingAdmin));
        return main;
    }

    /** The Forums tab as the bottom bar opens it, once its meetings are listed. */
    private static RecyclerView openTab(MainActivity main) {
        // Clicking the bottom bar tab shows the forum fragment.
        main.findViewById(R.id.tab_chat).performClick();
        // fragment() returns the shown instance, so hidden tabs of the same class are skipped.
        MeetingIndexFragment tab = fragment(main, MeetingIndexFragment.class);
        RecyclerView list = tab.requireView().findViewById(R.id.ry_meeting);
        // The tab is returned only once the seed's two meetings are in the adapter.
        waitFor(() -> meetings(list).size() == 2);
        // Settle gives the rows time to be laid out, since row() is called on them next.
        settle(50);
        return list;
    }

    /** The first session of the first meeting, opened from the tab's unfolded row. */
    private static Activity openSession(MainActivity main, RecyclerView list) {
        // The unfold click is made only when the session list is hidden, so a row left open by an
        // earlier call is not clicked again.
        if (row(list, 0).findViewById(R.id.ry_drop_list).getVisibility() != View.VISIBLE) {
            row(list, 0).findViewById(R.id.ll_drop_menu).performClick();
        }
        // Clicking the session's text starts the detail; open() then builds it from that intent.
        clickText(row(list, 0).findViewById(R.id.ry_drop_list), "AI分论坛");
        return open(started(main));
    }

    /**
     * Picks a picture as PictureSelector hands it back: the picker opens, and its result (a small
     * real image file) reaches the listener the app gave forResult. Returns the picture's URL once
     * uploaded to the storage.
     */
    private static String pickPicture(Activity screen, View pictureButton) throws Exception {
        // The picture button must start the picker; otherwise started() gives no picker intent.
        pictureButton.performClick();
        Intent picker = started(screen);
        // Only the picker's launch is checked; its screen is never built.
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        // A temp file stands in for the picked image on disk.
        File image = File.createTempFile("pick", ".jpg");
        // Four bytes are written; the upload test reads back this length as the content length.
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        // The path and the compressed path both point at the same file, and it is marked
        // compressed, so the app uploads that file whichever path it reads.
        media.setPath(image.getPath());
        media.setCompressPath(image.getPath());
        media.setCompressed(true);
        // The result is handed to the static listener the app registered with forResult, as the
        // picker would on finishing.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The upload is seen as a PUT under /oss/tools/ in the request log.
        waitFor(() -> server.requests().stream().anyMatch(r -> r.startsWith("PUT /oss/tools/")));
        String host = MMKVUtil.getInstance().getString(MMKVUtil.host);
        // The key is what follows "PUT /oss/": for a logged "PUT /oss/tools/a.jpg" it is
        // "tools/a.jpg", giving host + "/tools/a.jpg".
        String key = server.requests().stream().filter(r -> r.startsWith("PUT /oss/tools/")).findFirst().get()
                .substring("PUT /oss/".length());
        // Settle lets the app store the upload's URL before the caller goes on.
        settle(200);
        // the app's own URL: storage host + "/tools/" + name
        return host + "/" + key;
    }

    /** Fills the speaker form of a new speaker: every text, a day and a picture. */
    /** Fills the first {@code fields} fields of a new speaker's form, then its time and picture. */
    private static ActivityGuestEditBinding fillNewSpeaker(Activity add, int fields) throws Exception {
        // The form is read through the binding, the same way the tests read it.
        ActivityGuestEditBinding form = binding(add);
        // names, titles, topics, (the optional video link,) introductions
        String[] values = {"赵老师", "Ms. Zhao", "研究员", "Researcher", "绿色能源", "Green energy", "", "能源专家", "Energy expert"};
        List<EditText> edits = editTexts(form.getRoot());
        // fields may be at most 9, the number of values; more would index past the array.
        for (int i = 0; i < fields; i++) {
            edits.get(i).setText(values[i]);
        }
        // The time and picture are filled after the texts, so the upload is logged once the texts
        // are set.
        pickDay(add);
        // The speaker's picture is taken from the avatar button.
        pickPicture(add, form.ivUserAvatar);
        return form;
    }

    /** The first day of the fair in the time sheet, from 12:30 to 13:30. */
    private static void pickDay(Activity screen) throws Exception {
        // The time field opens a sheet that loads the fair's days.
        screen.findViewById(R.id.ll_choose_time).performClick();
        View sheet = dialogView();
        RecyclerView days = sheet.findViewById(R.id.ry_date);
        // The days come from the network, so the adapter and its first row are awaited.
        waitFor(() -> days.getAdapter() != null && days.getAdapter().getItemCount() > 0);
        settle(50);
        // The first day is picked.
        row(days, 0).performClick();
        // The end wheel is turned before confirming.
        turn(sheet.findViewById(R.id.wl_end_min), 13);
        sheet.findViewById(R.id.tv_confirm).performClick();
        // Idling applies the confirmed time to the form.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The binding is read through reflection from the mvvmhabit BaseActivity field.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T binding(Activity a) throws Exception {
        // T is an unchecked cast: a caller expecting the wrong binding type gets a
        // ClassCastException at its assignment.
        Field f = me.goldze.mvvmhabit.base.BaseActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (T) f.get(a);
    }

    /**
     * The walk is depth first, each view before its children, so the list follows layout order.
     */
    private static List<EditText> editTexts(View v) {
        List<EditText> out = new ArrayList<>();
        if (v instanceof EditText) {
            out.add((EditText) v);
        }
        // The loop runs only for ViewGroups; a leaf adds itself at most.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(editTexts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /**
     * The intent must name a component; a null intent or component throws NullPointerException.
     */
    private static Activity open(Intent intent) {
        try {
            // The target class is taken from the intent's class name, so the same intent drives
            // the built activity.
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the screen through resume, and idling then runs its posted work.
            Activity a = Robolectric.buildActivity(c, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return a;
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> meetings(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (MeetingListResp m : ((BaseQuickAdapter<MeetingListResp, ?>) list.getAdapter()).getData()) {
                out.add(m.name_zh);
            }
        }
        return out;
    }

    /**
     * Page indexes follow the pager: 0 holds the meeting results and 1 the session results, as the
     * search test counts them.
     */
    private static Fragment page(MeetingSearchKeywordActivity search, int i) {
        androidx.viewpager.widget.ViewPager pager = search.findViewById(R.id.vp_search);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /**
     * A page whose view is not created yet gives -1, which stays false for the "== 1" waits.
     */
    private static int resultRows(MeetingSearchKeywordActivity search, int i) {
        Fragment f = page(search, i);
        if (f.getView() == null) {
            return -1;
        }
        RecyclerView list = f.requireView().findViewById(R.id.ry_datalist);
        // The count is the adapter's data, not the drawn rows.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Idling first commits pending fragment transactions, so a tab just clicked is in the manager.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The tabs hide the fragments not shown, so hidden instances are skipped.
            if (type.isInstance(f) && !f.isHidden()) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
