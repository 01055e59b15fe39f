/*
 * Drives the exhibitors tab (ShowFragment inside MainActivity) under Robolectric against the test
 * server. Each test edits the server's tables first and only then builds MainActivity, because the
 * tab loads its data when it is shown. The tab is reached by a bottom bar click or a
 * BottomBarEvent. Helpers find the visible ShowFragment, then its pager pages, and read each
 * page's rows as the name_zh of its adapter data. Dialogs are read from ShadowDialog's latest
 * dialog, and started screens through started(main). The main and show fields are set by each
 * test's opening steps and read by all helpers.
 */
package com.bratalin.dymicticket.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.busi.show.ShowFragment;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.busi.chat.apply.SubmitChatFormActivity;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BottomBarEvent;
import com.bratalin.dymicticket.weight.dialog.ChatTicketApplyDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The exhibitors tab (areas, categories, years, the paged list, rows, live rooms). */
public class ShowTest extends AppTestBase {
    private MainActivity main;
    private ShowFragment show;

    @Test
    public void browseExhibitorsByAreaCategoryAndYear() {
        JsonArray exhibitors = server.table("exhibitors");
        // Marks the seed's first exhibitor as live, so a row shows ll_living.
        exhibitors.get(0).getAsJsonObject().addProperty("is_live", 1);
        // Fifteen more exhibitors join the four seed exhibitors of expo 1, making 19 in all: a
        // first page of 15 and 4 on load more. The one exhibitor of expo 2 appears only under the
        // other year.
        for (int i = 1; i <= 15; i++) {
            exhibitors.add(exhibitor(100 + i, "展商" + i, 1));
        }
        exhibitors.add(exhibitor(200, "往届展商", 2));
        // Adds area C with one hall and no exhibitors, which gives the fourth tab and its empty
        // page.
        server.data().getAsJsonObject("areas").add("C", JsonParser.parseString("[{\"name\":\"C1\",\"name_zh\":\"C1馆\"}]"));
        openTab();
        assertEquals(Arrays.asList("全部", "A区", "B区", "C区"), titles());
        assertEquals(View.VISIBLE, show.requireView().findViewById(R.id.mz_banner).getVisibility());

        // all areas of the current expo (2027): a first page of 15, then the rest
        assertEquals(15, rows(0).size());
        ((SmartRefreshLayout) page(0).requireView().findViewById(R.id.sml_home)).autoLoadMore();
        waitFor(() -> {
            // Each poll advances the looper clock by 300 ms, so delayed work such as the load more
            // finish can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return rows(0).size() == 19;
        });
        // Page 2 keeps the filters of page 1: empty area and category, expo 1.
        assertTrue(server.requests().contains("GET /v2/exhibitor/list?page=2&limit=15&area=&category_id=&expo_id=1"));
        // an area without exhibitors shows the empty state
        assertTrue(rows(3).isEmpty());
        assertNotNull(findText(page(3).requireView(), getString(R.string.status_empty)));

        // a row opens the exhibitor's H5 page
        clickText(list(0), "星辰科技");
        Intent web = started(main);
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("app.html#/exhibitorDetail?id=1"));
        // the live icon lists the exhibitor's live rooms
        list(0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_living).performClick();
        settle(300);
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "官方直播"));
        ShadowDialog.getLatestDialog().dismiss();

        // a hall of area A
        clickText(show.requireView(), "A区");
        // Picking hall A2 in area A's dialog reloads page 1 with that hall only and retitles its
        // tab.
        clickText(dialogView(), "A2馆");
        waitFor(() -> rows(1).equals(Arrays.asList("云海电子")));
        assertEquals("A2区", titles().get(1));

        // by category
        show.requireView().findViewById(R.id.ll_show_change).performClick();
        clickText(dialogView(), "按类型分");
        // After the switch to categories, the tabs become 全部 plus three categories, and index 2 is
        // 食品饮料.
        waitFor(() -> titles().size() == 4 && titles().get(2).equals("食品饮料") && rows(2).size() == 1);
        assertEquals(Arrays.asList("绿野食品"), rows(2));
        // the category menu ("more") turns to a category's page
        show.requireView().findViewById(R.id.fy_more).performClick();
        clickText(dialogView(), "汽车出行");
        // Picking a category in the "more" dialog moves the pager to that category's index, 3
        // here.
        assertEquals(3, ((ViewPager) show.requireView().findViewById(R.id.vp_search)).getCurrentItem());
        assertEquals(Arrays.asList("远航汽车"), rows(3));

        // another year: its categories (none) and its exhibitors
        show.requireView().findViewById(R.id.ll_show_change).performClick();
        clickText(dialogView(), "2026年");
        // The 2026 year has no categories, so only the 全部 tab remains, and it lists only the expo
        // 2 exhibitor.
        waitFor(() -> titles().size() == 1 && rows(0).equals(Arrays.asList("往届展商")));
    }

    @Test
    public void tabRules() {
        // BottomBarEvent selects the tab; both switches off hide the year/category switcher
        server.data().add("year_show_v3", JsonParser.parseString("{\"show_category\":false,\"show_years\":false}"));
        JsonArray ads = server.table("ads");
        // Walks backwards so that removing an item does not shift the index of the items still to
        // visit.
        for (int i = ads.size() - 1; i >= 0; i--) {
            if (ads.get(i).getAsJsonObject().get("position_id").getAsInt() == 3) {
                ads.remove(i);
            }
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.getDefault().post(new BottomBarEvent(1));
        show = showFragment();
        // With the seed unchanged, the current expo has 4 exhibitors, all on page 0.
        waitFor(() -> show.getView() != null && rows(0).size() == 4);
        assertEquals(View.GONE, show.requireView().findViewById(R.id.ll_show_change).getVisibility());
        // the tab's ad position has no ad: no banner
        assertEquals(View.GONE, show.requireView().findViewById(R.id.mz_banner).getVisibility());
        // "meet" without an exhibitor tag: the ticket-apply dialog; with one: the meeting request
        View meet = list(0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_chat);
        assertEquals(View.VISIBLE, meet.getVisibility());
        meet.performClick();
        settle(100);
        // Without the tag no screen starts; the dialog opens instead.
        assertNull(started(main));
        assertTrue(contains(dialogView(), ChatTicketApplyDialog.class));
        ShadowDialog.getLatestDialog().dismiss();
        MMKVUtil.getInstance().putBoolean(MMKVUtil.has_exhibitor_tag, true);
        meet.performClick();
        assertEquals(SubmitChatFormActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** An exhibitor of hall A1, category 1. */
    private static JsonObject exhibitor(int id, String name, int expo) {
        // Template row: type 1, not live, category 1, hall A1 of area A; code, names and expo are
        // set from the arguments.
        JsonObject e = JsonParser.parseString("{\"type\":1,\"is_live\":0,\"category_id\":1,\"area\":[\"A\",\"A1\"]}")
                .getAsJsonObject();
        e.addProperty("id", id);
        e.addProperty("code", "A1-" + id);
        e.addProperty("name_zh", name);
        e.addProperty("name_en", name);
        e.addProperty("expo_id", expo);
        return e;
    }

    /** Opens the tab as a user does: the bottom bar's tab_show. */
    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_show).performClick();
        show = showFragment();
        // More than one title means the areas arrived next to 全部, and page 0 has rows.
        waitFor(() -> show.getView() != null && titles().size() > 1 && rows(0).size() > 0);
    }

    private ShowFragment showFragment() {
        // Idling lets pending fragment transactions commit before the manager's fragments are
        // scanned.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Hidden fragments are skipped, so only the shown tab's fragment is returned.
            if (f instanceof ShowFragment && !f.isHidden()) {
                return (ShowFragment) f;
            }
        }
        // No visible ShowFragment fails the test at once.
        throw new AssertionError("exhibitors tab not shown");
    }

    private String getString(int id) {
        return main.getString(id);
    }

    private List<String> titles() {
        CommonNavigator navigator = (CommonNavigator) ((MagicIndicator) show.requireView().findViewById(R.id.mg_search)).getNavigator();
        LinearLayout container = navigator.getTitleContainer();
        List<String> out = new ArrayList<>();
        for (int i = 0; container != null && i < container.getChildCount(); i++) {
            out.add(((TextView) container.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private Fragment page(int i) {
        ViewPager pager = show.requireView().findViewById(R.id.vp_search);
        // getItem of the pager's FragmentStatePagerAdapter gives the page fragment at index i.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
    }

    private RecyclerView list(int i) {
        return page(i).requireView().findViewById(R.id.ry_list);
    }

    @SuppressWarnings("unchecked")
    private List<String> rows(int i) {
        List<String> out = new ArrayList<>();
        ViewPager pager = show.requireView().findViewById(R.id.vp_search);
        // Any missing step returns an empty list, so waitFor conditions can poll before the data
        // arrives. The order matters: the page count is checked before page(i) is asked for its
        // view.
        if (pager.getAdapter() == null || pager.getAdapter().getCount() <= i || page(i).getView() == null || list(i) == null) {
            return out;
        }
        // The unchecked cast assumes each page's adapter holds ExhibitionResp rows.
        for (ExhibitionResp e : ((BaseQuickAdapter<ExhibitionResp, ?>) list(i).getAdapter()).getData()) {
            out.add(e.name_zh);
        }
        return out;
    }

    /**
     * Depth-first search of a view tree for any view of the given type, used to find the ticket
     * apply dialog's view in the dialog.
     */
    private static boolean contains(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (contains(((ViewGroup) v).getChildAt(i), type)) {
                return true;
            }
        }
        return false;
    }
}
