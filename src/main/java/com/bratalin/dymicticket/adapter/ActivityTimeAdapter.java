/*
 * A RecyclerView adapter that shows date strings as tappable chips and works in one of two modes
 * fixed at construction. In single mode a tap marks one row and reports its position. In multi
 * mode taps toggle rows in and out of a selection of at most two, and the selected positions are
 * reported as a pair. Every tap ends with notifyDataSetChanged, so convert repaints all rows from
 * the current selection state.
 */
package com.bratalin.dymicticket.adapter;

import android.graphics.Color;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;

import java.util.HashMap;
import java.util.Set;

public class ActivityTimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private static final String TAG = "ActivityTimeAdapter";
    /**
     * Positions passed to onChoose, or -1 for none. In single mode firstCurrentIndex also decides
     * which row is highlighted.
     */
    private int firstCurrentIndex  = -1;
    private int secondCurrentIndex = -1;
    private boolean needMultiplyDate = false;
    /**
     * Multi mode keeps the selection in two places: sparseBooleanArray drives the highlight and
     * selectPosition supplies the keys that fill the two indices. Each click changes both
     * together, so they hold the same positions.
     */
    private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
    private HashMap<Integer ,Integer> selectPosition =new HashMap<>();
     private OnItemClick mOnItemClick;

     public void setOnItemClick(final OnItemClick onItemClick) {
         this.mOnItemClick = onItemClick;
     }

     public ActivityTimeAdapter(boolean needMultiplyDate) {
        super(R.layout.ry_activity_time_choose_layout);
        this.needMultiplyDate = needMultiplyDate;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, String s) {
        TextView tv = baseViewHolder.getView(R.id.tv_time);
        // Drops the first five characters, so a ten-character string shows its last five. Any item
        // shorter than five characters makes substring throw.
        tv.setText(s.substring(5));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (needMultiplyDate){

                    int position = baseViewHolder.getPosition();

                    // With no selection the tapped row is added. With one selection the tap either
                    // clears that row or adds a second one. With two selected, only a tap on a
                    // selected row has an effect and removes it, so the selection never grows past
                    // two.
                    if (sparseBooleanArray.size() == 0){
                        selectPosition.put(position ,position);
                        sparseBooleanArray.put(position ,true);
                    }else if (sparseBooleanArray.size() == 1){
                        if (sparseBooleanArray.indexOfKey(position) > -1){
                            sparseBooleanArray.delete(position);
                            selectPosition.remove(position);
                        }else{
                            selectPosition.put(position ,position);
                            sparseBooleanArray.put(position ,true);
                        }
                    }else{
                        if (sparseBooleanArray.get(position)) {
                            sparseBooleanArray.delete(position);
                            selectPosition.remove(position);
                        }
                    }

                    if (mOnItemClick != null) {
                        // The indices are rebuilt only when a listener is set. They are reset
                        // first, so a removed position does not stay reported.
                        firstCurrentIndex = -1;
                        secondCurrentIndex =-1;

                        // The HashMap's iteration order decides which selected position becomes
                        // first and which becomes second. It is not necessarily the order of the
                        // taps.
                        Set<Integer> set = selectPosition.keySet();
                        int sort = 0;
                        for (Integer index : set) {
                            sort++;
                            if (sort == 1){
                                firstCurrentIndex = index;
                            }else if (sort == 2){
                                secondCurrentIndex = index;
                            }
                        }
                        // When the tap cleared the last selection, both indices are -1 and no
                        // callback is made.
                        if (secondCurrentIndex !=-1 || firstCurrentIndex !=-1){

                            Log.i(TAG, "onClick:firstCurrentIndex=== "+firstCurrentIndex);
                            Log.i(TAG, "onClick:secondCurrentIndex=== "+secondCurrentIndex);

                            mOnItemClick.onChoose( firstCurrentIndex,  secondCurrentIndex);
                        }
                    }
                    notifyDataSetChanged();
                }else{
                    // Single mode always reselects the tapped row, even if it was already
                    // selected. Repainting moves the highlight off the previous row.
                    firstCurrentIndex = baseViewHolder.getPosition();
                    if (mOnItemClick != null) {
                        mOnItemClick.onChoose(firstCurrentIndex);
                    }
                    notifyDataSetChanged();
                }

            }

        });

        if (needMultiplyDate){
            // SparseBooleanArray.get returns false for positions never stored, so unselected rows
            // take the grey style.
            if ( sparseBooleanArray.get(baseViewHolder.getPosition())) {
                tv.setBackgroundResource(R.drawable.bg_blue_r_4);
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setBackgroundResource(R.drawable.bg_et_dark_r4);
                tv.setTextColor(0xff999999);
            }
        }else{
        if (firstCurrentIndex == baseViewHolder.getPosition()) {
                tv.setBackgroundResource(R.drawable.bg_blue_r_4);
                tv.setTextColor(Color.WHITE);
            } else {
                tv.setBackgroundResource(R.drawable.bg_et_dark_r4);
                tv.setTextColor(0xff999999);
            }
        }


    }


    /**
     * Both overloads are empty defaults. An implementer overrides the one-argument form for single
     * mode and the two-argument form for multi mode. In the two-argument form, -1 stands for an
     * empty slot.
     */
    public interface OnItemClick {
        default void onChoose(int firstPosition){}
        default void onChoose(int firstPosition,int secondPosition){}
    }
}
