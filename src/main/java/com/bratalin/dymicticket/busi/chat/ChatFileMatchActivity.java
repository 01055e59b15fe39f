/*
 * Lets an exhibitor choose matching conditions and submit them. On opening, the screen loads the
 * condition tree and the previously saved ids from the server. It seeds the static id map in
 * ChatIndexAdapter, which this activity and that adapter class share, and MatchAdapter renders one
 * expandable group per top-level condition. Submitting joins the map's keys into a comma string,
 * sends it, broadcasts a refresh event and swaps the content for a success view whose confirm
 * button opens the exhibitor manager. The skip menu closes the screen without saving and is hidden
 * when the screen is launched with from_webview.
 */
package com.bratalin.dymicticket.busi.chat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ChatIndexAdapter;
import com.bratalin.dymicticket.busi.user.exhibitionfile.ExhibitorManagerActivity;
import com.bratalin.dymicticket.databinding.ActivityChatFileMatchLayoutBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.chat.ChatConditionResp;
import com.bratalin.dymicticket.resp.chat.ChatExhibitorTagResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatFileMatchActivity extends BaseActivity<ActivityChatFileMatchLayoutBinding, BaseViewModel> {
    private MatchAdapter mMatchAdapter;
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Read from the launch extra. When true, the skip menu is hidden.
     */
    private boolean from_webview;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_file_match_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return getResources().getString(R.string.exhibitor_supple_match);
    }

    @Override
    public String getMenu() {
        return getResources().getString(R.string.exhibitor_skip);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Being static, this map outlives any single activity instance, so initData empties it on
     * every open.
     */
    public static Map<Integer, Integer> conditionIds = new HashMap<>();

    @Override
    public void initData() {
        super.initData();
        from_webview=getIntent().getBooleanExtra("from_webview",false);
        if (from_webview){
            tvMenu.setVisibility(View.GONE);
        }else{
            tvMenu.setVisibility(View.VISIBLE);
        }
        // The success view is installed as the status manager's loading layout. A later call to
        // showLoadingLayout therefore replaces the content of llContent with this view rather than
        // with a spinner.
        View mSuccessView = View.inflate(this, R.layout.negotiation_submit_success_layout, null);
        View mConfirmTv = mSuccessView.findViewById(R.id.tv_confirm);
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from_webview){
                    startActivity(ExhibitorManagerActivity.class);
                    finish();
                }else{
                    Intent mIntent = new Intent(view.getContext(), ExhibitorManagerActivity.class);
                    startActivity(mIntent);
                    finish();
                }
            }
        });
        mStatusLayoutManager = new StatusLayoutManager.Builder(binding.llContent)
                .setLoadingLayout(mSuccessView)
                .build();
        // Both maps are static and would otherwise carry selections over from a previous visit.
        // Clearing them before the request means only the server's saved ids end up preselected.
        conditionIds.clear();
        ChatIndexAdapter.cfmConditionIds.clear();
        mMatchAdapter = new MatchAdapter();
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Loads the condition tree. Errors and completion are ignored, so a failed load just
        // leaves the list empty.
        RetrofitUtils.getInstance().create()
                .queryExhibitorChatCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ChatExhibitorTagResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onNext(BaseResp<ChatExhibitorTagResp> mListBaseResp) {
                        if (mListBaseResp.getCode()) {
                            String condition = mListBaseResp.data.condition;
                            // The saved ids arrive as comma-separated integers. For example, "4,9"
                            // puts keys 4 and 9, each mapped to itself, into the shared map. The
                            // map is filled before addData, so convert already sees the
                            // preselection when rows bind.
                            if (!TextUtils.isEmpty(condition) && condition.length() > 0) {
                                String[] split = condition.split(",");
                                for (String s : split) {
                                    ChatIndexAdapter.cfmConditionIds.put(Integer.parseInt(s), Integer.parseInt(s));
                                }
                            }
                            mMatchAdapter.addData(mListBaseResp.data.condition_config);
                        }
                    }
                });
        // The response is delivered on the main thread after initData returns. The adapter is
        // therefore always attached before any data is added to it.
        binding.ryMatch.setAdapter(mMatchAdapter);
        binding.btnSubmitCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty shared map means no condition is selected, so only a toast is shown and
                // nothing is sent.
                if (ChatIndexAdapter.cfmConditionIds.size() == 0) {
                    ToastUtils.showShort("请选择条件");
                } else {
                    // Joins the keys without a trailing comma in the map's iteration order. For
                    // example, keys 3, 8 and 12 give a string such as "3,8,12".
                    List<Integer> list = new ArrayList<>(ChatIndexAdapter.cfmConditionIds.keySet());
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        if (i < list.size() - 1) {
                            sb.append(list.get(i)).append(",");
                        } else {
                            sb.append(list.get(i));
                        }
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("condition_id", sb.toString());
                    RetrofitUtils.getInstance().create()
                            .updateUserCondition(params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort(String.format("提交匹配条件失败:%s",error));

                                }

                                @Override
                                public void onNext(BaseResp<CommonFormSubmitResp> mListBaseResp) {
                                    // The event asks other screens to reload their match lists.
                                    // Changing the title and hiding the menu leaves the success
                                    // view as the final state of this screen.
                                    if (mListBaseResp.getCode()) {
                                        ToastUtils.showShort("设置匹配条件成功");
                                        EventBus.getDefault().post(new BaseEventWrapper(EventConstant.REFRESH_EXHIBITOR_MATCH_EVENT,""));
                                        mStatusLayoutManager.showLoadingLayout();
                                        tvTitle.setText(getResources().getString(R.string.exhibitor_enter_ok));
                                        tvMenu.setVisibility(View.INVISIBLE);
                                    } else {
                                        // A rejection from the server shows the server's message,
                                        // while transport failures are reported through onError
                                        // instead.
                                        ToastUtils.showShort(String.format("提交匹配条件失败：%s", mListBaseResp.getMeg()));
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * Renders one row per top-level condition. Its checkbox expands a nested ChatIndexAdapter list
     * of that condition's children.
     */
    private class MatchAdapter extends BaseQuickAdapter<ChatConditionResp, BaseViewHolder> {
        private int currentIndex = -1;

        public MatchAdapter() {
            super(R.layout.ry_chat_match_node_item);
        }

        @Override
        protected void convert(BaseViewHolder mBaseViewHolder, ChatConditionResp mS) {
            CheckBox cbGame = mBaseViewHolder.getView(R.id.cb_game);
            RecyclerView ryCondition = mBaseViewHolder.getView(R.id.ry_condition);
            // A group starts expanded when any of its grandchild ids is already in the shared map,
            // so preselected groups open as soon as they bind.
            boolean checkCondition = isCheckCondition(mS);
            if (checkCondition) {
                cbGame.setChecked(true);
                ryCondition.setVisibility(View.VISIBLE);
            } else {
                cbGame.setChecked(false);
                ryCondition.setVisibility(View.GONE);
            }
            // A fresh child adapter is created on every bind, so a recycled row never keeps
            // another group's children.
            ChatIndexAdapter mCAdapter = new ChatIndexAdapter();
            ryCondition.setAdapter(mCAdapter);
            mCAdapter.replaceData(mS.children);
            mBaseViewHolder.setText(R.id.tv_title,
                    MMKVUtil.getInstance().translate(mS.name_en,mS.name_zh)
            );
            // Tapping the row toggles the checkbox, and the checkbox listener below also sets
            // visibility, so both paths end in the same state. Expansion lives only in the view
            // and is recomputed from the shared map on every rebind.
            mBaseViewHolder.getView(R.id.ll_game).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cbGame.setChecked(!cbGame.isChecked());
                    if (cbGame.isChecked()) {
                        ryCondition.setVisibility(View.VISIBLE);
                    } else {
                        ryCondition.setVisibility(View.GONE);
                    }
                }
            });
            cbGame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        ryCondition.setVisibility(View.VISIBLE);
                    } else {
                        ryCondition.setVisibility(View.GONE);
                    }
                }
            });
        }

        /**
         * 判断是否选中了这个条件
         */
        private boolean isCheckCondition(ChatConditionResp mS) {
            // Matches ids two levels down against the shared map; ids at the first child level are
            // not consulted. The break leaves only the inner loop, but once contains is true it
            // stays true.
            boolean contains = false;
            List<ChatConditionResp.ChildrenDTO> children = mS.children;
            for (ChatConditionResp.ChildrenDTO son : children) {
                for (ChatConditionResp.ChildrenDTO grandSon : son.children) {
                    if (ChatIndexAdapter.cfmConditionIds.containsKey(grandSon.id)) {
                        contains = true;
                        break;
                    }
                }
            }
            return contains;
        }
    }
}
