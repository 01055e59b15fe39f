/*
 * Robolectric tests of the Me tab's profile screens against the test server: showing the user,
 * changing avatar and nickname, the server's refusals, rebinding the phone with SMS codes,
 * deleting the account, and choosing a preset avatar. openProfile logs in, opens the Me tab and
 * builds UserCenterActivity from the intent the header tap started, keeping its controller in
 * profileScreen so a test can pause and resume the screen to reload the user. pickAvatar stands in
 * for the image picker by writing the PNG bytes to a temp file and passing them to the picker's
 * static result listener. Results are checked in the server's users table, whose first row is the
 * test user.
 */
package com.bratalin.dymicticket.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.CommWebViewActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.busi.user.user.AvatarEditActivity;
import com.bratalin.dymicticket.busi.user.user.BindTelEmailActivity;
import com.bratalin.dymicticket.busi.user.user.DeleteUserActivity;
import com.bratalin.dymicticket.busi.user.user.UserCenterActivity;
import com.bratalin.dymicticket.busi.user.user.UserNicknameEditActivity;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.weight.dialog.CustomTipsDialog;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

/** The profile (avatar, nickname, phone, real name, deletion) and the preset avatars. */
public class ProfileTest extends UserTestBase {
    /**
     * Set by openProfile; pause then resume on it makes the profile load the user again after an
     * edit.
     */
    private org.robolectric.android.controller.ActivityController<UserCenterActivity> profileScreen;
    /** A 1x1 PNG, the picked image. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    @Test
    public void profileShowsTheUserAndChangesAvatarAndNickname() throws Exception {
        UserCenterActivity profile = openProfile("10001");
        // These values are the seeded user's; the real name row shows a name only when it has been
        // verified.
        assertEquals("张三", text(profile, R.id.tv_nickname));
        assertEquals("13800000001", text(profile, R.id.tv_tel));
        assertEquals("user@example.com", text(profile, R.id.tv_email));
        assertEquals("张三", text(profile, R.id.tv_real_name));
        // a verified real name opens its record
        profile.findViewById(R.id.rl_real).performClick();
        Intent real = shadowOf(profile).getNextStartedActivity();
        assertEquals(CommWebViewActivity.class.getName(), target(real));
        // The record page is a common web page whose url ends with the user's id.
        assertTrue(real.getStringExtra("url").endsWith("app.html#/realNameInfo?id=10001"));

        // avatar: the picker's pick is uploaded to the storage, then set on the user
        pickAvatar(profile);
        // An upload stores the avatar under a path like "tools/123-456.png", and the user's avatar
        // changes only after it.
        waitFor(() -> server.table("users").get(0).getAsJsonObject().get("avatar").getAsString().startsWith("tools/"));
        String avatar = server.table("users").get(0).getAsJsonObject().get("avatar").getAsString();
        assertTrue(avatar.matches("tools/\\d+-\\d+\\.png"));
        waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        // The storage returns exactly the picked bytes, so the file was uploaded unchanged.
        assertArrayEquals(PNG, download("oss/" + avatar));

        // nickname
        profile.findViewById(R.id.rl_nickname).performClick();
        UserNicknameEditActivity edit = open(UserNicknameEditActivity.class, shadowOf(profile).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("新名字");
        // The counter shows the current length over the limit of 12: three characters give "3/12".
        assertEquals("3/12", text(edit, R.id.tv_length));
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(edit::isFinishing);
        assertEquals("新名字", server.table("users").get(0).getAsJsonObject().get("nickname").getAsString());
        profileScreen.pause().resume();
        waitFor(() -> "新名字".equals(text(profile, R.id.tv_nickname)));
    }

    @Test
    public void refusedNicknameAndAvatar() throws Exception {
        UserCenterActivity profile = openProfile("10001");
        // 10008: the server's reason in a tips dialog, the screen stays
        server.data().add("failures", JsonParser.parseString(
                "{\"PUT v2/user\":{\"code\":10008,\"message\":\"昵称含有敏感词|Nickname not allowed\"}}"));
        profile.findViewById(R.id.rl_nickname).performClick();
        UserNicknameEditActivity edit = open(UserNicknameEditActivity.class, shadowOf(profile).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("坏名字");
        edit.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> findText(popup(), "昵称含有敏感词") != null);
        assertNotNull(find(popup(), CustomTipsDialog.class));
        assertFalse(edit.isFinishing());
        // any other refusal: a toast
        server.data().add("failures", JsonParser.parseString(
                "{\"PUT v2/user\":{\"code\":10010,\"message\":\"稍后再试|Later\"}}"));
        edit.findViewById(R.id.btn_submit).performClick();
        // Codes other than 10008 show a toast with a fixed prefix and the first half of the
        // server's message.
        waitFor(() -> "修改昵称失败：稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // the avatar's refusal 10005: a tips dialog
        server.data().add("failures", JsonParser.parseString(
                "{\"PUT v2/user\":{\"code\":10005,\"message\":\"头像审核未通过|Avatar refused\"}}"));
        pickAvatar(profile);
        waitFor(() -> dialogShows("头像审核未通过"));
        // A refused avatar leaves the stored path unchanged.
        assertFalse(server.table("users").get(0).getAsJsonObject().get("avatar").getAsString().startsWith("tools/"));
    }

    @Test
    public void bindAnotherPhone() {
        UserCenterActivity profile = openProfile("10001");
        // a bound phone: confirm, verify the current one, then bind the new one
        profile.findViewById(R.id.rl_tel).performClick();
        // A phone is already bound, so a confirm popup comes first; the verify screen opens with
        // the current number filled in.
        confirmPopup().tv_confirm.performClick();
        BindTelEmailActivity verify = open(BindTelEmailActivity.class, shadowOf(profile).getNextStartedActivity());
        assertEquals("13800000001", text(verify, R.id.et_account));
        verify.findViewById(R.id.tv_send_sms).performClick();
        waitFor(() -> server.lastCode("13800000001") != null);
        ((EditText) verify.findViewById(R.id.et_code)).setText(server.lastCode("13800000001"));
        verify.findViewById(R.id.tv_login).performClick();
        waitFor(verify::isFinishing);
        // Verifying the current number finishes that screen and opens a second one for the new
        // number.
        BindTelEmailActivity bind = open(BindTelEmailActivity.class, shadowOf(verify).getNextStartedActivity());
        ((EditText) bind.findViewById(R.id.et_account)).setText("13900000009");
        bind.findViewById(R.id.tv_send_sms).performClick();
        waitFor(() -> server.lastCode("13900000009") != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.lastCode("13900000009"));
        bind.findViewById(R.id.tv_login).performClick();
        waitFor(bind::isFinishing);
        assertEquals("13900000009", server.table("users").get(0).getAsJsonObject().get("phone").getAsString());
        profileScreen.pause().resume();
        waitFor(() -> "13900000009".equals(text(profile, R.id.tv_tel)));
    }

    @Test
    public void deleteAccountRefusedThenDone() {
        UserCenterActivity profile = openProfile("10001");
        profile.findViewById(R.id.tv_delete).performClick();
        DeleteUserActivity delete = open(DeleteUserActivity.class, shadowOf(profile).getNextStartedActivity());
        // 11040: the server's reason, nothing cleared
        server.table("users").get(0).getAsJsonObject().addProperty("undeletable", true);
        delete.findViewById(R.id.btn_delete).performClick();
        confirmPopup().tv_cancel.performClick(); // the left button, labelled "确定"
        waitFor(() -> dialogShows("该账号不可注销"));
        assertTrue(loggedIn());
        // deletable: gone on the server, the app's data cleared, back to the main screen
        server.table("users").get(0).getAsJsonObject().addProperty("undeletable", false);
        delete.findViewById(R.id.btn_delete).performClick();
        confirmPopup().tv_cancel.performClick();
        waitFor(delete::isFinishing);
        // A successful deletion signs the app out and returns to Main, and the user's row is gone,
        // leaving 10002 first.
        assertEquals(MainActivity.class.getName(), target(shadowOf(delete).getNextStartedActivity()));
        assertFalse(loggedIn());
        assertEquals("10002", server.table("users").get(0).getAsJsonObject().get("user_id").getAsString());
        // an exhibitor cannot delete: a notice only
        login("10002");
        // The exhibitor flag is read from MMKV, so setting it before the screen is built makes the
        // delete button show only a notice.
        MMKVUtil.getInstance().putBoolean(MMKVUtil.is_exhibitor, true);
        DeleteUserActivity other = Robolectric.buildActivity(DeleteUserActivity.class).setup().get();
        other.findViewById(R.id.btn_delete).performClick();
        assertNotNull(findText(popup(), other.getString(R.string.delete_user_tips1)));
        confirmPopup().tv_cancel.performClick();
        settle(200);
        // Two destroy requests: the refused one and the successful one; the exhibitor's confirm
        // adds none.
        assertTrue(server.requests().stream().filter(r -> r.startsWith("PUT /v2/user/destroy")).count() == 2);
    }

    @Test
    public void presetAvatar() {
        login("10001");
        AvatarEditActivity avatars = Robolectric.buildActivity(AvatarEditActivity.class).setup().get();
        RecyclerView list = avatars.findViewById(R.id.ry_avatar);
        // The preset list loads three avatars; the wait also needs the second item laid out so it
        // can be tapped.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_avatar).performClick();
        avatars.findViewById(R.id.btn_confirm).performClick();
        waitFor(avatars::isFinishing);
        // The chosen preset is saved as the user's avatar, a path ending in the second preset's
        // file.
        assertTrue(server.table("users").get(0).getAsJsonObject().get("avatar").getAsString().endsWith("oss/img/preset2.png"));
    }

    // ------------------------------------------------------------------

    /** Logs in and opens the profile as the Me tab's header does. */
    private UserCenterActivity openProfile(String userId) {
        login(userId);
        openMe();
        me.requireView().findViewById(R.id.ly_header).performClick();
        // A short settle lets the header click's work run before its intent is read.
        settle(20);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UserCenterActivity.class.getName(), target(intent));
        profileScreen = Robolectric.buildActivity(UserCenterActivity.class, intent).setup();
        UserCenterActivity profile = profileScreen.get();
        // Both fields fill in only after the user has loaded, so tests start from a complete
        // screen.
        waitFor(() -> !text(profile, R.id.tv_nickname).isEmpty() && !text(profile, R.id.tv_real_name).isEmpty());
        return profile;
    }

    /** Taps the avatar; the picker (not run here) hands a real small image to the app's listener, as it does. */
    private static void pickAvatar(UserCenterActivity profile) throws Exception {
        profile.findViewById(R.id.iv_avatar).performClick();
        // The picker activity is only checked, not run; its result is delivered through the
        // listener below.
        assertEquals(PictureSelectorActivity.class.getName(), target(shadowOf(profile).getNextStartedActivity()));
        File image = File.createTempFile("avatar", ".png");
        image.deleteOnExit();
        Files.write(image.toPath(), PNG);
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        // The media is marked compressed with the same file as its compressed path, so the same
        // bytes are used whichever path the app reads.
        media.setCompressPath(image.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    private static boolean dialogShows(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // True only when the latest dialog is still showing and its window contains the text.
        return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), text) != null;
    }

    private static byte[] download(String path) throws Exception {
        // Reads the file back from the test server over plain HTTP.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + path).openStream()) {
            return in.readAllBytes();
        }
    }
}
