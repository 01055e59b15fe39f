/*
 * Lets the user type a new nickname and submit it to the profile update endpoint. As the user
 * types, a text watcher shows or hides a clear icon and updates a length counter out of 12; the
 * clear icon empties the field. On success it posts event 10029 and finishes, and the profile
 * screen's onResume then fetches the new name again.
 */
package com.bratalin.dymicticket.busi.user.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.user.UserViewModel;
import com.bratalin.dymicticket.databinding.ActivityUserNicknameEditBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.CustomTipsDialog;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserNicknameEditActivity extends BaseActivity<ActivityUserNicknameEditBinding, UserViewModel> {
    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Edit NickName", "修改昵称");
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_nickname_edit;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public UserViewModel initViewModel() {
        // The UserViewModel is obtained through ViewModelProviders scoped to this activity.
        return ViewModelProviders.of(this).get(UserViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows count, the number of characters this edit inserted, not
                // the total length of the field.
                if (count != 0) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change. Typing "abc", for example, shows 3/12.
                binding.tvLength.setText(String.format("%s/12", s.toString().length()));
            }
        });
        // Clearing the field sets empty text, which triggers the watcher again and resets the
        // counter to 0/12.
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etNickname.setText("");
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickname = binding.etNickname.getText().toString().replace(" ", "");
                HashMap<String, String> map = new HashMap<>();
                // The field's text is sent exactly as typed under the "nickname" key, in the same
                // map format the avatar update uses.
                map.put("nickname", binding.etNickname.getText().toString());
                RetrofitUtils
                        .getInstance()
                        .create()
                        .updateUserData(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<Object>>() {
                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort(String.format("修改昵称失败：%s", msg));
                            }

                            @Override
                            public void onNext(BaseResp<Object> resp) {
                                // On success a toast is shown, event 10029 is posted, and the
                                // screen closes; any failure keeps the screen open so the user can
                                // edit and try again.
                                if (resp.getCode()) {
                                    ToastUtils.showShort("修改昵称成功");
                                    EventBus.getDefault().post(new BaseEventWrapper(10029, ""));
                                    finish();
                                } else if (resp.code == 10008) {
                                    CustomTipsDialog dialog = new CustomTipsDialog(UserNicknameEditActivity.this, resp.getMeg(), true);
                                    new XPopup.Builder(UserNicknameEditActivity.this)
                                            .autoFocusEditText(false)
                                            .asCustom(dialog).show();
                                } else {
                                    ToastUtils.showShort(String.format("修改昵称失败：%s", resp.getMeg()));
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            }
        });
    }
}
