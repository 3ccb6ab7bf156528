/*
 * Stores the current uid and a per-uid login flag in one static SharedPreferences handle. init
 * must run first, as PatientApplication.onCreate does, or every other method throws
 * NullPointerException.
 */
package com.health.im;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the current user's uid and the logins in SharedPreferences. The Application hands it a
 * Context at start through init.
 */
public class AppSharedPreferencesHelper {
    private static final String PREFS_NAME = "app_preferences";
    private static final String KEY_CURRENT_UID = "current_uid";
    private static final String KEY_LOGIN_PREFIX = "login_";

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getCurrentUid() {
        return preferences.getString(KEY_CURRENT_UID, "");
    }

    /**
     * Makes uid the current user and stores a login for it.
     */
    public static void saveLogin(String uid) {
        // No login is ever cleared here: saving u2 after u1 makes u2 current while login_u1 stays
        // true. apply updates the in-memory values at once, so hasLogin sees the change
        // immediately.
        preferences.edit().putString(KEY_CURRENT_UID, uid).putBoolean(KEY_LOGIN_PREFIX + uid, true).apply();
    }

    public static boolean hasLogin(String uid) {
        return preferences.getBoolean(KEY_LOGIN_PREFIX + uid, false);
    }
}
