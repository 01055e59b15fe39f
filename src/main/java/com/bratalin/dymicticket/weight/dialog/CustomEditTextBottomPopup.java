/*
 * Collects two strings in a bottom sheet, one from etCn and one from etEn, each with a live length
 * counter, and hands both back through InputFinishListener. Callers set the starting text with
 * setCurrentContent before the popup is created, because onCreate copies zn and en into the fields
 * only once. The submit button acts only when a listener is set. It refuses to close while either
 * field is empty, then dismisses before reporting the row position and both strings.
 * sensitiveWordCheck is a separate step that recolors an EditText's text using a word list read
 * from MMKV.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Description: 底部输入框
 */
public class CustomEditTextBottomPopup extends BottomPopupView {
    private static final String TAG = "CustomEditTextBottomPop";
    private InputFinishListener mInputFinishListener;
    private EditText etCn;
    private EditText etEn;
    private TextView tvCn;
    private TextView tvEn;
    /**
     * Row index echoed back in onFinish; it stays 0 when the one-argument constructor is used.
     */
    private int position;
    /**
     * Set true by sensitiveWordCheck once a matched word has been colored; nothing shown here
     * resets it.
     */
    private boolean isSensitiveHas = false;
    /**
     * Starting text for the two fields, read only in onCreate, so setCurrentContent must come
     * before the popup is built.
     */
    private String zn = "";
    private String en = "";

    public void setInputFinishListener(InputFinishListener mInputFinishListener) {
        this.mInputFinishListener = mInputFinishListener;
    }

    public CustomEditTextBottomPopup(@NonNull Context context,int mPosition) {
        super(context);
        this.position = mPosition;
    }

    public CustomEditTextBottomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.tag_added_edittext_bottom_popup;
    }

    /**
     * Marks each listed word in red and the rest in black. It cuts the text at sorted boundary
     * indexes and alternates the two colors per segment. Only the first occurrence of each word is
     * found. Example: text "abcXYZdef" with word XYZ gives indexes [3, 6, 9], so 0-3 is black, 3-6
     * red and 6-9 black.
     */
    public void sensitiveWordCheck(EditText textView) {
        String s = MMKVUtil.getInstance().getString(MMKVUtil.sensitive);
        Type type = new TypeToken<List<LexiConResp>>() {
        }.getType();
        // A missing or empty stored value parses as an empty list, so nothing matches and the
        // whole text becomes one black span.
        List<LexiConResp> data = new Gson().fromJson(TextUtils.isEmpty(s) ? "[]" : s, type);
        List<Integer> colors = new ArrayList<>();//色值
        colors.add(getResources().getColor(R.color.black));
        colors.add(getResources().getColor(R.color.red));
        if (TextUtils.isEmpty(textView.getText().toString())) {
            return;
        }
        List<Integer> indexes = new ArrayList<>();
        String text = textView.getText().toString();
        for (int i = 0; i < data.size(); i++) {
            String word_zh = data.get(i).word_zh;
            String word_en = data.get(i).word_en;
            if (text.contains(word_zh)) {
                int indexOf = text.indexOf(word_zh);
                indexes.add(indexOf);
                indexes.add(indexOf + word_zh.length());
            }
            if (text.contains(word_en)) {
                int indexOf = text.indexOf(word_en);
                indexes.add(indexOf);
                indexes.add(indexOf + word_en.length());
            }
        }
        //此处添加所有字符数组指针末尾坐标 避免最后样式不对
        indexes.add(text.length());
        if (indexes.size() == 0) {
            return;
        }

        // Sorting puts each match's start and end next to each other. Even slots then close black
        // segments and odd slots close red ones, provided matches don't overlap.
        Collections.sort(indexes);
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
        for (int i = 0; i < indexes.size(); i++) {
            // The index parity picks the color: black for even segments, red for odd ones.
            ForegroundColorSpan span = new ForegroundColorSpan(colors.get(i % colors.size()));
            if (i == 0) {
                builder.setSpan(span, 0, indexes.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                isSensitiveHas = true;
                builder.setSpan(span, indexes.get(i - 1), indexes.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(builder);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvSunmit = (TextView) findViewById(R.id.tv_submit);
        etEn= (EditText) findViewById(R.id.et_en);
        etCn= (EditText) findViewById(R.id.et_cn);
        tvEn= (TextView) findViewById(R.id.tv_tag_en_length);
        tvCn= (TextView) findViewById(R.id.tv_tag_cn_length);
        etCn.setText(zn);
        etEn.setText(en);
        // Counters show the current length against 12 and 6; the watchers below refresh them after
        // every edit.
        tvEn.setText(en.length()+"/12");
        tvCn.setText(zn.length()+"/6");
        etEn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvEn.setText(s.toString().length()+"/12");
            }
        });
        etCn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCn.setText(s.toString().length()+"/6");
            }
        });
        tvSunmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInputFinishListener != null) {
                    String cn = etCn.getText().toString();
                    String en = etEn.getText().toString();
                    if (TextUtils.isEmpty(cn)||TextUtils.isEmpty(en)) {
                        ToastUtils.showShort("请输入完整");
                        return;
                    }
                    // Dismisses before calling back, so the listener runs with the popup already
                    // closing.
                    dismiss();
                    mInputFinishListener.onFinish(position,cn,en);
                }
            }
        });
    }

    public void setCurrentContent(String z,String e){
        zn= z;
        en = e;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    public interface InputFinishListener {
        void onFinish(int position, String zn,String en);
    }
}
