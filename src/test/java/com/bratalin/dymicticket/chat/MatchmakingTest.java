package com.bratalin.dymicticket.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/** Issue 14: business matchmaking, jobs D1 to D6. */
public class MatchmakingTest extends AppTestBase {

    @After
    public void clearStatics() throws Exception {
        // the screens keep their selections in static maps
        ChatCheckBoxOperateMethodIndexAdapter.selectIds.clear();
        ChatCheckBoxOperateMethodIndexAdapter.conditionIds.clear();
        ChatIndexAdapter.cfmConditionIds.clear();
        Field f = ChatApplyActivity.class.getDeclaredField("selectMap");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    // ------------------------------------------------------------------ D1

    @Test
    public void businessChatEntryDecidesAccess() {
        login("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        waitFor(() -> find(home, "商务洽谈") != null);
        drain();

        // a user with the tag: the exhibitors to meet
        tap(home, "商务洽谈");
        assertEquals(ChatApplyActivity.class.getName(), next().getComponent().getClassName());

        // no tag yet: the tag's H5 page
        tagCheck().addProperty("check", false);
        tap(home, "商务洽谈");
        Intent page = next();
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("app.html#/upData?id=1"));
        tagCheck().addProperty("check", true);

        // an exhibitor without its matching conditions fills them first, then meets
        login("10002");
        tap(home, "商务洽谈");
        Intent fill = next();
        assertEquals(ChatFileMatchActivity.class.getName(), fill.getComponent().getClassName());
        assertTrue(fill.getBooleanExtra("from_webview", false));
        server.data().getAsJsonObject("talk_exhibitor_condition").addProperty("condition", "111");
        tap(home, "商务洽谈");
        assertEquals(ChatApplyActivity.class.getName(), next().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject tagCheck() {
        return server.data().getAsJsonObject("talk_check_tag");
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the user in as the login screens end: tokens, then the user's data and role flags. */
    private static void login(String userId) {
        JsonObject t = server.loginAs(userId);
        UserUtil.swapToken(false, t.get("refresh").getAsString(), t.get("jwt").getAsString());
        UserUtil.saveUserToken(t.get("refresh").getAsString(), t.get("jwt").getAsString(), true);
        MMKVUtil.getInstance().putString(MMKVUtil.user, "");
        new HttpModel(null).userInfo();
        waitFor(() -> UserUtil.getRunUserData() != null
                && userId.equals(String.valueOf(UserUtil.getRunUserData().user_id)));
        // MainActivity.initConfig keeps the config's matchmaking switch
        MMKVUtil.getInstance().putString("talk_switch", "1");
    }

    /** The next screen the app started, waiting for request-first jumps. */
    private static Intent next() {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    private static void drain() {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // screens opened on the way
        }
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle(50);
        return a;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text (or its first clickable parent). */
    static void tap(View root, String text) {
        settle(30);
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle(30);
    }

    static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    static View popup() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        return d.getWindow().getDecorView();
    }

    static long count(String request) {
        return server.requests().stream().filter(r -> r.startsWith(request)).count();
    }
}
