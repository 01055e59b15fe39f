/*
 * Robolectric tests of the fair's public lists (products, activities, merch), their keyword
 * search, and the schedule, each opened through its ARouter route. Tests seed the server's tables,
 * move the main looper with the clock so pagers, drop-downs and lists lay out, then tap tabs, hall
 * drop-downs and rows. They assert on the names shown, the exact request lines, and the H5 page a
 * row opens. page, list and rows return null or empty while a pager is not yet built, which lets
 * until poll them safely before layout. loadMore drives SmartRefreshLayout's own automatic load
 * rather than calling the screen's loader.
 */
package com.bratalin.dymicticket.fair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingGuestDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.SpecialShowDetailActivity;
import com.bratalin.dymicticket.busi.home.product.HomeProductionSearchKeywordActivity;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.resp.schedule.ScheduleResp;
import com.bratalin.dymicticket.util.ARouterPath;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Fair content reached from the home quick entries (products, activities, merch, schedule). */
public class FairContentTest extends AppTestBase {

    // ------------------------------------------------------------------ the lists

    @Test
    public void productsByAreaYearAndKeyword() {
        // 16 approved products in hall A2 join the 3 seeded ones: 15 fill the first page and 4
        // come with the second, 19 in all.
        addItems("products", 16, "A", "A2");
        Activity screen = openRoute("ACTION_EXHIBITORS_PRODUCTS");
        until(() -> rows(screen, 0).size() == 15);
        assertEquals(Arrays.asList("全部", "A区", "B区"), titles(screen));

        // load more: the rest of the current expo's approved products (3 seeded + 16)
        loadMore(screen, 0);
        until(() -> rows(screen, 0).size() == 19);
        // Page 2 of the "all" tab is requested with an empty area and name, the current expo 1,
        // and status 4.
        assertTrue(server.requests().contains("GET /v2/exhibitor/product?page=2&limit=15&area=&name=&expo_id=1&status=4"));

        // the B area tab, then its hall B1 from the tab's drop-down
        clickText(decor(screen), "B区");
        clickText(dialogView(), "B1馆");
        until(() -> rows(screen, 2).equals(List.of("有机果汁")));
        // the first tab keeps its two pages: its next load asks for the third
        frames();
        loadMore(screen, 0);
        until(() -> server.requests().contains("GET /v2/exhibitor/product?page=3&limit=15&area=&name=&expo_id=1&status=4"));

        // another year: nothing there, the list shows its empty state
        screen.findViewById(R.id.tv_change).performClick();
        // The year picker switches to expo 2, which has no products, so the "all" list shows the
        // empty-state string.
        clickText(dialogView(), "2026年");
        until(() -> server.requests().contains("GET /v2/exhibitor/product?page=1&limit=15&area=&name=&expo_id=2&status=4"));
        until(() -> rows(screen, 0).isEmpty());
        assertNotNull(findText(page(screen, 0).requireView(), screen.getString(R.string.status_empty)));

        // back to 2027: a row opens the product's H5 page
        screen.findViewById(R.id.tv_change).performClick();
        clickText(dialogView(), "2027年");
        // Returning to 2027 reloads the first 15 products before a row is tapped.
        until(() -> rows(screen, 0).size() == 15);
        clickRow(list(screen, 0), 0);
        // The first row opens BaseWebViewActivity with the product detail URL built by H5Constant.
        assertOpensPage(screen, H5Constant.buildProductDetail(0, 1));

        // keyword search: a hot word runs the search
        screen.findViewById(R.id.ry_search).performClick();
        Activity search = open(shadowOf(screen).getNextStartedActivity());
        assertTrue(search instanceof HomeProductionSearchKeywordActivity);
        until(() -> findText(decor(search), "手表") != null);
        clickText(search.findViewById(R.id.tag_hot_keyword), "手表");
        until(() -> rows(search.findViewById(R.id.ry_product)).equals(List.of("智能手表")));
        // The hot word is sent percent-encoded in UTF-8 as search_word, starting again from page
        // 1.
        assertTrue(server.requests().contains("GET /v2/search/product?page=1&limit=15&search_word=%E6%89%8B%E8%A1%A8"));
    }

