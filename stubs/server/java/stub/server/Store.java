/*
 * Stand-in for the app's servers (main API and CMS), for tests and the start command:
 * the in-memory data of StandInServer. Loads the seed (data.json) and offers the generic
 * record operations the route table uses: filter, page, find, create, merge, delete, and the
 * "enrich" step that nests related records the way the app's resp classes expect them.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Set;

final class Store {
    /** Query keys that never filter records by field equality. */
    static final Set<String> NOT_FILTERS = Set.of("page", "limit", "pageIndex", "pageSize", "lang", "level",
            "resp", "is_count", "all", "business", "dir", "search_word", "keyword", "name", "search_types");
    /** Query keys matched as a substring of the record's text fields. */
    static final Set<String> SEARCH_KEYS = Set.of("search_word", "keyword", "name");
    static final String[] TEXT_FIELDS = {"name", "name_zh", "name_en", "title", "title_zh", "title_en", "nickname",
            "word_zh", "word_en", "code", "real_name", "account", "theme_zh", "theme_en"};
    /** Collect type of each collectable table; also which field a collect record nests. */
    static final String[][] COLLECT_TYPES = {{"1", "exhibitors", "exhibitor"}, {"2", "products", "product"},
            {"3", "projects", "project"}, {"4", "activities", "activity"}, {"5", "themes", "conf_theme"},
            {"6", "speakers", "speaker"}, {"7", "merch", "merch"}};

    /** An exhibitor's item tables and the field of the exhibitor that counts its rows. */
    static final String[][] ITEM_COUNTS = {{"products", "product_num"}, {"projects", "project_num"},
            {"activities", "activity_num"}, {"merch", "merch_num"}};

    final JsonObject root;

    Store(JsonObject seed) {
        this.root = seed;
    }

    /** The seed: classpath data.json (root, then stub/server/), else the file stubs/server/data.json. */
    static Store loadSeed() {
        for (String res : new String[]{"/data.json", "/stub/server/data.json"}) {
            try (InputStream in = Store.class.getResourceAsStream(res)) {
                if (in != null) {
                    return new Store(parse(new InputStreamReader(in, StandardCharsets.UTF_8)));
                }
            } catch (Exception e) {
                throw new IllegalStateException("bad seed " + res, e);
            }
        }
        for (String file : new String[]{"stubs/server/data.json", "data.json", "/work/main/stubs/server/data.json"}) {
            Path p = Paths.get(file);
            if (Files.isRegularFile(p)) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    return new Store(parse(r));
                } catch (Exception e) {
                    throw new IllegalStateException("bad seed " + p, e);
                }
            }
        }
        throw new IllegalStateException("seed data.json not found (classpath or stubs/server/data.json)");
    }

    private static JsonObject parse(Reader r) {
        return JsonParser.parseReader(r).getAsJsonObject();
    }

    JsonArray table(String name) {
        JsonElement t = root.get(name);
        if (t == null || !t.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(name, a);
            return a;
        }
        return t.getAsJsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
                : !"0".equals(e.getAsString()) && !"".equals(e.getAsString()));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Records of a table whose fields agree with the given parameters (see NOT_FILTERS/SEARCH_KEYS). */
    JsonArray filter(String tableName, Map<String, String> params) {
        // a parameter filters only when some record of the table has that field
        Map<String, String> used = new java.util.HashMap<>();
        for (JsonElement e : table(tableName)) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                if (SEARCH_KEYS.contains(p.getKey()) || e.getAsJsonObject().has(p.getKey())) {
                    used.put(p.getKey(), p.getValue());
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : table(tableName)) {
            if (e.isJsonObject() && matches(e.getAsJsonObject(), used)) {
                out.add(e);
            }
        }
        return out;
    }

    static boolean matches(JsonObject rec, Map<String, String> params) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            String key = p.getKey();
            String want = p.getValue();
            if (want == null || want.isEmpty()) {
                continue;
            }
            if (SEARCH_KEYS.contains(key)) {
                if (!textContains(rec, want)) {
                    return false;
                }
                continue;
            }
            if (NOT_FILTERS.contains(key)) {
                continue;
            }
            if (!rec.has(key) || !valueMatches(rec.get(key), want)) {
                return false;
            }
        }
        return true;
    }

    private static boolean textContains(JsonObject rec, String word) {
        String w = word.toLowerCase();
        for (String f : TEXT_FIELDS) {
            String v = str(rec, f);
            if (v != null && v.toLowerCase().contains(w)) {
                return true;
            }
        }
        return false;
    }

    private static boolean valueMatches(JsonElement have, String want) {
        for (String one : want.split(",")) {
            if (have.isJsonArray()) {
                for (JsonElement x : have.getAsJsonArray()) {
                    if (x.isJsonPrimitive() && x.getAsString().equals(one)) {
                        return true;
                    }
                }
            } else if (have.isJsonPrimitive() && sameValue(have.getAsString(), one)) {
                return true;
            }
        }
        return false;
    }

    private static boolean sameValue(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return a.equalsIgnoreCase(b);
        }
    }

    /** PageResp shape: both list and data carry the page; also AuditListResp's current_page. */
    static JsonObject page(JsonArray all, Map<String, String> q) {
        return page(all, q, 1);
    }

    /** As page(all, q), the pages numbered from first (1, or 0 where the app counts from 0). */
    static JsonObject page(JsonArray all, Map<String, String> q, int first) {
        int page = intOf(q.getOrDefault("page", q.get("pageIndex")), first);
        int limit = intOf(q.getOrDefault("limit", q.get("pageSize")), 10);
        if (page < first) {
            page = first;
        }
        if (limit < 1) {
            limit = 10;
        }
        JsonArray slice = new JsonArray();
        for (int i = (page - first) * limit; i < Math.min(all.size(), (page - first + 1) * limit); i++) {
            slice.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_count", all.size());
        o.addProperty("total", all.size());
        o.addProperty("pageIndex", page);
        o.addProperty("pageSize", limit);
        o.addProperty("current_page", page);
        o.add("list", slice);
        o.add("data", slice);
        return o;
    }

    static int intOf(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    JsonObject find(String tableName, String field, String value) {
        for (JsonElement e : table(tableName)) {
            if (e.isJsonObject() && value != null && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    int nextId(String tableName) {
        long max = 0;
        for (JsonElement e : table(tableName)) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), "id")));
            } catch (Exception ignored) {
                // ids that are not numbers do not count
            }
        }
        return (int) max + 1;
    }

    JsonObject insert(String tableName, JsonObject rec) {
        if (!rec.has("id")) {
            rec.addProperty("id", nextId(tableName));
        }
        if (!rec.has("created_at")) {
            rec.addProperty("created_at", now());
        }
        table(tableName).add(rec);
        return rec;
    }

    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue().deepCopy());
        }
        into.addProperty("updated_at", now());
    }

    boolean remove(String tableName, JsonObject rec) {
        return table(tableName).remove(rec);
    }

    // ---- enrich: nested records the resp classes read ----

    /** A copy of rec with its related records nested in, as seen by user (null = guest). */
    JsonObject enrich(String tableName, JsonObject rec, String userId) {
        JsonObject o = rec.deepCopy();
        o.remove("password");
        o.remove("new_device");
        String id = str(rec, "id");
        if (!"exhibitors".equals(tableName) && rec.has("exhibitor_id") && !rec.has("exhibitor")) {
            JsonObject ex = find("exhibitors", "id", str(rec, "exhibitor_id"));
            if (ex != null) {
                o.add("exhibitor", ex.deepCopy());
            }
        }
        if ("confs".equals(tableName) && !rec.has("themes")) {
            o.add("themes", children("themes", "conf_id", id, userId));
        }
        if ("themes".equals(tableName) && !rec.has("speakers")) {
            o.add("speakers", children("speakers", "theme_id", id, userId));
        }
        if ("collects".equals(tableName)) {
            String type = str(rec, "type");
            for (String[] ct : COLLECT_TYPES) {
                if (ct[0].equals(type)) {
                    JsonObject src = find(ct[1], "id", str(rec, "source_id"));
                    if (src == null && "2".equals(type)) {
                        src = find("merch", "id", str(rec, "source_id"));
                    }
                    if (src != null) {
                        o.add(ct[2], enrich(ct[1], src, userId));
                    }
                }
            }
        }
        if ("exhibitors".equals(tableName)) {
            // the card's counts: the exhibitor's rows of each kind, whatever their status
            for (String[] kind : ITEM_COUNTS) {
                o.addProperty(kind[1], filter(kind[0], Map.of("exhibitor_id", id)).size());
            }
        }
        for (String[] ct : COLLECT_TYPES) {
            if (ct[1].equals(tableName) && userId != null) {
                o.addProperty("is_collect", collectOf(userId, ct[0], id) != null);
            }
        }
        return o;
    }

    private JsonArray children(String tableName, String fk, String id, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(tableName)) {
            if (id != null && id.equals(str(e.getAsJsonObject(), fk))) {
                out.add(enrich(tableName, e.getAsJsonObject(), userId));
            }
        }
        return out;
    }

    JsonArray enrichAll(String tableName, JsonArray recs, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : recs) {
            out.add(enrich(tableName, e.getAsJsonObject(), userId));
        }
        return out;
    }

    JsonObject collectOf(String userId, String type, String sourceId) {
        for (JsonElement e : table("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (userId.equals(str(c, "user_id")) && String.valueOf(type).equals(str(c, "type"))
                    && sourceId != null && sourceId.equals(str(c, "source_id"))) {
                return c;
            }
        }
        return null;
    }

    static JsonPrimitive num(long n) {
        return new JsonPrimitive(n);
    }
}
