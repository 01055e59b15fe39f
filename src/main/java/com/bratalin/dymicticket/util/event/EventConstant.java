/*
 * Defines int codes as interface constants, which are implicitly public, static and final. Every
 * value listed here is distinct from every other, so comparing or switching on one of these codes
 * matches at most one name.
 */
package com.bratalin.dymicticket.util.event;

public interface EventConstant {
    int ERROR = -1;
    int FINISH = 200;
    int NO_LOGIN=-12;
    int IMAGE_AD=1;
    int VIDEO_AD=2;
    int NEED_BIND=5;
    int EXHIBITION_REFRESH=8;
    int HOME_FRAGMENT_CJ=7;

    /**
     * The eight search codes run contiguously from 15 to 22.
     */
    int HOME_SEARCH_EXHIBITION=15;
    int HOME_SEARCH_PRODUCT=16;
    int HOME_SEARCH_ACTIVITY=17;
    int HOME_SEARCH_PROJECT=18;
    int HOME_SEARCH_MODULE=19;
    int HOME_SEARCH_GUEST=20;
    int HOME_SEARCH_CARD=21;
    int HOME_SEARCH_PERIPHERAL=22;

    /**
     * Codes above 10000 share one int space with the small ones, so a new code must be checked
     * against the whole interface to stay unique.
     */
    int WX_PAY_ERROR=10001;
    int WX_PAY_SUCCESS=10002;
    int MEETING_SEARCH=11;
    int MEETING_REFRESH=1101;

    int SUBMIT_FORM = 10004;
    int CONTENT_EDIT_EN=114;
    int CONTENT_EDIT_CN=115;

    int COLLECT_CANCEL=1142;
    int GUEST_UPDATE_EVENT=1124;
    int EXHIBITOR_LOGIN_BIND=116;
    int FORGET_PASSWORD=1182;
    int BIND_EXHIBITOR_SUCESS=10022;
    int CHECK_ACCOUNT_SUCESS=10023;
    int FIRST_SET_PASSWORD=10030;
    /**
     * Together with -1 and -12, this is one of only three negative codes here.
     */
    int TALK_SEARCH=-42515;
    int RESET_PASSWORD=1282;

    int CHECK_UPDATE_TITLE_EVENT=118;
    int RELOGIN=119;
    int GET_LICENCE = 3003;
    int GET_MEDIA_ITEM_TOTAL=3004;
    int TEXT_CONTENT_INPUT = 1021;

    int TEXT_CONTENT_SENSITIVE = 1051;
    int EDIT_TEXT_ZH=300;
    int EDIT_TEXT_EN=301;
    int TEXT_CONTENT_SUBMIT = 1031;
    int CUSTOMER_BIND_SUCESS=10024;
    int OFFICIAL_BIND_SUCESS=10027;
    int REFRESH_USER_AVATAR=10029;
    int REFRESH_EXHIBITOR_MATCH_EVENT=10025;
    int REFRESH_AUDIT=10026;
    int PRODUCT_REFRESH=2001;
    int INVITE_LIST_COPUNT_REFRESH=3000;
    int REFRESH_CHILD_ACCOUNT=10192;
    int INVITE_LIST_COPUNT_CHANGE=3001;
    int MEDIA_APPROVE_REJECT=3002;
    int EXHIBITOR_PREIVEW_SUBMIT_SUCESS=77001;
    int REFRESH_DATA=30011;

}
