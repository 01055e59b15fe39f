/*
 * Robolectric tests that drive the app's start path against the test server from AppTestBase: the
 * launcher guide with its phone-state prompt, the splash screen's token and ad loading with its
 * countdown, image, video and missing ads, and the main screen with its tabs, back-to-exit and
 * crash restart. Helpers consume the intents the app itself started, in order: nextStarted takes
 * the next one, and follow checks its class and builds that activity, so an intent left unread
 * would be seen by the next call. Time passes only when advance or idle runs the main looper,
 * which lets countdowns be stepped second by second. Steps share state through MMKV, the server's
 * tables and request log, and static token fields.
 */
package com.bratalin.dymicticket.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.HomeNewFragment;
import com.bratalin.dymicticket.busi.home.guide.GuidePageActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingIndexFragment;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.busi.show.ShowFragment;
import com.bratalin.dymicticket.busi.splash.SplashActivity;
import com.bratalin.dymicticket.busi.user.UserFragment;
import com.bratalin.dymicticket.service.TokenRefreshService;
import com.bratalin.dymicticket.util.AppUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start: launcher guide, splash with its ad, the main screen and its tabs. */
public class StartTest extends AppTestBase {

    /** Starts the manifest's launcher activity the way a device does. */
    private static GuidePageActivity launch() {
        // The main action and launcher category make this the intent a home-screen tap sends;
        // setClass pins it to GuidePageActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), GuidePageActivity.class);
        // setup runs the whole create-to-resume sequence, so the guide's start-up work (the
        // service start and the permission request) has already run when this returns.
        return Robolectric.buildActivity(GuidePageActivity.class, launcher).setup().get();
    }

