/*
 * Robolectric tests for the home tab of the main screen. They seed the fake server's data through
 * server.data() and server.table() before opening the screen. openHome then builds MainActivity
 * and waits for the home requests. The tests read the fragment's view binding by reflection and
 * assert on visibility, text, drawables, toasts and the next started activity. Jump behaviour is
 * driven straight through BannerUtil.jump with ads built by ad(). A recording ContentProvider
 * captures what the WeChat SDK sends when a mini program is opened.
 */
package com.bratalin.dymicticket.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.AllNewsActivity;
import com.bratalin.dymicticket.busi.home.HomeNewFragment;
import com.bratalin.dymicticket.busi.home.activity.ShowerSearchResultActivity;
import com.bratalin.dymicticket.busi.home.gendar.SchedulePreviewActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingGuestDetailActivity;
import com.bratalin.dymicticket.busi.home.meeting.MeetingSearchActivity;
import com.bratalin.dymicticket.busi.home.meeting.SpecialShowDetailActivity;
import com.bratalin.dymicticket.busi.home.merch.HomeMerchActivity;
import com.bratalin.dymicticket.busi.home.product.HomeProductionResultActivity;
import com.bratalin.dymicticket.busi.home.tab.HomeNewsDetailActivity;
import com.bratalin.dymicticket.busi.home.tab.HomeRichActivity;
import com.bratalin.dymicticket.busi.home.tab.HomeTabFragment;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.busi.user.CollectionFolderActivity;
import com.bratalin.dymicticket.databinding.FragmentHomeNewBinding;
import com.bratalin.dymicticket.databinding.HomeListRefreshLayoutBinding;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.home.HomeNewsResp;
import com.bratalin.dymicticket.util.BannerUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The Home tab (dashboard, taps and jumps, news, all news, rich ad). */
public class HomeTest extends AppTestBase {

    /**
     * Set by openHome and used afterwards as the Context for BannerUtil jumps and as the activity
     * that recreate rebuilds.
     */
    private MainActivity main;
    /**
     * The home fragment found in main's fragment manager; tests reach the news tab through its
     * child fragment manager.
     */
    private HomeNewFragment home;

    /** Opens MainActivity as the splash does and waits for its first tab, Home, to load. */
    private FragmentHomeNewBinding openHome() {
        // Built the way the splash screen would start it, with no extras.
        Intent intent = new Intent(app(), MainActivity.class);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The home fragment is located by type, not by index, because the fragment manager may
        // hold other fragments.
        home = (HomeNewFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeNewFragment).findFirst().orElse(null);
        assertNotNull(home);
        // Both the CMS article list and the unread-message request must have been made before
        // assertions, or the banner, list and message icon may still be empty.
        waitFor(() -> count("GET /v3/cms/articles") >= 1 && count("GET /v2/msg/unread") >= 1);
        settle(300);
        // Clearing the queue of started activities means the next started() in a test sees only
        // activities its own taps launched.
        shadowOf(app()).clearNextStartedActivities();
        // getDeclaredField only finds fields declared on the exact class, so the owner is the base
        // fragment that declares binding, not HomeNewFragment.
        return (FragmentHomeNewBinding) field(me.goldze.mvvmhabit.base.BaseFragment.class, home, "binding");
    }

