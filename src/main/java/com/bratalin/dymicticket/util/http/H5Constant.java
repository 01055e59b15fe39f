/*
 * Builds web view page addresses by joining H5_BASE_URL with fragment-route templates and filling
 * any %s placeholders through String.format. The void build methods open the result at once in
 * BaseWebViewActivity with the given Context, while the String methods only return the address for
 * the caller to use. Integer ids passed to %s are printed in plain decimal, so
 * buildProjectDetail(5, 12) yields the base followed by
 * app.html#/exhibitorProject?id=5&project_id=12. Most templates are relative to the base; logo is
 * already a full address.
 */
package com.bratalin.dymicticket.util.http;

import android.content.Context;
import android.util.Log;

import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.resp.preview.ActivityPreviewResp;
import com.bratalin.dymicticket.resp.preview.ProductPreviewResp;
import com.bratalin.dymicticket.resp.preview.ProjectPreviewResp;

public class H5Constant {
    private static final String TAG = "H5Constant";
    // Base address of the H5 pages opened in the web view
    private static final String H5_BASE_URL = "https://h5.ticket-app.example/";
    /**
     * Each template with %s must go through String.format with one argument per placeholder, in
     * order, before it is joined to the base. Too few arguments makes String.format throw
     * MissingFormatArgumentException, and extra ones are ignored.
     */
    public static final String entranceCode = "app.html#/entranceCode";
    public static final String entranceCodeApply = "app.html#/apply";
    public static final String entranceCodeApplyStatus = "app.html#/health";
    public static final String myTickets = "app.html#/ticketHolder";
    public static final String checkMyData = "app.html#/checkData";
    public static final String myOrder = "app.html#/orderHome";
    public static final String souvenir = "app.html#/commemorativeTicketList";
    public static final String myApply = "app.html#/applicationList";
    public static final String myFaq = "app.html#/faq";
    public static final String faq = "app.html#/faqRecord";
    /**
     * Ends right after v= so a value can be appended directly; it has no %s placeholder.
     */
    public static final String aboutUs = "app.html#/aboutUs?v=";
    /**
     * The two placeholders take the exhibitor id first, then the name; the activity and project
     * list templates follow the same order.
     */
    public static final String exhibitorProductList = "app.html#/exhibitorProductList?id=%s&name=%s";
    public static final String exhibitorActivityList = "app.html#/exhibitorActivityList?id=%s&name=%s";
    public static final String exhibitorProjectList = "app.html#/exhibitorProjectList?id=%s&name=%s";
    public static final String exhibitorDetail = "app.html#/exhibitorDetail?id=%s";
    public static final String exhibitorDetailWithType = "app.html#/exhibitorDetail?id=%s&type=%s";
    /**
     * projectList, productList and activityList repeat the exhibitor list templates exactly, so
     * the ById builders and the plain list builders produce identical addresses for the same
     * arguments.
     */
    public static final String projectList = "app.html#/exhibitorProjectList?id=%s&name=%s";
    public static final String productList = "app.html#/exhibitorProductList?id=%s&name=%s";
    public static final String activityList = "app.html#/exhibitorActivityList?id=%s&name=%s";
    public static final String exhibitorChatForm = "app.html#/upData";
    /**
     * Unlike the routes, this is an absolute image address and must not be prefixed with
     * H5_BASE_URL.
     */
    public static final String logo = "https://obs.ticket-app.example/h5/up_image/a7a2acb279618bcd7f5044f10aaa25ec.png";

    public static final String provision = "app.html#/provision";
    public static final String agreement = "app.html#/agreement";
    public static final String myBuyTicket = "app.html#/buyHome";
    public static final String invoiceNew = "app.html#/invoice";
    public static final String address = "app.html#/address";
    public static final String myEditor = "app.html#/editor";
    public static final String invoice = "app.html#/invoice?type=1";
    public static final String replaceWeb = "app.html#/replace?qr=%s";
    public static final String mediaQrcode = "app.html#/showCode?id=%s&status=%s";//多媒体记者凭证
    public static final String mediaQrcodeDetail = "app.html#/documentDetail?id=%s&scan_code=1";//多媒体记者凭证-展商扫描
    public static final String mediaDetail = "app.html#/documentDetail?id=%s";
    public static final String mediaEdit = "app.html#/applicationDocument?id=%s";
    public static final String mediaCheck = "app.html#/applicationDocument";

