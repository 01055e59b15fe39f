/*
 * Shows and edits the live-broadcast platforms of one exhibitor, whose id comes from the launching
 * intent. loadExhibitorList first fetches the exhibitor's live rooms and, only if that succeeds,
 * fetches the platform list. It then builds a new LivingAdapter from both results and attaches its
 * click callbacks. A row click can open the keyboard, or open the shared time chooser after
 * storing the row in currentPosition; the chooser's callback writes the picked start and end times
 * into that row's text views. onUpdate clears the list, runs the whole two-step load again and
 * posts an EventBus event.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.LivingAdapter;
import com.bratalin.dymicticket.databinding.ActivityLivingManagerBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.user.ExhibitorLivingRoomListResp;
import com.bratalin.dymicticket.resp.user.LivingListResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.BottomTimeChooseDialog;
import com.bratalin.dymicticket.weight.dialog.OpenLiveDialog;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LivingManagerActivity extends BaseActivity<ActivityLivingManagerBinding, BaseViewModel> {
    private int id;
    /**
     * Replaced wholesale by each successful room query and passed to the next adapter that is
     * built.
     */
    private List<ExhibitorLivingRoomListResp> exhibitorLivingRoomListResps = new ArrayList<>();
    private LivingAdapter livingAdapter;
    /**
     * Created once in initData and reused by every row click, so its listener must use
     * currentPosition to know which row to fill.
     */
    private BottomTimeChooseDialog bottomTimeChooseDialog;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set just before the time chooser opens and read by onChoose; it stays 0 until a row opens
     * the chooser.
     */
    private int currentPosition = 0;

    /**
     * The exhibitor id travels as the "id" int extra, and initData reads it back with a default of
     * 0.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, LivingManagerActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Live broadcast information management", "直播信息管理");
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_living_manager;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    /**
     * 查询展商信息
     */
    private void loadExhibitorList() {
        RetrofitUtils.getInstance().create().queryExhibitorList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ExhibitorLivingRoomListResp>>>() {
                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort("获取展商数据失败");
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResp<List<ExhibitorLivingRoomListResp>> listBaseResp) {
                        if (listBaseResp.getCode()) {
                            exhibitorLivingRoomListResps = listBaseResp.data;
                            RetrofitUtils.getInstance().create().queryPlatform()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<BaseResp<List<LivingListResp>>>() {
                                        @Override
                                        public void onError(String error) {
                                            ToastUtils.showShort(error);
                                        }

                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onNext(BaseResp<List<LivingListResp>> listBaseResp) {
                                            if (listBaseResp.getCode()) {
                                                List<LivingListResp> data = listBaseResp.data;
                                                // The adapter takes the exhibitor id and the room
                                                // list, while the platform list is added as its data
                                                // afterwards.
                                                livingAdapter = new LivingAdapter(id, exhibitorLivingRoomListResps);
                                                binding.ryLiving.setAdapter(livingAdapter);
                                                //平台点击事件回调
                                                livingAdapter.setInputClickListener(new LivingAdapter.InputClickListener() {
                                                    @Override
                                                    public void onItemClick(int position, boolean needSoftKeyboard, boolean canClick, View view) {
                                                        binding.ryLiving.scrollToPosition(position);
                                                        if (canClick) {
                                                            if (needSoftKeyboard) {
                                                                KeyboardUtils.showSoftInput(view);
                                                            } else {
                                                                if (canClick) {
                                                                    currentPosition = position;
                                                                    //选择展示时间段
                                                                    new XPopup.Builder(view.getContext())
                                                                            .asCustom(bottomTimeChooseDialog)
                                                                            .show();
                                                                }
                                                            }
                                                        } else {
                                                            ToastUtils.showShort("已为您开启直播，如需修改请先关闭直播");
                                                        }
                                                    }

                                                    @Override
                                                    public void onUpdate() {
                                                        // Emptying and refreshing the adapter before
                                                        // reloading means the list shows no stale rows while
                                                        // the two requests run; the 99100 event lets other
                                                        // EventBus subscribers react to the change.
                                                        livingAdapter.getData().clear();
                                                        livingAdapter.notifyDataSetChanged();
                                                        loadExhibitorList();
                                                        EventBus.getDefault().post(new BaseEventWrapper(99100, ""));
                                                    }

                                                    @Override
                                                    public void onShow(LivingListResp item, String start, String end, String timeIds) {
                                                        // autoFocusEditText(false) stops XPopup from moving
                                                        // focus into an edit field when the dialog opens.
                                                        OpenLiveDialog openLiveDialog = new OpenLiveDialog(LivingManagerActivity.this, item, start, end, timeIds);
                                                        new XPopup.Builder(LivingManagerActivity.this)
                                                                .autoFocusEditText(false)
                                                                .asCustom(openLiveDialog)
                                                                .show();
                                                    }
                                                });
                                                // The data is added only after the listener is set,
                                                // so rows bound from this data already have their
                                                // click callbacks.
                                                livingAdapter.addData(data);
                                            } else {
                                                ToastUtils.showShort("获取数据出错");
                                            }
                                        }
                                    });
                        } else {
                            ToastUtils.showShort("获取展商数据失败");
                        }
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives id 0, which is still sent to queryExhibitorList unchanged.
        id = getIntent().getIntExtra("id", 0);
        // Both responses are delivered on the main thread, so they arrive only after initData
        // returns. By then the time chooser and the layout manager below already exist.
        loadExhibitorList();
        bottomTimeChooseDialog = new BottomTimeChooseDialog(this, "选择直播时段");
        linearLayoutManager = new LinearLayoutManager(this);
        binding.ryLiving.setLayoutManager(linearLayoutManager);
        //时间选择监听
        bottomTimeChooseDialog.setDateChooseListener(new BottomTimeChooseDialog.DateChooseListener() {
            @Override
            public void onChoose(String start, String end) {
                // findViewByPosition returns null for a row that is not laid out, and then the
                // picked times are dropped. For example, after row 3 is clicked the list scrolls
                // to 3, currentPosition becomes 3, and the chosen start and end go into row 3's
                // et_start and et_end.
                View view = linearLayoutManager.findViewByPosition(currentPosition);
                if (view != null) {
                    TextView viewById = view.findViewById(R.id.et_start);
                    TextView viewById1 = view.findViewById(R.id.et_end);
                    if (viewById != null && viewById1 != null) {
                        viewById1.setText(end);
                        viewById.setText(start);
                    }
                }
            }
        });
    }
}
