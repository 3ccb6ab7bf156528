/*
 * Opens the app preferences at process start, before any activity reads the uid or logins.
 */
package com.xinxiang.center;

import android.app.Application;

import com.health.im.AppSharedPreferencesHelper;

public class PatientApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppSharedPreferencesHelper.init(this);
    }
}