    public static final String specialDetailWithTitle = "app.html#/specialUserExamineDetails?id=%s&title=%s";//特殊证件
    public static final String specialDetail = "app.html#/specialUserExamineDetails?id=%s";//特殊证件
    public static final String specialQrcodeDetail = "app.html#/specialUserExamineDetails?id=%s&scan_code=1";

    public static final String showCode = "app.html#/showCode?id=%s";
    public static final String myJobCard = "app.html#/myWorkPermit";


    /**
     * Same route as myBuyTicket, which buildTicketEnter uses.
     */
    public static final String ticket = "app.html#/buyHome";

    /**
     * Same route as myTickets.
     */
    public static final String ticketList = "app.html#/ticketHolder";

    public static final String myTicket = "app.html#/ticketHome";
    public static final String myTicketWithType = "app.html#/ticketHome?type_id=%s";

    public static final String myLicense = "app.html#/certificateHome";

    public static final String myLicenseHome = "app.html#/certificateHome?type_id=%s";

    public static final String checkData = "app.html#/checkData?user_id=%s&id=%s";

    public static final String msgProgress = "app.html#/progress?steps=%s";

    public static final String msgVaccin = "app.html#/auditStatus?type=%s";

    public static final String vaccin = "app.html#/auditStatus";

    public static final String projectDetail = "app.html#/exhibitorProject?id=%s&project_id=%s";

    public static final String showChooseTag = "app.html#/receive";
    /**
     * The only template here served from wx.html rather than app.html.
     */
    public static final String couponDetailList = "wx.html#/receive?id=%s";

    public static final String themeDetail = "app.html#/theme?theme_id=%s";

    public static final String speakerDetail = "app.html#/speaker?speaker_id=%s";

    public static final String productDetail = "app.html#/exhibitorProduct?id=%s&product_id=%s";


    public static final String myOrderDetail = "app.html#/myOrderDetails?order_id=%s";

    public static final String merchDetail = "app.html#/exhibitorMerch?id=%s&merch_id=%s";

    public static final String derivative = "app.html#/productVerification?id=%s";

    /**
     * These repeat productDetail, merchDetail, activityDetail and projectDetail exactly, so either
     * name yields the same address.
     */
    public static final String exhibitorProductDetail = "app.html#/exhibitorProduct?id=%s&product_id=%s";
    public static final String exhibitorMerchDetail = "app.html#/exhibitorMerch?id=%s&merch_id=%s";
    public static final String activityDetail = "app.html#/exhibitorActivity?id=%s&activity_id=%s";
    /**
     * Each preview template equals its detail template with preview=1 appended as a third query
     * parameter.
     */
    public static final String activityPreview = "app.html#/exhibitorActivity?id=%s&activity_id=%s&preview=1";
    public static final String exhibitorActivityDetail = "app.html#/exhibitorActivity?id=%s&activity_id=%s";
    public static final String exhibitorProjectDetail = "app.html#/exhibitorProject?id=%s&project_id=%s";

    public static final String realName = "app.html#/realNameInfo?id=%s";
    public static final String addRealName = "app.html#/addRealName";
    public static final String realNameList = "app.html#/realName";

    public static final String bindSouvenir = "app.html#/myCommemorativeTicket?id=%s";

    public static final String productPreview = "app.html#/exhibitorProduct?id=%s&product_id=%s&preview=1";

    public static final String projectPreview = "app.html#/exhibitorProject?id=%s&project_id=%s&preview=1";

    public static final String merchPreview = "app.html#/exhibitorMerch?id=%s&merch_id=%s&preview=1";

    public static final String applicationSuccess = "app.html#/applicationSuccess?id=%s";
    public static final String myClock = "app.html#/myClock";

    public static final String visitorsList = "app.html#/visitorsList";

    /**
     * Opens the activity list page for an exhibitor id and display name; the address is the same
     * one buildActivityList(id, name) returns.
     */
    public static void buildActivityListById(Context context, int id,String name) {
        BaseWebViewActivity.start(context, H5_BASE_URL.concat(String.format(H5Constant.activityList,  id, name)));
    }

    /**
     * Opens the visitors list page, which takes no parameters.
     */
    public static void buildVisitorsList(Context context) {
        BaseWebViewActivity.start(context, H5_BASE_URL.concat(H5Constant.visitorsList));
    }

    /**
     * Opens the same address buildProjectList(id, name) returns instead of handing it back.
     */
    public static void buildProjectListById(Context context, int id,String name) {
        BaseWebViewActivity.start(context, H5_BASE_URL.concat(String.format(H5Constant.projectList,  id, name)));
    }
    public static void buildProductListById(Context context, int id,String name) {
        BaseWebViewActivity.start(context, H5_BASE_URL.concat(String.format(H5Constant.productList,  id, name)));
    }

