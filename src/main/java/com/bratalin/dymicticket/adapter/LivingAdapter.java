/*
 * Lists live-streaming platforms for one exhibitor, each row with room id, live URL, start and end
 * time fields and an on/off switch. convert looks for an existing room whose platform_id matches
 * the row's platform id. A match fills the row and locks the id and URL fields; otherwise the row
 * stays blank and editable. Taps on the time and URL fields go to InputClickListener so the host
 * can pick or edit values. Tapping the switch validates the fields and sends openExhibitor with
 * the new status. The switch keeps its new state and the listener is told only once the server
 * agrees.
 */
package com.bratalin.dymicticket.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.user.ExhibitorLivingRoomListResp;
import com.bratalin.dymicticket.resp.user.LivingListResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LivingAdapter extends BaseQuickAdapter<LivingListResp, BaseViewHolder> {

    /**
     * Sent both as the openExhibitor path argument and as exhibitor_id in the request body.
     */
    private int exhibitorId;
    /**
     * The exhibitor's current rooms; a row counts as on when any entry's platform_id equals the
     * row's platform id, and each matched entry needs at least one element in dates since
     * dates.get(0) is read.
     */
    private List<ExhibitorLivingRoomListResp> livingRoomListResp;
    private InputClickListener inputClickListener;

    public LivingAdapter(int exhibitorId, List<ExhibitorLivingRoomListResp> livingRoomListRespLis) {
        super(R.layout.ry_living_list_item);
        this.exhibitorId = exhibitorId;
        this.livingRoomListResp = livingRoomListRespLis;
    }

    public void setInputClickListener(InputClickListener inputClickListener) {
        this.inputClickListener = inputClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LivingListResp model) {
        GlideUtil.loadImage(model.logo, (ImageView) baseViewHolder.getView(R.id.iv_picture));
        baseViewHolder.setText(R.id.tv_title, MMKVUtil.getInstance().translate(model.name_en, model.name_zh));
        EditText etRoomId = baseViewHolder.getView(R.id.et_room_id);
        TextView etStart = baseViewHolder.getView(R.id.et_start);
        TextView etEnd = baseViewHolder.getView(R.id.et_end);
        EditText etRoomUrl = baseViewHolder.getView(R.id.et_room_url);
        Switch switchButton = baseViewHolder.getView(R.id.switch_open);
        // Every field and its enabled state are reset first because rows are recycled; without
        // this a platform with no room could keep another platform's values.
        boolean isChecked = false;
        etEnd.setText("");
        etStart.setText("");
        etRoomUrl.setText("");
        etRoomId.setText("");
        etRoomId.setEnabled(true);
        etRoomUrl.setEnabled(true);
        for (int i = 0; i < livingRoomListResp.size(); i++) {
            ExhibitorLivingRoomListResp tempModel = livingRoomListResp.get(i);
            if (model.id == tempModel.platform_id) {
                isChecked = true;
                // A null or empty result from TextUtil.buildimeNoDate is shown as an empty string.
                String end = TextUtils.isEmpty(TextUtil.buildimeNoDate(tempModel.dates.get(0).end_time)) ? "" : TextUtil.buildimeNoDate(tempModel.dates.get(0).end_time);
                String start = TextUtils.isEmpty(TextUtil.buildimeNoDate(tempModel.dates.get(0).start_time)) ? "" : TextUtil.buildimeNoDate(tempModel.dates.get(0).start_time);
                String url = TextUtils.isEmpty(tempModel.live_url) ? "" : tempModel.live_url;
                String roomId = TextUtils.isEmpty(tempModel.room_num) ? "" : tempModel.room_num;
                etEnd.setText(end);
                etStart.setText(start);
                etRoomUrl.setText(url);
                etRoomId.setText(roomId);
                // A platform that already has a room keeps its id and URL read-only.
                etRoomId.setEnabled(false);
                etRoomUrl.setEnabled(false);
            }
        }
        switchButton.setChecked(isChecked);
        etEnd.setOnClickListener(v -> {
            // The listener gets the adapter position, whether the field is the URL (true only for
            // etRoomUrl), whether editing is allowed (only while the switch is off) and the tapped
            // view.
            if (inputClickListener != null)
                inputClickListener.onItemClick(baseViewHolder.getPosition(), false, !switchButton.isChecked(), etEnd);
        });
        etStart.setOnClickListener(v -> {
            if (inputClickListener != null)
                inputClickListener.onItemClick(baseViewHolder.getPosition(), false, !switchButton.isChecked(), etStart);
        });
        etRoomUrl.setOnClickListener(v -> {
            if (inputClickListener != null)
                inputClickListener.onItemClick(baseViewHolder.getPosition(), true, !switchButton.isChecked(), etRoomUrl);
        });
        // A Switch toggles itself before onClick runs, so inside the handler isCheck is the state
        // before the tap and isChecked() is the state after it.
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isCheck = !switchButton.isChecked();
                String etRoomIds = etRoomId.getText().toString();
                String etEndTime = etEnd.getText().toString();
                String etStartTime = etStart.getText().toString();
                String etRoomUrls = etRoomUrl.getText().toString();
                // Checks run only when turning on: the URL must be non-empty and start with
                // "http", and both times must be filled; each failure shows a toast and sets the
                // switch back to its earlier state.
                if (!isCheck) {
                    if ((TextUtils.isEmpty(etRoomUrls))) {
                        ToastUtils.showShort("请先完善直播地址");
                        switchButton.setChecked(isCheck);
                        return;
                    }
                    if ((!etRoomUrls.startsWith("http"))) {
                        ToastUtils.showShort("请输入正确的直播地址");
                        switchButton.setChecked(isCheck);
                        return;
                    }

                    if ((TextUtils.isEmpty(etStartTime))) {
                        ToastUtils.showShort("请先完善直播时段");
                        switchButton.setChecked(isCheck);
                        return;
                    }
                    if ((TextUtils.isEmpty(etEndTime))) {
                        ToastUtils.showShort("请先完善直播时段");
                        switchButton.setChecked(isCheck);
                        return;
                    }
                }
                Map<String, Object> params = new HashMap<>();
                params.put("exhibitor_id", exhibitorId);
                // The status sent is the switch's new state, 1 for on and 0 for off.
                params.put("status", switchButton.isChecked() ? 1 : 0);
                params.put("platform_id", model.id);
                Map<String, String> dates = new HashMap<>();

                // Turning off sends just exhibitor, status and platform; turning on also sends the
                // URL and one date range built from today's date plus the entered times, so a
                // start of 09:30 becomes today's date followed by 09:30:00.
                if (!isCheck) {
                    params.put("live_url", etRoomUrls);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String date = sdf.format(new Date(System.currentTimeMillis()));
                    dates.put("end_time", date + " " + etEndTime + ":00");
                    dates.put("start_time", date + " " + etStartTime + ":00");
                    List<Map<String, String>> datesList = new ArrayList<>();
                    datesList.add(dates);
                    params.put("dates", datesList);
                }
                // The request runs on the io scheduler and its result arrives on the main thread,
                // where the switch can be updated.
                RetrofitUtils.getInstance().create()
                        .openExhibitor(exhibitorId, params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                            @Override
                            public void onError(String msg) {
                                // On failure the switch returns to its state before the tap.
                                switchButton.setChecked(isCheck);
                            }

                            @Override
                            public void onNext(BaseResp<CommonFormSubmitResp> commonFormSubmitRespBaseResp) {
                                // A true getCode() means success: the switch stays at the new
                                // state, onUpdate lets the host refresh, and onShow gets the
                                // values read at tap time only when the switch is now on; a false
                                // code reverts the switch.
                                if (commonFormSubmitRespBaseResp.getCode()) {
                                    switchButton.setChecked(!isCheck);
                                    if (inputClickListener != null) {
                                        inputClickListener.onUpdate();
                                        if (switchButton.isChecked()) {
                                            inputClickListener.onShow(model, etStartTime, etEndTime, etRoomUrls);
                                        }
                                    }
                                } else {
                                    switchButton.setChecked(isCheck);
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });

            }
        });
    }

    /**
     * Callbacks to the screen that owns the list: onItemClick for field taps, onUpdate after a
     * successful switch change, and onShow after one that turned a platform on.
     */
    public interface InputClickListener {
        void onItemClick(int position, boolean edit, boolean enable, View view);

        void onShow(LivingListResp living, String startTime, String endTime, String rtUrl);

        void onUpdate();
    }
}
