package com.bratalin.dymicticket.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.chat.apply.SubmitChatFormActivity;
import com.bratalin.dymicticket.busi.home.SearchPageActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.SpecialShowDetailActivity;
import com.bratalin.dymicticket.entity.SearchResultEntity;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.weight.TagCloudView;
import com.bratalin.dymicticket.weight.dialog.ChatTicketApplyDialog;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The global search (hot keywords, counts per kind, the per-kind pages, rows to details). */
public class SearchTest extends AppTestBase {
    private SearchPageActivity search;

    @Test
    public void hotKeywordFoundInMeetingsAndSessionsOpensTheirDetails() {
        open("HOME");
        // the hot keyword (type 2) "论坛" is a meeting's and a session's name
        TagCloudView hot = search.findViewById(R.id.tag_hot_keyword);
        waitFor(() -> hot.getChildCount() > 0);
        assertTrue(server.requests().contains("GET /v3/lexicon/2"));
        hot.getChildAt(0).performClick();
        waitFor(() -> titles().size() == 8 && rows(5) == 1 && rows(6) == 1);
        assertEquals("论坛", ((EditText) search.findViewById(R.id.et_content)).getText().toString());
        assertEquals(Arrays.asList("展商(0)", "展品(0)", "周边(0)", "活动(0)", "项目(0)", "会议(1)", "分论坛(1)", "嘉宾(0)"),
                titles());
        assertEquals(0, rows(0));
        assertNotNull(page(0).findViewById(R.id.tv_empty));

        // the session tab shows the session page; its row opens the session once its detail is in
        ((View) navigator().getPagerTitleView(6)).performClick();
        assertEquals(6, pager().getCurrentItem());
        clickRow(6);
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals(SpecialShowDetailActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(server.requests().contains("GET /v2/conf/theme/1"));
        // a meeting row opens the meeting screen straight away
        clickRow(5);
        assertEquals(MeetingDetailActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void typedKeywordsNoHitAndEmptyKeyword() {
        open("HOME");
        settle(300);
        int before = server.requests().size();
        // an empty keyword does nothing: no request, the hot keywords stay
        searchFor("");
        settle(200);
        assertEquals(before, server.requests().size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_tag).getVisibility());

        // "Smart" names a product and a project: their rows open the H5 detail pages
        searchFor("Smart");
        waitFor(() -> rows(1) == 1 && rows(4) == 1);
        assertEquals("展品(1)", titles().get(1));
        assertEquals("项目(1)", titles().get(4));
        assertEquals(View.GONE, search.findViewById(R.id.ll_tag).getVisibility());
        clickRow(1);
        assertEquals("https://h5.ticket-app.example/app.html#/exhibitorProduct?id=1&product_id=1", next().getStringExtra("url"));

        // a keyword with no hit: every count is 0 and every page shows the empty state
        searchFor("zzz");
        waitFor(() -> titles().size() == 8 && titles().get(1).equals("展品(0)") && rows(1) == 0);
        assertNotNull(page(4).findViewById(R.id.tv_empty));
        // both keywords were kept in the history
        assertEquals(2, ((TagCloudView) search.findViewById(R.id.tag_history_keyword)).getChildCount());

        // restored from its saved state, the screen searches again into its own pages
        search = recreate(search);
        searchFor("Smart");
        waitFor(() -> rows(1) == 1 && rows(4) == 1);
    }

    @Test
    public void matchmakingSearchOffersTheMeetingRequest() {
        // as the matchmaking list's search box opens it
        open("FROM_CHAT_APPLY");
        assertEquals(search.getString(R.string.exhibitor_search), ((EditText) search.findViewById(R.id.et_content)).getHint());
        settle(300);
        assertTrue(server.requests().contains("GET /v3/lexicon/5"));
        searchFor("Star");
        // exhibitors, products, merch and projects only, each tab over its own page
        waitFor(() -> titles().size() == 4 && rows(0) == 1);
        assertEquals(Arrays.asList("展商(1)", "展品(0)", "周边(0)", "项目(0)"), titles());
        assertEquals(4, pager().getAdapter().getCount());
        assertTrue(server.requests().contains("GET /v2/search/exhibitor?page=1&limit=15&search_word=Star&exhibitor_type=1"));

        // the row opens the exhibitor's H5 page; its button opens the meeting request form when
        // the user has a matchmaking tag, else the ticket apply dialog
        clickRow(0);
        assertEquals("https://h5.ticket-app.example/app.html#/exhibitorDetail?id=1", next().getStringExtra("url"));
        View apply = list(0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_chat);
        apply.performClick();
        settle(100);
        assertNull(next());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ChatTicketApplyDialog.class));
        ShadowDialog.getLatestDialog().dismiss();
        MMKVUtil.getInstance().putBoolean(MMKVUtil.has_exhibitor_tag, true);
        apply.performClick();
        Intent form = next();
        assertEquals(SubmitChatFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(1, ((ExhibitionResp) form.getSerializableExtra("exhibitor")).id);
    }

    @Test
    public void meetingsLoadMoreBringsTheNextPage() {
        // 12 meetings for the keyword (the seed's summit and 11 more): load more brings the last 2,
        // each once
        for (int i = 0; i < 11; i++) {
            JsonObject conf = server.table("confs").get(0).getAsJsonObject().deepCopy();
            conf.addProperty("id", 100 + i);
            conf.addProperty("name_zh", "峰会" + i);
            server.table("confs").add(conf);
        }
        open("HOME");
        searchFor("峰会");
        waitFor(() -> titles().size() == 8 && rows(5) == 10);
        ((SmartRefreshLayout) page(5).findViewById(R.id.sml_data)).autoLoadMore();
        waitFor(() -> rows(5) == 12);
        List<String> ids = new ArrayList<>();
        for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(5).getAdapter()).getData()) {
            ids.add(String.valueOf(((SearchResultEntity) row).getMeetingListResp().id));
        }
        assertEquals(12, new java.util.HashSet<>(ids).size());
    }

    private void open(String from) {
        // as the home search box opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPageActivity.class);
        intent.putExtra("FROM_CHAT_APPLY", from);
        search = Robolectric.buildActivity(SearchPageActivity.class, intent).setup().get();
    }

    private void searchFor(String word) {
        ((EditText) search.findViewById(R.id.et_content)).setText(word);
        search.findViewById(R.id.tv_search).performClick();
    }

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(search).getNextStartedActivity();
    }

    private ViewPager pager() {
        return search.findViewById(R.id.vp_search);
    }

    private CommonNavigator navigator() {
        return (CommonNavigator) ((MagicIndicator) search.findViewById(R.id.mg_search)).getNavigator();
    }

    private List<String> titles() {
        LinearLayout container = navigator().getTitleContainer();
        List<String> out = new ArrayList<>();
        for (int i = 0; container != null && i < container.getChildCount(); i++) {
            out.add(((TextView) container.getChildAt(i)).getText().toString());
        }
        return out;
    }

    private View page(int i) {
        return ((FragmentPagerAdapter) pager().getAdapter()).getItem(i).requireView();
    }

    private RecyclerView list(int i) {
        return page(i).findViewById(R.id.ry_datalist);
    }

    /** Rows of a result page (its adapter's data; the empty view is not a row). */
    private int rows(int i) {
        RecyclerView list = list(i);
        return list.getAdapter() == null ? 0
                : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private void clickRow(int page) {
        list(page).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
