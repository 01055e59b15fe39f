/*
 * Bottom popup that shows a vertical list filled with five rows from the row layout. Each row's
 * item is an empty string and the adapter binds nothing to its views, so the rows show only what
 * their layout defines.
 */
package com.bratalin.dymicticket.busi.home.chatgroup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.lxj.xpopup.core.BottomPopupView;

public class SpecialShowChooseMenuPop extends BottomPopupView {


    private RecyclerView ryList;

    public SpecialShowChooseMenuPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ryList = findViewById(R.id.ry_list);
        ryList.setLayoutManager(new LinearLayoutManager(getContext()));
        MeetingChooseAdapter mMeetingAdapter = new MeetingChooseAdapter();
        ryList.setAdapter(mMeetingAdapter);
        // Placeholder rows
        for (int i = 0; i < 5; i++) {
            mMeetingAdapter.addData("");
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_special_choose_menu_layout;
    }

    private class MeetingChooseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MeetingChooseAdapter() {
            super(R.layout.ry_sepicial_show_meeting_list_choose);
        }

        @Override
        protected void convert(BaseViewHolder mBaseViewHolder, String mS) {

        }
    }
}
