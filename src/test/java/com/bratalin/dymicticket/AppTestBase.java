package com.bratalin.dymicticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.RetrofitTokenUtils;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.StandInServer;

/**
 * Runs the app against the stand-in server: one port for the whole run (the app's clients read
 * dymicticket.server once), a fresh seed for every test, and no token left from another test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private static int port;
    protected static StandInServer server;
    private static volatile Throwable uncaught;
    /** Screens a test opened through keep(); destroyed after it, so none stays subscribed to EventBus (a JVM-wide bus). */
    private static final List<ActivityController<?>> kept = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(port);
        port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
        System.setProperty("dymicticket.server", server.baseUrl());
        RetrofitUtils.jwtToken = "Bearer ";
        RetrofitTokenUtils.refresh = "Bearer ";
        MyApp.refreshTime = 0;
        MyApp.isEn = false;
        // Bugly's crash handler (installed by the app's init chain) would end the JVM on a crash
        // in a background thread: the test fails instead
        uncaught = null;
        startProviders();
        // ARouter keeps the application of its first init for the whole JVM, and Robolectric makes a
        // new one for every test: point ARouter at this test's (navigation() starts activities from it)
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            e.printStackTrace();
            uncaught = e;
        });
    }

    @After
    public void stopServer() {
        for (int i = kept.size() - 1; i >= 0; i--) {
            try {
                kept.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        kept.clear();
        server.stop();
        if (uncaught != null) {
            throw new AssertionError("crash in a background thread", uncaught);
        }
    }

    /**
     * A device creates the manifest's content providers before the application starts (the
     * libraries' init providers among them); Robolectric does not, so the host does it here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void startProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider);
        }
    }

    /** Runs the main looper (where the app's answers arrive) until the condition holds, 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests finish: runs the main looper for the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Logs the user in as the app stores a login (both tokens in the headers and in MMKV, the user id),
     * with the storage host the splash screen stores. Returns the access token.
     */
    protected static String login(String userId) {
        MMKVUtil.getInstance().putString(MMKVUtil.host,
                server.data().getAsJsonObject("oss_sign").get("host").getAsString().replace("{base}", server.baseUrl()));
        JsonObject t = server.loginAs(userId);
        String jwt = t.get("jwt").getAsString();
        String refresh = t.get("refresh").getAsString();
        UserUtil.swapToken(false, refresh, jwt);
        UserUtil.saveUserToken(refresh, jwt, true);
        MMKVUtil.getInstance().putLong(MMKVUtil.userId, Long.parseLong(userId));
        return jwt;
    }

    /** Makes the stand-in server answer requests matching key with this failure. */
    protected static void failure(String key, int code, String message) {
        JsonObject f = new JsonObject();
        f.addProperty("code", code);
        f.addProperty("message", message);
        JsonObject all = server.data().has("failures") ? server.data().getAsJsonObject("failures") : new JsonObject();
        all.add(key, f);
        server.data().add("failures", all);
    }

    /** The body of the last request starting with prefix. */
    protected static JsonObject lastBody(String prefix) {
        String r = server.requests().stream().filter(s -> s.startsWith(prefix)).reduce((a, b) -> b)
                .orElseThrow(() -> new AssertionError("no " + prefix));
        return JsonParser.parseString(r.substring(r.indexOf(' ', r.indexOf(' ') + 1) + 1)).getAsJsonObject();
    }

    /** The stand-in server's row with this id, or null. */
    protected static JsonObject record(String table, int id) {
        for (JsonElement e : server.table(table)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    protected static long count(String request) {
        return server.requests().stream().filter(r -> r.startsWith(request)).count();
    }

    /** Keeps the built screen, to be destroyed when the test ends. */
    protected static <T extends Activity> ActivityController<T> keep(ActivityController<T> screen) {
        kept.add(screen);
        return screen;
    }

    /** Opens the screen the intent names, as open(cls, intent) does, and keeps it. */
    protected static <T extends Activity> T open(Intent intent, Class<T> cls) {
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = keep(Robolectric.buildActivity(cls, intent).setup());
        settle(50);
        return c.get();
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle(50);
        return a;
    }

    /** Ends a built screen and restores its saved state into a new one (kept), as Android does after ending the process. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T screen) {
        Bundle state = new Bundle();
        ActivityController<T> c = ReflectionHelpers.getField(shadowOf(screen), "controller");
        c.pause().stop().saveInstanceState(state).destroy();
        T again = keep(Robolectric.buildActivity((Class<T>) screen.getClass(), screen.getIntent()).setup(state)).get();
        settle(50);
        return again;
    }

    /** The page a FragmentPagerAdapter shows at position i, once its view is made (after a recreation the restored one). */
    protected static Fragment shownPage(Activity screen, int pagerId, int i) {
        FragmentManager fm = ((FragmentActivity) screen).getSupportFragmentManager();
        Fragment[] f = new Fragment[1];
        waitFor(() -> (f[0] = fm.findFragmentByTag("android:switcher:" + pagerId + ":" + i)) != null && f[0].getView() != null);
        return f[0];
    }

    /** The next screen started from this one (system prompts skipped), else from the application. */
    protected static Intent started(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        if (intent == null) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        return intent;
    }

    /** Waits for the application's next started screen. */
    protected static Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    protected static String text(View parent, int id) {
        return String.valueOf(((TextView) parent.findViewById(id)).getText());
    }

    /** The visible texts under v, each in brackets. */
    protected static String textsOf(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            sb.append('[').append(((TextView) v).getText()).append(']');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /** The first shown text view with this text, or null. */
    protected static View findText(View v, String text) {
        return findText(v, text, true);
    }

    /** The first text view with this text, shown or not (e.g. in a page not yet attached), or null. */
    protected static View findAnyText(View v, String text) {
        return findText(v, text, false);
    }

    private static View findText(View v, String text, boolean shownOnly) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && (!shownOnly || v.isShown())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text, shownOnly);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected static <V> V find(View v, Class<V> cls) {
        if (cls.isInstance(v)) {
            return (V) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the shown text (or its nearest clickable parent), letting the screen settle before and after. */
    protected static void clickText(View root, String text) {
        clickText(root, text, true);
    }

    /** Clicks the text as {@link #clickText} does, shown or not. */
    protected static void clickAnyText(View root, String text) {
        clickText(root, text, false);
    }

    private static void clickText(View root, String text, boolean shownOnly) {
        settle(30);
        View v = findText(root, text, shownOnly);
        assertNotNull("no " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle(50);
    }

    /** The row's view at position, the list laid out on a tall screen. */
    protected static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /** The list's data size, -1 without an adapter. */
    protected static int items(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The shown popup/dialog's view, after the main looper ran. */
    protected static View dialogView() {
        shadowOf(Looper.getMainLooper()).idle();
        return popup();
    }

    /** The shown popup/dialog's view as it is now (its lists perhaps not bound yet). */
    protected static View popup() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no popup", d);
        assertTrue("popup closed", d.isShowing());
        return d.getWindow().getDecorView();
    }

    protected static void assertNoDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertFalse(d != null && d.isShowing());
    }

    protected static ConfirmPopupView confirmPopup() {
        ConfirmPopupView v = find(dialogView(), ConfirmPopupView.class);
        assertNotNull(v);
        return v;
    }

    /** Checks the tips popup's content and confirms it. */
    protected static void confirmTips(String content) {
        View tips = dialogView();
        assertEquals(content, text(tips, R.id.tv_content));
        tips.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text (its custom view's text when it was shown without one). */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView shown = t.getView() == null ? null : find(t.getView(), TextView.class);
        return shown == null ? null : shown.getText().toString();
    }

    /** Whether any toast showed this text (as its text or in its custom view). */
    protected static boolean toasted(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast t : shadowOf(app()).getShownToasts()) {
            if (t.getView() != null && hasText(t.getView(), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Turns a date/time wheel as a fling would. */
    protected static void turn(android.widget.NumberPicker wheel, int index) throws Exception {
        Method set = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, index, true);
    }
}
