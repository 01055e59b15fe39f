/*
 * Shows three fixed rows, one per message box type. On every onResume, refreshBox runs once per
 * type and fires two independent requests: the unread count and the newest entry of that box. Each
 * answer arrives on the main thread and writes straight into the row's views; errors are ignored,
 * so a row keeps whatever it last showed.
 */
package com.bratalin.dymicticket.busi.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.message.MessageBoxActivity;
import com.bratalin.dymicticket.databinding.ActivityMainMessageInnerBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.home.MessageBoxResp;
import com.bratalin.dymicticket.resp.home.UnreadMsgCountResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息中心: one row per message box (1 system notices, 2 business chat, 3 in-site letters), each
 * with its latest message time, an unread dot and count, and for business chat the latest text.
 * A row opens MessageBoxActivity of its type; the rows refresh whenever the screen shows again.
 */
public class MainMessageInnerActivity extends BaseActivity<ActivityMainMessageInnerBinding, BaseViewModel> {
    /**
     * Type codes sent to the server and passed to MessageBoxActivity.start; every row relies on
     * these exact values.
     */
    private static final int TYPE_SYSTEM = 1;
    private static final int TYPE_CHAT = 2;
    private static final int TYPE_EMAIL = 3;

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Message", "消息中心");
    }

    @Override
    public String getMenu() {
        return null;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_message_inner;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvNotificationTitle.setText(MMKVUtil.getInstance().translate("System notices", "系统通知"));
        binding.tvEmailTitle.setText(MMKVUtil.getInstance().translate("Letters", "站内信"));
        binding.tvChatTitle.setText(MMKVUtil.getInstance().translate("Business chat", "商贸洽谈"));
        // Rows open the box list; counts are not touched here because onResume reloads them when
        // the user returns.
        binding.rlSysNotify.setOnClickListener(v -> MessageBoxActivity.start(this, TYPE_SYSTEM));
        binding.rlBusChat.setOnClickListener(v -> MessageBoxActivity.start(this, TYPE_CHAT));
        binding.rlEmail.setOnClickListener(v -> MessageBoxActivity.start(this, TYPE_EMAIL));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The chat row has no count text and the other rows have no preview, so those slots are
        // null; the time view and the dot are always passed.
        refreshBox(TYPE_SYSTEM, binding.tvSysTime, null, binding.tvSysUnread, binding.tvUnreadSystem);
        refreshBox(TYPE_CHAT, binding.tvBusinessTime, binding.tvBusinessAtestMsg, binding.tvBusinessUnread, null);
        refreshBox(TYPE_EMAIL, binding.tvEmailTime, null, binding.tvEmailUnread, binding.tvUnreadEmail);
    }

    /**
     * Loads the unread count and the latest message of one box into its row views (the letters'
     * latest from their own list, as MessageBoxActivity type 3 reads it); null views are skipped.
     */
    private void refreshBox(int type, final TextView tvTime, final TextView tvLatest, final View unreadDot, final TextView tvUnread) {
        RetrofitUtils.getInstance().create().queryUnreadMsgCount(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<UnreadMsgCountResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(BaseResp<UnreadMsgCountResp> resp) {
                        // A bad code or missing data counts as zero, which hides both the dot and
                        // the count.
                        int count = resp.getCode() && resp.data != null ? resp.data.count : 0;
                        // The dot is written without a null check, which is why every call in
                        // onResume passes one.
                        unreadDot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                        if (tvUnread != null) {
                            tvUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                            // Caps the text at three characters, e.g. 150 shows "99+" and 7 shows
                            // "7"; the text is set even while hidden.
                            tvUnread.setText(count > 99 ? "99+" : String.valueOf(count));
                        }
                    }
                });
        // Letters take their newest entry from the chat message list, the other types from the box
        // list filtered by type; both use the same two "1" arguments and only the first item is
        // read.
        Observable<BaseResp<PageResp<List<MessageBoxResp>>>> latestBox = type == TYPE_EMAIL
                ? RetrofitUtils.getInstance().create().queryChatMessage("1", "1")
                : RetrofitUtils.getInstance().create().queryMsgBoxByType("1", "1", type);
        latestBox.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<MessageBoxResp>>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<MessageBoxResp>>> resp) {
                        // A bad code or an empty list blanks the time and, on the chat row, shows
                        // a no-message text instead of a stale preview.
                        if (!resp.getCode() || resp.data == null || resp.data.list == null || resp.data.list.isEmpty()) {
                            tvTime.setText("");
                            if (tvLatest != null) {
                                tvLatest.setText(MMKVUtil.getInstance().translate("No message", "暂无消息"));
                            }
                            return;
                        }
                        // Item 0 is taken as the newest, relying on the server's order.
                        MessageBoxResp latest = resp.data.list.get(0);
                        tvTime.setText(latest.created_at);
                        if (tvLatest != null) {
                            // Prefers the nested message's text and falls back to the entry's own
                            // content when the nested message or its content is null.
                            String text = latest.message != null && latest.message.content != null ? latest.message.content : latest.content;
                            tvLatest.setText(text);
                        }
                    }
                });
    }
}
