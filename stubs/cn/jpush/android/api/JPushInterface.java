/*
 * Stand-in for the JPush push service SDK: keeps what it is given, pushes nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    static boolean debugMode;
    static Context context;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context c) {
        context = c;
    }
}
