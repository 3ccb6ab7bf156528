/*
 * Passes tag and message unchanged to Log.e, at error priority.
 */
package com.yht.util;

import android.util.Log;

/**
 * Writes to Android's log.
 */
public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
