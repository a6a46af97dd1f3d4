/*
 * Stand-in for the Bugly crash reporting service SDK: keeps what it is given, reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    static Context context;
    static String appId;
    static boolean debug;

    public static void initCrashReport(Context c, String id, boolean isDebug) {
        context = c;
        appId = id;
        debug = isDebug;
    }
}
