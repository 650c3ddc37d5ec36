/*
 * Persists app settings and small records, such as counters, flags, role attributes, tokens, video
 * URLs and category-name maps, in one private SharedPreferences file named "wallPaper", and reads
 * them back with fixed defaults. One shared instance is created lazily by getInstance. Each getter
 * and its saver use the same key constant, so a value written by a save or set method is what the
 * matching get method returns. Category maps are stored as Gson JSON text and decoded on every
 * read. The system locale is captured once at construction and kept only in memory, never in the
 * file.
 */
package com.dornera.relax.others.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

/**
 * Each key holds one value type. Reading a key with a differently typed getter than the one used
 * to write it makes SharedPreferences throw ClassCastException, so new methods must keep each
 * key's get/put type pairing.
 */
public class SPUtil {

    /**
     * The volatile field lets the double-checked initialisation in getInstance hand other threads
     * a fully constructed object.
     */
    private static volatile SPUtil instance;
    /**
     * Opened once in the constructor and shared by every getter and saver. Edits from any method
     * are visible to the others through it at once.
     */
    private final SharedPreferences mSharedPreferences;
    private final String SP_NAME = "language_setting";
    /**
     * Each constant from here on is a key inside the preferences file. Changing a string value
     * leaves data saved under the old key unreachable.
     */
    private final String TAG_LANGUAGE = "locale";
    private final String TAG_TYPE_ID = "type_id";
    private final String TAG_IS_FIRST_INSTALL = "is_first_install";
    private final String TAG_IS_FIRST_ROLE_SET = "is_first_role_set";
    private final String TAG_VOICE_MUTE = "tag_voice_mute";
    private final String TAG_SYSTEM_LANGUAGE = "system_language";
    private final String CLICK_COUNT = "clickcount";
    private final String SYSTEM_TIME = "system_time";
    private final String PASSWORD = "password";
    private final String ICON_SELECT = "icon_select";
    private final String FIRST_CHEANGE = "first_change";
    private final String VOICE_STATUS = "voice_status";
    private final String VOICE_SIZE = "voice_size";
    private final String COUNT = "count";
    private final String NEW_APP_ID = "new_app_id";
    private final String AD_FREQUENCY = "ad_frequency";
    private final String SEX = "sex";
    private final String ROLE_AGE = "role_age";
    private final String USER_ID = "user_id";
    private final String VIDEO_PATH = "video_path";
    private final String NATIVE_CLICK_COUNT = "nativeclickcount";
    private final String FIRST_CATEGORY_NAME = "firstCategoryName";
    private final String FIRST_CATEGORY_HD_NAME = "firstCategoryHdName";
    private final String FIRST_CATEGORY_LIVE_NAME = "firstCategoryLiveName";
    private final String SECOND_CATEGORY_NAME = "secondCategoryName";
    private final String SECOND_CATEGORY_HD_NAME = "secondCategoryHdName";
    private final String SECOND_CATEGORY_LIVE_NAME = "secondCategoryLiveName";
    private final String IS_COOL_START = "is_cool_start";
    private final String ALBUM_LIST = "album_list";
    private final String SECRET = "secret";
    private final String AES_KEY ="aes_key";
    private final String USER_NAME = "user_name";
    private final String TOKEN = "token";
    private final String FILE_ONE_URL = "file_one_url";
    private final String FILE_TWO_URL = "file_two_url";
    private final String FILE_THIRD_URL = "file_third_url";
    private final String TRANSFORM_FACTOR_ONE = "transform_factor_1";
    private final String TRANSFORM_FACTOR_TWO = "transform_factor_2";
    private final String TRANSFORM_FACTOR_THIRD = "transform_factor_3";
    /**
     * Snapshot of the default locale taken when the instance was built. Later device changes are
     * not seen unless setSystemCurrentLocal is called, and the value does not survive a process
     * restart.
     */
    private Locale systemCurrentLocal;

