/*
 * Shows the signed-in user's profile and lets the user change it. Every onResume sends two
 * separate requests, one for user info and one for real-name status. Each success fills its views
 * and attaches the row click handlers with that response's data, so those rows do nothing until a
 * load has succeeded. initData wires the delete-account link and a logout button, which fetches a
 * tourist token and clears the stored login keys before closing the screen. changeAvatar picks one
 * cropped, compressed image, uploads it to object storage under the "tools/" prefix, and then
 * sends that object key to the profile update endpoint.
 */
package com.bratalin.dymicticket.busi.user.user;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.CommWebViewActivity;
import com.bratalin.dymicticket.databinding.ActivityUserCenterBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.user.UserRealResp;
import com.bratalin.dymicticket.resp.user.UserResp;
import com.bratalin.dymicticket.util.GlideEngine;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.OssHelper;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.CustomTipsDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserCenterActivity extends BaseActivity<ActivityUserCenterBinding, BaseViewModel> {
    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Account information", "个人资料");
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_center;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Only the static controls are wired here; the profile rows are wired in onResume, because
     * their handlers need the fetched data.
     */
    @Override
    public void initData() {
        super.initData();
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DeleteUserActivity.class);
            }
        });
        // Logout asks for confirmation through an XPopup dialog first; nothing changes if the user
        // dismisses it.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .asConfirm("提示", "确认退出登录", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The tourist token is requested before any local state is
                                // touched. If the request fails, or comes back with a failing
                                // code, only a failure toast appears and the stored login keys
                                // stay as they were.
                                RetrofitUtils.getInstance().create().getTouristToken()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseObserver<BaseResp<String>>() {
                                            @Override
                                            public void onError(String msg) {
                                                ToastUtils.showShort("退出登录失败！");
                                            }

                                            @Override
                                            public void onNext(BaseResp<String> resp) {
                                                if (resp.getCode()) {
                                                    // The new tourist token goes to UserUtil.swapToken
                                                    // first, and only then are the stored login and role
                                                    // keys removed.
                                                    UserUtil.swapToken(true, "", resp.data);
                                                    // Each of these MMKV keys is removed one by one, so
                                                    // later reads of the login, user id, admin,
                                                    // exhibitor, sub-account, refresh and exhibitor-tag
                                                    // values find nothing stored.
                                                    MMKVUtil.getInstance().remove(MMKVUtil.getInstance().is_admin);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.getInstance().userId);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.getInstance().is_exhibitor);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.getInstance().is_sub_account);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.getInstance().login);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.getInstance().exhibitor);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.getInstance().refresh);
                                                    MMKVUtil.getInstance().remove(MMKVUtil.getInstance().has_exhibitor_tag);
                                                    ToastUtils.showShort("退出登录成功！");
                                                    // The tourist token is also written under the
                                                    // literal "token" key after the toast. finish then
                                                    // returns to the previous screen.
                                                    MMKVUtil.getInstance().putString("token", resp.data);
                                                    finish();
                                                } else {
                                                    ToastUtils.showShort("退出登录失败！");
                                                }
                                            }

                                            @Override
                                            public void onCompleted() {

                                            }
                                        });
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This request runs on every resume, not once. Changes made in the nickname, bind and
        // real-name screens therefore show up when the user comes back here.
        RetrofitUtils
                .getInstance()
                .create()
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<UserResp>>() {
                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(BaseResp<UserResp> resp) {
                        // A failing code leaves the views and click handlers as they were, and
                        // onError is empty, so a failed load changes nothing on screen.
                        if (resp.getCode()) {
                            UserResp data = resp.data;

                            // An empty or null nickname is shown as a fixed default label instead
                            // of a blank.
                            binding.tvNickname.setText(TextUtils.isEmpty(data.nickname) ? "CJ用户" : data.nickname);
                            // emailBind is true when no email is on record. True shows the unbound
                            // label here and takes the direct first-binding path in the email row
                            // handler below; telBind works the same way for the phone.
                            boolean emailBind = TextUtils.isEmpty(data.email);
                            binding.tvEmail.setText(emailBind ? MMKVUtil.getInstance().translate("unbound", "未绑定") : data.email);
                            boolean telBind = TextUtils.isEmpty(data.phone);
                            binding.tvTel.setText(telBind ? MMKVUtil.getInstance().translate("unbound", "未绑定") : data.phone);
                            GlideUtil.loadImage(data.avatar, binding.ivAvatar, 8);
                            // These listeners are created inside onNext, so they are set again on
                            // every successful resume. Each captures this response's data, so the
                            // handlers always act on the latest loaded values.
                            binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    changeAvatar();
                                }
                            });
                            binding.rlNickname.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(UserNicknameEditActivity.class);
                                }
                            });
                            binding.rlEmail.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // With an email on record, the user confirms a change first.
                                    // The current address is stored in the static
                                    // BindTelEmailActivity.telphone and start is called with true.
                                    // With none, start is called with false straight away. The
                                    // email row passes 2 and the phone row passes 1.
                                    if (!emailBind) {
                                        new XPopup.Builder(v.getContext())
                                                .asConfirm(MMKVUtil.getInstance().translate("Change the bound E-mail?", "更换已绑定的邮箱？"), MMKVUtil.getInstance().translate(String.format("Currently bound email account is：\t %s", data.email), String.format("当前已绑定的邮箱为：\t %s", data.email)), new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        // The static field is set before start, so the
                                                        // current value is in place before the bind screen
                                                        // is launched.
                                                        BindTelEmailActivity.telphone = data.email;
                                                        BindTelEmailActivity.start(v.getContext(), 2, true);
                                                    }
                                                })
                                                .show();

                                    } else {
                                        BindTelEmailActivity.start(v.getContext(), 2, false);
                                    }
                                }
                            });
                            binding.rlTel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Same flow as the email row, using the phone number and type
                                    // 1.
                                    if (!telBind) {
                                        new XPopup.Builder(v.getContext())
                                                .asConfirm(MMKVUtil.getInstance().translate("Change the bound mobile phone number?", "更换已绑定的手机号？"), MMKVUtil.getInstance().translate(String.format("Currently bound mobile phone number is:\t %s", data.phone), String.format("当前已绑定的手机号码为：\t %s", data.phone)), new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        BindTelEmailActivity.telphone = data.phone;
                                                        BindTelEmailActivity.start(v.getContext(), 1, true);

                                                    }
                                                })
                                                .show();

                                    } else {
                                        BindTelEmailActivity.start(v.getContext(), 1, false);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        // Runs separately from userInfo; either response may arrive first, because they update
        // different views.
        RetrofitUtils
                .getInstance()
                .create()
                .realName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<UserRealResp>>() {
                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(BaseResp<UserRealResp> resp) {
                        if (resp.getCode()) {
                            UserRealResp data = resp.data;
                            // An empty real name shows a fixed "not verified" label, and the same
                            // empty check decides the click behaviour below.
                            binding.tvRealName.setText(TextUtils.isEmpty(data.name) ? "未实名" : data.name);
                            binding.rlReal.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // With no real name, camera permission is requested before the
                                    // verification web page opens. A denial shows a toast and
                                    // opens nothing. With a name on record, the info page opens
                                    // with data.id filled into its query through String.format.
                                    if (TextUtils.isEmpty(data.name)) {
                                        PermissionUtils.permission(Manifest.permission.CAMERA)
                                                .callback(new PermissionUtils.FullCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissionsGranted) {
                                                        CommWebViewActivity.start(v.getContext(), "https://h5.ticket.example/app.html#/addRealName");
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("权限被拒绝，我们需要提供设备信息进行账号验证！");
                                                    }
                                                })
                                                .request();
                                    } else {
                                        CommWebViewActivity.start(v.getContext(), "https://h5.ticket.example/" + String.format("app.html#/realNameInfo?id=%s", data.id));

                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Opens the gallery picker and, after a pick, uploads the image and saves it as the avatar.
     * Nothing happens if the picker is cancelled.
     */
    private void changeAvatar() {
        // Limited to exactly one image in single-selection mode, with no camera button and a
        // forced 1:1 crop. Compression is enabled, so getCompressPath below points to the file
        // that gets uploaded.
        PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .rotateEnabled(false)
                .withAspectRatio(1, 1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        // Guards against an empty result list; only the first item is ever
                        // uploaded.
                        if (result.size() > 0) {
                            // The upload is set up on a new plain thread. asyncUpload then reports
                            // its outcome through the listener rather than returning a value.
                            new Thread() {
                                @Override
                                public void run() {
                                    // The generated name is held in a final local, so onSuccess
                                    // can build the same key that was given to the uploader.
                                    final String name = OssHelper.getUploadImgName();
                                    OssHelper
                                            .getInstance(UserCenterActivity.this, "tools/")
                                            .name(name)
                                            .path(result.get(0).getCompressPath())
                                            .asyncUpload(new OssHelper.UploadListener() {

                                                @Override
                                                public void onProgress(PutObjectRequest request, int progress) {

                                                }

                                                @Override
                                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                    // The key sent to the server adds the same "tools/"
                                                    // prefix that was passed to getInstance. For
                                                    // example, a generated name of a.jpg is saved as
                                                    // tools/a.jpg.
                                                    String msg = "tools/" + name;
                                                    HashMap<String, String> map = new HashMap<>();
                                                    map.put("avatar", msg);
                                                    RetrofitUtils
                                                            .getInstance()
                                                            .create()
                                                            .updateUserData(map)
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new BaseObserver<BaseResp<Object>>() {
                                                                @Override
                                                                public void onError(String msg) {
                                                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(String.format("修改头像失败：%s", msg));
                                                                }

                                                                @Override
                                                                public void onNext(BaseResp<Object> resp) {
                                                                    if (resp.getCode()) {
                                                                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("修改头像成功");
                                                                        // Posts REFRESH_USER_AVATAR so other EventBus
                                                                        // subscribers can reload the avatar, then loads the
                                                                        // new key into this screen's image.
                                                                        EventBus.getDefault().post(new BaseEventWrapper(EventConstant.REFRESH_USER_AVATAR, ""));
                                                                        GlideUtil.loadImage(msg, binding.ivAvatar, 8);
                                                                    } else if (resp.code == 10005) {
                                                                        CustomTipsDialog dialog = new CustomTipsDialog(UserCenterActivity.this, resp.getMeg(), true);
                                                                        new XPopup.Builder(UserCenterActivity.this)
                                                                                .autoFocusEditText(false)
                                                                                .asCustom(dialog).show();
                                                                    } else {
                                                                        me.goldze.mvvmhabit.utils.ToastUtils.showShort("修改头像失败");
                                                                    }
                                                                }

                                                                @Override
                                                                public void onCompleted() {

                                                                }
                                                            });
                                                }

                                                @Override
                                                public void onFailure() {

                                                }
                                            });

                                }
                            }.start();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

}