    /**
     * Passes the preview template with its %s placeholders still unfilled, together with the
     * preview object, to BaseWebViewActivity.start. The log line records that same unfilled
     * address before the page opens.
     */
    public static void buildActivityPreview(Context context, ActivityPreviewResp name) {
        Log.i(TAG, "buildProductPreview: ".concat(H5_BASE_URL.concat(H5Constant.activityPreview)));
        BaseWebViewActivity.start(context, H5_BASE_URL.concat(H5Constant.activityPreview), name);
    }
    /**
     * Follows the same pattern as buildActivityPreview, with the product preview template.
     */
    public static void buildProductPreview(Context context, ProductPreviewResp name) {
        Log.i(TAG, "buildProductPreview: ".concat(H5_BASE_URL.concat(H5Constant.productPreview)));
        BaseWebViewActivity.start(context, H5_BASE_URL.concat(H5Constant.productPreview), name);
    }

    /**
     * Follows the same pattern as buildActivityPreview, with the project preview template.
     */
    public static void buildProjectPreview(Context context, ProjectPreviewResp name) {
        Log.i(TAG, "buildProductPreview: ".concat(H5_BASE_URL.concat(H5Constant.projectPreview)));
        BaseWebViewActivity.start(context, H5_BASE_URL.concat(H5Constant.projectPreview), name);
    }
    /**
     * Opens the merch preview template, unfilled, with the given preview object.
     */
    public static void buildMerchPreview(Context context, ProjectPreviewResp name) {
        Log.i(TAG, "buildProductPreview: ".concat(H5_BASE_URL.concat(H5Constant.merchPreview)));
        BaseWebViewActivity.start(context, H5_BASE_URL.concat(H5Constant.merchPreview), name);
    }

    /**
     * Returns the address rather than opening it; for example, (3, "A") gives the base followed by
     * app.html#/exhibitorActivityList?id=3&name=A.
     */
    public static String buildActivityList(int id, String name) {
        return H5_BASE_URL.concat(String.format(H5Constant.activityList, id, name));
    }
    public static String buildActivityDetail(int id,int activity_id) {
        return H5_BASE_URL.concat(String.format(H5Constant.activityDetail, id,activity_id));
    }

    public static String buildExhibitorDetail(int id) {
        return H5_BASE_URL.concat(String.format(H5Constant.exhibitorDetail, id));
    }
    /**
     * type fills the second placeholder in decimal, so (7, 2) ends with
     * exhibitorDetail?id=7&type=2.
     */
    public static String buildExhibitorDetailWithType(int id,int type) {
        return H5_BASE_URL.concat(String.format(H5Constant.exhibitorDetailWithType, id,type));
    }

    /**
     * The project page without its exhibitor, as BannerUtil opens a project ad.
     */
    public static String buildProjectDetail(int id) {
        // Fills the exhibitor id with 0 and the project id with id, so (12) ends with
        // exhibitorProject?id=0&project_id=12. Java picks this overload only for a single int
        // argument.
        return H5_BASE_URL.concat(String.format(H5Constant.projectDetail, 0, id));
    }

    public static String buildProjectList(int id, String name) {
        return H5_BASE_URL.concat(String.format(H5Constant.exhibitorProjectList, id, name));
    }

    /**
     * Argument order follows the template: the exhibitor id first, then the project id.
     */
    public static String buildProjectDetail(int id, int projectId) {
        return H5_BASE_URL.concat(String.format(H5Constant.projectDetail, id, projectId));
    }

    public static String buildProductList(int id, String name) {
        return H5_BASE_URL.concat(String.format(H5Constant.exhibitorProductList, id, name));
    }


    /**
     * The second parameter is named projectId but fills product_id, so (4, 9) ends with
     * exhibitorProduct?id=4&product_id=9.
     */
    public static String buildProductDetail(int id, int projectId) {
        return H5_BASE_URL.concat(String.format(H5Constant.productDetail, id, projectId));
    }

    /**
     * merchId fills merch_id after the exhibitor id.
     */
    public static String buildMerchDetail(int id, int merchId) {
        return H5_BASE_URL.concat(String.format(H5Constant.merchDetail, id, merchId));
    }


    /**
     * Uses myBuyTicket without formatting, since that route has no placeholders.
     */
    public static String buildTicketEnter() {
        return H5_BASE_URL.concat(H5Constant.myBuyTicket);
    }
}