    /**
     * The context is used only to open the preferences file and is not kept. Because the
     * constructor is public, extra instances can exist; they share the same file but each takes
     * its own locale snapshot.
     */
    public SPUtil(Context context) {
        systemCurrentLocal = Locale.getDefault();
        mSharedPreferences = context.getSharedPreferences("wallPaper", Context.MODE_PRIVATE);
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both passed the outer check from each building an instance. Only the context
     * from the call that creates the instance is used; contexts passed later are ignored.
     */
    public static SPUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SPUtil.class) {
                if (instance == null) {
                    instance = new SPUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * get广告频率
     */
    public float getAdFrequency() {
        // Returns 1 when no frequency has been stored under this key.
        return mSharedPreferences.getFloat(AD_FREQUENCY, 1);
    }

    /**
     * get获取秘钥
     */
    public String getAeskey() {
        // An empty string means no key was saved by saveAeskey.
        return mSharedPreferences.getString(AES_KEY, "");
    }

    /**
     * get角色年龄
     */
    public int getAge() {
        // Returns 2 when saveAge has never stored an age; getSex uses the same default.
        return mSharedPreferences.getInt(ROLE_AGE, 2);
    }

    /**
     * get点击次数记录
     */
    public int getClickCount() {
        return mSharedPreferences.getInt(CLICK_COUNT, 0);
    }

    /**
     * get间隔次数记录
     */
    public int getCount() {
        return mSharedPreferences.getInt(COUNT, 0);
    }

    /**
     * get第一个视频地址
     */
    public String getFileOneUrl() {
        return mSharedPreferences.getString(FILE_ONE_URL, "");
    }

    /**
     * get第三个视频地址
     */
    public String getFileThirdUrl() {
        return mSharedPreferences.getString(FILE_THIRD_URL, "");
    }

    /**
     * get第二个视频地址
     */
    public String getFileTwoUrl() {
        return mSharedPreferences.getString(FILE_TWO_URL, "");
    }

    /**
     * get一级标签名记录（普通）
     */
    public HashMap<Integer, String> getFirstCategoryHashMap() {
        // The empty-string default makes Gson's fromJson return null when nothing was saved, so
        // callers get null rather than an empty map. Malformed stored text makes Gson throw
        // JsonSyntaxException.
        String json = mSharedPreferences.getString(FIRST_CATEGORY_NAME, "");
        // The anonymous TypeToken subclass keeps HashMap<Integer, String> available at runtime, so
        // Gson converts JSON object names back to Integer keys; for example the stored text
        // {"3":"Nature"} becomes a map from 3 to "Nature".
        Type type = new TypeToken<HashMap<Integer, String>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * get一级标签名记录（超清）
     */
    public HashMap<Integer, String> getFirstCategoryHdHashMap() {
        // Decodes the same way as getFirstCategoryHashMap, from the HD key; returns null if
        // saveFirstCategoryHdName never ran.
        String json = mSharedPreferences.getString(FIRST_CATEGORY_HD_NAME, "");
        Type type = new TypeToken<HashMap<Integer, String>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * get一級标签名记录（直播）
     */
    public HashMap<Integer, String> getFirstCategoryLiveHashMap() {
        // Same decoding on the live key; returns null until saveFirstCategoryLiveName has stored a
        // map.
        String json = mSharedPreferences.getString(FIRST_CATEGORY_LIVE_NAME, "");
        Type type = new TypeToken<HashMap<Integer, String>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }


    /**
     * get是否切换标签
     */
    public boolean getFirstChange() {
        // Returns true until setFirstChange(false) is stored, so a fresh install reads as not yet
        // switched.
        return mSharedPreferences.getBoolean(FIRST_CHEANGE, true);
    }

    public int getIconSelect() {
        return mSharedPreferences.getInt(ICON_SELECT, 0);
    }

    public boolean getIsCoolStart() {
        return mSharedPreferences.getBoolean(IS_COOL_START, false);
    }

    /**
     * get是否首次安装
     */
    public boolean getIsFirstInstall() {
        // True until false is stored. saveIsFirstInstall and setIsFirstInstall both write this
        // same key the same way, so either one clears it.
        return mSharedPreferences.getBoolean(TAG_IS_FIRST_INSTALL, true);
    }

    /**
     * get是否第一次设置角色
     */
    public boolean getIsFirstRoleSet() {
        // True until saveIsFirstRoleSet(false) is committed.
        return mSharedPreferences.getBoolean(TAG_IS_FIRST_ROLE_SET, true);
    }

    /**
     * get点击次数记录
     */
    public int getNativeClickCount() {
        return mSharedPreferences.getInt(NATIVE_CLICK_COUNT, 0);
    }


    public java.util.Set<String> getNewAppID() {
        // Returns null, not an empty set, when nothing was saved. The SharedPreferences contract
        // forbids modifying the returned set.
        return mSharedPreferences.getStringSet(NEW_APP_ID, null);
    }


    public String getPwd() {
        return mSharedPreferences.getString(PASSWORD, "");
    }

    /**
     * get二级标签名（普通）
     */
    public HashMap<Integer, String> getSecondCategoryHashMap() {
        // Same decoding as the first-level maps; returns null when saveSecondCategoryName has not
        // run.
        String json = mSharedPreferences.getString(SECOND_CATEGORY_NAME, "");
        Type type = new TypeToken<HashMap<Integer, String>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * get二级标签名（超清）
     */
    public HashMap<Integer, String> getSecondCategoryHdHashMap() {
        // Returns null until saveSecondCategoryHdName has stored a map.
        String json = mSharedPreferences.getString(SECOND_CATEGORY_HD_NAME, "");
        Type type = new TypeToken<HashMap<Integer, String>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * get二级标签名（直播）
     */
    public HashMap<Integer, String> getSecondCategoryLiveHashMap() {
        // Returns null until saveSecondCategoryLiveName has stored a map.
        String json = mSharedPreferences.getString(SECOND_CATEGORY_LIVE_NAME, "");
        Type type = new TypeToken<HashMap<Integer, String>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * get秘钥
     */
    public String getSecret() {
        return mSharedPreferences.getString(SECRET, "");
    }

    public int getSelectLanguage() {
        // Language index written by saveLanguage; 0 when none was chosen.
        return mSharedPreferences.getInt(TAG_LANGUAGE, 0);
    }

    /**
     * get角色性别
     */
    public int getSex() {
        return mSharedPreferences.getInt(SEX, 2);
    }

    public Locale getSystemCurrentLocal() {
        // Returns the in-memory snapshot, not a value read from the file.
        return systemCurrentLocal;
    }

    public long getSystemTime() {
        // Returns 0 when saveSystemTime has never run.
        return mSharedPreferences.getLong(SYSTEM_TIME, 0);
    }

    /**
     * get获取token
     */
    public String getToken() {
        return mSharedPreferences.getString(TOKEN, "");
    }

    /**
     * get滑动转换因子1
     */
    public float getTransformFactorOne() {
        return mSharedPreferences.getFloat(TRANSFORM_FACTOR_ONE, 0);
    }

    /**
     * get滑动转换因子3
     */
    public float getTransformFactorThird() {
        return mSharedPreferences.getFloat(TRANSFORM_FACTOR_THIRD, 0.0f);
    }

    /**
     * get滑动转换因子2
     */
    public float getTransformFactorTwo() {
        return mSharedPreferences.getFloat(TRANSFORM_FACTOR_TWO, 0.0f);
    }

    /**
     * get头像点击获取的typeid
     */
    public long getTypeID() {
        // Returns -1 when saveTypeID has never been called.
        return mSharedPreferences.getLong(TAG_TYPE_ID, -1);
    }

    /**
     * get获取user_id
     */
    public String getUserID() {
        return mSharedPreferences.getString(USER_ID, "");
    }

    /**
     * get获取角色名称
     */
    public String getUserName() {
        return mSharedPreferences.getString(USER_NAME, "");
    }

    /**
     * get视频路径
     */
    public String getVideoPath() {
        return mSharedPreferences.getString(VIDEO_PATH, "");
    }

    public boolean getVoiceIsMute() {
        // Stored under its own key, separate from the voice status flag, so mute and status can
        // disagree.
        return mSharedPreferences.getBoolean(TAG_VOICE_MUTE, false);
    }

    public int getVoiceSize() {
        // Returns 40 until setVoiceSizes stores another value.
        return mSharedPreferences.getInt(VOICE_SIZE, 40);
    }

    public boolean getVoiceStatus() {
        // Defaults to true, so status reads as on until setVoiceStatus(false) is committed.
        return mSharedPreferences.getBoolean(VOICE_STATUS, true);
    }

    /**
     * save保存秘钥
     */
    public void saveAeskey(String aeskey) {
        // apply updates the in-memory value at once and writes to disk in the background, so
        // getAeskey sees the new key immediately even before the disk write ends.
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        // Per the putString contract, passing null removes the key, after which getAeskey returns
        // "" again.
        edit.putString(AES_KEY, aeskey);
        edit.apply();
    }

    /**
     * save保存年龄
     */
    public void saveAge(int age) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putInt(ROLE_AGE, age);
        // commit writes on the calling thread and returns whether it succeeded. The result is
        // discarded, so a failed write goes unreported.
        edit.commit();
    }

    /**
     * save保存点击次数记录
     */
    public void saveClickCount(int count) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putInt(CLICK_COUNT, count);
        // apply is enough here because readers in this process see the new count at once.
        edit.apply();
    }

    /**
     * save保存间隔次数记录
     */
    public void saveCount(int count) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putInt(COUNT, count);
        // Written with commit, so the interval count is on disk before the method returns.
        edit.commit();
    }

    /**
     * save保存第一个视频
     */
    public void saveFileOneUrl(String url) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(FILE_ONE_URL, url);
        // A null url removes the key, and getFileOneUrl then falls back to "".
        edit.apply();
    }

    /**
     * save保存第三个视频
     */
    public void saveFileThirdUrl(String url) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(FILE_THIRD_URL, url);
        edit.apply();
    }

    /**
     * save保存第二个视频
     */
    public void saveFileTwoUrl(String url) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(FILE_TWO_URL, url);
        edit.apply();
    }

    /**
     * save一级标签名保存记录（超清）
     */
    public void saveFirstCategoryHdName(HashMap<Integer, String> stringHashMap) {
        // Gson writes Integer keys as JSON object names; for example a map from 3 to "Nature"
        // becomes {"3":"Nature"}. A null map becomes the text "null", which decodes back to null
        // on read.
        String json = new Gson().toJson(stringHashMap);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(FIRST_CATEGORY_HD_NAME, json);
        edit.apply();
    }

    /**
     * save一级标签名保存记录（直播）
     */
    public void saveFirstCategoryLiveName(HashMap<Integer, String> stringHashMap) {
        // Same encoding as saveFirstCategoryHdName, under the live key.
        String json = new Gson().toJson(stringHashMap);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(FIRST_CATEGORY_LIVE_NAME, json);
        edit.apply();
    }

    /**
     * save一级标签名保存记录（普通）
     */
    public void saveFirstCategoryName(HashMap<Integer, String> stringHashMap) {
        // Same encoding as saveFirstCategoryHdName, under the normal key read by
        // getFirstCategoryHashMap.
        String json = new Gson().toJson(stringHashMap);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(FIRST_CATEGORY_NAME, json);
        edit.apply();
    }

    /**
     * 保存是否首次安装
     */
    public void saveIsFirstInstall(boolean firstInstall) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putBoolean(TAG_IS_FIRST_INSTALL, firstInstall);
        // commit makes sure the flag is on disk before the call returns.
        edit.commit();
    }

