/*
 * Popup that fetches a gifted ticket by id when it is created, then fills in the giver, ticket
 * details, a status label and any entry requirements. The request runs on the IO scheduler and
 * results are applied on the main thread. The action button is wired only after a successful
 * response. On tap, a signed-in user without real-name info is sent to a real-name prompt;
 * otherwise the status code either produces a toast or opens the receive web page for this ticket
 * id.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.base.CommWebViewActivity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.user.ReceiveCouponResp;
import com.bratalin.dymicticket.resp.user.UserResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReceiveTicketDialog extends BasePopupView {
    /**
     * Used both for the query and as the id in the receive page opened from the button.
     */
    private    String ticketId;
    public ReceiveTicketDialog(Context context, String ticketId) {
        super(context);
        this.ticketId = ticketId;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_receive_ticket_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These views are looked up once and captured by the asynchronous callbacks below.
        ImageView icon = findViewById(R.id.icon);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_des = findViewById(R.id.tv_des);
        ImageView bg = findViewById(R.id.bg);
        TextView tv_extritor_name = findViewById(R.id.tv_extritor_name);
        TextView tv_ticket_name = findViewById(R.id.tv_ticket_name);
        TextView tv_ticket_dex = findViewById(R.id.tv_ticket_dex);
        TextView tv_epidemic = findViewById(R.id.tv_epidemic);
        TextView tv_status = findViewById(R.id.tv_status);
        //获取转赠票证信息
        RetrofitUtils.getInstance().create().queryVoncherWhenOpenDialog(ticketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<ReceiveCouponResp>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {
                        // On failure only a toast is shown; the button never gets a listener, so
                        // tapping it does nothing.
                        ToastUtils.showShort("获取会议列表失败");
                    }

                    @Override
                    public void onNext(BaseResp<ReceiveCouponResp> pageRespBaseResp) {
                        // getCode() is used here as a success flag; a false value goes to the same
                        // toast as a network error.
                        if (pageRespBaseResp.getCode()) {
                            // All filling happens inside a try that discards every exception. A
                            // null nested field stops filling at that point, and if that happens
                            // before the button is wired, the button stays inert.
                            try {
                                GlideUtil.loadImageNormol(pageRespBaseResp.data.goods_ticket.base_img_url, bg);
                                tv_extritor_name.setText(MMKVUtil.getInstance().translate(pageRespBaseResp.data.goods_ticket.type.name_en, pageRespBaseResp.data.goods_ticket.type.name_zh));
                                tv_ticket_name.setText(MMKVUtil.getInstance().translate(pageRespBaseResp.data.goods_ticket.name_en, pageRespBaseResp.data.goods_ticket.name_zh));
                                // The expired flag takes precedence over status. Statuses 2 and 7
                                // show as not received and 9 as void. Any other status falls back
                                // to receiver_id: empty means not received, non-empty means
                                // received. For example, expired 1 with status 9 shows the expired
                                // text.
                                if (pageRespBaseResp.data.expired == 1) {
                                    tv_status.setText("转增已过期");
                                } else if (pageRespBaseResp.data.status == 2||pageRespBaseResp.data.status == 7) {
                                    tv_status.setText("未领取");
                                }else if (pageRespBaseResp.data.status == 9) {
                                    tv_status.setText("已作废");
                                }
                                else {
                        if (TextUtils.isEmpty(pageRespBaseResp.data.receiver_id)) {
                            tv_status.setText("未领取");
                        } else {
                            tv_status.setText("已领取");
                        }

                                }
                                tv_des.setText("赠送一张 " + MMKVUtil.getInstance().translate(pageRespBaseResp.data.goods_ticket.name_en, pageRespBaseResp.data.goods_ticket.name_zh));
                                tv_name.setText(pageRespBaseResp.data.giver_name);
                                GlideUtil.loadImage(pageRespBaseResp.data.giver_avatar, icon, 4);
                                tv_ticket_dex.setText("可激活时间 " + pageRespBaseResp.data.goods_ticket.config.activate_start_at + "-" + pageRespBaseResp.data.goods_ticket.config.activate_end_at);
                                // The requirement line is shown only when the control flag is 1;
                                // otherwise tv_epidemic keeps its layout visibility.
                                if (pageRespBaseResp.data.goods_ticket.config.is_epidemic_control == 1) {
                                    tv_epidemic.setVisibility(View.VISIBLE);
                                    StringBuilder stringBuilder = new StringBuilder();
                                    // Joins the modes with commas. Modes 1 and 2 map to their
                                    // proof texts; any other mode adds no text but still gets a
                                    // separator, so modes 1, 3, 2 give "text1,,text2".
                                    for (int i = 0; i < pageRespBaseResp.data.goods_ticket.config.epidemic_modes.size(); i++) {
                                        if (i != 0) {
                                            stringBuilder.append(",");
                                        }
                                        if (pageRespBaseResp.data.goods_ticket.config.epidemic_modes.get(i).mode == 1) {
                                            stringBuilder.append("疫苗接种证明");
                                        } else if (pageRespBaseResp.data.goods_ticket.config.epidemic_modes.get(i).mode == 2) {
                                            stringBuilder.append("入场码");
                                        }
                                    }
                                    tv_epidemic.setText("领取此票证，需要提供"+stringBuilder.toString());
                                }
                                findViewById(R.id.btn).setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //实名认证
                                        UserResp runUserData = UserUtil.getRunUserData();
                                        if (runUserData != null) {
                                            if (TextUtils.isEmpty(runUserData.real_name)) {
                                                dismiss();
                                                showReal();
                                                return;
                                            }
                                        }
                                        // The button checks a different set of statuses than the
                                        // label does: 11 or 12 means expired, 1 or 4 means already
                                        // received, 9 means void. Every other status, including 2
                                        // and 7, dismisses the popup and opens the receive page.
                                        if (pageRespBaseResp.data.status == 11 || pageRespBaseResp.data.status == 12) {
                                            ToastUtils.showShort("转增已过期");
                                        }  else if (pageRespBaseResp.data.status == 1||pageRespBaseResp.data.status == 4) {
                                            ToastUtils.showShort("该门票已被领取");
                                        }
                                        else if (pageRespBaseResp.data.status == 9) {
                                            ToastUtils.showShort("该门票已作废");
                                        } else {
                                            dismiss();
                                            // The ticket id is placed in the page's hash route as
                                            // the id query value.
                                            BaseWebViewActivity.start(getContext(), "https://apph5.ticket.example/" + String.format("app.html#/receive?id=%s", ticketId));
                                        }
                                    }
                                });
                            } catch (Exception e) {

                            }

                        } else {
                            ToastUtils.showShort("获取会议列表失败");
                        }
                    }
                });
    }

    /**
     * Confirm dialog that asks for real-name info. Confirming requests the camera permission;
     * granting it opens the real-name web page, and denying it shows a toast. This runs after the
     * popup has been dismissed and uses the popup's context.
     */
    private void showReal() {
        new XPopup.Builder(getContext())
                .asConfirm("您还未填写实名信息", "请先填写实名信息", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //先进行授权
                        PermissionUtils.permission("android.permission.CAMERA").callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                //已授权
                                CommWebViewActivity.start(getContext(), "https://apph5.ticket.example/app.html#/addRealName");
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                //被拒绝
                                ToastUtils.showShort("权限被拒绝，我们需要提供设备信息进行账号验证！");
                            }
                        }).request();

                    }
                })
                .show();
    }
}
