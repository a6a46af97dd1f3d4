/*
 * Error log lines: to Logcat, and to SxbLogImpl's file once it is set up.
 */
package com.ykhl.zxjyu.utils;

import android.util.Log;

import com.ykhl.zxjyu.qcloud.utils.SxbLogImpl;

public class L {
    private static final String TAG = "zxjyu";

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        SxbLogImpl.e(tag, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }
}
