/*
 * Colors an EditText by sorted boundary offsets. onCreate paints a fixed string once in black and
 * red through setMultipleColor. On later edits, a TextWatcher only finds where each listed word
 * first occurs and logs those offsets as JSON, without recoloring.
 */
package com.bratalin.dymicticket.busi.home.product;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bratalin.dymicticket.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestActivity extends AppCompatActivity {
    /**
     * 多个位置修改不同的颜色
     */
    public static void setMultipleColor(String content, EditText textView, List<Integer> mLight, Integer... colors) {
        if (mLight.size() == 0) {
            return;
        }
        //升序排序
        Collections.sort(mLight);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (int i = 0; i < mLight.size(); i++) {
            //当长度大于颜色数组时，取余
            ForegroundColorSpan span = new ForegroundColorSpan(colors[i % colors.length]);
            if (i == 0) {
                builder.setSpan(span, 0, mLight.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(span, mLight.get(i - 1), mLight.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        textView.setText(builder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        EditText etContent = findViewById(R.id.et_content);
        String content = "我的法轮功哎我的白嫖";
        List<String> data = new ArrayList<>();
        data.add("法轮功");
        data.add("白嫖");
        // With boundaries 0, 3, 10 and colors black, red: [0,0) black is empty, [0,3) is red and
        // [3,10) black, covering the whole ten-character string.
        List<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(3);
        list.add(10);
        setMultipleColor(content,etContent,list,getResources().getColor(R.color.black), getResources().getColor(R.color.red));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence contents, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                List<Integer> positions = new ArrayList<>();
                String content1 = editable.toString();
                for (int i = 0; i < data.size(); i++) {
                    String word = data.get(i);
                    if (content1.contains(word)) {
                        int indexof = content1.indexOf(word);
                        positions.add(indexof);
                        positions.add(indexof + word.length());
                    }
                }
                // For the starting text this logs [2,5,8,10,10]: two start and end pairs plus the
                // length. The list stays unsorted and is not applied to the text.
                positions.add(content1.length());
                Log.i("TAG", "onTextChanged: " + new Gson().toJson(positions));
            }
        });

    }
}
