/*
 * Base for the Robolectric login tests: subclasses build activities the way the app launches them,
 * drive their views, and then read back the started intents, the recorded server requests and the
 * stored session. A test that wants events calls listen(), which routes EventBus posts into
 * events. The @After methods unregister it and put back the default Locale saved before the test,
 * so a language switch in one test cannot leak into the next. open(Intent) pairs with started(...)
 * to follow one screen into the next with the exact extras the app sent.
 */
package com.bratalin.dymicticket.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.util.MMKVUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * What the login tests share: opening screens as the app starts them, typing, clicking, events.
 * The device speaks Chinese (the app's default language; English is the translate icon's switch).
 */
@Config(qualifiers = "zh")
public abstract class LoginFlows extends AppTestBase {
    /** The events the screens post (EventBus), in order. */
    protected final Events events = new Events();

    /**
     * Subscriber with one handler per event kind; both append to the same list, so a test can
     * check the order of mixed events.
     */
    public static class Events {
        public final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(com.bratalin.dymicticket.util.event.BaseEventWrapper e) {
            got.add(e);
        }

        @Subscribe
        public void on(me.goldze.mvvmhabit.base.LoginEvent e) {
            got.add(e);
        }
    }

    /**
     * Default locale as it stood before the test, saved by keepLocale and restored by
     * restoreLocale.
     */
    private Locale locale;

    @Before
    public void keepLocale() {
        locale = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    protected void listen() {
        EventBus.getDefault().register(events);
    }

    /**
     * Only tests that called listen() are registered, so the check skips the unregister for all
     * the others.
     */
    @After
    public void stopListening() {
        if (EventBus.getDefault().isRegistered(events)) {
            EventBus.getDefault().unregister(events);
        }
    }

    /** Builds (create, start, resume) the activity the intent names. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class is resolved from the intent's component name, so an intent returned by
        // started() opens with all its extras; an intent without a component would throw a
        // NullPointerException here.
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return keep(Robolectric.buildActivity(c, intent)).setup().get();
    }

    static <T extends Activity> T open(Class<T> c) {
        return keep(Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c))).setup().get();
    }

    /** Waits until the app starts an activity, checks it is of class c and returns its intent. */
    static Intent started(Class<?> c) {
        // A one-element array lets the lambda hand the polled intent out of waitFor.
        Intent[] got = new Intent[1];
        // getNextStartedActivity removes each intent as it returns it, so later calls to started
        // or noneStarted only see activities started after this one.
        waitFor(() -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(c.getName(), got[0].getComponent().getClassName());
        return got[0];
    }

    /** No activity was started since the last look. */
    static Intent noneStarted() {
        // Returns null when nothing is queued, which is what callers assert; if an intent is
        // queued, it is consumed here.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        // Fails with a clear assertion instead of a NullPointerException when the id is missing
        // from this layout.
        assertNotNull(a.findViewById(id));
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Waits for the "Ns" countdown the screens show on their send button once a code went out. */
    static void awaitCountdown(Activity a, int id) {
        // Matches digits followed by "s", such as "59s"; the button's idle and retry labels never
        // match.
        waitFor(() -> text(a, id).matches("\\d+s"));
    }

    /**
     * Counts by prefix, so "POST /v2/login" also counts "POST /v2/login/account" requests.
     */
    static int requestsTo(String prefix) {
        int n = 0;
        for (String r : server.requests()) {
            if (r.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    /** The session is the given user's: login flag, stored and used tokens. */
    static void assertLoggedInAs(String userId) {
        MMKVUtil mmkv = MMKVUtil.getInstance();
        assertTrue(mmkv.getBoolean(MMKVUtil.login));
        String jwt = mmkv.getString(MMKVUtil.jwt);
        // Tokens must carry the user's id, such as "u10001." and "r10001." for user 10001; the jwt
        // is the failure message so a mismatch shows its value.
        assertTrue(jwt, jwt.startsWith("u" + userId + "."));
        assertTrue(mmkv.getString(MMKVUtil.refresh).startsWith("r" + userId + "."));
        // Requests must carry the same jwt that was stored, with a "Bearer " prefix.
        assertEquals("Bearer " + jwt, com.bratalin.dymicticket.util.http.RetrofitUtils.jwtToken);
    }
}
