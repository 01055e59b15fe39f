/*
 * Shows a list of the signed-in user's exhibitor records, each as a card with per-section counts
 * and entry points into each management section. On startup, and again on certain bus events,
 * getData loads the list and then initExhibitorPermission loads the section permissions. The
 * adapter uses the stored permission objects to decide, row by row, which sections to show.
 * Because the second request finishes after the rows are first bound, the first bind hides every
 * section. The notifyDataSetChanged at the end of the permission callback binds the rows again
 * once permissions are known.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityExhibitorManagerBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.ExhibitorPermissionResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Screen hosting the exhibitor list; the permission objects and flags below are shared between the
 * network callbacks and the inner adapter.
 */
public class ExhibitorManagerActivity extends BaseActivity<ActivityExhibitorManagerBinding, BaseViewModel> {

    /**
     * Created in initData before any request is made, so the network callbacks can always add rows
     * to it.
     */
    private ExhibitorAdapter mExhibitorAdapter;

    @Override
    protected String setTitle() {
        // Passes an English and a Chinese title; the helper returns the one for the current
        // language.
        return MMKVUtil.getInstance().translate("Exhibitor Information", "展商资料管理");
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter must be attached before getData runs, because onNext writes rows straight
        // into it.
        mExhibitorAdapter = new ExhibitorAdapter();
        binding.ryData.setAdapter(mExhibitorAdapter);
        getData();
    }

    /**
     * Runs on the main thread, so it can start the request chain directly. Either of the two event
     * codes reloads both the list and the permissions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(final BaseEventWrapper event) {
        if (event.type == 99100
                ||event.type == 2001){
            getData();
        }
    }

    private void getData() {
        // Both arguments are sent as given. The response arrives on the main thread so onNext can
        // touch the adapter.
        RetrofitUtils.getInstance().create().queryUserExhibitor("1", "450").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<PageResp<List<ExhibitionResp>>>>() {
                    @Override
                    public void onError(String errorMsg) {
                    }

                    @Override
                    public void onNext(BaseResp<PageResp<List<ExhibitionResp>>> data) {
                        // Rows change only when the response reports success; otherwise the
                        // current rows stay as they are.
                        if (data.getCode()) {
                            List<ExhibitionResp> mHomeDataResps = data.data.list;
                            // A null or empty list leaves the current rows on screen, so a reload
                            // never blanks the screen.
                            if (mHomeDataResps!=null && mHomeDataResps.size() > 0) {
                                // Clearing and notifying before addData replaces the old rows
                                // rather than appending, so repeated reloads from updateData do
                                // not duplicate entries.
                                mExhibitorAdapter.getData().clear();
                                mExhibitorAdapter.notifyDataSetChanged();
                                mExhibitorAdapter.addData(mHomeDataResps);
                                // The permission request starts only after a non-empty list
                                // arrives, and the show flags are judged against the first row
                                // only.
                                initExhibitorPermission(mHomeDataResps.get(0));
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * One permission record per section, filled in by slug. They stay null until the permission
     * request succeeds, and while null the adapter hides that section.
     */
    private ExhibitorPermissionResp mExhibitorPermissionResProduct;
    private ExhibitorPermissionResp mExhibitorPermissionResProject;
    private ExhibitorPermissionResp mExhibitorPermissionResActivity;
    private ExhibitorPermissionResp mExhibitorPermissionResMerch;

    private ExhibitorPermissionResp mExhibitorPermissionResLive;

    /**
     * Start true and are overwritten from the first exhibitor's type. The adapter does its own
     * check against each row's type rather than reading these.
     */
    private boolean showProduct = true;
    private boolean showProject = true;
    private boolean showActivity = true;
    private boolean showPeripheral = true;
    private boolean showLive = true;