    @Test
    public void activitiesByAreaAndKeyword() {
        // 16 activities in hall B2 plus one seeded: 15 on the first page, 17 after loading more.
        addItems("activities", 16, "B", "B2");
        Activity screen = openRoute("ACTION_EXHIBITORS_ACTIVITY");
        until(() -> rows(screen, 0).size() == 15);
        assertEquals(Arrays.asList("全部", "A区", "B区"), titles(screen));
        loadMore(screen, 0);
        until(() -> rows(screen, 0).size() == 17);

        // hall A1 of area A (the list names the hall by its Chinese name)
        clickText(decor(screen), "A区");
        clickText(dialogView(), "A1馆");
        until(() -> rows(screen, 1).equals(List.of("新品发布会")));
        // The area parameter carries the hall's Chinese name, percent-encoded; A1 holds only the
        // seeded launch event.
        assertTrue(server.requests().contains("GET /v2/exhibitor/activity?page=1&limit=15&area=A1%E9%A6%86&name=&expo_id=1&status=4"));
        clickRow(list(screen, 1), 0);
        assertOpensPage(screen, H5Constant.buildActivityDetail(1, 1));

        // keyword search from the search box; a result opens its page
        screen.findViewById(R.id.ry_search).performClick();
        Activity search = open(shadowOf(screen).getNextStartedActivity());
        until(() -> findText(decor(search), "发布会") != null);
        clickText(search.findViewById(R.id.tag_hot_keyword), "发布会");
        // Activity results appear in their own list, ry_activitie; a row there opens the same
        // detail page as the main list.
        until(() -> rows(search.findViewById(R.id.ry_activitie)).equals(List.of("新品发布会")));
        clickRow(search.findViewById(R.id.ry_activitie), 0);
        assertOpensPage(search, H5Constant.buildActivityDetail(1, 1));
    }

    @Test
    public void merchByAreaYearAndKeyword() {
        // 15 merch in hall A2 plus one seeded: exactly one full page, then 16.
        addItems("merch", 15, "A", "A2");
        Activity screen = openRoute("ACTION_EXHIBITORS_MERCH");
        until(() -> rows(screen, 0).size() == 15);
        loadMore(screen, 0);
        until(() -> rows(screen, 0).size() == 16);
        // Merch takes its years from the slug-specific year endpoint.
        assertTrue(server.requests().contains("GET /v3/exhibitor/year/show?slug=merch"));

        clickText(decor(screen), "A区");
        clickText(dialogView(), "A1馆");
        until(() -> rows(screen, 1).equals(List.of("纪念徽章")));
        frames();
        loadMore(screen, 0);
        // As with products, the "all" tab has kept its two pages, so its next load asks for page
        // 3.
        until(() -> server.requests().contains("GET /v3/exhibitor/merch?page=3&limit=15&area=&name=&expo_id=1&status=4"));
        clickRow(list(screen, 1), 0);
        assertOpensPage(screen, H5Constant.buildMerchDetail(0, 1));

        screen.findViewById(R.id.tv_change).performClick();
        clickText(dialogView(), "2026年");
        until(() -> server.requests().contains("GET /v3/exhibitor/merch?page=1&limit=15&area=&name=&expo_id=2&status=4"));
        until(() -> rows(screen, 0).isEmpty());

        screen.findViewById(R.id.ry_search).performClick();
        Activity search = open(shadowOf(screen).getNextStartedActivity());
        until(() -> findText(decor(search), "徽章") != null);
        clickText(search.findViewById(R.id.tag_hot_keyword), "徽章");
        // Merch search results appear in ry_product, the same view id the product search uses.
        until(() -> rows(search.findViewById(R.id.ry_product)).equals(List.of("纪念徽章")));
        clickRow(search.findViewById(R.id.ry_product), 0);
        assertOpensPage(search, H5Constant.buildMerchDetail(0, 1));

        // restored from its saved state, the rebuilt "all" page lists the merch again, and the area
        // tabs ask for their own areas
        int before = server.requests().size();
        RecyclerView restored = shownPage(recreate(screen), R.id.vp_result, 0).requireView().findViewById(R.id.ry_list);
        until(() -> rows(restored).size() == 15);
        until(() -> server.requests().stream().skip(before).anyMatch(r -> r.startsWith("GET /v3/exhibitor/merch?page=1")
                && !r.contains("area=&")));
    }

