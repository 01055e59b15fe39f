/*
 * Binds each TimeTextEntity to one row, with the time range in tv_time and the language-picked
 * name in tv_name.
 */
package com.bratalin.dymicticket.adapter;

import android.text.TextUtils;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.entity.TimeTextEntity;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Time slots of one day in an exhibitor activity: "start-end" and, when present, the slot name
 * in the current language.
 */
public class ExhibitorActivityTimeItemAdapter extends BaseQuickAdapter<TimeTextEntity, BaseViewHolder> {

    public ExhibitorActivityTimeItemAdapter() {
        super(R.layout.item_exhibitor_activity_time_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TimeTextEntity timeTextEntity) {
        // For start "09:00" and end "10:30" this shows "09:00-10:30"; a null part prints as
        // "null".
        baseViewHolder.setText(R.id.tv_time, String.format("%s-%s", timeTextEntity.start, timeTextEntity.end));
        String name = MMKVUtil.getInstance().translate(timeTextEntity.name_en, timeTextEntity.name_zh);
        baseViewHolder.setText(R.id.tv_name, name);
        // The name view is hidden when translate gives null or an empty string, so the row keeps
        // no blank line.
        baseViewHolder.setGone(R.id.tv_name, TextUtils.isEmpty(name));
    }
}
