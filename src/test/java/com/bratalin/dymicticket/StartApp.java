/*
 * Drives the app's real start-up as a single JUnit run. The Host runner keeps exactly one of the
 * two test methods, chosen by NATIVE_GRAPHICS, and both call start. start polls every 100 ms of
 * real time. On each pass it prints the current screen when that changes, opens each started
 * activity in turn, answers blankj permission prompts and pages past the guide. It returns once
 * MainActivity is current and the server has gone 2 s without a new request. The drawing variant
 * then lays the main screen out and renders it to a PNG.
 */
package com.bratalin.dymicticket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The README's start command, not a test (surefire's default includes skip the name):
 * {@code mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 * Robolectric is the device: it starts the manifest's launcher activity against the stand-in
 * server (AppTestBase), runs the app's clock in step with real time, opens each activity the app
 * starts, prints each screen (activity and visible texts) until the main screen settles, and
 * draws that screen to target/start/main.png where Robolectric's native graphics load.
 * On a first run it also plays the user: it grants the phone-state prompt and taps the guide's skip.
 */
@RunWith(StartApp.Host.class)
public class StartApp extends AppTestBase {
    /**
     * Native graphics are used only on Linux on x86_64; the os.arch check accepts both names the
     * JVM may report for that architecture.
     */
    private static final boolean NATIVE_GRAPHICS = System.getProperty("os.name").startsWith("Linux")
            && System.getProperty("os.arch").matches("x86_64|amd64");

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startAndDraw() throws Exception {
        Activity main = start();
        View decor = main.getWindow().getDecorView();
        // a frame's layout pass, as the device does before it draws
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        // ARGB_8888 keeps full colour and alpha; the size comes from the decor after setup, so a
        // zero-sized decor would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start/main.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("main screen drawn to " + png.getPath());
    }

    @Test
    public void startWithoutDrawing() throws Exception {
        start();
        say("no PNG: Robolectric's native graphics load on Linux x86_64 only (this is "
                + System.getProperty("os.name") + " " + System.getProperty("os.arch") + ")");
    }

    private Activity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        say("stand-in server at " + server.baseUrl() + ", launcher " + launcher.getComponent().getClassName());
        // The one-argument open below builds whatever class the intent names; its controller is
        // not kept, so start manages each screen's lifecycle itself.
        ActivityController<? extends Activity> current = open(launcher);
        String shown = "";
        // quietSince and requests together measure how long the server has gone without a new
        // request.
        long quietSince = System.currentTimeMillis();
        int requests = 0;
        while (true) {
            run(100);
            Activity activity = current.get();
            // Screens are compared by class name plus visible texts, so a text change within the
            // same activity prints as a new screen.
            String screen = activity.getClass().getSimpleName() + " " + texts(activity.getWindow().getDecorView());
            if (!screen.equals(shown)) {
                say("screen " + screen);
                shown = screen;
            }
            if (server.requests().size() != requests) {
                requests = server.requests().size();
                quietSince = System.currentTimeMillis();
            }
            // Example: with MainActivity current, a request at 10.0 s and none after it returns at
            // the first poll past 12.0 s.
            if (activity instanceof MainActivity && System.currentTimeMillis() - quietSince > 2000) {
                say("main screen settled after " + requests + " requests");
                return activity;
            }
            Intent next = nextStarted(app);
            // A blankj permission screen is answered in place and current stays unchanged, since
            // the app's screen behind it stays up.
            if (next != null && next.getComponent().getClassName().equals(UtilsTransActivity.class.getName())) {
                answerPrompt(app, next);
            } else if (next != null) {
                // The old screen is paused and stopped, as the system does when another activity
                // covers it, and destroyed only if it finished itself.
                current.pause().stop();
                if (activity.isFinishing()) {
                    current.destroy();
                }
                current = open(next);
            } else if (activity.getClass().getSimpleName().equals("GuidePageActivity") && !activity.isFinishing()) {
                skipGuide(activity);
            }
        }
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The next activity the app started; the system's permission screens are left unanswered. */
    private static Intent nextStarted(Application app) {
        Intent intent;
        // Intents without a component, started by action, are consumed and reported, and the loop
        // moves on to the next queued intent.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
            say("system permission prompt left open");
        }
        return null;
    }

    /** As the user: grants the permission prompt blankj PermissionUtils opened over the screen. */
    private static void answerPrompt(Application app, Intent intent) throws Exception {
        ActivityController<? extends Activity> prompt = open(intent);
        // getLastRequestedPermission reads the request that the prompt made while setup created
        // it.
        ShadowActivity.PermissionsRequest asked = shadowOf(prompt.get()).getLastRequestedPermission();
        say("user grants " + String.join(", ", asked.requestedPermissions));
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // Every requested permission gets PERMISSION_GRANTED, matching the grant above; one
        // permission gives {PERMISSION_GRANTED}.
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The result goes straight to the prompt, as the system would deliver it after the user
        // answers.
        prompt.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // That intent has no component; discarding it keeps nextStarted from reporting it later.
        shadowOf(app).getNextStartedActivity(); // the system's screen the prompt had opened
        prompt.pause().stop().destroy();
    }

    /** As the user: pages to the guide's last page and taps its skip. */
    private static void skipGuide(Activity guide) {
        ViewPager pager = ((MZBannerView<?>) guide.findViewById(R.id.banner_guide)).getViewPager();
        // The adapter exists only once the guide has loaded its pages; until then, the loop tries
        // again on its next pass.
        if (pager.getAdapter() == null) {
            return;
        }
        // false jumps straight to the last page without a scroll animation, and run(100) then lets
        // the pager lay that page out.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        run(100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View skip = pager.getChildAt(i).findViewById(R.id.tv_skip);
            if (skip != null && skip.isShown()) {
                say("user taps \"" + ((TextView) skip).getText() + "\" on the guide's last page");
                skip.performClick();
                return;
            }
        }
    }

    /** Runs the app's clock and main looper for the given real time. */
    private static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Unlike settle in the base class, idleFor advances the looper clock, so delayed tasks
            // such as timers fire as real time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts.toString();
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, unlike AppTestBase's collect, which
        // checks each text view's own visibility only.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces, so each screen prints on one line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }

    /** Runs the drawing start where native graphics load and the plain one elsewhere. */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected List<FrameworkMethod> computeTestMethods() {
            List<FrameworkMethod> methods = new ArrayList<>();
            for (FrameworkMethod method : super.computeTestMethods()) {
                // Keeps a method when the presence of @GraphicsMode equals NATIVE_GRAPHICS, so
                // startAndDraw runs only on Linux x86_64 and startWithoutDrawing runs only
                // elsewhere.
                if ((method.getAnnotation(GraphicsMode.class) != null) == NATIVE_GRAPHICS) {
                    methods.add(method);
                }
            }
            return methods;
        }
    }
}