    @Test
    public void scheduleByDateTypeAndCollected() {
        // Signed in as user 10001, whose collected schedule item is the speaker.
        login("10001");
        Activity screen = openRoute("ACTION_EXHIBITION_SCHEDULE");
        RecyclerView items = screen.findViewById(R.id.ry_schedule);
        until(() -> titles(items).size() == 4);
        assertEquals(List.of("开幕式", "新品发布会", "AI分论坛", "陈博士：AI的未来"), titles(items));
        // ry_header holds one entry per schedule date; three are seeded.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.ry_header)).getAdapter().getItemCount());

        // a type from the drop menu, then another date keeps the type
        screen.findViewById(R.id.rl_all_schedule).performClick();
        // The drop-down label includes its surrounding spaces, so the text must match exactly.
        clickText(dialogView(), " 会议专场 ");
        until(() -> titles(items).equals(List.of("AI分论坛")));
        clickText(screen.findViewById(R.id.ry_header), "2027-04-16");
        // Changing the date keeps schedule_type=3 from the chosen type and leaves only_collect
        // empty.
        until(() -> server.requests().contains("GET /v2/schedule?schedule_date=2027-04-16&schedule_type=3&only_collect="));
        screen.findViewById(R.id.rl_all_schedule).performClick();
        clickText(dialogView(), "全部");
        // "全部" clears the type, so 2027-04-16 shows its one item.
        until(() -> titles(items).equals(List.of("闭幕式")));

        // only what the user collected (the speaker), on the first day
        clickText(screen.findViewById(R.id.ry_header), "2027-04-15");
        until(() -> titles(items).size() == 4);
        screen.findViewById(R.id.cb_isCollect).performClick();
        // The collected box filters the list to the speaker this user collected.
        until(() -> titles(items).equals(List.of("陈博士：AI的未来")));

        // an item opens its page: speaker, session, or H5 for activities
        clickRow(items, 0);
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // A speaker item opens MeetingGuestDetailActivity.
        assertEquals(MeetingGuestDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Unchecking the box restores all four items before the other kinds are tapped.
        screen.findViewById(R.id.cb_isCollect).performClick();
        until(() -> titles(items).size() == 4);
        clickRow(items, 2);
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The forum session opens SpecialShowDetailActivity, and the launch event (row 1) opens
        // its H5 page.
        assertEquals(SpecialShowDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        clickRow(items, 1);
        assertOpensPage(screen, H5Constant.buildActivityDetail(1, 2));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void pagingStopsAtTheTotalAndSearchNeedsAWordAndAMatch() {
        Activity screen = openRoute("ACTION_EXHIBITORS_PRODUCTS");
        // With no added products, the three seeded ones make up the whole list.
        until(() -> rows(screen, 0).size() == 3);
        // the whole list is shown: the next page is not appended and loading more ends
        loadMore(screen, 0);
        // Page 2 is still requested, but it appends nothing, and SmartRefreshLayout then refuses a
        // further automatic load.
        until(() -> server.requests().contains("GET /v2/exhibitor/product?page=2&limit=15&area=&name=&expo_id=1&status=4"));
        frames();
        assertEquals(3, rows(screen, 0).size());
        assertFalse(refresh(page(screen, 0)).autoLoadMore());

        screen.findViewById(R.id.ry_search).performClick();
        Activity search = open(shadowOf(screen).getNextStartedActivity());
        search.findViewById(R.id.tv_search).performClick();
        frames();
        // An empty keyword sends no search request.
        assertTrue(server.requests().stream().noneMatch(r -> r.startsWith("GET /v2/search/product")));
        ((TextView) search.findViewById(R.id.et_content)).setText("不存在");
        search.findViewById(R.id.tv_search).performClick();
        // A word with no match shows the "no more results" toast and turns off loading more.
        until(() -> "没有更多搜索结果了！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((SmartRefreshLayout) search.findViewById(R.id.sml_data)).autoLoadMore());
        // the word is kept in the search history
        assertTrue(MMKVUtil.getInstance().getPageKeyword(MMKVUtil.productTag).contains("不存在"));
    }

    @Test
    public void failingAreasShowTheErrorStateAndGuestsHaveNoCollectedItems() {
        // The server answers the area request with code 500; the path is written without a leading
        // slash, as the failures table keys it.
        server.data().add("failures", JsonParser.parseString("{\"GET v2/exhibitor/area\":{\"code\":500,\"message\":\"失败|failed\"}}"));
        Activity screen = openRoute("ACTION_EXHIBITORS_PRODUCTS");
        until(() -> findText(decor(screen), screen.getString(R.string.status_empty)) != null);
        frames();
        // Without areas the screen shows its empty state and never asks for products.
        assertTrue(server.requests().stream().noneMatch(r -> r.startsWith("GET /v2/exhibitor/product")));

        // a guest has collected nothing
        Activity schedule = openRoute("ACTION_EXHIBITION_SCHEDULE");
        RecyclerView items = schedule.findViewById(R.id.ry_schedule);
        until(() -> titles(items).size() == 4);
        schedule.findViewById(R.id.cb_isCollect).performClick();
        // A guest's request still asks for collected items only, and the server returns none.
        until(() -> server.requests().contains("GET /v2/schedule?schedule_date=2027-04-15&schedule_type=&only_collect=1"));
        frames();
        assertTrue(titles(items).isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    /** Adds n approved items of the current expo (2027) in a hall, named "<table> i". */
    private static void addItems(String table, int n, String zone, String hall) {
        // Ids run from 101 to 100+n. Each row belongs to exhibitor 2, is approved (status 4) in
        // expo 1, and has an area array of zone then hall.
        for (int i = 1; i <= n; i++) {
            JsonObject o = JsonParser.parseString("{\"exhibitor_id\":2,\"status\":4,\"expo_id\":1,\"logo_url\":\"a.png\",\"img_url\":\"a.png\"}").getAsJsonObject();
            o.addProperty("id", 100 + i);
            o.addProperty("name_zh", table + " " + i);
            o.addProperty("name_en", table + " " + i);
            o.add("area", JsonParser.parseString("[\"" + zone + "\",\"" + hall + "\"]"));
            server.table(table).add(o);
        }
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void assertOpensPage(Activity from, String url) {
        // Consumes the next started intent, so a second call checks the next page opened.
        Intent page = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", page);
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
    }

    /** Schedule titles as shown (after the type label). */
    @SuppressWarnings("unchecked")
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads titles from the adapter's data rather than the row views, so items not laid out
        // still count.
        for (ScheduleResp r : ((BaseQuickAdapter<ScheduleResp, ?>) list.getAdapter()).getData()) {
            out.add(r.title_zh);
        }
        return out;
    }

    private static SmartRefreshLayout refresh(Fragment page) {
        return page.requireView().findViewById(R.id.sml_home);
    }

    /** Navigates as ARouterPath.navigator's callers do and starts the screen the route names. */
    private Activity openRoute(String action) {
        // The navigation starts from the application, so the started intent is read from the
        // application's shadow.
        ARouter.getInstance().build(ARouterPath.navigator(action)).navigation();
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        assertNotNull("nothing started", intent);
        try {
            // The screen's class is resolved from the intent's component name and built with that
            // intent, which keeps its extras.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> screen = keep(Robolectric.buildActivity(type, intent).setup());
            // Advances the clock 500 ms so the screen's first loads and layout run before it is
            // returned.
            frames();
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper with the clock moving (layout passes, animations) until the condition holds. */
    private static void until(BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll first advances the main looper by 50 ms, so delayed posts and animations
            // progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static List<String> titles(Activity screen) {
        // Tab titles are read from the CommonNavigator's title container, one TextView per tab.
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) screen.findViewById(R.id.mg_search)).getNavigator();
        LinearLayout container = navigator.getTitleContainer();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            out.add(((TextView) container.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private static Fragment page(Activity screen, int i) {
        // Search screens name their pager vp_search instead of vp_result.
        ViewPager pager = screen.findViewById(R.id.vp_result);
        if (pager == null) {
            pager = screen.findViewById(R.id.vp_search);
        }
        // (no pager while the screen shows its loading or error state)
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() <= i) {
            return null;
        }
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        // A page whose view is not yet created counts as absent, so list and rows return null or
        // empty instead of failing.
        return f.getView() == null ? null : f;
    }

    private static RecyclerView list(Activity screen, int i) {
        Fragment f = page(screen, i);
        return f == null ? null : f.requireView().findViewById(R.id.ry_list);
    }

    /** Names shown in a list of SearchResultEntity rows. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list != null && list.getAdapter() != null) {
            for (SearchResultEntity e : ((BaseQuickAdapter<SearchResultEntity, ?>) list.getAdapter()).getData()) {
                // Each row shows the name_zh of the item it wraps.
                out.add(e.getVerifyResp().name_zh);
            }
        }
        return out;
    }

    private static List<String> rows(Activity screen, int i) {
        return rows(list(screen, i));
    }

    private static void loadMore(Activity screen, int i) {
        // Calls SmartRefreshLayout's autoLoadMore, which makes the layout fire the page's own
        // load-more listener.
        refresh(page(screen, i)).autoLoadMore();
    }

    private static void clickRow(RecyclerView list, int position) {
        // Lets the list lay out first; findViewHolderForAdapterPosition finds only rows that are
        // currently laid out.
        frames();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        holder.itemView.performClick();
        // Lets the tap's work run, so the caller can read the started intent.
        frames();
    }
}
