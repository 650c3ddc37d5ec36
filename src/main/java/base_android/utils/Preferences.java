/*
 * Process-wide wrapper around the default SharedPreferences that stores primitives directly and
 * other objects as Gson JSON strings. setup must run before getInstance returns anything but null,
 * and only the context of its first call is used. Each save writes through one shared editor and
 * commits synchronously, and reads fall back to false, 0 or "{}" for missing keys. getData and
 * saveData pair up through getDataString and saveDataString, so an object saved under a key can be
 * read back under the same key with its class.
 */
package base_android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

public class Preferences {

    private static Preferences instance;
    private SharedPreferences mPref;
    private SharedPreferences.Editor mEditor;

    private Gson mGson = new Gson();

    private Preferences(Context context) {
        mPref = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is created here and reused by every save method instead of calling edit() per
        // write.
        mEditor = mPref.edit();
    }

    public static Preferences getInstance() {
        return instance;
    }

    public static void setup(Context context) {
        // Later calls are ignored, so the instance stays bound to the first context passed in.
        if (instance == null) {
            instance = new Preferences(context);
        }
    }

    public <D> D getData(String key,Class<D> clazz){
        // A missing key yields "{}", so for an object class this returns a new instance with
        // default field values instead of null.
        return mGson.fromJson(getDataString(key),clazz);
    }

    public boolean getDataBoolean(String key) {
        return mPref.getBoolean(key, false);
    }

    public float getDataFloat(String key) {
        return mPref.getFloat(key, 0);
    }

    public int getDataInt(String key) {
        return mPref.getInt(key, 0);
    }

    public String getDataString(String key) {
        return mPref.getString(key, "{}");
    }

    public <D> void saveData(String key,D value) {
        saveDataString(key, mGson.toJson(value));
    }
    public void saveDataBoolean(String key, boolean value) {
        mEditor.putBoolean(key, value);
        // commit() writes to disk on the calling thread; its boolean success result is discarded.
        mEditor.commit();
    }

    public void saveDataFloat(String key, float value) {
        mEditor.putFloat(key, value);
        mEditor.commit();
    }

    public void saveDataInt(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void saveDataString(String key, String value) {
        mEditor.putString(key, value);
        mEditor.commit();
    }
}
