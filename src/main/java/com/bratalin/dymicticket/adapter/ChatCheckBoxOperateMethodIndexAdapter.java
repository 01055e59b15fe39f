/*
 * Renders a three-level checklist of chat conditions. Each top row shows a translated title over a
 * nested list of its children, and each child row nests its own children as checkbox leaves. Leaf
 * checkboxes bind from and write to the static selectIds map keyed by leaf id, so ticks outlive
 * rebinding and are shared by every instance of this adapter. Clicking a leaf row also records its
 * category_id in conditionIdMap. Both nested adapters are rebuilt on every bind of their parent
 * row, so no adapter state is kept per row.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.chat.ChatConditionResp;
import com.bratalin.dymicticket.util.MMKVUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatCheckBoxOperateMethodIndexAdapter extends BaseQuickAdapter<ChatConditionResp, BaseViewHolder> {
    private static final int FROM_CHATAPPLY = 1;
    private static final int ChatFileMatchActivity = 2;
    /**
     * Selected leaves keyed by their id. Ticking a checkbox adds its item and unticking removes
     * it; nothing else in this adapter clears the map, so selections persist across instances.
     */
    public static Map<Integer, ChatConditionResp.ChildrenDTO> selectIds = new ConcurrentHashMap<>();
    /**
     * Not read by this adapter; checkboxes bind from selectIds.
     */
    public static Map<Integer, ChatConditionResp.ChildrenDTO> conditionIds = new HashMap<>();
    public static Map<Integer, Integer> cfmConditionIds = new HashMap<>();
    /**
     * Category ids recorded on leaf row clicks, stored as both key and value, so repeated clicks
     * on one category leave a single entry.
     */
    private static Map<Integer, Integer> conditionIdMap = new ConcurrentHashMap<>();

    private int isFrom = FROM_CHATAPPLY;

    /**
     * Stores the mode and calls notifyDataSetChanged so every visible row rebinds.
     */
    public void setIsFrom(int from) {
        isFrom = from;
        notifyDataSetChanged();
    }

    public ChatCheckBoxOperateMethodIndexAdapter(int from) {
        super(R.layout.ry_chat_operate_item_item);
        isFrom = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatConditionResp item) {
        helper.setText(R.id.tv_title, MMKVUtil.getInstance().translate(item.name_en, item.name_zh));
        RecyclerView ryType = helper.getView(R.id.ry_type);
        // A fresh layout manager and child adapter are set on each bind, since a recycled row view
        // may still hold those of a different condition.
        ryType.setLayoutManager(new LinearLayoutManager(getContext()));
        List<ChatConditionResp.ChildrenDTO> children = item.children;
        ChatRadioButtonOperateMethodSecondAdapter adapter = new ChatRadioButtonOperateMethodSecondAdapter();
        adapter.replaceData(children);
        ryType.setAdapter(adapter);
    }

    private class ChatRadioButtonOperateMethodSecondAdapter extends BaseQuickAdapter<ChatConditionResp.ChildrenDTO, BaseViewHolder> {

        public ChatRadioButtonOperateMethodSecondAdapter() {
            super(R.layout.ry_chat_nature_second_item_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatConditionResp.ChildrenDTO item) {
            helper.setText(R.id.tv_title, MMKVUtil.getInstance().translate(item.name_en, item.name_zh));
            RecyclerView ryGameNature = helper.getView(R.id.ry_game_nature);
            ryGameNature.setLayoutManager(new LinearLayoutManager(getContext()));
            List<ChatConditionResp.ChildrenDTO> children = item.children;
            ChatRadioButtonOperateMethodAdapter secondAdapter = new ChatRadioButtonOperateMethodAdapter();
            secondAdapter.replaceData(children);
            ryGameNature.setAdapter(secondAdapter);
            // The clicked leaf's category_id is read from secondAdapter's own data at the clicked
            // position.
            secondAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    int category_id = secondAdapter.getData().get(position).category_id;
                    conditionIdMap.put(category_id, category_id);
                }
            });
        }

        private class ChatRadioButtonOperateMethodAdapter extends BaseQuickAdapter<ChatConditionResp.ChildrenDTO, BaseViewHolder> {

            public ChatRadioButtonOperateMethodAdapter() {
                super(R.layout.ry_chat_nature_item_item);
            }

            @Override
            protected void convert(BaseViewHolder helper, ChatConditionResp.ChildrenDTO item) {
                helper.setText(R.id.tv_title, MMKVUtil.getInstance().translate(item.name_en, item.name_zh));
                CheckBox cbIds = helper.getView(R.id.cb_ids);
                // The checked state on bind comes from selectIds, which clicks also write to.
                cbIds.setChecked(isChecdConditon(selectIds, item));
                cbIds.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A CheckBox toggles itself before its click listener runs, so isChecked
                        // here is already the new state, and the map is updated to match it.
                        if (cbIds.isChecked()) {
                            selectIds.put(item.id, item);
                        } else {
                            selectIds.remove(item.id);
                        }
                    }
                });
            }

            /**
             * Copies the key set into a list and scans it. Returns true on the first key equal to
             * the item's id and false for an empty map; with keys {3, 7} and an item id of 7 it
             * returns true.
             */
            private boolean isChecdConditon(Map<Integer, ChatConditionResp.ChildrenDTO> maps, ChatConditionResp.ChildrenDTO cc) {
                List<Integer> integers = new ArrayList<>(maps.keySet());
                for (Integer id : integers) {
                    if (id == cc.id) {
                        return true;
                    }
                }
                return false;
            }

            /**
             * Same scan as isChecdConditon, but over a map whose values are ids rather than items.
             */
            private boolean isChecdConditon2(Map<Integer, Integer> maps, ChatConditionResp.ChildrenDTO cc) {
                List<Integer> integers = new ArrayList<>(maps.keySet());
                for (Integer id : integers) {
                    if (id == cc.id) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