    /**
     * Fetches all section permissions and sorts them by slug into the fields above. Failures are
     * shown as a short toast.
     */
    private void initExhibitorPermission(ExhibitionResp mExhibitionResp) {
        RetrofitUtils
                .getInstance()
                .create()
                .queryExhibitorPerm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ExhibitorPermissionResp>>>() {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onNext(BaseResp<List<ExhibitorPermissionResp>> data) {
                        if (data.getCode()) {
                            // Each entry is handled on its own. If a slug repeats, the later entry
                            // overwrites the earlier field and flag.
                            for (int i = 0; i < data.data.size(); i++) {
                                boolean isTobEnabled = false;
                                boolean isTocEnabled = false;
                                ExhibitorPermissionResp permission = data.data.get(i);
                                // Only the value 1 counts as enabled; any other status leaves the
                                // flag false.
                                if (permission.tob_status == 1) {
                                    isTobEnabled = true;
                                }
                                if (permission.toc_status == 1) {
                                    isTocEnabled = true;
                                }
                                //Slug product/project/activity/live/merch
                                if (TextUtils.equals("product", permission.slug)) {
                                    mExhibitorPermissionResProduct = permission;
                                    // Type 1 checks the business flag and type 2 the consumer
                                    // flag. For example, type 2 with tob_status 1 and toc_status 0
                                    // gives false; any other type also gives false.
                                    if ((mExhibitionResp.type == 1 && isTobEnabled)) {
                                        showProduct = true;
                                    } else if ((mExhibitionResp.type == 2 && isTocEnabled)) {
                                        showProduct = true;
                                    } else {
                                        showProduct = false;
                                    }
                                } else if (TextUtils.equals("project", permission.slug)) {
                                    mExhibitorPermissionResProject = permission;
                                    if ((mExhibitionResp.type == 1 && isTobEnabled)) {
                                        showProject = true;
                                    } else if ((mExhibitionResp.type == 2 && isTocEnabled)) {
                                        showProject = true;
                                    } else {
                                        showProject = false;
                                    }
                                } else if (TextUtils.equals("activity", permission.slug)) {
                                    mExhibitorPermissionResActivity = permission;
                                    if ((mExhibitionResp.type == 1 && isTobEnabled)) {
                                        showActivity = true;
                                    } else if ((mExhibitionResp.type == 2 && isTocEnabled)) {
                                        showActivity = true;
                                    } else {
                                        showActivity = false;
                                    }
                                } else if (TextUtils.equals("live", permission.slug)) {
                                    mExhibitorPermissionResLive = permission;
                                    if ((mExhibitionResp.type == 1 && isTobEnabled)) {
                                        showLive = true;
                                    } else if ((mExhibitionResp.type == 2 && isTocEnabled)) {
                                        showLive = true;
                                    } else {
                                        showLive = false;
                                    }
                                } else if (TextUtils.equals("merch", permission.slug)) {
                                    mExhibitorPermissionResMerch = permission;
                                    if ((mExhibitionResp.type == 1 && isTobEnabled)) {
                                        showPeripheral = true;
                                    } else if ((mExhibitionResp.type == 2 && isTocEnabled)) {
                                        showPeripheral = true;
                                    } else {
                                        showPeripheral = false;
                                    }
                                }
                            }
                            // Binds every row again so convert reads the permission fields now
                            // filled in.
                            mExhibitorAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibitor_manager;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Binds one exhibitor per row. Section visibility is read from the enclosing activity's
     * permission fields at bind time, so it follows the latest permission response.
     */
    public class ExhibitorAdapter extends BaseQuickAdapter<ExhibitionResp, BaseViewHolder> {
        public ExhibitorAdapter() {
            super(R.layout.item_exhibitor_manager);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ExhibitionResp mExhibitionResp) {
            ImageView ivPicture = baseViewHolder.findView(R.id.iv_picture);
            // The image is loaded through the project's Glide helper with the extra argument
            // passed as given.
            GlideUtil.loadImage(mExhibitionResp.logo, ivPicture, 4);
            TextView tvExhibitorName = baseViewHolder.findView(R.id.tv_exhibitor_name);
            // The name follows the app-wide language flag each time a row is bound.
            tvExhibitorName.setText(MyApp.isEn ? mExhibitionResp.name_en : mExhibitionResp.name_zh);
            TextView tvExhibitorCode = baseViewHolder.findView(R.id.tv_exhibitor_code);
            // Prefix and code are joined with no separator. For example, type 1 with code 12 gives
            // "BtoB12", and any type other than 1 gets the "BtoC" prefix.
            tvExhibitorCode.setText((mExhibitionResp.type == 1 ? "BtoB" : "BtoC") + mExhibitionResp.code);

            LinearLayout resultLayout = baseViewHolder.findView(R.id.ly_result);
            LinearLayout productLayout = baseViewHolder.findView(R.id.rl_product);
            TextView productText = baseViewHolder.findView(R.id.tv_m_count);
            LinearLayout peripheralLayout = baseViewHolder.findView(R.id.rl_peripheral);
            TextView peripheralCount = baseViewHolder.findView(R.id.tv_p_count);
            LinearLayout projectLayout = baseViewHolder.findView(R.id.rl_project);
            TextView projectCount = baseViewHolder.findView(R.id.tv_s_count);
            LinearLayout activityLayout = baseViewHolder.findView(R.id.rl_activity);
            TextView activityCount = baseViewHolder.findView(R.id.tv_a_count);
            LinearLayout livingLayout = baseViewHolder.findView(R.id.rl_living);
            ImageView liveIcon = baseViewHolder.findView(R.id.iv_live);
            TextView liveText = baseViewHolder.findView(R.id.tv_live);

            TextView hideContent = baseViewHolder.findView(R.id.tv_hide_content);
            LinearLayout hideLayout = baseViewHolder.findView(R.id.ly_hide);
            TextView hideStatus = baseViewHolder.findView(R.id.tv_hide_status);

            // Sections show only when the record is not hidden (hidden_status not 1) and has been
            // uploaded (is_upload not 0); otherwise the notice panel replaces them.
            if (mExhibitionResp.hidden_status != 1 && mExhibitionResp.is_upload != 0) {
                resultLayout.setVisibility(View.VISIBLE);
                hideLayout.setVisibility(View.GONE);

                // Each section needs its permission record plus the status flag matching this
                // row's type. For example, a type 1 row with product tob_status 1 shows
                // product_num, while a type 2 row with toc_status 0 hides it.
                if (mExhibitorPermissionResProduct != null
                        && ((mExhibitionResp.type == 1 && mExhibitorPermissionResProduct.tob_status == 1) || (mExhibitionResp.type == 2 && mExhibitorPermissionResProduct.toc_status == 1))) {
                    productLayout.setVisibility(View.VISIBLE);
                    productText.setText(mExhibitionResp.product_num + "");
                } else {
                    productLayout.setVisibility(View.GONE);
                }

                if (mExhibitorPermissionResMerch != null
                        && ((mExhibitionResp.type == 1 && mExhibitorPermissionResMerch.tob_status == 1) || (mExhibitionResp.type == 2 && mExhibitorPermissionResMerch.toc_status == 1))) {
                    peripheralLayout.setVisibility(View.VISIBLE);
                    peripheralCount.setText(mExhibitionResp.merch_num + "");
                } else {
                    peripheralLayout.setVisibility(View.GONE);
                }

                if (mExhibitorPermissionResProject != null
                        && ((mExhibitionResp.type == 1 && mExhibitorPermissionResProject.tob_status == 1) || (mExhibitionResp.type == 2 && mExhibitorPermissionResProject.toc_status == 1))) {
                    projectLayout.setVisibility(View.VISIBLE);
                    projectCount.setText(mExhibitionResp.project_num + "");
                } else {
                    projectLayout.setVisibility(View.GONE);
                }
                if (mExhibitorPermissionResActivity != null
                        && ((mExhibitionResp.type == 1 && mExhibitorPermissionResActivity.tob_status == 1) || (mExhibitionResp.type == 2 && mExhibitorPermissionResActivity.toc_status == 1))) {
                    activityLayout.setVisibility(View.VISIBLE);
                    activityCount.setText(mExhibitionResp.activity_num + "");
                } else {
                    activityLayout.setVisibility(View.GONE);
                }
                // Same permission rule as the other sections. Inside it, the live icon and label
                // appear only when is_live is 1.
                if (mExhibitorPermissionResLive != null
                        && ((mExhibitionResp.type == 1 && mExhibitorPermissionResLive.tob_status == 1) || (mExhibitionResp.type == 2 && mExhibitorPermissionResLive.toc_status == 1))
                ) {
                    livingLayout.setVisibility(View.VISIBLE);
                    if (mExhibitionResp.is_live == 1) {
                        liveIcon.setVisibility(View.VISIBLE);
                        liveText.setVisibility(View.VISIBLE);
                        liveText.setText("正在直播");
                    } else {
                        liveIcon.setVisibility(View.GONE);
                        liveText.setVisibility(View.GONE);
                    }
                } else {
                    livingLayout.setVisibility(View.GONE);
                }
            } else {
                resultLayout.setVisibility(View.GONE);
                hideLayout.setVisibility(View.VISIBLE);
                // Not uploading takes priority. A record that is both hidden and not uploaded gets
                // the upload prompt with no hidden reason.
                if (mExhibitionResp.is_upload == 0) {
                    hideStatus.setVisibility(View.GONE);
                    hideContent.setText("请先前往会刊资料上传\n完善您的参展信息");
                } else {
                    hideStatus.setVisibility(View.VISIBLE);
                    hideContent.setText("您的资料已被主办方隐藏\n如需显示请联系主办方");
                    // The organizer's remark is inserted into the fixed Chinese label through a %s
                    // placeholder.
                    hideStatus.setText(String.format("隐藏原因：%s", mExhibitionResp.hidden_remark));
                }
            }

            // Listeners are set again on every bind because view holders are reused, so each one
            // must capture the current row's record. Sections marked GONE cannot be clicked.
            productLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startIndex(1, mExhibitionResp);
                }
            });
            peripheralLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startIndex(4, mExhibitionResp);
                }
            });
            activityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startIndex(3, mExhibitionResp);
                }
            });
            projectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startIndex(2, mExhibitionResp);
                }
            });
            // Live management opens through its own start helper with only the exhibitor id, not
            // through startIndex.
            livingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LivingManagerActivity.start(view.getContext(), mExhibitionResp.id);
                }
            });
        }
    }

    /**
     * Opens the section screen for one exhibitor. The codes passed by the click handlers are 1
     * product, 2 project, 3 activity and 4 merch. A null record opens nothing.
     */
    private void startIndex(int startType, ExhibitionResp mModifyResp) {
        if (mModifyResp != null) {
            Intent intent = new Intent(ExhibitorManagerActivity.this, ExhibitorManagerEntranceFunctionActivity.class);
            intent.putExtra("type", startType);
            intent.putExtra("exhibitorId", mModifyResp.id);
            // This is a static field on the target screen, so it is set just before launch to make
            // that screen start in the non-admin state.
            ExhibitorManagerEntranceFunctionActivity.isAdmin = false;
            startActivity(intent);
        }
    }

}