    /** The user answers the permission prompt PermissionUtils opened. */
    private static void answerPhoneStatePrompt(boolean grant) {
        // The prompt's host activity must be the next component intent; a bare system permission
        // intent in between is skipped by nextStarted.
        Intent prompt = nextStarted();
        assertEquals(UtilsTransActivity.class.getName(), prompt.getComponent().getClassName());
        // The answer is set on the shadow application before the host is built, so any permission
        // check made during its setup already sees it.
        if (grant) {
            shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        } else {
            shadowOf(app()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        }
        // Building the host makes its request; the request code and names the shadow recorded are
        // passed back with one result per permission, so the callback matches the app's own
        // request.
        Activity trans = Robolectric.buildActivity(UtilsTransActivity.class, prompt).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(trans).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        trans.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** The next activity the app started (the system's permission screen left out). */
    private static Intent nextStarted() {
        // Intents with no component, such as the system permission screen's, are dropped; null
        // means the queue is empty, which tests use to show that nothing was started.
        Intent intent;
        do {
            intent = shadowOf(app()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Opens the activity the app started last, which must be of the given class. */
    private static <T extends Activity> ActivityController<T> follow(Class<T> expected) {
        // If nothing was started, intent is null and the getComponent call throws, which fails the
        // test.
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /**
     * Runs the main looper's tasks due within the given span of looper time; for example
     * advance(1) fires a one-second countdown tick once.
     */
    private static void advance(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The log holds entries of the form "METHOD /path?query", so a prefix such as "GET /v2/msg?"
     * matches that request with any query.
     */
    private static boolean requested(String prefix) {
        return server.requests().stream().anyMatch(r -> r.startsWith(prefix));
    }

    /** A user who signed in on an earlier run: tokens stored, and read back as the clients load. */
    private static void signedIn(String userId) {
        // The tokens come from the server's login for this user, so later requests authenticate as
        // that user; both calls pass the refresh token first and the jwt second.
        JsonObject tokens = server.loginAs(userId);
        String refresh = tokens.get("refresh").getAsString();
        String jwt = tokens.get("jwt").getAsString();
        UserUtil.saveUserToken(refresh, jwt);
        UserUtil.swapToken(false, refresh, jwt);
    }

    /**
     * Position 1 marks the splash ad. The returned object is the table's element, which the video
     * test edits and then removes in place.
     */
    private static JsonObject splashAd() {
        for (JsonElement ad : server.table("ads")) {
            if (ad.getAsJsonObject().get("position_id").getAsInt() == 1) {
                return ad.getAsJsonObject();
            }
        }
        throw new AssertionError("no splash ad in the seed");
    }

    /**
     * Several tab fragments can be added to the same container, so the hidden check picks the one
     * on screen; null when none is.
     */
    private static Fragment shownFragment(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void firstRunShowsTheGuideThenTheSplashAdCountdownThenMain() {
        GuidePageActivity guide = launch();
        // Starting the keep-alive service is the first thing the guide does, before the prompt is
        // answered.
        assertEquals(TokenRefreshService.class.getName(),
                shadowOf(app()).getNextStartedService().getComponent().getClassName());
        answerPhoneStatePrompt(true);
        // A granted permission keeps the guide open for its pages.
        assertFalse(guide.isFinishing());

        // The banner's pager holds the three guide pages; jumping to the last one without
        // animation and idling lays it out.
        ViewPager pager = ((MZBannerView<?>) guide.findViewById(R.id.banner_guide)).getViewPager();
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        View skip = null;
        // The pager keeps neighbouring pages as children too, so the loop keeps the skip view that
        // is visible, the one on the last page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View s = pager.getChildAt(i).findViewById(R.id.tv_skip);
            if (s.getVisibility() == View.VISIBLE) {
                skip = s;
            }
        }
        skip.performClick();
        // Skipping stores the guide flag in MMKV, the flag the later start in the second test
        // relies on to bypass the guide.
        assertTrue(MMKVUtil.getInstance().getBoolean(MMKVUtil.isGuilde));
        assertTrue(guide.isFinishing());

        // the guest token, the storage sign, then the image ad with its 5 s countdown
        SplashActivity splash = follow(SplashActivity.class).get();
        // The skip label gets text only once the ad has loaded and its countdown has begun.
        waitFor(() -> !text(splash, R.id.tv_skip).isEmpty());
        assertTrue(requested("POST /login/guest"));
        assertTrue(requested("GET /oss/sign?dir=user"));
        // seconds left, counting down (the first tick comes a moment after the start: 5 or 4)
        int shown = Integer.parseInt(text(splash, R.id.tv_skip));
        // The first reading is 5 or 4 because the first tick may already have run; from 5 the loop
        // reads 4, 3, 2, 1, while from 4 it reads 3, 2, 1 and then stays at 1, which is why left
        // == 1 is accepted.
        assertTrue(shown == 5 || shown == 4);
        for (int second = 1; second <= 4; second++) {
            advance(1);
            int left = Integer.parseInt(text(splash, R.id.tv_skip));
            assertTrue(left < shown || left == 1);
            shown = left;
            // No activity starts while the countdown runs.
            assertNull(nextStarted());
        }
        assertEquals(1, shown);
        waitFor(() -> ((ImageView) splash.findViewById(R.id.iv_splash)).getDrawable() != null);
        // The two extra seconds take the countdown past its end, which finishes the splash and
        // starts Main.
        advance(2);
        assertTrue(splash.isFinishing());

        Activity main = follow(MainActivity.class).get();
        assertTrue(shownFragment(main) instanceof HomeNewFragment);
        // The home tab, shown first, loads the expo info once it is on screen.
        waitFor(() -> requested("GET /v3/expo/info"));
    }

    @Test
    public void aDeniedPromptClosesTheGuideAndALaterStartSkipsIt() {
        GuidePageActivity guide = launch();
        // Denying the permission ends the guide with a toast and starts nothing.
        answerPhoneStatePrompt(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
        assertEquals("权限被拒绝，我们需要提供设备信息进行账号验证！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // once the guide was skipped, a start goes straight to the splash
        MMKVUtil.getInstance().putBoolean(MMKVUtil.isGuilde, true);
        GuidePageActivity later = launch();
        assertTrue(later.isFinishing());
        // A later start finishes the guide before any pages are set, so the pager has no adapter.
        assertNull(((MZBannerView<?>) later.findViewById(R.id.banner_guide)).getViewPager().getAdapter());
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Drains the first launch's service start so the next check reads the later launch's.
        shadowOf(app()).getNextStartedService(); // the first start's
        assertEquals(TokenRefreshService.class.getName(),
                shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void tappingTheImageAdReportsTheClickAndOpensItsLinkThenMain() {
        // The splash is built on its own, as after the guide.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        waitFor(() -> !text(splash, R.id.tv_skip).isEmpty());

        splash.findViewById(R.id.iv_splash).performClick();
        Intent web = nextStarted();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web page receives the seeded ad's link as its url extra.
        assertEquals(splashAd().get("link_url").getAsString(), web.getStringExtra("url"));
        // The server counts clicks per ad id; this one is ad "1".
        waitFor(() -> server.clicks("1") == 1);
        assertTrue(requested("GET /v3/click/1?business=ad"));

        // the web page covers the splash: its countdown stops, and coming back goes to Main
        controller.pause().stop();
        // Six seconds is past the 5 s countdown, yet nothing starts while the splash is stopped;
        // Main is started only once it comes back.
        advance(6);
        assertNull(nextStarted());
        controller.restart().resume();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aVideoAdGoesToMainWhenItEndsAndNoAdGoesToMainAtOnce() {
        JsonObject ad = splashAd();
        String video = server.baseUrl() + "oss/video/splash.mp4";
        // Type 2 with a video URL on the test server turns the seeded splash ad into a video ad
        // before the splash asks for it.
        ad.addProperty("type", 2);
        ad.addProperty("video_url", video);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup player = splash.findViewById(R.id.video_view);
        // The VideoView is the first child of the container with id video_view.
        ShadowVideoView shadowPlayer = shadowOf((VideoView) player.getChildAt(0));
        waitFor(() -> shadowPlayer.getCurrentVideoState() == ShadowVideoView.START);
        assertEquals(video, shadowPlayer.getVideoPath());
        // the video plays: its 5 s timer only frees the skip, the end of the video goes to Main
        shadowPlayer.getOnPreparedListener().onPrepared(null);
        // After the prepared callback, six seconds pass the 5 s timer without leaving the splash;
        // only the completion callback starts Main.
        advance(6);
        assertNull(nextStarted());
        shadowPlayer.getOnCompletionListener().onCompletion(null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // With the ad gone, the splash finishes and starts Main without a countdown.
        server.table("ads").remove(ad);
        SplashActivity noAd = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(noAd::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Instrumenting the utilcode package lets ShadowAppUtils replace AppUtils.exitApp for this
     * test.
     */
    @Test
    @Config(shadows = StartTest.ShadowAppUtils.class, instrumentedPackages = "com.blankj.utilcode.util")
    public void mainLoadsTheSignedInUserConfigYearsAndLatestMessageAndBackTwiceLeaves() {
        signedIn("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class)).setup().get();
        // The latest-message dialog is the last thing the start-up loads, so waiting for it also
        // covers the requests checked below.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(requested("GET /v2/user/info"));
        assertTrue(MMKVUtil.getInstance().getString(MMKVUtil.user).contains("10001"));
        assertTrue(requested("GET /v2/exhibitor/year"));
        assertTrue(requested("GET /v2/config"));
        // With the seeded config the normal bottom bar shows and the buy bar is hidden; the tab
        // test sets buy_ticket_switch to "0" to get the opposite.
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottomBar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bottomBuyBar).getVisibility());
        main.findViewById(R.id.ll_buy_ticket).performClick();
        Intent shop = nextStarted();
        assertEquals(BaseWebViewActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://apph5.expo-tickets.example/app.html#/buyHome", shop.getStringExtra("url"));
        // The latest message is fetched, shown in a dialog with its title, and then every message
        // of show type 1 is marked read.
        assertTrue(requested("GET /v2/msg?"));
        assertEquals("您的门票已出票",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        waitFor(() -> requested("PUT /v2/msg/read/all?show_type=1"));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed: it only shows the exit tip.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(main.getString(R.string.exist_app_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press, made with no time passed, stops the keep-alive service, calls exitApp
        // once and finishes the activities.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(TokenRefreshService.class.getName(),
                shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertEquals(1, ShadowAppUtils.exits);
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachTabOpensItsScreenWithItsData() {
        signedIn("10001");
        // The edit is made before MainActivity is built, so its config load already sees the
        // switch.
        server.data().getAsJsonObject("config").addProperty("buy_ticket_switch", "0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class)).setup().get();
        waitFor(() -> main.findViewById(R.id.bottomBuyBar).getVisibility() == View.VISIBLE);
        View bar = main.findViewById(R.id.bottomBuyBar);
        assertTrue(shownFragment(main) instanceof HomeNewFragment);

        bar.findViewById(R.id.tab_show).performClick();
        // Idling the looper commits the tab's fragment transaction before the shown fragment is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(main) instanceof ShowFragment);
        waitFor(() -> requested("GET /v2/exhibitor/list?page=1"));

        bar.findViewById(R.id.tab_chat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(main) instanceof MeetingIndexFragment);
        waitFor(() -> requested("GET /v2/conf?"));

        bar.findViewById(R.id.tab_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(main) instanceof UserFragment);
        waitFor(() -> requested("GET /v3/user/service_center/switch"));
        // Switching among these four tabs starts no activity.
        assertNull(nextStarted());

        // the ticket shop is a web page reached through ARouter
        bar.findViewById(R.id.tab_ticket).performClick();
        Intent web = nextStarted();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.ticketing.example/app.html#/buyHome", web.getStringExtra("url"));
    }

    @Test
    public void crashOnTheMainThreadRestartsAtTheSplash() {
        Application app = app();
        // The host's handler is saved so that the finally block restores it and later tests keep
        // Robolectric's own.
        Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
        // the app's crash setup as MyApp runs it; Robolectric hands a main-thread exception to the
        // test, so the runtime's call of the default handler is made here
        AppUtil.getInstance().initMvvmCore((MyApp) app);
        try {
            // The crash is reported for the main looper's thread, the case the app restarts from.
            Thread.getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Looper.getMainLooper().getThread(), new IllegalStateException("crash"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(host);
        }
        Intent restart = nextStarted();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The restart comes from outside an activity, and Android requires FLAG_ACTIVITY_NEW_TASK
        // for such a start.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The host keeps the JVM: exitApp does what it does short of System.exit. */
    @Implements(AppUtils.class)
    public static class ShadowAppUtils {
        /**
         * Counts exitApp calls; it is static and never reset in this class, so the check for 1
         * relies on a single call in the run.
         */
        static int exits;

        @Implementation
        protected static void exitApp() {
            exits++;
            // Finishing every activity is what makes the main screen report isFinishing after the
            // second back press.
            ActivityUtils.finishAllActivities();
        }
    }
}
