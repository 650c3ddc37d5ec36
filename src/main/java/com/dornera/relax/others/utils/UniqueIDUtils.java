package com.dornera.relax.others.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A stable id for this installation, used as the account name of the device login.
 */
public class UniqueIDUtils {

    private static final String PREFS = "unique_id";
    private static final String KEY_ID = "id";
    /**
     * ANDROID_ID shared by many devices of one old Android release, so it is not unique.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private static String cachedId;

    private UniqueIDUtils() {
    }

    /**
     * Returns the same id on every call: the first call derives it from ANDROID_ID (or makes a
     * random one when that is missing) and stores it, so it outlives ANDROID_ID changes.
     */
    public static synchronized String getUniqueID(Context context) {
        if (cachedId != null) {
            return cachedId;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = newId(context);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        cachedId = id;
        return id;
    }

    @SuppressLint("HardwareIds")
    private static String newId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId) || BROKEN_ANDROID_ID.equals(androidId)) {
            return UUID.randomUUID().toString().replace("-", "");
        }
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
