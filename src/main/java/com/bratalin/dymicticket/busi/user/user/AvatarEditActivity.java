/*
 * Lets the user pick an avatar from a paged server list and save it as their profile avatar.
 * requestAvatarList loads 50 avatars per page into AvatarAdapter. The adapter tracks the checked
 * row and reports each tapped item through AvatarChooseListener into the activity's
 * UserAvatarListResp field. The confirm button sends that item's url under the "avatar" key to
 * updateUserData and closes the screen on success. The first item of page 1 is preselected, so
 * confirm works without a tap.
 */
package com.bratalin.dymicticket.busi.user.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityAvatarEditBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.user.UserAvatarListResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AvatarEditActivity extends BaseActivity<ActivityAvatarEditBinding, BaseViewModel> {

    /**
     * 1-based page number; load-more increments it and a failed load steps it back.
     */
    private int page = 1;
    private AvatarAdapter mAvatarAdapter;
    /**
     * The avatar that confirm will submit; it stays null until page 1 returns items or the user
     * taps one.
     */
    private UserAvatarListResp UserAvatarListResp;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_avatar_edit;
    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Change Avatar", "修改头像");
    }

    @Override
    public void initData() {
        super.initData();
        mAvatarAdapter = new AvatarAdapter();
        binding.ryAvatar.setAdapter(mAvatarAdapter);
        // Page 1 is requested as soon as the screen is set up; later pages load only through
        // load-more.
        requestAvatarList();
        binding.smlHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                requestAvatarList();
            }
        });

        mAvatarAdapter.setAvatarChooseListener(new AvatarAdapter.AvatarChooseListener() {
            @Override
            public void onCheckChangeListener(UserAvatarListResp mUserAvatarListResp) {
                UserAvatarListResp = mUserAvatarListResp;
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null selection means nothing has been loaded or picked yet, so only a toast is
                // shown and no request is made.
                if (UserAvatarListResp != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("avatar", UserAvatarListResp.url);
                    RetrofitUtils.getInstance().create()
                            .updateUserData(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<Object>>() {
                                @Override
                                public void onError(String error) {
                                    ToastUtils.showShort(String.format("修改头像失败：%s", error));
                                }

                                @Override
                                public void onNext(BaseResp<Object> mCommonFormSubmitRespBaseResp) {
                                    // The activity closes only when the response code reports
                                    // success; a failure message from the server is shown in a
                                    // toast and the screen stays open.
                                    if (mCommonFormSubmitRespBaseResp.getCode()) {
                                        ToastUtils.showShort("修改头像成功");
                                        AvatarEditActivity.this.finish();
                                    } else {
                                        ToastUtils.showShort(String.format("修改头像失败：%s", mCommonFormSubmitRespBaseResp.getMeg()));
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                } else {
                    ToastUtils.showShort("未选择头像");
                }
            }
        });
    }

    private void requestAvatarList() {
        RetrofitUtils.getInstance().create().queryUserAvatar(String.valueOf(page), "50")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<UserAvatarListResp>>>>() {
                    @Override
                    public void onNext(BaseResp<PageResp<List<UserAvatarListResp>>> mBaseResp) {
                        binding.smlHome.finishLoadMore();
                        // The count is compared before this page is appended, so the end is
                        // detected one request late; for example, with total_count 50, page 1
                        // fills 50 rows and the next load-more sees 50 == 50, disables load-more
                        // and shows the no-more-data toast.
                        if (mBaseResp.data.total_count == mAvatarAdapter.getData().size()) {
                            binding.smlHome.setEnableLoadMore(false);
                            ToastUtils.showShort("没有更多数据了！");
                        }
                        if (mBaseResp.getCode()) {
                            List<UserAvatarListResp> list = mBaseResp.data.list;
                            for (UserAvatarListResp userAvatarListResp : list) {
                                // Each avatar is inserted at the current end, which keeps the
                                // server order across pages.
                                mAvatarAdapter.addData(mAvatarAdapter.getData().size(), userAvatarListResp);
                            }
                            // Preselect the first avatar only on the first page, matching the adapter's default check
                            if (page == 1 && !list.isEmpty()) {
                                UserAvatarListResp = mBaseResp.data.list.get(0);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.smlHome.finishLoadMore();
                    }

                    @Override
                    public void onError(String error) {
                        // Stepping back lets the next load-more retry the same page instead of
                        // skipping it.
                        if (page > 1) {
                            page--;
                        }
                        binding.smlHome.finishLoadMore();
                    }
                });
    }

    /**
     * Binds each avatar image with a check mark and keeps the single checked position in
     * currentIndex.
     */
    private static class AvatarAdapter extends BaseQuickAdapter<UserAvatarListResp, BaseViewHolder> {
        /**
         * Starts at row 0 so the first avatar shows as checked before any tap.
         */
        private int currentIndex = 0;
        private AvatarChooseListener mAvatarChooseListener;

        public AvatarAdapter() {
            super(R.layout.ry_avatar_list_item);
        }

        public void setAvatarChooseListener(AvatarChooseListener mAvatarChooseListener) {
            this.mAvatarChooseListener = mAvatarChooseListener;
        }

        @Override
        protected void convert(final BaseViewHolder mBaseViewHolder, final UserAvatarListResp mS) {
            ImageView imageView = mBaseViewHolder.getView(R.id.iv_avatar);
            ImageView checkImage = mBaseViewHolder.getView(R.id.iv_check);
            GlideUtil.loadImage(mS.url, imageView, 3);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's position at click time becomes the checked row, and the whole
                    // list is rebound so the old row's check mark hides.
                    currentIndex = mBaseViewHolder.getPosition();
                    if (mAvatarChooseListener != null) {
                        mAvatarChooseListener.onCheckChangeListener(mS);
                    }
                    notifyDataSetChanged();
                }
            });
            // Visibility is set in both branches because recycled views may still show the check
            // mark from another row.
            if (currentIndex == mBaseViewHolder.getPosition()) {
                checkImage.setVisibility(View.VISIBLE);
            } else {
                checkImage.setVisibility(View.GONE);
            }
        }

        public interface AvatarChooseListener {
            void onCheckChangeListener(UserAvatarListResp mUserAvatarListResp);
        }
    }
}
