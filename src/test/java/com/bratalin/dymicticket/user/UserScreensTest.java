/*
 * Walks the user area's settings, about and collection screens under Robolectric. Each screen is
 * reached from the Me page and each click is followed by checking the intent it starts. The
 * helpers at the end read the screens' state: page clicks a row and returns the web page URL it
 * starts; titles and rows read a collection tab's navigator labels and adapter data; list and row
 * switch to a tab and wait for its list and its first laid-out row. The collection test edits the
 * server's tables before it logs in, so the counts and names it expects come from those edited
 * rows.
 */
package com.bratalin.dymicticket.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.login.ForgetPwdActivity;
import com.bratalin.dymicticket.busi.user.AboatActivity;
import com.bratalin.dymicticket.busi.user.CollectionFolderActivity;
import com.bratalin.dymicticket.busi.user.SettingActivity;
import com.bratalin.dymicticket.entity.CollectionFolderEntity;
import com.bratalin.dymicticket.resp.UserCollectFolderResp;
import com.bratalin.dymicticket.util.ARouterPath;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Settings, about, the collections. */
public class UserScreensTest extends UserTestBase {

    @Test
    public void settingsPagesUpdateCheckAndLogout() {
        // Logging in first gives the user token that the logout replaces later, and gives the Me
        // page items that disappear after logout.
        login("10001");
        openMe();
        me.requireView().findViewById(R.id.title_menu).performClick();
        // Settings opens from the Me page's title menu; open builds it from the intent that click
        // queued on the main activity.
        SettingActivity settings = open(SettingActivity.class, shadowOf(main).getNextStartedActivity());
        // Only the end of each URL is compared, so the H5 host is not part of the check.
        assertTrue(page(settings, R.id.tv_user_emit).endsWith("app.html#/agreement"));
        assertTrue(page(settings, R.id.tv_privace).endsWith("app.html#/provision"));
        // In settings the about URL ends at "v=" with nothing after it, unlike the about screen
        // below, which appends the app's version name.
        assertTrue(page(settings, R.id.tv_about_us).endsWith("app.html#/aboutUs?v="));
        settings.findViewById(R.id.tv_edit_password).performClick();
        Intent password = shadowOf(settings).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), target(password));
        // Changing the password reuses the forgotten-password screen; only its title extra tells
        // the two apart.
        assertEquals("修改密码", password.getStringExtra("title"));
        // the update check: no newer version known here
        settings.findViewById(R.id.tv_update).performClick();
        // The update check answers asynchronously, so waitFor polls until the toast has been
        // shown.
        waitFor(() -> toasted("你已经是最新版本了！"));

        // log out: a guest token replaces the user's
        settings.findViewById(R.id.btn_login_out).performClick();
        // Logout asks for confirmation first; pressing the popup's confirm button is what finishes
        // the settings screen.
        confirmPopup().tv_confirm.performClick();
        waitFor(settings::isFinishing);
        assertFalse(loggedIn());
        // The header now holds a guest token, and the request log shows it came from the guest
        // endpoint.
        assertTrue(RetrofitUtils.jwtToken.startsWith("Bearer guest."));
        assertTrue(server.requests().contains("POST /login/guest"));
        openMe();
        // Reopened after logout, the Me page shows the login prompt and an empty management grid.
        assertEquals("请登陆", text(R.id.tv_username));
        assertEquals(java.util.Collections.emptyList(), codes(grid(R.id.ry_manager)));
    }

    @Test
    public void aboutPages() {
        openMe();
        // tapGrid's second argument selects the about entry in the centre grid and returns the
        // intent that the tap starts.
        AboatActivity about = open(AboatActivity.class, tapGrid(R.id.ry_center, 18));
        assertEquals(about.getString(R.string.about_us), ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(page(about, R.id.ly_aboat).endsWith("app.html#/aboutUs?v=" + AppUtils.getAppVersionName()));
        assertTrue(page(about, R.id.ly_emit).endsWith("app.html#/agreement"));
        assertTrue(page(about, R.id.ly_privace).endsWith("app.html#/provision"));
    }

    @Test
    public void collectionsCountsKindsAndHiding() {
        // 10001 has an exhibitor and a speaker; add a product the organiser changed and a merch item
        server.table("collects").add(JsonParser.parseString("{\"id\":3,\"user_id\":10001,\"type\":2,\"source_id\":1}"));
        server.table("collects").add(JsonParser.parseString("{\"id\":4,\"user_id\":10001,\"type\":7,\"source_id\":1}"));
        // This status change is what makes a tap on the product row offer the hide popup later on.
        server.table("products").get(0).getAsJsonObject().addProperty("status", 5);
        login("10001");
        openMe();
        CollectionFolderActivity folder = open(CollectionFolderActivity.class, tapGrid(R.id.ry_center, 17));
        // There are seven tabs in a fixed order, each title carrying its count; projects,
        // activities and meetings stay at 0.
        waitFor(() -> titles(folder).size() == 7);
        assertEquals(Arrays.asList("展商(1)", "展品(1)", "周边(1)", "项目(0)", "活动(0)", "会议(0)", "嘉宾(1)"), titles(folder));
        // two recounts in flight at once still give one set of titles
        long counted = count("GET /v2/collect/count");
        EventBus.getDefault().post(new BaseEventWrapper(EventConstant.COLLECT_CANCEL, ""));
        EventBus.getDefault().post(new BaseEventWrapper(EventConstant.COLLECT_CANCEL, ""));
        // The wait is for exactly both recounts beyond the count taken before the events.
        waitFor(() -> count("GET /v2/collect/count") == counted + 2);
        // A short settle lets both answers be drawn before the titles are read.
        settle(200);
        assertEquals(7, titles(folder).size());
        assertEquals(Arrays.asList("星辰科技"), rows(folder, 0));
        assertEquals(Arrays.asList("智能手表"), rows(folder, 1));
        assertEquals(Arrays.asList("纪念徽章"), rows(folder, 2));
        assertEquals(Arrays.asList("陈博士"), rows(folder, 6));
        // a merch row opens the merch page
        row(list(folder, 2)).findViewById(R.id.root).performClick();
        // Clicking the inner root view starts the merch web page for exhibitor id 1 and merch_id
        // 1.
        Intent merch = shadowOf(folder).getNextStartedActivity();
        assertTrue(merch.getStringExtra("url").endsWith("app.html#/exhibitorMerch?id=1&merch_id=1"));
        // and so does a tap on the row itself, as the list's item click
        row(list(folder, 2)).performClick();
        assertTrue(shadowOf(folder).getNextStartedActivity().getStringExtra("url").endsWith("app.html#/exhibitorMerch?id=1&merch_id=1"));

        // the changed product: hide it
        row(list(folder, 1)).findViewById(R.id.root).performClick();
        // Confirming the popup sends status 2 for collect 3, which removes the row and lowers the
        // product count to 0.
        confirmPopup().tv_confirm.performClick();
        waitFor(() -> rows(folder, 1).isEmpty() && titles(folder).get(1).equals("展品(0)"));
        assertTrue(server.requests().contains("PUT /v2/collect/3 {\"status\":2}"));

        // the navigator action's route opens the same screen
        ARouter.getInstance().build(ARouterPath.HOME_COLLECT).navigation();
        // ARouter starts the activity from the application, so the intent is read from the
        // application's shadow and not from an activity's.
        settle(20);
        assertEquals(CollectionFolderActivity.class.getName(),
                target(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    // ------------------------------------------------------------------

    private static String page(android.app.Activity screen, int id) {
        // Clicks the view with the given id and requires that it starts BaseWebViewActivity;
        // callers compare only the returned URL extra.
        screen.findViewById(id).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), target(intent));
        return intent.getStringExtra("url");
    }

    private static List<String> titles(CollectionFolderActivity folder) {
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) folder.findViewById(R.id.mg_search)).getNavigator();
        LinearLayout container = navigator.getTitleContainer();
        List<String> out = new ArrayList<>();
        // The null check covers a navigator that is not yet laid out; the result is then an empty
        // list, and callers' waitFor keeps polling.
        for (int i = 0; container != null && i < container.getChildCount(); i++) {
            out.add(((TextView) container.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private static RecyclerView list(CollectionFolderActivity folder, int index) {
        ViewPager pager = folder.findViewById(R.id.vp_search);
        // Switching without animation and then settling lets the pager create the tab's fragment;
        // instantiateItem then returns that same fragment instead of a new one.
        pager.setCurrentItem(index, false);
        settle(20);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        // The fragment's view may not exist yet, and requireView would throw on a missing view, so
        // the wait comes first.
        waitFor(() -> f.getView() != null);
        return f.requireView().findViewById(R.id.ry_list);
    }

    /** The first row, once laid out (the empty view may stand there until the list's answer is drawn). */
    private static android.view.View row(RecyclerView list) {
        waitFor(() -> {
            // Each poll advances the main looper by 50 ms so that pending layout and answers get
            // to run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
            return h != null && h.itemView.findViewById(R.id.root) != null; // a row, not the empty view
        });
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The rows' names, once the tab's list is shown. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(CollectionFolderActivity folder, int index) {
        // list switches the pager to this tab first, so calling rows also changes which tab is
        // shown.
        RecyclerView list = list(folder, index);
        settle(200);
        List<String> out = new ArrayList<>();
        for (CollectionFolderEntity e : ((BaseQuickAdapter<CollectionFolderEntity, ?>) list.getAdapter()).getData()) {
            UserCollectFolderResp r = e.getUserCollectFolderResp();
            // Each entry holds one kind; the first non-null of exhibitor, product, merch and
            // speaker supplies the name, and "?" marks an entry with none of them.
            out.add(r.exhibitor != null ? r.exhibitor.name_zh : r.product != null ? r.product.name_zh
                    : r.merch != null ? r.merch.name_zh : r.speaker != null ? r.speaker.name_zh : "?");
        }
        return out;
    }
}
