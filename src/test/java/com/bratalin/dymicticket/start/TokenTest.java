/*
 * Drives the splash screen and the keep-alive service under Robolectric and checks how the app
 * gets and renews its tokens, through the server's request log and the values kept in MMKVUtil.
 * Each test first seeds state, either a stored login through storedLogin or a failure entry in the
 * server data, and then starts SplashActivity or TokenRefreshService. The splash tests wait for
 * the ad request and treat it as the sign that the token step has finished. Assertions compare the
 * stored jwt and refresh with the static Bearer headers in RetrofitUtils and RetrofitTokenUtils,
 * which have to stay in step with the store.
 */
package com.bratalin.dymicticket.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.busi.home.guide.GuidePageActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.busi.splash.SplashActivity;
import com.bratalin.dymicticket.service.TokenRefreshService;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.RetrofitTokenUtils;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start's guest token, token refresh with its throttle and fallback, the keep-alive. */
public class TokenTest extends AppTestBase {

    /**
     * The same store instance is written by the code under test and read by these assertions, so
     * its values carry the app's token state.
     */
    private static MMKVUtil store() {
        return MMKVUtil.getInstance();
    }

    /** Opens the splash as GuidePageActivity does. */
    private static SplashActivity startSplash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // setup() runs create, start and resume before returning, so the splash has already begun
        // its start work when the caller gets it.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * A login stored by an earlier run, and the process start that follows: the clients' static
     * fields read the stored tokens when their classes load (here loaded already, so set alike).
     */
    private static void storedLogin(String refresh, String jwt) {
        // The login flag is stored along with the two tokens; with it true, the splash posts to
        // the refresh endpoint instead of the guest one, as the later tests' request counts show.
        store().putString(MMKVUtil.jwt, jwt);
        store().putString(MMKVUtil.refresh, refresh);
        store().putBoolean(MMKVUtil.login, true);
        // The headers take the form "Bearer " plus the stored value, so a jwt u10001.x becomes
        // "Bearer u10001.x", the same form the tests compare against.
        RetrofitUtils.jwtToken = String.format("Bearer %s", store().getString(MMKVUtil.jwt));
        RetrofitTokenUtils.refresh = String.format("Bearer %s", store().getString(MMKVUtil.refresh));
    }

    @Test
    public void firstStartFetchesAndStoresAGuestToken() {
        // The returned activity is not kept; this test checks only the store and the request log.
        startSplash();
        waitFor(() -> count("GET /v2/ad/1") == 1);

        String jwt = store().getString(MMKVUtil.jwt);
        // The jwt itself is the assertion message, so a failure prints the token that was stored.
        assertTrue(jwt, jwt.startsWith("guest."));
        assertEquals("Bearer " + jwt, RetrofitUtils.jwtToken);
        assertFalse(store().getBoolean(MMKVUtil.login));
        assertEquals(1, count("POST /login/guest"));
        // With no stored login, the refresh endpoint is not called at all.
        assertEquals(0, count("POST /v2/login/refresh/token"));
    }

    @Test
    public void storedLoginRefreshesOncePerThreeSeconds() {
        // loginAs returns tokens the server accepts for user 10001; they are stored as if an
        // earlier run had logged in.
        JsonObject tokens = server.loginAs("10001");
        String oldJwt = tokens.get("jwt").getAsString();
        storedLogin(tokens.get("refresh").getAsString(), oldJwt);

        startSplash();
        waitFor(() -> count("GET /v2/ad/1") == 1);
        String jwt = store().getString(MMKVUtil.jwt);
        String refresh = store().getString(MMKVUtil.refresh);
        // The refresh replaced the jwt, and the new tokens still carry the user's prefixes u10001
        // and r10001.
        assertNotEquals(oldJwt, jwt);
        assertTrue(jwt, jwt.startsWith("u10001."));
        assertTrue(refresh, refresh.startsWith("r10001."));
        assertEquals("Bearer " + jwt, RetrofitUtils.jwtToken);
        assertEquals("Bearer " + refresh, RetrofitTokenUtils.refresh);
        assertTrue(store().getBoolean(MMKVUtil.login));
        // A successful refresh means no guest token is fetched.
        assertEquals(0, count("POST /login/guest"));

        // a second start within 3 s only loads the ad
        startSplash();
        // The test waits for the second ad request and then finds the refresh count still at 1,
        // which shows the second start skipped the refresh and kept the first start's jwt.
        waitFor(() -> count("GET /v2/ad/1") == 2);
        assertEquals(1, count("POST /v2/login/refresh/token"));
        assertEquals(jwt, store().getString(MMKVUtil.jwt));
    }

