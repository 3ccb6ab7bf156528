/*
 * Builds and starts Intents, either the login screen with a flag extra or any activity with a card
 * id extra, and tells whether a uid has a stored login.
 */
package com.health.patient;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.health.im.AppSharedPreferencesHelper;
import com.health.patient.login.LoginActivity;

public class IntentUtils {
    public static final String EXTRA_CARD_ID = "card_id";
    public static final String EXTRA_LOGIN_FLAG = "login_flag";

    public static void gotoLoginActivity(Context context, boolean flag) {
        context.startActivity(new Intent(context, LoginActivity.class).putExtra(EXTRA_LOGIN_FLAG, flag));
    }

    /**
     * True when the uid is empty or no login is stored for it.
     */
    public static boolean isLoginExpired(Context context, String uid) {
        // An empty or null uid counts as expired without reading preferences. Otherwise the answer
        // rests on login_<uid>, so after saveLogin("u1") u1 is live and u2 is still expired.
        return TextUtils.isEmpty(uid) || !AppSharedPreferencesHelper.hasLogin(uid);
    }

    /**
     * Starts activityClass with the card id as an extra.
     */
    public static void startWithCardId(Context context, Class<?> activityClass, String cardId) {
        context.startActivity(new Intent(context, activityClass).putExtra(EXTRA_CARD_ID, cardId));
    }
}
