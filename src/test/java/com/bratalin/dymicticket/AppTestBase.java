package com.bratalin.dymicticket;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratalin.dymicticket.util.http.RetrofitTokenUtils;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
