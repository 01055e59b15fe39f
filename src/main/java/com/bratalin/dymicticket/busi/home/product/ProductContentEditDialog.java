/*
 * Hosts two tabbed editors, Chinese and English, each a ProductContentEditFragment seeded from the
 * launching intent, and returns both texts to the caller as the activity result. State reaches the
 * activity over the default EventBus: CONTENT_EDIT_CN and CONTENT_EDIT_EN events store the texts,
 * TEXT_CONTENT_SENSITIVE sets a flag, and TEXT_CONTENT_SUBMIT finishes the screen. The submit
 * button first posts an input event, then reads the flag, and posts the submit event only when no
 * sensitive content was reported.
 */
package com.bratalin.dymicticket.busi.home.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.databinding.ActivityProductContentEditBinding;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.weight.ColorTransitionPagerCustomTitleView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductContentEditDialog extends BaseActivity<ActivityProductContentEditBinding, BaseViewModel> {

    /**
     * Tab titles, with Chinese at index 0 and English at index 1, matching the fragment order in
     * mFragments.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private List<Fragment> mFragments=new ArrayList<>();
    /**
     * Latest texts from CONTENT_EDIT_EN and CONTENT_EDIT_CN events. Both start empty, so a submit
     * before either event arrives is rejected.
     */
    private String contentEN="";
    private String contentCN="";
    /**
     * Set by a TEXT_CONTENT_SENSITIVE event and cleared once the warning is shown, so each submit
     * is judged only on events received since the last warning.
     */
    private boolean isSensitiveHas=false;
    /**
     * Used both as the request code in start and as the result code in setResult, so callers must
     * compare resultCode with this value rather than with RESULT_OK.
     */
    public final static int CONTENT_EDIT=0x00C8;
    /**
     * Opens the editor with no starting texts; both fragments then receive null from
     * getStringExtra.
     */
    public static void start(AppCompatActivity activity,int position){
        Intent intent=new Intent(activity,ProductContentEditDialog.class);
        intent.putExtra("position",position);
        activity.startActivityForResult(intent,CONTENT_EDIT);
    }


    /**
     * Opens the editor prefilled; position is echoed back in the result so the caller can tell
     * which item was edited.
     */
    public static void start(AppCompatActivity activity,int position, String cnText, String enText){
        Intent intent=new Intent(activity,ProductContentEditDialog.class);
        intent.putExtra("position",position);
        intent.putExtra("cnText",cnText);
        intent.putExtra("enText",enText);

        activity.startActivityForResult(intent,CONTENT_EDIT);
    }
    @Override
    protected String setTitle() {
        return "编辑内容";
    }

    /**
     * Handles four event types on the main thread; events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editEvent(BaseEventWrapper baseEventWrapper){
        if (baseEventWrapper.type== EventConstant.CONTENT_EDIT_CN){
            contentCN= (String) baseEventWrapper.value;
        }
        else if (baseEventWrapper.type==EventConstant.CONTENT_EDIT_EN){
            contentEN= (String) baseEventWrapper.value;
        }
        else if (baseEventWrapper.type == EventConstant.TEXT_CONTENT_SUBMIT){
            // Both languages must be non-empty; otherwise the screen stays open and shows a
            // prompt.
            if (!TextUtils.isEmpty(contentCN)&&!TextUtils.isEmpty(contentEN)){
                Intent intent=new Intent();
                // Defaults to 0 if the launch intent carried no position.
                intent.putExtra("position",getIntent().getIntExtra("position",0));
                intent.putExtra("contentcn",contentCN);
                intent.putExtra("contenten",contentEN);
                setResult(CONTENT_EDIT,intent);
                finish();
            }
            else {
                ToastUtils.showShort("请输入内容");
            }

        }else if (baseEventWrapper.type==EventConstant.TEXT_CONTENT_SENSITIVE){
            isSensitiveHas=true;
        }
    }

    @Override
    public void initData(){
        super.initData();
        ViewPager vpEdit=findViewById(R.id.vp_edit);
        MagicIndicator mgEdit=findViewById(R.id.mg_edit);
        mTitleDataList.add("中文");
        mTitleDataList.add("英文");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width of the bar.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerCustomTitleView colorTransitionPagerCustomTitleView = new ColorTransitionPagerCustomTitleView(context);
                colorTransitionPagerCustomTitleView.setNormalColor(Color.BLACK);
                // Same colour as the indicator line, so the selected title matches its underline.
                colorTransitionPagerCustomTitleView.setSelectedColor(0xFF1283D3);
                colorTransitionPagerCustomTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerCustomTitleView.setTextSize(14f);
                colorTransitionPagerCustomTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the page; ViewPagerHelper.bind below keeps the
                        // indicator in step with swipes.
                        vpEdit.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerCustomTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(0xFF1283D3);
                linePagerIndicator.setLineHeight(4);
                return linePagerIndicator;
            }
        });
        mgEdit.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mgEdit, vpEdit);

        // Type 1 receives the Chinese start text and type 2 the English one, in the same order as
        // the titles.
        ProductContentEditFragment editCNFragment=new ProductContentEditFragment(1,getIntent().getStringExtra("cnText"));
        mFragments.add(editCNFragment);
        ProductContentEditFragment editENFragment=new ProductContentEditFragment(2,getIntent().getStringExtra("enText"));
        mFragments.add(editENFragment);
        vpEdit.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(),mFragments));

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted first. If its subscribers answer with edit or sensitive events from
                // MAIN-mode handlers, greenrobot EventBus delivers those before post returns on
                // the main thread, so the flag below already reflects them.
                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.TEXT_CONTENT_INPUT,""));
                if (isSensitiveHas){
                    ToastUtils.showShort("你输入的内容有敏感信息！");
                    // Cleared right away so that the next tap checks again.
                    isSensitiveHas=false;
                }else{
                    // Received by editEvent in this same activity, which makes the final emptiness
                    // check and finishes.
                    EventBus.getDefault().post(new BaseEventWrapper(EventConstant.TEXT_CONTENT_SUBMIT,""));
                }

            }
        });
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_content_edit;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
