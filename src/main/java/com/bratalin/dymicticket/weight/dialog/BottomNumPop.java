/*
 * A bottom popup that only shows the bottom_num_pop layout and adds no behaviour of its own.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bratalin.dymicticket.R;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomNumPop extends BottomPopupView {

    public BottomNumPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_num_pop;
    }
}
