/*
 * Shows three pages of media audit lists in a ViewPager, each an AuditTempMediaFragment created
 * with an "index" argument of 1, 3 and 2, under a MagicIndicator tab bar whose titles and counts
 * come from the getMediaCount request. requestCount fills mTitleDataList and asks the navigator to
 * rebuild its titles, and a tab click reads that entry's type to pick which fragment reloads. The
 * first tab also opens a drop menu that sets current_is_view, a view filter shared by the title
 * text, the fragment query and the total-count event handler. A toolbar icon asks for camera
 * permission, scans a code, and hands the result to QRCodeUtil.
 */
package com.bratalin.dymicticket.busi.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.databinding.ActivityMediaAuditBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.media.MediaAuditCount;
import com.bratalin.dymicticket.util.Constant;
import com.bratalin.dymicticket.util.QRCodeUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.DropPagerTitleView;
import com.bratalin.dymicticket.weight.dialog.MediaCheckDropMenu;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuditTempMediaActivity extends BaseActivity<ActivityMediaAuditBinding, BaseViewModel> {
    /**
     * Request code for the scanner activity; onActivityResult only handles results that carry this
     * code.
     */
    public static final int REQUEST_CODE = 1001;
    /**
     * Type values that tab click handling matches against MediaAuditCount.type, and that are
     * passed on to the fragments' queries.
     */
    public static final int AUDITINT = 1;
    public static final int AUDITED = 2;
    public static final int REJECTED = 3;
    /**
     * Pager pages in display order, with index arguments 1, 3 and 2, so position 0 is the AUDITINT
     * list.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Filled only by requestCount, and the navigator's title count is read from its size, so the
     * tab bar stays empty until the first successful response.
     */
    private List<MediaAuditCount> mTitleDataList = new ArrayList<>();
    private CommonFragmentAdapter mCommonFragmentAdapter;
    private MediaCheckDropMenu mMediaCheckDropMenu;
    private CommonNavigator commonNavigator;
    /**
     * View filter for the first tab: "" means no filter, while "0" and "1" pick a fixed title
     * label and are passed to questDataWithView. A "-1" choice from the menu is stored as "".
     */
    private String current_is_view = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_media_audit;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        if (Constant.current_config != null)
            tvTitle.setText(Constant.current_config.title);
        // Turns the toolbar menu icon into a scan button; the scanner only starts after the camera
        // permission is granted, and a denial only shows a toast.
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.icon_scan_white);
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.permission("android.permission.CAMERA")
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                Intent intent = new Intent(AuditTempMediaActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, REQUEST_CODE);
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                ToastUtils.showShort("权限被拒绝！");
                            }
                        })
                        .request();
            }
        });
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AuditSearchActivity.class);
            }
        });
        // The three fragment locals are captured by the tab click listener below, which calls them
        // directly by type rather than looking them up by pager position.
        AuditTempMediaFragment auditTempMediaFragment = AuditTempMediaFragment.getInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("index",1);
        auditTempMediaFragment.setArguments(bundle);
        mFragments.add(auditTempMediaFragment);
        AuditTempMediaFragment auditTempMediaFragment1 = AuditTempMediaFragment.getInstance();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("index",3);
        auditTempMediaFragment1.setArguments(bundle1);
        mFragments.add(auditTempMediaFragment1);
        AuditTempMediaFragment auditTempMediaFragment2 = AuditTempMediaFragment.getInstance();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("index",2);
        auditTempMediaFragment2.setArguments(bundle2);
        mFragments.add(auditTempMediaFragment2);




        //创建指示器
        commonNavigator = new CommonNavigator(this);
        // The response is observed on the main thread, so its callback cannot run before initData
        // returns; by then the navigator adapter is attached and notifyDataSetChanged can build
        // the titles.
        requestCount();


        //稍微预加载一些,预先加载个3页吧
        binding.vpAudit.setOffscreenPageLimit(mFragments.size());
        //创建指示器适配器
        CommonNavigatorAdapter mCommonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Gives zero titles until requestCount has replaced the list. When the count is
                // non-zero, getTitleView indexes this list by tab position.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                final DropPagerTitleView colorTransitionPagerTitleView = new DropPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.grey_999999));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.colorPrimary));
                // Only the first tab shows a drop arrow, because only it opens the filter menu.
                if (index == 0) {
                    colorTransitionPagerTitleView.setHCompoundDrawables(R.drawable.ic_exhibition_drop_down_blue);
                }
               // Example: with current_is_view "1" and a count of 5, the first tab shows the fixed
               // viewed label followed by "(5)". With "" it shows status_name(5), which is the
               // same format every other tab uses.
               if( index == 0){
                   if (TextUtils.equals("0",current_is_view)){
                       colorTransitionPagerTitleView.setText(String.format("%s(%s)","未查看",mTitleDataList.get(index).count));
                   }else if (TextUtils.equals("1",current_is_view)){
                       colorTransitionPagerTitleView.setText(String.format("%s(%s)","已查看",mTitleDataList.get(index).count));
                   }else{
                       colorTransitionPagerTitleView.setText(String.format("%s(%s)",mTitleDataList.get(index).status_name,mTitleDataList.get(index).count));
                   }
               }else{
                   colorTransitionPagerTitleView.setText(String.format("%s(%s)",mTitleDataList.get(index).status_name,mTitleDataList.get(index).count));
               }

                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The action depends on the type of the clicked entry, not on its
                        // position. AUDITED reloads auditTempMediaFragment2 and REJECTED reloads
                        // auditTempMediaFragment1.
                        int type = mTitleDataList.get(index).type;
                        switch (type) {
                            case AUDITINT:
                               // A first tap switches to the tab. A tap on the tab that is already
                               // showing opens the filter menu.
                               if (binding.vpAudit.getCurrentItem() == 0){
                                   // The arrow points up while the menu is open; the onDismiss
                                   // callback below turns it back down.
                                   colorTransitionPagerTitleView.setHCompoundDrawables(R.drawable.ic_exhibition_drop_up_blue);
                                   // One menu instance is reused, but its listener is replaced on
                                   // each open so that it captures this title view and index.
                                   if(mMediaCheckDropMenu == null){
                                       mMediaCheckDropMenu = new MediaCheckDropMenu(AuditTempMediaActivity.this);
                                   }
                                   mMediaCheckDropMenu.setOnChooseOneListener(new MediaCheckDropMenu.OnChooseOneListener() {
                                       @Override
                                       public void choose(String is_view) {
                                           if (TextUtils.equals("0",is_view)){
                                               colorTransitionPagerTitleView.setText("未查看");
                                           }else if (TextUtils.equals("1",is_view)){
                                               colorTransitionPagerTitleView.setText("已查看");
                                           }else{
                                               // Unlike the other branches, this sets text without
                                               // a count. The count comes back through requestCount
                                               // or the GET_MEDIA_ITEM_TOTAL event.
                                               colorTransitionPagerTitleView.setText("待审核");
                                           }
                                           binding.vpAudit.setCurrentItem(index);
                                           // "-1" means "show all" and is stored as "" so the
                                           // title falls back to status_name. The fragment then
                                           // gets an empty filter.
                                           current_is_view = (TextUtils.equals("-1",is_view))?"":is_view;
                                           auditTempMediaFragment.questDataWithView(type,current_is_view);
                                       }
                                   });

                                   new XPopup.Builder(AuditTempMediaActivity.this)
                                           .atView(colorTransitionPagerTitleView)
                                           .setPopupCallback(new SimpleCallback(){
                                               @Override
                                               public void onDismiss(BasePopupView popupView) {
                                                   super.onDismiss(popupView);
                                                   colorTransitionPagerTitleView.setHCompoundDrawables(R.drawable.ic_exhibition_drop_down_blue);
                                               }

                                               @Override
                                               public void onCreated(BasePopupView popupView) {
                                                   super.onCreated(popupView);
                                               }
                                           })
                                           .popupPosition(PopupPosition.Bottom)
                                           .asCustom(mMediaCheckDropMenu)
                                           .show();
                               }else{
                                   // Reselects the first tab and reloads it using the filter that
                                   // was last chosen from the menu.
                                   binding.vpAudit.setCurrentItem(index);
                                   auditTempMediaFragment.questDataWithView(type,current_is_view);
                               }
                               break;
                            case AUDITED:
                                binding.vpAudit.setCurrentItem(index);
                                auditTempMediaFragment2.questData(type);
                                break;
                            case REJECTED:
                                binding.vpAudit.setCurrentItem(index);
                                auditTempMediaFragment1.questData(type);
                                break;
                        }

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The indicator line is sized to the title's content width rather than the whole
                // tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(getResources().getColor(R.color.colorPrimary));
                return linePagerIndicator;
            }
        };
        // Adjust mode makes the titles share the bar width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(mCommonNavigatorAdapter);
        binding.mgSearch.setNavigator(commonNavigator);
        // Keeps the tab bar's selection and indicator in step with pager swipes in both
        // directions.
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
    }

    /**
     * Refreshes the counts and reloads the visible page whenever the screen returns to the front,
     * for example after the search screen or the scanner closes. Nothing happens until the first
     * count response has arrived.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTitleDataList != null
                && mTitleDataList.size() >0){
            requestCount();
            // Expects the count list to have an entry for the current pager position, so the list
            // must be at least as long as the pager.
            int type = mTitleDataList.get(binding.vpAudit.getCurrentItem()).type;
            // This reload uses questData without current_is_view.
            if (mFragments.get(binding.vpAudit.getCurrentItem()) instanceof AuditTempMediaFragment){
                ((AuditTempMediaFragment)mFragments.get(binding.vpAudit.getCurrentItem())).questData(type);
            }
        }
    }

    @Override
    protected String setTitle() {
        return getString(R.string.media_temp_audit);
    }

    /**
     * Fetches the per-status counts for Constant.audit_config_id on the IO scheduler and delivers
     * them on the main thread. A successful response replaces mTitleDataList completely, and
     * notifyDataSetChanged makes the navigator call getTitleView again for each entry. A failed
     * code or an error leaves the existing titles as they are.
     */
    private void requestCount() {
        RetrofitUtils.getInstance()
                .create()
                .getMediaCount(Constant.audit_config_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<MediaAuditCount>>>() {

                    @Override
                    public void onNext(BaseResp<List<MediaAuditCount>> listBaseResp) {
                        if (listBaseResp.getCode()) {
                            List<MediaAuditCount> mediaAuditCountListBaseResp = listBaseResp.data;
                            mTitleDataList.clear();
                            mTitleDataList.addAll(mediaAuditCountListBaseResp);
                            if (commonNavigator != null)
                                commonNavigator.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String onError) {

                    }
                });
    }

    /**
     * EventBus handler that runs on the main thread. An approve/reject event refreshes every count
     * from the server, while a total event patches only the first tab locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishCurrent(BaseEventWrapper mBaseEventWrapper) {
        if (mBaseEventWrapper.type == EventConstant.MEDIA_APPROVE_REJECT)
            requestCount();
        // The total is applied only while page 0 is showing, so a total from another page cannot
        // overwrite the first tab's count.
        if (mBaseEventWrapper.type == EventConstant.GET_MEDIA_ITEM_TOTAL){
            int count = (int)mBaseEventWrapper.value;
            if (mTitleDataList!=null
                    && mTitleDataList.size() >0
                    && binding.vpAudit.getCurrentItem() == 0){
                // The list entry is updated along with the view, so a later rebuild from
                // getTitleView shows the same number.
                mTitleDataList.get(0).count = count;
                if (commonNavigator != null){
                   // Sets text on the existing title view instead of notifying the navigator,
                   // which would recreate every title. Example: with current_is_view "0" and a
                   // count of 12, tab 0 shows the fixed not-viewed label followed by "(12)".
                   IPagerTitleView title = commonNavigator.getPagerTitleView(0);
                   if (title instanceof DropPagerTitleView){
                       if (TextUtils.equals("0",current_is_view)){
                           ((DropPagerTitleView)title).setText(String.format("%s(%s)","未查看",count));
                       }else if (TextUtils.equals("1",current_is_view)){
                           ((DropPagerTitleView)title).setText(String.format("%s(%s)","已查看",count));
                       }else{
                           ((DropPagerTitleView)title).setText(String.format("%s(%s)", mTitleDataList.get(0).status_name, mTitleDataList.get(0).count));
                       }
                   }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK
                && requestCode == REQUEST_CODE) {
            if (data != null) {
                // The scanner returns its decoded text in the "result" extra, and this activity
                // passes it unchanged to QRCodeUtil.decodeMedia.
                String result = data.getStringExtra("result");
                QRCodeUtil.decodeMedia(this,result);

            }
        }
    }
}
