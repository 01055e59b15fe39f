/*
 * Collects and submits a meeting invitation to one exhibitor, which is passed in as a serializable
 * intent extra. After showing the exhibitor's logo, name and code, the page lets the user pick a
 * project or product in one activity (request code 200) and a date and time slot in another
 * (request code 201), both returned through onActivityResult. A popup dialog supplies optional
 * cooperation-intent text. Each choice is stored in a field that the send button later reads to
 * check the form and build the request map, which it posts through Retrofit on an RxJava IO
 * thread. On success the content area is replaced by a success view.
 */
package com.bratalin.dymicticket.busi.chat.apply;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.chat.ChatTimeChooseActivity;
import com.bratalin.dymicticket.busi.user.negotiationschedule.NegotiationScheduleActivity;
import com.bratalin.dymicticket.databinding.ActivitySubmitChatFormBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.chat.ChatChooseTimeResp;
import com.bratalin.dymicticket.resp.chat.CoopBean;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.home.ProjectResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.ChatCooperationDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubmitChatFormActivity extends BaseActivity<ActivitySubmitChatFormBinding, BaseViewModel> {


    /**
     * Read from the intent in initData; every click handler below captures it, so none of them are
     * wired when it is null.
     */
    private ExhibitionResp mExhibitionResp;
    /**
     * Wraps binding.llContent. Its "loading" slot holds the success view rather than a spinner, so
     * showing loading means showing success.
     */
    private StatusLayoutManager mStatusLayoutManager;

    /**
     * The exhibitor travels as a Serializable extra under the key "exhibitor", which initData
     * reads back.
     */
    public static void start(Context mContext, ExhibitionResp mExhibitor) {
        Intent intent = new Intent(mContext, SubmitChatFormActivity.class);
        intent.putExtra("exhibitor", mExhibitor);
        mContext.startActivity(intent);
    }

    @Override
    protected String setTitle() {
        return getResources().getString(R.string.exhibitor_submit_title);
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_submit_chat_form;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Inflated up front so its confirm button, which opens the negotiation schedule, is ready
        // before the submission succeeds.
        View mLoadingLayout = View.inflate(this, R.layout.apply_submit_success_layout, null);
        TextView viewById = mLoadingLayout.findViewById(R.id.tv_confirm);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(NegotiationScheduleActivity.class);
            }
        });
        mStatusLayoutManager = new StatusLayoutManager.Builder(binding.llContent).setLoadingLayout(mLoadingLayout).build();
        this.mExhibitionResp = (ExhibitionResp) getIntent().getSerializableExtra("exhibitor");
        // Without an exhibitor the header stays empty and no control reacts to clicks.
        if (mExhibitionResp != null) {
            GlideUtil.loadImageBorder(mExhibitionResp.logo, binding.ivPicture, 2);
            binding.tvExhibitorName.setText(MMKVUtil.getInstance().<String>translate(mExhibitionResp.name_en, mExhibitionResp.name_zh));
            binding.tvCode.setText(mExhibitionResp.code);
            binding.rlChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chooser gets only the exhibitor id. The request code must also come back
                    // as the result code for onActivityResult to accept the reply.
                    Intent intent = new Intent(v.getContext(), ProjectProductChooseActivity.class);
                    intent.putExtra("exhibitorId", mExhibitionResp.id);
                    startActivityForResult(intent, requestCode);
                }
            });

            // Created once and reused on every tap, so the dialog keeps its own state between
            // openings.
            mChatCooperationDialog = new ChatCooperationDialog(this);
            mChatCooperationDialog.setTipsChooseListener(new ChatCooperationDialog.TipsChooseListener() {
                @Override
                public void onChoose(CoopBean mBean) {
                    // Stored in full because submission sends both languages, while the label
                    // shows only the one matching the current language setting.
                    intentContent = mBean;
                    binding.tvIntentMetion.setText(MMKVUtil.getInstance().isEn() ? mBean.content_en : mBean.content_zh);
                }
            });

            binding.rlChooseIntent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new XPopup.Builder(v.getContext())
                            .autoFocusEditText(false)
                            .asCustom(mChatCooperationDialog)
                            .show();
                }
            });

            binding.rlDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), ChatTimeChooseActivity.class);
                    intent.putExtra("exhibitor", mExhibitionResp);
                    // Type 1 is passed as a fixed mode flag to the time chooser; its meaning
                    // belongs to that activity.
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, requestDateCode);
                }
            });

            binding.tvWatchMyPostcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a web page for the current user's postcard, using the id stored in
                    // MMKV under tag_id as the query parameter.
                    BaseWebViewActivity.start(v.getContext(), String.format("%s%s?id=%s", "https://h5.app.example/",
                            "app.html#/upData",
                            MMKVUtil.getInstance().getString(MMKVUtil.tag_id)
                    ), 2);
                }
            });

            binding.btnSendPostcard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A project or product is required, and so is a time slot. The intent text is
                    // optional. The toasts ask the user, in Chinese, to complete the cooperation
                    // intent or to pick a negotiation time first.
                    if (mProductResp == null && mProjectResp == null) {
                        ToastUtils.showShort("请完善合作意向说明");
                        return;
                    } else if (mChatChooseTimeResp == null) {
                        ToastUtils.showShort("请先选择预约洽谈时间");
                        return;
                    }

                    Map<String, Object> map = new HashMap<>();
                    map.put("account_id", mExhibitionResp.account_id);
                    // Exactly one of the two selections is non-null, because onActivityResult
                    // clears the other. The product wins this check, and the project is used only
                    // when no product is set.
                    map.put("exhibitor_id", mProductResp == null ? mProjectResp.exhibitor_id : mProductResp.exhibitor_id);
                    map.put("coop_id", mProductResp == null ? mProjectResp.id : mProductResp.id);
                    // coop_type 1 means a project and 2 means a product, matching the type codes
                    // returned by the chooser.
                    map.put("coop_type", mProductResp == null ? 1 : 2);
                    if (intentContent != null) {
                        map.put("coop_content_en", intentContent.content_en);
                        map.put("coop_content_zh", intentContent.content_zh);
                        MMKVUtil.getInstance().<String>translate(intentContent.content_en, intentContent.content_zh);
                    }
                    // mChooseDate is set together with mChatChooseTimeResp, so the guard above
                    // ensures it is non-null. Index 0 is the year, 1 the month and 2 the day.
                    int month = mChooseDate[1];
                    int day = mChooseDate[2];
                    // Month and day are zero-padded to two digits, and ":00" is appended to the
                    // slot's start time. For example, {Y, 3, 12} with start "09:30" gives "Y-03-12
                    // 09:30:00".
                    map.put("invite_at", String.format("%s-%s-%s %s:00", mChooseDate[0], month > 9 ? month : "0" + month, day > 9 ? day : "0" + day, mChatChooseTimeResp.start));
                    // The request runs on the IO scheduler, and the result is delivered on the
                    // main thread so the views can be touched.
                    RetrofitUtils.getInstance().create()
                            .updateExhibitorInvite(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<Object>>() {
                                @Override
                                public void onNext(BaseResp<Object> data) {
                                    // A successful code replaces the form with the success view
                                    // and retitles the screen. Otherwise the server's message is
                                    // shown as a toast.
                                    if (data.getCode()) {
                                            mStatusLayoutManager.showLoadingLayout();
                                        tvTitle.setText(R.string.exhibitor_submit_sucess);
                                    } else {
                                        ToastUtils.showShort(data.getMeg());
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(String msg) {

                                }
                            });
                }
            });
        }
    }

    /**
     * Selection state written by the dialog and by onActivityResult, and read only by the send
     * button.
     */
    private CoopBean intentContent;
    private ProductResp mProductResp;
    private ProjectResp mProjectResp;
    private ChatCooperationDialog mChatCooperationDialog;
    private ChatChooseTimeResp mChatChooseTimeResp;
    /**
     * Holds the year, month and day in that order, as returned by the time chooser.
     */
    private int[] mChooseDate;
    /**
     * The same value is used as the request code and as the result code the called activity must
     * return.
     */
    private static int requestCode = 200;
    private static int requestDateCode = 201;


    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Both codes must match. A plain RESULT_OK or a cancel from the chooser is ignored, and
        // the current selection stays as it is.
        if (reqCode == requestCode && resultCode == requestCode) {
            int type = data.getIntExtra("type", 0);
            String content = data.getStringExtra("content");
            // The "choose type" prompt is hidden once any selection comes back, and it is never
            // shown again on this screen.
            binding.rlChooseType.setVisibility(View.GONE);
            // The payload arrives as a JSON string and is parsed with Gson according to type.
            // Setting the other selection to null keeps exactly one active for the send button.
            if (type == 1) {
                mProjectResp = new Gson().fromJson(content, ProjectResp.class);
                mProductResp = null;
                binding.viewProduct.setVisibility(View.GONE);
                binding.viewProject.setVisibility(View.VISIBLE);
                binding.tvTag.setText(MMKVUtil.getInstance().translate(mProjectResp.label.name_en, mProjectResp.label.name_zh));
                binding.tvContent.setText(MMKVUtil.getInstance().translate(mProjectResp.name_en, mProjectResp.name_zh));
            } else if (type == 2) {
                // The product card replaces the project card. Its labels are translated one by one
                // into the tag group.
                binding.viewProduct.setVisibility(View.VISIBLE);
                binding.viewProject.setVisibility(View.GONE);
                mProductResp = new Gson().fromJson(content, ProductResp.class);
                mProjectResp = null;
                Log.i(TAG, "onActivityResult: " + new Gson().toJson(mProductResp));
                GlideUtil.loadNoCenterCropImage(TextUtil.buildHttp(mProductResp.logo_url), binding.ivProductPicture, 4);
                binding.tvProductTitle.setText(MMKVUtil.getInstance().translate(mProductResp.name_en, mProductResp.name_zh));
                List<ProductResp.LabelsDTO> labels = mProductResp.labels;
                List<String> res = new ArrayList<>();
                for (int i = 0; i < labels.size(); i++) {
                    res.add(MMKVUtil.getInstance().<String>translate(labels.get(i).name_en, labels.get(i).name_zh));
                }
                binding.tagGroup.setTags(res);
            }

        } else if (reqCode == requestDateCode && resultCode == requestDateCode) {
            // The slot and the date are read from the same result. The date is stored only when a
            // slot is present, so the two fields always change together.
            ChatChooseTimeResp chatChooseTimeResp = (ChatChooseTimeResp) data.getSerializableExtra("choose_time");
            int[] chooseDate = (int[]) data.getSerializableExtra("choose_date");
            if (chatChooseTimeResp != null) {
                mChatChooseTimeResp = chatChooseTimeResp;
                mChooseDate = chooseDate;
                // The displayed date is not padded, unlike the value submitted. For example, {Y,
                // 3, 5} shows as "Y-3-5".
                binding.tvDate.setText(String.format("%s-%s-%s", chooseDate[0], chooseDate[1], chooseDate[2]));
                binding.tvChatTime.setText(String.format("%s-%s", chatChooseTimeResp.start, chatChooseTimeResp.end));
            }
        }
    }

}
