/*
 * Searches for users to add as child accounts and keeps a history of past keywords. Tapping search
 * clears the old results and saves the keyword to MMKV history under childAccountTag. It then
 * sends the keyword to queryUserListByAccount as an email, an exact mobile number or a name.
 * Results fill the adapter, and tapping one opens ChildAccountPermissionActivity in create mode
 * with this screen's exhibitorId and hasPermissionChat extras. A history tag reruns a search by
 * filling the box and clicking search, and addChildAccountSuccess finishes the screen on a
 * REFRESH_CHILD_ACCOUNT event, such as the one posted after a successful create.
 */
package com.bratalin.dymicticket.busi.user.childaccount;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityChildAccountSearchBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.user.ChildAccountResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.TagCloudView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChildAccountSearchActivity extends BaseActivity<ActivityChildAccountSearchBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_child_account_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return getString(R.string.search);
    }

    /**
     * Shared by the search click handler, which clears and refills it, and the item click handler,
     * which reads a row by position.
     */
    private ChildAccountSearchResultAdapter mChildAccountSearchResultAdapter;

    @Override
    public void initData() {
        super.initData();
        initHistoryTag();
        mChildAccountSearchResultAdapter = new ChildAccountSearchResultAdapter();
        binding.ryList.setAdapter(mChildAccountSearchResultAdapter);
        // The empty view is inflated without a parent and shown whenever the list has no rows; its
        // text tells the user to register in the app first.
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_error_layout, null);
        final TextView tvEmpty = inflate.findViewById(R.id.tv_empty);
        tvEmpty.setText("未找到账号，请先注册App");
        mChildAccountSearchResultAdapter.setEmptyView(inflate);
        KeyboardUtils.showSoftInput(binding.etContent);
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Results are cleared before the keyword check, so tapping search with an empty
                // box still empties the list and sends no request.
                mChildAccountSearchResultAdapter.getData().clear();
                mChildAccountSearchResultAdapter.notifyDataSetChanged();
                String keyword = binding.etContent.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }
                binding.llTag.setVisibility(View.GONE);
                binding.ryList.setVisibility(View.VISIBLE);
                // The keyword is stored in history before the request, whether or not any user is
                // found.
                MMKVUtil.getInstance().setMainPageKeyword(MMKVUtil.childAccountTag, keyword);
                LoadingUtil.show(ChildAccountSearchActivity.this);
                String mobile = "", name = "", email = "";
                if (RegexUtils.isEmail(keyword)) {
                    email = keyword;
                } else if (RegexUtils.isMobileExact(keyword)) {
                    mobile = keyword;
                } else {
                    name = keyword;
                }
                KeyboardUtils.hideSoftInput(binding.etContent);
                RetrofitUtils.getInstance()
                        .create()
                        .queryUserListByAccount(name, mobile, email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<List<ChildAccountResp.User>>>() {
                            @Override
                            public void onError(String message) {
                                // The loading dialog is dismissed on error and on completion, so
                                // it closes on either outcome.
                                LoadingUtil.dismiss();
                            }

                            @Override
                            public void onCompleted() {
                                LoadingUtil.dismiss();
                            }

                            @Override
                            public void onNext(BaseResp<List<ChildAccountResp.User>> listBaseResp) {
                                // addData appends, so the list holds only this search because it
                                // was cleared at the start of the click.
                                if (listBaseResp.data.size() == 0) {
                                    ToastUtils.showShort("搜不到这个账号哦！");
                                }
                                mChildAccountSearchResultAdapter.addData(listBaseResp.data);
                            }
                        });
            }
        });

        // 初始化搜索框
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    binding.iconDeleteSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.iconDeleteSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 删除内容
        binding.iconDeleteSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etContent.setText("");
            }
        });
        mChildAccountSearchResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // false and 0 open the permission screen in create mode, and the two extras are
                // forwarded unchanged from this activity's own intent.
                ChildAccountPermissionActivity.start(ChildAccountSearchActivity.this, mChildAccountSearchResultAdapter.getData().get(position),
                        (ExhibitionResp) getIntent().getSerializableExtra("exhibitorId"),
                        false, 0, getIntent().getBooleanExtra("hasPermissionChat", false));
            }
        });
        binding.ivDeleteTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .borderRadius(10)
                        .asConfirm("提示", "确认清空历史搜索记录？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // After clearing the stored keywords, initHistoryTag runs again
                                // and finds an empty set, which hides the whole history section.
                                MMKVUtil.getInstance().removePageKeyword(MMKVUtil.childAccountTag);
                                initHistoryTag();
                            }
                        }).show();
            }
        });
    }

    /**
     * Copies the stored keyword set into a list so tag positions can be mapped back to keywords;
     * each call also replaces the tag click listener, so clicks always index the latest list.
     */
    private void initHistoryTag() {
        Set<String> activityKeyword = MMKVUtil.getInstance().getPageKeyword(MMKVUtil.childAccountTag);
        final List<String> userTags = new ArrayList<>(activityKeyword);
        if (userTags.size() == 0) {
            binding.llTag.setVisibility(View.GONE);
            binding.tvSearchHistory.setVisibility(View.GONE);
            binding.tagHistoryKeyword.setVisibility(View.GONE);
            binding.ivDeleteTag.setVisibility(View.GONE);
        } else {
            binding.tagHistoryKeyword.setTags(userTags);
        }
        binding.tagHistoryKeyword.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // Switches the screen from the history tags to the result list before running the
                // search.
                binding.llTag.setVisibility(View.GONE);
                binding.ryList.setVisibility(View.VISIBLE);
                binding.etContent.setText(userTags.get(position));
                // performClick runs the same handler as a manual search, including saving the
                // keyword to history again.
                binding.tvSearch.performClick();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addChildAccountSuccess(BaseEventWrapper baseEventWrapper) {
        if (baseEventWrapper.type == EventConstant.REFRESH_CHILD_ACCOUNT) {
            finish();
        }
    }

    /**
     * Binds each found user to one row showing avatar, nickname and contact.
     */
    private static class ChildAccountSearchResultAdapter extends BaseQuickAdapter<ChildAccountResp.User, BaseViewHolder> {

        private final static String TAG = "ChildAccountSearchResul";

        public ChildAccountSearchResultAdapter() {
            super(R.layout.ry_child_account_seach_result_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChildAccountResp.User item) {
            ImageView view = helper.getView(R.id.iv_avatar);
            Log.i(TAG, "convert: " + new Gson().toJson(item));
            GlideUtil.loadImage(item.avatar, view);
            // Phone is shown when present, otherwise email, the reverse of the order used on the
            // permission screen.
            helper.setText(R.id.tv_nickname, item.nickname)
                    .setText(R.id.tv_tel, TextUtils.isEmpty(item.phone) ? item.email : item.phone);
        }

    }

}
