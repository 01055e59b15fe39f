/*
 * Stand-in for the app's servers (main API and CMS), for tests and the start command:
 * the route table. One line per route: VERB path kind [table] [options].
 *   kinds: const KEY (the seed value KEY) · list T (filtered records) · page T (PageResp) ·
 *          one T (first filtered record) · get T (the record whose field named by the last path
 *          variable matches; {id} = id) · post T (create, data {id}) · put T (merge body, data {id}) ·
 *          del T (remove, data 1) · scount T (counts by status: {"0":n,"1":n,...}) · @name (special
 *          handler in StandInServer).
 *   options: mine (only the token user's records, field user_id), auth (a guest gets an error),
 *            =1 (data 1 instead of {id}), =rec (data is the changed record), page0 (pages count from 0,
 *            as the app's callers of that endpoint do; else from 1).
 * Path variables filter by the record field of the same name (list/page/count) and are stored on
 * created records. CMS paths start with api/.
 */
package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Routes {
    static final String TABLE = String.join("\n",
            // CMS
            "GET api/catalogs @cmsCatalogs",
            "GET api/articles page cms_articles page0",
            "GET api/articles/{id} get cms_articles",
            "GET cjcms/token @cjToken",
            "GET v3/cms/catalogs const cms_catalogs_v3",
            "GET v3/cms/articles @cmsArticlesV3 page0",
            // session, login, account
            "POST login/guest @guest",
            "POST v2/login/refresh/token @refresh",
            "POST v2/login/sms @sendCode",
            "POST v2/login/code @loginByCode",
            "POST v2/login/check_code @checkCode",
            "POST v2/login/account @loginByAccount",
            "POST v2/login/password @loginByPassword",
            "POST v2/login/check @loginNewDevice",
            "POST v2/login/bind @bindAccount",
            "POST v2/login/forget_password @unavailable",
            "POST v2/login/flash @unavailable",
            "POST v2/login/official @officialLogin",
            "POST v3/login/official/check @officialCheck",
            "POST v3/login/official/bind @officialBind",
            "GET v3/login/account/{account} @exhibitorAccount",
            "GET v3/login/mask/code/{type} @maskCode",
            "GET v3/user/mask/code/{type} @userMaskCode auth",
            "POST v3/login/mask/check_code/{type} @maskCheck",
            "POST v3/login/check/{type} @loginNewDeviceV3",
            "POST v3/login/forget_password/{type} @forgetPasswordV3",
            "GET v2/user/info @userInfo auth",
            "GET v2/user/info/{user_id} get users",
            "PUT v2/user @updateUser auth",
            "PUT v2/user/data/{id} @updateUser auth",
            "PUT v2/user/bind @bindUser auth",
            "PUT v2/user/destroy @destroyUser auth",
            "GET v2/user/exhibitor @userExhibitor auth",
            "GET v2/user/exhibitor/authority @userAuthority auth",
            "GET v2/user/authority const authorities",
            "GET v2/user/list @userList auth",
            "GET v2/user/tags list user_tags mine",
            "GET v3/user/real_name @realName auth",
            "GET v3/user/service_center/switch const service_center",
            "GET v2/avatar page avatars",
            // start, home, config
            "GET oss/sign const oss_sign",
            "GET oss/token const oss_token",
            "GET secret/config const wechat_secret",
            "GET v2/config const config",
            "GET v2/ad/{position_id} list ads",
            "GET v3/click/{id} @click",
            "GET v2/quick list quick",
            "GET v2/recommend page recommend_v2",
            "GET v3/recommend const recommend",
            "GET v3/expo/info const expo_info",
            "GET v3/expo/all list expos",
            "GET v3/lexicon/{type} list lexicon",
            "GET v2/date @dates",
            "GET v2/schedule @schedules",
            // messages and letters
            "GET v2/msg @messages",
            "GET v2/msg/unread @unread",
            "PUT v2/msg/read/all @readAll",
            "POST v2/msg/test const umeng_push",
            "GET v2/letter/common list letters",
            "GET v2/talk/invite/mail/last @lastMails auth",
            "GET v2/talk/invite/mail @mails auth",
            "POST v2/talk/invite/mail @sendMail auth",
            // exhibitors and their items
            "GET v2/exhibitor/year const years",
            "GET v2/exhibitor/year/show const year_show",
            "GET v3/exhibitor/year/show const year_show_v3",
            "GET v2/exhibitor/area const areas",
            "GET v2/exhibitor/category list categories",
            "GET v2/exhibitor/list page exhibitors",
            "GET v2/exhibitor/{id}/detail get exhibitors",
            "GET v2/exhibitor/{exhibitor_id}/activity list activities",
            "GET v2/exhibitor/{exhibitor_id}/activity/{id} get activities",
            "PUT v2/exhibitor/{exhibitor_id}/activity/{id}/official put activities",
            "GET v2/exhibitor/{exhibitor_id}/product list products",
            "GET v2/exhibitor/{exhibitor_id}/product/{id} get products",
            "GET v2/exhibitor/{exhibitor_id}/project list projects",
            "GET v2/exhibitor/{exhibitor_id}/project/{id} get projects",
            "GET v3/exhibitor/{exhibitor_id}/merch list merch",
            "GET v2/exhibitor/activity page activities",
            "POST v2/exhibitor/activity post activities",
            "PUT v2/exhibitor/activity/{id} put activities",
            "DELETE v2/exhibitor/activity/{id} del activities",
            "GET v2/exhibitor/activity/count scount activities",
            "GET v2/exhibitor/product page products",
            "POST v2/exhibitor/product post products",
            "PUT v2/exhibitor/product/{id} put products",
            "DELETE v2/exhibitor/product/{id} del products",
            "GET v2/exhibitor/product/count scount products",
            "GET v2/exhibitor/product/label list product_labels",
            "GET v2/exhibitor/project page projects",
            "POST v2/exhibitor/project post projects",
            "PUT v2/exhibitor/project/{id} put projects",
            "DELETE v2/exhibitor/project/{id} del projects",
            "GET v2/exhibitor/project/count scount projects",
            "GET v2/exhibitor/project/label list project_labels",
            "GET v3/exhibitor/merch page merch",
            "POST v3/exhibitor/merch post merch",
            "PUT v3/exhibitor/merch/{id} put merch",
            "DELETE v3/exhibitor/merch/{id} del merch",
            "GET v3/exhibitor/merch/count scount merch",
            "GET v3/exhibitor/merch/label list product_labels",
            "PUT v2/exhibitor/verify/activity @verify activities",
            "PUT v2/exhibitor/verify/product @verify products",
            "PUT v2/exhibitor/verify/project @verify projects",
            "PUT v3/exhibitor/verify/merch @verify merch",
            "GET v2/exhibitor/verify/count @verifyCount",
            "GET v2/exhibitor/reject/reason list reject_reasons",
            "GET v2/exhibitor/data/perm const exhibitor_perm",
            "GET v2/exhibitor/live/platform list live_platforms",
            "GET v2/exhibitor/live/{exhibitor_id} list lives",
            "PUT v2/exhibitor/live/{exhibitor_id} @openLive auth",
            "GET v2/exhibitor/sub/account page sub_accounts",
            "POST v2/exhibitor/sub/account @saveSubAccount auth",
            "PUT v2/exhibitor/sub/account/{id} @saveSubAccount auth",
            "DELETE v2/exhibitor/sub/account/{id} del sub_accounts",
            "GET v2/exhibitor/sub/account/num @subAccountNum auth",
            "POST v2/exhibitor/collect @collect auth",
            "GET v2/collect @collects mine auth",
            "GET v2/collect/count @collectCount auth",
            "PUT v2/collect/{id} put collects mine auth",
            // search
            "GET v2/search @search",
            "GET v2/search/exhibitor page exhibitors",
            "GET v2/search/product page products",
            "GET v2/search/project page projects",
            "GET v2/search/activity page activities",
            "GET v3/search/merch page merch",
            "GET v2/search/conf page confs",
            "GET v2/search/conf_theme page themes",
            "GET v2/search/conf_speaker page speakers",
            // meetings (conf), themes, speakers
            "GET v2/conf page confs",
            "GET v3/conf/{id} get confs",
            "PUT v2/conf/{id} put confs",
            "GET v2/conf/theme/{id} get themes",
            "POST v2/conf/theme post themes",
            "PUT v2/conf/theme/{id} put themes",
            "DELETE v2/conf/theme/{id} del themes",
            "GET v2/conf/speaker/{id} get speakers",
            "POST v2/conf/speaker post speakers",
            "PUT v2/conf/speaker/{id} put speakers",
            "DELETE v2/conf/speaker/{id} del speakers",
            // matchmaking
            "GET v2/talk/check/tag @checkTag",
            "GET v2/talk/condition const talk_conditions",
            "GET v2/talk/condition/exhibitor @exhibitorCondition",
            "POST v2/talk/condition/exhibitor @setCondition auth",
            "GET v2/talk/tag list talk_tags",
            "GET v2/talk/coop list talk_coops",
            "GET v2/talk/reject/reason list talk_reject_reasons",
            "GET v2/talk/cancel/reason list talk_cancel_reasons",
            "POST v2/talk/invite @invite auth",
            "GET v2/talk/invite/count @inviteCount auth",
            "GET v2/talk/invite/{type} @invites auth",
            "PUT v2/talk/invite/{id} @processInvite auth",
            "GET v2/talk/invite/time @inviteTimes auth",
            "PUT v2/talk/invite/time/{id} @setInviteTime auth",
            "GET v2/talk/invite/time/count @inviteTimeCount auth",
            "GET v2/talk/invite/date/count @inviteDateCounts auth",
            // vouchers, tickets, passes, payments
            "GET v2/voucher page vouchers mine auth",
            "GET v2/voucher/data/{goods_ticket_id} page voucher_tickets",
            "GET v2/voucher/received/{goods_ticket_id} page voucher_received",
            "GET v2/voucher/received/detail/{received_log_id} page voucher_tickets",
            "GET v2/voucher/received/ticket_ids/{received_log_id} list voucher_tickets",
            "PUT v2/voucher/received/{id} @receiveVoucher auth",
            "GET v2/admin/voucher/info/{ticket_id} get voucher_tickets",
            "GET v2/ticket/give/{ticket_id} get ticket_gives",
            "PUT v2/ticket/give/{ticket_id} put ticket_gives",
            "GET v3/ticket/{ticket_id} get ticket_gives",
            "PUT v3/ticket/{ticket_id}/card_tag @passTag",
            "GET v3/ticket/holder/total @holderTotal",
            "GET v3/voucher/exhibitor/pass page passes mine auth",
            "GET v3/voucher/exhibitor/pass/users page pass_users",
            "POST v2/ticket/pay/app_alipay @payOrder auth",
            "POST v2/ticket/pay/app_wechat @payOrder auth",
            // audits: media cards, special users, epidemic
            "GET v2/media_card page media_cards",
            "GET v2/media_card/count const media_card_count",
            "GET v2/admin/media/export list media_cards",
            "GET v3/special/config @specialConfig",
            "GET v3/special/reject/reason list special_reject_reasons",
            "GET v3/special/verify page special_verify",
            "PUT v3/special/verify/status @verify special_verify",
            "GET v3/special/verify/{config_id}/count @specialCount",
            "GET v3/epidemic/area list epidemic_areas",
            "GET v3/district list districts",
            "GET v3/epidemic/config/{type} const epidemic_config",
            "GET v3/epidemic/entry_code const entry_code",
            "GET v3/epidemic/vaccination const vaccination",
            "GET v3/epidemic/reject/reason list epidemic_reject_reasons",
            "GET v3/epidemic/verify/count @epidemicCount",
            "GET v3/epidemic/verify/{type}/search page epidemic",
            "GET v3/epidemic/verify/{type}/{id} @epidemicDetail",
            "PUT v3/epidemic/verify/{type}/{id} @epidemicVerify",
            "GET v3/admin/epidemic/verify/net const epidemic_net");

    static final class Route {
        final String verb;
        final String[] segs;
        final String kind;
        final String table;
        final List<String> opts = new ArrayList<>();
        final int literals;

        Route(String line) {
            String[] w = line.trim().split("\\s+");
            verb = w[0];
            segs = w[1].split("/");
            kind = w[2];
            String t = null;
            for (int i = 3; i < w.length; i++) {
                if (w[i].equals("mine") || w[i].equals("auth") || w[i].equals("page0") || w[i].startsWith("=")) {
                    opts.add(w[i]);
                } else {
                    t = w[i];
                }
            }
            table = t;
            int n = 0;
            for (String s : segs) {
                n += s.startsWith("{") ? 0 : 1;
            }
            literals = n;
        }

        /** Path variables when the path matches, else null. */
        Map<String, String> match(String verb, String[] path) {
            if (!this.verb.equals(verb) || path.length != segs.length) {
                return null;
            }
            Map<String, String> vars = new java.util.LinkedHashMap<>();
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) {
                    vars.put(segs[i].substring(1, segs[i].length() - 1), path[i]);
                } else if (!segs[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }

        String lastVar() {
            for (int i = segs.length - 1; i >= 0; i--) {
                if (segs[i].startsWith("{")) {
                    return segs[i].substring(1, segs[i].length() - 1);
                }
            }
            return "id";
        }
    }

    static final List<Route> ALL = new ArrayList<>();

    static {
        for (String line : TABLE.split("\n")) {
            ALL.add(new Route(line));
        }
    }

    /** The matching route with the most literal segments, or null. */
    static Route find(String verb, String[] path, Map<String, String> varsOut) {
        Route best = null;
        Map<String, String> bestVars = null;
        for (Route r : ALL) {
            Map<String, String> v = r.match(verb, path);
            if (v != null && (best == null || r.literals > best.literals)) {
                best = r;
                bestVars = v;
            }
        }
        if (bestVars != null) {
            varsOut.putAll(bestVars);
        }
        return best;
    }
}
