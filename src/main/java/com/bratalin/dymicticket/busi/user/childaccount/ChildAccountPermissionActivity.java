/*
 * Shows one user chosen as a child account and lets the operator set the account's real name and
 * up to three permission ids, then submits either an edit of an existing child account or the
 * creation of a new one. initData reads the launch extras and fills the views. It registers
 * checkbox listeners that keep permissionMap in step with the boxes, then pre-checks boxes from
 * the user's stored ids. On submit, the map's keys become the authorities list, and a successful
 * response posts a REFRESH_CHILD_ACCOUNT event and closes the screen.
 */
package com.bratalin.dymicticket.busi.user.childaccount;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.user.UserFragment;
import com.bratalin.dymicticket.databinding.ActivityChildAccountPermissionBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitionResp;
import com.bratalin.dymicticket.resp.user.ChildAccountResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChildAccountPermissionActivity extends BaseActivity<ActivityChildAccountPermissionBinding, BaseViewModel> {

    /**
     * Chooses the request on submit: true calls editChildAccount with editId, false calls
     * createNewChildAccount.
     */
    private boolean isEdit;
    /**
     * Path id for the edit request; it is read only when isEdit is true.
     */
    private int editId;
    private ChildAccountResp.User mUser;
    /**
     * Holds the ExhibitionResp passed under the exhibitorId extra.
     */
    private ExhibitionResp exhibitorId;

    /**
     * The extra keys written here must match the ones read in initData; user and exhibitionResp
     * travel as Serializable extras and are cast back from getSerializableExtra.
     */
    public static void start(Context mContext, ChildAccountResp.User user, ExhibitionResp exhibitionResp, boolean isEdit, int editId, boolean hasPermissionChat) {
        Intent intent = new Intent(mContext, ChildAccountPermissionActivity.class);
        intent.putExtra("user", user);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("editId", editId);
        intent.putExtra("hasPermissionChat", hasPermissionChat);
        intent.putExtra("exhibitorId", exhibitionResp);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_child_account_permission;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        // Title text comes from MMKVUtil.translate, which is given an English and a Chinese form.
        return MMKVUtil.getInstance().translate("Permission Setting", "权限设置");
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * When false, the chat row is hidden so the user cannot toggle cbChat, but a stored id 2 is
     * still put into permissionMap by the pre-check loop.
     */
    private boolean hasPermissionChat;

    @Override
    public void initData() {
        super.initData();
        // Missing extras fall back to false and 0, which selects create mode.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        hasPermissionChat = getIntent().getBooleanExtra("hasPermissionChat", false);
        editId = getIntent().getIntExtra("editId", 0);
        exhibitorId = (ExhibitionResp) getIntent().getSerializableExtra("exhibitorId");
        mUser = (ChildAccountResp.User) getIntent().getSerializableExtra("user");
        // All view setup and the submit listener sit inside this check, so with no user the fields
        // stay blank and the button does nothing.
        if (mUser != null) {
            Log.i(TAG, "initData:avatar=========== " + new Gson().toJson(mUser));
            // Email is shown when present, otherwise the phone number.
            binding.tvTel.setText(TextUtils.isEmpty(mUser.email) ? mUser.phone : mUser.email);
            GlideUtil.loadImage(mUser.avatar, binding.ivAvatar);
            binding.tvNickname.setText(mUser.nickname);
            if (!hasPermissionChat) {
                binding.llChat.setVisibility(View.GONE);
            }
            // Listeners are registered before the pre-check loop, so its setChecked(true) calls
            // fire them too; the map's keys absorb the duplicate put, and key and value are always
            // the same id.
            binding.cbChat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    permissionMap.put(2, 2);
                } else {
                    permissionMap.remove(2);
                }
            });
            binding.cbCoupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    permissionMap.put(1, 1);
                } else {
                    permissionMap.remove(1);
                }
            });
            binding.cbFileEdit.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    permissionMap.put(3, 3);
                } else {
                    permissionMap.remove(3);
                }
            });
            binding.etUsername.setText(TextUtils.isEmpty(mUser.name) ? "" : mUser.name);
            // Puts the cursor after any prefilled name before focusing the field.
            binding.etUsername.setSelection(binding.etUsername.getText().length());
            binding.etUsername.requestFocus();
            // Stored ids are joined by the "、" separator; for "1、3" the loop checks the coupon and
            // file-edit boxes and leaves map keys {1, 3}. Empty pieces are skipped and ids other
            // than 1, 2 and 3 are ignored.
            String[] split = mUser.authority_ids.split("、");
            Log.i(TAG, "initData: " + new Gson().toJson(split));
            for (String s : split) {
                if (!TextUtils.isEmpty(s)) {
                    int i = Integer.parseInt(s);
                    if (i == 1) {
                        permissionMap.put(1, 1);
                        binding.cbCoupon.setChecked(true);
                    } else if (i == 2) {
                        permissionMap.put(2, 2);
                        binding.cbChat.setChecked(true);
                    } else if (i == 3) {
                        permissionMap.put(3, 3);
                        binding.cbFileEdit.setChecked(true);
                    }
                }

            }
            binding.btnNewAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionStringBuilder.delete(0, permissionStringBuilder.length());
                    HashMap<String, Object> params = new HashMap<>();
                    // Only the keys are sent, so the authorities list holds the checked permission
                    // ids.
                    ArrayList<Integer> integers = new ArrayList<>(permissionMap.keySet());
                    String name = binding.etUsername.getText().toString();
                    // The permission check runs before the name check, so with both missing only
                    // the permission prompt appears.
                    if (integers.size() == 0) {
                        ToastUtils.showShort("请设置权限");
                        return;
                    }
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort("请输入真实姓名！");
                        return;
                    }
                    // account_id comes from the static UserFragment.accountId, which must already
                    // be set when this screen is used.
                    params.put("account_id", UserFragment.accountId);
                    params.put("authorities", integers);
                    params.put("name", name);
                    params.put("user_id", mUser.user_id);
                    if (isEdit) {
                        // The request runs on the io scheduler and its callbacks are delivered on
                        // the main thread, because they show toasts and finish the activity.
                        RetrofitUtils.getInstance().create().editChildAccount(editId, params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseResp<Integer>>() {
                                    @Override
                                    public void onError(String message) {
                                        ToastUtils.showShort(String.format("修改账号失败：%s", message));
                                    }

                                    @Override
                                    public void onNext(BaseResp<Integer> o) {
                                        // getCode() signals success; on failure the server text
                                        // from getMeg() is shown after the failure prefix.
                                        if (o.getCode()) {
                                            ToastUtils.showShort("修改账号成功");
                                            // Listeners such as ChildAccountSearchActivity finish
                                            // themselves on this event, so the search screen also
                                            // closes after a successful save.
                                            EventBus.getDefault().post(new BaseEventWrapper(EventConstant.REFRESH_CHILD_ACCOUNT, ""));
                                            ChildAccountPermissionActivity.this.finish();
                                        } else {
                                            ToastUtils.showShort(String.format("修改账号失败：%s", o.getMeg()));
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }
                                });
                    } else {
                        // Create path; the CommonFormSubmitResp payload is not read, and only
                        // success or failure matters.
                        RetrofitUtils.getInstance().create().createNewChildAccount(params)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                                    @Override
                                    public void onError(String message) {
                                        ToastUtils.showShort(String.format("新增账号失败：%s", message));
                                    }

                                    @Override
                                    public void onNext(BaseResp<CommonFormSubmitResp> o) {
                                        if (o.getCode()) {
                                            ToastUtils.showShort("新增账号成功");
                                            EventBus.getDefault().post(new BaseEventWrapper(EventConstant.REFRESH_CHILD_ACCOUNT, ""));
                                            ChildAccountPermissionActivity.this.finish();
                                        } else {
                                            ToastUtils.showShort(String.format("新增账号失败：%s", o.getMeg()));
                                        }
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }
                                });
                    }

                }
            });
        }
    }

    private StringBuilder permissionStringBuilder = new StringBuilder();

    /**
     * Keys are the checked permission ids, 1 for coupon, 2 for chat and 3 for file edit, and each
     * value repeats its key.
     */
    private Map<Integer, Integer> permissionMap = new HashMap<>();
}
