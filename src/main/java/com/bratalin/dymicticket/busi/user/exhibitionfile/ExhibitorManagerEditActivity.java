/*
 * Edits an exhibitor profile record held in a VerifyResp and sends it through the view model. The
 * launch extras choose between create and edit mode, and a type decides which fields appear: type
 * 3 uses a cover image, an activity link and an activity schedule, type 2 shows a demo link, and
 * other types use a logo. initData fills the views from the record through setData, then wires
 * clicks through setListener. getSubmitData rebuilds a fresh VerifyResp from the views, the
 * adapters and the upload keys stored in mVerifyResp. Draft save, back and submit each call
 * viewModel.submitData with a status, and a true submitEvent posts a refresh event and closes the
 * screen.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ExhibitorActivityTimeAdapter;
import com.bratalin.dymicticket.adapter.PictureEditAdapter;
import com.bratalin.dymicticket.adapter.SelfTagAddAdapter;
import com.bratalin.dymicticket.busi.user.HtmlEditActivity;
import com.bratalin.dymicticket.databinding.ActivityExhibitorManagerEditBinding;
import com.bratalin.dymicticket.entity.CommonEditEntity;
import com.bratalin.dymicticket.entity.DateTextEntity;
import com.bratalin.dymicticket.entity.PictureEditEntity;
import com.bratalin.dymicticket.entity.PictureVideoBean;
import com.bratalin.dymicticket.entity.SelfTagEntity;
import com.bratalin.dymicticket.entity.TimeTextEntity;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.resp.base.ProductTagResp;
import com.bratalin.dymicticket.resp.verify.VerifyResp;
import com.bratalin.dymicticket.util.GlideEngine;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.OssHelper;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.weight.dialog.ActivityBottomTimeChooseDialog;
import com.bratalin.dymicticket.weight.dialog.CustomEditTextBottomPopup;
import com.bratalin.dymicticket.weight.dialog.CustomTipsDialog;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import xyz.doikki.videoplayer.player.VideoView;

/*
编辑参展档案
* */
public class ExhibitorManagerEditActivity extends BaseActivity<ActivityExhibitorManagerEditBinding, ExhibitorManagerViewModel> implements VideoView.OnStateChangeListener {

    private LinearLayoutManager layoutManager;
    /**
     * Profile type from the launch intent, or -1 when absent. It is compared against 2 and 3
     * throughout to show or hide fields and to choose between logo_url and img_url.
     */
    private int type = -1;
    private PictureEditAdapter mPictureEditAdapter;
    /**
     * Set only when a VerifyResp arrives in the intent. getSubmitData then copies its id, and
     * submitData is told the request is an edit.
     */
    private boolean isEdit = false;//是否为编辑状态
    /**
     * Read once when the activity is created. It picks English or Chinese toast text and is passed
     * to the view model with the type.
     */
    private boolean isEn = MyApp.isEn;
    /**
     * Working copy of the record, never null after initData: it is either the intent's record or
     * an empty one. Upload callbacks, video deletion and rich text edits write into it, and
     * getSubmitData reads the upload keys and the rich content from it.
     */
    private VerifyResp mVerifyResp = null;
    /**
     * Target exhibitor id passed to every submitData call. It comes from the exhibitorId extra and
     * is replaced by the record's exhibitor id in edit mode.
     */
    private int exhibitor_id = -1;
    private List<ProductTagResp> tags = new ArrayList<>();
    private List<PictureVideoBean> pictureVideoBeans = new ArrayList<>();

    private ImageView thumb;
    /**
     * Caller tag from the launch intent. "FILE_CHECK" makes a successful submit post
     * CHECK_UPDATE_TITLE_EVENT instead of PRODUCT_REFRESH.
     */
    private String from_type;

