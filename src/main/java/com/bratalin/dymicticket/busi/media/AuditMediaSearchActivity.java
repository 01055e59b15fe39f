/*
 * Runs a search screen for media awaiting audit, split into three paged lists for pending,
 * rejected and approved items. Tapping search trims the typed keyword, reveals the results area,
 * fetches per-status counts for that keyword and broadcasts the raw text on the EventBus. The
 * returned counts become the tab titles, so the tab strip stays empty until the first count
 * request succeeds. Clicking a tab moves the pager to that position and asks the fragment matching
 * the tab's status type to reload. A later approve-or-reject event triggers a fresh count request
 * with the last keyword.
 */
package com.bratalin.dymicticket.busi.media;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.databinding.ActivityMediaAuditSearchBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.media.MediaAuditCount;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.ColorTransitionPagerCustomTitleView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuditMediaSearchActivity extends BaseActivity<ActivityMediaAuditSearchBinding, BaseViewModel> {


    private CommonNavigator commonNavigator;
    /**
     * Holds the three list fragments in pager order: pending, rejected, approved. The same list is
     * handed to the pager adapter.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private CommonFragmentAdapter mCommonFragmentAdapter;
    /**
     * Status codes compared with MediaAuditCount.type in the tab click handler; each one routes to
     * a single fragment.
     */
    public final static int AUDITINT = 1;
    public final static int AUDITED = 2;
    public final static int REJECTED = 3;

    /**
     * Server-supplied tab data. It is cleared and refilled in place on every successful count
     * response, so the navigator adapter always reads the newest list.
     */
    private List<MediaAuditCount> mTitleDataList = new ArrayList<>();

    /**
     * Last trimmed search text, sent with every count request. It starts empty and changes only
     * when a search is submitted.
     */
    private String keyword = "";

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();

        // Each fragment gets its status code under "index" plus an isSearch flag. They are added
        // as 1, 3, 2, so pager positions 0, 1 and 2 show pending, rejected and approved.
        AuditTempMediaFragment auditTempMediaFragment = AuditTempMediaFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("index", 1);
        bundle.putBoolean("isSearch", true);
        auditTempMediaFragment.setArguments(bundle);
        mFragments.add(auditTempMediaFragment);

        AuditTempMediaFragment auditTempMediaFragment1 = AuditTempMediaFragment.getInstance();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isSearch", true);
        bundle1.putInt("index", 3);
        auditTempMediaFragment1.setArguments(bundle1);
        mFragments.add(auditTempMediaFragment1);

        AuditTempMediaFragment auditTempMediaFragment2 = AuditTempMediaFragment.getInstance();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("index", 2);
        bundle2.putBoolean("isSearch", true);
        auditTempMediaFragment2.setArguments(bundle2);
        mFragments.add(auditTempMediaFragment2);


        commonNavigator = new CommonNavigator(this);
        // A limit of three keeps all three fragments alive while swiping, so their loaded lists
        // survive page changes.
        binding.vpAudit.setOffscreenPageLimit(mFragments.size());
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 before the first count response, so no tabs are drawn until
                // requestCount fills the list.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerCustomTitleView titleView =
                        new ColorTransitionPagerCustomTitleView(context);
                titleView.setNormalColor(Color.BLACK);
                titleView.setSelectedColor(0xFF1283D3);
                titleView.setTextSize(14);
                // The title shows the status name with its count in brackets, for example a status
                // name plus 5 becomes "name(5)".
                titleView.setText(String.format("%s(%s)", mTitleDataList.get(index).status_name, mTitleDataList.get(index).count));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The pager moves by tab position, but the reload target is chosen by the
                        // tab's type. This keeps each refresh on the right fragment even if the
                        // server orders the statuses differently.
                        binding.vpAudit.setCurrentItem(index);
                        int type = mTitleDataList.get(index).type;
                        switch (type) {
                            case AUDITINT:
                                auditTempMediaFragment.questData(type);
                                break;
                            case REJECTED:
                                auditTempMediaFragment1.questData(type);
                                break;
                            case AUDITED:
                                auditTempMediaFragment2.questData(type);
                                break;
                            // Any other type value moves the pager without asking a fragment to
                            // reload.
                            default:
                                break;

                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_NORMAL);
                indicator.setLineHeight(ConvertUtils.dp2px(4));
                indicator.setColors(0xFF1283D3);
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.mgSearch.setNavigator(commonNavigator);
        // Binding the indicator to the pager keeps the highlighted tab in step with swipes as well
        // as clicks.
        ViewPagerHelper.bind(binding.mgSearch, binding.vpAudit);
        mCommonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), mFragments);
        binding.vpAudit.setAdapter(mCommonFragmentAdapter);
        binding.vpAudit.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The emptiness check runs on the untrimmed text. Input made only of spaces
                // therefore passes, and the request is sent with an empty keyword.
                if (!TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    keyword = binding.etContent.getText().toString().trim();
                    binding.llResult.setVisibility(View.VISIBLE);
                    requestCount();
                    KeyboardUtils.hideSoftInput(view);
                    // The event uses type -1 and carries the untrimmed text. For input "  ab ",
                    // requests use "ab" while subscribers receive "  ab ".
                    EventBus.getDefault().post(new BaseEventWrapper(-1, binding.etContent.getText().toString()));

                }

            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    /**
     * Makes the field focusable and focused and opens the keyboard. It also installs a listener so
     * that whenever the field regains focus, its text becomes selectable and the keyboard is
     * forced open again.
     */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        KeyboardUtils.showSoftInput(editText);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    editText.setTextIsSelectable(true);
                    showKeyBoard(editText);
                }
            }
        });
    }

    public void showKeyBoard(View view) {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the input method to show the keyboard even when the focus change came
        // from code, not a touch.
        im.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Does the network call on the IO scheduler and delivers the result on the main thread, where
     * the title list and navigator are updated.
     */
    private void requestCount() {
        RetrofitUtils.getInstance().create().getAuditMediaCount(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<MediaAuditCount>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure is ignored, so the tabs keep their previous titles and counts.
                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(BaseResp<List<MediaAuditCount>> listBaseResp) {
                        // The titles are replaced only when getCode reports success. The list is
                        // cleared and refilled rather than swapped, because the navigator adapter
                        // holds this same list object.
                        if (listBaseResp.getCode()) {
                            List<MediaAuditCount> mediaAuditCount1s = listBaseResp.data;
                            mTitleDataList.clear();
                            mTitleDataList.addAll(mediaAuditCount1s);
                            // The navigator is built in initData, so this check only matters if a
                            // response arrives before that setup.
                            if (commonNavigator != null) {
                                commonNavigator.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishCurrent(BaseEventWrapper mBaseEventWrapper) {
        // After an approval or rejection, the per-status counts are stale, so they are fetched
        // again using the current keyword.
        if (mBaseEventWrapper.type == EventConstant.MEDIA_APPROVE_REJECT) {
            requestCount();

        }
    }

    @Override
    protected String setTitle() {
        // Returning null supplies no title text from this screen to the base activity.
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_media_audit_search;
    }
}
