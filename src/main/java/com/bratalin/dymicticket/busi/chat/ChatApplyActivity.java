/*
 * Shows a paged list of exhibitors, filtered by conditions picked in a right-side drawer, together
 * with a banner, a row of removable tags for the applied conditions, and entry points to the
 * negotiation schedule, search and file-match pages. At start it restores the saved condition map
 * from MMKV into currentSelectIds and into the drawer adapter's static selectIds and conditionIds,
 * then requests page 1 with 15 items. Type chips write their labels into the static selectMap,
 * which decides which condition groups the drawer lists. Submitting the drawer copies the pending
 * selectIds into currentSelectIds, saves them, rebuilds the tags and reloads from page 1. Results
 * arrive through a live event that replaces the list on page 1 and appends on later pages.
 */
package com.bratalin.dymicticket.busi.chat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.BannerAdapter;
import com.bratalin.dymicticket.adapter.ChatCheckBoxOperateMethodIndexAdapter;
import com.bratalin.dymicticket.adapter.ShowerAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.chat.apply.SubmitChatFormActivity;
import com.bratalin.dymicticket.busi.home.SearchPageActivity;
import com.bratalin.dymicticket.busi.user.negotiationschedule.NegotiationScheduleActivity;
import com.bratalin.dymicticket.databinding.ActivityChatApplyBinding;
import com.bratalin.dymicticket.resp.AdResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.chat.ChatConditionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.util.FabScrollListener;
import com.bratalin.dymicticket.util.HideScrollListener;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.ChatTicketApplyDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatApplyActivity extends BaseActivity<ActivityChatApplyBinding, ChatModel> implements HideScrollListener {


    /**
     * Exhibitor list adapter; clicking a row opens the exhibitor detail page in a web view.
     */
    private ShowerAdapter mShowerTabListAdapter;
    /**
     * 1-based page index sent with every list request. Load-more increments it, and every filter
     * change resets it to 1. The result observer reads it to decide between replacing and
     * appending.
     */
    private int page = 1;
    private ChatCheckBoxOperateMethodIndexAdapter mOperateMethodAdapter;
    /**
     * Scratch list reused for the drawer's filtered groups when a specific type is chosen; it is
     * cleared before each fill.
     */
    private List<ChatConditionResp> mChatConditionRespList = new ArrayList<>();
    /**
     * Applied conditions keyed by child id. They feed getConditions for each query and the tag
     * row, and are saved under choose_condition. The drawer's pending selectIds only reach this
     * map on submit.
     */
    private Map<Integer, ChatConditionResp.ChildrenDTO> currentSelectIds = new ConcurrentHashMap<>();
    private RecyclerView ryGameMethod;
    private RecyclerView ryType;
    private ChatTypeAdapter mChatTypeAdapter;
    private Button btnSubmit;
    /**
     * Full condition list from the server, assigned in requestCondition. The type chips are
     * created in that same response, so the chip listener only runs once this is set.
     */
    private List<ChatConditionResp> mChatConditionResps;
    /**
     * Static map shared with ChatTypeAdapter. Key and value are both the displayed type label, and
     * the "All" label is included when every type is chosen.
     */
    private static Map<String, String> selectMap = new ConcurrentHashMap<>();
    private ChatTagAdapter mChatTagAdapter;
    /**
     * Becomes true once the ToB auth event fires and is passed to the schedule page as the "isTob"
     * extra.
     */
    private boolean isToB = false;

    /**
     * Title text comes from string resources, so it follows the app language.
     */
    @Override
    protected String setTitle() {
        return getResources().getString(R.string.exhibitor_apply_title);
    }

    /**
     * Menu text; clicking the menu opens the negotiation schedule page (see initData).
     */
    @Override
    public String getMenu() {
        return getResources().getString(R.string.exhibitor_neg_schedule);
    }

    @Override
    public ChatModel initViewModel() {
        return ViewModelProviders.of(this).get(ChatModel.class);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * With the drawer open, back only closes it and returns false, so the activity stays; any
     * other case falls through to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.dwMatch.isDrawerOpen(Gravity.RIGHT)) {
                binding.dwMatch.closeDrawer(Gravity.RIGHT);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initData() {
        super.initData();
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatApplyActivity.this, NegotiationScheduleActivity.class);
                intent.putExtra("isTob", isToB);
                startActivity(intent);
            }
        });
        mShowerTabListAdapter = new ShowerAdapter(-1);
        binding.ryChat.setAdapter(mShowerTabListAdapter);
        mOperateMethodAdapter = new ChatCheckBoxOperateMethodIndexAdapter(1);
        ryGameMethod = findViewById(R.id.ry_condition);
        ryType = findViewById(R.id.ry_type);
        btnSubmit = findViewById(R.id.btn_submit);
        mShowerTabListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BaseWebViewActivity.start(ChatApplyActivity.this, H5Constant.buildExhibitorDetail(mShowerTabListAdapter.getData().get(position).id));
            }
        });
        // Auth and banner requests start before their observers are registered below; the results
        // come back through the view model's live events.
        viewModel.requestUserAuth();
        viewModel.requestBanner();
        viewModel.uiChangeObservable.bannerEvent.observe(this, new Observer<List<AdResp>>() {
            @Override
            public void onChanged(List<AdResp> mAdResps) {
                // Uses the first ad's scroll duration in seconds as the delay in milliseconds,
                // e.g. 5 becomes 5000. If the list is empty, or the duration is missing or not
                // positive, setDuration(3000) is called instead.
                if (mAdResps.size() > 0 && mAdResps.get(0).ad_scroll != null && mAdResps.get(0).ad_scroll.duration > 0) {
                    binding.mzBanner.setDelayedTime(mAdResps.get(0).ad_scroll.duration * 1000);
                } else {
                    binding.mzBanner.setDuration(3000);
                }
                binding.mzBanner.setPages(mAdResps, () -> new BannerAdapter());
                binding.mzBanner.start();
            }
        });
        binding.mzBanner.start();
        MMKVUtil.getInstance();
        // Restores the conditions applied on an earlier visit. The three maps are cleared first so
        // static entries left from a previous instance don't carry over. When nothing is saved,
        // all three stay empty.
        Map<Integer, ChatConditionResp.ChildrenDTO> integerChildrenDTOMap = MMKVUtil.getHashMapData(MMKVUtil.choose_condition, ChatConditionResp.ChildrenDTO.class);
        ChatCheckBoxOperateMethodIndexAdapter.selectIds.clear();
        currentSelectIds.clear();
        ChatCheckBoxOperateMethodIndexAdapter.conditionIds.clear();
        if (integerChildrenDTOMap != null && integerChildrenDTOMap.size() > 0) {
            ChatCheckBoxOperateMethodIndexAdapter.selectIds.putAll(integerChildrenDTOMap);
            currentSelectIds.putAll(integerChildrenDTOMap);
            ChatCheckBoxOperateMethodIndexAdapter.conditionIds.putAll(integerChildrenDTOMap);
        }
        // First query: page 1, 15 items, the four other filters as empty strings, plus the
        // restored conditions.
        viewModel.requestExhibitorList(String.valueOf(page), "15", "", "", "", "", viewModel.getConditions(currentSelectIds));
        viewModel.queryToBAuth();
        // The emitted value is ignored; any emission shows the file-match button and marks the
        // user as ToB.
        viewModel.uiChangeObservable.exhibitionAuthEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                binding.ivMatchFile.setVisibility(View.VISIBLE);
                isToB = true;
            }
        });
        viewModel.uiChangeObservable.tagEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Toggles tag display on the exhibitor rows according to the tag event.
                mShowerTabListAdapter.setHasTag(aBoolean);
            }
        });
        mShowerTabListAdapter.setTagCheckedListener(new ShowerAdapter.TagCheckedListener() {
            @Override
            public void onClick(ExhibitionResp exhibitionResp) {
                // With the has_exhibitor_tag flag set, the chat form opens for this exhibitor;
                // otherwise the apply dialog pops up.
                if (MMKVUtil.getInstance().getBoolean(MMKVUtil.has_exhibitor_tag)) {
                    SubmitChatFormActivity.start(ChatApplyActivity.this, exhibitionResp);
                } else {
                    new XPopup.Builder(ChatApplyActivity.this).asCustom(new ChatTicketApplyDialog(ChatApplyActivity.this, null)).show();
                }
            }
        });
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments the page before requesting, so the first load-more asks for page 2
                // with the same conditions.
                page++;
                viewModel.requestExhibitorList(String.valueOf(page), "15", "", "", "", "", viewModel.getConditions(currentSelectIds));
            }
        });
        mChatTagAdapter = new ChatTagAdapter();
        binding.ryTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.ryTag.setAdapter(mChatTagAdapter);
        // Rebuilds the tag row from the restored conditions. Tag order follows the map's iteration
        // order, not the order of selection.
        if (currentSelectIds.size() > 0) {
            List<ChatConditionResp.ChildrenDTO> list = new ArrayList<>();
            for (Map.Entry<Integer, ChatConditionResp.ChildrenDTO> childrenDTOEntry : currentSelectIds.entrySet()) {
                list.add(childrenDTOEntry.getValue());
            }
            mChatTagAdapter.replaceData(list);
        }
        mChatTagAdapter.setDeleteTagListener(new ChatTagAdapter.DeleteTagListener() {
            @Override
            public void onDelete(ChatConditionResp.ChildrenDTO childrenDTO) {
                // Removing a tag drops the condition from the applied set, re-queries from page 1,
                // unchecks it in the drawer's static maps and saves the
                // reduced set.
                currentSelectIds.remove(childrenDTO.id);
                // A changed condition set may have more pages again, so load-more is re-enabled
                // after it may have been switched off at the end of the list.
                binding.smlHome.setEnableLoadMore(true);
                page = 1;
                viewModel.requestExhibitorList(String.valueOf(page), "15", "", "", "", "", viewModel.getConditions(currentSelectIds));
                ChatCheckBoxOperateMethodIndexAdapter.selectIds.remove(childrenDTO.id);
                ChatCheckBoxOperateMethodIndexAdapter.conditionIds.remove(childrenDTO.id);
                MMKVUtil.getInstance();
                MMKVUtil.putHashMapData(MMKVUtil.choose_condition, currentSelectIds);
            }
        });
        requestCondition();
        // Locked closed, the drawer can't be opened by swiping; only the llMatch click opens it,
        // via openDrawer.
        binding.dwMatch.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.llMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.dwMatch.openDrawer(Gravity.RIGHT);
                if (mOperateMethodAdapter != null) {
                    // Rebinds the condition rows so their checkboxes match the static maps, which
                    // tag deletion may have changed while the drawer was closed.
                    mOperateMethodAdapter.notifyDataSetChanged();
                }
            }
        });
        ryGameMethod.setLayoutManager(new LinearLayoutManager(this));
        ryGameMethod.setAdapter(mOperateMethodAdapter);
        // Type chips are laid out in a three-column vertical grid.
        ryType.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        mChatTypeAdapter = new ChatTypeAdapter();
        ryType.setAdapter(mChatTypeAdapter);
        mChatTypeAdapter.setItemCheckChangeListener(new ChatTypeAdapter.ItemCheckChangeListener() {
            @Override
            public void onChange(int position) {
                binding.smlHome.setEnableLoadMore(true);
                // Position 0 is "All" and shows every group. Any other chip shows only the groups
                // whose translated name is in selectMap; e.g. with chips All, A and B, checking
                // only B shows just group B.
                if (position == 0) {
                    mOperateMethodAdapter.getData().clear();
                    mOperateMethodAdapter.notifyDataSetChanged();
                    mOperateMethodAdapter.addData(mChatConditionResps);
                } else {
                    mOperateMethodAdapter.getData().clear();
                    mOperateMethodAdapter.notifyDataSetChanged();
                    mChatConditionRespList.clear();
                    // keep only the condition groups whose type is currently selected
                    for (int i = 0; i < mChatConditionResps.size(); i++) {
                        String s = MMKVUtil.getInstance().translate(mChatConditionResps.get(i).name_en, mChatConditionResps.get(i).name_zh);
                        if (!TextUtils.isEmpty(selectMap.get(s))) {
                            mChatConditionRespList.add(mChatConditionResps.get(i));
                        }
                    }
                    mOperateMethodAdapter.addData(mChatConditionRespList);
                }
                // If no type is selected at all, the drawer is emptied so the empty view set below
                // appears.
                if(selectMap.size()==0){
                    mOperateMethodAdapter.getData().clear();
                    mOperateMethodAdapter.notifyDataSetChanged();
                }
            }
        });
        // Layout shown when the drawer has no condition groups.
        mOperateMethodAdapter.setEmptyView(R.layout.common_error_layout);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.dwMatch.closeDrawer(Gravity.RIGHT);
                binding.smlHome.setEnableLoadMore(true);
                page = 1;
                // Submit turns the pending drawer selection into the applied set. Both
                // conditionIds and the saved map then mirror it, so reopening the page restores
                // the same filter.
                currentSelectIds.clear();
                currentSelectIds.putAll(ChatCheckBoxOperateMethodIndexAdapter.selectIds);
                viewModel.requestExhibitorList(String.valueOf(page), "15", "", "", "", "", viewModel.getConditions(currentSelectIds));
                ChatCheckBoxOperateMethodIndexAdapter.conditionIds.clear();
                ChatCheckBoxOperateMethodIndexAdapter.conditionIds.putAll(currentSelectIds);
                MMKVUtil.getInstance();
                MMKVUtil.putHashMapData(MMKVUtil.choose_condition, currentSelectIds);
                if (mChatTagAdapter != null) {
                    List<ChatConditionResp.ChildrenDTO> list = new ArrayList<>();
                    for (Map.Entry<Integer, ChatConditionResp.ChildrenDTO> childrenDTOEntry : currentSelectIds.entrySet()) {
                        list.add(childrenDTOEntry.getValue());
                    }
                    mChatTagAdapter.replaceData(list);
                }
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.dwMatch.closeDrawer(Gravity.RIGHT);
            }
        });
        viewModel.uiChangeObservable.mListSingleLiveEvent.observe(this, new Observer<PageResp<List<ExhibitionResp>>>() {
            @Override
            public void onChanged(PageResp<List<ExhibitionResp>> mExhibitionResps) {
                Log.i(TAG, "onChanged: " + mExhibitionResps.list.size());
                // A page-1 result replaces the list, which covers first load, tag deletion and
                // submit.
                if (page == 1) {
                    mShowerTabListAdapter.getData().clear();
                    mShowerTabListAdapter.notifyDataSetChanged();
                }
                // The check runs before this batch is appended. With total 30 and 15 per page,
                // pages 1 and 2 bring the list to 30, and only the next response finds 30 == 30,
                // shows the toast and disables load-more. With total 0, the first response already
                // matches.
                if (mExhibitionResps.total_count == mShowerTabListAdapter.getData().size()) {
                    ToastUtils.showShort("没有更多数据了！");
                    binding.smlHome.setEnableLoadMore(false);
                }
                // Ends the load-more spinner whether or not more data exists.
                binding.smlHome.finishLoadMore();
                // Appends after the current last row, keeping earlier pages.
                mShowerTabListAdapter.addData(mShowerTabListAdapter.getData().size(), mExhibitionResps.list);
            }
        });
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatApplyActivity.this, SearchPageActivity.class);
                // Extra that marks the search page as opened from this screen.
                intent.putExtra("FROM_CHAT_APPLY", "FROM_CHAT_APPLY");
                startActivity(intent);
            }
        });
        binding.ivMatchFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChatFileMatchActivity.class);
            }
        });
        // Scroll events on the container call onHide and onShow below, through this activity as
        // the HideScrollListener.
        binding.nsContainer.setOnScrollChangeListener(new FabScrollListener(this));
    }

    /**
     * Fetches condition groups on an IO thread and handles them on the main thread. On a
     * successful code, the type adapter gets "All" (or "全部" when isEn is false) followed by each
     * group's translated name, so chip position i+1 matches group i. The drawer data is then
     * replaced with the full list. Errors are not handled, so the drawer stays empty if the
     * request fails.
     */
    private void requestCondition() {
        RetrofitUtils.getInstance().create().queryChatCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ChatConditionResp>>>() {
                    @Override
                    public void onNext(BaseResp<List<ChatConditionResp>> mListBaseResp) {
                        if (mListBaseResp.getCode()) {
                            mChatTypeAdapter.addData(MMKVUtil.getInstance().getBoolean(MMKVUtil.isEn) ? "All" : "全部");
                            for (int i = 0; i < mListBaseResp.data.size(); i++) {
                                mChatTypeAdapter.addData(MMKVUtil.getInstance().translate(mListBaseResp.data.get(i).name_en, mListBaseResp.data.get(i).name_zh));
                            }
                            mChatConditionResps = mListBaseResp.data;
                            mOperateMethodAdapter.replaceData(mChatConditionResps);
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Type chip adapter. It is static and nested, so it can write the activity's static selectMap
     * directly.
     */
    public static class ChatTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public interface ItemCheckChangeListener {
            void onChange(int position);
        }

        private ItemCheckChangeListener mItemCheckChangeListener;

        public void setItemCheckChangeListener(ItemCheckChangeListener mItemCheckChangeListener) {
            this.mItemCheckChangeListener = mItemCheckChangeListener;
        }

        public ChatTypeAdapter() {
            super(R.layout.ry_chat_type_item_layout);
        }


        /**
         * Tracks only the individual type chips, never "All", to detect when every single type is
         * checked.
         */
        private Map<String, String> otherSelectMap = new ConcurrentHashMap<>();

        @Override
        protected void convert(BaseViewHolder mBaseViewHolder, String mS) {
            mBaseViewHolder.setText(R.id.tv_header, mS);
            CheckBox tvHeader = mBaseViewHolder.getView(R.id.tv_header);
            tvHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = mBaseViewHolder.getPosition();
                    // position 0 is the "All" entry
                    if (position == 0) {
                        // Checking "All" puts every label, "All" included, into selectMap;
                        // unchecking it empties both maps.
                        if (tvHeader.isChecked()) {
                            List<String> data = getData();
                            for (int i = 0; i < data.size(); i++) {
                                selectMap.put(data.get(i), data.get(i));
                            }
                        } else {
                            selectMap.clear();
                            otherSelectMap.clear();
                        }
                    } else {
                        if (tvHeader.isChecked()) {
                            selectMap.put(mS, mS);
                            otherSelectMap.put(mS, mS);
                            // Counts the individual types, excluding "All". With "All" plus three
                            // types the count is 3, so checking the third single type also puts
                            // every label, "All" included, into selectMap.
                            int size = getData().size() - 1;
                            // every single type selected: select "All" as well
                            if (otherSelectMap.size() == size) {
                                List<String> data = getData();
                                for (int i = 0; i < data.size(); i++) {
                                    selectMap.put(data.get(i), data.get(i));
                                }
                            }
                        } else {
                            selectMap.remove(mS);
                            // If unchecking leaves only the "All" entry in selectMap, the whole map
                            // is emptied.
                            if (selectMap.size() == 1 && selectMap.containsKey(getData().get(0))) {
                                selectMap.clear();
                            }
                            otherSelectMap.remove(mS);
                        }
                    }
                    // The listener runs after selectMap is updated, so the activity filters with
                    // the new selection.
                    if (mItemCheckChangeListener != null) {
                        mItemCheckChangeListener.onChange(mBaseViewHolder.getPosition());
                    }
                    // Rebinds every chip so that "All" and the single chips show the new selectMap
                    // state.
                    notifyDataSetChanged();
                }
            });

            // The checked state comes from selectMap, not from the CheckBox's own toggle, so
            // recycled views show the right state.
            tvHeader.setChecked(mS.equals(selectMap.get(mS)));
            List<String> data = getData();
            // Selected chips get the purple background and text, unselected ones the gray
            // background and text.
            for (int i = 0; i < data.size(); i++) {
                if (mS.equals(selectMap.get(mS))) {
                    tvHeader.setBackgroundResource(R.drawable.bg_31118d_b_r_2);
                    tvHeader.setTextColor(0xff30118d);
                } else {
                    tvHeader.setBackgroundResource(R.drawable.bg_color_f7f7f7_r_2);
                    tvHeader.setTextColor(0xff999999);
                }
            }

        }
    }

    /**
     * Shows each applied condition as a tag with a delete icon. The click does nothing unless a
     * DeleteTagListener is set. The listener runs first, updating the maps and reloading, and then
     * the row is removed.
     */
    private static class ChatTagAdapter extends BaseQuickAdapter<ChatConditionResp.ChildrenDTO, BaseViewHolder> {
        public interface DeleteTagListener {
            void onDelete(ChatConditionResp.ChildrenDTO childrenDTO);
        }

        private DeleteTagListener mDeleteTagListener;

        public void setDeleteTagListener(DeleteTagListener mDeleteTagListener) {
            this.mDeleteTagListener = mDeleteTagListener;
        }

        public ChatTagAdapter() {
            super(R.layout.ry_chat_tag_item);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ChatConditionResp.ChildrenDTO childrenDTO) {
            // translate picks the English or Chinese name according to the current language.
            baseViewHolder.setText(R.id.tv_title, MMKVUtil.getInstance().translate(childrenDTO.name_en, childrenDTO.name_zh));
            baseViewHolder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDeleteTagListener != null) {
                        mDeleteTagListener.onDelete(childrenDTO);
                        remove(baseViewHolder.getPosition());
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Layout inflated for this activity.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_apply;
    }

    /**
     * White status bar.
     */
    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * Slides the file-match button down by its height plus its bottom margin, so it leaves the
     * screen fully; e.g. a 120 px button with a 40 px margin moves 160 px.
     */
    @Override
    public void onHide() {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivMatchFile.getLayoutParams();
        int bottomMargin = layoutParams.bottomMargin;

        binding.ivMatchFile.animate()
                .translationY(binding.ivMatchFile.getHeight() + bottomMargin)
                .setInterpolator(new AccelerateInterpolator(3));
    }

    /**
     * Moves the button back to its laid-out position, decelerating as it arrives.
     */
    @Override
    public void onShow() {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivMatchFile.getLayoutParams();

        binding.ivMatchFile.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(3));
    }
}
