/*
 * Runs a chat screen for one invitation conversation. It loads paged message history, lets the
 * user fill the input from a list of preset phrases, and sends new messages. onCreate wires the
 * views, fires four independent requests (input config, nickname, phrase list, first history page)
 * and installs the listeners. The fields page and reachedOldest are shared by pull-to-refresh, the
 * refresh menu and sending: pulling loads older pages above the list, while refresh and send reset
 * to page 1 so the list is replaced. A global layout listener notices the keyboard or phrase panel
 * and scrolls to the newest message.
 */
package com.bratalin.dymicticket.busi.home.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.CommonLetterResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.CjConfig;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.chat.InviteTalkResp;
import com.bratalin.dymicticket.resp.user.UserResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.HideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageConversationActivity extends AppCompatActivity {
    private static final String TAG = "MessageConversationActi";
    private LinearLayoutManager linearLayoutManager;

    private TextView tvTitle;
    private RecyclerView ryConversation;
    private RecyclerView ryList;
    private TextView tvSubmit;
    private EditText etContent;
    private LinearLayout llBottom;
    private SmartRefreshLayout smlBox;
    private ConversationAdapter mConversationAdapter;
    private CommonLetterAdapter mCommonLetterAdapter;
    private TextView tvCommonLetter;
    /**
     * Messages asked for per request; also the yardstick for a full page, which decides whether
     * page advances and whether the oldest history is reached.
     */
    private int pageSize = 10;
    /**
     * Next history page to request. Page 1 replaces the list and sits at the bottom; each higher
     * page is prepended above, so higher numbers are older messages.
     */
    private int page = 1;
    /**
     * Read from the launch intent, defaulting to 0; used as the user id for the nickname lookup,
     * as the id for the history query, and as the receiver when sending.
     */
    private long inviteId;
    /**
     * Set when a page after the first comes back short; pull-to-refresh then only stops the
     * spinner. Cleared again whenever page 1 is loaded.
     */
    private boolean reachedOldest = false;


    /**
     * The extra keys must match the ones read in onCreate; the nickname passed here is shown only
     * until getNickName's response replaces it.
     */
    public static void start(Context mContext, long inviteId, String nickname) {
        Intent starter = new Intent(mContext, MessageConversationActivity.class);
        starter.putExtra("inviteId", inviteId);
        starter.putExtra("nickname", nickname);
        mContext.startActivity(starter);
    }

    /**
     * Fetches one page of conversation messages for inviteId and merges it into
     * mConversationAdapter, updating page and reachedOldest. Pull-to-refresh, the refresh menu,
     * onCreate and a successful send all call it.
     */
    private void requestCommonLetter(int pageNum) {

        RetrofitUtils.getInstance().create().inviteMailListByMessageId(String.valueOf(pageNum), String.valueOf(pageSize), inviteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<InviteTalkResp>>>>() {

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(String.format("获取会话内容失败：%s", error));
                        // The spinner is stopped in each callback, so it ends whether the request
                        // fails, completes or delivers data.
                        smlBox.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        smlBox.finishRefresh();
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<InviteTalkResp>>> mListBaseResp) {
                        smlBox.finishRefresh();
                        if (mListBaseResp.getCode()) {

                            // If the server's total already equals what is shown, nothing is
                            // merged and page does not move. For example, a total of 10 with 10
                            // items shown returns here, but after a send the total becomes 11 and
                            // page 1 replaces the list.
                            if (mListBaseResp.data.total_count == mConversationAdapter.getData().size()){
                                return;
                            }

                            List<ConversationEntity> list = new ArrayList<>();
                            for (InviteTalkResp resp : mListBaseResp.data.list) {
                                ConversationEntity entity = new ConversationEntity();
                                //当前用户和接收用户id作比较，等则是接收方，不等则是发送方
                                String userId = String.valueOf(UserUtil.getRunUserData().user_id);
                                // Each message is classed by comparing the logged-in user's id
                                // with the receiver's id, both as strings; the type picks the
                                // layout in ConversationAdapter.
                                String receiveId = String.valueOf(resp.receiver_info.user_id);
                                if (userId.equals(receiveId)) {
                                    entity.setType(ConversationEntity.RECEIVE_USER);
                                    entity.setInviteTalkResp(resp);
                                } else {
                                    entity.setType(ConversationEntity.SEND_USER);
                                    entity.setInviteTalkResp(resp);
                                }

                                list.add(entity);
                            }
                            // Reversing flips each page's order before it is shown, so within a
                            // page the last server item is displayed first.
                            Collections.reverse(list);
                            if (page == 1) {
                                mConversationAdapter.replaceData(list);
                                // A fresh first page scrolls to its last item so the newest
                                // message is in view.
                                ryConversation.smoothScrollToPosition(mConversationAdapter.getItemCount() - 1);
                                reachedOldest = false;
                            } else {
                                // Older messages go to index 0, above what is already shown,
                                // keeping the newest at the bottom.
                                mConversationAdapter.addData(0, list);
                                // For example, with pageSize 10, page 3 returning 4 items sets
                                // reachedOldest and page stays 3. A short page 1 leaves page at 1,
                                // so the next pull requests page 1 again and replaces the list.
                                if (mListBaseResp.data.list.size() < pageSize) {
                                    reachedOldest = true;
                                }
                            }
                            // Only a full page moves the cursor forward. A short older page marks
                            // the oldest history as loaded, so later pulls request nothing.
                            if (mListBaseResp.data.list.size() == pageSize) {
                                page++;
                            }
                        }
                    }
                });
    }

    /**
     * Loads the preset phrases into the bottom panel's list; failures are ignored and the panel
     * stays as it was.
     */
    private void initCommonLetter() {
        RetrofitUtils.getInstance().create().commonLetter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<CommonLetterResp>>>() {
                    @Override
                    public void onNext(BaseResp<List<CommonLetterResp>> mListBaseResp) {
                        if (mListBaseResp.getCode()) {
                            mCommonLetterAdapter.replaceData(mListBaseResp.data);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * Replaces the title with the nickname the server returns for id; on failure the nickname from
     * the intent stays.
     */
    private void getNickName(long id) {
        RetrofitUtils.getInstance().create().userInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<UserResp>>() {
                    @Override
                    public void onNext(BaseResp<UserResp> userRespBaseResp) {
                        if (userRespBaseResp.getCode()) {

                            tvTitle.setText(userRespBaseResp.data.nickname);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * letter_fill of "1" allows free typing. Any other value, including null, disables the input,
     * leaving the phrase list as the only way to fill it, since item clicks set the text in code.
     */
    public void getConfig() {
        RetrofitUtils.getInstance().create().getCjConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<CjConfig>>() {

                    @Override
                    public void onNext(BaseResp<CjConfig> cjConfigBaseResp) {
                        if (cjConfigBaseResp.getCode()) {

                            if(TextUtils.equals("1",cjConfigBaseResp.data.letter_fill)){
                                etContent.setEnabled(true);
                                etContent.setHint("请输入留言内容");
                            }else {
                                etContent.setEnabled(false);
                                etContent.setHint("点击常用语，选择发送内容");
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_conversation);

        // The light status bar flag exists from API 23 on, which is what SDK_INT > 22 selects.
        if (Build.VERSION.SDK_INT > 22) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.color_5637a4));
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Drives the scroll-to-newest behaviour when the keyboard or phrase panel opens; see
        // KeyboardOnGlobalChangeListener.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());

        tvTitle = findViewById(R.id.tv_title);
        smlBox = findViewById(R.id.sml_box);
        // Only the pull-down header is used, and it loads older history rather than refreshing.
        smlBox.setEnableLoadMore(false);
        TextView tvMenu = findViewById(R.id.tv_menu);
        tvMenu.setText("刷新");
        tvSubmit = findViewById(R.id.tv_submit);
        llBottom = findViewById(R.id.ll_content);
        HideUtil.init(this, null, llBottom);
        etContent = findViewById(R.id.et_content);
        ryConversation = findViewById(R.id.ry_conversation);
        tvCommonLetter = findViewById(R.id.tv_common_letter);
        ryList = findViewById(R.id.ry_list);

        // A missing extra gives 0, which is then sent as the id in every request.
        inviteId = getIntent().getLongExtra("inviteId", 0);
        tvTitle.setText(getIntent().getStringExtra("nickname"));

        mConversationAdapter = new ConversationAdapter();
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ryConversation.setLayoutManager(linearLayoutManager);
        ryConversation.setAdapter(mConversationAdapter);
        ryConversation.setHasFixedSize(true);
        mCommonLetterAdapter = new CommonLetterAdapter();
        ryList.setAdapter(mCommonLetterAdapter);

        // The four requests are not chained, so their responses can arrive in any order.
        getConfig();
        getNickName(inviteId);
        initCommonLetter();
        requestCommonLetter(page);
        smlBox.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Once the oldest page is loaded, pulling sends no request and only ends the
                // refresh animation.
                if (reachedOldest) {
                    refreshLayout.finishRefresh();
                } else {
                    requestCommonLetter(page);
                }
            }
        });
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first makes the shown count 0, so the total_count check in
                // requestCommonLetter cannot skip the reload unless the server reports 0 messages.
                mConversationAdapter.getData().clear();
                mConversationAdapter.notifyDataSetChanged();
                page = 1;
                requestCommonLetter(page);
            }
        });

        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvCommonLetter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping toggles the phrase panel; the keyboard is hidden before showing it so
                // the two do not open together.
                if (llBottom.getVisibility() == View.VISIBLE) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    KeyboardUtils.hideSoftInput(v);
                    llBottom.setVisibility(View.VISIBLE);
                }
            }
        });
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llBottom.getVisibility() == View.VISIBLE) {

                    llBottom.setVisibility(View.GONE);
                }
            }
        });
        // Focusing the input hides the phrase panel; losing focus hides the keyboard.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    llBottom.setVisibility(View.GONE);
                } else {
                    KeyboardUtils.hideSoftInput(MessageConversationActivity.this);
                }
            }
        });
        mCommonLetterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> mBaseQuickAdapter, View view, int position) {
                CommonLetterResp resp = mCommonLetterAdapter.getData().get(position);

                // Fills the input with the phrase text that MMKVUtil.translate picks from the
                // English and Chinese variants; this works even when getConfig disabled the input.
                etContent.setText(MMKVUtil.getInstance().translate(resp.content_en, resp.content_zh));
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a zero-length text is rejected; text of just spaces is sent.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.showShort("输入不可为空！");
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("content", etContent.getText().toString());
                    // The receiver is the inviteId from the intent, sent as a string.
                    map.put("receiver", String.valueOf(inviteId));
                    RetrofitUtils.getInstance().create().inviteMailList(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort(error);
                                }

                                @Override
                                public void onNext(BaseResp<CommonFormSubmitResp> mListBaseResp) {
                                    if (mListBaseResp.getCode()) {

                                        etContent.setText("");
                                        // After a send, page 1 is requested again so the list is
                                        // replaced and shows the new message.
                                        page = 1;
                                        requestCommonLetter(page);

                                    } else {
                                        ToastUtils.showShort(mListBaseResp.getMeg());
                                    }

                                    // After any server reply, success or not, the keyboard and
                                    // phrase panel are closed; a network error only shows a toast
                                    // and leaves them open.
                                    KeyboardUtils.hideSoftInput(v);
                                    if (llBottom.getVisibility() == View.VISIBLE) {
                                        llBottom.setVisibility(View.GONE);
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Chooses the receive or send layout by each entity's type; both layouts get the time, text
     * and the sender's avatar.
     */
    private static class ConversationAdapter extends BaseMultiItemQuickAdapter<ConversationEntity, BaseViewHolder> {
        /**
         * 通过viewType区分收发两种布局
         **/
        public ConversationAdapter() {
            //绑定对应Type和布局
            addItemType(ConversationEntity.RECEIVE_USER, R.layout.ry_conversation_receive_item);
            addItemType(ConversationEntity.SEND_USER, R.layout.ry_conversation_send_item);
        }


        @Override
        protected void convert(BaseViewHolder mBaseViewHolder, ConversationEntity entity) {

            InviteTalkResp resp = entity.getInviteTalkResp();

            // created_at is parsed with TimeUtils' default pattern, then shown in a Chinese
            // year-month-day hour:minute format.
            Date date = TimeUtils.string2Date(resp.created_at);
            mBaseViewHolder
                    .setText(R.id.tv_time, new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(date))
                    .setText(R.id.tv_content, resp.content);

            GlideUtil.loadImage(resp.sender_info.avatar, mBaseViewHolder.getView(R.id.iv_avatar));
        }
    }

    /**
     * Wraps one message with a SEND_USER or RECEIVE_USER type; getItemType returns that type so
     * BaseMultiItemQuickAdapter picks the matching layout.
     */
    private static class ConversationEntity implements MultiItemEntity {
        public static final int SEND_USER = 1;
        public static final int RECEIVE_USER = 2;

        private InviteTalkResp mInviteTalkResp;

        public InviteTalkResp getInviteTalkResp() {

            return mInviteTalkResp;
        }

        public void setInviteTalkResp(InviteTalkResp mInviteTalkResp) {
            this.mInviteTalkResp = mInviteTalkResp;
        }

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int mType) {
            this.type = mType;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    /**
     * Shows each preset phrase in the language variant MMKVUtil.translate selects; clicks are
     * handled in onCreate.
     */
    private static class CommonLetterAdapter extends BaseQuickAdapter<CommonLetterResp, BaseViewHolder> {

        public CommonLetterAdapter() {
            super(R.layout.ry_common_letter_item);
        }

        @Override
        protected void convert(BaseViewHolder mBaseViewHolder, CommonLetterResp mCommonLetterResp) {
            mBaseViewHolder.setText(R.id.tv_text, MMKVUtil.getInstance().translate(mCommonLetterResp.content_en, mCommonLetterResp.content_zh));
        }
    }

    // 键盘弹出或常用语面板显示时滚动到底部
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Height of the default display, used as the reference for detecting the keyboard.
         */
        private int getScreenHeight() {
            WindowManager wm = (WindowManager) MessageConversationActivity.this.getSystemService(Context.WINDOW_SERVICE);
            return wm.getDefaultDisplay().getHeight();
        }

        @Override
        public void onGlobalLayout() {
            // The keyboard counts as shown when the visible frame's bottom is more than a fifth of
            // the screen height above the screen bottom. For example, a screen 2000 tall with a
            // visible bottom of 1200 gives a difference of 800, more than 400, so it is showing.
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            final int screenHeight = getScreenHeight();
            final int heightDifference = screenHeight - (r.bottom);
            final boolean isKeyboardShowing = Math.abs(heightDifference) > screenHeight / 5;
            if (llBottom.getVisibility() == View.VISIBLE || isKeyboardShowing) {
                // While the panel or keyboard is shown, calls alternate: the first scrolls to the
                // newest message and sets isShow, the next only clears it. When neither is shown,
                // isShow resets so the next opening scrolls again.
                if (isShow) {
                    isShow = false;
                } else {
                    setScrollBottom();
                    isShow = true;
                }
            } else {
                isShow = false;
            }
        }
    }

    /**
     * Toggle flag shared with KeyboardOnGlobalChangeListener so that only every other layout pass,
     * while the panel or keyboard is open, scrolls.
     */
    private boolean isShow = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open phrase panel and consumes the key; only a second press reaches
        // the default handling and leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llBottom.getVisibility() == View.VISIBLE) {
                llBottom.setVisibility(View.GONE);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posting defers the scroll until the pending layout pass, so it targets the last item after
     * the list has been resized.
     */
    private void setScrollBottom() {
        ryConversation.post(() ->
                ryConversation.scrollToPosition(mConversationAdapter.getItemCount() - 1)
        );
    }
}