    @Test
    public void refusedRefreshFallsBackToAGuestToken() {
        // The server does not know these tokens, so it refuses the refresh.
        storedLogin("r10001.unknown", "u10001.unknown");

        startSplash();
        waitFor(() -> count("GET /v2/ad/1") == 1);
        // There is one refresh attempt and one guest request: the refused refresh is not retried,
        // and the guest token replaces it with login set to false.
        assertEquals(1, count("POST /v2/login/refresh/token"));
        assertEquals(1, count("POST /login/guest"));
        String jwt = store().getString(MMKVUtil.jwt);
        assertTrue(jwt, jwt.startsWith("guest."));
        assertEquals("Bearer " + jwt, RetrofitUtils.jwtToken);
        assertFalse(store().getBoolean(MMKVUtil.login));
    }

    @Test
    public void keepAliveRenewsTheTokenEveryFifteenMinutes() {
        // The service's ticks run on the main looper, so the test advances time on that looper.
        Looper main = Looper.getMainLooper();
        // GuidePageActivity has just requested a token: the service's first tick skips
        GuidePageActivity.requestTimeStamp = System.currentTimeMillis();
        ServiceController<TokenRefreshService> service =
                Robolectric.buildService(TokenRefreshService.class).create();
        settle(200);
        // The whole request log is empty, not just the token requests, so creating the service
        // sent nothing.
        assertEquals(0, server.requests().size());

        // the gate reads the wall clock, the schedule the looper's: the stamp is moved back as
        // time passes. A guest gets a new guest token at the next tick, 15 minutes on.
        GuidePageActivity.requestTimeStamp -= Duration.ofMinutes(14).toMillis();
        shadowOf(main).idleFor(Duration.ofMinutes(14));
        settle(200);
        assertEquals(0, server.requests().size());
        // One more minute reaches the tick at 15 minutes; with no login, that tick fetches a guest
        // token.
        shadowOf(main).idleFor(Duration.ofMinutes(1));
        waitFor(() -> store().getString(MMKVUtil.jwt).startsWith("guest."));
        assertEquals("Bearer " + store().getString(MMKVUtil.jwt), RetrofitUtils.jwtToken);

        // after a login (as the login screens store it) the next tick refreshes
        JsonObject tokens = server.loginAs("10001");
        // swapToken sets the Bearer headers and saveUserToken writes the store with login true;
        // the next tick reads this state and takes the refresh path.
        UserUtil.swapToken(false, tokens.get("refresh").getAsString(), tokens.get("jwt").getAsString());
        UserUtil.saveUserToken(tokens.get("refresh").getAsString(), tokens.get("jwt").getAsString(), true);
        // The stamp moves back the full 15 minutes along with the looper, which keeps the
        // wall-clock gate and the schedule in step for this tick.
        GuidePageActivity.requestTimeStamp -= Duration.ofMinutes(15).toMillis();
        shadowOf(main).idleFor(Duration.ofMinutes(15));
        // The test also waits for the jwt to differ from the login's, so it knows the refresh
        // answer has been stored and not merely sent.
        waitFor(() -> count("POST /v2/login/refresh/token") == 1
                && !store().getString(MMKVUtil.jwt).equals(tokens.get("jwt").getAsString()));
        String jwt = store().getString(MMKVUtil.jwt);
        assertTrue(jwt, jwt.startsWith("u10001."));
        assertEquals("Bearer " + jwt, RetrofitUtils.jwtToken);
        assertEquals("Bearer " + store().getString(MMKVUtil.refresh), RetrofitTokenUtils.refresh);
        // The guest count is still the one from the first tick, so the logged-in tick fetched no
        // guest token.
        assertEquals(1, count("POST /login/guest"));
        service.destroy();
    }

    @Test
    public void aRefusedGuestTokenWaitsForTheNextTick() {
        // Each failures entry maps a method and a path without its leading slash to an error body
        // with a code and a two-part message.
        JsonObject failures = new JsonObject();
        JsonObject failure = new JsonObject();
        failure.addProperty("code", 10500);
        failure.addProperty("message", "服务维护中|Under maintenance");
        failures.add("POST login/guest", failure);
        server.data().add("failures", failures);
        // A stamp of 0 puts the last request far in the past, so the service's first tick does ask
        // for a guest token.
        GuidePageActivity.requestTimeStamp = 0;
        ServiceController<TokenRefreshService> service =
                Robolectric.buildService(TokenRefreshService.class).create();
        waitFor(() -> count("POST /login/guest") > 0);
        settle(500);
        // After a further 500 ms there is still a single request: the refused answer is not
        // retried right away.
        assertEquals(1, count("POST /login/guest"));
        service.destroy();
    }

    @Test
    public void failingAdAnswerShowsItsMessageAndMovesOn() {
        JsonObject failures = new JsonObject();
        JsonObject failure = new JsonObject();
        failure.addProperty("code", 10500);
        failure.addProperty("message", "广告服务维护中|Ads are under maintenance");
        // The failure has the same shape as before, this time placed on the ad request.
        failures.add("GET v2/ad/1", failure);
        server.data().add("failures", failures);

        SplashActivity splash = startSplash();
        waitFor(() -> ShadowToast.showedToast("广告服务维护中"));
        // Even after the failed ad answer, the splash goes on to start MainActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
