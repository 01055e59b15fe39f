/*
 * Holds the steps the user tests share. openMe builds a fresh MainActivity and finds its
 * UserFragment, so each call replaces the main and me fields that the tap and read helpers use.
 * Those helpers read grid codes from UserGridAdapter and intents from main's started queue, so
 * openMe must run before any of them.
 */
package com.bratalin.dymicticket.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.UserGridAdapter;
import com.bratalin.dymicticket.busi.main.MainActivity;
import com.bratalin.dymicticket.busi.user.UserFragment;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.google.gson.JsonObject;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Shared steps of the user-centre tests: log in as the app stores a login, open the Me tab, find and click views. */
public abstract class UserTestBase extends AppTestBase {
    protected MainActivity main;
    protected UserFragment me;

    @After
    public void clearStatics() {
        // Resets statics that would otherwise carry into the next test: the account id, the
        // scanner's result and the picture selector's config.
        UserFragment.accountId = "";
        com.huawei.hms.hmsscankit.ScanKitActivity.result = null;
        com.luck.picture.lib.config.PictureSelectionConfig.destroy();
    }

    /** Starts the app's main screen and taps the Me tab; waits for the user's data when logged in. */
    protected void openMe() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_user).performClick();
        settle(50);
        // The last UserFragment among the manager's fragments is kept; the assertion fails if the
        // tab tap made none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                me = (UserFragment) f;
            }
        }
        assertNotNull(me);
        // When logged in, the tab is ready once the ticket-total request has gone out and the name
        // is shown; a guest only needs the settle.
        if (UserUtil.isLogin()) {
            waitFor(() -> server.requests().stream().anyMatch(r -> r.startsWith("GET /v3/ticket/holder/total"))
                    && !text(R.id.tv_username).isEmpty());
            settle(200);
        } else {
            settle(200);
        }
        // Empties main's started queue, so later taps read only what they start themselves.
        drainStarted();
    }

    protected void drainStarted() {
        // Each getNextStartedActivity call removes one intent, so the empty loop pops until the
        // queue is empty.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the login screen a guest gets on the tab
        }
    }

    protected String text(int id) {
        return String.valueOf(((TextView) me.requireView().findViewById(id)).getText());
    }

    protected RecyclerView grid(int id) {
        return me.requireView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    protected static List<Integer> codes(RecyclerView grid) {
        return ((UserGridAdapter) grid.getAdapter()).getData();
    }

    /** Taps the grid entry of the code and returns what it started. */
    protected Intent tapGrid(int gridId, int code) {
        RecyclerView rv = grid(gridId);
        // indexOf gives the code's adapter position; -1 fails here with the code named, instead of
        // failing later on a null holder.
        int pos = codes(rv).indexOf(code);
        assertTrue("code " + code + " in grid", pos >= 0);
        // A holder exists only for positions already laid out, which openMe's settles provide.
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        settle(20);
        return shadowOf(main).getNextStartedActivity();
    }

    protected static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    protected static boolean loggedIn() {
        // Reads the login flag the app stores in MMKV, not the token itself.
        return MMKVUtil.getInstance().getBoolean(MMKVUtil.login);
    }
}