    /**
     * Resolves the owner by name, for classes such as the WeChat SDK internals that are not
     * referenced directly, and turns a missing class into an AssertionError so the test fails
     * cleanly.
     */
    private static Object field(String owner, Object target, String name) {
        try {
            return field(Class.forName(owner), target, name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads a possibly private field after making it accessible; pass null as target for a static
     * field. A missing field or an access failure becomes an AssertionError instead of a checked
     * exception.
     */
    private static Object field(Class<?> owner, Object target, String name) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int imageRes(ImageView view) {
        // Robolectric records which resource a drawable came from, so icons can be compared with
        // R.mipmap ids instead of by their pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Fails unless the next started activity is the in-app web view, then returns the url extra it
     * was given.
     */
    private static String startedUrl() {
        Intent i = started();
        assertEquals(BaseWebViewActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("url");
    }

    private static void assertOpens(Class<?> screen) {
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    /**
     * Formats in the same pattern the server uses for start_time, so the countdown parses what the
     * test wrote.
     */
    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Every ad carries id 77, so click reports for these ads can be counted as
     * server.clicks("77").
     */
    private static AdResp ad(int jump, int relationId, String link) {
        AdResp ad = new AdResp();
        ad.id = 77;
        ad.jump = jump;
        ad.relation_id = relationId;
        ad.link_url = link;
        return ad;
    }

    // ------------------------------------------------------------------ dashboard

    @Test
    public void dashboardShowsBannerCountdownEntriesRecommendationsAndTheUnreadDot() {
        // Seeding happens before openHome because the home screen loads all of this once, when it
        // opens.
        server.data().getAsJsonObject("wechat_secret").addProperty("wechat_sc", "sc-key");
        // 2 days, 3 hours and 30 minutes ahead: (2*24+3)*60+30 = 3090 minutes, times 60000 ms. The
        // minutes field may read 29 because time passes before the countdown is drawn.
        long start = System.currentTimeMillis() + ((2 * 24 + 3) * 60 + 30) * 60_000L;
        server.data().getAsJsonObject("expo_info").addProperty("start_time", date(start));
        server.data().getAsJsonObject("expo_info").addProperty("online_url", "https://expo.example/guide");

        FragmentHomeNewBinding b = openHome();

        // banner: the two ads of position 2
        assertEquals(View.VISIBLE, b.mzBanner.getVisibility());
        // The adapter count equals the number of ads served for the banner position, two in the
        // seeded data.
        assertEquals(2, b.mzBanner.getViewPager().getAdapter().getCount());
        // countdown to the fair's start: 2 days 3 hours 29/30 minutes
        assertEquals(View.VISIBLE, b.ryTime.getVisibility());
        assertEquals("距开幕还有", b.tvCountdownText.getText().toString());
        assertEquals("2", b.tvDay.getText().toString());
        assertEquals("3", b.tvHour.getText().toString());
        assertTrue(b.tvMinu.getText().toString().matches("29|30"));
        // quick entries (first page of the grid) and recommendation rows
        assertEquals(View.VISIBLE, b.ryFunction.getVisibility());
        assertNotNull(findAnyText(b.ryFunction, "展商"));
        assertNotNull(findAnyText(b.ryFunction, "周边"));
        assertEquals(View.VISIBLE, b.llRecommend.getVisibility());
        assertNotNull(findAnyText(b.ryRecommend, "热门论坛"));
        assertNotNull(findAnyText(b.ryRecommend, "AI分论坛"));
        // the guest's welcome message is unread; the WeChat-pay key is stored
        assertEquals(R.mipmap.ic_home_msg_new, imageRes(b.ivMsg));
        assertEquals("sc-key", MMKVUtil.getInstance().getString(MMKVUtil.wxsc));

        // the title opens the fair's intro popup
        b.tvTitle.performClick();
        settle(100);
        // The popup is a Dialog, so Robolectric's latest-dialog tracking is used to find it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(findAnyText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上海国际会展中心"));
        // The arrow icon changes while the popup is open and changes back once it is dismissed.
        assertEquals(R.mipmap.ic_home_unextend, imageRes(b.ivShowIntro));
        // its rows can be tapped: the online guide opens in the app, the last row closes it
        View pop = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) findAnyText(pop, main.getString(R.string.hm_online_guide)).getParent()).performClick();
        assertEquals("https://expo.example/guide", startedUrl());
        ((View) findAnyText(pop, main.getString(R.string.hm_collapse)).getParent()).performClick();
        // Waits for the dismiss to propagate before the arrow icon is checked again.
        settle(300);
        assertEquals(R.mipmap.ic_home_extend, imageRes(b.ivShowIntro));
    }

    @Test
    public void emptyListsAndAPastStartHideTheirRows() {
        // A start time in the past leaves no countdown to show, so that row is hidden.
        server.data().getAsJsonObject("expo_info").addProperty("start_time", "2020-01-01 09:00:00");
        // Index 2 is removed before index 1; in the other order the ad at index 2 would shift down
        // to index 1 and the wrong ad would survive.
        server.table("ads").remove(2);
        server.table("ads").remove(1);
        server.data().add("quick", new JsonArray());
        server.data().add("recommend", new JsonArray());
        // Status 1 on every message leaves nothing unread, so the icon without the dot is
        // expected.
        for (JsonElement m : server.table("messages")) {
            m.getAsJsonObject().addProperty("status", 1);
        }

        FragmentHomeNewBinding b = openHome();

        assertEquals(View.GONE, b.mzBanner.getVisibility());
        assertEquals(View.GONE, b.ryTime.getVisibility());
        assertEquals(View.GONE, b.ryFunction.getVisibility());
        assertEquals(View.GONE, b.llRecommend.getVisibility());
        assertEquals(R.mipmap.ic_home_msg_none, imageRes(b.ivMsg));
    }

    // ------------------------------------------------------------------ taps and jumps

    @Test
    public void tapsOnBannerEntriesAndRecommendationsFollowTheirJumps() {
        FragmentHomeNewBinding b = openHome();

        // banner page 1: ad 2, meeting 1 (jump 4) fetched first
        b.mzBanner.getViewPager().getChildAt(0).findViewById(R.id.iv_banner).performClick();
        Intent meeting = started();
        assertEquals(MeetingDetailActivity.class.getName(), meeting.getComponent().getClassName());
        assertNotNull(meeting.getSerializableExtra("data"));

        // quick entries: a route, the exhibitor tab, and the login gate of business chat
        clickAnyText(b.ryFunction, "展品");
        assertOpens(HomeProductionResultActivity.class);
        clickAnyText(b.ryFunction, "展商");
        // This entry opens no screen. It stores the exhibitor tab id under homeIndex, which the
        // main screen reads to switch tabs.
        assertEquals(R.id.tab_show, MMKVUtil.getInstance().getInt(MMKVUtil.homeIndex, 0));
        clickAnyText(b.ryFunction, "商务洽谈");
        // No user is logged in during these tests, so business chat is sent to login first.
        assertOpens(LoginMainActivity.class);

        // recommendation "AI分论坛": click report, then theme 1 (jump 5)
        clickAnyText(b.ryRecommend, "AI分论坛");
        assertOpens(SpecialShowDetailActivity.class);
        // The click report for recommendation 2 is sent asynchronously, so the test waits for it
        // and does not assert at once.
        waitFor(() -> server.clicks("2") == 1);
    }

    @Test
    public void navigatorActionsReachTheirScreens() {
        openHome();
        // Parallel arrays: the action at index i must open the screen at index i, so the two
        // arrays must keep the same order and length.
        String[] actions = {"ACTION_EXHIBITORS_PRODUCTS", "ACTION_EXHIBITION_SCHEDULE", "ACTION_EXHIBITORS_ACTIVITY",
                "ACTION_BBS_MEETING", "ACTION_EXHIBITORS_MERCH", "ACTION_EXHIBITION_COLLECTION"};
        Class<?>[] screens = {HomeProductionResultActivity.class, SchedulePreviewActivity.class,
                ShowerSearchResultActivity.class, MeetingSearchActivity.class, HomeMerchActivity.class,
                CollectionFolderActivity.class};
        for (int i = 0; i < actions.length; i++) {
            // Jump type 2 treats link_url as the name of an in-app action.
            BannerUtil.getInstance().jump(main, ad(2, 0, actions[i]));
            assertOpens(screens[i]);
        }
        // an action the app does not know opens nothing
        BannerUtil.getInstance().jump(main, ad(2, 0, "ACTION_UNKNOWN"));
        // A short settle lets any late navigation happen before the check that nothing was
        // started.
        settle(100);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void jumpTypesThatOpenAPageDirectly() {
        openHome();
        BannerUtil jumps = BannerUtil.getInstance();
        // Every direct page is the H5 app's URL under this base. Each jump type adds its own route
        // and puts relation_id in the query.
        String h5 = "https://h5.ticket-app.example/";

        jumps.jump(main, ad(1, 0, "https://h5.ticket-app.example/app.html#/buyHome"));
        assertEquals(h5 + "app.html#/buyHome", startedUrl());
        jumps.jump(main, ad(7, 5, ""));
        assertEquals(h5 + "app.html#/exhibitorActivity?id=0&activity_id=5", startedUrl());
        jumps.jump(main, ad(8, 6, ""));
        assertEquals(h5 + "app.html#/exhibitorProduct?id=0&product_id=6", startedUrl());
        jumps.jump(main, ad(9, 7, ""));
        assertEquals(h5 + "app.html#/exhibitorProject?id=0&project_id=7", startedUrl());
        jumps.jump(main, ad(10, 8, ""));
        assertEquals(h5 + "app.html#/exhibitorMerch?id=0&merch_id=8", startedUrl());
        AdResp ticket = ad(11, 12, "");
        // For jump 11, ticket_type_id from the extra JSON becomes type_id and relation_id becomes
        // ticket_id. With relation_id 12 and type 3 the URL ends ?type_id=3&ticket_id=12.
        ticket.extra = "{\"ticket_type_id\":\"3\"}";
        jumps.jump(main, ticket);
        assertEquals(h5 + "app.html#/buyHome?type_id=3&ticket_id=12", startedUrl());
        jumps.jump(main, ad(12, 2, ""));
        Intent news = started();
        assertEquals(HomeNewsDetailActivity.class.getName(), news.getComponent().getClassName());
        // Jump 12 opens no web page: it passes a news object whose id is the relation_id, 2 here.
        assertEquals(2, ((HomeNewsResp) news.getSerializableExtra("data")).id);
        jumps.jump(main, ad(13, 0, ""));
        assertOpens(HomeRichActivity.class);

        // 0 only reports the click; a negative jump does nothing
        jumps.jump(main, ad(0, 0, ""));
        jumps.jump(main, ad(-1, 0, ""));
        // Every jump in this test used ad id 77, so the count of reports for that id covers all of
        // them.
        waitFor(() -> server.clicks("77") == 1);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void jumpTypesThatFetchFirstOrLeaveTheApp() {
        openHome();
        BannerUtil jumps = BannerUtil.getInstance();

        // Jumps 4, 5 and 6 first fetch the meeting, theme or speaker with id relation_id, and only
        // then open its screen.
        jumps.jump(main, ad(4, 1, ""));
        assertOpens(MeetingDetailActivity.class);
        jumps.jump(main, ad(5, 1, ""));
        assertOpens(SpecialShowDetailActivity.class);
        jumps.jump(main, ad(6, 1, ""));
        Intent speaker = started();
        assertEquals(MeetingGuestDetailActivity.class.getName(), speaker.getComponent().getClassName());
        assertNotNull(speaker.getSerializableExtra("speaker"));
        // no linked id: a toast and no request; an unknown one: the server's message
        jumps.jump(main, ad(4, 0, ""));
        assertEquals("不存在对应内容", ShadowToast.getTextOfLatestToast());
        jumps.jump(main, ad(4, 99, ""));
        waitFor(() -> "数据不存在".equals(ShadowToast.getTextOfLatestToast()));

        // 3: the WeChat mini program, through WeChat's provider (a stand-in here)
        installWeChat();
        AdResp mini = ad(3, 0, "pages/index?from=app");
        jumps.jump(main, mini);
        // A mini program without raw_id is refused with a toast before the SDK is called.
        assertEquals("未配置小程序原始id", ShadowToast.getTextOfLatestToast());
        mini.raw_id = "gh_expo";
        jumps.jump(main, mini);
        // calls[0] is the URI's last path segment. The arguments follow from index 1, so the raw
        // id and the page path are arguments 2 and 3.
        assertEquals("launchWXMiniprogram", WeChat.calls.get(0)[0]);
        assertEquals("gh_expo", WeChat.calls.get(0)[2]);
        assertEquals("pages/index?from=app", WeChat.calls.get(0)[3]);
    }

    /**
     * A stand-in WeChat: the package signed with the certificate the SDK checks for (read from
     * the SDK) and the provider the SDK sends requests to.
     */
    private static void installWeChat() {
        // Installed into Robolectric's package manager so the SDK finds the package and its
        // signature.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // The signature is read from a static field of the SDK, hence the null target, so it
        // matches whatever certificate the SDK checks.
        wx.signatures = new Signature[]{new Signature((String) field(
                "com.tencent.mm.opensdk.openapi.WXApiImplComm", null, "WX_APP_SIGNATURE"))};
        shadowOf(app().getPackageManager()).installPackage(wx);
        // Registered under the authority the SDK queries, so its requests reach WeChat.query.
        Robolectric.buildContentProvider(WeChat.class).create("com.tencent.mm.sdk.comm.provider");
    }

    /** Stands in for the WeChat app's SDK provider: records each call (path, then its arguments). */
    public static class WeChat extends ContentProvider {
        /**
         * Static so the test can read it after the SDK has called the provider. It is cleared in
         * onCreate, so each installWeChat starts with an empty record.
         */
        static final List<String[]> calls = new ArrayList<>();

        @Override
        public boolean onCreate() {
            calls.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The record holds the path first and then every argument. This assumes the SDK always
            // passes selection args; null args would throw here.
            String[] call = new String[args.length + 1];
            call[0] = uri.getLastPathSegment();
            System.arraycopy(args, 0, call, 1, args.length);
            calls.add(call);
            // No cursor is returned; the tests only look at what was recorded.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ news, all news, rich ad

    @Test
    public void newsPagerListsTheCatalogAndOpensAnArticle() {
        FragmentHomeNewBinding b = openHome();
        // the hot-news line above the entries
        assertEquals(View.VISIBLE, b.ryEpidemic.getVisibility());
        // The hot-news line is fed by the same CMS data, so its item opens article 2.
        clickAnyText(b.epidemicView, "展商名录发布");
        assertEquals(2, ((HomeNewsResp) started().getSerializableExtra("data")).id);

        // the news pager's tab (catalog 19095 from the CMS)
        HomeTabFragment tab = (HomeTabFragment) home.getChildFragmentManager().getFragments().get(0);
        HomeListRefreshLayoutBinding list = (HomeListRefreshLayoutBinding) field(me.goldze.mvvmhabit.base.BaseFragment.class, tab, "binding");
        waitFor(() -> list.ryList.getAdapter().getItemCount() == 2);
        clickAnyText(list.ryList, "展商名录发布");

        Intent intent = started();
        assertEquals(HomeNewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen is built from the captured intent, because Robolectric does not start
        // activities on its own.
        HomeNewsDetailActivity article = Robolectric.buildActivity(HomeNewsDetailActivity.class, intent).setup().get();
        TextView title = article.findViewById(R.id.tv_title);
        waitFor(() -> "展商名录发布".contentEquals(title.getText()));
        // The article is fetched again by its id instead of relying on the list copy, and exactly
        // once.
        assertEquals(1, count("GET /api/articles/2"));

        // restored from its saved state, the rebuilt news tab asks for its own catalog again
        int before = server.requests().size();
        recreate(main);
        waitFor(() -> server.requests().stream().skip(before).anyMatch(r -> r.startsWith("GET /api/articles?")));
        settle(300);
        // Every list request after the rebuild must still name the same catalog, so the restored
        // tab has kept its catalog id.
        assertTrue(server.requests().stream().skip(before).filter(r -> r.startsWith("GET /api/articles?")).allMatch(r -> r.contains("catalogID=19095")));
    }

    @Test
    public void allNewsListsTheCatalogsArticles() {
        FragmentHomeNewBinding b = openHome();
        b.tvAll.performClick();
        Intent intent = started();
        assertEquals(AllNewsActivity.class.getName(), intent.getComponent().getClassName());
        // The all-news screen gets the catalog id as a string extra, which it then uses for its
        // own list request.
        assertEquals("19095", intent.getStringExtra("id"));

        AllNewsActivity all = Robolectric.buildActivity(AllNewsActivity.class, intent).setup().get();
        RecyclerView rv = all.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        clickAnyText(rv, "博览会开幕倒计时");
        assertOpens(HomeNewsDetailActivity.class);
    }

    @Test
    public void newsLoadMoreShowsTheNextArticlesOnce() {
        // 14 articles in the pager's catalog: the first page shows 10, load more the last 4
        for (int i = 3; i <= 14; i++) {
            // Copies of the first article with ids 103 to 114 and titles 资讯3 to 资讯14 bring the
            // catalog to 14 articles.
            JsonObject article = server.table("cms_articles").get(0).getAsJsonObject().deepCopy();
            article.addProperty("id", 100 + i);
            article.addProperty("title", "资讯" + i);
            server.table("cms_articles").add(article);
        }
        openHome();
        HomeTabFragment tab = (HomeTabFragment) home.getChildFragmentManager().getFragments().get(0);
        HomeListRefreshLayoutBinding list = (HomeListRefreshLayoutBinding) field(me.goldze.mvvmhabit.base.BaseFragment.class, tab, "binding");
        // The first page holds 10 items, so articles 11 to 14 are only reached by loading more.
        waitFor(() -> list.ryList.getAdapter().getItemCount() == 10);
        list.smlHome.autoLoadMore();
        waitFor(() -> {
            // Each check first advances the main looper by 300 ms so delayed load-more work gets
            // to run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            return list.ryList.getAdapter().getItemCount() == 14;
        });
        List<String> titles = new ArrayList<>();
        for (com.bratalin.dymicticket.adapter.HomeNewsAdapter.HomeNewsEntity e
                : ((com.bratalin.dymicticket.adapter.HomeNewsAdapter) list.ryList.getAdapter()).getData()) {
            titles.add(e.getHomeNewsResp().title);
        }
        // Items 10 to 13 must be exactly the last four, in order, and 14 distinct titles rule out
        // a page added twice.
        assertEquals(java.util.Arrays.asList("资讯11", "资讯12", "资讯13", "资讯14"), titles.subList(10, 14));
        assertEquals(14, titles.stream().distinct().count());
    }

    @Test
    public void richAdPageShowsTheAdsTitle() {
        FragmentHomeNewBinding b = openHome();
        // Switches pages without animation and then idles the looper, so the second page's view
        // exists before it is tapped.
        b.mzBanner.getViewPager().setCurrentItem(1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        b.mzBanner.getViewPager().getChildAt(1).findViewById(R.id.iv_banner).performClick();
        Intent intent = started();
        assertEquals(HomeRichActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<HomeRichActivity> rich = Robolectric.buildActivity(HomeRichActivity.class, intent).setup();
        // The second banner page shows the third ad in the table, index 2, which has a
        // rich-content jump; its title_zh is what the page shows.
        JsonObject ad3 = server.table("ads").get(2).getAsJsonObject();
        TextView category = rich.get().findViewById(R.id.tv_category);
        assertEquals(ad3.get("title_zh").getAsString(), category.getText().toString());
        rich.get().findViewById(R.id.iv_back).performClick();
        // The back button finishes the activity instead of navigating elsewhere.
        assertTrue(rich.get().isFinishing());
    }
}
