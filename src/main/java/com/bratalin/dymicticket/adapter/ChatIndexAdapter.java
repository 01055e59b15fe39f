/*
 * Renders a two-level checklist: each row shows a translated condition title over a nested list of
 * its children drawn as checkboxes. Checkbox state binds from and writes to the static
 * cfmConditionIds map, keyed and valued by item id, so it is shared by every instance and survives
 * rebinding. Clicking a child row records its category_id in conditionIdMap. These static maps are
 * separate fields from the same-named ones in ChatCheckBoxOperateMethodIndexAdapter.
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

public class ChatIndexAdapter extends BaseQuickAdapter<ChatConditionResp.ChildrenDTO, BaseViewHolder> {
    /**
     * Ticked child ids, each stored as both key and value; unticking removes the entry.
     */
    public static Map<Integer, Integer> cfmConditionIds = new HashMap<>();
    private static Map<Integer, Integer> conditionIdMap = new ConcurrentHashMap<>();

    public ChatIndexAdapter() {
        // Uses the same row layout as the middle level of ChatCheckBoxOperateMethodIndexAdapter,
        // which supplies the tv_title and ry_game_nature views bound below.
        super(R.layout.ry_chat_nature_second_item_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChatConditionResp.ChildrenDTO item) {
        helper.setText(R.id.tv_title, MMKVUtil.getInstance().translate(item.name_en, item.name_zh));
        RecyclerView ryGameNature = helper.getView(R.id.ry_game_nature);
        // The layout manager and child adapter are replaced on each bind, so a recycled row never
        // shows another condition's children.
        ryGameNature.setLayoutManager(new LinearLayoutManager(getContext()));
        List<ChatConditionResp.ChildrenDTO> children = item.children;
        ChatRadioButtonOperateMethodAdapter secondAdapter = new ChatRadioButtonOperateMethodAdapter();
        secondAdapter.replaceData(children);
        ryGameNature.setAdapter(secondAdapter);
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
            // This level tracks selections in the id-to-id map, so the check uses
            // isChecdConditon2.
            cbIds.setChecked(isChecdConditon2(cfmConditionIds, item));
            cbIds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox has already toggled when this runs, so isChecked is the new
                    // state.
                    if (cbIds.isChecked()) {
                        cfmConditionIds.put(item.id, item.id);
                    } else {
                        cfmConditionIds.remove(item.id);
                    }
                }
            });

        }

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
         * Returns true when any key equals the item's id and false for an empty map; keys {4, 9}
         * with item id 4 give true.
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
