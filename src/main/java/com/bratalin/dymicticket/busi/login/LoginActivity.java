/*
 * Hosts the login fragments in one container and keeps the title text in step with the active
 * login mode. start passes an integer mode as the "code" extra; initData creates fresh fragments
 * and commits the one that mode selects, setting the title to match. After that, BaseEventWrapper
 * events delivered to changeLoginTitle update the title by type, and type 119 closes the activity.
 * The fragments live in public static fields, reachable from any class.
 */
package com.bratalin.dymicticket.busi.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.login.fragment.FragmentBindTel;
import com.bratalin.dymicticket.busi.login.fragment.FragmentCode;
import com.bratalin.dymicticket.busi.login.fragment.FragmentExhibitorBindTel;
import com.bratalin.dymicticket.busi.login.fragment.FragmentNewDevice;
import com.bratalin.dymicticket.busi.login.fragment.FragmentPassword;
import com.bratalin.dymicticket.busi.login.fragment.FragmentShoper;
import com.bratalin.dymicticket.databinding.ActivityLoginBinding;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Types 1 to 5 each pick a fragment in initData; any other value leaves the container empty.
     */
    public static void start(Context mContext, int type) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra("code", type);
        mContext.startActivity(intent);
    }

    //密码登录
    public static FragmentPassword fragmentPassword = new FragmentPassword();

    //验证码登录
    public static FragmentCode fragmentCode = new FragmentCode();

    //展商号登录
    public static FragmentShoper fragmentShoper = new FragmentShoper();

    //绑定账户
    public static FragmentBindTel fragmentBindTel = new FragmentBindTel();

    //新设备验证
    public static FragmentNewDevice mFragmentNewDevice = new FragmentNewDevice();

    //展商手机绑定
    public static FragmentExhibitorBindTel fragmentExhibitorBindTel = new FragmentExhibitorBindTel();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    protected String setTitle() {
        // Returns null because the title is set on binding.tvTitle in initData and
        // changeLoginTitle.
        return null;
    }

    @Override
    public boolean isShowImmerStatusBar() {
        return true;
    }

    @Override
    public boolean userDarkModel() {
        return false;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initData() {
        super.initData();
        // The -1 default matches no case, so without the extra no fragment is shown and the title
        // stays unset.
        int loginType = getIntent().getIntExtra("code", -1);
        // The static fields are shared by all instances, so each launch replaces them with new,
        // unattached fragments instead of reusing ones placed by an earlier activity.
        fragmentPassword = new FragmentPassword();
        fragmentCode = new FragmentCode();
        fragmentShoper = new FragmentShoper();
        fragmentBindTel = new FragmentBindTel();
        mFragmentNewDevice = new FragmentNewDevice();
        fragmentExhibitorBindTel = new FragmentExhibitorBindTel();

        switch (loginType){
            case 1:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragmentCode).commit();
                binding.tvTitle.setText(MMKVUtil.getInstance().translate("Verification Code Login","验证码登录"));
                break;
            case 2:
                // Modes 2 and 3 both show fragmentPassword; here they differ only in the title
                // text.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragmentPassword).commit();
                binding.tvTitle.setText(MMKVUtil.getInstance().translate("Mobile Number Login","手机号登录"));
                break;
            case 3:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragmentPassword).commit();
                binding.tvTitle.setText(MMKVUtil.getInstance().translate("Email Login","邮箱登录"));
                break;
            case 4:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragmentShoper).commit();
                binding.tvTitle.setText(MMKVUtil.getInstance().translate("Exhibitor Number","展商账号登录"));
                break;
            case 5:
                // Mode 5 is the last one start can select; the new-device and exhibitor-bind
                // fragments are created above but not placed by this switch.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragmentBindTel).commit();
                binding.tvTitle.setText(MMKVUtil.getInstance().translate("Bind account","绑定账户"));
                break;
        }
    }

    /**
     * Maps an event type to a title; types 6 and 7 are reachable only here, 119 finishes the
     * activity and any other type changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeLoginTitle(BaseEventWrapper mBaseEventWrapper) {
        switch (mBaseEventWrapper.type) {
            case 1:
                binding.tvTitle.setText(MMKVUtil.getInstance().translate("Verification Code Login","验证码登录"));
                break;
            case 2:
                binding.tvTitle.setText(MMKVUtil.getInstance().translate("Mobile Number Login","手机号登录"));
                break;
            case 3:
                binding.tvTitle.setText(MMKVUtil.getInstance().translate("Email Login","邮箱登录"));
                break;
            case 4:
                binding.tvTitle.setText(MMKVUtil.getInstance().translate("Exhibitor Number","展商账号登录"));
                break;
            case 5://bind
                binding.tvTitle.setText(MMKVUtil.getInstance().translate("Bind account","绑定账户"));
                break;
            case 6://设备认证
                binding.tvTitle.setText(MMKVUtil.getInstance().translate("Verify Account","新设备验证"));
                break;
            case 7:
                // Type 7 shares its English text with type 2 but uses a different Chinese title.
                binding.tvTitle.setText(MMKVUtil.getInstance().translate("Mobile Number Login","账户密码登录"));
                break;
            case 119:
                finish();
                break;
        }
    }

    /**
     * Adds nothing beyond the superclass's teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
