/*
 * Hosts one editable text whose index, read back from the arguments in initData, chooses which
 * edit event it posts. Every change to the text posts the live Editable on the event bus. A
 * TEXT_CONTENT_INPUT event makes checkText recolor the text against the stored word list, then
 * post either a sensitive-content event with a toast or the finished string. isSensitiveHas
 * carries the result of sensitiveWordCheck to checkText, so the check must run first.
 */
package com.bratalin.dymicticket.busi.home.product;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.FragmentProductContentEditBinding;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作品内容编辑
 */
public class ProductContentEditFragment extends BaseFragment<FragmentProductContentEditBinding, BaseViewModel> {

    /**
     * index 1 sends text with event 115; any other value sends it with 114. A fragment rebuilt
     * through the no-argument constructor reads it back from the arguments in initData.
     */
    private int index;
    /**
     * Set by sensitiveWordCheck: true once any listed word was found, false otherwise. Empty text
     * returns before the flag is touched, so it keeps the result of the previous check.
     */
    private boolean isSensitiveHas = false;
    private String content;

    public ProductContentEditFragment() {
    }

    /**
     * Also stores both values in the arguments so a recreated fragment gets them back; initData
     * reads the arguments, not these fields.
     */
    public ProductContentEditFragment(int index, String content) {
        this.index = index;
        this.content = content;
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("content", content);
        setArguments(args);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_product_content_edit;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Finds the first occurrence of each listed Chinese and English word and records its start and
     * end offsets. It adds the text length as the last boundary, sorts all boundaries and paints
     * each stretch between neighbouring boundaries, alternating black and red.
     */
    public void sensitiveWordCheck(EditText textView) {
        // Expects the stored value to be a JSON array of LexiConResp. With no list stored yet,
        // the value is empty and no word is found.
        String string = MMKVUtil.getInstance().getString(MMKVUtil.sensitive);
        Type listType = new TypeToken<List<LexiConResp>>() {
        }.getType();
        List<LexiConResp> data = new Gson().fromJson(TextUtils.isEmpty(string) ? "[]" : string, listType);
        // List order sets the colors: even stretches, starting with the one before the first
        // match, are black, and odd ones are red.
        List<Integer> mColors = new ArrayList<>();
        mColors.add(getResources().getColor(R.color.black));
        mColors.add(getResources().getColor(R.color.red));
        if (TextUtils.isEmpty(textView.getText().toString())) {
            return;
        }
        List<Integer> positions = new ArrayList<>();
        String content1 = textView.getText().toString();
        for (int i = 0; i < data.size(); i++) {
            String word_zh = data.get(i).word_zh;
            String word_en = data.get(i).word_en;
            if (content1.contains(word_zh)) {
                int indexofzh = content1.indexOf(word_zh);
                positions.add(indexofzh);
                positions.add(indexofzh + word_zh.length());
            }
            if (content1.contains(word_en)) {
                int indexofzh = content1.indexOf(word_en);
                positions.add(indexofzh);
                positions.add(indexofzh + word_en.length());
            }
        }
        // The text length closes the last stretch, so the list is never empty here.
        positions.add(content1.length());
        if (positions.size() == 0) {
            return;
        }
        Collections.sort(positions);
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
        // Example: in "abXYcd" with the listed word "XY", the boundaries are 2, 4, 6, giving [0,2)
        // black, [2,4) red and [4,6) black. The flag ends true exactly when there is more than one
        // boundary, that is, when any word matched.
        for (int i = 0; i < positions.size(); i++) {
            ForegroundColorSpan span = new ForegroundColorSpan(mColors.get(i % mColors.size()));
            if (i == 0) {
                builder.setSpan(span, 0, positions.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                isSensitiveHas = false;
            } else {
                isSensitiveHas = true;
                builder.setSpan(span, positions.get(i - 1), positions.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Replacing the text fires the TextWatcher added in initData, so every recheck also posts
        // a fresh edit event.
        textView.setText(builder);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkText(BaseEventWrapper mBaseEventWrapper) {
        if (mBaseEventWrapper.type == EventConstant.TEXT_CONTENT_INPUT) {
            sensitiveWordCheck(binding.etContent);
            // On a hit, no finished string is posted from here, only the sensitive event and a
            // toast.
            if (isSensitiveHas) {
                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.TEXT_CONTENT_SENSITIVE, ""));
                ToastUtils.showShort("你输入的内容有敏感内容，请检查重新输入！");
            } else {
                if (index == 1) {
                    EventBus.getDefault().post(new BaseEventWrapper(EventConstant.CONTENT_EDIT_CN, binding.etContent.getText().toString()));
                } else {
                    EventBus.getDefault().post(new BaseEventWrapper(EventConstant.CONTENT_EDIT_EN, binding.etContent.getText().toString()));
                }
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        index = getArguments().getInt("index");
        content = getArguments().getString("content");
        // Set before the watcher is attached, so the initial content posts no edit event.
        binding.etContent.setText(content);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (index == 1) {
                    // Posts the Editable object itself, so a receiver reads the field's contents
                    // at the time it uses them.
                    EventBus.getDefault().post(new BaseEventWrapper(EventConstant.CONTENT_EDIT_CN, editable));
                } else {
                    EventBus.getDefault().post(new BaseEventWrapper(EventConstant.CONTENT_EDIT_EN, editable));
                }
            }
        });
    }
}
