/*
 * Lets the user pick an exhibitor from an alphabetically grouped list with a letter side bar.
 * initData reads the currently selected exhibitor from the intent, works out its first letter
 * (English name, or pinyin of the Chinese name) and highlights that letter on the side bar. It
 * then loads all exhibitors, groups them by letter with fillLists, sorts them with
 * PinyinComparator and scrolls to the selected exhibitor's group. Scrolling the list keeps the
 * side bar highlight in step with the first visible row, and touching the side bar jumps the list
 * to that letter. Tapping a row that is not hidden posts the chosen exhibitor on EventBus and
 * closes the screen.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile.change;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityAdminChangeExhibitionBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeExhibitorActivity extends BaseActivity<ActivityAdminChangeExhibitionBinding, BaseViewModel> implements OnQuickSideBarTouchListener {
    //当前所显示的字母
    private String firstShowStr;
    //传入展商名称首字母对应的侧边栏字母，加载完成后滚动到该位置
    private String intentStr;
    private LinearLayoutManager linearLayoutManager;
    private ExhibitorAdapter mExhibitorAdapter;
    /**
     * Exhibitor passed in under the extra "exhibitor"; may be null, and then no row shows the
     * check box.
     */
    private ExhibitionResp exhibitionResp;

    @Override
    protected String setTitle() {
        return "切换展商";
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_admin_change_exhibition;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Adapter and layout manager are created before the request and listeners so that every
        // callback below can use them.
        mExhibitorAdapter = new ExhibitorAdapter();
        linearLayoutManager = new LinearLayoutManager(ChangeExhibitorActivity.this);
        binding.ryData.setLayoutManager(linearLayoutManager);
        binding.ryData.setAdapter(mExhibitorAdapter);

        exhibitionResp = (ExhibitionResp) getIntent().getSerializableExtra("exhibitor");
        if (exhibitionResp != null){
            int key = -1;
            String str = "";
            // MyApp.isEn is read again in fillLists, so it must hold the same value in both places
            // or this letter will not match the list's groups.
            if (MyApp.isEn){
                str=exhibitionResp.name_en;
            }else{
                if (!TextUtils.isEmpty(exhibitionResp.name_zh)) {
                    // 汉字转换成拼音
                    str=PinyinUtils.getPingYin(exhibitionResp.name_zh);
                }
            }
            if(!TextUtils.isEmpty(str)){
                // Only the first character is uppercased, e.g. "acme" gives "A"; a digit or symbol
                // is not in the side bar array, so key stays -1.
                String sortString = str.substring(0, 1).toUpperCase();
                List<String> detailSend = Arrays.asList(getResources().getStringArray(R.array.quickSideBarLetters));
                for (int i = 0; i < detailSend.size(); i++) {
                    if (TextUtils.equals(sortString, detailSend.get(i))) {
                        key = i;
                        intentStr = detailSend.get(key);
                        break;
                    }
                }

                // The side bar is highlighted at once, but the list itself is scrolled later in
                // onNext, once rows exist.
                if (key > -1) {
                    binding.quickSideBarView.setChoose(key);
                }
            }
        }


        // On each scroll, finds the first visible row's letter, looks up its index in the side bar
        // array and highlights it; a letter missing from the array leaves the highlight unchanged.
        binding.ryData.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (linearLayoutManager == null || mExhibitorAdapter == null) {
                    return;
                }
                int currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, so this guard
                // and the non-empty check prevent an index error before data arrives.
                if (currentPosition > -1 && mExhibitorAdapter.getData() != null && mExhibitorAdapter.getData().size() > 0) {
                    SortModel mContent = mExhibitorAdapter.getData().get(currentPosition);
                    String sideBarIndex = mContent.letters;
                    // Amounts to "first time, or the letter differs from the last one shown",
                    // which skips repeated lookups while scrolling within one group.
                    if (TextUtils.isEmpty(firstShowStr) || (!TextUtils.isEmpty(firstShowStr) && !TextUtils.equals(sideBarIndex, firstShowStr))) {
                        int key = -1;
                        firstShowStr = sideBarIndex;
                        List<String> detailSend = Arrays.asList(getResources().getStringArray(R.array.quickSideBarLetters));
                        for (int i = 0; i < detailSend.size(); i++) {
                            if (TextUtils.equals(firstShowStr, detailSend.get(i))) {
                                key = i;
                                break;
                            }
                        }

                        if (key > -1) {
                            binding.quickSideBarView.setChoose(key);
                        }
                    }
                }

            }
        });


        // The loading dialog is dismissed in onError, onCompleted and both branches of onNext, so
        // it closes on whichever path runs.
        LoadingUtil.show(ChangeExhibitorActivity.this);
        // The request runs on the io scheduler and callbacks on the main thread, so the adapter is
        // changed on the UI thread.
        RetrofitUtils.getInstance().create()
                .queryExhibitionList("1", "10000", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<ExhibitionResp>>>>() {
                    @Override
                    public void onError(String errorMsg) {
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<ExhibitionResp>>> listBaseResp) {
                        if (listBaseResp.getCode()) {
                            List<ExhibitionResp> mList = listBaseResp.data.list;
                            if (mList != null && mList.size() > 0) {
                                List<SortModel> mmList = fillLists(mList);
                                // Sorting must happen before addData, because
                                // getPositionForSection returns the first match and relies on each
                                // group being contiguous; e.g. letters [B, #, A] become [A, B, #].
                                Collections.sort(mmList, new PinyinComparator());

                                // addData appends to the adapter's existing data, so loading again
                                // without clearing would duplicate rows.
                                mExhibitorAdapter.addData(mmList);
                                if(!TextUtils.isEmpty(intentStr)){
                                    // E.g. intentStr "C" puts the first "C" row at the top, offset
                                    // 0.
                                    int position = mExhibitorAdapter.getPositionForSection(intentStr.charAt(0));
                                    if (position != -1) {
                                        linearLayoutManager.scrollToPositionWithOffset(position, 0);
                                    }
                                }
                            }
                            LoadingUtil.dismiss();
                        } else {
                            LoadingUtil.dismiss();
                        }
                    }
                });
        binding.quickSideBarView.setOnQuickSideBarTouchListener(this);
    }

    /**
     * 填充数据字母数据
     */
    private List<SortModel> fillLists(List<ExhibitionResp> list) {
        List<SortModel> mList = new ArrayList<>();
        boolean isEn = MyApp.isEn;
        for (ExhibitionResp exhibitionResp : list) {
            SortModel model = new SortModel();
            model.exhibitionResp = exhibitionResp;
            String str = "";
            // In English mode name_en is used as-is; TextUtils.isEmpty below treats a null name
            // the same as an empty one.
            if (isEn) {
                str = exhibitionResp.name_en;
            } else {
                if (!TextUtils.isEmpty(exhibitionResp.name_zh)) {
                    str = PinyinUtils.getPingYin(exhibitionResp.name_zh);
                }
            }


            if (!TextUtils.isEmpty(str)) {
                String sortString = str.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (!TextUtils.isEmpty(sortString) && sortString.matches("[A-Z]")) {
                    //根据英文字母的不同进行分类
                    model.letters = sortString.toUpperCase();
                } else {
                    model.letters = "#";
                }
            } else {
                model.letters = "#";
            }
            mList.add(model);
        }
        return mList;
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        // The tip view is shown 50 pixels below the touch point's y.
        binding.quickSideBarTipsView.setText(letter, position, y + 50.0F);
        //有序列表中定位第一个出现该字母的位置
        if (mExhibitorAdapter != null) {
            // Touching "#" scrolls to the "#" group, which the comparator puts at the end.
            int itemPosition = mExhibitorAdapter.getPositionForSection(letter.charAt(0));
            if (itemPosition != -1) {
                linearLayoutManager.scrollToPositionWithOffset(itemPosition, 0);
            }
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        binding.quickSideBarTipsView.setVisibility(touching ? View.VISIBLE : View.GONE);
    }

    public class ExhibitorAdapter extends BaseQuickAdapter<SortModel, BaseViewHolder> {

        public ExhibitorAdapter() {
            super(R.layout.item_change_exhibitor);
        }

        @Override
        protected void convert(BaseViewHolder helper, SortModel sortModel) {
            LinearLayout root = ((LinearLayout) helper.findView(R.id.root));
            // The first row gets a background with a rounded top, the last a rounded bottom, the
            // rest a plain one; with a single row, position 0 is checked first, so it gets the top
            // variant.
            if (helper.getAdapterPosition() == 0) {
                root.setBackgroundResource(R.drawable.bg_white_t_r_10);
            }  else if (helper.getAdapterPosition() == getData().size() - 1) {
                root.setBackgroundResource(R.drawable.bg_white_b_r_10);
            } else {
                root.setBackgroundResource(R.drawable.bg_white);
            }


            ImageView ivPicture = ((ImageView) helper.findView(R.id.iv_picture));
            TextView tvHide = ((TextView) helper.findView(R.id.tv_hide));
            CheckBox checkBox = ((CheckBox) helper.findView(R.id.check));

            // Marks the row whose id equals the passed-in exhibitor's id.
            if (exhibitionResp != null && exhibitionResp.id==sortModel.exhibitionResp.id){
                checkBox.setVisibility(View.VISIBLE);
            }else{
                checkBox.setVisibility(View.GONE);
            }


            // hidden_status 1 shows the hidden label here, and the click handler also blocks
            // selecting that row.
            if (sortModel.exhibitionResp.hidden_status == 1) {
                tvHide.setVisibility(View.VISIBLE);
            } else {
                tvHide.setVisibility(View.GONE);
            }
            GlideUtil.loadImageFitCenter(sortModel.exhibitionResp.logo, ivPicture);


            helper.setText(R.id.tv_exhibitor_name, MyApp.isEn ? sortModel.exhibitionResp.name_en : sortModel.exhibitionResp.name_zh)
                    .setText(R.id.tv_exhibitor_code, sortModel.exhibitionResp.code);


            // A hidden exhibitor only shows a toast and the screen stays open; otherwise a
            // BaseEventWrapper with code 4001 and the chosen exhibitor is posted before finish, so
            // only subscribers registered at that time receive it.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sortModel.exhibitionResp.hidden_status == 1) {
                        ToastUtils.showShort("展商已隐藏，请去后台先开启");
                    } else {
                        EventBus.getDefault().post(new BaseEventWrapper(4001, sortModel.exhibitionResp));
                        finish();
                    }
                }
            });
        }

        /**
         * 返回首字母与 section 相同的第一项的位置，没有则返回 -1。
         */
        public int getPositionForSection(int section) {
            // Linear scan comparing each row's uppercased first letter with the character code in
            // section; returns the start of the group because the data is sorted.
            for (int i = 0; i < getItemCount(); i++) {
                String sortStr = getData().get(i).letters;
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }

            return -1;
        }
    }


    /**
     * Position of the highlighted item in LetterAdapter; -1 means none is highlighted.
     */
    private int currentIndex=-1;

    /**
     * Renders a letter strip; tapping a letter stores its position, redraws the items so only that
     * one is highlighted and scrolls the exhibitor list to that letter's group.
     */
    public class LetterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public LetterAdapter() {
            super(R.layout.item_slide_change);
        }

        @Override
        protected void convert(BaseViewHolder helper, String s) {
            TextView tvLetter = ((TextView) helper.findView(R.id.tv_letter));
            if (helper.getAdapterPosition() == currentIndex) {
                tvLetter.setBackgroundResource(R.drawable.bg_main_circle);
                tvLetter.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tvLetter.setBackgroundResource(R.drawable.bg_trans);
                tvLetter.setTextColor(Color.parseColor("#999999"));
            }
            tvLetter.setText(s);
            tvLetter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentIndex=helper.getAdapterPosition();
                    // Redrawing every item is what repaints the previously highlighted letter as
                    // unselected.
                    notifyDataSetChanged();
                    if (mExhibitorAdapter != null) {
                        int itemPosition = mExhibitorAdapter.getPositionForSection(s.charAt(0));
                        if (itemPosition != -1) {
                            linearLayoutManager.scrollToPositionWithOffset(itemPosition, 0);
                        }
                    }
                }
            });
        }

    }
}
