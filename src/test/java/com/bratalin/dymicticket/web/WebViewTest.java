package com.bratalin.dymicticket.web;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bratalin.dymicticket.AppTestBase;
import com.bratalin.dymicticket.base.BaseWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WebViewTest extends AppTestBase {
    @Test
    public void probe() {
        BaseWebViewActivity.start(RuntimeEnvironment.getApplication(), "https://h5.ticket-app.example/app.html#/buyHome");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BaseWebViewActivity a = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        settle(300);
        View root = a.findViewById(com.bratalin.dymicticket.R.id.web_view);
        dump(root, "");
    }

    static void dump(View v, String ind) {
        System.out.println("PROBE " + ind + v.getClass().getName());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }
}
