/*
 * Shows one coupon batch passed in through the intent and lets the user receive a chosen number of
 * its coupons. initData reads the CouponResp, fills the header, builds two CouponBindFragment
 * pages under a tab navigator, and wires one NumberInputDialog whose confirm opens a remark dialog
 * and then sends the ticketReceive request. After a successful receive, the cached remaining count
 * is replaced by the server's, requestBindCount reloads both tab counts, a RefreshLicenceEvent is
 * posted, and SubmitSuccessTipsDialog lists the returned short links for copying or sharing. The
 * mCouponResp field is shared by all these callbacks, so initData sets it and returns early on
 * null before any of them is wired.
 */
package com.bratalin.dymicticket.busi.user.coupon;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonFragmentAdapter;
import com.bratalin.dymicticket.databinding.ActivityExhibitorLicenceBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.user.CouponReceiveSuccessResp;
import com.bratalin.dymicticket.resp.user.CouponResp;
import com.bratalin.dymicticket.util.ClipBoardUtil;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.event.RefreshLicenceEvent;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.ColorTransitionPagerCustomTitleView;
import com.bratalin.dymicticket.weight.dialog.MsgInputBoxDialog;
import com.bratalin.dymicticket.weight.dialog.NumberInputDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExhibitorLicenceDetailActivity extends BaseActivity<ActivityExhibitorLicenceBinding, BaseViewModel> {
    private CommonNavigator commonNavigator;
    /**
     * Tab titles for the navigator, whose tab count is this list's size. The list stays empty
     * until requestBindCount succeeds, so no tabs show before then. Entries must keep the same
     * order as mFragments: unbound first, bound second.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Pager pages built once in initTitle; position 0 is the status "2" list and position 1 the
     * status "4" list.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Coupon batch read from the "coupon" extra; its surplus_count is overwritten after each
     * successful receive.
     */
    private CouponResp mCouponResp;
    /**
     * Amount chosen in the number dialog, kept in a field so the later remark-confirm and response
     * callbacks send and report the same value.
     */
    private long receiveCount = 0;
    /**
     * Puts the coupon in as a Serializable extra under "coupon", the key read back by setTitle and
     * initData.
     */
    public static void start(Context mContext, CouponResp mCouponResp) {
        Intent intent = new Intent(mContext, ExhibitorLicenceDetailActivity.class);
        intent.putExtra("coupon", mCouponResp);
        mContext.startActivity(intent);
    }

    @Override
    public String getMenu() {
        // The menu label is the entry to the receive history, opened by the tvMenu listener in
        // initData.
        return MMKVUtil.getInstance().translate("Record", "领取记录");
    }
    @Override
    protected String setTitle() {
        // Reads the extra again because the title may be requested apart from initData; the title
        // uses the ticket name in English or Chinese.
        CouponResp mCouponResp = (CouponResp) getIntent().getSerializableExtra("coupon");
        return   MMKVUtil.getInstance().translate(mCouponResp.goods_ticket.name_en, mCouponResp.goods_ticket.name_zh);
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initData() {
        super.initData();
        // Every later step in initData reads this field, so it is assigned before the null check
        // and before initTitle.
        mCouponResp = (CouponResp) getIntent().getSerializableExtra("coupon");
        if (mCouponResp == null) return;
        initTitle();
        /**
         * 发送兑换卷回调
         */
        NumberInputDialog mNumberInputDialog = new NumberInputDialog(this);
        // The number dialog is created once and reused; each open of tvRecharge resets it, and
        // every outcome of the receive request dismisses it.
        mNumberInputDialog.setConfirmListener(new NumberInputDialog.ConfirmListener() {
            @Override
            public void onInputCallBack(long num) {

                // The check allows requesting exactly the remaining amount. It compares against
                // the cached surplus_count, which onNext below replaces with the server's figure
                // after each successful receive.
                if (num <= mCouponResp.surplus_count) {
                    // Stored before the remark dialog opens, because the request is sent later
                    // from a different callback.
                    receiveCount = num;
                    //弹输入框， 确认领取数量
                    MsgInputBoxDialog dialog = new MsgInputBoxDialog(ExhibitorLicenceDetailActivity.this,
                            MMKVUtil.getInstance().translate(String.format("Confirm Receive %s Coupon?", num), String.format("确认领取%s张兑换券", num))
                    );

                    // The remark typed here is sent with the count. The request is keyed by the
                    // coupon's own id, whereas the tab queries use goods_ticket.id.
                    dialog.setInputListener(new MsgInputBoxDialog.InputListener() {
                        @Override
                        public void onInputConfirm(String msg) {

                            HashMap<String, Object> map = new HashMap<>();
                            map.put("count", receiveCount);
                            map.put("remark", msg);

                            // Runs the request on the io scheduler and delivers the result on the
                            // main thread, so the observer may touch views directly.
                            RetrofitUtils.getInstance()
                                    .create()
                                    .ticketReceive(mCouponResp.id, map)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<BaseResp<CouponReceiveSuccessResp>>() {
                                        @Override
                                        public void onError(String msg) {
                                            // A failed request also closes the number dialog and
                                            // shows the server message after the failure prefix.
                                            mNumberInputDialog.dismiss();
                                            ToastUtils.showShort(String.format("领取失败：%s", msg));
                                        }

                                        @Override
                                        public void onCompleted() {
                                            // Dismissed again on completion, covering paths where
                                            // onNext did not run.
                                            mNumberInputDialog.dismiss();
                                        }

                                        @Override
                                        public void onNext(BaseResp<CouponReceiveSuccessResp> baseResp) {
                                            mNumberInputDialog.dismiss();
                                            // A delivered response can still report failure
                                            // through getCode; in that case only the message from
                                            // getMeg is toasted and no counts change.
                                            if (baseResp.getCode()) {
                                                ToastUtils.showShort("领取成功");
                                                // The receive moves coupons between statuses, so
                                                // both tab totals are fetched again.
                                                requestBindCount();
                                                // The received amount is narrowed from long to int
                                                // for the event, so other screens can refresh their
                                                // licence data.
                                                EventBus.getDefault().post(new RefreshLicenceEvent((int) receiveCount));
                                                // The label and the cached surplus_count are updated
                                                // together. The next range check above then
                                                // uses the server's remaining count, not the value
                                                // from the intent.
                                                binding.include.tvCount.setText(String.format("可发：%s张", baseResp.data.surplus_count));
                                                mCouponResp.surplus_count = baseResp.data.surplus_count;
                                                // The success dialog gets the updated mCouponResp
                                                // and the server's list of issued links. It may be
                                                // as large as the screen.
                                                new XPopup.Builder(ExhibitorLicenceDetailActivity.this)
                                                        .maxWidth(ScreenUtils.getScreenWidth())
                                                        .maxHeight(ScreenUtils.getScreenHeight())
                                                        .asCustom(new SubmitSuccessTipsDialog(
                                                                ExhibitorLicenceDetailActivity.this,
                                                                mCouponResp,
                                                                baseResp.data.list
                                                        )).show();
                                            } else {
                                                ToastUtils.showShort(String.format("领取失败：%s", baseResp.getMeg()));
                                            }
                                        }
                                    });
                        }
                    });

                    // Shows the remark dialog with focus and the soft keyboard opened at once, and
                    // lets it close itself after input.
                    new XPopup.Builder(ExhibitorLicenceDetailActivity.this)
                            .maxHeight(ScreenUtils.getScreenHeight())
                            .maxWidth(ScreenUtils.getScreenWidth())
                            .autoFocusEditText(true)
                            .autoOpenSoftInput(true)
                            .autoDismiss(true)
                            .asCustom(dialog).show();
                } else {
                    // Any amount above the cached remaining count is rejected here without a
                    // request.
                    ToastUtils.showShort("领取兑换券的数量不可大于可发兑换券数量！");
                }


            }
        });


        GlideUtil.loadRoundTopCornersImage(
                mCouponResp.goods_ticket.base_img_url,
                binding.include.ivBg,
                20
        );
        binding.include.tvTitle.setText(
                MMKVUtil.getInstance().translate(
                        mCouponResp.goods_ticket.type.name_en,
                        mCouponResp.goods_ticket.type.name_zh
                ));
        binding.include.tvType.setText(
                MMKVUtil.getInstance().translate(
                        mCouponResp.goods_ticket.name_en,
                        mCouponResp.goods_ticket.name_zh
                ));
        // Initial header counts come from the intent. Only the "can issue" figure is refreshed
        // later; the total stays as first shown.
        binding.include.tvCount.setText(String.format("可发：%s张", mCouponResp.surplus_count));
        binding.include.tvCount1.setText(String.format("共%s张", mCouponResp.total_count));
        binding.include.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the value left from a previous open, since the same dialog instance is
                // shown each time.
                mNumberInputDialog.resetNum();
                new XPopup.Builder(ExhibitorLicenceDetailActivity.this)
                        .dismissOnTouchOutside(true)
                        .moveUpToKeyboard(false)
                        .maxHeight(ScreenUtils.getScreenHeight())
                        .maxWidth(ScreenUtils.getScreenWidth())
                        .asCustom(mNumberInputDialog).show();
            }
        });

        // The history screen gets the same CouponResp instance, including any surplus_count
        // updated here.
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCouponHistoryActivity.start(v.getContext(), mCouponResp);
            }
        });
    }


    /**
     * Fetches page 1 of both status lists ("2" and "4", page size "15") for the batch's
     * goods_ticket.id, but reads only each response's total_count. zip emits one CouponEmitCount
     * only after both calls return. The first result feeds unBindCount and the second feeds
     * bindCount, which is why the lambda passes bind first to match the constructor. An error from
     * either call ends in the empty onError, so the titles keep their previous values.
     */
    private void requestBindCount() {

        Observable.zip(

                RetrofitUtils
                        .getInstance()
                        .create()
                        .queryGoodsTicket(
                                String.valueOf(mCouponResp.goods_ticket.id),
                                "2",
                                1,
                                "15"
                        ),
                RetrofitUtils
                        .getInstance()
                        .create()
                        .queryGoodsTicket(
                                String.valueOf(mCouponResp.goods_ticket.id),
                                "4",
                                1,
                                "15"
                        ),
                (unBind, bind) -> new CouponEmitCount(bind.data.total_count, unBind.data.total_count)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CouponEmitCount>() {
                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(CouponEmitCount mCouponEmitCount) {

                        // Rebuilds both titles from scratch, so repeated refreshes never add extra
                        // tabs. For example, totals of 3 unbound and 5 bound give "未绑定(3)" and
                        // "已绑定(5)", or the English labels.
                        mTitleDataList.clear();
                        mTitleDataList.add(
                                String.format(
                                        "%s(%s)",
                                        MMKVUtil.getInstance().translate("UnBound", "未绑定"),
                                        mCouponEmitCount.getUnBindCount()
                                )
                        );
                        mTitleDataList.add(
                                String.format(
                                        "%s(%s)",
                                        MMKVUtil.getInstance().translate("Bound", "已绑定"),
                                        mCouponEmitCount.getBindCount()
                                )
                        );

                        // The navigator builds its title views from the adapter only when
                        // notified, so new counts appear only after this call.
                        commonNavigator.notifyDataSetChanged();
                    }
                });

    }




    /**
     * Builds the two pages and the tab bar, then links the bar to the pager. It ends by requesting
     * the counts that create the tab titles.
     */
    private void initTitle() {



        CouponBindFragment mCouponBindFragment0 = CouponBindFragment.getInstance();
        Bundle bundle0 = new Bundle();
        // "index" carries the status code the fragment lists: 2 for the first page, matching the
        // "2" query in requestBindCount.
        bundle0.putInt("index", 2);
        bundle0.putSerializable("coupon", mCouponResp);
        // couponId is the goods ticket id, not the CouponResp id used by ticketReceive.
        bundle0.putLong("couponId", mCouponResp.goods_ticket.id);
        mCouponBindFragment0.setArguments(bundle0);
        mFragments.add(mCouponBindFragment0);

        CouponBindFragment mCouponBindFragment1 = CouponBindFragment.getInstance();
        Bundle bundle1 = new Bundle();
        // The second page lists status 4, matching the second query and the bound title.
        bundle1.putInt("index", 4);
        bundle1.putSerializable("coupon", mCouponResp);
        bundle1.putLong("couponId", mCouponResp.goods_ticket.id);
        mCouponBindFragment1.setArguments(bundle1);
        mFragments.add(mCouponBindFragment1);


        commonNavigator = new CommonNavigator(this);

        // Adjust mode spreads the titles evenly across the bar's width.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Zero until requestBindCount fills the list, so the bar is empty at first.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {


                ColorTransitionPagerCustomTitleView simplePagerTitleView =
                        new ColorTransitionPagerCustomTitleView(
                                context
                        );
                simplePagerTitleView.setNormalColor(
                        Color.BLACK
                );

                simplePagerTitleView.setSelectedColor(
                        0xFF30118D
                );

                simplePagerTitleView.setTextSize(
                        14
                );
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Padding with spaces widens each title, and with it the wrap-content indicator
                // line below.
                simplePagerTitleView.setText(
                        String.format(
                                "  %s  ",
                                mTitleDataList.get(index)
                        )
                );
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tab click only moves the pager; ViewPagerHelper then moves the
                        // indicator to match.
                        binding.vpHome.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the line to the title text rather than to the full tab
                // width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getResources().getColor(R.color.colorPrimary));
                return indicator;
            }
        });


        // Only the visible page is moved to the resumed state; the other page stays created but
        // not resumed.
        CommonFragmentAdapter myFragmentPagerAdapter = new CommonFragmentAdapter(
                getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                mFragments
        );

        // A limit of 2 keeps both pages alive while switching tabs.
        binding.vpHome.setOffscreenPageLimit(2);
        binding.mgHome.setNavigator(commonNavigator);
        binding.vpHome.setAdapter(myFragmentPagerAdapter);
        // Forwards pager scroll and selection events to the indicator so the bar follows swipes.
        ViewPagerHelper.bind(
                binding.mgHome,
                binding.vpHome
        );


        requestBindCount();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exhibitor_licence;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Result type that the zip combiner uses to carry both totals to the observer.
     */
    private class CouponEmitCount {
        public int bindCount;
        public int unBindCount;

        public CouponEmitCount(int bindCount, int unBindCount) {
            this.bindCount = bindCount;
            this.unBindCount = unBindCount;
        }

        public int getBindCount() {
            return bindCount;
        }

        public void setBindCount(int bindCount) {
            this.bindCount = bindCount;
        }

        public int getUnBindCount() {
            return unBindCount;
        }

        public void setUnBindCount(int unBindCount) {
            this.unBindCount = unBindCount;
        }
    }

    /**
     * Popup shown after a successful receive. It renders the issued short links as numbered lines
     * and offers copy, messaging-app and email sharing. It keeps its own reference to the coupon
     * for the ticket name.
     */
    public static class SubmitSuccessTipsDialog extends CenterPopupView {

        private CouponResp mCouponResp;
        private List<CouponReceiveSuccessResp.List> mLists;
        private TextView tvContent;

        public SubmitSuccessTipsDialog(Context context, CouponResp mCouponResp, List<CouponReceiveSuccessResp.List> mLists) {
            super(context);
            this.mLists = mLists;
            this.mCouponResp = mCouponResp;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The view is looked up in onCreate because the layout from getImplLayoutId is
            // inflated by then.
            this.tvContent = (TextView) findViewById(R.id.et_content);

            // Two forms of the same links are built: a comma-joined string for single-link and
            // email sharing, and a numbered multi-line text for display and copying.
            StringBuilder shareStringBuilder = new StringBuilder();
            StringBuilder mStringBuilder = new StringBuilder();

            for (int i = 0; i < mLists.size(); i++) {
                String short_url = mLists.get(i).short_url;
                // The comma is added after every link except the last. With links a, b and c, the
                // result is "a,b,c"; with an empty list both builders stay empty.
                if (i <= mLists.size() - 2) {
                    shareStringBuilder.append(short_url).append(",");
                } else {
                    shareStringBuilder.append(short_url);
                }
                // Each display line is "name index/total：link", for example "Ticket 2/3：b",
                // followed by a newline.
                mStringBuilder.append(
                                String.format(
                                        "%s %s/%s：%s",
                                        MMKVUtil.getInstance().translate(
                                                mCouponResp.goods_ticket.name_en,
                                                mCouponResp.goods_ticket.name_zh
                                        ),
                                        (i + 1),
                                        mLists.size(),
                                        short_url
                                )

                        )
                        .append("\n");
            }

            tvContent.setText(mStringBuilder);
            // The movement method lets the TextView scroll its own text when there are many links,
            // and the scrollbar is kept visible instead of fading out.
            tvContent.setMovementMethod(new ScrollingMovementMethod());
            tvContent.setScrollbarFadingEnabled(false);

            findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the clipboard first, then copies the numbered list under a fixed
                    // activation message and closes the popup.
                    ClipBoardUtil.clear();
                    ClipBoardUtil.Clipboard(
                            v.getContext(),
                            String.format(
                                    "分享给你China Joy的兑换券,点击链接进行激活：%s\n",
                                    mStringBuilder.toString()

                            )
                    );

                    ToastUtils.showShort("复制成功");


                    dismiss();
                }
            });
            findViewById(R.id.ll_wx_share).setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {

                    // With more than one link, a single web card cannot carry them all. The full
                    // text is therefore copied, and the messaging app's launcher activity is
                    // opened so the user can paste it.
                    if (mLists.size() > 1){
                        ClipBoardUtil.clear();
                        ClipBoardUtil.Clipboard(
                                v.getContext(),
                                String.format(
                                        "分享给你China Joy的兑换券,点击链接进行激活：%s\n",
                                        mStringBuilder.toString()

                                )
                        );
                        Intent intent = new Intent();
                        ComponentName name = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // NEW_TASK is added because the activity is started from the popup's
                        // context and runs in another app's task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(name);
                        getContext().startActivity(intent);
                        ToastUtils.showShort("粘贴复制赠送好友兑换券吧！");
                    } else {


                        // With one link, that link becomes the URL of a web share card sent
                        // through the share SDK to the same messaging platform.
                        UMWeb web = new UMWeb(shareStringBuilder.toString());
                        web.setTitle("China Joy给你发兑换券了！");
                        web.setDescription("分享给你China Joy的兑换券,点击链接进行激活");
                        web.setThumb(new UMImage(getContext(), "https://cdn.example/h5/up_image/a7a2acb279618bcd7f5044f10aaa25ec.png"));
                        // The cast requires the dialog to have been built with an Activity, as
                        // both callers do.
                        new ShareAction((Activity) getContext())
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .share();
                    }
                }
            });
            findViewById(R.id.ll_email_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_SENDTO with a mailto URI limits the chooser to email apps. The body
                    // holds the comma-joined links after a fixed activation message.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:请填写邮箱"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "China Joy兑换券分享");
                    intent.putExtra(Intent.EXTRA_TEXT, String.format("分享给你China Joy的兑换券,点击链接进行激活%s",shareStringBuilder.toString()));
                    getContext().startActivity(intent);
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            // Layout inflated by the popup base class; it must contain et_content, iv_dismiss,
            // tv_confirm, ll_wx_share and ll_email_share, which onCreate looks up.
            return R.layout.ry_coupon_submit_success_tips_dialog;
        }
    }

}
