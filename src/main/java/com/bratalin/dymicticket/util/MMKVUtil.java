/*
 * Wraps MMKV key-value storage with typed getters and setters, string key constants, an en/zn text
 * switch and Gson-based map storage. getInstance puts the default MMKV in a static field and
 * returns a fresh wrapper, so all instances share one store. The static map methods also read that
 * field, so getInstance must have run before them. Getters fall back to false, 0 or an empty
 * string when a key is absent.
 */
package com.bratalin.dymicticket.util;

import android.app.Activity;
import android.content.SharedPreferences;

import com.bratalin.dymicticket.MyApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKVUtil {
    /**
     * Null until the first getInstance call, which sets it, as does every later one.
     */
    private static MMKV mMMKV;

    private final static String TAG = "MMKVUtil.getInstance()";

    public static String tokenTime="tokenTime";

    public static String userId="userId";
    public static String chatsearch="chatsearch";
    public static String wxsc="wxsc";
    public static String sensitive="sensitive";

    //主页标志
    public static String mainTag="main";
    public static String homeIndex="homeIndex";

    public static String has_exhibitor_tag="has_exhibitor_tag";

    public static String activityTag="activity";

    public static String meetingTag="meeting";
    public static String productTag="product";
    public static String epidemicTag="pidemic";

    public static String search_exhibitor="search_exhibitor";

    //权限id
    public static String authority_ids="authority_ids";



    public static String choose_condition;
    public static String cj_config_date="cj_config_date";
    public static String cj_config_letter="cj_config_letter";
    //是否管理员
    public static String is_admin="is_admin";
    //是否子账号
    public static String is_sub_account="is_sub_account";
    public static String is_exhibitor="is_exhibitor";
    public static String tag_id="tag_id";
    /**
     * Holds the same text as is_exhibitor, so both constants read and write one stored value.
     */
    public static String iexhibitor="is_exhibitor";
    public static String cj_config_type="cj_config_type";

    public static String bucket="bucket";
    public static String avatar="avatar";
    public static String nickname="nickname";
    public static String phone="phone";
    public static String permission="permission";
    public static String user="user";
    public static String email="email";
    public static String forget_account="forget_account";
    public static String forget_code="forget_code";
    /**
     * GlideUtil reads this key to prefix relative image paths with the stored host.
     */
    public static String host="host";
    public static String endpoint="endpoint";
    public static String secret_key="secret_key";
    public static String access_key="access_key";
    public static String jwt="token";
    public static String refresh="refreshToken";
    public static String login="login";



    public static String isGuilde="isGuilde";

    public static String activityAdmin="activityAdmin";
    public static String meetingAdmin="meetingAdmin";
    public static String productAdmin="productAdmin";
    public static String mediaAdmin="mediaAdmin";
    public static String projectAdmin="projectAdmin";
    public static String peripheralAdmin="peripheralAdmin";
    public static String specialAdmin="specialAdmin";
    public static String admin_101="101";
    public static String admin_102="102";
    public static String admin_103="103";

    public static String admin_104="104";

    public static String admin_105="105";

    public static String admin_106="106";

    public static String admin_107="107";

    public static String admin_108="108";

    public static String admin_111="111";

    public static String auditTag="auditTag";
    public static String childAccountTag="childAccount";

    public static String exhibitor="exhibitorAccount";
    public static String isEn="isEn";


    /**
     * MMKV must already be initialized for defaultMMKV to return a store. synchronized serializes
     * only this method, and the returned wrapper holds no state of its own.
     */
    public static synchronized MMKVUtil getInstance() {

        mMMKV = MMKV.defaultMMKV();
        return new MMKVUtil();

    }

    public void putString(String key, String value) {
        mMMKV.putString(key, value);
    }

    /**
     * The value is written to MMKV, where getLong reads it back with 0 as the default.
     */
    public void putLong(String key, long value) {

        SharedPreferences sp = MyApp.getInstance().getSharedPreferences("maya",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        mMMKV.putLong(key, value);
        editor.apply();

    }

    public void remove(String key) {
        mMMKV.remove(key);
    }

    public void putInt(String key, int value) {
        mMMKV.putInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        mMMKV.putBoolean(key, value);
    }

    /**
     * The flag is false until set to true, so translate returns zn by default.
     */
    public boolean isEn() {
        return MMKVUtil.getInstance().getBoolean(MMKVUtil.isEn);
    }

    /**
     * Returns en when the isEn flag is true, zn otherwise; e.g. translate("Save", x) gives "Save"
     * only after putBoolean(isEn, true).
     */
    public String translate(String en, String zn) {
        if (isEn()) {
            return en;
        } else {
            return zn;
        }

    }

    public boolean getBoolean(String key) {
        return mMMKV.getBoolean(key, false);
    }


    /**
     * value is returned when key has no stored int.
     */
    public int getInt(String key,int value) {

        return mMMKV.getInt(key,value);
    }

    public long getLong(String key) {
        return mMMKV.getLong(key, 0L);
    }

    public String getString(String key) {
        return mMMKV.getString(key, "");
    }




    /**
     * Returns a new empty HashSet when nothing is stored under tag.
     */
    public Set<String> getPageKeyword(String tag){

            return mMMKV.getStringSet(tag, new HashSet<>());
    }

    public boolean removePageKeyword(String tag){

          // remove hands back the store as an Editor, and the boolean returned is whatever its
          // commit reports.
          return   mMMKV.remove(tag).commit();

    }

    /**
     * Read, add, write back: a keyword already in the set leaves it unchanged because it is a Set.
     */
    public void setMainPageKeyword(String tag,String keyword){
        Set<String> keywords = mMMKV.getStringSet(tag, new HashSet<>());
        keywords.add(keyword);
        mMMKV.putStringSet(tag,keywords);


    }




    /**
     * 向mmkv写入HashMap类型数据
     */
    public static <K, V> boolean putHashMapData(String tag, Map<K, V> datas) {

        // Gson writes map keys as JSON strings, e.g. key 1 becomes "1", which getHashMapData
        // parses back to an int; true is returned regardless of the write.
        String strJson = new Gson().toJson(datas);
        mMMKV.putString(tag, strJson);
        return true;

    }

    /**
     * 通过key=tag 获取HashMap
     * 获取到之后：Map<Integer,ExhibitionChilds> m = getHashMapData(String tag,ExhibitionChilds.class);
     */
    public static <V> HashMap<Integer, V> getHashMapData(String tag, Class<V> clsV) {
        // A missing tag yields the empty string, which the parse below rejects.
        String datasPref = mMMKV.getString(tag, "");
        HashMap<Integer, V> datas = new HashMap<Integer, V>();
        // Any failure is caught and the method returns the map as filled so far. That covers an
        // empty or non-object string, a non-integer key or a non-object value, and the map is
        // empty if parsing itself failed.
        try {
            Gson gson = new Gson();
            // 第一步：将String用JsonParser 转化为一个JsonObject对象
            JsonObject jsonObj = new JsonParser().parse(datasPref).getAsJsonObject();
            // 第二步：遍历jsonObj的entrySet，并创建Map返回
            for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
                // Keys must be decimal integers such as those written from Integer keys by
                // putHashMapData, e.g. "42" becomes 42.
                int key = Integer.parseInt(entry.getKey());
                JsonObject value = (JsonObject) entry.getValue();
                datas.put(key, gson.fromJson(value, clsV));
            }
        } catch (Exception e) {

        }

        return datas;
    }

}