    /**
     * Opens the screen for a new record. No data extra is set, so initData builds an empty
     * VerifyResp and isEdit stays false.
     */
    public static void start(Context context, int exhibitorId, int type) {
        Intent intent = new Intent(context, ExhibitorManagerEditActivity.class);
        intent.putExtra("exhibitorId", exhibitorId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode for the given record. exhibitor_id then comes from
     * verifyResp.exhibitor.id, so the record's exhibitor must be non-null.
     */
    public static void start(Context context, VerifyResp verifyResp, int type) {
        Intent intent = new Intent(context, ExhibitorManagerEditActivity.class);
        intent.putExtra("data", verifyResp);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same as the edit-mode start, plus a from_type that decides which refresh event follows a
     * successful submit.
     */
    public static void start(Context context, VerifyResp verifyResp, int type, String from_type) {
        Intent intent = new Intent(context, ExhibitorManagerEditActivity.class);
        intent.putExtra("data", verifyResp);
        intent.putExtra("type", type);
        intent.putExtra("from_type", from_type);
        context.startActivity(intent);
    }

    @Override
    protected String setTitle() {
        return "";
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibitor_manager_edit;
    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // When a record is also passed, its exhibitor id replaces this extra a few lines below.
        exhibitor_id = intent.getIntExtra("exhibitorId", -1);
        type = intent.getIntExtra("type", -1);
        from_type = intent.getStringExtra("from_type");
        // The view model receives the type and language before any submit can happen.
        viewModel.setType(type, isEn);
        Serializable serializable = intent.getSerializableExtra("data");
        mVerifyResp = (VerifyResp) serializable;
        // A passed record means edit mode, and its exhibitor object must be present for the id
        // lookup.
        if (mVerifyResp != null) {
            isEdit = true;
            exhibitor_id = mVerifyResp.exhibitor.id;
        } else {
            // An empty record lets every setter in setData read fields without first checking
            // mVerifyResp for null.
            mVerifyResp = new VerifyResp();
        }
        // setData runs before setListener because setListener attaches the tag click listener only
        // when initTag has already created mSelfTagAddAdapter.
        setMTitle();
        setData();
        setListener();
    }

    private void setMTitle() {
        // The menu text is the draft-save button, which setListener wires to submitTemp.
        binding.title.tvMenu.setText("暂存");
        binding.title.tvTitle.setText("编辑资料");
    }


    /**
     * Layout manager of the tag list. addTag uses it to find a tag row's view by adapter position.
     */
    private LinearLayoutManager tagLinerLayoutManager;

    /**
     * Wires every click, the view model observers and the time picker. It must run after setData,
     * because the tag adapter must already exist and the time adapter is read when a time is
     * chosen.
     */
    private void setListener() {
        // The logo image and its empty placeholder both open the picker. setLogUrl shows only one
        // of the two at a time.
        binding.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseLogo();
            }
        });

        binding.flLogoChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseLogo();
            }
        });

        binding.flAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseVideo();
            }
        });

        // Player state changes arrive in onPlayStateChanged, which shows or hides the play icon.
        binding.videoView.setOnStateChangeListener(this);
        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPauseResume();
            }
        });

        binding.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPauseResume();
            }
        });

        binding.ivDeleteVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing video_url makes setVideo show the add-video area again, and
                // getSubmitData then sends an empty video_url.
                mVerifyResp.video_url = "";
                binding.videoView.release();
                setVideo();
            }
        });

        binding.llAddTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags are capped at three. A blank entry is appended, the add row is hidden once
                // the third exists, and the editor then opens for the new last row.
                List<SelfTagEntity> data = mSelfTagAddAdapter.getData();
                if (data.size() == 3) {
                    ToastUtils.showShort(isEn ? "Select up to 3 product labels" : "最多选择3个标签");
                } else {
                    mSelfTagAddAdapter.addData(new SelfTagEntity());
                    if (mSelfTagAddAdapter.getData().size() == 3) {
                        binding.llAddTag.setVisibility(View.GONE);
                    }
                    // The 200 ms delay gives the list time to lay out the new row, because addTag
                    // reads its current text from the row's view. Any exception there is swallowed
                    // and the blank tag stays in the list, where getSubmitData later drops it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                addTag(mSelfTagAddAdapter.getData().size() - 1);
                            } catch (Exception e) {

                            }
                        }
                    }, 200);
                }
            }
        });
        // Tapping an existing tag reopens the editor for that position.
        if (mSelfTagAddAdapter != null) {
            mSelfTagAddAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    addTag(position);
                }
            });
        }

        binding.btnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview gets the assembled data without any of the checks that submitData
                // applies.
                VerifyResp resp = getSubmitData();
                ExhibitorFilePreviewActivity.start(ExhibitorManagerEditActivity.this, resp, exhibitor_id, type);
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A record already in status 4 is resubmitted with status 4. Otherwise admins
                // submit with status 5 and everyone else with status 1.
                if (mVerifyResp.status == 4) {
                    submitData(4);
                } else {
                    submitData(ExhibitorManagerEntranceFunctionActivity.isAdmin ? 5 : 1);
                }
            }
        });

        // Messages from the view model are shown in a tips dialog.
        viewModel.uiChangeObservable.showDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                final CustomTipsDialog dialog = new CustomTipsDialog(ExhibitorManagerEditActivity.this, msg, true);
                XPopup.Builder builder = new XPopup.Builder(ExhibitorManagerEditActivity.this).autoFocusEditText(false);
                builder.asCustom(dialog).show();
            }
        });

        // One picker instance is reused for every add-time tap, so its listener is set only once
        // here.
        ActivityBottomTimeChooseDialog mActivityBottomTimeChooseDialog = new ActivityBottomTimeChooseDialog(this);
        mActivityBottomTimeChooseDialog.setDateChooseListener(new ActivityBottomTimeChooseDialog.DateChooseListener() {
            @Override
            public void onChoose(int position, String date, String starts, String ends) {
                // The choice becomes a single-slot TimeTextEntity and a new date group holding it.
                // The group is used only when no group for that date exists yet.
                TimeTextEntity timeTextEntity = new TimeTextEntity();
                timeTextEntity.date = date;
                timeTextEntity.start = starts;
                timeTextEntity.end = ends;
                timeTextEntity.day = position;
                DateTextEntity dateTextEntity = new DateTextEntity();
                dateTextEntity.date = date;
                List<TimeTextEntity> timeTextEntities = new ArrayList<>();
                timeTextEntities.add(timeTextEntity);
                dateTextEntity.dates = timeTextEntities;

                if (mExhibitorActivityTimeAdapter != null) {
                    List<DateTextEntity> data = mExhibitorActivityTimeAdapter.getData();
                    if (data != null && data.size() > 0) {//说明已经有日期存在了
                        List<DateTextEntity> newData = new ArrayList<>();
                        boolean isExist = false;
                        // A slot for an existing date is appended to that group's own list, which
                        // is then sorted by start time. The existing group objects are kept and
                        // copied into newData.
                        for (DateTextEntity item : data) {
                            if (TextUtils.equals(item.date, date)) {
                                isExist = true;
                                item.dates.add(timeTextEntity);
                                // 按照时间段排序
                                Collections.sort(item.dates, new Comparator<TimeTextEntity>() {
                                    @Override
                                    public int compare(TimeTextEntity o1, TimeTextEntity o2) {
                                        // String comparison matches time order only when all times
                                        // have the same fixed width, so "09:30" sorts before
                                        // "10:00".
                                        return o1.start.compareTo(o2.start);
                                    }
                                });
                            }
                            newData.add(item);
                        }
                        if (!isExist) {
                            newData.add(dateTextEntity);
                        }
                        // 按照时间排序
                        Collections.sort(newData, new Comparator<DateTextEntity>() {
                            @Override
                            public int compare(DateTextEntity o1, DateTextEntity o2) {
                                // Groups are ordered by their date string in the same way, and the
                                // sorted list then replaces the adapter data.
                                return o1.date.compareTo(o2.date);
                            }
                        });
                        mExhibitorActivityTimeAdapter.setNewInstance(newData);
                    } else {  // 说明还没有日期存在
                        // For the first slot the new group is appended, and no sort is needed.
                        mExhibitorActivityTimeAdapter.addData(dateTextEntity);
                    }
                }
            }
        });

        binding.tvAddTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext()).asCustom(mActivityBottomTimeChooseDialog).show();
            }
        });

        viewModel.uiChangeObservable.submitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success, FILE_CHECK callers get CHECK_UPDATE_TITLE_EVENT and all others get
                // PRODUCT_REFRESH, then the screen closes. A false value leaves the screen open.
                if (aBoolean) {
                    if (TextUtils.equals(from_type, "FILE_CHECK")) {
                        EventBus.getDefault().post(new BaseEventWrapper(EventConstant.CHECK_UPDATE_TITLE_EVENT, ""));
                    } else {
                        EventBus.getDefault().post(new BaseEventWrapper(EventConstant.PRODUCT_REFRESH, ""));
                    }
                    finish();
                }
            }
        });

        binding.title.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTemp();
            }
        });

        // The back arrow goes through finishSubmit, which saves a draft when both names are filled
        // instead of finishing at once.
        binding.title.layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSubmit();
            }
        });

        // 详情内容编辑
        binding.lyAddDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor starts from the current rich content. The edited HTML comes back
                // through refresh, not through onActivityResult.
                HtmlEditActivity.start(v.getContext(), mVerifyResp.rich_content);
            }
        });
    }

    /**
     * EventBus handler on the main thread. A successful submit from the preview screen also closes
     * this editor. An event of type 92022 carries edited HTML as a String; a non-empty value is
     * stored in the record and rendered, and an empty one is ignored so the previous content
     * stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BaseEventWrapper baseEventWrapper) {
        if (baseEventWrapper.type == EventConstant.EXHIBITOR_PREIVEW_SUBMIT_SUCESS) {
            finish();
        } else if (baseEventWrapper.type == 92022) {
            String richContent = (String) baseEventWrapper.value;
            if (!TextUtils.isEmpty(richContent)) {
                // 直接显示富文本内容
                binding.tvAddDetail.setVisibility(View.GONE);
                binding.tvRich.setVisibility(View.VISIBLE);
                mVerifyResp.rich_content = richContent;
                setRichContent(richContent);
            }
        }
    }


    /**
     * Builds a new VerifyResp from the views, the adapters and mVerifyResp, leaving mVerifyResp
     * unchanged. Stored URLs lose the host prefix, so H/tools/1.jpg, where H is the host saved in
     * MMKV, is sent as tools/1.jpg. An upload key already in that form passes through unchanged,
     * and optional fields stay unset when empty.
     */
    private VerifyResp getSubmitData() {

        // type = 3 时，需要用img_url

        VerifyResp data = new VerifyResp();

        if (isEdit) {
            // Only edit mode carries the record id, so a new record is sent without one.
            data.id = mVerifyResp.id;
        }
        String host = MMKVUtil.getInstance().getString(MMKVUtil.host) + "/";

        // Type 3 sends img_url and never logo_url, and every other type sends only logo_url.
        if (type != 3) {
            if (!TextUtils.isEmpty(mVerifyResp.logo_url)) {
                data.logo_url = mVerifyResp.logo_url.replace(host, "");
            }
        }

        if (type == 3) {
            if (!TextUtils.isEmpty(mVerifyResp.img_url)) {
                data.img_url = mVerifyResp.img_url.replace(host, "");
            }
        }

        if (type == 3) {
            // The activity link is sent only for type 3 and the demo link only for type 2, each
            // only when it is non-blank after trimming.
            if (!TextUtils.isEmpty(binding.etAcLink.getText().toString().trim())) {
                data.activity_url = binding.etAcLink.getText().toString().trim();
            }
        }

        if (type == 2) {
            if (!TextUtils.isEmpty(binding.etDemoLink.getText().toString().trim())) {
                data.demo_url = binding.etDemoLink.getText().toString().trim();
            }
        }

        // Names are always set, possibly to empty strings. The callers check them.
        data.name_en = binding.etEnTitle.getText().toString().trim();
        data.name_zh = binding.etCnTitle.getText().toString().trim();

        data.video_url = mVerifyResp.video_url;

        StringBuilder displayPicture = new StringBuilder();
        // Only entries of type 2 are pictures, so the type 1 add-button entry is skipped. Paths
        // are joined in adapter order with commas and no trailing comma: images a and b give
        // "a,b", and no images give an empty string.
        if (mPictureEditAdapter != null && mPictureEditAdapter.getData() != null) {
            List<String> strings = new ArrayList<>();
            for (PictureEditEntity pictureEditEntity : mPictureEditAdapter.getData()) {
                if (pictureEditEntity.type == 2) {
                    strings.add(pictureEditEntity.picturePath);
                }
            }
            if (strings.size() > 0) {
                for (int i = 0; i < strings.size(); i++) {
                    String imgPath = strings.get(i);
                    if (i == strings.size() - 1) {
                        displayPicture.append(imgPath.replace(host, ""));
                    } else {
                        displayPicture.append(imgPath.replace(host, ""));
                        displayPicture.append(",");
                    }
                }
            }
        }
        data.display_url = displayPicture.toString();

        // 富文本
        data.rich_content = mVerifyResp.rich_content;

        List<VerifyResp.LabelDTO> labels = new ArrayList<>();
        // A tag is kept only when both titles are filled, so blank rows from the add button are
        // dropped. Each kept tag becomes a label with type 2.
        List<SelfTagEntity> strings = mSelfTagAddAdapter.getData();
        if (strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {
                SelfTagEntity selfTagEntity = strings.get(i);
                if (!TextUtils.isEmpty(selfTagEntity.getEnTitle()) && !TextUtils.isEmpty(selfTagEntity.getCnTitle())) {
                    labels.add(new VerifyResp.LabelDTO(selfTagEntity.getCnTitle(), selfTagEntity.getEnTitle(), 2));
                }
            }
        }
        data.labels = labels;


        // 活动时间数据
        if (type == 3 && mExhibitorActivityTimeAdapter != null) {
            // Only type 3 builds schedules, so for other types data.schedules stays unset. Slots
            // missing either name are skipped.
            List<DateTextEntity> timeData = mExhibitorActivityTimeAdapter.getData();
            List<VerifyResp.SchedulesDTO> schedules = new ArrayList<>();
            if (timeData.size() > 0) {
                for (DateTextEntity item : timeData) {
                    List<TimeTextEntity> dates = item.dates;
                    for (TimeTextEntity timeTextEntity : dates) {
                        if (!TextUtils.isEmpty(timeTextEntity.name_en) && !TextUtils.isEmpty(timeTextEntity.name_zh)) {
                            VerifyResp.SchedulesDTO schedulesDTO = new VerifyResp.SchedulesDTO();
                            schedulesDTO.name_zh = timeTextEntity.name_zh;
                            schedulesDTO.name_en = timeTextEntity.name_en;
                            schedulesDTO.day = timeTextEntity.day;
                            // Times are widened to seconds: a slot on date D starting at "09:30"
                            // gives start_at "D 09:30:00", and end_at is built the same way.
                            schedulesDTO.start_at = timeTextEntity.date + " " + timeTextEntity.start + ":00";
                            schedulesDTO.end_at = timeTextEntity.date + " " + timeTextEntity.end + ":00";
                            schedules.add(schedulesDTO);
                        }
                    }
                }
            }
            data.schedules = schedules;
        }

        return data;
    }

    /**
     * Back-button path. Without both names it finishes at once and drops unsaved edits. With both
     * names it saves with status 0, and the screen closes only when submitEvent reports success.
     */
    public void finishSubmit() {
        // 暂存数据，然后 finish
        VerifyResp data = getSubmitData();
        // 不符合要求
        if (TextUtils.isEmpty(data.name_zh)) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(data.name_en)) {
            finish();
            return;
        }
        LoadingUtil.show(this);
        viewModel.submitData(data, exhibitor_id, 0, isEdit);
    }


    /**
     * Draft save from the title menu. Unlike finishSubmit, it keeps the screen open and shows a
     * toast when a name is missing, and no other field is required.
     */
    private void submitTemp() {
        // 暂存前，必须要填写中文名称和英文名称
        // 暂存的状态是 0
        VerifyResp data = getSubmitData();
        if (TextUtils.isEmpty(data.name_zh)) {
            ToastUtils.showShort(isEn ? "Please input Chinese Name" : "请输入中文名称");
            return;
        }
        if (TextUtils.isEmpty(data.name_en)) {
            ToastUtils.showShort(isEn ? "Please input English Name" : "请输入英文名称");
            return;
        }
        LoadingUtil.show(this);
        viewModel.submitData(data, exhibitor_id, 0, isEdit);
    }

    /**
     * Full submit with the given status. The checks run in this order, and the first failure shows
     * its toast and stops: logo (img_url for type 3), display pictures, Chinese name, English
     * name, at least one named schedule slot for type 3, then at least one complete tag.
     */
    private void submitData(int status) {
        // 点击提交的时候，提交数据之前先做校验逻辑，然后提交获得响应

        VerifyResp data = getSubmitData();
        // 不符合要求
        if (type != 3) {//因为type=3没有logo,使用的是img_url,所以不能校验这个type
            if (TextUtils.isEmpty(data.logo_url)) {
                ToastUtils.showShort(isEn ? "Please select Logo" : "请选择logo");
                return;
            }
        }

        if (type == 3) {
            if (TextUtils.isEmpty(data.img_url)) {
                ToastUtils.showShort(isEn ? "Please select Logo" : "请选择logo");
                return;
            }
        }

        if (TextUtils.isEmpty(data.display_url)) {
            ToastUtils.showShort(isEn ? "Please select Display Picture" : "请选择展示图");
            return;
        }

        if (TextUtils.isEmpty(data.name_zh)) {
            ToastUtils.showShort(isEn ? "Please input Chinese Name" : "请输入中文名称");
            return;
        }

        if (TextUtils.isEmpty(data.name_en)) {
            ToastUtils.showShort(isEn ? "Please input English Name" : "请输入英文名称");
            return;
        }

        if (type == 3) {
            if (data.schedules == null) {
                ToastUtils.showShort(isEn ? "Please select activity time" : "请选择活动时间");
                return;
            }
        }

        if (type == 3) {
            // getSubmitData already dropped slots without both names, so a schedule that has only
            // unnamed slots fails here.
            if (data.schedules.size() <= 0) {
                ToastUtils.showShort(isEn ? "Please select activity time" : "请选择活动时间");
                return;
            }
        }

        // Tags with either title empty were dropped in getSubmitData, so only complete tags count
        // here.
        if (data.labels.size() <= 0) {
            ToastUtils.showShort(isEn ? "Please select Tags" : "请选择标签");
            return;
        }


        // 数据组装完毕，可以发送 网络请求

        LoadingUtil.show(this);
        viewModel.submitData(data, exhibitor_id, status, isEdit);

    }

    /**
     * Toggles playback for taps on the play icon or the video. The thumbnail is hidden on the
     * first tap, taps while buffering are ignored, and a finished video replays from the start
     * instead of resuming.
     */
    protected void doPauseResume() {
        binding.ivThumb.setVisibility(View.GONE);
        if (binding.videoView.getCurrentPlayState() == VideoView.STATE_BUFFERING) {
            //缓冲中
            return;
        }
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
            binding.ivPlay.setVisibility(View.VISIBLE);

        } else {
            if (binding.videoView.getCurrentPlayState() == VideoView.STATE_PLAYBACK_COMPLETED) {
                binding.videoView.replay(true);
            } else {
                binding.videoView.start();
            }
            binding.ivPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Fills every section from mVerifyResp, and each setter handles its own empty values and
     * type-specific visibility. initTag here creates the tag adapter that setListener and
     * getSubmitData rely on.
     */
    private void setData() {
        // 设置logo_url()
        setLogUrl();
        // 视频回显
        setVideo();
        // 设置展示图
        setPicture();
        // 设置标签和标签数据
        initTag();
        // 设置中英文名称
        setName();
        // 设置活动链接
        setAlink();
        // 设置demo网址
        setDemo();
        // 设置活动时间
        setTime();
        // 设置富文本
        initDetail();
    }

    /**
     * The demo link row is shown only for type 2, and an empty demo_url leaves the field blank.
     */
    private void setDemo() {
        if (type == 2) {
            binding.lyDemoLink.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mVerifyResp.demo_url)) {
                binding.etDemoLink.setText(mVerifyResp.demo_url);
            }
        }
    }

    /**
     * Created only for type 3, in setTime, and null for every other type. The picker callback and
     * getSubmitData both check for that.
     */
    private ExhibitorActivityTimeAdapter mExhibitorActivityTimeAdapter;

    /**
     * Rebuilds date groups from saved schedules. The date part of start_at is the group key, the
     * time part of start_at becomes start, and the time part of end_at becomes end.
     */
    private void setTime() {
        if (type == 3) {
            binding.lyActivityTime.setVisibility(View.VISIBLE);
            mExhibitorActivityTimeAdapter = new ExhibitorActivityTimeAdapter();
            binding.ryTimeSelect.setAdapter(mExhibitorActivityTimeAdapter);
            if (mVerifyResp.schedules != null && mVerifyResp.schedules.size() > 0) {
                // 把同一天的数据归纳起来放在 DateTextEntity 里面
                List<DateTextEntity> list = new ArrayList<>();

                // Slots with the same date share one list. Because this is a HashMap, groups reach
                // the adapter in its iteration order rather than sorted by date, while slots
                // inside a group keep the server's order.
                Map<String, List<TimeTextEntity>> data = new HashMap<>();
                for (VerifyResp.SchedulesDTO item : mVerifyResp.schedules) {
                    String start = TextUtil.getTimeDate(item.start_at);
                    String end = TextUtil.getTimeMill(item.start_at);
                    String start_time = TextUtil.getTimeMill(item.end_at);
                    TimeTextEntity timeTextEntity = new TimeTextEntity();
                    timeTextEntity.name_en = item.name_en;
                    timeTextEntity.name_zh = item.name_zh;
                    timeTextEntity.date = start;
                    timeTextEntity.day = item.day;
                    timeTextEntity.start = end;
                    timeTextEntity.end = start_time;
                    if (data.containsKey(start)) {
                        data.get(start).add(timeTextEntity);
                    } else {
                        List<TimeTextEntity> timeTextEntities = new ArrayList<>();
                        timeTextEntities.add(timeTextEntity);
                        data.put(start, timeTextEntities);
                    }
                }
                if (!data.isEmpty()) {
                    for (Map.Entry<String, List<TimeTextEntity>> item : data.entrySet()) {
                        DateTextEntity dateTextEntity = new DateTextEntity(item.getKey(), item.getValue());
                        list.add(dateTextEntity);
                    }
                    mExhibitorActivityTimeAdapter.addData(list);
                }
            }
        }
    }

    private void setAlink() {
        // The activity link row is shown only for type 3, and an empty activity_url leaves the
        // field blank.
        if (type == 3) {
            binding.lyActivityLink.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mVerifyResp.activity_url)) {
                binding.etAcLink.setText(mVerifyResp.activity_url);
            }
        }
    }

    private void setName() {
        if (!TextUtils.isEmpty(mVerifyResp.name_en)) {
            binding.etEnTitle.setText(mVerifyResp.name_en);
        }
        if (!TextUtils.isEmpty(mVerifyResp.name_zh)) {
            binding.etCnTitle.setText(mVerifyResp.name_zh);
        }
    }

    /**
     * Shows either the add-detail prompt or the rendered HTML, depending on whether rich_content
     * is empty.
     */
    private void initDetail() {
        if (!TextUtils.isEmpty(mVerifyResp.rich_content)) {
            binding.tvAddDetail.setVisibility(View.GONE);
            binding.tvRich.setVisibility(View.VISIBLE);
            // 富文本回显
            setRichContent(mVerifyResp.rich_content);
        } else {
            binding.tvAddDetail.setVisibility(View.VISIBLE);
            binding.tvRich.setVisibility(View.GONE);
        }
    }

    /**
     * Pictures sit in a two-column draggable grid. The type 1 entry added first is the add button,
     * and setPictureData inserts the saved images in front of it.
     */
    private void setPicture() {
        mPictureEditAdapter = new PictureEditAdapter();
        mPictureEditAdapter.getDraggableModule().setDragEnabled(true);
        // 展示图预留最后一个为添加按钮
        PictureEditEntity pictureEditEntity = new PictureEditEntity();
        pictureEditEntity.setType(1);
        mPictureEditAdapter.addData(pictureEditEntity);
        binding.ryPicture.setLayoutManager(new GridLayoutManager(this, 2));
        binding.ryPicture.setAdapter(mPictureEditAdapter);
        setPictureData();
    }

    /**
     * Each image is inserted at its own index, in front of the add-button item added in setPicture,
     * so the stored order is kept on screen. "a,b,c" shows as a, b, c, then the add button.
     * getSubmitData joins in adapter order, so it saves "a,b,c" unless the user drags the images.
     */
    private void setPictureData() {
        if (!TextUtils.isEmpty(mVerifyResp.display_url)) {
            String display_url = mVerifyResp.display_url;
            String[] split = display_url.split(",");
            for (int i = 0; i < split.length; i++) {
                PictureEditEntity pictureEditEntity = new PictureEditEntity();
                pictureEditEntity.setType(2);
                pictureEditEntity.setPicturePath(TextUtil.buildHttp(split[i]));
                mPictureEditAdapter.addData(i, pictureEditEntity);
            }
        }
    }


    /**
     * Type 3 shows img_url as a cover and every other type shows logo_url, both in the same pair
     * of views. The placeholder appears when the value is empty, otherwise the loaded image. It
     * runs again after each logo upload.
     */
    private void setLogUrl() {
        if (type == 3) { // 活动封面图
            if (TextUtils.isEmpty(mVerifyResp.img_url)) {
                binding.flLogoChoose.setVisibility(View.VISIBLE);
                binding.ivLogo.setVisibility(View.GONE);
            } else {
                binding.flLogoChoose.setVisibility(View.GONE);
                binding.ivLogo.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mVerifyResp.img_url, binding.ivLogo, 4, Color.parseColor("#eeeeee"));
            }
        } else { // 头像
            if (TextUtils.isEmpty(mVerifyResp.logo_url)) {
                binding.flLogoChoose.setVisibility(View.VISIBLE);
                binding.ivLogo.setVisibility(View.GONE);
            } else {
                binding.flLogoChoose.setVisibility(View.GONE);
                binding.ivLogo.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mVerifyResp.logo_url, binding.ivLogo, 4, Color.parseColor("#eeeeee"));
            }
        }

    }

    /**
     * Shows the add-video area when video_url is empty, otherwise the player with a URL built from
     * it.
     */
    private void setVideo() {
        if (TextUtils.isEmpty(mVerifyResp.video_url)) {
            binding.flAddVideo.setVisibility(View.VISIBLE);
            binding.rlVideo.setVisibility(View.GONE);
        } else {
            binding.flAddVideo.setVisibility(View.GONE);
            binding.rlVideo.setVisibility(View.VISIBLE);
            // A relative key gets the MMKV host prefix, so "tools/1.mp4" becomes H +
            // "/tools/1.mp4". A full URL that contains the host is rebuilt with a single host
            // prefix in front, and a full URL without it is used as is.
            String host = MMKVUtil.getInstance().getString(MMKVUtil.host) + "/";
            String video_url = String.valueOf(mVerifyResp.video_url);
            if (video_url.startsWith("http")) {
                if (video_url.contains(host)) {
                    video_url = video_url.replace(host, "");
                    video_url = host + video_url;
                }
            } else {
                video_url = host + video_url;
            }
            binding.videoView.setUrl(video_url);
            // Glide loads the video URL into the thumbnail view, which doPauseResume hides on the
            // first tap.
            Glide.with(this).load(video_url).into(binding.ivThumb);
        }
    }

    private void setRichContent(String Content) {
        try {
            // The width-adjusted HTML is loaded with a null base URL. Any exception is swallowed
            // and leaves the view as it was.
            binding.tvRich.loadDataWithBaseURL(null, getNewContent(Content), "text/html", "utf-8", null);
        } catch (Exception e) {

        }
    }

    //将HTML的宽和高（自适应手机屏幕宽高）
    public static String getNewContent(String htmltext) {
        // Jsoup wraps the input in a full document, so the result has html, head and body tags
        // around the content. Every img and div gets width="100%" and height="auto" attributes,
        // replacing any existing values.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        Elements divElements = doc.getElementsByTag("div");
        for (Element divElement : divElements) {
            divElement.attr("width", "100%").attr("height", "auto");
        }
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Picks one image, cropped to a 375:250 ratio and compressed, and uploads the compressed file
     * on a background thread. The key is "tools/" plus the current milliseconds and ".jpg". On
     * success the key, not a full URL, goes into img_url for type 3 or logo_url otherwise, and
     * setLogUrl redraws. A failed upload or a cancelled pick changes nothing.
     */
    private void chooseLogo() {
        PictureSelector.create(ExhibitorManagerEditActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .rotateEnabled(false)// 是否可旋转图片
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .enableCrop(true)// 是否裁剪
                .previewImage(false)// 是否预览图片
                .withAspectRatio(375, 250)
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .compress(true) // 是否压缩图片
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        new Thread() {
                            @Override
                            public void run() {
                                String name = String.format("%s.jpg", System.currentTimeMillis());
                                String path = "tools/";
                                OssHelper.getInstance(ExhibitorManagerEditActivity.this, path).name(name).path(result.get(0).getCompressPath()).asyncUpload(new OssHelper.UploadListener() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        String msg = path + name;
                                        // mVerifyResp and the views are changed only on the UI
                                        // thread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (type == 3) {
                                                    mVerifyResp.img_url = msg;
                                                } else {
                                                    mVerifyResp.logo_url = msg;
                                                }
                                                setLogUrl();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure() {

                                    }

                                    @Override
                                    public void onProgress(PutObjectRequest request, int positon) {

                                    }
                                });
                            }
                        }.start();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * The real path of the video is uploaded, not a compressed copy. The loading dialog is shown
     * before the upload and dismissed on the UI thread once the upload ends.
     */
    private void chooseVideo() {
        // Same selector setup as chooseLogo, but for a single video.
        PictureSelector.create(ExhibitorManagerEditActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .minSelectNum(1)
                .rotateEnabled(false)// 是否可旋转图片
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 单选
                .previewImage(false)// 是否预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .imageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)// 是否裁剪
                .compress(true) // 是否压缩图片
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LoadingUtil.show(ExhibitorManagerEditActivity.this);
                        new Thread() {
                            @Override
                            public void run() {
                                // The key is "tools/" plus the current milliseconds and ".mp4".
                                // setVideo adds the host when it plays the video.
                                String name = String.format("%s.mp4", System.currentTimeMillis());
                                String path = "tools/";
                                OssHelper.getInstance(ExhibitorManagerEditActivity.this, path).name(name).path(result.get(0).getRealPath()).asyncUpload(new OssHelper.UploadListener() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        String msg = path + name;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                LoadingUtil.dismiss();
                                                LoadingUtil.dismiss();
                                                mVerifyResp.video_url = msg;
                                                setVideo();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure() {
                                        // On failure the dialog closes and a toast appears, and
                                        // video_url keeps its previous value.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                LoadingUtil.dismiss();
                                                ToastUtils.showShort(isEn ? "Video upload failed" : "视频上传失败");
                                            }
                                        });
                                    }

                                    @Override
                                    public void onProgress(PutObjectRequest request, int positon) {

                                    }
                                });
                            }
                        }.start();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Created in initTag during setData. The add-row limit keeps user-added tags to three.
     */
    private SelfTagAddAdapter mSelfTagAddAdapter;

    /**
     * Sets up the tag list, loads saved labels, and shows the add row again whenever a tag is
     * removed.
     */
    private void initTag() {
        mSelfTagAddAdapter = new SelfTagAddAdapter();
        tagLinerLayoutManager = new LinearLayoutManager(this);
        binding.ryTag.setLayoutManager(tagLinerLayoutManager);
        binding.ryTag.setAdapter(mSelfTagAddAdapter);
        setRespTag();

        mSelfTagAddAdapter.setOnRemoveListener(new SelfTagAddAdapter.onRemoveListener() {
            @Override
            public void onRemove() {
                binding.llAddTag.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Every saved label is added, even beyond three, and the add row is hidden once there are
     * three or more.
     */
    private void setRespTag() {
        if (mVerifyResp.labels != null && mVerifyResp.labels.size() > 0) {
            if (mVerifyResp.labels.size() >= 3) {
                binding.llAddTag.setVisibility(View.GONE);
            } else {
                binding.llAddTag.setVisibility(View.VISIBLE);
            }
            Set<String> data = new HashSet();
            for (VerifyResp.LabelDTO item : mVerifyResp.labels) {
                SelfTagEntity entity = new SelfTagEntity();
                entity.setCnTitle(item.name_zh);
                entity.setEnTitle(item.name_en);
                mSelfTagAddAdapter.addData(entity);
            }
        }
    }

    /**
     * 敏感词检查
     */
    public void sensitiveWordCheck(EditText textView) {
        //查询敏感词
        String sensitiveJson = MMKVUtil.getInstance().getString(MMKVUtil.sensitive);
        // 定义 List<LexiConResp> 的类型
        Type listType = new TypeToken<List<LexiConResp>>() {
        }.getType();
        // 使用 Gson 解析 JSON 字符串成对象
        List<LexiConResp> mSensitiveLexi = new Gson().fromJson(TextUtils.isEmpty(sensitiveJson) ? "[]" : sensitiveJson, listType);
        // Colours alternate by span index: even-numbered spans are black and odd-numbered spans
        // are red.
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.black));
        colors.add(getResources().getColor(R.color.red));

        if (TextUtils.isEmpty(textView.getText().toString())) {
            return;
        }

        // Collects start and end offsets of the first occurrence of each Chinese and English word
        // from the cached lexicon. Only the first match of a word is marked.
        List<Integer> changeColorPos = new ArrayList<>();
        String original = textView.getText().toString();
        for (int i = 0; i < mSensitiveLexi.size(); i++) {
            String word_zh = mSensitiveLexi.get(i).word_zh;
            String word_en = mSensitiveLexi.get(i).word_en;
            if (original.contains(word_zh)) {
                int index = original.indexOf(word_zh);
                changeColorPos.add(index);
                changeColorPos.add(index + word_zh.length());
            }

            if (original.contains(word_en)) {
                int index = original.indexOf(word_en);
                changeColorPos.add(index);
                changeColorPos.add(index + word_en.length());
            }
        }
        // The text length closes the last span.
        changeColorPos.add(original.length());

        if (changeColorPos.size() == 0) {
            return;
        }

        // After sorting, span j runs from offset j-1 (or 0 when j is 0) to offset j. For
        // "abcXYZdef" with the word "XYZ", offsets 3, 6 and 9 give black 0-3, red 3-6 and black
        // 6-9.
        Collections.sort(changeColorPos);
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(textView.getText().toString());
        for (int j = 0; j < changeColorPos.size(); j++) {
            ForegroundColorSpan chenseSpan = new ForegroundColorSpan(colors.get(j % colors.size()));
            if (j == 0) {
                mSpannableStringBuilder.setSpan(chenseSpan, 0, changeColorPos.get(j), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                mSpannableStringBuilder.setSpan(chenseSpan, changeColorPos.get(j - 1), changeColorPos.get(j), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        textView.setText(mSpannableStringBuilder);
    }

    /**
     * Opens the bottom editor for the tag at position, prefilled from the row's current Chinese
     * and English text views, so the row must already be laid out. On finish both texts must be
     * non-empty. They are then written into the adapter item at the position passed here and that
     * row is redrawn; otherwise a toast asks for both.
     */
    private void addTag(int position) {

        CustomEditTextBottomPopup editDialog = new CustomEditTextBottomPopup(this, position);
        View view = tagLinerLayoutManager.findViewByPosition(position);
        TextView tvCn = view.findViewById(R.id.tv_tag_cn);
        TextView tvEn = view.findViewById(R.id.tv_tag_en);
        editDialog.setCurrentContent(tvCn.getText().toString(), tvEn.getText().toString());
        new XPopup.Builder(ExhibitorManagerEditActivity.this).autoOpenSoftInput(true).isDestroyOnDismiss(true).asCustom(editDialog).show();
        editDialog.setInputFinishListener(new CustomEditTextBottomPopup.InputFinishListener() {
                                              @Override
                                              public void onFinish(int positions, String contentcn, String contenten) {
                                                  if (!TextUtils.isEmpty(contentcn) && !TextUtils.isEmpty(contenten)) {
                                                      SelfTagEntity selfTagEntity = mSelfTagAddAdapter.getData().get(position);
                                                      if (selfTagEntity != null) {
                                                          selfTagEntity.setCnTitle(contentcn);
                                                          selfTagEntity.setEnTitle(contenten);
                                                          mSelfTagAddAdapter.notifyItemChanged(position);
                                                      }
                                                  } else {
                                                      ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input complete Tag's Content!", "请填写完整标签内容"));
                                                  }
                                              }
                                          }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 is handled. It carries a position and Chinese and English text.
        if (resultCode == 200) {
            int position = data.getIntExtra("position", 0);
            String contentcn = data.getStringExtra("contentcn");
            String contenten = data.getStringExtra("contenten");
            View view = null;
            if (position == -1) {
                CommonEditEntity commonEditEntity = new CommonEditEntity(3);
                commonEditEntity.setEnText(contenten);
                commonEditEntity.setZnText(contentcn);
            } else {
                // For positions other than -1, the row found at that position gets the returned
                // texts, if a view is found.
                view = layoutManager.findViewByPosition(position);
            }
            if (view != null) {
                TextView tvCnText = view.findViewById(R.id.tv_cn_text);
                TextView tvEnText = view.findViewById(R.id.tv_en_text);

                tvCnText.setText(contentcn);
                tvEnText.setText(contenten);
            }
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    /**
     * The play icon is shown only when paused or completed and hidden when idle or playing. Any
     * other state leaves it as it is.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                binding.ivPlay.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PLAYING:
                binding.ivPlay.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PAUSED:
                binding.ivPlay.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                binding.ivPlay.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_START_ABORT:
                break;
        }
    }

    /**
     * Playback follows the activity lifecycle: it pauses here, resumes in onResume, and the player
     * is released in onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
    }

    /**
     * Holds a label's Chinese and English names and a type. The constructor takes its arguments in
     * the same order as the VerifyResp.LabelDTO constructor used in getSubmitData.
     */
    private class LabelBean {


        private String name_en;
        private String name_zh;
        private int type;

        public LabelBean(String name_zh, String name_en, int type) {
            this.name_en = name_en;
            this.name_zh = name_zh;
            this.type = type;
        }

        public String getName_en() {
            return name_en;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public String getName_zh() {
            return name_zh;
        }

        public void setName_zh(String name_zh) {
            this.name_zh = name_zh;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
