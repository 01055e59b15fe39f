/*
 * Maps Android layout resource ids to data binding objects for 128 layouts, and maps tag strings
 * and binding variable ids back to their values. A static table turns each R.layout id into a
 * dense internal id from 1 to 128. getDataBinder reads the root view's tag and picks one of three
 * switch methods by (id - 1) / 50. That method checks the tag against the one string its layout
 * expects before it constructs the matching binding class. getLayoutId and convertBrIdToString
 * answer reverse lookups from two nested static tables, and collectDependencies returns five
 * further mappers; every table is filled once in a static initializer and only read afterwards.
 */
package com.bratalin.dymicticket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratalin.dymicticket.databinding.ActivityAboatBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityAdminChangeExhibitionBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityAdminExhibitionFileManagerBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityAllNewsBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityAuditIndexBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityAuditSearchBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityAvatarEditBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityBaseOperationWebviewBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityBaseWebviewBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityBindTelEmailBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityBusinessChatBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityChatApplyBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityChatFileMatchLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityChatFormBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityChatGroupBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityChatGroupEditBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityChatGroupPreviewBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityChatSearchBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityChatTimeChooseBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityChatToBFormFinishBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityChildAccountManagerBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityChildAccountPermissionBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityChildAccountSearchBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityCollectionFolderBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityCommonVideoPlayBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityCouponHistoryBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityCouponListBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityDeleteUserBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityEditBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityEpidemicBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityEpidemicInfoBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityEpidemicSearchBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitionActivityDetailBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitionCheckFunctionEnterBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitionDetailBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitionFileCheckBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitionFileManagerBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitionListBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitionManagerBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitorLicenceBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitorManagerBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitorManagerEditBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitorManagerEntranceFunctionBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitorManagerPreviewBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitorPassBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExhibitorPassDetailBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExtribitorFileWebviewBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityExtribitorWebviewBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityFirstSetPwdBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityForgetPsdFirstBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityForgetPwdBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityGuestEditBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityGuestPreviewBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityGuidePageBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityHomeMerchBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityHomeMerchSearchKeywordBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityHomeNewsDetailBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityHomeProductionBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityHomeProductionSearchKeywordBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityHomeRichBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityHtmlEditBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityLivingManagerBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityLoginBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityLoginMainBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityLoginNewBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMainBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMainMessageInnerBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMdyVerifyBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMediaAuditBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMediaAuditHistoryBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMediaAuditSearchBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMediaQrcodeBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMeetingDetailBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMeetingGuestDetailBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMeetingGuestPreviewBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMeetingSearchBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMeetingSearchKeywordBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMessageBoxLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityMessageConversationBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityNegotiationDetailBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityNegotiationScheduleBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityOfficialBindBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityPdfViewBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityPreviewImgBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityProductContentEditBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityProductFileEditBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityProductFilesBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityProjectEditBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityProjectProductChooseBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityResetPwdBindingImpl;
import com.bratalin.dymicticket.databinding.ActivitySchedulePreviewBindingImpl;
import com.bratalin.dymicticket.databinding.ActivitySearchPageBindingImpl;
import com.bratalin.dymicticket.databinding.ActivitySettingBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityShowerActivityBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityShowerSearchResultBindingImpl;
import com.bratalin.dymicticket.databinding.ActivitySpecialMeettingPreBindingImpl;
import com.bratalin.dymicticket.databinding.ActivitySpecialShowBindingImpl;
import com.bratalin.dymicticket.databinding.ActivitySpecialShowDetailBindingImpl;
import com.bratalin.dymicticket.databinding.ActivitySplashBindingImpl;
import com.bratalin.dymicticket.databinding.ActivitySubmitChatFormBindingImpl;
import com.bratalin.dymicticket.databinding.ActivitySurveyBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityTempEditBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityUnbindAccountBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityUserCenterBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityUserNicknameEditBindingImpl;
import com.bratalin.dymicticket.databinding.ActivityVerifyBindBindingImpl;
import com.bratalin.dymicticket.databinding.CommonListRefreshLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.CouponBindFragmentBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentBindtelLoginLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentChatBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentCodeLoginLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentEpidemicLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentExhibitorBindtelLoginLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentHomeBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentHomeNewBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentMeetingIndexBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentMsgBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentPasswordLoginLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentPasswordNewDeviceLoginLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentProductContentEditBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentProductFilesLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentShopOwnerLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentShoperLoginLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentShowBindingImpl;
import com.bratalin.dymicticket.databinding.FragmentUserLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.HomeListRefreshLayoutBindingImpl;
import com.bratalin.dymicticket.databinding.MediaAuditFragmentBindingImpl;
import com.bratalin.dymicticket.databinding.ShowerListLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base. Three kinds of id meet here: the R.layout resource
 * id, the internal id constants below, and the tag string set on the root view. The constants, the
 * lookup puts, the switch cases and the tag map have to change together. A new layout needs a
 * constant, a put in the static block, a case in the method whose range covers its id, and a tag
 * entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not known", so a layout given id 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYABOAT = 1;

  private static final int LAYOUT_ACTIVITYADMINCHANGEEXHIBITION = 2;

  private static final int LAYOUT_ACTIVITYADMINEXHIBITIONFILEMANAGER = 3;

  private static final int LAYOUT_ACTIVITYALLNEWS = 4;

  private static final int LAYOUT_ACTIVITYAUDITINDEX = 5;

  private static final int LAYOUT_ACTIVITYAUDITSEARCH = 6;

  private static final int LAYOUT_ACTIVITYAVATAREDIT = 7;

  private static final int LAYOUT_ACTIVITYBASEOPERATIONWEBVIEW = 8;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 9;

  /**
   * Ids 1 to 50 all belong to bucket 0 of the dispatch, so their cases live in
   * internalGetViewDataBinding0; for this one, (10 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYBINDTELEMAIL = 10;

  private static final int LAYOUT_ACTIVITYBUSINESSCHAT = 11;

  private static final int LAYOUT_ACTIVITYCHATAPPLY = 12;

  private static final int LAYOUT_ACTIVITYCHATFILEMATCHLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYCHATFORM = 14;

  private static final int LAYOUT_ACTIVITYCHATGROUP = 15;

  private static final int LAYOUT_ACTIVITYCHATGROUPEDIT = 16;

  private static final int LAYOUT_ACTIVITYCHATGROUPPREVIEW = 17;

  private static final int LAYOUT_ACTIVITYCHATSEARCH = 18;

  private static final int LAYOUT_ACTIVITYCHATTIMECHOOSE = 19;

  private static final int LAYOUT_ACTIVITYCHATTOBFORMFINISH = 20;

  /**
   * Still bucket 0: (21 - 1) / 50 = 0. Changing a value here without moving its case could send
   * the id to a method that has no case for it, and that method would return null.
   */
  private static final int LAYOUT_ACTIVITYCHILDACCOUNTMANAGER = 21;

  private static final int LAYOUT_ACTIVITYCHILDACCOUNTPERMISSION = 22;

  private static final int LAYOUT_ACTIVITYCHILDACCOUNTSEARCH = 23;

  private static final int LAYOUT_ACTIVITYCOLLECTIONFOLDER = 24;

  private static final int LAYOUT_ACTIVITYCOMMONVIDEOPLAY = 25;

  private static final int LAYOUT_ACTIVITYCOUPONHISTORY = 26;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 27;

  private static final int LAYOUT_ACTIVITYDELETEUSER = 28;

  private static final int LAYOUT_ACTIVITYEDIT = 29;

  private static final int LAYOUT_ACTIVITYEPIDEMIC = 30;

  private static final int LAYOUT_ACTIVITYEPIDEMICINFO = 31;

  /**
   * The constants only need to be distinct and inside 1 to 128; for 32 the dispatch gives (32 - 1)
   * / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYEPIDEMICSEARCH = 32;

  private static final int LAYOUT_ACTIVITYEXHIBITIONACTIVITYDETAIL = 33;

  private static final int LAYOUT_ACTIVITYEXHIBITIONCHECKFUNCTIONENTER = 34;

  private static final int LAYOUT_ACTIVITYEXHIBITIONDETAIL = 35;

  private static final int LAYOUT_ACTIVITYEXHIBITIONFILECHECK = 36;

  private static final int LAYOUT_ACTIVITYEXHIBITIONFILEMANAGER = 37;

  private static final int LAYOUT_ACTIVITYEXHIBITIONLIST = 38;

  private static final int LAYOUT_ACTIVITYEXHIBITIONMANAGER = 39;

  private static final int LAYOUT_ACTIVITYEXHIBITORLICENCE = 40;

  private static final int LAYOUT_ACTIVITYEXHIBITORMANAGER = 41;

  private static final int LAYOUT_ACTIVITYEXHIBITORMANAGEREDIT = 42;

  /**
   * (43 - 1) / 50 = 0, so the case for this id sits in the first switch method.
   */
  private static final int LAYOUT_ACTIVITYEXHIBITORMANAGERENTRANCEFUNCTION = 43;

  private static final int LAYOUT_ACTIVITYEXHIBITORMANAGERPREVIEW = 44;

  private static final int LAYOUT_ACTIVITYEXHIBITORPASS = 45;

  private static final int LAYOUT_ACTIVITYEXHIBITORPASSDETAIL = 46;

  private static final int LAYOUT_ACTIVITYEXTRIBITORFILEWEBVIEW = 47;

  private static final int LAYOUT_ACTIVITYEXTRIBITORWEBVIEW = 48;

  private static final int LAYOUT_ACTIVITYFIRSTSETPWD = 49;

  /**
   * 50 is the last id of bucket 0, since (50 - 1) / 50 = 0. Giving it 51 would move its dispatch
   * to the second method.
   */
  private static final int LAYOUT_ACTIVITYFORGETPSDFIRST = 50;

  /**
   * 51 opens bucket 1, since (51 - 1) / 50 = 1; ids 51 to 100 are all served by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYFORGETPWD = 51;

  private static final int LAYOUT_ACTIVITYGUESTEDIT = 52;

  private static final int LAYOUT_ACTIVITYGUESTPREVIEW = 53;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 54;

  private static final int LAYOUT_ACTIVITYHOMEMERCH = 55;

  private static final int LAYOUT_ACTIVITYHOMEMERCHSEARCHKEYWORD = 56;

  private static final int LAYOUT_ACTIVITYHOMENEWSDETAIL = 57;

  private static final int LAYOUT_ACTIVITYHOMEPRODUCTION = 58;

  private static final int LAYOUT_ACTIVITYHOMEPRODUCTIONSEARCHKEYWORD = 59;

  private static final int LAYOUT_ACTIVITYHOMERICH = 60;

  private static final int LAYOUT_ACTIVITYHTMLEDIT = 61;

  private static final int LAYOUT_ACTIVITYLIVINGMANAGER = 62;

  /**
   * (63 - 1) / 50 = 1, so this login layout's case is in the second switch method.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 63;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 64;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 65;

  private static final int LAYOUT_ACTIVITYMAIN = 66;

  private static final int LAYOUT_ACTIVITYMAINMESSAGEINNER = 67;

  private static final int LAYOUT_ACTIVITYMDYVERIFY = 68;

  private static final int LAYOUT_ACTIVITYMEDIAAUDIT = 69;

  private static final int LAYOUT_ACTIVITYMEDIAAUDITHISTORY = 70;

  private static final int LAYOUT_ACTIVITYMEDIAAUDITSEARCH = 71;

  private static final int LAYOUT_ACTIVITYMEDIAQRCODE = 72;

  private static final int LAYOUT_ACTIVITYMEETINGDETAIL = 73;

  private static final int LAYOUT_ACTIVITYMEETINGGUESTDETAIL = 74;

  private static final int LAYOUT_ACTIVITYMEETINGGUESTPREVIEW = 75;

  /**
   * (76 - 1) / 50 = 1; bucket 1 continues until 100.
   */
  private static final int LAYOUT_ACTIVITYMEETINGSEARCH = 76;

  private static final int LAYOUT_ACTIVITYMEETINGSEARCHKEYWORD = 77;

  private static final int LAYOUT_ACTIVITYMESSAGEBOXLAYOUT = 78;

  private static final int LAYOUT_ACTIVITYMESSAGECONVERSATION = 79;

  private static final int LAYOUT_ACTIVITYNEGOTIATIONDETAIL = 80;

  private static final int LAYOUT_ACTIVITYNEGOTIATIONSCHEDULE = 81;

  private static final int LAYOUT_ACTIVITYOFFICIALBIND = 82;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 83;

  private static final int LAYOUT_ACTIVITYPREVIEWIMG = 84;

  private static final int LAYOUT_ACTIVITYPRODUCTCONTENTEDIT = 85;

  private static final int LAYOUT_ACTIVITYPRODUCTFILEEDIT = 86;

  private static final int LAYOUT_ACTIVITYPRODUCTFILES = 87;

  private static final int LAYOUT_ACTIVITYPROJECTEDIT = 88;

  private static final int LAYOUT_ACTIVITYPROJECTPRODUCTCHOOSE = 89;

  /**
   * (90 - 1) / 50 = 1, so this id is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYRESETPWD = 90;

  private static final int LAYOUT_ACTIVITYSCHEDULEPREVIEW = 91;

  private static final int LAYOUT_ACTIVITYSEARCHPAGE = 92;

  private static final int LAYOUT_ACTIVITYSETTING = 93;

  private static final int LAYOUT_ACTIVITYSHOWERACTIVITY = 94;

  private static final int LAYOUT_ACTIVITYSHOWERSEARCHRESULT = 95;

  private static final int LAYOUT_ACTIVITYSPECIALMEETTINGPRE = 96;

  private static final int LAYOUT_ACTIVITYSPECIALSHOW = 97;

  private static final int LAYOUT_ACTIVITYSPECIALSHOWDETAIL = 98;

  private static final int LAYOUT_ACTIVITYSPLASH = 99;

  /**
   * (100 - 1) / 50 = 1, which makes 100 the last id in bucket 1.
   */
  private static final int LAYOUT_ACTIVITYSUBMITCHATFORM = 100;

  /**
   * (101 - 1) / 50 = 2, so ids from 101 up to the highest, 128, go to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYSURVEY = 101;

  private static final int LAYOUT_ACTIVITYTEMPEDIT = 102;

  private static final int LAYOUT_ACTIVITYUNBINDACCOUNT = 103;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 104;

  private static final int LAYOUT_ACTIVITYUSERNICKNAMEEDIT = 105;

  private static final int LAYOUT_ACTIVITYVERIFYBIND = 106;

  /**
   * Ids from here on belong to layouts whose names do not start with activity_; they stay in
   * bucket 2, since (107 - 1) / 50 = 2.
   */
  private static final int LAYOUT_COMMONLISTREFRESHLAYOUT = 107;

  private static final int LAYOUT_COUPONBINDFRAGMENT = 108;

  private static final int LAYOUT_FRAGMENTBINDTELLOGINLAYOUT = 109;

  private static final int LAYOUT_FRAGMENTCHAT = 110;

  private static final int LAYOUT_FRAGMENTCODELOGINLAYOUT = 111;

  private static final int LAYOUT_FRAGMENTEPIDEMICLAYOUT = 112;

  private static final int LAYOUT_FRAGMENTEXHIBITORBINDTELLOGINLAYOUT = 113;

  private static final int LAYOUT_FRAGMENTHOME = 114;

  private static final int LAYOUT_FRAGMENTHOMENEW = 115;

  private static final int LAYOUT_FRAGMENTMEETINGINDEX = 116;

  private static final int LAYOUT_FRAGMENTMSG = 117;

  private static final int LAYOUT_FRAGMENTPASSWORDLOGINLAYOUT = 118;

  private static final int LAYOUT_FRAGMENTPASSWORDNEWDEVICELOGINLAYOUT = 119;

  private static final int LAYOUT_FRAGMENTPRODUCTCONTENTEDIT = 120;

  private static final int LAYOUT_FRAGMENTPRODUCTFILESLAYOUT = 121;

  /**
   * Declared before its neighbour but valued 123, while the next constant is 122. Only the values
   * matter for the lookup and the switch, and both land in bucket 2: (122 - 1) / 50 = 2 and (123 -
   * 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTSHOPERLOGINLAYOUT = 123;

  /**
   * Carries 122, one below the constant declared just above it. The case order in
   * internalGetViewDataBinding2 follows the values, so this case comes first there.
   */
  private static final int LAYOUT_FRAGMENTSHOPOWNERLAYOUT = 122;

  private static final int LAYOUT_FRAGMENTSHOW = 124;

  private static final int LAYOUT_FRAGMENTUSERLAYOUT = 125;

  private static final int LAYOUT_HOMELISTREFRESHLAYOUT = 126;

  private static final int LAYOUT_MEDIAAUDITFRAGMENT = 127;

  /**
   * 128 is the highest internal id and equals the number of layouts, matching the 128 given as
   * initial capacity of both layout tables; (128 - 1) / 50 = 2 still lands in the last switch
   * method.
   */
  private static final int LAYOUT_SHOWERLISTLAYOUT = 128;

  /**
   * Sparse map from R.layout resource id to internal id. Resource ids are large and scattered, so
   * they are used as keys here rather than as array indexes. The initial capacity of 128 fits one
   * entry per layout, and any key not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Each
    // line pairs one layout resource with its internal constant. A layout left out here reads as
    // 0, and getDataBinder then returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_aboat, LAYOUT_ACTIVITYABOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_admin_change_exhibition, LAYOUT_ACTIVITYADMINCHANGEEXHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_admin_exhibition_file_manager, LAYOUT_ACTIVITYADMINEXHIBITIONFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_all_news, LAYOUT_ACTIVITYALLNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_audit_index, LAYOUT_ACTIVITYAUDITINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_audit_search, LAYOUT_ACTIVITYAUDITSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_avatar_edit, LAYOUT_ACTIVITYAVATAREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_base_operation_webview, LAYOUT_ACTIVITYBASEOPERATIONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_base_webview, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_bind_tel_email, LAYOUT_ACTIVITYBINDTELEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_business_chat, LAYOUT_ACTIVITYBUSINESSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_chat_apply, LAYOUT_ACTIVITYCHATAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_chat_file_match_layout, LAYOUT_ACTIVITYCHATFILEMATCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_chat_form, LAYOUT_ACTIVITYCHATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_chat_group, LAYOUT_ACTIVITYCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_chat_group_edit, LAYOUT_ACTIVITYCHATGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_chat_group_preview, LAYOUT_ACTIVITYCHATGROUPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_chat_search, LAYOUT_ACTIVITYCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_chat_time_choose, LAYOUT_ACTIVITYCHATTIMECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_chat_to_b_form_finish, LAYOUT_ACTIVITYCHATTOBFORMFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_child_account_manager, LAYOUT_ACTIVITYCHILDACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_child_account_permission, LAYOUT_ACTIVITYCHILDACCOUNTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_child_account_search, LAYOUT_ACTIVITYCHILDACCOUNTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_collection_folder, LAYOUT_ACTIVITYCOLLECTIONFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_common_video_play, LAYOUT_ACTIVITYCOMMONVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_coupon_history, LAYOUT_ACTIVITYCOUPONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_delete_user, LAYOUT_ACTIVITYDELETEUSER);
    // Each resource id appears once as a key. A second put with the same key would replace the
    // first value, because SparseIntArray.put overwrites.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_epidemic, LAYOUT_ACTIVITYEPIDEMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_epidemic_info, LAYOUT_ACTIVITYEPIDEMICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_epidemic_search, LAYOUT_ACTIVITYEPIDEMICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibition_activity_detail, LAYOUT_ACTIVITYEXHIBITIONACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibition_check_function_enter, LAYOUT_ACTIVITYEXHIBITIONCHECKFUNCTIONENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibition_detail, LAYOUT_ACTIVITYEXHIBITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibition_file_check, LAYOUT_ACTIVITYEXHIBITIONFILECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibition_file_manager, LAYOUT_ACTIVITYEXHIBITIONFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibition_list, LAYOUT_ACTIVITYEXHIBITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibition_manager, LAYOUT_ACTIVITYEXHIBITIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibitor_licence, LAYOUT_ACTIVITYEXHIBITORLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibitor_manager, LAYOUT_ACTIVITYEXHIBITORMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibitor_manager_edit, LAYOUT_ACTIVITYEXHIBITORMANAGEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibitor_manager_entrance_function, LAYOUT_ACTIVITYEXHIBITORMANAGERENTRANCEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibitor_manager_preview, LAYOUT_ACTIVITYEXHIBITORMANAGERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibitor_pass, LAYOUT_ACTIVITYEXHIBITORPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_exhibitor_pass_detail, LAYOUT_ACTIVITYEXHIBITORPASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_extribitor_file_webview, LAYOUT_ACTIVITYEXTRIBITORFILEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_extribitor_webview, LAYOUT_ACTIVITYEXTRIBITORWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_first_set_pwd, LAYOUT_ACTIVITYFIRSTSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_forget_psd_first, LAYOUT_ACTIVITYFORGETPSDFIRST);
    // Start of the layouts whose internal ids fall in bucket 1; the table itself does not care
    // about buckets, only the dispatch does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_guest_edit, LAYOUT_ACTIVITYGUESTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_guest_preview, LAYOUT_ACTIVITYGUESTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_guide_page, LAYOUT_ACTIVITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_home_merch, LAYOUT_ACTIVITYHOMEMERCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_home_merch_search_keyword, LAYOUT_ACTIVITYHOMEMERCHSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_home_news_detail, LAYOUT_ACTIVITYHOMENEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_home_production, LAYOUT_ACTIVITYHOMEPRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_home_production_search_keyword, LAYOUT_ACTIVITYHOMEPRODUCTIONSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_home_rich, LAYOUT_ACTIVITYHOMERICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_html_edit, LAYOUT_ACTIVITYHTMLEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_living_manager, LAYOUT_ACTIVITYLIVINGMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    // Maps activity_main to 66; a call with this resource id goes to internalGetViewDataBinding1,
    // since (66 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_main_message_inner, LAYOUT_ACTIVITYMAINMESSAGEINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_mdy_verify, LAYOUT_ACTIVITYMDYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_media_audit, LAYOUT_ACTIVITYMEDIAAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_media_audit_history, LAYOUT_ACTIVITYMEDIAAUDITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_media_audit_search, LAYOUT_ACTIVITYMEDIAAUDITSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_media_qrcode, LAYOUT_ACTIVITYMEDIAQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_meeting_detail, LAYOUT_ACTIVITYMEETINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_meeting_guest_detail, LAYOUT_ACTIVITYMEETINGGUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_meeting_guest_preview, LAYOUT_ACTIVITYMEETINGGUESTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_meeting_search, LAYOUT_ACTIVITYMEETINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_meeting_search_keyword, LAYOUT_ACTIVITYMEETINGSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_message_box_layout, LAYOUT_ACTIVITYMESSAGEBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_message_conversation, LAYOUT_ACTIVITYMESSAGECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_negotiation_detail, LAYOUT_ACTIVITYNEGOTIATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_negotiation_schedule, LAYOUT_ACTIVITYNEGOTIATIONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_official_bind, LAYOUT_ACTIVITYOFFICIALBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_preview_img, LAYOUT_ACTIVITYPREVIEWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_product_content_edit, LAYOUT_ACTIVITYPRODUCTCONTENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_product_file_edit, LAYOUT_ACTIVITYPRODUCTFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_product_files, LAYOUT_ACTIVITYPRODUCTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_project_edit, LAYOUT_ACTIVITYPROJECTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_project_product_choose, LAYOUT_ACTIVITYPROJECTPRODUCTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_schedule_preview, LAYOUT_ACTIVITYSCHEDULEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_search_page, LAYOUT_ACTIVITYSEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_shower_activity, LAYOUT_ACTIVITYSHOWERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_shower_search_result, LAYOUT_ACTIVITYSHOWERSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_special_meetting_pre, LAYOUT_ACTIVITYSPECIALMEETTINGPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_special_show, LAYOUT_ACTIVITYSPECIALSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_special_show_detail, LAYOUT_ACTIVITYSPECIALSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_submit_chat_form, LAYOUT_ACTIVITYSUBMITCHATFORM);
    // First put whose value lands in bucket 2: (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_temp_edit, LAYOUT_ACTIVITYTEMPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_unbind_account, LAYOUT_ACTIVITYUNBINDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_user_nickname_edit, LAYOUT_ACTIVITYUSERNICKNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.activity_verify_bind, LAYOUT_ACTIVITYVERIFYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.common_list_refresh_layout, LAYOUT_COMMONLISTREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.coupon_bind_fragment, LAYOUT_COUPONBINDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_bindtel_login_layout, LAYOUT_FRAGMENTBINDTELLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_code_login_layout, LAYOUT_FRAGMENTCODELOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_epidemic_layout, LAYOUT_FRAGMENTEPIDEMICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_exhibitor_bindtel_login_layout, LAYOUT_FRAGMENTEXHIBITORBINDTELLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_meeting_index, LAYOUT_FRAGMENTMEETINGINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_password_login_layout, LAYOUT_FRAGMENTPASSWORDLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_password_new_device_login_layout, LAYOUT_FRAGMENTPASSWORDNEWDEVICELOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_product_content_edit, LAYOUT_FRAGMENTPRODUCTCONTENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_product_files_layout, LAYOUT_FRAGMENTPRODUCTFILESLAYOUT);
    // This line pairs the shop owner layout with 122 and the next pairs the shoper login layout
    // with 123, so they swap order compared with the constant declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_shop_owner_layout, LAYOUT_FRAGMENTSHOPOWNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_shoper_login_layout, LAYOUT_FRAGMENTSHOPERLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_show, LAYOUT_FRAGMENTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.fragment_user_layout, LAYOUT_FRAGMENTUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.home_list_refresh_layout, LAYOUT_HOMELISTREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.media_audit_fragment, LAYOUT_MEDIAAUDITFRAGMENT);
    // Last entry, giving the table 128 pairs and the highest internal id 128.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bratalin.dymicticket.R.layout.shower_list_layout, LAYOUT_SHOWERLISTLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string its
   * layout's root carries. Any other tag throws an IllegalArgumentException whose message names
   * the layout and the tag received, so a view from a different layout fails at this point instead
   * of being bound with the wrong fields. The component argument is passed unchanged to the
   * binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId arrives already translated by the lookup table, so the cases compare against
    // LAYOUT_ constants and never against R.layout ids.
    switch(internalId) {
      // Id 1: (1 - 1) / 50 = 0 routes here. A matching tag gives a new binding on every call;
      // nothing is cached.
      case  LAYOUT_ACTIVITYABOAT: {
        // The literal sits on the left of equals, so a tag of another type simply fails the
        // comparison. A null tag cannot reach here, because getDataBinder throws first.
        if ("layout/activity_aboat_0".equals(tag)) {
          return new ActivityAboatBindingImpl(component, view);
        }
        // Reached when a tag is present but differs, for example a view tagged for
        // activity_all_news passed with this layout's resource id. String concatenation calls the
        // tag's toString for the message.
        throw new IllegalArgumentException("The tag for activity_aboat is invalid. Received: " + tag);
      }
      // Id 2, bucket 0. A wrong tag throws instead of falling through to the next case, because
      // each case block ends in a return or a throw.
      case  LAYOUT_ACTIVITYADMINCHANGEEXHIBITION: {
        if ("layout/activity_admin_change_exhibition_0".equals(tag)) {
          return new ActivityAdminChangeExhibitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_change_exhibition is invalid. Received: " + tag);
      }
      // Id 3: (3 - 1) / 50 = 0. The admin file manager screen's binding is built from the
      // component and view alone.
      case  LAYOUT_ACTIVITYADMINEXHIBITIONFILEMANAGER: {
        if ("layout/activity_admin_exhibition_file_manager_0".equals(tag)) {
          return new ActivityAdminExhibitionFileManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_admin_exhibition_file_manager is invalid. Received: " + tag);
      }
      // Id 4, bucket 0. The tag has to match this layout exactly; a tag from a related screen
      // still throws.
      case  LAYOUT_ACTIVITYALLNEWS: {
        if ("layout/activity_all_news_0".equals(tag)) {
          return new ActivityAllNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_news is invalid. Received: " + tag);
      }
      // Id 5: (5 - 1) / 50 = 0. The audit index binding is created only after the tag check
      // passes.
      case  LAYOUT_ACTIVITYAUDITINDEX: {
        if ("layout/activity_audit_index_0".equals(tag)) {
          return new ActivityAuditIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_index is invalid. Received: " + tag);
      }
      // Id 6, bucket 0. The audit search layout needs its own tag; sharing a prefix with the index
      // layout does not help.
      case  LAYOUT_ACTIVITYAUDITSEARCH: {
        if ("layout/activity_audit_search_0".equals(tag)) {
          return new ActivityAuditSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_search is invalid. Received: " + tag);
      }
      // Id 7: (7 - 1) / 50 = 0. A mismatched tag throws, naming activity_avatar_edit and the tag
      // that arrived.
      case  LAYOUT_ACTIVITYAVATAREDIT: {
        if ("layout/activity_avatar_edit_0".equals(tag)) {
          return new ActivityAvatarEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_avatar_edit is invalid. Received: " + tag);
      }
      // Id 8, bucket 0. The base operation webview is kept apart from the plain base webview case
      // below by its longer tag.
      case  LAYOUT_ACTIVITYBASEOPERATIONWEBVIEW: {
        if ("layout/activity_base_operation_webview_0".equals(tag)) {
          return new ActivityBaseOperationWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_operation_webview is invalid. Received: " + tag);
      }
      // Id 9: (9 - 1) / 50 = 0. The plain base webview binding is created on an exact tag match.
      case  LAYOUT_ACTIVITYBASEWEBVIEW: {
        if ("layout/activity_base_webview_0".equals(tag)) {
          return new ActivityBaseWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
      }
      // Id 10, bucket 0. Tag equality, not resource id alone, decides whether this binding is
      // built.
      case  LAYOUT_ACTIVITYBINDTELEMAIL: {
        if ("layout/activity_bind_tel_email_0".equals(tag)) {
          return new ActivityBindTelEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_tel_email is invalid. Received: " + tag);
      }
      // Id 11: (11 - 1) / 50 = 0. The business chat binding is returned directly and no other case
      // is tried.
      case  LAYOUT_ACTIVITYBUSINESSCHAT: {
        if ("layout/activity_business_chat_0".equals(tag)) {
          return new ActivityBusinessChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_chat is invalid. Received: " + tag);
      }
      // Id 12, bucket 0. A mismatch throws IllegalArgumentException rather than returning null.
      case  LAYOUT_ACTIVITYCHATAPPLY: {
        if ("layout/activity_chat_apply_0".equals(tag)) {
          return new ActivityChatApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_apply is invalid. Received: " + tag);
      }
      // Id 13: (13 - 1) / 50 = 0. The layout name itself ends in _layout, so its tag reads
      // ..._layout_0.
      case  LAYOUT_ACTIVITYCHATFILEMATCHLAYOUT: {
        if ("layout/activity_chat_file_match_layout_0".equals(tag)) {
          return new ActivityChatFileMatchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_file_match_layout is invalid. Received: " + tag);
      }
      // Id 14, bucket 0. The chat form binding is built on a match; any other tag throws.
      case  LAYOUT_ACTIVITYCHATFORM: {
        if ("layout/activity_chat_form_0".equals(tag)) {
          return new ActivityChatFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_form is invalid. Received: " + tag);
      }
      // Id 15: (15 - 1) / 50 = 0. The chat group case is separate from its edit and preview
      // variants that follow.
      case  LAYOUT_ACTIVITYCHATGROUP: {
        if ("layout/activity_chat_group_0".equals(tag)) {
          return new ActivityChatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_group is invalid. Received: " + tag);
      }
      // Id 16, bucket 0. The chat group edit layout has its own tag and binding class.
      case  LAYOUT_ACTIVITYCHATGROUPEDIT: {
        if ("layout/activity_chat_group_edit_0".equals(tag)) {
          return new ActivityChatGroupEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_group_edit is invalid. Received: " + tag);
      }
      // Id 17: (17 - 1) / 50 = 0. The chat group preview binding is created on an exact match.
      case  LAYOUT_ACTIVITYCHATGROUPPREVIEW: {
        if ("layout/activity_chat_group_preview_0".equals(tag)) {
          return new ActivityChatGroupPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_group_preview is invalid. Received: " + tag);
      }
      // Id 18, bucket 0. The chat search screen is checked like every other case.
      case  LAYOUT_ACTIVITYCHATSEARCH: {
        if ("layout/activity_chat_search_0".equals(tag)) {
          return new ActivityChatSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_search is invalid. Received: " + tag);
      }
      // Id 19: (19 - 1) / 50 = 0. The time choose binding is built only for its own tag.
      case  LAYOUT_ACTIVITYCHATTIMECHOOSE: {
        if ("layout/activity_chat_time_choose_0".equals(tag)) {
          return new ActivityChatTimeChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_time_choose is invalid. Received: " + tag);
      }
      // Id 20, bucket 0. The class name ActivityChatToBFormFinish mirrors the layout name with
      // underscores removed.
      case  LAYOUT_ACTIVITYCHATTOBFORMFINISH: {
        if ("layout/activity_chat_to_b_form_finish_0".equals(tag)) {
          return new ActivityChatToBFormFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_to_b_form_finish is invalid. Received: " + tag);
      }
      // Id 21: (21 - 1) / 50 = 0. The child account manager case opens a run of three child
      // account layouts.
      case  LAYOUT_ACTIVITYCHILDACCOUNTMANAGER: {
        if ("layout/activity_child_account_manager_0".equals(tag)) {
          return new ActivityChildAccountManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_account_manager is invalid. Received: " + tag);
      }
      // Id 22, bucket 0. The permission screen's tag must match; the manager tag would throw here.
      case  LAYOUT_ACTIVITYCHILDACCOUNTPERMISSION: {
        if ("layout/activity_child_account_permission_0".equals(tag)) {
          return new ActivityChildAccountPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_account_permission is invalid. Received: " + tag);
      }
      // Id 23: (23 - 1) / 50 = 0. The child account search binding is built on an exact tag match.
      case  LAYOUT_ACTIVITYCHILDACCOUNTSEARCH: {
        if ("layout/activity_child_account_search_0".equals(tag)) {
          return new ActivityChildAccountSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_account_search is invalid. Received: " + tag);
      }
      // Id 24, bucket 0. The collection folder case builds its binding without any other state
      // from this mapper.
      case  LAYOUT_ACTIVITYCOLLECTIONFOLDER: {
        if ("layout/activity_collection_folder_0".equals(tag)) {
          return new ActivityCollectionFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_folder is invalid. Received: " + tag);
      }
      // Id 25: (25 - 1) / 50 = 0. The common video play binding is created on a match.
      case  LAYOUT_ACTIVITYCOMMONVIDEOPLAY: {
        if ("layout/activity_common_video_play_0".equals(tag)) {
          return new ActivityCommonVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_video_play is invalid. Received: " + tag);
      }
      // Id 26, bucket 0. The coupon history and coupon list layouts each need their own tag.
      case  LAYOUT_ACTIVITYCOUPONHISTORY: {
        if ("layout/activity_coupon_history_0".equals(tag)) {
          return new ActivityCouponHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_history is invalid. Received: " + tag);
      }
      // Id 27: (27 - 1) / 50 = 0. The coupon list binding is returned on a match.
      case  LAYOUT_ACTIVITYCOUPONLIST: {
        if ("layout/activity_coupon_list_0".equals(tag)) {
          return new ActivityCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
      }
      // Id 28, bucket 0. A wrong tag for the delete user screen throws with both names in the
      // message.
      case  LAYOUT_ACTIVITYDELETEUSER: {
        if ("layout/activity_delete_user_0".equals(tag)) {
          return new ActivityDeleteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_user is invalid. Received: " + tag);
      }
      // Id 29: (29 - 1) / 50 = 0. activity_edit is a distinct layout from the other edit screens
      // and has its own tag.
      case  LAYOUT_ACTIVITYEDIT: {
        if ("layout/activity_edit_0".equals(tag)) {
          return new ActivityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
      }
      // Id 30, bucket 0. The epidemic screen opens three related cases: base, info and search.
      case  LAYOUT_ACTIVITYEPIDEMIC: {
        if ("layout/activity_epidemic_0".equals(tag)) {
          return new ActivityEpidemicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_epidemic is invalid. Received: " + tag);
      }
      // Id 31: (31 - 1) / 50 = 0. The epidemic info binding is created on a match.
      case  LAYOUT_ACTIVITYEPIDEMICINFO: {
        if ("layout/activity_epidemic_info_0".equals(tag)) {
          return new ActivityEpidemicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_epidemic_info is invalid. Received: " + tag);
      }
      // Id 32, bucket 0. The epidemic search tag is checked exactly.
      case  LAYOUT_ACTIVITYEPIDEMICSEARCH: {
        if ("layout/activity_epidemic_search_0".equals(tag)) {
          return new ActivityEpidemicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_epidemic_search is invalid. Received: " + tag);
      }
      // Id 33: (33 - 1) / 50 = 0. The exhibition activity detail case is built from the component
      // and the view.
      case  LAYOUT_ACTIVITYEXHIBITIONACTIVITYDETAIL: {
        if ("layout/activity_exhibition_activity_detail_0".equals(tag)) {
          return new ActivityExhibitionActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_activity_detail is invalid. Received: " + tag);
      }
      // Id 34, bucket 0. The check function enter layout gets its binding only with its own tag.
      case  LAYOUT_ACTIVITYEXHIBITIONCHECKFUNCTIONENTER: {
        if ("layout/activity_exhibition_check_function_enter_0".equals(tag)) {
          return new ActivityExhibitionCheckFunctionEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_check_function_enter is invalid. Received: " + tag);
      }
      // Id 35: (35 - 1) / 50 = 0. The exhibition detail binding is returned on a match.
      case  LAYOUT_ACTIVITYEXHIBITIONDETAIL: {
        if ("layout/activity_exhibition_detail_0".equals(tag)) {
          return new ActivityExhibitionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_detail is invalid. Received: " + tag);
      }
      // Id 36, bucket 0. The file check screen is kept apart from the file manager case that
      // follows.
      case  LAYOUT_ACTIVITYEXHIBITIONFILECHECK: {
        if ("layout/activity_exhibition_file_check_0".equals(tag)) {
          return new ActivityExhibitionFileCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_file_check is invalid. Received: " + tag);
      }
      // Id 37: (37 - 1) / 50 = 0. The exhibition file manager, distinct from the admin variant at
      // id 3.
      case  LAYOUT_ACTIVITYEXHIBITIONFILEMANAGER: {
        if ("layout/activity_exhibition_file_manager_0".equals(tag)) {
          return new ActivityExhibitionFileManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_file_manager is invalid. Received: " + tag);
      }
      // Id 38, bucket 0. The exhibition list binding is created on an exact tag match.
      case  LAYOUT_ACTIVITYEXHIBITIONLIST: {
        if ("layout/activity_exhibition_list_0".equals(tag)) {
          return new ActivityExhibitionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_list is invalid. Received: " + tag);
      }
      // Id 39: (39 - 1) / 50 = 0. The exhibition manager case throws on any other tag.
      case  LAYOUT_ACTIVITYEXHIBITIONMANAGER: {
        if ("layout/activity_exhibition_manager_0".equals(tag)) {
          return new ActivityExhibitionManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_manager is invalid. Received: " + tag);
      }
      // Id 40, bucket 0. The exhibitor licence binding is built on a match.
      case  LAYOUT_ACTIVITYEXHIBITORLICENCE: {
        if ("layout/activity_exhibitor_licence_0".equals(tag)) {
          return new ActivityExhibitorLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibitor_licence is invalid. Received: " + tag);
      }
      // Id 41: (41 - 1) / 50 = 0. It opens four exhibitor manager layouts, each with its own tag.
      case  LAYOUT_ACTIVITYEXHIBITORMANAGER: {
        if ("layout/activity_exhibitor_manager_0".equals(tag)) {
          return new ActivityExhibitorManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibitor_manager is invalid. Received: " + tag);
      }
      // Id 42, bucket 0. The exhibitor manager edit binding is created on a match.
      case  LAYOUT_ACTIVITYEXHIBITORMANAGEREDIT: {
        if ("layout/activity_exhibitor_manager_edit_0".equals(tag)) {
          return new ActivityExhibitorManagerEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibitor_manager_edit is invalid. Received: " + tag);
      }
      // Id 43: (43 - 1) / 50 = 0. The entrance function variant has the longest tag in this group.
      case  LAYOUT_ACTIVITYEXHIBITORMANAGERENTRANCEFUNCTION: {
        if ("layout/activity_exhibitor_manager_entrance_function_0".equals(tag)) {
          return new ActivityExhibitorManagerEntranceFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibitor_manager_entrance_function is invalid. Received: " + tag);
      }
      // Id 44, bucket 0. The exhibitor manager preview binding is created on a match.
      case  LAYOUT_ACTIVITYEXHIBITORMANAGERPREVIEW: {
        if ("layout/activity_exhibitor_manager_preview_0".equals(tag)) {
          return new ActivityExhibitorManagerPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibitor_manager_preview is invalid. Received: " + tag);
      }
      // Id 45: (45 - 1) / 50 = 0. The exhibitor pass layout is kept apart from its detail variant
      // by the tag.
      case  LAYOUT_ACTIVITYEXHIBITORPASS: {
        if ("layout/activity_exhibitor_pass_0".equals(tag)) {
          return new ActivityExhibitorPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibitor_pass is invalid. Received: " + tag);
      }
      // Id 46, bucket 0. The exhibitor pass detail binding is built on an exact match.
      case  LAYOUT_ACTIVITYEXHIBITORPASSDETAIL: {
        if ("layout/activity_exhibitor_pass_detail_0".equals(tag)) {
          return new ActivityExhibitorPassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibitor_pass_detail is invalid. Received: " + tag);
      }
      // Id 47: (47 - 1) / 50 = 0. The tag keeps the layout's spelling extribitor, and it must
      // match character for character.
      case  LAYOUT_ACTIVITYEXTRIBITORFILEWEBVIEW: {
        if ("layout/activity_extribitor_file_webview_0".equals(tag)) {
          return new ActivityExtribitorFileWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extribitor_file_webview is invalid. Received: " + tag);
      }
      // Id 48, bucket 0. Same spelling rule as the file webview case above.
      case  LAYOUT_ACTIVITYEXTRIBITORWEBVIEW: {
        if ("layout/activity_extribitor_webview_0".equals(tag)) {
          return new ActivityExtribitorWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extribitor_webview is invalid. Received: " + tag);
      }
      // Id 49: (49 - 1) / 50 = 0. The first set password binding is created on a match.
      case  LAYOUT_ACTIVITYFIRSTSETPWD: {
        if ("layout/activity_first_set_pwd_0".equals(tag)) {
          return new ActivityFirstSetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_set_pwd is invalid. Received: " + tag);
      }
      // Id 50: (50 - 1) / 50 = 0, the last id this method serves.
      case  LAYOUT_ACTIVITYFORGETPSDFIRST: {
        if ("layout/activity_forget_psd_first_0".equals(tag)) {
          return new ActivityForgetPsdFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_psd_first is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder routes by (id - 1) / 50 and never
    // sends such an id here, so in practice every call returns a binding or throws.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, with the same rule as the first method: exact
   * tag match or IllegalArgumentException. getDataBinder calls it when (id - 1) / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case below holds a constant between 51 and 100; a constant outside that range placed
    // here would never be reached.
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, the first id this method serves.
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      // Id 52, bucket 1. The guest edit binding is created on a match.
      case  LAYOUT_ACTIVITYGUESTEDIT: {
        if ("layout/activity_guest_edit_0".equals(tag)) {
          return new ActivityGuestEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_edit is invalid. Received: " + tag);
      }
      // Id 53: (53 - 1) / 50 = 1. The guest preview binding is returned for its own tag only.
      case  LAYOUT_ACTIVITYGUESTPREVIEW: {
        if ("layout/activity_guest_preview_0".equals(tag)) {
          return new ActivityGuestPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_preview is invalid. Received: " + tag);
      }
      // Id 54, bucket 1. The guide page case throws on any other tag.
      case  LAYOUT_ACTIVITYGUIDEPAGE: {
        if ("layout/activity_guide_page_0".equals(tag)) {
          return new ActivityGuidePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
      }
      // Id 55: (55 - 1) / 50 = 1. The home merch layout is kept apart from its search keyword
      // variant by the tag.
      case  LAYOUT_ACTIVITYHOMEMERCH: {
        if ("layout/activity_home_merch_0".equals(tag)) {
          return new ActivityHomeMerchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_merch is invalid. Received: " + tag);
      }
      // Id 56, bucket 1. The merch search keyword binding is built on an exact match.
      case  LAYOUT_ACTIVITYHOMEMERCHSEARCHKEYWORD: {
        if ("layout/activity_home_merch_search_keyword_0".equals(tag)) {
          return new ActivityHomeMerchSearchKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_merch_search_keyword is invalid. Received: " + tag);
      }
      // Id 57: (57 - 1) / 50 = 1. The home news detail binding is created on a match.
      case  LAYOUT_ACTIVITYHOMENEWSDETAIL: {
        if ("layout/activity_home_news_detail_0".equals(tag)) {
          return new ActivityHomeNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_news_detail is invalid. Received: " + tag);
      }
      // Id 58, bucket 1. The home production screen; its search keyword variant follows.
      case  LAYOUT_ACTIVITYHOMEPRODUCTION: {
        if ("layout/activity_home_production_0".equals(tag)) {
          return new ActivityHomeProductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_production is invalid. Received: " + tag);
      }
      // Id 59: (59 - 1) / 50 = 1. The production search keyword binding is created on a match.
      case  LAYOUT_ACTIVITYHOMEPRODUCTIONSEARCHKEYWORD: {
        if ("layout/activity_home_production_search_keyword_0".equals(tag)) {
          return new ActivityHomeProductionSearchKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_production_search_keyword is invalid. Received: " + tag);
      }
      // Id 60, bucket 1. The home rich binding is returned on an exact tag match.
      case  LAYOUT_ACTIVITYHOMERICH: {
        if ("layout/activity_home_rich_0".equals(tag)) {
          return new ActivityHomeRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_rich is invalid. Received: " + tag);
      }
      // Id 61: (61 - 1) / 50 = 1. The HTML edit binding is created on a match.
      case  LAYOUT_ACTIVITYHTMLEDIT: {
        if ("layout/activity_html_edit_0".equals(tag)) {
          return new ActivityHtmlEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html_edit is invalid. Received: " + tag);
      }
      // Id 62, bucket 1. The living manager case throws with its layout name on a mismatch.
      case  LAYOUT_ACTIVITYLIVINGMANAGER: {
        if ("layout/activity_living_manager_0".equals(tag)) {
          return new ActivityLivingManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_living_manager is invalid. Received: " + tag);
      }
      // Id 63: (63 - 1) / 50 = 1. It opens three login layouts that differ only in their tag
      // suffixes.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Id 64, bucket 1. The login main tag differs from the plain login tag, so each reaches only
      // its own binding.
      case  LAYOUT_ACTIVITYLOGINMAIN: {
        if ("layout/activity_login_main_0".equals(tag)) {
          return new ActivityLoginMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      }
      // Id 65: (65 - 1) / 50 = 1. The login new binding is created on a match.
      case  LAYOUT_ACTIVITYLOGINNEW: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      // Id 66, bucket 1. The main activity binding is returned for its exact tag.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 67: (67 - 1) / 50 = 1. The main message inner layout is distinct from activity_main
      // despite the shared prefix.
      case  LAYOUT_ACTIVITYMAINMESSAGEINNER: {
        if ("layout/activity_main_message_inner_0".equals(tag)) {
          return new ActivityMainMessageInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_message_inner is invalid. Received: " + tag);
      }
      // Id 68, bucket 1. The mdy verify binding is created on a match.
      case  LAYOUT_ACTIVITYMDYVERIFY: {
        if ("layout/activity_mdy_verify_0".equals(tag)) {
          return new ActivityMdyVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mdy_verify is invalid. Received: " + tag);
      }
      // Id 69: (69 - 1) / 50 = 1. It opens three media audit layouts.
      case  LAYOUT_ACTIVITYMEDIAAUDIT: {
        if ("layout/activity_media_audit_0".equals(tag)) {
          return new ActivityMediaAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_audit is invalid. Received: " + tag);
      }
      // Id 70, bucket 1. The media audit history binding is created on a match.
      case  LAYOUT_ACTIVITYMEDIAAUDITHISTORY: {
        if ("layout/activity_media_audit_history_0".equals(tag)) {
          return new ActivityMediaAuditHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_audit_history is invalid. Received: " + tag);
      }
      // Id 71: (71 - 1) / 50 = 1. The media audit search binding is returned on an exact match.
      case  LAYOUT_ACTIVITYMEDIAAUDITSEARCH: {
        if ("layout/activity_media_audit_search_0".equals(tag)) {
          return new ActivityMediaAuditSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_audit_search is invalid. Received: " + tag);
      }
      // Id 72, bucket 1. The media QR code binding is created on a match.
      case  LAYOUT_ACTIVITYMEDIAQRCODE: {
        if ("layout/activity_media_qrcode_0".equals(tag)) {
          return new ActivityMediaQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_qrcode is invalid. Received: " + tag);
      }
      // Id 73: (73 - 1) / 50 = 1. The meeting detail binding is created on a match.
      case  LAYOUT_ACTIVITYMEETINGDETAIL: {
        if ("layout/activity_meeting_detail_0".equals(tag)) {
          return new ActivityMeetingDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_detail is invalid. Received: " + tag);
      }
      // Id 74, bucket 1. The meeting guest detail binding is returned for its own tag only.
      case  LAYOUT_ACTIVITYMEETINGGUESTDETAIL: {
        if ("layout/activity_meeting_guest_detail_0".equals(tag)) {
          return new ActivityMeetingGuestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_guest_detail is invalid. Received: " + tag);
      }
      // Id 75: (75 - 1) / 50 = 1. The meeting guest preview binding is created on a match.
      case  LAYOUT_ACTIVITYMEETINGGUESTPREVIEW: {
        if ("layout/activity_meeting_guest_preview_0".equals(tag)) {
          return new ActivityMeetingGuestPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_guest_preview is invalid. Received: " + tag);
      }
      // Id 76, bucket 1. The meeting search binding; its keyword variant follows with a longer
      // tag.
      case  LAYOUT_ACTIVITYMEETINGSEARCH: {
        if ("layout/activity_meeting_search_0".equals(tag)) {
          return new ActivityMeetingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_search is invalid. Received: " + tag);
      }
      // Id 77: (77 - 1) / 50 = 1. The meeting search keyword binding is created on a match.
      case  LAYOUT_ACTIVITYMEETINGSEARCHKEYWORD: {
        if ("layout/activity_meeting_search_keyword_0".equals(tag)) {
          return new ActivityMeetingSearchKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_search_keyword is invalid. Received: " + tag);
      }
      // Id 78, bucket 1. The message box layout binding is returned on an exact match.
      case  LAYOUT_ACTIVITYMESSAGEBOXLAYOUT: {
        if ("layout/activity_message_box_layout_0".equals(tag)) {
          return new ActivityMessageBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_box_layout is invalid. Received: " + tag);
      }
      // Id 79: (79 - 1) / 50 = 1. The message conversation binding is created on a match.
      case  LAYOUT_ACTIVITYMESSAGECONVERSATION: {
        if ("layout/activity_message_conversation_0".equals(tag)) {
          return new ActivityMessageConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_conversation is invalid. Received: " + tag);
      }
      // Id 80, bucket 1. The negotiation detail binding is built on an exact tag match.
      case  LAYOUT_ACTIVITYNEGOTIATIONDETAIL: {
        if ("layout/activity_negotiation_detail_0".equals(tag)) {
          return new ActivityNegotiationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_negotiation_detail is invalid. Received: " + tag);
      }
      // Id 81: (81 - 1) / 50 = 1. The negotiation schedule binding is created on a match.
      case  LAYOUT_ACTIVITYNEGOTIATIONSCHEDULE: {
        if ("layout/activity_negotiation_schedule_0".equals(tag)) {
          return new ActivityNegotiationScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_negotiation_schedule is invalid. Received: " + tag);
      }
      // Id 82, bucket 1. The official bind binding is created on a match.
      case  LAYOUT_ACTIVITYOFFICIALBIND: {
        if ("layout/activity_official_bind_0".equals(tag)) {
          return new ActivityOfficialBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_official_bind is invalid. Received: " + tag);
      }
      // Id 83: (83 - 1) / 50 = 1. The PDF view binding is returned on an exact match.
      case  LAYOUT_ACTIVITYPDFVIEW: {
        if ("layout/activity_pdf_view_0".equals(tag)) {
          return new ActivityPdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
      }
      // Id 84, bucket 1. The preview image binding is created on a match.
      case  LAYOUT_ACTIVITYPREVIEWIMG: {
        if ("layout/activity_preview_img_0".equals(tag)) {
          return new ActivityPreviewImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_img is invalid. Received: " + tag);
      }
      // Id 85: (85 - 1) / 50 = 1. The activity-level product content edit, distinct from the
      // fragment layout at id 120.
      case  LAYOUT_ACTIVITYPRODUCTCONTENTEDIT: {
        if ("layout/activity_product_content_edit_0".equals(tag)) {
          return new ActivityProductContentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_content_edit is invalid. Received: " + tag);
      }
      // Id 86, bucket 1. The product file edit binding is created on a match.
      case  LAYOUT_ACTIVITYPRODUCTFILEEDIT: {
        if ("layout/activity_product_file_edit_0".equals(tag)) {
          return new ActivityProductFileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_file_edit is invalid. Received: " + tag);
      }
      // Id 87: (87 - 1) / 50 = 1. The product files binding is returned for its own tag only.
      case  LAYOUT_ACTIVITYPRODUCTFILES: {
        if ("layout/activity_product_files_0".equals(tag)) {
          return new ActivityProductFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_files is invalid. Received: " + tag);
      }
      // Id 88, bucket 1. The project edit binding is created on a match.
      case  LAYOUT_ACTIVITYPROJECTEDIT: {
        if ("layout/activity_project_edit_0".equals(tag)) {
          return new ActivityProjectEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_edit is invalid. Received: " + tag);
      }
      // Id 89: (89 - 1) / 50 = 1. The project product choose binding is created on a match.
      case  LAYOUT_ACTIVITYPROJECTPRODUCTCHOOSE: {
        if ("layout/activity_project_product_choose_0".equals(tag)) {
          return new ActivityProjectProductChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_product_choose is invalid. Received: " + tag);
      }
      // Id 90, bucket 1. The reset password binding is returned on an exact match.
      case  LAYOUT_ACTIVITYRESETPWD: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      // Id 91: (91 - 1) / 50 = 1. The schedule preview binding is created on a match.
      case  LAYOUT_ACTIVITYSCHEDULEPREVIEW: {
        if ("layout/activity_schedule_preview_0".equals(tag)) {
          return new ActivitySchedulePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_preview is invalid. Received: " + tag);
      }
      // Id 92, bucket 1. The search page binding is created on a match.
      case  LAYOUT_ACTIVITYSEARCHPAGE: {
        if ("layout/activity_search_page_0".equals(tag)) {
          return new ActivitySearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_page is invalid. Received: " + tag);
      }
      // Id 93: (93 - 1) / 50 = 1. The setting binding is returned on an exact match.
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Id 94, bucket 1. The shower activity binding is created on a match.
      case  LAYOUT_ACTIVITYSHOWERACTIVITY: {
        if ("layout/activity_shower_activity_0".equals(tag)) {
          return new ActivityShowerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shower_activity is invalid. Received: " + tag);
      }
      // Id 95: (95 - 1) / 50 = 1. The shower search result binding is created on a match.
      case  LAYOUT_ACTIVITYSHOWERSEARCHRESULT: {
        if ("layout/activity_shower_search_result_0".equals(tag)) {
          return new ActivityShowerSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shower_search_result is invalid. Received: " + tag);
      }
      // Id 96, bucket 1. The tag keeps the layout's spelling meetting and must match it exactly.
      case  LAYOUT_ACTIVITYSPECIALMEETTINGPRE: {
        if ("layout/activity_special_meetting_pre_0".equals(tag)) {
          return new ActivitySpecialMeettingPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_meetting_pre is invalid. Received: " + tag);
      }
      // Id 97: (97 - 1) / 50 = 1. The special show layout is kept apart from its detail variant by
      // the tag.
      case  LAYOUT_ACTIVITYSPECIALSHOW: {
        if ("layout/activity_special_show_0".equals(tag)) {
          return new ActivitySpecialShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_show is invalid. Received: " + tag);
      }
      // Id 98, bucket 1. The special show detail binding is created on a match.
      case  LAYOUT_ACTIVITYSPECIALSHOWDETAIL: {
        if ("layout/activity_special_show_detail_0".equals(tag)) {
          return new ActivitySpecialShowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special_show_detail is invalid. Received: " + tag);
      }
      // Id 99: (99 - 1) / 50 = 1. The splash binding is returned on an exact match.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Id 100: (100 - 1) / 50 = 1, the last id this method serves.
      case  LAYOUT_ACTIVITYSUBMITCHATFORM: {
        if ("layout/activity_submit_chat_form_0".equals(tag)) {
          return new ActivitySubmitChatFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_chat_form is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder never passes here.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 128, the remaining activity layouts plus the
   * fragment, list and other layouts; getDataBinder calls it when (id - 1) / 50 = 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This method has 28 cases instead of 50, because the ids stop at 128.
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first id this method serves.
      case  LAYOUT_ACTIVITYSURVEY: {
        if ("layout/activity_survey_0".equals(tag)) {
          return new ActivitySurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
      }
      // Id 102, bucket 2. The temp edit binding is created on a match.
      case  LAYOUT_ACTIVITYTEMPEDIT: {
        if ("layout/activity_temp_edit_0".equals(tag)) {
          return new ActivityTempEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temp_edit is invalid. Received: " + tag);
      }
      // Id 103: (103 - 1) / 50 = 2. The unbind account binding is returned on an exact match.
      case  LAYOUT_ACTIVITYUNBINDACCOUNT: {
        if ("layout/activity_unbind_account_0".equals(tag)) {
          return new ActivityUnbindAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unbind_account is invalid. Received: " + tag);
      }
      // Id 104, bucket 2. The user center binding is created on a match.
      case  LAYOUT_ACTIVITYUSERCENTER: {
        if ("layout/activity_user_center_0".equals(tag)) {
          return new ActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
      }
      // Id 105: (105 - 1) / 50 = 2. The nickname edit binding is created on a match.
      case  LAYOUT_ACTIVITYUSERNICKNAMEEDIT: {
        if ("layout/activity_user_nickname_edit_0".equals(tag)) {
          return new ActivityUserNicknameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_nickname_edit is invalid. Received: " + tag);
      }
      // Id 106, bucket 2. The verify bind binding is the last of the activity_ layouts.
      case  LAYOUT_ACTIVITYVERIFYBIND: {
        if ("layout/activity_verify_bind_0".equals(tag)) {
          return new ActivityVerifyBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_bind is invalid. Received: " + tag);
      }
      // Id 107: (107 - 1) / 50 = 2. The common list refresh layout has a tag like any other layout
      // and is checked the same way.
      case  LAYOUT_COMMONLISTREFRESHLAYOUT: {
        if ("layout/common_list_refresh_layout_0".equals(tag)) {
          return new CommonListRefreshLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_refresh_layout is invalid. Received: " + tag);
      }
      // Id 108, bucket 2. The coupon bind fragment binding is created on a match.
      case  LAYOUT_COUPONBINDFRAGMENT: {
        if ("layout/coupon_bind_fragment_0".equals(tag)) {
          return new CouponBindFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_bind_fragment is invalid. Received: " + tag);
      }
      // Id 109: (109 - 1) / 50 = 2. The bindtel login fragment, distinct from the exhibitor
      // variant at id 113.
      case  LAYOUT_FRAGMENTBINDTELLOGINLAYOUT: {
        if ("layout/fragment_bindtel_login_layout_0".equals(tag)) {
          return new FragmentBindtelLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bindtel_login_layout is invalid. Received: " + tag);
      }
      // Id 110, bucket 2. The chat fragment binding is returned on an exact match.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      // Id 111: (111 - 1) / 50 = 2. The code login fragment binding is created on a match.
      case  LAYOUT_FRAGMENTCODELOGINLAYOUT: {
        if ("layout/fragment_code_login_layout_0".equals(tag)) {
          return new FragmentCodeLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_login_layout is invalid. Received: " + tag);
      }
      // Id 112, bucket 2. The epidemic fragment layout, separate from the three epidemic
      // activities.
      case  LAYOUT_FRAGMENTEPIDEMICLAYOUT: {
        if ("layout/fragment_epidemic_layout_0".equals(tag)) {
          return new FragmentEpidemicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_epidemic_layout is invalid. Received: " + tag);
      }
      // Id 113: (113 - 1) / 50 = 2. The exhibitor bindtel login fragment binding is created on a
      // match.
      case  LAYOUT_FRAGMENTEXHIBITORBINDTELLOGINLAYOUT: {
        if ("layout/fragment_exhibitor_bindtel_login_layout_0".equals(tag)) {
          return new FragmentExhibitorBindtelLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exhibitor_bindtel_login_layout is invalid. Received: " + tag);
      }
      // Id 114, bucket 2. The home fragment; its new variant follows with a different tag.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 115: (115 - 1) / 50 = 2. The home new fragment binding is created on a match.
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      // Id 116, bucket 2. The meeting index fragment binding is returned on an exact match.
      case  LAYOUT_FRAGMENTMEETINGINDEX: {
        if ("layout/fragment_meeting_index_0".equals(tag)) {
          return new FragmentMeetingIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_index is invalid. Received: " + tag);
      }
      // Id 117: (117 - 1) / 50 = 2. The message fragment binding is created on a match.
      case  LAYOUT_FRAGMENTMSG: {
        if ("layout/fragment_msg_0".equals(tag)) {
          return new FragmentMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
      }
      // Id 118, bucket 2. The password login fragment is kept apart from the new device variant by
      // the tag.
      case  LAYOUT_FRAGMENTPASSWORDLOGINLAYOUT: {
        if ("layout/fragment_password_login_layout_0".equals(tag)) {
          return new FragmentPasswordLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_login_layout is invalid. Received: " + tag);
      }
      // Id 119: (119 - 1) / 50 = 2. The password new device login fragment binding is created on a
      // match.
      case  LAYOUT_FRAGMENTPASSWORDNEWDEVICELOGINLAYOUT: {
        if ("layout/fragment_password_new_device_login_layout_0".equals(tag)) {
          return new FragmentPasswordNewDeviceLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_new_device_login_layout is invalid. Received: " + tag);
      }
      // Id 120, bucket 2. The fragment-level product content edit, distinct from the activity at
      // id 85.
      case  LAYOUT_FRAGMENTPRODUCTCONTENTEDIT: {
        if ("layout/fragment_product_content_edit_0".equals(tag)) {
          return new FragmentProductContentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_content_edit is invalid. Received: " + tag);
      }
      // Id 121: (121 - 1) / 50 = 2. The product files fragment binding is created on a match.
      case  LAYOUT_FRAGMENTPRODUCTFILESLAYOUT: {
        if ("layout/fragment_product_files_layout_0".equals(tag)) {
          return new FragmentProductFilesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_files_layout is invalid. Received: " + tag);
      }
      // Id 122, bucket 2. It comes before 123 here because the cases follow the values, not the
      // order the constants were declared in.
      case  LAYOUT_FRAGMENTSHOPOWNERLAYOUT: {
        if ("layout/fragment_shop_owner_layout_0".equals(tag)) {
          return new FragmentShopOwnerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_owner_layout is invalid. Received: " + tag);
      }
      // Id 123: (123 - 1) / 50 = 2. The shoper login fragment binding is created on a match.
      case  LAYOUT_FRAGMENTSHOPERLOGINLAYOUT: {
        if ("layout/fragment_shoper_login_layout_0".equals(tag)) {
          return new FragmentShoperLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shoper_login_layout is invalid. Received: " + tag);
      }
      // Id 124, bucket 2. The show fragment binding is returned on an exact match.
      case  LAYOUT_FRAGMENTSHOW: {
        if ("layout/fragment_show_0".equals(tag)) {
          return new FragmentShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show is invalid. Received: " + tag);
      }
      // Id 125: (125 - 1) / 50 = 2. The user layout fragment binding is created on a match.
      case  LAYOUT_FRAGMENTUSERLAYOUT: {
        if ("layout/fragment_user_layout_0".equals(tag)) {
          return new FragmentUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_layout is invalid. Received: " + tag);
      }
      // Id 126, bucket 2. The home list refresh layout, separate from the common list refresh
      // layout at id 107.
      case  LAYOUT_HOMELISTREFRESHLAYOUT: {
        if ("layout/home_list_refresh_layout_0".equals(tag)) {
          return new HomeListRefreshLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_list_refresh_layout is invalid. Received: " + tag);
      }
      // Id 127: (127 - 1) / 50 = 2. The media audit fragment binding is created on a match.
      case  LAYOUT_MEDIAAUDITFRAGMENT: {
        if ("layout/media_audit_fragment_0".equals(tag)) {
          return new MediaAuditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_audit_fragment is invalid. Received: " + tag);
      }
      // Id 128: (128 - 1) / 50 = 2, the highest id in the table.
      case  LAYOUT_SHOWERLISTLAYOUT: {
        if ("layout/shower_list_layout_0".equals(tag)) {
          return new ShowerListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shower_list_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 128, which getDataBinder never passes here.
    return null;
  }

  /**
   * Entry point for a layout with one root view. For example, a resource id that maps to 73 gives
   * (73 - 1) / 50 = 1 and is built by internalGetViewDataBinding1. Id 50 gives 49 / 50 = 0 and id
   * 51 gives 50 / 50 = 1, so integer division splits the range into blocks of 50. A resource id
   * missing from the table returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why no internal id is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table pass; any other resource id skips to the null return below.
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch, so a single null check covers all 128 cases.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is rejected with a plain RuntimeException, unlike the
        // IllegalArgumentException the case methods throw for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every internal id lies between 1 and 128, so the quotient is 0, 1 or 2 and one of the
      // three cases always matches; each target method holds at most 50 cases.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for unknown resource ids, since known ones return or throw inside the switch.
    return null;
  }

  /**
   * Variant for a layout with several root views, using the first view's tag. For a known resource
   * id it throws if that tag is null. Every path that does not throw returns null, because no case
   * here builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before the lookup, so views[0] below never indexes out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: given a tag string the case methods accept, it returns the R.layout
   * id from InnerLayoutIdLookup. A null tag and an unknown string both give 0, so callers cannot
   * tell them apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag never reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for a missing key; unboxing that into an int would throw
    // NullPointerException, which the ternary below avoids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 16 gives
   * "viewModel" and 0 gives "_all". Ids outside 0 to 16 give null, because SparseArray.get returns
   * null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of five library modules in a new list on each call, with capacity 5 to
   * match. Each call also builds new mapper instances, so callers holding the result get their own
   * objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base adapters mapper goes in first, then four from other libraries; the list
    // keeps the order in which they were added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so its table is built when convertBrIdToString first touches it and
   * not when the outer class loads, because the JVM initializes a nested class only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 matches the keys 0 through 16 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Names 1 to 16 run in character-code order, capitalized names first and then lowercase
      // ones, with the underscore name taking 0.
      sKeys.put(1, "ChatGroupViewModel");
      sKeys.put(2, "ExhibitionDetailModel");
      sKeys.put(3, "HomeViewModel");
      sKeys.put(4, "LoginModel");
      sKeys.put(5, "LoginNewViewModel");
      sKeys.put(6, "LoginViewModel");
      sKeys.put(7, "MeetingViewModel");
      sKeys.put(8, "SearchModel");
      sKeys.put(9, "SplashModel");
      sKeys.put(10, "UserViewModel");
      sKeys.put(11, "WebViewModel");
      // Put after key 11 but keyed 0. SparseArray keeps its keys sorted, so insertion order does
      // not matter and 0 ends up first.
      sKeys.put(0, "_all");
      sKeys.put(12, "model");
      sKeys.put(13, "statusModel");
      sKeys.put(14, "uiHandler");
      sKeys.put(15, "viewHolder");
      // 16 is the highest key; any larger id makes convertBrIdToString return null.
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource map that getLayoutId reads. It sits in its own nested class, so the
   * 128 string keys are created only when getLayoutId first runs. Each key is the same string that
   * the matching case above compares against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 128 matches the number of layouts put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Key is the tag string and value is the R.layout id. A duplicate key would replace the
      // earlier value, as HashMap.put does.
      sKeys.put("layout/activity_aboat_0", com.bratalin.dymicticket.R.layout.activity_aboat);
      sKeys.put("layout/activity_admin_change_exhibition_0", com.bratalin.dymicticket.R.layout.activity_admin_change_exhibition);
      sKeys.put("layout/activity_admin_exhibition_file_manager_0", com.bratalin.dymicticket.R.layout.activity_admin_exhibition_file_manager);
      sKeys.put("layout/activity_all_news_0", com.bratalin.dymicticket.R.layout.activity_all_news);
      sKeys.put("layout/activity_audit_index_0", com.bratalin.dymicticket.R.layout.activity_audit_index);
      sKeys.put("layout/activity_audit_search_0", com.bratalin.dymicticket.R.layout.activity_audit_search);
      sKeys.put("layout/activity_avatar_edit_0", com.bratalin.dymicticket.R.layout.activity_avatar_edit);
      sKeys.put("layout/activity_base_operation_webview_0", com.bratalin.dymicticket.R.layout.activity_base_operation_webview);
      sKeys.put("layout/activity_base_webview_0", com.bratalin.dymicticket.R.layout.activity_base_webview);
      sKeys.put("layout/activity_bind_tel_email_0", com.bratalin.dymicticket.R.layout.activity_bind_tel_email);
      sKeys.put("layout/activity_business_chat_0", com.bratalin.dymicticket.R.layout.activity_business_chat);
      sKeys.put("layout/activity_chat_apply_0", com.bratalin.dymicticket.R.layout.activity_chat_apply);
      sKeys.put("layout/activity_chat_file_match_layout_0", com.bratalin.dymicticket.R.layout.activity_chat_file_match_layout);
      sKeys.put("layout/activity_chat_form_0", com.bratalin.dymicticket.R.layout.activity_chat_form);
      sKeys.put("layout/activity_chat_group_0", com.bratalin.dymicticket.R.layout.activity_chat_group);
      sKeys.put("layout/activity_chat_group_edit_0", com.bratalin.dymicticket.R.layout.activity_chat_group_edit);
      sKeys.put("layout/activity_chat_group_preview_0", com.bratalin.dymicticket.R.layout.activity_chat_group_preview);
      sKeys.put("layout/activity_chat_search_0", com.bratalin.dymicticket.R.layout.activity_chat_search);
      sKeys.put("layout/activity_chat_time_choose_0", com.bratalin.dymicticket.R.layout.activity_chat_time_choose);
      sKeys.put("layout/activity_chat_to_b_form_finish_0", com.bratalin.dymicticket.R.layout.activity_chat_to_b_form_finish);
      sKeys.put("layout/activity_child_account_manager_0", com.bratalin.dymicticket.R.layout.activity_child_account_manager);
      sKeys.put("layout/activity_child_account_permission_0", com.bratalin.dymicticket.R.layout.activity_child_account_permission);
      sKeys.put("layout/activity_child_account_search_0", com.bratalin.dymicticket.R.layout.activity_child_account_search);
      sKeys.put("layout/activity_collection_folder_0", com.bratalin.dymicticket.R.layout.activity_collection_folder);
      sKeys.put("layout/activity_common_video_play_0", com.bratalin.dymicticket.R.layout.activity_common_video_play);
      sKeys.put("layout/activity_coupon_history_0", com.bratalin.dymicticket.R.layout.activity_coupon_history);
      sKeys.put("layout/activity_coupon_list_0", com.bratalin.dymicticket.R.layout.activity_coupon_list);
      sKeys.put("layout/activity_delete_user_0", com.bratalin.dymicticket.R.layout.activity_delete_user);
      sKeys.put("layout/activity_edit_0", com.bratalin.dymicticket.R.layout.activity_edit);
      sKeys.put("layout/activity_epidemic_0", com.bratalin.dymicticket.R.layout.activity_epidemic);
      sKeys.put("layout/activity_epidemic_info_0", com.bratalin.dymicticket.R.layout.activity_epidemic_info);
      sKeys.put("layout/activity_epidemic_search_0", com.bratalin.dymicticket.R.layout.activity_epidemic_search);
      sKeys.put("layout/activity_exhibition_activity_detail_0", com.bratalin.dymicticket.R.layout.activity_exhibition_activity_detail);
      sKeys.put("layout/activity_exhibition_check_function_enter_0", com.bratalin.dymicticket.R.layout.activity_exhibition_check_function_enter);
      sKeys.put("layout/activity_exhibition_detail_0", com.bratalin.dymicticket.R.layout.activity_exhibition_detail);
      sKeys.put("layout/activity_exhibition_file_check_0", com.bratalin.dymicticket.R.layout.activity_exhibition_file_check);
      sKeys.put("layout/activity_exhibition_file_manager_0", com.bratalin.dymicticket.R.layout.activity_exhibition_file_manager);
      sKeys.put("layout/activity_exhibition_list_0", com.bratalin.dymicticket.R.layout.activity_exhibition_list);
      sKeys.put("layout/activity_exhibition_manager_0", com.bratalin.dymicticket.R.layout.activity_exhibition_manager);
      sKeys.put("layout/activity_exhibitor_licence_0", com.bratalin.dymicticket.R.layout.activity_exhibitor_licence);
      sKeys.put("layout/activity_exhibitor_manager_0", com.bratalin.dymicticket.R.layout.activity_exhibitor_manager);
      sKeys.put("layout/activity_exhibitor_manager_edit_0", com.bratalin.dymicticket.R.layout.activity_exhibitor_manager_edit);
      sKeys.put("layout/activity_exhibitor_manager_entrance_function_0", com.bratalin.dymicticket.R.layout.activity_exhibitor_manager_entrance_function);
      sKeys.put("layout/activity_exhibitor_manager_preview_0", com.bratalin.dymicticket.R.layout.activity_exhibitor_manager_preview);
      sKeys.put("layout/activity_exhibitor_pass_0", com.bratalin.dymicticket.R.layout.activity_exhibitor_pass);
      sKeys.put("layout/activity_exhibitor_pass_detail_0", com.bratalin.dymicticket.R.layout.activity_exhibitor_pass_detail);
      sKeys.put("layout/activity_extribitor_file_webview_0", com.bratalin.dymicticket.R.layout.activity_extribitor_file_webview);
      sKeys.put("layout/activity_extribitor_webview_0", com.bratalin.dymicticket.R.layout.activity_extribitor_webview);
      sKeys.put("layout/activity_first_set_pwd_0", com.bratalin.dymicticket.R.layout.activity_first_set_pwd);
      sKeys.put("layout/activity_forget_psd_first_0", com.bratalin.dymicticket.R.layout.activity_forget_psd_first);
      // The order of these puts follows the layout list above but has no effect on lookups, since
      // HashMap does not depend on insertion order.
      sKeys.put("layout/activity_forget_pwd_0", com.bratalin.dymicticket.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_guest_edit_0", com.bratalin.dymicticket.R.layout.activity_guest_edit);
      sKeys.put("layout/activity_guest_preview_0", com.bratalin.dymicticket.R.layout.activity_guest_preview);
      sKeys.put("layout/activity_guide_page_0", com.bratalin.dymicticket.R.layout.activity_guide_page);
      sKeys.put("layout/activity_home_merch_0", com.bratalin.dymicticket.R.layout.activity_home_merch);
      sKeys.put("layout/activity_home_merch_search_keyword_0", com.bratalin.dymicticket.R.layout.activity_home_merch_search_keyword);
      sKeys.put("layout/activity_home_news_detail_0", com.bratalin.dymicticket.R.layout.activity_home_news_detail);
      sKeys.put("layout/activity_home_production_0", com.bratalin.dymicticket.R.layout.activity_home_production);
      sKeys.put("layout/activity_home_production_search_keyword_0", com.bratalin.dymicticket.R.layout.activity_home_production_search_keyword);
      sKeys.put("layout/activity_home_rich_0", com.bratalin.dymicticket.R.layout.activity_home_rich);
      sKeys.put("layout/activity_html_edit_0", com.bratalin.dymicticket.R.layout.activity_html_edit);
      sKeys.put("layout/activity_living_manager_0", com.bratalin.dymicticket.R.layout.activity_living_manager);
      sKeys.put("layout/activity_login_0", com.bratalin.dymicticket.R.layout.activity_login);
      sKeys.put("layout/activity_login_main_0", com.bratalin.dymicticket.R.layout.activity_login_main);
      sKeys.put("layout/activity_login_new_0", com.bratalin.dymicticket.R.layout.activity_login_new);
      // Looking up this key returns the resource id that the static table maps to internal id 66.
      sKeys.put("layout/activity_main_0", com.bratalin.dymicticket.R.layout.activity_main);
      sKeys.put("layout/activity_main_message_inner_0", com.bratalin.dymicticket.R.layout.activity_main_message_inner);
      sKeys.put("layout/activity_mdy_verify_0", com.bratalin.dymicticket.R.layout.activity_mdy_verify);
      sKeys.put("layout/activity_media_audit_0", com.bratalin.dymicticket.R.layout.activity_media_audit);
      sKeys.put("layout/activity_media_audit_history_0", com.bratalin.dymicticket.R.layout.activity_media_audit_history);
      sKeys.put("layout/activity_media_audit_search_0", com.bratalin.dymicticket.R.layout.activity_media_audit_search);
      sKeys.put("layout/activity_media_qrcode_0", com.bratalin.dymicticket.R.layout.activity_media_qrcode);
      sKeys.put("layout/activity_meeting_detail_0", com.bratalin.dymicticket.R.layout.activity_meeting_detail);
      sKeys.put("layout/activity_meeting_guest_detail_0", com.bratalin.dymicticket.R.layout.activity_meeting_guest_detail);
      sKeys.put("layout/activity_meeting_guest_preview_0", com.bratalin.dymicticket.R.layout.activity_meeting_guest_preview);
      sKeys.put("layout/activity_meeting_search_0", com.bratalin.dymicticket.R.layout.activity_meeting_search);
      sKeys.put("layout/activity_meeting_search_keyword_0", com.bratalin.dymicticket.R.layout.activity_meeting_search_keyword);
      sKeys.put("layout/activity_message_box_layout_0", com.bratalin.dymicticket.R.layout.activity_message_box_layout);
      sKeys.put("layout/activity_message_conversation_0", com.bratalin.dymicticket.R.layout.activity_message_conversation);
      sKeys.put("layout/activity_negotiation_detail_0", com.bratalin.dymicticket.R.layout.activity_negotiation_detail);
      sKeys.put("layout/activity_negotiation_schedule_0", com.bratalin.dymicticket.R.layout.activity_negotiation_schedule);
      sKeys.put("layout/activity_official_bind_0", com.bratalin.dymicticket.R.layout.activity_official_bind);
      sKeys.put("layout/activity_pdf_view_0", com.bratalin.dymicticket.R.layout.activity_pdf_view);
      sKeys.put("layout/activity_preview_img_0", com.bratalin.dymicticket.R.layout.activity_preview_img);
      sKeys.put("layout/activity_product_content_edit_0", com.bratalin.dymicticket.R.layout.activity_product_content_edit);
      sKeys.put("layout/activity_product_file_edit_0", com.bratalin.dymicticket.R.layout.activity_product_file_edit);
      sKeys.put("layout/activity_product_files_0", com.bratalin.dymicticket.R.layout.activity_product_files);
      sKeys.put("layout/activity_project_edit_0", com.bratalin.dymicticket.R.layout.activity_project_edit);
      sKeys.put("layout/activity_project_product_choose_0", com.bratalin.dymicticket.R.layout.activity_project_product_choose);
      sKeys.put("layout/activity_reset_pwd_0", com.bratalin.dymicticket.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_schedule_preview_0", com.bratalin.dymicticket.R.layout.activity_schedule_preview);
      sKeys.put("layout/activity_search_page_0", com.bratalin.dymicticket.R.layout.activity_search_page);
      sKeys.put("layout/activity_setting_0", com.bratalin.dymicticket.R.layout.activity_setting);
      sKeys.put("layout/activity_shower_activity_0", com.bratalin.dymicticket.R.layout.activity_shower_activity);
      sKeys.put("layout/activity_shower_search_result_0", com.bratalin.dymicticket.R.layout.activity_shower_search_result);
      sKeys.put("layout/activity_special_meetting_pre_0", com.bratalin.dymicticket.R.layout.activity_special_meetting_pre);
      sKeys.put("layout/activity_special_show_0", com.bratalin.dymicticket.R.layout.activity_special_show);
      sKeys.put("layout/activity_special_show_detail_0", com.bratalin.dymicticket.R.layout.activity_special_show_detail);
      sKeys.put("layout/activity_splash_0", com.bratalin.dymicticket.R.layout.activity_splash);
      sKeys.put("layout/activity_submit_chat_form_0", com.bratalin.dymicticket.R.layout.activity_submit_chat_form);
      sKeys.put("layout/activity_survey_0", com.bratalin.dymicticket.R.layout.activity_survey);
      sKeys.put("layout/activity_temp_edit_0", com.bratalin.dymicticket.R.layout.activity_temp_edit);
      sKeys.put("layout/activity_unbind_account_0", com.bratalin.dymicticket.R.layout.activity_unbind_account);
      sKeys.put("layout/activity_user_center_0", com.bratalin.dymicticket.R.layout.activity_user_center);
      sKeys.put("layout/activity_user_nickname_edit_0", com.bratalin.dymicticket.R.layout.activity_user_nickname_edit);
      sKeys.put("layout/activity_verify_bind_0", com.bratalin.dymicticket.R.layout.activity_verify_bind);
      // The list and fragment layouts use the same tag form as the activities: the prefix layout/,
      // the layout name, then _0.
      sKeys.put("layout/common_list_refresh_layout_0", com.bratalin.dymicticket.R.layout.common_list_refresh_layout);
      sKeys.put("layout/coupon_bind_fragment_0", com.bratalin.dymicticket.R.layout.coupon_bind_fragment);
      sKeys.put("layout/fragment_bindtel_login_layout_0", com.bratalin.dymicticket.R.layout.fragment_bindtel_login_layout);
      sKeys.put("layout/fragment_chat_0", com.bratalin.dymicticket.R.layout.fragment_chat);
      sKeys.put("layout/fragment_code_login_layout_0", com.bratalin.dymicticket.R.layout.fragment_code_login_layout);
      sKeys.put("layout/fragment_epidemic_layout_0", com.bratalin.dymicticket.R.layout.fragment_epidemic_layout);
      sKeys.put("layout/fragment_exhibitor_bindtel_login_layout_0", com.bratalin.dymicticket.R.layout.fragment_exhibitor_bindtel_login_layout);
      sKeys.put("layout/fragment_home_0", com.bratalin.dymicticket.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_new_0", com.bratalin.dymicticket.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_meeting_index_0", com.bratalin.dymicticket.R.layout.fragment_meeting_index);
      sKeys.put("layout/fragment_msg_0", com.bratalin.dymicticket.R.layout.fragment_msg);
      sKeys.put("layout/fragment_password_login_layout_0", com.bratalin.dymicticket.R.layout.fragment_password_login_layout);
      sKeys.put("layout/fragment_password_new_device_login_layout_0", com.bratalin.dymicticket.R.layout.fragment_password_new_device_login_layout);
      sKeys.put("layout/fragment_product_content_edit_0", com.bratalin.dymicticket.R.layout.fragment_product_content_edit);
      sKeys.put("layout/fragment_product_files_layout_0", com.bratalin.dymicticket.R.layout.fragment_product_files_layout);
      sKeys.put("layout/fragment_shop_owner_layout_0", com.bratalin.dymicticket.R.layout.fragment_shop_owner_layout);
      sKeys.put("layout/fragment_shoper_login_layout_0", com.bratalin.dymicticket.R.layout.fragment_shoper_login_layout);
      sKeys.put("layout/fragment_show_0", com.bratalin.dymicticket.R.layout.fragment_show);
      sKeys.put("layout/fragment_user_layout_0", com.bratalin.dymicticket.R.layout.fragment_user_layout);
      sKeys.put("layout/home_list_refresh_layout_0", com.bratalin.dymicticket.R.layout.home_list_refresh_layout);
      sKeys.put("layout/media_audit_fragment_0", com.bratalin.dymicticket.R.layout.media_audit_fragment);
      // Last of the 128 entries; a tag not listed here makes getLayoutId return 0.
      sKeys.put("layout/shower_list_layout_0", com.bratalin.dymicticket.R.layout.shower_list_layout);
    }
  }
}
