/*
 * Checks two pieces of language handling. The first is that Robolectric's manifest application
 * becomes both MyApp's and BaseApplication's instance, and that running onCreate again loads the
 * stored English flag into MyApp.isEn. The second is that BaseResp.getMeg returns the half of a
 * "|"-separated message that MyApp.isEn picks.
 */
package com.bratalin.dymicticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.util.MMKVUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.BaseApplication;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void manifestApplicationRunsItsInitChain() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.getInstance());
        assertSame(app, BaseApplication.getInstance());
        assertFalse(MyApp.isEn);

        MMKVUtil.getInstance().putBoolean(MMKVUtil.isEn, true);
        // onCreate is called a second time, so the init chain reads the flag that was just stored.
        app.onCreate();
        assertTrue(MyApp.isEn);
    }

    @Test
    public void messagePicksTheLanguageHalf() {
        BaseResp<String> resp = new BaseResp<>();
        resp.message = "密码错误|Wrong password";
        MyApp.isEn = false;
        assertEquals("密码错误", resp.getMeg());
        MyApp.isEn = true;
        assertEquals("Wrong password", resp.getMeg());
        // An empty English half yields "", and a message without "|" is returned whole in either
        // language.
        resp.message = "错误|";
        assertEquals("", resp.getMeg());
        resp.message = "plain";
        assertEquals("plain", resp.getMeg());
        resp.code = 1002;
        assertFalse(resp.getCode());
    }
}
