// Stand-in for BaseActivity of the customised MVVMHabit fork (the library is not served here).
// Binds the layout, creates the view model, fills the common title bar (tv_title, tv_menu, iv_menu,
// layout_back / iv_back) from setTitle()/getMenu(), colours the status bar, and registers with
// EventBus so searchEvent(LoginEvent) is delivered.
package me.goldze.mvvmhabit.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bratalin.dymicticket.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    protected V binding;
    protected VM viewModel;
    protected TextView tvTitle;
    protected TextView tvMenu;
    protected ImageView ivMenu;
    /** The back area of the title bar (layout_back, or iv_back when there is no layout_back). */
    protected View ivBack;
    /** The title bar itself (the parent of tv_title). */
    protected View rlToolbar;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) ViewModelProviders.of(this).get(viewModelClass(getClass()));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        observeViewModel(viewModel);
        initTitleBar();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String menuBefore = tvMenu != null ? String.valueOf(tvMenu.getText()) : null;
        initData();
        // the fork's title-bar menu shows whatever text a screen gives it in initData() (a screen
        // that hides its getMenu() text there keeps it hidden)
        if (tvMenu != null && !TextUtils.isEmpty(tvMenu.getText()) && !TextUtils.equals(menuBefore, tvMenu.getText())) {
            tvMenu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    /** Runs viewModel.startActivity()/finish() requests on this activity. */
    private void observeViewModel(BaseViewModel<?> vm) {
        // Only start-activity and finish requests are observed; MVVMHabit's BaseActivity also
        // reacts to the view model's show-dialog, dismiss-dialog, container-activity and
        // back-press requests.
        vm.startActivityEvent.observe(this, new Observer<Pair<Class<?>, Bundle>>() {
            @Override
            public void onChanged(Pair<Class<?>, Bundle> p) {
                startActivity(p.first, p.second);
            }
        });
        vm.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
    }

    private void initTitleBar() {
        View title = findViewById(R.id.tv_title);
        View menu = findViewById(R.id.tv_menu);
        View menuIcon = findViewById(R.id.iv_menu);
        tvTitle = title instanceof TextView ? (TextView) title : null;
        tvMenu = menu instanceof TextView ? (TextView) menu : null;
        ivMenu = menuIcon instanceof ImageView ? (ImageView) menuIcon : null;
        rlToolbar = tvTitle != null ? (View) tvTitle.getParent() : null;
        ivBack = findViewById(R.id.layout_back);
        if (ivBack == null) {
            ivBack = findViewById(R.id.iv_back);
        }
        String titleText = setTitle();
        if (tvTitle != null && titleText != null) {
            tvTitle.setText(titleText);
        }
        String menuText = getMenu();
        if (tvMenu != null && !TextUtils.isEmpty(menuText)) {
            tvMenu.setText(menuText);
            tvMenu.setVisibility(View.VISIBLE);
        }
        if (ivBack != null && !isCustomBack()) {
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Immersive screens draw under a transparent status bar. Otherwise the colour is the resource
     * of setStatusBarColor() or getCustomStatusBarColor() when one is given (> 0), else the ARGB
     * value of getStatusBarColor(). Dark status bar icons unless userDarkModel()/useDarkUtil() is off.
     */
    private void initStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = 0;
        if (isImmerStatusBar() || isShowImmerStatusBar()) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (setStatusBarColor() > 0) {
            window.setStatusBarColor(ContextCompat.getColor(this, setStatusBarColor()));
        } else if (getCustomStatusBarColor() > 0) {
            window.setStatusBarColor(ContextCompat.getColor(this, getCustomStatusBarColor()));
        } else {
            window.setStatusBarColor(getStatusBarColor());
        }
        if (userDarkModel() && useDarkUtil()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** The view model class named by the type argument given to BaseActivity. */
    static Class<? extends BaseViewModel> viewModelClass(Class<?> cls) {
        for (Class<?> c = cls; c != null && c.getSuperclass() != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type raw = ((ParameterizedType) t).getRawType();
                if (raw == BaseActivity.class || raw == BaseFragment.class) {
                    Type vm = ((ParameterizedType) t).getActualTypeArguments()[1];
                    if (vm instanceof ParameterizedType) {
                        vm = ((ParameterizedType) vm).getRawType();
                    }
                    if (vm instanceof Class) {
                        return ((Class<?>) vm).asSubclass(BaseViewModel.class);
                    }
                }
            }
        }
        return BaseViewModel.class;
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    protected String setTitle() {
        return null;
    }

    public String getMenu() {
        return null;
    }

    /** ARGB colour of the status bar (default white). */
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /** Colour resource of the status bar, used when > 0. */
    public int setStatusBarColor() {
        return -1;
    }

    /** Colour resource of the status bar, used when > 0 and setStatusBarColor() gives none. */
    public int getCustomStatusBarColor() {
        return -1;
    }

    /** True when the back area's click is handled by the screen itself instead of finishing. */
    public boolean isCustomBack() {
        return false;
    }

    public boolean isImmerStatusBar() {
        return false;
    }

    public boolean isShowImmerStatusBar() {
        return false;
    }

    public boolean useDarkUtil() {
        return true;
    }

    public boolean userDarkModel() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchEvent(LoginEvent loginEvent) {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
