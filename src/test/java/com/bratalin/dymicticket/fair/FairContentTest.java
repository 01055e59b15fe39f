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
import com.bratalin.dymicticket.busi.home.product.HomeProductionSearchKeywordActivity;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.util.ARouterPath;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Issue 11: fair content reached from the home quick entries (F1 products, F2 activities, F3 merch, F4 schedule). */
public class FairContentTest extends AppTestBase {

    // ------------------------------------------------------------------ jobs

    @Test
    public void productsByAreaYearAndKeyword() {
        addItems("products", 16, "A", "A2");
        Activity screen = openRoute("ACTION_EXHIBITORS_PRODUCTS");
        until(() -> rows(screen, 0).size() == 15);
        assertEquals(Arrays.asList("全部", "A区", "B区"), titles(screen));

        // load more: the rest of the current expo's approved products (3 seeded + 16)
        loadMore(screen, 0);
        until(() -> rows(screen, 0).size() == 19);
        assertTrue(server.requests().contains("GET /v2/exhibitor/product?page=2&limit=15&area=&name=&expo_id=1&status=4"));

        // the B area tab, then its hall B1 from the tab's drop-down
        clickText(screen.getWindow().getDecorView(), "B区");
        clickText(dialogView(), "B1馆");
        until(() -> rows(screen, 2).equals(List.of("有机果汁")));

        // another year: nothing there
        screen.findViewById(R.id.tv_change).performClick();
        clickText(dialogView(), "2026年");
        until(() -> server.requests().contains("GET /v2/exhibitor/product?page=1&limit=15&area=&name=&expo_id=2&status=4"));
        until(() -> rows(screen, 0).isEmpty());

        // a row opens the product's H5 page
        screen.findViewById(R.id.tv_change).performClick();
        clickText(dialogView(), "2027年");
        until(() -> rows(screen, 0).size() == 15);
        clickRow(list(screen, 0), 0);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("1"));

        // keyword search: a hot word runs the search
        screen.findViewById(R.id.ry_search).performClick();
        Activity search = open(shadowOf(screen).getNextStartedActivity());
        assertTrue(search instanceof HomeProductionSearchKeywordActivity);
        until(() -> server.requests().contains("GET /v3/lexicon/3"));
        clickText(search.findViewById(R.id.tag_hot_keyword), "手表");
        until(() -> rows(search.findViewById(R.id.ry_product)).equals(List.of("智能手表")));
        assertTrue(server.requests().contains("GET /v2/search/product?page=1&limit=15&search_word=%E6%89%8B%E8%A1%A8"));
    }

    // ------------------------------------------------------------------ helpers

    /** Adds n approved items of the current expo (2027) in a hall, named "<table> i". */
    private static void addItems(String table, int n, String zone, String hall) {
        for (int i = 1; i <= n; i++) {
            JsonObject o = JsonParser.parseString("{\"exhibitor_id\":2,\"status\":4,\"expo_id\":1,\"logo_url\":\"a.png\",\"img_url\":\"a.png\"}").getAsJsonObject();
            o.addProperty("id", 100 + i);
            o.addProperty("name_zh", table + " " + i);
            o.addProperty("name_en", table + " " + i);
            o.add("area", JsonParser.parseString("[\"" + zone + "\",\"" + hall + "\"]"));
            server.table(table).add(o);
        }
    }

    /** Navigates as ARouterPath.navigator's callers do and starts the screen the route names. */
    private static Activity openRoute(String action) {
        ARouter.getInstance().build(ARouterPath.navigator(action)).navigation();
        return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        assertNotNull("nothing started", intent);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(type, intent).setup().get();
            frames();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper with the clock moving (layout passes, animations) until the condition holds. */
    private static void until(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static List<String> titles(Activity screen) {
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) screen.findViewById(R.id.mg_search)).getNavigator();
        LinearLayout container = navigator.getTitleContainer();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            out.add(((TextView) container.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private static Fragment page(Activity screen, int i) {
        ViewPager pager = screen.findViewById(R.id.vp_result);
        if (pager.getAdapter() == null || pager.getAdapter().getCount() <= i) {
            return null;
        }
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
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
                out.add(e.getVerifyResp().name_zh);
            }
        }
        return out;
    }

    private static List<String> rows(Activity screen, int i) {
        return rows(list(screen, i));
    }

    private static void loadMore(Activity screen, int i) {
        ((SmartRefreshLayout) page(screen, i).requireView().findViewById(R.id.sml_home)).autoLoadMore();
    }

    private static void clickRow(RecyclerView list, int position) {
        frames();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        holder.itemView.performClick();
        frames();
    }

    private static View dialogView() {
        frames();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void dump(View v, String ind) {
        int[] loc = new int[2]; v.getLocationOnScreen(loc); System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " at " + loc[1] + (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? " mt=" + ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin : "") + " vis=" + v.isShown() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v instanceof RecyclerView ? " items=" + ((RecyclerView) v).getAdapter().getItemCount() + " children=" + ((RecyclerView) v).getChildCount() + " lr=" + v.isLayoutRequested() + " att=" + v.isAttachedToWindow() : ""));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    /** Clicks the shown text or the nearest view around it that takes clicks. */
    private static void clickText(View root, String text) {
        frames();
        View v = findText(root, text);
        if (v == null) dump(root, "");
        assertNotNull("no " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        frames();
    }
}
