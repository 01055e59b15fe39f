/*
 * Shows a product, project or activity record as a web page, with an action bar below it chosen by
 * the record's review status and by whether the viewer reviews as admin. A start method packs the
 * url, record, status, type and admin flag into the intent. initData reads them back, sets up the
 * WebView with a JavaScript bridge, then calls checkCurrentLog to show one panel and wire its
 * buttons. Those buttons lead to editing (editCurrentLog), review decisions (verifyRequest) or
 * deletion (deleteLog). Throughout, requestType (1 product, 2 project, 3 activity) picks which of
 * the three record fields is read, so it must agree with the class of the record passed in.
 */
package com.bratalin.dymicticket.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.activity.ActivityEditActivity;
import com.bratalin.dymicticket.busi.home.product.ProductFileEditActivity;
import com.bratalin.dymicticket.busi.home.project.ProjectEditActivity;
import com.bratalin.dymicticket.databinding.ActivityBaseOperationWebviewBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.ExhibitionActivityDetailResp;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.home.ProjectResp;
import com.bratalin.dymicticket.resp.verify.VerifyActivityResp;
import com.bratalin.dymicticket.resp.verify.VerifyProjectResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.VerifyCheckDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseOperationWebViewActivity extends BaseActivity<ActivityBaseOperationWebviewBinding, BaseViewModel> {

    private static final String TAG = "BaseOperationWebViewAct";

    /**
     * Starting page address, also used by isSameHost as the reference host for deciding which
     * links stay inside the WebView.
     */
    private String url;
    /**
     * Only the record field matching the class of the "data" extra is set; the other two stay
     * null, so every switch on requestType must reach the field that was filled.
     */
    private VerifyActivityResp mVerifyActivityResp;
    private ProductResp mVerifyProductResp;
    private VerifyProjectResp mVerifyProjectResp;
    private Serializable mData;
    /**
     * Review state of the record; checkCurrentLog maps 0 to the draft panel, 1 to waiting, 2 and 3
     * to rejected or taken down, and 4 to passed.
     */
    private int status = 0;
    /**
     * These values are the status codes sent by verifyRequest and match the cases handled in
     * checkCurrentLog.
     */
    private static int WAIT = 1;
    private static int REFUSE = 2;
    private static int DOWN = 3;
    private static int HASPASS = 4;
    /**
     * Creation time copied from the record in initData and shown as the edit time in the draft
     * panel.
     */
    private String createTime = "";
    private boolean isAdminCheck = false;
    /**
     * Delete request built by deleteLog before the confirm popup and subscribed only after the
     * user confirms.
     */
    private Observable<BaseResp<Integer>> deleteObserve = null;
    private Observable<BaseResp<Integer>> activityRespObservable;
    /**
     * Copied from the "type" extra; 1, 2 and 3 select product, project and activity calls, and any
     * other value makes each switch do nothing.
     */
    private int requestType;

    /**
     * Opens the screen for one record. The caller must pass a type matching the class of data, or
     * initData dereferences a null record field.
     */
    public static void startWithOperation(Context mContext, int type, String url, Serializable data, int status, boolean isAdminCheck) {
        Intent mIntent = new Intent(mContext, BaseOperationWebViewActivity.class);
        mIntent.putExtra("url", url);
        mIntent.putExtra("isAdminCheck", isAdminCheck);
        mIntent.putExtra("status", status);
        mIntent.putExtra("status", status);
        mIntent.putExtra("type", type);
        mIntent.putExtra("data", data);
        mContext.startActivity(mIntent);
    }

    /**
     * Same as the other start method, but also stores a "preview" extra, which nothing in this
     * class reads back.
     */
    public static void startWithOperation(Context mContext, int type, String url, Serializable data, Serializable preview, int status, boolean isAdminCheck) {
        Intent mIntent = new Intent(mContext, BaseOperationWebViewActivity.class);
        mIntent.putExtra("url", url);
        mIntent.putExtra("isAdminCheck", isAdminCheck);
        mIntent.putExtra("status", status);
        mIntent.putExtra("type", type);
        mIntent.putExtra("preview", preview);
        mIntent.putExtra("data", data);
        mContext.startActivity(mIntent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_base_operation_webview;
    }

    @Override
    public int initVariableId() {
        // Returns 0, so no data-binding variable is bound to a view model.
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // The result of the login check is not used here.
        UserUtil.isLogin();
        url = getIntent().getStringExtra("url");
        Log.i(TAG, "initData: " + url);
        mData = getIntent().getSerializableExtra("data");
        // Sorts the record into one typed field by its runtime class; a record of any other class
        // leaves all three fields null.
        if (mData instanceof ProductResp) {
            mVerifyProductResp = (ProductResp) mData;
        } else if (mData instanceof VerifyProjectResp) {
            mVerifyProjectResp = (VerifyProjectResp) mData;
        } else if (mData instanceof VerifyActivityResp) {
            mVerifyActivityResp = (VerifyActivityResp) mData;
        }
        // A missing extra gives 0, which checkCurrentLog treats as a draft.
        status = getIntent().getIntExtra("status", 0);
        WebSettings settings = binding.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAppCacheEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes of application cache, stored under the app's cache
        // directory.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        settings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // JavaScript must be on for the page to call the "userInfo" bridge registered below.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.loadUrl(url);
        // Exposes WebviewContract to page scripts as the global object "userInfo", letting the
        // page read the login token, language and record JSON.
        binding.webView.addJavascriptInterface(new WebviewContract(), "userInfo");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String target) {
                // Links on the starting page's host load inside the WebView (false means the
                // WebView handles them itself); any other link is handed to an outside app through
                // ACTION_VIEW, and the WebView stays where it is.
                if (isSameHost(target)) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
                } catch (android.content.ActivityNotFoundException e) {
                    Log.w(TAG, "no handler for link", e);
                }
                return true;
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tvTitle.setText(title);
            }
        };
        binding.webView.setWebChromeClient(webChromeClient);
        isAdminCheck = getIntent().getBooleanExtra("isAdminCheck", false);
        // Admins get the pass and refuse buttons; other users get the edit hint text and none of
        // the review buttons.
        if (isAdminCheck) {
            binding.btnWaitPass.setVisibility(View.GONE);
            binding.btnWaitPass.setVisibility(View.VISIBLE);
            binding.btnWaitRefuse.setVisibility(View.VISIBLE);
        } else {
            binding.tvWaitEdit.setVisibility(View.VISIBLE);
            binding.btnWaitEdit.setVisibility(View.GONE);
            binding.btnWaitPass.setVisibility(View.GONE);
            binding.btnWaitRefuse.setVisibility(View.GONE);
        }
        requestType = getIntent().getIntExtra("type", 0);
        // Reads the record picked by requestType for its creation time and id, then builds the
        // status panel for that id.
        switch (requestType) {
            case 1:
                createTime = mVerifyProductResp.created_at;
                checkCurrentLog(mVerifyProductResp.id);
                break;
            case 2:
                createTime = mVerifyProjectResp.created_at;
                checkCurrentLog(mVerifyProjectResp.id);
                break;
            case 3:
                createTime = mVerifyActivityResp.created_at;
                checkCurrentLog(mVerifyActivityResp.id);
                break;
        }
    }

    /**
     * Fetches a fresh copy of the record from the server and opens the matching editor. Nothing
     * happens if the response code reports failure or the request errors.
     */
    private void editCurrentLog() {
        switch (requestType) {
            case 1:
                RetrofitUtils.getInstance().create().exhibitionProductDetail(mVerifyProductResp.exhibitor_id, mVerifyProductResp.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<ProductResp>>() {
                    @Override
                    public void onNext(BaseResp<ProductResp> mProductRespBaseResp) {
                        if (mProductRespBaseResp.getCode()) {
                            ProductResp data = mProductRespBaseResp.data;
                            // Round-trips the result through JSON to get an independent
                            // ProductResp object for the editor.
                            String s = new Gson().toJson(data);
                            ProductResp data1 = new Gson().fromJson(s, ProductResp.class);
                            ProductFileEditActivity.startEdit(BaseOperationWebViewActivity.this, data1);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
                break;
            case 2:
                RetrofitUtils.getInstance().create().exhibitionProjectDetail(mVerifyProjectResp.exhibitor_id, mVerifyProjectResp.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<ProjectResp>>() {
                    @Override
                    public void onNext(BaseResp<ProjectResp> mProductRespBaseResp) {
                        if (mProductRespBaseResp.getCode()) {
                            ProjectResp data = mProductRespBaseResp.data;
                            // Converts the server's ProjectResp into the VerifyProjectResp the
                            // project editor takes, by writing it to JSON and reading it back, so
                            // fields with matching JSON names carry over.
                            String s = new Gson().toJson(data);
                            VerifyProjectResp data1 = new Gson().fromJson(s, VerifyProjectResp.class);
                            ProjectEditActivity.startEdit(BaseOperationWebViewActivity.this, data1);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
                break;
            case 3:
                RetrofitUtils.getInstance().create().exhibitionActivityDetail(mVerifyActivityResp.exhibitor_id, mVerifyActivityResp.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<ExhibitionActivityDetailResp>>() {
                    @Override
                    public void onNext(BaseResp<ExhibitionActivityDetailResp> mProductRespBaseResp) {
                        if (mProductRespBaseResp.getCode()) {
                            ExhibitionActivityDetailResp data = mProductRespBaseResp.data;
                            // Same JSON round trip, turning the activity detail into the
                            // VerifyActivityResp the activity editor expects.
                            String s = new Gson().toJson(data);
                            VerifyActivityResp data1 = new Gson().fromJson(s, VerifyActivityResp.class);
                            ActivityEditActivity.startEdit(BaseOperationWebViewActivity.this, data1);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
                break;
        }

    }

    /**
     * Sends one review decision, a status code and remark for the given ids, to the endpoint
     * matching requestType. The loading dialog shown first is closed on error, on completion and
     * on each response. The screen closes only when the response code reports success.
     */
    private void verifyRequest(List<Integer> ids, int status, String remark) {
        LoadingUtil.show(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        map.put("remark", remark);
        // The endpoint takes a list; callers in this class always pass a one-element list holding
        // the current record's id.
        map.put("ids", ids);
        switch (requestType) {
            case 1:
                activityRespObservable = RetrofitUtils.getInstance().create().productVerify(map);
                // Rebuilds the status panel and its listeners for the current id while the request
                // is prepared.
                checkCurrentLog(mVerifyProductResp.id);
                break;
            case 2:
                activityRespObservable = RetrofitUtils.getInstance().create().projectVerify(map);
                checkCurrentLog(mVerifyProjectResp.id);
                break;
            case 3:
                activityRespObservable = RetrofitUtils.getInstance().create().activityVerify(map);
                checkCurrentLog(mVerifyActivityResp.id);
                break;
        }
        // Null only when requestType is outside 1 to 3 and no earlier call set the field, in which
        // case nothing is sent and the loading dialog stays up.
        if (null != activityRespObservable) {
            activityRespObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<Integer>>() {
                @Override
                public void onError(String error) {
                    ToastUtils.showShort("审核失败");
                    LoadingUtil.dismiss();
                }

                @Override
                public void onCompleted() {
                    LoadingUtil.dismiss();
                }

                @Override
                public void onNext(BaseResp<Integer> integerBaseResp) {
                    LoadingUtil.dismiss();
                    if (integerBaseResp.getCode()) {
                        ToastUtils.showShort("审核成功");
                        finish();
                    } else {
                        // Rejection toast includes the server's message, e.g. a message "x" gives
                        // the failure text followed by "：x".
                        ToastUtils.showShort(String.format("审核失败：%s", integerBaseResp.getMeg()));
                    }
                }
            });
        }
    }

    /**
     * Makes one status panel visible and attaches click handlers that capture id. Each handler
     * keeps using the id passed here, even if it is called again later.
     */
    private void checkCurrentLog(int id) {
        Log.i(TAG, "checkCurrentLog: " + status);
        switch (status) {
            case 1:
                // Waiting for review: edit re-fetches and opens the editor, refuse asks for a
                // remark in VerifyCheckDialog, and pass asks for confirmation. Both decisions then
                // go to verifyRequest.
                binding.llWait.setVisibility(View.VISIBLE);
                binding.btnWaitEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editCurrentLog();
                    }
                });
                binding.btnWaitRefuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VerifyCheckDialog dialog = new VerifyCheckDialog(v.getContext());
                        dialog.setTipsChooseListener(new VerifyCheckDialog.TipsChooseListener() {
                            @Override
                            public void onChoose(String title) {
                                // The text chosen in the dialog becomes the rejection remark sent
                                // with status REFUSE.
                                List<Integer> ids = new ArrayList<>();
                                ids.add(id);
                                verifyRequest(ids, REFUSE, title);
                            }
                        });
                        dialog.setTips("是否审核不通过");
                        new XPopup.Builder(v.getContext()).asCustom(dialog).show();
                    }
                });
                binding.btnWaitPass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(v.getContext()).asConfirm("确认操作", "是否审核通过当前记录", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                List<Integer> ids = new ArrayList<>();
                                ids.add(id);
                                // Passing sends status HASPASS with an empty remark.
                                verifyRequest(ids, HASPASS, "");
                            }
                        }).show();
                    }
                });
                break;
            // Rejected and taken-down records share one panel. Its label depends on status: DOWN
            // (3) gives the off-shelf reason, and 2 gives the rejection reason. The text after the
            // label is the record's remark.
            case 2:
            case 3:
                binding.llNoPass.setVisibility(View.VISIBLE);
                binding.tvNoPassDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editCurrentLog();
                    }
                });
                binding.tvNoPassReason.setText(String.format("%s：%s", status == DOWN ? MMKVUtil.getInstance().translate("The reason of goods off shelves", "下架原因") : MMKVUtil.getInstance().translate("Reasons for rejection", "拒绝原因"), reason()));
                break;
            case 4:
                // Passed records: an admin can take the record down, and a non-admin can delete it
                // instead. Both can edit.
                binding.llPass.setVisibility(View.VISIBLE);
                if (isAdminCheck) {
                    binding.tvPassDown.setVisibility(View.VISIBLE);
                    binding.tvPassDelete.setVisibility(View.GONE);
                } else {
                    binding.tvPassDown.setVisibility(View.GONE);
                    binding.tvPassDelete.setVisibility(View.VISIBLE);
                }

                binding.tvPassDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteLog();
                    }
                });

                binding.tvPassDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VerifyCheckDialog dialog = new VerifyCheckDialog(v.getContext());
                        dialog.setTipsChooseListener(new VerifyCheckDialog.TipsChooseListener() {
                            @Override
                            public void onChoose(String title) {
                                List<Integer> ids = new ArrayList<>();
                                ids.add(id);
                                // Taking down sends status DOWN with the remark entered in the
                                // dialog.
                                verifyRequest(ids, DOWN, title);
                            }
                        });
                        dialog.setTips("是否下架当前信息！");
                        new XPopup.Builder(v.getContext()).asCustom(dialog).show();
                    }
                });

                binding.btnPassEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editCurrentLog();
                    }
                });
                break;
            case 0:
                binding.llNoDraft.setVisibility(View.VISIBLE);
                // Draft panel shows the translated edit-time label and createTime. The %S
                // specifier upper-cases the label text.
                binding.tvDraftReason.setText(String.format("%S：%s", MMKVUtil.getInstance().translate("Edit Time", "编辑时间"), createTime));
                binding.tvDraftEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editCurrentLog();
                    }
                });
                break;
        }
    }

    /**
     * Compares only hosts, ignoring case, so pages on the same host with different paths, schemes
     * or ports all count as same-host. A null url, null target or link without a host gives false,
     * and the link is sent outside the WebView.
     */
    private boolean isSameHost(String target) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && target != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
    }

    /**
     * Returns the remark of the record picked by requestType, or "" for any other type.
     */
    private String reason() {
        if (requestType == 1) {
            return mVerifyProductResp.remark;
        } else if (requestType == 2) {
            return mVerifyProjectResp.remark;
        } else if (requestType == 3) {
            return mVerifyActivityResp.remark;
        }
        return "";
    }

    /**
     * Picks the delete call for the current record, then asks for confirmation. The request is
     * only subscribed when the user confirms, so cancelling sends nothing.
     */
    private void deleteLog() {
        switch (requestType) {
            case 1:
                deleteObserve = RetrofitUtils.getInstance().create().deleteProduct(mVerifyProductResp.id);
                break;
            case 2:
                deleteObserve = RetrofitUtils.getInstance().create().deleteProject(mVerifyProjectResp.id);
                break;
            case 3:
                deleteObserve = RetrofitUtils.getInstance().create().deleteActivity(mVerifyActivityResp.id);
                break;
        }
        new XPopup.Builder(this).asConfirm("确认操作", "是否删除通过当前记录", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                deleteObserve.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResp<Integer>>() {
                    @Override
                    public void onNext(BaseResp<Integer> integerBaseResp) {
                        if (integerBaseResp.getCode()) {
                            // On success the screen closes and a translated success toast is
                            // shown. Any other response code shows a failure toast, and request
                            // errors are ignored.
                            finish();
                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Delete Success", "删除成功"));
                        } else {
                            ToastUtils.showShort("删除失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        }).show();
    }

    @Override
    protected String setTitle() {
        // A single space, so the toolbar starts with no visible title until the page's own title
        // arrives through onReceivedTitle.
        return " ";
    }

    private class WebviewContract {
        @JavascriptInterface
        public String getJson() {
            // Returns a JSON object with the stored "token" value under "jwt" and the app
            // language, "en" or "zh", under "languages".
            UserUtil.isLogin();
            HashMap<String, String> map = new HashMap<>();
            map.put("jwt", MMKVUtil.getInstance().getString("token"));
            map.put("languages", MMKVUtil.getInstance().isEn() ? "en" : "zh");
            return new Gson().toJson(map);
        }

        @JavascriptInterface
        public String languages() {
            return MMKVUtil.getInstance().isEn() ? "en" : "zh";
        }

        @JavascriptInterface
        public String addCalendar(String canlendar) {
            return MMKVUtil.getInstance().isEn() ? "en" : "zh";
        }

        @JavascriptInterface
        public void gotoLogin(String loginIn) {
            // Lets the page start UserUtil.getUserData with this activity; the argument is not
            // used.
            UserUtil.getUserData(BaseOperationWebViewActivity.this);
        }

        @JavascriptInterface
        public String param() {
            Serializable data = getIntent().getSerializableExtra("data");
            Log.i(TAG, "param:=========== " + new Gson().toJson(data));
            if (data instanceof ProductResp) {
                ProductResp mData = (ProductResp) data;
                return new Gson().toJson(mData);
            } else if (data instanceof VerifyProjectResp) {
                VerifyProjectResp mData = (VerifyProjectResp) data;
                return new Gson().toJson(mData);
            } else if (data instanceof VerifyActivityResp) {
                VerifyActivityResp mData = (VerifyActivityResp) data;
                return new Gson().toJson(mData);
            }
            return "{'code':'10001'}";
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }
}
