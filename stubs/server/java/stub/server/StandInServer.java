/*
 * Stand-in for the app's servers (main API, token refresh and CMS), for tests and the start
 * command. The real servers cannot be reached here; the app takes its base URL from the system
 * property "dymicticket.server", which tests point at baseUrl() of this server.
 *
 * Plain JDK HttpServer on 127.0.0.1 + Gson. All data lives in memory (Store), seeded from
 * data.json; a fresh start reloads the seed. Every answer is the app's envelope
 * {"code":1,"message":"成功|success","status":1,"data":...}; failures carry another code and a
 * "zh|en" message. Routes are the table in Routes; a path not served answers HTTP 404.
 * Tokens are issued here and read back from the Authorization header ("Bearer <jwt>"), so a
 * guest and a signed-in user get different answers. Codes for SMS/e-mail login are random,
 * printed to stdout ("code for <phone>: 123456") and readable through lastCode().
 * Files PUT/POSTed to /oss/<path> are kept in memory and served back by GET. The Aliyun OSS SDK
 * (util/OssHelper) addresses this IP endpoint path-style, PUT /<bucket_name>/<object>, whatever the
 * endpoint's path: oss/token's bucket_name is therefore "oss".
 * A test makes one request fail through data(): "failures": {"GET v2/ad/1": {"code":..,"message":"zh|en"}}.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** A 1x1 grey PNG, served for the seed's images under /oss/img/. */
    private static final byte[] PLACEHOLDER_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final Store store = Store.loadSeed();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** access jwt → user id ("" for a guest); refresh token → user id. */
    private final Map<String, String> access = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh copy of the seed. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stand-in server at " + s.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code sent to this phone number or e-mail address, or null. */
    public String lastCode(String phoneOrEmail) {
        return codes.get(phoneOrEmail);
    }

    /** Every request so far: "METHOD /path?query body". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The live data (tables and constants); changes show in the next answers. */
    public JsonObject data() {
        return store.root;
    }

    /** A live table of the data, e.g. table("exhibitors"); created empty when absent. */
    public JsonArray table(String name) {
        synchronized (this) {
            return store.table(name);
        }
    }

    /** Issues tokens for a user of the seed as a login would: {jwt, refresh, refresh_token}. */
    public JsonObject loginAs(String userId) {
        synchronized (this) {
            return tokens(userId);
        }
    }

    /** How often an ad/recommendation id was reported through v3/click/{id}. */
    public int clicks(String id) {
        return clicks.getOrDefault(id, 0);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String rawPath = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            byte[] bodyBytes = ex.getRequestBody().readAllBytes();
            String path = rawPath.replaceAll("^/+", "").replaceAll("/+$", "");
            String body = new String(bodyBytes, StandardCharsets.UTF_8);
            boolean file = path.startsWith("oss/") && !path.equals("oss/sign") && !path.equals("oss/token");
            requests.add(method + " /" + path + (rawQuery != null ? "?" + rawQuery : "")
                    + (!file && !body.isEmpty() ? " " + body : ""));
            if (file) {
                serveFile(ex, method, path, bodyBytes);
                return;
            }
            String[] segs = path.split("/");
            for (int i = 0; i < segs.length; i++) {
                segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
            }
            Map<String, String> vars = new LinkedHashMap<>();
            Routes.Route route = Routes.find(method, segs, vars);
            if (route == null) {
                send(ex, 404, "text/plain", ("no route: " + method + " /" + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String token = tokenOf(ex);
            Call c = new Call(route, vars, hallByName(query(rawQuery)), parseBody(body), token, access.getOrDefault(token, ""));
            JsonObject answer;
            synchronized (this) {
                answer = failure(method + " " + path);
                if (answer == null) {
                    answer = dispatch(c);
                }
            }
            // seed strings may hold "{base}" (e.g. image URLs on this server's /oss/ path)
            String json = GSON.toJson(answer).replace("{base}", baseUrl());
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        // the app joins its storage host and object names with an extra "/" (".../oss//tools/x.jpg")
        String key = path.substring("oss/".length()).replaceAll("/+", "/").replaceFirst("^/", "");
        if (method.equals("PUT") || method.equals("POST")) {
            files.put(key, body);
            send(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        } else if (files.containsKey(key)) {
            send(ex, 200, "application/octet-stream", files.get(key));
        } else if (key.startsWith("img/")) {
            send(ex, 200, "image/png", PLACEHOLDER_PNG);
        } else {
            send(ex, 404, "text/plain", ("no file " + key).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** An "area" filter may name a hall by its zh/en name (the activity list sends name_zh): it stands for the hall's name. */
    private Map<String, String> hallByName(Map<String, String> q) {
        String area = q.get("area");
        JsonObject zones = store.root.getAsJsonObject("areas");
        if (area == null || area.isEmpty() || zones == null) {
            return q;
        }
        for (Map.Entry<String, JsonElement> zone : zones.entrySet()) {
            for (JsonElement hall : zone.getValue().getAsJsonArray()) {
                JsonObject h = hall.getAsJsonObject();
                if (area.equals(Store.str(h, "name_zh")) || area.equals(Store.str(h, "name_en"))) {
                    q.put("area", Store.str(h, "name"));
                }
            }
        }
        return q;
    }

    private static JsonObject parseBody(String body) {
        String b = body.trim();
        if (b.startsWith("{")) {
            try {
                return JsonParser.parseString(b).getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON after all; fall through to form fields
            }
        }
        JsonObject o = new JsonObject();
        if (!b.isEmpty() && b.contains("=")) {
            query(b).forEach(o::addProperty);
        }
        return o;
    }

    /** The bearer token of the request ("" when none). */
    private static String tokenOf(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h == null ? "" : h.replaceFirst("^Bearer\\s*", "").trim();
    }

    // ---------------------------------------------------------------- envelope

    private static JsonObject ok(JsonElement data) {
        return envelope(1, "成功|success", data);
    }

    private static JsonObject ok(Object data) {
        return ok(data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
    }

    private static JsonObject err(int code, String message) {
        return envelope(code, message, JsonNull.INSTANCE);
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = obj("code", code, "message", message, "status", code == 1 ? 1 : 0,
                "data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** A JSON object from key/value pairs (values as Gson writes them; JsonElements as they are). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonObject idData(Object id) {
        JsonObject o = new JsonObject();
        o.add("id", id instanceof JsonElement ? (JsonElement) id : GSON.toJsonTree(id));
        return o;
    }

    private static JsonObject notLoggedIn() {
        return err(10001, "请先登录|Please log in first");
    }

    private static JsonObject notFound() {
        return err(10004, "数据不存在|Not found");
    }

    /**
     * A failure set in the data under "failures", keyed "METHOD path" (e.g. "GET v2/ad/1"), value
     * {"code": n, "message": "zh|en"}: that request answers the error until the entry is removed.
     */
    private JsonObject failure(String key) {
        JsonElement all = store.root.get("failures");
        if (all == null || !all.isJsonObject() || !all.getAsJsonObject().has(key)) {
            return null;
        }
        JsonObject f = all.getAsJsonObject().getAsJsonObject(key);
        return err(f.get("code").getAsInt(), Store.str(f, "message"));
    }

    // ---------------------------------------------------------------- dispatch

    /** One request: route, path variables, query, JSON body, bearer token, its user ("" = guest). */
    private record Call(Routes.Route route, Map<String, String> vars, Map<String, String> q, JsonObject body,
                        String token, String user) {
        boolean guest() {
            return user.isEmpty();
        }

        String b(String key) {
            String v = Store.str(body, key);
            return v == null ? "" : v;
        }

        /** Query and path variables together, as record filters. */
        Map<String, String> filters() {
            Map<String, String> f = new LinkedHashMap<>(q);
            f.putAll(vars);
            return f;
        }
    }

    private JsonObject dispatch(Call c) {
        Routes.Route r = c.route;
        if (r.opts.contains("auth") && user(c) == null) {
            return notLoggedIn();
        }
        if (r.kind.startsWith("@")) {
            return special(r.kind.substring(1), c);
        }
        String t = r.table;
        String uid = c.guest() ? null : c.user;
        switch (r.kind) {
            case "const": {
                JsonElement v = store.root.get(t);
                return ok(v == null ? JsonNull.INSTANCE : v.deepCopy());
            }
            case "list":
                return ok(store.enrichAll(t, visible(c, store.filter(t, c.filters())), uid));
            case "page":
                return ok(Store.page(store.enrichAll(t, visible(c, store.filter(t, c.filters())), uid), c.q, firstPage(c)));
            case "one": {
                JsonArray all = visible(c, store.filter(t, c.filters()));
                return all.size() == 0 ? notFound() : ok(store.enrich(t, all.get(0).getAsJsonObject(), uid));
            }
            case "scount": {
                JsonObject counts = new JsonObject();
                for (int s = 0; s <= 5; s++) {
                    Map<String, String> f = c.filters();
                    // "4" (approved) covers 5 too: approved but taken down, listed on the same page
                    f.put("status", s == 4 ? "4,5" : String.valueOf(s));
                    counts.addProperty(String.valueOf(s), visible(c, store.filter(t, f)).size());
                }
                return ok(counts);
            }
            case "get": {
                JsonObject rec = record(c);
                return rec == null ? notFound() : ok(store.enrich(t, rec, uid));
            }
            case "post": {
                JsonObject rec = c.body.deepCopy();
                c.vars.forEach(rec::addProperty);
                if (!rec.has("user_id") && !c.guest()) {
                    rec.add("user_id", userIdValue(c.user));
                }
                textContent(t, rec);
                store.insert(t, rec);
                return ok(r.opts.contains("=1") ? new JsonPrimitive(1) : idData(rec.get("id")));
            }
            case "put": {
                JsonObject rec = record(c);
                if (rec == null) {
                    return notFound();
                }
                Store.merge(rec, c.body);
                textContent(t, rec);
                if (r.opts.contains("=rec")) {
                    return ok(store.enrich(t, rec, uid));
                }
                return ok(r.opts.contains("=1") ? new JsonPrimitive(1) : idData(rec.get("id")));
            }
            case "del": {
                JsonObject rec = record(c);
                return rec != null && store.remove(t, rec) ? ok(1) : notFound();
            }
            default:
                throw new IllegalStateException("route kind " + r.kind);
        }
    }

    /**
     * An exhibitor item (product, project, activity, merch) keeps its "content" as text: the app
     * sends content as a list of blocks ([] from the item editor) and reads it back as a string.
     */
    private static void textContent(String table, JsonObject rec) {
        if (List.of("products", "projects", "activities", "merch").contains(table)
                && rec.has("content") && rec.get("content").isJsonArray()) {
            rec.addProperty("content", rec.get("content").toString());
        }
    }

    /** The number of a route's first page: 0 with option page0, else 1. */
    private static int firstPage(Call c) {
        return c.route.opts.contains("page0") ? 0 : 1;
    }

    /** The record addressed by the route's last path variable (field of that name; {id} = id). */
    private JsonObject record(Call c) {
        String field = c.route.lastVar();
        JsonObject rec = store.find(c.route.table, field, c.vars.get(field));
        if (rec == null || !Store.matches(rec, c.vars)) {
            return null;
        }
        return c.route.opts.contains("mine") && !c.user.equals(Store.str(rec, "user_id")) ? null : rec;
    }

    /** With option mine: only the records of the token's user (a guest sees none). */
    private JsonArray visible(Call c, JsonArray recs) {
        if (!c.route.opts.contains("mine")) {
            return recs;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : recs) {
            if (!c.guest() && c.user.equals(Store.str(e.getAsJsonObject(), "user_id"))) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonElement userIdValue(String uid) {
        try {
            return new JsonPrimitive(Long.parseLong(uid));
        } catch (NumberFormatException e) {
            return new JsonPrimitive(uid);
        }
    }

    private JsonObject special(String name, Call c) {
        switch (name) {
            case "guest": return guest();
            case "refresh": return refresh(c);
            case "sendCode": return sendCode(c.b("phone"), c.b("email"));
            case "loginByCode": return loginByCode(c);
            case "checkCode": return checkCode(c.b("phone").isEmpty() ? c.b("email") : c.b("phone"), c.b("code"), false)
                    ? ok(1) : wrongCode();
            case "loginByAccount": return loginByAccount(c);
            case "loginByPassword": return loginByPassword(c);
            case "loginNewDevice": return loginNewDevice(c);
            case "bindAccount": return bindAccount(c);
            case "unavailable": return err(10010, "此服务在本环境不可用|This service is not available here");
            case "officialCheck": return officialCheck(c);
            case "officialLogin": return officialLogin(c);
            case "officialBind": return officialBind(c);
            case "exhibitorAccount": return exhibitorAccount(c);
            case "maskCode": return maskCode(store.find("users", "user_id", c.q.get("user_id")), c.vars.get("type"));
            case "userMaskCode": return maskCode(user(c), c.vars.get("type"));
            case "maskCheck": return maskCheck(c);
            case "loginNewDeviceV3": return loginNewDeviceV3(c);
            case "forgetPasswordV3": return forgetPasswordV3(c);
            case "userInfo": return ok(userView(user(c)));
            case "updateUser": return updateUser(c);
            case "bindUser": return bindUser(c);
            case "destroyUser": return destroyUser(c);
            case "userExhibitor": return userExhibitor(c);
            case "userAuthority": return userAuthority(c);
            case "realName": return realName(c);
            case "click": return click(c);
            case "cjToken": return ok("cms-" + UUID.randomUUID());
            case "cmsCatalogs": return cmsCatalogs(c);
            case "cmsArticlesV3": return cmsArticlesV3(c);
            case "dates": return dates(c);
            case "schedules": return schedules(c);
            case "messages": return messages(c);
            case "unread": return unread(c);
            case "readAll": return readAll(c);
            case "mails": return mails(c);
            case "lastMails": return lastMails(c);
            case "sendMail": return sendMail(c);
            case "verify": return verify(c);
            case "verifyCount": return verifyCount();
            case "collect": return collect(c);
            case "collects": return collects(c);
            case "collectCount": return collectCount(c);
            case "search": return search(c);
            case "checkTag": return checkTag(c);
            case "exhibitorCondition": return exhibitorCondition(c);
            case "setCondition": return setCondition(c);
            case "invite": return invite(c);
            case "inviteCount": return inviteCount(c);
            case "invites": return invites(c);
            case "processInvite": return processInvite(c);
            case "inviteTimes": return inviteTimes(c);
            case "setInviteTime": return setInviteTime(c);
            case "inviteTimeCount": return inviteTimeCount(c);
            case "inviteDateCounts": return inviteDateCounts(c);
            case "receiveVoucher": return receiveVoucher(c);
            case "passTag": return passTag(c);
            case "holderTotal": return holderTotal(c);
            case "saveSubAccount": return saveSubAccount(c);
            case "subAccountNum": return subAccountNum(c);
            case "userList": return userList(c);
            case "specialCount": return specialCount(c);
            case "specialConfig": return specialConfig(c);
            case "epidemicCount": return epidemicCount(c);
            case "epidemicDetail": return epidemicDetail(c);
            case "epidemicVerify": return epidemicVerify(c);
            case "payOrder": return payOrder(c);
            case "openLive": return openLive(c);
            default: throw new IllegalStateException("special " + name);
        }
    }

    // ---------------------------------------------------------------- tokens and codes

    private JsonObject tokens(String uid) {
        // Unlike a JWT (three dot-separated base64url parts, signed), this value has two parts and
        // no signature and counts only as a key of access, so a token not issued by this instance,
        // including one from before a restart, finds no user and is treated as a guest.
        String jwt = "u" + uid + "." + UUID.randomUUID();
        String refresh = "r" + uid + "." + UUID.randomUUID();
        access.put(jwt, uid);
        refreshTokens.put(refresh, uid);
        return obj("jwt", jwt, "refresh", refresh, "refresh_token", refresh);
    }

    private JsonObject guest() {
        String jwt = "guest." + UUID.randomUUID();
        access.put(jwt, "");
        return ok(jwt);
    }

    /** The app sends the refresh token as the bearer token; answers new tokens or code 1002. */
    private JsonObject refresh(Call c) {
        String uid = refreshTokens.get(c.token);
        if (uid == null || store.find("users", "user_id", uid) == null) {
            return err(1002, "登录已过期|Session expired");
        }
        return ok(tokens(uid));
    }

    private JsonObject sendCode(String phone, String email) {
        String key = !phone.isEmpty() ? phone : email;
        if (key.isEmpty()) {
            return err(10002, "请输入手机号或邮箱|Phone or e-mail required");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(key, code);
        System.out.println("code for " + key + ": " + code);
        return ok("");
    }

    private boolean checkCode(String key, String code, boolean consume) {
        String want = key == null ? null : codes.get(key);
        boolean good = want != null && want.equals(code);
        if (good && consume) {
            codes.remove(key);
        }
        return good;
    }

    private static JsonObject wrongCode() {
        return err(11001, "验证码错误|Wrong code");
    }

    /** Login answer for a user: 11016 once when the record says new_device, else fresh tokens. */
    private JsonObject loginUser(JsonObject u) {
        if (Store.flag(u, "new_device")) {
            u.addProperty("new_device", false);
            return err(11016, "新设备登录，请验证|New device, please verify");
        }
        return ok(tokens(Store.str(u, "user_id")));
    }

    private JsonObject userByKey(String phone, String email) {
        if (!phone.isEmpty()) {
            return store.find("users", "phone", phone);
        }
        return email.isEmpty() ? null : store.find("users", "email", email);
    }

    private JsonObject loginByCode(Call c) {
        String phone = c.b("phone");
        String email = c.b("email");
        String key = !phone.isEmpty() ? phone : email;
        if (!checkCode(key, c.b("code"), false)) {
            return wrongCode();
        }
        JsonObject u = userByKey(phone, email);
        if (u == null) {
            u = newUser(phone, email);
        }
        JsonObject answer = loginUser(u);
        if (answer.get("code").getAsInt() == 1) {
            codes.remove(key);
        }
        return answer;
    }

    /** A new plain user for a phone or e-mail no user has yet (a code login registers it). */
    private JsonObject newUser(String phone, String email) {
        JsonObject u;
        {
            u = new JsonObject();
            long id = 10000;
            for (JsonElement e : store.table("users")) {
                id = Math.max(id, Long.parseLong(Store.str(e.getAsJsonObject(), "user_id")));
            }
            u.addProperty("user_id", id + 1);
            u.addProperty("nickname", phone.isEmpty() ? email.replaceFirst("@.*", "")
                    : "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            u.addProperty("avatar", "");
            u.addProperty("phone", phone);
            u.addProperty("email", email);
            u.addProperty("is_admin", 0);
            u.addProperty("authority_ids", "");
            u.addProperty("exhibitor_account", "");
            u.addProperty("is_sub_account", 0);
            u.addProperty("created_at", Store.now());
            store.table("users").add(u);
        }
        return u;
    }

    private JsonObject loginByAccount(Call c) {
        JsonObject acc = store.find("exhibitor_accounts", "account", c.b("account"));
        if (acc == null || !c.b("password").equals(Store.str(acc, "password"))) {
            return err(11002, "账号或密码错误|Wrong account or password");
        }
        if (Store.flag(acc, "stale")) {
            return err(11037, "账号超15天未登录|Account not used for 15 days");
        }
        if (Store.flag(acc, "need_bind")) {
            return err(11013, "请先绑定手机号或邮箱|Please bind a phone or e-mail first");
        }
        JsonObject u = store.find("users", "user_id", Store.str(acc, "user_id"));
        return u == null ? notFound() : loginUser(u);
    }

    private JsonObject loginByPassword(Call c) {
        JsonObject u = userByKey(c.b("phone"), c.b("email"));
        if (u == null || Store.str(u, "password") == null || !c.b("password").equals(Store.str(u, "password"))) {
            return err(11002, "账号或密码错误|Wrong account or password");
        }
        return loginUser(u);
    }

    /** v2/login/check: the code sent to phone/e-mail confirms a new device. */
    private JsonObject loginNewDevice(Call c) {
        String key = !c.b("phone").isEmpty() ? c.b("phone") : c.b("email");
        if (!checkCode(key, c.b("code"), true)) {
            return wrongCode();
        }
        JsonObject acc = store.find("exhibitor_accounts", "account", c.b("account"));
        JsonObject u = acc != null ? store.find("users", "user_id", Store.str(acc, "user_id"))
                : userByKey(c.b("phone"), c.b("email"));
        return u == null ? notFound() : ok(tokens(Store.str(u, "user_id")));
    }

    /** v2/login/bind: gives an exhibitor account (11013) its phone/e-mail, then logs in. */
    private JsonObject bindAccount(Call c) {
        String key = !c.b("phone").isEmpty() ? c.b("phone") : c.b("email");
        // not used up: the app sends the same code again with the first password (FirstSetPwdActivity)
        if (!checkCode(key, c.b("code"), false)) {
            return wrongCode();
        }
        JsonObject acc = store.find("exhibitor_accounts", "account", c.b("account"));
        if (acc == null) {
            return notFound();
        }
        JsonObject u = store.find("users", "user_id", Store.str(acc, "user_id"));
        if (u == null) {
            return notFound();
        }
        if (!c.b("phone").isEmpty()) {
            u.addProperty("phone", c.b("phone"));
        }
        if (!c.b("email").isEmpty()) {
            u.addProperty("email", c.b("email"));
        }
        acc.addProperty("need_bind", false);
        return ok(tokens(Store.str(u, "user_id")));
    }

    // ------------------------------------------------ WeChat (table wechat_accounts: code, openid,
    // unionid, nickname, user_id of the bound user if any)

    /** v3/login/official/check {code}: the WeChat identity of an auth code; need_bind 1 if unbound. */
    private JsonObject officialCheck(Call c) {
        JsonObject wx = store.find("wechat_accounts", "code", c.b("code"));
        if (wx == null || c.b("code").isEmpty()) {
            return err(11020, "微信授权失败|WeChat authorization failed");
        }
        JsonObject u = store.find("users", "user_id", Store.str(wx, "user_id"));
        return ok(obj("session_key", "", "openid", Store.str(wx, "openid"), "unionid", Store.str(wx, "unionid"),
                "phone", u == null ? "" : Store.str(u, "phone"), "email", u == null ? "" : Store.str(u, "email"),
                "need_bind", u == null ? 1 : 0));
    }

    /** v2/login/official {unionid, openid}: tokens of the bound user, or need_bind 1. */
    private JsonObject officialLogin(Call c) {
        JsonObject wx = store.find("wechat_accounts", "unionid", c.b("unionid"));
        if (wx == null || !c.b("openid").equals(Store.str(wx, "openid"))) {
            return err(11020, "微信授权失败|WeChat authorization failed");
        }
        JsonObject u = store.find("users", "user_id", Store.str(wx, "user_id"));
        if (u == null) {
            return ok(obj("jwt", "", "refresh", "", "refresh_token", "", "need_bind", 1));
        }
        JsonObject t = tokens(Store.str(u, "user_id"));
        t.addProperty("need_bind", 0);
        return ok(t);
    }

    /**
     * v3/login/official/bind {phone, email, openid, unionid, is_change}: binds the WeChat identity
     * to the user of that phone/e-mail (a new user if none). When that user already has another
     * WeChat bound and is_change is 0, nothing changes and the answer names the bound WeChat
     * (nickname); is_change 1 moves the binding.
     */
    private JsonObject officialBind(Call c) {
        JsonObject wx = store.find("wechat_accounts", "unionid", c.b("unionid"));
        if (wx == null) {
            return err(11020, "微信授权失败|WeChat authorization failed");
        }
        String phone = c.b("phone");
        String email = c.b("email");
        if (phone.isEmpty() && email.isEmpty()) {
            return err(10002, "请输入手机号或邮箱|Phone or e-mail required");
        }
        JsonObject u = userByKey(phone, email);
        if (u == null) {
            u = newUser(phone, email);
        }
        String uid = Store.str(u, "user_id");
        for (JsonElement e : store.table("wechat_accounts")) {
            JsonObject other = e.getAsJsonObject();
            if (other != wx && uid.equals(Store.str(other, "user_id"))) {
                if (!"1".equals(c.b("is_change"))) {
                    return ok(obj("nickname", Store.str(other, "nickname"), "openid", c.b("openid"),
                            "unionid", c.b("unionid"), "phone", phone, "email", email, "is_change", 0));
                }
                other.remove("user_id");
            }
        }
        wx.add("user_id", userIdValue(uid));
        u.addProperty("wechat_nickname", Store.str(wx, "nickname"));
        return ok(obj("nickname", "", "openid", c.b("openid"), "unionid", c.b("unionid"), "phone", phone,
                "email", email, "is_change", "1".equals(c.b("is_change")) ? 1 : 0));
    }

    private JsonObject accountUser(String account) {
        JsonObject acc = store.find("exhibitor_accounts", "account", account);
        return acc == null ? null : store.find("users", "user_id", Store.str(acc, "user_id"));
    }

    /** ExhibitorInfo of the account's user, phone and e-mail masked; 11011 if it has neither. */
    private JsonObject exhibitorAccount(Call c) {
        JsonObject u = accountUser(c.vars.get("account"));
        if (u == null) {
            return err(11003, "账号不存在|Account not found");
        }
        String phone = Store.str(u, "phone");
        String email = Store.str(u, "email");
        if ((phone == null || phone.isEmpty()) && (email == null || email.isEmpty())) {
            return err(11011, "账号未绑定手机号或邮箱|Account has no phone or e-mail");
        }
        return ok(obj("user_id", new JsonPrimitive(Store.str(u, "user_id")),
                "nickname", Store.str(u, "nickname"), "avatar", Store.str(u, "avatar"), "phone", mask(phone),
                "email", mask(email)));
    }

    private static String mask(String s) {
        if (s == null || s.length() < 5) {
            return s == null ? "" : s;
        }
        return s.substring(0, 3) + "****" + s.substring(s.length() - 2);
    }

    /** type 1 = the user's phone, 2 = the user's e-mail. */
    private static String keyOf(JsonObject u, String type) {
        return u == null ? null : Store.str(u, "2".equals(type) ? "email" : "phone");
    }

    private JsonObject maskCode(JsonObject u, String type) {
        String key = keyOf(u, type);
        if (key == null || key.isEmpty()) {
            return err(11011, "账号未绑定手机号或邮箱|Account has no phone or e-mail");
        }
        return sendCode(key, "");
    }

    private JsonObject maskCheck(Call c) {
        JsonObject u = !c.b("user_id").isEmpty() ? store.find("users", "user_id", c.b("user_id")) : user(c);
        return checkCode(keyOf(u, c.vars.get("type")), c.b("code"), false) ? ok(1) : wrongCode();
    }

    private JsonObject loginNewDeviceV3(Call c) {
        JsonObject u = accountUser(c.b("account"));
        if (!checkCode(keyOf(u, c.vars.get("type")), c.b("code"), true)) {
            return wrongCode();
        }
        return ok(tokens(Store.str(u, "user_id")));
    }

    private JsonObject forgetPasswordV3(Call c) {
        JsonObject acc = store.find("exhibitor_accounts", "account", c.b("account_id"));
        JsonObject u = acc == null ? null : store.find("users", "user_id", Store.str(acc, "user_id"));
        if (!checkCode(keyOf(u, c.vars.get("type")), c.b("code"), true)) {
            return wrongCode();
        }
        acc.addProperty("password", c.b("new_password"));
        acc.addProperty("stale", false);
        acc.addProperty("need_bind", false);
        return ok(tokens(Store.str(u, "user_id")));
    }

    // ---------------------------------------------------------------- user

    private JsonObject user(Call c) {
        return c.guest() ? null : store.find("users", "user_id", c.user);
    }

    private JsonObject userView(JsonObject u) {
        return u == null ? null : store.enrich("users", u, null);
    }

    private JsonObject updateUser(Call c) {
        JsonObject u = user(c);
        for (String k : new String[]{"avatar", "nickname"}) {
            if (!c.b(k).isEmpty()) {
                u.addProperty(k, c.b(k));
            }
        }
        return ok(1);
    }

    private JsonObject bindUser(Call c) {
        JsonObject u = user(c);
        String phone = c.b("phone");
        String email = c.b("email");
        if (!checkCode(!phone.isEmpty() ? phone : email, c.b("code"), true)) {
            return wrongCode();
        }
        JsonObject other = userByKey(phone, email);
        if (other != null && other != u) {
            return err(11007, "该账号已被其他用户绑定|Already bound to another user");
        }
        u.addProperty(!phone.isEmpty() ? "phone" : "email", !phone.isEmpty() ? phone : email);
        return ok(tokens(c.user));
    }

    private JsonObject destroyUser(Call c) {
        JsonObject u = user(c);
        if (Store.flag(u, "undeletable")) {
            return err(11040, "该账号不可注销|This account cannot be deleted");
        }
        store.remove("users", u);
        access.values().removeIf(c.user::equals);
        return ok(JsonNull.INSTANCE);
    }

    /** Exhibitors of the user's exhibitor account, as a page (list items carry type). */
    private JsonObject userExhibitor(Call c) {
        JsonObject u = user(c);
        Map<String, String> f = new HashMap<>();
        f.put("account_id", Store.str(u, "exhibitor_account") == null ? "-" : Store.str(u, "exhibitor_account"));
        JsonArray mine = store.filter("exhibitors", f);
        if (Store.str(u, "exhibitor_account") == null || Store.str(u, "exhibitor_account").isEmpty()) {
            mine = new JsonArray();
        }
        return ok(Store.page(store.enrichAll("exhibitors", mine, c.user), c.q));
    }

    private JsonObject userAuthority(Call c) {
        JsonObject u = user(c);
        JsonArray list = new JsonArray();
        String ids = Store.str(u, "authority_ids");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                JsonObject a = new JsonObject();
                a.addProperty("authority_id", Integer.parseInt(id.trim()));
                list.add(a);
            }
        }
        JsonObject o = new JsonObject();
        o.add("authorities", list);
        return ok(o);
    }

    private JsonObject realName(Call c) {
        JsonObject u = user(c);
        return ok(obj("id", c.user, "user_id", c.user, "name", Store.str(u, "real_name")));
    }

    // ---------------------------------------------------------------- files, clicks, CMS

    private JsonObject click(Call c) {
        clicks.merge(c.vars.get("id"), 1, Integer::sum);
        return ok("");
    }

    /** api/catalogs?id=a|b: the catalogs whose parentID is one of the ids. */
    private JsonObject cmsCatalogs(Call c) {
        JsonArray out = new JsonArray();
        String ids = c.q.getOrDefault("id", "");
        for (JsonElement e : store.table("cms_catalogs")) {
            String parent = Store.str(e.getAsJsonObject(), "parentID");
            for (String id : ids.split("\\|")) {
                if (id.equals(parent)) {
                    out.add(e.deepCopy());
                }
            }
        }
        return ok(out);
    }

    /** CmsCagroyList {data:{total, data:[article]}}. */
    private JsonObject cmsArticlesV3(Call c) {
        JsonObject page = Store.page(store.filter("cms_articles", c.q), c.q, firstPage(c));
        JsonObject inner = obj("total", page.get("total"), "data", page.get("list"));
        JsonObject o = new JsonObject();
        o.add("data", inner);
        return ok(o);
    }

    /**
     * v2/schedule: the items of a date and type; only_collect=1 keeps those the user collected (an item's
     * id is its source: types 1-2 an activity, 3-4 a session, 5 a speaker); a guest has none.
     */
    private JsonObject schedules(Call c) {
        Map<String, String> f = c.filters();
        boolean onlyCollect = "1".equals(f.remove("only_collect"));
        JsonArray out = new JsonArray();
        for (JsonElement e : store.filter("schedules", f)) {
            String type = Store.str(e.getAsJsonObject(), "type");
            String collectType = "1".equals(type) || "2".equals(type) ? "4" : "5".equals(type) ? "6" : "5";
            if (!onlyCollect || !c.guest() && store.collectOf(c.user, collectType, Store.str(e.getAsJsonObject(), "id")) != null) {
                out.add(e.deepCopy());
            }
        }
        return ok(out);
    }

    /** v2/date?resp=1 → map day→date; otherwise the list of dates. */
    private JsonObject dates(Call c) {
        JsonObject map = store.root.getAsJsonObject("dates");
        if ("1".equals(c.q.get("resp"))) {
            return ok(map.deepCopy());
        }
        JsonArray list = new JsonArray();
        map.entrySet().forEach(e -> list.add(e.getValue().deepCopy()));
        return ok(list);
    }

    // ---------------------------------------------------------------- messages

    private JsonArray myMessages(Call c) {
        Map<String, String> f = new HashMap<>();
        f.put("show_type", c.q.get("show_type"));
        JsonArray out = new JsonArray();
        for (JsonElement e : store.filter("messages", f)) {
            String to = Store.str(e.getAsJsonObject(), "user_id");
            if (to == null || (!c.guest() && to.equals(c.user))) {
                out.add(e);
            }
        }
        return out;
    }

    /** Notification boxes: broadcast messages plus the user's own, newest first. */
    private JsonObject messages(Call c) {
        JsonArray all = myMessages(c);
        JsonArray rev = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            rev.add(all.get(i).deepCopy());
        }
        return ok(Store.page(rev, c.q));
    }

    private JsonObject unread(Call c) {
        int n = 0;
        for (JsonElement e : "3".equals(c.q.get("show_type")) ? lettersTo(c) : myMessages(c)) {
            n += "0".equals(Store.str(e.getAsJsonObject(), "status")) ? 1 : 0;
        }
        return ok(obj("type", Store.intOf(c.q.get("show_type"), 0), "count", n));
    }

    private JsonObject readAll(Call c) {
        for (JsonElement e : "3".equals(c.q.get("show_type")) ? lettersTo(c) : myMessages(c)) {
            e.getAsJsonObject().addProperty("status", 1);
        }
        return ok(idData(""));
    }

    /** Box 3 (in-site letters): the letters the user received. */
    private JsonArray lettersTo(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("invite_mails")) {
            if (!c.guest() && c.user.equals(Store.str(e.getAsJsonObject(), "receiver"))) {
                out.add(e);
            }
        }
        return out;
    }

    /** The letter box: the latest letter with each other user, newest first (a PageResp). */
    private JsonObject lastMails(Call c) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonElement e : store.table("invite_mails")) {
            JsonObject m = e.getAsJsonObject();
            String s = Store.str(m, "sender");
            String r = Store.str(m, "receiver");
            if (c.user.equals(s) || c.user.equals(r)) {
                String other = c.user.equals(s) ? r : s;
                latest.remove(other);
                latest.put(other, m);
            }
        }
        JsonArray out = new JsonArray();
        List<JsonObject> all = new ArrayList<>(latest.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            out.add(all.get(i).deepCopy());
        }
        return ok(Store.page(out, c.q));
    }

    /** Letters between the user and other_user_id, newest first (the app turns each page over). */
    private JsonObject mails(Call c) {
        String other = c.q.get("other_user_id");
        String invite = c.q.get("invite_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("invite_mails")) {
            JsonObject m = e.getAsJsonObject();
            String s = Store.str(m, "sender");
            String r = Store.str(m, "receiver");
            boolean mine = c.user.equals(s) || c.user.equals(r);
            boolean withOther = other == null || other.equals(s) || other.equals(r);
            boolean ofInvite = invite == null || invite.equals(Store.str(m, "invite_id"));
            if (mine && withOther && ofInvite) {
                out.add(m.deepCopy());
            }
        }
        if (c.q.containsKey("page")) {
            JsonArray rev = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) {
                rev.add(out.get(i));
            }
            out = rev;
        }
        return ok(invite != null && !c.q.containsKey("page") ? out : Store.page(out, c.q));
    }

    private JsonObject sendMail(Call c) {
        if (c.b("content").trim().isEmpty() || store.find("users", "user_id", c.b("receiver")) == null) {
            return err(10002, "内容和收信人不可为空|Content and receiver are required");
        }
        JsonObject m = obj("status", 0, "sender", c.user, "receiver", c.b("receiver"), "content", c.b("content"),
                "sender_info", userBrief(c.user), "receiver_info", userBrief(c.b("receiver")));
        store.insert("invite_mails", m);
        return ok(idData(m.get("id")));
    }

    private JsonElement userBrief(String uid) {
        JsonObject u = store.find("users", "user_id", uid);
        if (u == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = new JsonObject();
        for (String k : new String[]{"user_id", "nickname", "avatar", "email", "phone"}) {
            o.addProperty(k, Store.str(u, k));
        }
        return o;
    }

    // ---------------------------------------------------------------- exhibitor items, audits

    /** Body {ids, status, remark}: ids as list or comma list; sets the status of each record. */
    private JsonObject verify(Call c) {
        JsonElement idsEl = c.body.get("ids");
        List<String> ids = new ArrayList<>();
        if (idsEl != null && idsEl.isJsonArray()) {
            idsEl.getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
        } else if (idsEl != null && !idsEl.isJsonNull()) {
            for (String s : idsEl.getAsString().split(",")) {
                ids.add(s.trim());
            }
        }
        boolean special = "special_verify".equals(c.route.table);
        // a special-credential rejection (status 3) names a reason or carries a remark
        if (special && "3".equals(c.b("status")) && c.b("reject_id").isEmpty() && c.b("remark").trim().isEmpty()) {
            return err(10006, "请选择或填写拒绝原因|Please give a reason");
        }
        int n = 0;
        for (String id : ids) {
            JsonObject rec = store.find(c.route.table, "id", id);
            if (rec != null) {
                rec.add("status", c.body.get("status"));
                for (String k : new String[]{"remark", "reject_id"}) {
                    if (c.body.has(k)) {
                        rec.add(k, c.body.get(k));
                    }
                }
                if (special) {
                    reasonAsRemark(rec, c, "special_reject_reasons");
                }
                n++;
            }
        }
        return ok(n);
    }

    /** A rejection by reason id stores the reason's text as the remark the lists show. */
    private void reasonAsRemark(JsonObject rec, Call c, String reasons) {
        JsonObject reason = c.b("reject_id").isEmpty() ? null : store.find(reasons, "id", c.b("reject_id"));
        if (reason != null && c.b("remark").isEmpty()) {
            rec.addProperty("remark", Store.str(reason, "reason_zh"));
            rec.addProperty("remark_en", Store.str(reason, "reason_en"));
        }
    }

    /** Items waiting for review (status 1) of each kind. */
    private JsonObject verifyCount() {
        Map<String, String> f = Map.of("status", "1");
        return ok(obj("merch_num", store.filter("merch", f).size(),
                "product_num", store.filter("products", f).size(), "project_num", store.filter("projects", f).size(),
                "activity_num", store.filter("activities", f).size()));
    }

    /** Toggles a collect of (type, source_id): result 1 = now collected, 2 = removed. */
    private JsonObject collect(Call c) {
        JsonObject have = store.collectOf(c.user, c.b("type"), c.b("source_id"));
        JsonObject o = new JsonObject();
        if (have != null) {
            store.remove("collects", have);
            o.addProperty("result", 2);
        } else {
            JsonObject rec = obj("user_id", userIdValue(c.user), "type", c.body.get("type"),
                    "source_id", c.body.get("source_id"));
            store.insert("collects", rec);
            o.addProperty("result", 1);
        }
        return ok(o);
    }

    /** The user's collects (of a type), without those hidden through PUT v2/collect/{id} {status:2}. */
    private JsonObject collects(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : visible(c, store.filter("collects", c.filters()))) {
            if (!hidden(e)) {
                out.add(e);
            }
        }
        return ok(Store.page(store.enrichAll("collects", out, c.user), c.q));
    }

    private static boolean hidden(JsonElement collect) {
        return "2".equals(Store.str(collect.getAsJsonObject(), "status"));
    }

    private JsonObject collectCount(Call c) {
        JsonArray out = new JsonArray();
        for (String[] ct : Store.COLLECT_TYPES) {
            int n = 0;
            for (JsonElement e : store.filter("collects", Map.of("type", ct[0]))) {
                n += c.user.equals(Store.str(e.getAsJsonObject(), "user_id")) && !hidden(e) ? 1 : 0;
            }
            out.add(obj("type", Integer.parseInt(ct[0]), "count", n));
        }
        return ok(out);
    }

    /**
     * Global search: one entry per search_types row of the seed (in the order of the app's result
     * pages) with its match count, under the PascalCase keys GlobeSearchResultResp reads.
     */
    private JsonObject search(Call c) {
        Map<String, String> f = Map.of("search_word", c.q.getOrDefault("search_word", ""));
        String only = c.q.getOrDefault("search_types", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("search_types")) {
            JsonObject t = e.getAsJsonObject();
            if (!only.isEmpty() && !("," + only + ",").contains("," + Store.str(t, "searchType") + ",")) {
                continue;
            }
            out.add(obj("SearchType", t.get("searchType"), "NameZh", t.get("nameZh"),
                    "NameEn", t.get("nameEn"), "Nums", store.filter(Store.str(t, "table"), f).size()));
        }
        return ok(Store.page(out, Map.of("limit", "100")));
    }

    private JsonObject specialCount(Call c) {
        JsonArray out = new JsonArray();
        // in the order of AuditTempMediaActivity's pages: pending, rejected, approved
        String[][] kinds = {{"1", "待审核"}, {"3", "未通过"}, {"2", "已通过"}};
        for (String[] k : kinds) {
            Map<String, String> f = new HashMap<>();
            f.put("config_id", c.vars.get("config_id"));
            f.put("status", k[0]);
            out.add(obj("type", Integer.parseInt(k[0]), "status_name", k[1],
                    "count", store.filter("special_verify", f).size()));
        }
        return ok(out);
    }

    /** PUT v3/epidemic/verify/{type}/{id} {status, reject_id, remark, nat_expire}: the decision on one record. */
    private JsonObject epidemicVerify(Call c) {
        JsonObject rec = store.find("epidemic", "id", c.vars.get("id"));
        if (rec == null || !c.vars.get("type").equals(Store.str(rec, "type"))) {
            return notFound();
        }
        Store.merge(rec, c.body);
        reasonAsRemark(rec, c, "epidemic_reject_reasons");
        rec.addProperty("verify_at", Store.now());
        return ok(rec.deepCopy());
    }

    /** The special configs, each with its count of applications waiting for review (status 1). */
    private JsonObject specialConfig(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("special_config")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("pending_count", store.filter("special_verify",
                    Map.of("config_id", Store.str(o, "id"), "status", "1")).size());
            out.add(o);
        }
        return ok(Store.page(out, c.q));
    }

    /** Epidemic kinds as the audit screens number them: 1 vaccination, 2 health code, 3 route card, 4 nucleic acid. */
    private static final String[] EPIDEMIC_TYPES = {"", "疫苗接种证明", "随申码", "行程卡", "核酸检测报告"};

    /** Records of each kind that match search_word (all statuses), for the search tabs. */
    private JsonObject epidemicCount(Call c) {
        JsonArray out = new JsonArray();
        for (int t = 1; t < EPIDEMIC_TYPES.length; t++) {
            Map<String, String> f = new HashMap<>();
            f.put("type", String.valueOf(t));
            f.put("search_word", c.q.getOrDefault("search_word", ""));
            out.add(obj("type", t, "type_name", EPIDEMIC_TYPES[t], "count", store.filter("epidemic", f).size()));
        }
        return ok(out);
    }

    /**
     * One record of a kind; id 0 asks for the next one waiting for review (status 0 or 1), with
     * pending_num the number still waiting. None waiting: data null.
     */
    private JsonObject epidemicDetail(Call c) {
        String type = c.vars.get("type");
        if (!"0".equals(c.vars.get("id"))) {
            JsonObject rec = store.find("epidemic", "id", c.vars.get("id"));
            return rec == null || !type.equals(Store.str(rec, "type")) ? notFound() : ok(rec.deepCopy());
        }
        JsonArray pending = store.filter("epidemic", Map.of("type", type, "status", "0,1"));
        if (pending.size() == 0) {
            return ok(JsonNull.INSTANCE);
        }
        JsonObject next = pending.get(0).getAsJsonObject().deepCopy();
        next.addProperty("pending_num", pending.size());
        return ok(next);
    }

    // ---------------------------------------------------------------- payments

    /**
     * The order to hand to the payment SDK for a logged-in user's order: an Alipay order string
     * (app_alipay) or the WeChat prepay data (app_wechat). No payment happens here; the SDK side
     * of the app answers unpaid.
     */
    /**
     * Opens (status 1: live_url, dates [{start_time,end_time}]) or closes (status 0) an exhibitor's
     * room on one platform: the room list holds the open rooms only, and the exhibitor's is_live
     * follows whether any is open.
     */
    private JsonObject openLive(Call c) {
        String exhibitorId = c.vars.get("exhibitor_id");
        String platformId = c.b("platform_id");
        for (JsonElement e : store.filter("lives", Map.of("exhibitor_id", exhibitorId, "platform_id", platformId))) {
            store.remove("lives", e.getAsJsonObject());
        }
        JsonObject room = null;
        if ("1".equals(c.b("status"))) {
            JsonObject platform = store.find("live_platforms", "id", platformId);
            JsonArray dates = c.body.has("dates") ? c.body.getAsJsonArray("dates").deepCopy() : new JsonArray();
            for (JsonElement d : dates) {
                d.getAsJsonObject().addProperty("platform_id", Store.intOf(platformId, 0));
            }
            room = store.insert("lives", obj("exhibitor_id", Store.intOf(exhibitorId, 0),
                    "platform_id", Store.intOf(platformId, 0), "room_num", c.b("room_num"), "live_url", c.b("live_url"),
                    "status", 1, "platform", platform == null ? JsonNull.INSTANCE : platform.deepCopy(), "dates", dates));
        }
        JsonObject exhibitor = store.find("exhibitors", "id", exhibitorId);
        if (exhibitor != null) {
            exhibitor.addProperty("is_live", store.filter("lives", Map.of("exhibitor_id", exhibitorId)).size() > 0 ? 1 : 0);
        }
        return ok(idData(room == null ? new JsonPrimitive(Store.intOf(platformId, 0)) : room.get("id")));
    }

    private JsonObject payOrder(Call c) {
        String order = c.b("order_id");
        if (order.isEmpty()) {
            return notFound();
        }
        if (c.route.segs[c.route.segs.length - 1].equals("app_wechat")) {
            return ok(obj("appid", "wx-stand-in", "mch_id", "1900000001", "prepay_id", "wx-prepay-" + order));
        }
        return ok("app_id=stand-in&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + order
                + "\"}&sign=stand-in");
    }

    // ---------------------------------------------------------------- matchmaking

    /**
     * GET v2/talk/check/tag: whether the user holds a matchmaking tag (a tag of v2/talk/tag among
     * its user_tags), and that tag's id; without one, the id of the first tag to get.
     */
    private JsonObject checkTag(Call c) {
        String first = null;
        for (JsonElement e : store.table("talk_tags")) {
            String tag = Store.str(e.getAsJsonObject().getAsJsonObject("tag"), "id");
            if (tag == null) {
                continue;
            }
            first = first == null ? tag : first;
            if (!c.guest() && store.filter("user_tags", Map.of("user_id", c.user, "tag_id", tag)).size() > 0) {
                return ok(obj("tag_id", tag, "check", true));
            }
        }
        return ok(obj("tag_id", first == null ? "" : first, "check", false));
    }

    /** The exhibitor record of the user's exhibitor account (the first of its records), or null. */
    private JsonObject ownExhibitor(Call c) {
        String account = Store.str(user(c), "exhibitor_account");
        if (account == null || account.isEmpty()) {
            return null;
        }
        JsonArray mine = store.filter("exhibitors", Map.of("account_id", account));
        return mine.size() == 0 ? null : mine.get(0).getAsJsonObject();
    }

    /**
     * GET v2/talk/condition/exhibitor: the user's exhibitor's matching conditions (its condition_id,
     * as "111,112") and the condition tree to choose from.
     */
    private JsonObject exhibitorCondition(Call c) {
        JsonObject ex = ownExhibitor(c);
        JsonElement ids = ex == null ? null : ex.get("condition_id");
        List<String> condition = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            ids.getAsJsonArray().forEach(id -> condition.add(id.getAsString()));
        }
        return ok(obj("condition", String.join(",", condition), "condition_config", store.table("talk_conditions").deepCopy()));
    }

    /** POST v2/talk/condition/exhibitor {condition_id: "111,112"}: the conditions of the user's exhibitor. */
    private JsonObject setCondition(Call c) {
        JsonObject ex = ownExhibitor(c);
        if (ex == null) {
            return err(10009, "仅展商可设置匹配条件|Only exhibitors set matching conditions");
        }
        JsonArray ids = new JsonArray();
        for (String id : c.b("condition_id").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(Store.intOf(id, 0));
            }
        }
        ex.add("condition_id", ids);
        return ok(idData(1));
    }

    /**
     * POST v2/talk/invite: a request to meet an exhibitor at a slot, pending (status 0) for the user of
     * the exhibitor's account. Refused without an exhibitor or a time, for one's own exhibitor and
     * for a slot the exhibitor closed.
     */
    private JsonObject invite(Call c) {
        JsonObject ex = store.find("exhibitors", "id", c.b("exhibitor_id"));
        String at = c.b("invite_at").trim();
        if (ex == null || !at.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
            return err(10007, "请选择展商和洽谈时间|Choose an exhibitor and a time");
        }
        String to = Store.str(ex, "user_id");
        if (c.user.equals(to)) {
            return err(10007, "不能邀约自己的展商|You cannot invite your own exhibitor");
        }
        if (closedSlot(Store.str(ex, "account_id"), at.substring(0, 10), slotOf(at.substring(11, 16))) != null) {
            return err(10008, "该时段不接受邀约|This time is not open");
        }
        JsonObject rec = c.body.deepCopy();
        rec.addProperty("account_id", Store.str(ex, "account_id"));
        rec.addProperty("from_user_id", c.user);
        rec.add("user", userBrief(c.user));
        rec.addProperty("to_user_id", to == null ? "" : to);
        rec.addProperty("status", 0);
        store.insert("invites", rec);
        return ok(idData(rec.get("id")));
    }

    /**
     * Tab of an invite seen by the user, as NegotiationScheduleAdapter draws its rows: 1 sent and
     * 2 received (pending), 3 accepted, 4 history (its time has passed), 5 cancelled (2) or refused (3).
     */
    private static boolean inBox(JsonObject inv, String user, int box) {
        boolean sent = user.equals(Store.str(inv, "from_user_id"));
        boolean received = user.equals(Store.str(inv, "to_user_id"));
        int status = Store.intOf(Store.str(inv, "status"), 0);
        boolean past = String.valueOf(Store.str(inv, "invite_at")).compareTo(Store.now()) < 0;
        if (!sent && !received) {
            return false;
        }
        switch (box) {
            case 1: return sent && status == 0 && !past;
            case 2: return received && status == 0 && !past;
            case 3: return status == 1 && !past;
            case 4: return status <= 1 && past;
            default: return status == 2 || status == 3;
        }
    }

    private JsonObject invites(Call c) {
        int box = Store.intOf(c.vars.get("type"), 1);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("invites")) {
            if (inBox(e.getAsJsonObject(), c.user, box)) {
                JsonObject o = store.enrich("invites", e.getAsJsonObject(), c.user);
                // the rows read the exhibitor's account user, the inviting exhibitor and the canceller
                if (o.has("exhibitor")) {
                    JsonObject ex = o.getAsJsonObject("exhibitor");
                    ex.add("exhibitor_account", obj("account_id", Store.str(ex, "account_id"), "user_id", Store.str(ex, "user_id")));
                }
                if (!o.has("from_exhibitor") || !o.get("from_exhibitor").isJsonObject()) {
                    o.add("from_exhibitor", new JsonObject());
                }
                if (!o.has("canceller")) {
                    o.add("canceller", new JsonObject());
                }
                out.add(o);
            }
        }
        return ok(Store.page(out, c.q));
    }

    private JsonObject inviteCount(Call c) {
        String[][] names = {{"我发起的", "Sent"}, {"我收到的", "Received"}, {"对接成功", "Matched"},
                {"邀约历史", "History"}, {"已取消", "Cancelled"}};
        JsonArray out = new JsonArray();
        for (int box = 1; box <= 5; box++) {
            int n = 0;
            for (JsonElement e : store.table("invites")) {
                n += inBox(e.getAsJsonObject(), c.user, box) ? 1 : 0;
            }
            out.add(obj("type", box, "type_name_zh", names[box - 1][0], "type_name_en", names[box - 1][1],
                    "count", n));
        }
        return ok(out);
    }

    /**
     * Body {type: 1 accept, 2 cancel, 3 reject, remark_zh, remark_en}. Only the receiver accepts or
     * rejects a pending invite; either side cancels an accepted one, the sender a pending one.
     * Status becomes 1 accepted, 2 cancelled or 3 refused, with the canceller kept.
     */
    private JsonObject processInvite(Call c) {
        JsonObject inv = store.find("invites", "id", c.vars.get("id"));
        if (inv == null) {
            return notFound();
        }
        int type = Store.intOf(c.b("type"), 1);
        int status = Store.intOf(Store.str(inv, "status"), 0);
        boolean sent = c.user.equals(Store.str(inv, "from_user_id"));
        boolean received = c.user.equals(Store.str(inv, "to_user_id"));
        boolean allowed = type == 2 ? (status == 0 && sent) || (status == 1 && (sent || received))
                : received && status == 0;
        if (!allowed) {
            return err(10007, "不能处理此邀约|This invite cannot be changed");
        }
        inv.addProperty("status", type == 1 ? 1 : type == 2 ? 2 : 3);
        for (String k : new String[]{"remark_zh", "remark_en"}) {
            if (c.body.has(k)) {
                inv.add(k, c.body.get(k));
            }
        }
        if (type != 1) {
            JsonObject u = user(c);
            String account = Store.str(u, "exhibitor_account");
            inv.add("canceller", obj("user_id", c.user, "nickname", Store.str(u, "nickname"), "avatar",
                    Store.str(u, "avatar"), "account", account == null || account.isEmpty() ? null : account));
        }
        inv.addProperty("updated_at", Store.now());
        return ok(idData(inv.get("id")));
    }

    /** Slot id of a start time, as the app numbers half hours: 09:00 is 19, 09:30 is 20. */
    private static int slotOf(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 2 + (hhmm.startsWith("30", 3) ? 1 : 0) + 1;
    }

    private JsonObject closedSlot(String account, String date, int slot) {
        for (JsonElement e : store.table("invite_time_closed")) {
            JsonObject o = e.getAsJsonObject();
            if (String.valueOf(account).equals(Store.str(o, "account_id")) && date.equals(Store.str(o, "date"))
                    && String.valueOf(slot).equals(Store.str(o, "time_id"))) {
                return o;
            }
        }
        return null;
    }

    /** The exhibitor account a request is about: ?account_id, else the token user's own. */
    private String accountOf(Call c) {
        String account = c.q.get("account_id");
        return account == null || account.isEmpty() ? Store.str(user(c), "exhibitor_account") : account;
    }

    /** Invites (pending or accepted) to the account whose invite_at starts with the prefix. */
    private int booked(String account, String prefix, boolean acceptedOnly) {
        int n = 0;
        for (JsonElement e : store.table("invites")) {
            JsonObject inv = e.getAsJsonObject();
            int status = Store.intOf(Store.str(inv, "status"), 0);
            if (String.valueOf(account).equals(Store.str(inv, "account_id"))
                    && String.valueOf(Store.str(inv, "invite_at")).startsWith(prefix)
                    && (status == 1 || (status == 0 && !acceptedOnly))) {
                n++;
            }
        }
        return n;
    }

    /** GET v2/talk/invite/time?date: the day's slots of an exhibitor account, closed ones and bookings marked. */
    private JsonObject inviteTimes(Call c) {
        String account = accountOf(c);
        String date = c.q.getOrDefault("date", "").trim();
        JsonArray out = new JsonArray();
        for (JsonElement e : store.table("invite_times")) {
            JsonObject slot = e.getAsJsonObject().deepCopy();
            int id = Store.intOf(Store.str(slot, "id"), 0);
            slot.addProperty("is_closed", closedSlot(account, date, id) != null ? 1 : 0);
            slot.addProperty("count", booked(account, date + " " + Store.str(slot, "start"), false));
            out.add(slot);
        }
        return ok(out);
    }

    /** PUT v2/talk/invite/time/{id} {date, is_accept}: the exhibitor opens (1) or closes (0) a slot of a day. */
    private JsonObject setInviteTime(Call c) {
        String account = Store.str(user(c), "exhibitor_account");
        if (account == null || account.isEmpty()) {
            return err(10009, "仅展商可设置时间|Only exhibitors set times");
        }
        String date = c.b("date").trim();
        String id = c.vars.get("id");
        JsonObject closed = closedSlot(account, date, Store.intOf(id, 0));
        if ("0".equals(c.b("is_accept")) && closed == null) {
            store.table("invite_time_closed").add(obj("account_id", account, "date", date, "time_id", id));
        } else if ("1".equals(c.b("is_accept")) && closed != null) {
            store.table("invite_time_closed").remove(closed);
        }
        return ok(idData(Store.intOf(id, 0)));
    }

    /** GET v2/talk/invite/time/count?invite_at: how many invites the user's account accepted at that time. */
    private JsonObject inviteTimeCount(Call c) {
        String at = c.q.getOrDefault("invite_at", "").trim();
        return ok(obj("invite_date", at.length() >= 10 ? at.substring(0, 10) : at, "title", "",
                "count", booked(accountOf(c), at, true)));
    }

    /** GET v2/talk/invite/date/count?invite_date=yyyy-MM: bookings of the user's account per day of the month. */
    private JsonObject inviteDateCounts(Call c) {
        String account = accountOf(c);
        String month = c.q.getOrDefault("invite_date", "").trim();
        java.util.TreeSet<String> days = new java.util.TreeSet<>();
        for (JsonElement e : store.table("invites")) {
            String at = String.valueOf(Store.str(e.getAsJsonObject(), "invite_at"));
            if (at.startsWith(month) && at.length() >= 10) {
                days.add(at.substring(0, 10));
            }
        }
        JsonArray out = new JsonArray();
        for (String day : days) {
            int n = booked(account, day, false);
            if (n > 0) {
                out.add(obj("invite_date", day, "title", "", "count", n));
            }
        }
        return ok(out);
    }

    // ---------------------------------------------------------------- vouchers

    /** Hands out {count} tickets of a voucher: surplus_count drops, new ticket ids are listed. */
    private JsonObject receiveVoucher(Call c) {
        JsonObject v = store.find("vouchers", "id", c.vars.get("id"));
        if (v == null) {
            return notFound();
        }
        int count = Store.intOf(c.b("count"), 1);
        int left = Store.intOf(Store.str(v, "surplus_count"), 0);
        if (count < 1 || count > left) {
            return err(10006, "可领取数量不足|Not enough tickets left");
        }
        v.addProperty("surplus_count", left - count);
        v.addProperty("unbind_count", Store.intOf(Store.str(v, "unbind_count"), 0) + count);
        // the receive log (history) and its codes (unbound voucher tickets, detail of the log)
        JsonObject u = user(c);
        JsonObject receiver = obj("user_id", Store.str(u, "user_id"), "nickname", Store.str(u, "nickname"),
                "avatar", Store.str(u, "avatar"), "phone", Store.str(u, "phone"), "email", Store.str(u, "email"));
        int logId = store.nextId("voucher_received");
        store.insert("voucher_received", obj("id", logId, "goods_ticket_id", v.get("goods_ticket_id"),
                "received_log_id", String.valueOf(logId), "count", count, "bind_count", 0,
                "receiver_id", Store.str(u, "user_id"), "account_id", Store.str(v, "account_id"),
                "remark", c.b("remark"), "receiver", receiver));
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject t = new JsonObject();
            String tid = "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            t.addProperty("ticket_id", tid);
            t.add("goods_ticket_id", v.get("goods_ticket_id"));
            t.addProperty("short_url", baseUrl() + "t/" + tid);
            list.add(t);
            JsonObject code = t.deepCopy();
            code.addProperty("status", 2);
            code.addProperty("status_name", "未绑定");
            code.addProperty("received_log_id", String.valueOf(logId));
            code.addProperty("received_remark", c.b("remark"));
            code.add("receiver", receiver.deepCopy());
            code.add("ticket", obj("id", tid, "status", 0, "name", "", "phone", "", "email", "",
                    "created_at", Store.now(), "binded_at", ""));
            store.insert("voucher_tickets", code);
        }
        return ok(obj("surplus_count", left - count, "list", list));
    }

    /** PUT v3/ticket/{ticket_id}/card_tag {card_tag_id}: the pass holder's tag and its names. */
    private JsonObject passTag(Call c) {
        JsonObject holder = store.find("pass_users", "ticket_id", c.vars.get("ticket_id"));
        if (holder == null) {
            return notFound();
        }
        JsonObject tag = null;
        for (JsonElement p : store.table("passes")) {
            JsonObject gt = p.getAsJsonObject().getAsJsonObject("goods_ticket");
            for (JsonElement t : gt == null || !gt.has("card_tags") ? new JsonArray() : gt.getAsJsonArray("card_tags")) {
                if (c.b("card_tag_id").equals(Store.str(t.getAsJsonObject(), "id"))) {
                    tag = t.getAsJsonObject();
                }
            }
        }
        if (tag == null) {
            return err(10004, "身份标签不存在|No such tag");
        }
        holder.add("card_tag_id", tag.get("id"));
        holder.getAsJsonObject("ticket").addProperty("card_tag_name_zh", Store.str(tag, "tag_zh"));
        holder.getAsJsonObject("ticket").addProperty("card_tag_name_en", Store.str(tag, "tag_en"));
        return ok(1);
    }

    /** GET v3/ticket/holder/total: how many tickets the user holds (table tickets, by user_id). */
    private JsonObject holderTotal(Call c) {
        return ok(obj("holder_total", c.guest() ? 0 : store.filter("tickets", Map.of("user_id", c.user)).size()));
    }

    /** Sub-account authority ids (ChildAccountPermissionActivity's choices) and their names. */
    private static final String[] SUB_AUTHORITIES = {"", "兑换券管理", "商务洽谈", "展商资料编辑"};

    /**
     * POST v2/exhibitor/sub/account / PUT v2/exhibitor/sub/account/{id} {account_id, authorities: [ids],
     * name, user_id}: the record as the list reads it (authorities as objects, the user nested);
     * a new one only while the account has room (exhibitor_accounts.sub_account_num).
     */
    private JsonObject saveSubAccount(Call c) {
        boolean create = !c.vars.containsKey("id");
        JsonObject rec = create ? new JsonObject() : store.find("sub_accounts", "id", c.vars.get("id"));
        if (rec == null) {
            return notFound();
        }
        JsonObject u = store.find("users", "user_id", c.b("user_id"));
        if (u == null) {
            return err(10004, "用户不存在|No such user");
        }
        String account = c.b("account_id").isEmpty() ? Store.str(user(c), "exhibitor_account") : c.b("account_id");
        if (create) {
            if (store.filter("sub_accounts", Map.of("account_id", account)).size() >= subAccountLimit(account)) {
                return err(10006, "子账号数量已达上限|No more sub-accounts allowed");
            }
            if (store.filter("sub_accounts", Map.of("account_id", account, "user_id", c.b("user_id"))).size() > 0) {
                return err(10005, "该用户已是子账号|Already a sub-account");
            }
        }
        JsonArray authorities = new JsonArray();
        JsonArray ids = c.body.has("authorities") && c.body.get("authorities").isJsonArray()
                ? c.body.getAsJsonArray("authorities") : new JsonArray();
        for (JsonElement id : ids) {
            int a = id.getAsInt();
            authorities.add(obj("id", a, "authority_id", a,
                    "authority_name", a > 0 && a < SUB_AUTHORITIES.length ? SUB_AUTHORITIES[a] : String.valueOf(a)));
        }
        rec.addProperty("account_id", account);
        rec.addProperty("user_id", c.b("user_id"));
        rec.addProperty("name", c.b("name"));
        rec.add("authorities", authorities);
        JsonObject nested = u.deepCopy();
        nested.addProperty("is_sub_account", 1);
        rec.add("user", nested);
        if (create) {
            store.insert("sub_accounts", rec);
            return ok(idData(rec.get("id")));
        }
        rec.addProperty("updated_at", Store.now());
        return ok(1);
    }

    /**
     * GET v2/user/list: the users found, each with authority_ids holding its sub-account
     * authorities on the caller's exhibitor account joined by "、" ("" when it is none there).
     */
    private JsonObject userList(Call c) {
        String account = Store.str(user(c), "exhibitor_account");
        JsonArray found = new JsonArray();
        for (JsonElement e : store.filter("users", c.filters())) {
            JsonObject u = userView(e.getAsJsonObject());
            List<String> ids = new ArrayList<>();
            for (JsonElement sub : store.filter("sub_accounts",
                    Map.of("account_id", account == null ? "-" : account, "user_id", Store.str(u, "user_id")))) {
                for (JsonElement a : sub.getAsJsonObject().getAsJsonArray("authorities")) {
                    ids.add(Store.str(a.getAsJsonObject(), "authority_id"));
                }
            }
            u.addProperty("authority_ids", String.join("、", ids));
            found.add(u);
        }
        return ok(found);
    }

    private int subAccountLimit(String account) {
        JsonObject acc = store.find("exhibitor_accounts", "account", account);
        return acc == null ? 0 : Store.intOf(Store.str(acc, "sub_account_num"), 0);
    }

    /** GET v2/exhibitor/sub/account/num: how many sub-accounts the user's exhibitor account may hold. */
    private JsonObject subAccountNum(Call c) {
        String account = Store.str(user(c), "exhibitor_account");
        return ok(obj("account_id", account, "sub_account_num", subAccountLimit(account)));
    }
}