    /**
     * save保存是否第一次设置角色
     */
    public void saveIsFirstRoleSet(boolean isFirstRoleSet) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putBoolean(TAG_IS_FIRST_ROLE_SET, isFirstRoleSet);
        // Committed synchronously, like the first-install flag.
        edit.commit();
    }


    /**
     * Stores the index that getSelectLanguage reads; commit blocks until the value is written.
     */
    public void saveLanguage(int languagePos) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putInt(TAG_LANGUAGE, languagePos);
        //数据提交
        edit.commit();
    }

    /**
     * save保存点击次数记录
     */
    public void saveNativeClickCount(int count) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putInt(NATIVE_CLICK_COUNT, count);
        // Separate key from saveClickCount, so the two counters advance independently.
        edit.apply();
    }

    public void saveNewAppID(Set<String> stringSet) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        // Per the putStringSet contract, passing null removes the key, so getNewAppID returns null
        // again.
        edit.putStringSet(NEW_APP_ID, stringSet);
        edit.commit();
    }

    /**
     * save二级标签名保存记录（超清）
     */
    public void saveSecondCategoryHdName(HashMap<Integer, String> map) {
        // Encoded to JSON text as in the first-level savers; read back by
        // getSecondCategoryHdHashMap.
        String json = new Gson().toJson(map);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(SECOND_CATEGORY_HD_NAME, json);
        edit.apply();
    }

    /**
     * save二级标签名保存记录（直播）
     */
    public void saveSecondCategoryLiveName(HashMap<Integer, String> map) {
        // Read back by getSecondCategoryLiveHashMap.
        String json = new Gson().toJson(map);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(SECOND_CATEGORY_LIVE_NAME, json);
        edit.apply();
    }

    /**
     * save二级标签名保存记录（普通）
     */
    public void saveSecondCategoryName(HashMap<Integer, String> map) {
        // Read back by getSecondCategoryHashMap.
        String json = new Gson().toJson(map);
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(SECOND_CATEGORY_NAME, json);
        edit.apply();
    }

    /**
     * save保存秘钥
     */
    public void saveSecret(String secret) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(SECRET, secret);
        // apply, so the value is written to disk in the background.
        edit.apply();
    }

    /**
     * save保存性别
     */
    public void saveSex(int sex) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putInt(SEX, sex);
        // Committed synchronously; getSex returns 2 until this has run.
        edit.commit();
    }

    public void saveSystemTime(long systemTime) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putLong(SYSTEM_TIME, systemTime);
        // Stored as a long, so getSystemTime must keep using getLong for this key.
        edit.apply();
    }

    /**
     * save保存token
     */
    public void saveToken(String token) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        // Passing null removes the token, and getToken then returns "".
        edit.putString(TOKEN, token);
        edit.apply();
    }

    /**
     * save滑动转换因子1
     */
    public void saveTransformFactorOne(float factor) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putFloat(TRANSFORM_FACTOR_ONE, factor);
        // Stored as float; the three transform factors use separate keys and all read back as 0
        // until saved.
        edit.apply();
    }

    /**
     * save滑动转换因子3
     */
    public void saveTransformFactorThird(float factor) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putFloat(TRANSFORM_FACTOR_THIRD, factor);
        // Read back by getTransformFactorThird, which defaults to 0.
        edit.apply();
    }

    /**
     * save滑动转换因子2
     */
    public void saveTransformFactorTwo(float factor) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putFloat(TRANSFORM_FACTOR_TWO, factor);
        // Read back by getTransformFactorTwo, which defaults to 0.
        edit.apply();
    }

    /**
     * save保存头像点击获取到的typeid
     */
    public void saveTypeID(long typeID) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putLong(TAG_TYPE_ID, typeID);
        // Committed synchronously; any stored long replaces the -1 default.
        edit.commit();
    }

    /**
     * save保存userid
     */
    public void saveUserId(String userId) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(USER_ID, userId);
        // Committed synchronously, unlike saveUserName, which uses apply.
        edit.commit();
    }

    /**
     * save保存userName
     */
    public void saveUserName(String username) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(USER_NAME, username);
        // apply, so the name is written to disk in the background.
        edit.apply();
    }

    /**
     * save保存视频路径
     */
    public void saveVideoPath(String videoPath) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(VIDEO_PATH, videoPath);
        // Committed synchronously; getVideoPath returns "" until this has run.
        edit.commit();
    }

    public void saveVoiceIsMute(boolean isMute) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putBoolean(TAG_VOICE_MUTE, isMute);
        // Committed synchronously; read by getVoiceIsMute.
        edit.commit();
    }

    /**
     * set第一次初始化切换标签
     */
    public void setFirstChange(boolean isFirst) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putBoolean(FIRST_CHEANGE, isFirst);
        // Committed synchronously; getFirstChange reads true until false is stored here.
        edit.commit();
    }

    public void setIconSelect(int select) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putInt(ICON_SELECT, select);
        // apply; getIconSelect returns 0 until a value is stored.
        edit.apply();
    }

    public void setIsCoolStart(boolean isCoolStart) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putBoolean(IS_COOL_START, isCoolStart);
        // apply; getIsCoolStart defaults to false.
        edit.apply();
    }

    /**
     * set设置是否首次安装
     */
    public void setIsFirstInstall(boolean isFirstInstall) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putBoolean(TAG_IS_FIRST_INSTALL, isFirstInstall);
        // Writes the same key as saveIsFirstInstall.
        edit.commit();
    }

    public void setPwd(String pwd) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putString(PASSWORD, pwd);
        // apply; getPwd returns "" until a value is stored or after null removes the key.
        edit.apply();
    }

    public void setSystemCurrentLocal(Locale systemCurrentLocal) {
        // Changes only this instance's in-memory locale; nothing is written to the file.
        this.systemCurrentLocal = systemCurrentLocal;
    }

    public void setVoiceSizes(int sizes) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putInt(VOICE_SIZE, sizes);
        // Committed synchronously and read back by getVoiceSize.
        edit.commit();
    }

    public void setVoiceStatus(boolean voiceStatus) {
        SharedPreferences.Editor edit = mSharedPreferences.edit();
        edit.putBoolean(VOICE_STATUS, voiceStatus);
        // Committed synchronously and read back by getVoiceStatus.
        edit.commit();
    }
}
