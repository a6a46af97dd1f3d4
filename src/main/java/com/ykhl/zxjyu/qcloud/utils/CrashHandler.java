/*
 * The default uncaught-exception handler: logs a crash with L, then hands it to the handler that
 * was there before.
 */
package com.ykhl.zxjyu.qcloud.utils;

import android.content.Context;
import android.util.Log;

import com.ykhl.zxjyu.utils.L;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler previous;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Installing only when this is not already the default keeps previous from pointing at
        // this handler, which would make uncaughtException call itself without end.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Logging comes before the hand-off, so the line reaches Logcat and the log file before
        // the previous handler runs.
        L.e("CrashHandler", "crash in " + thread.getName() + ": " + Log.getStackTraceString(ex));
        // With no earlier handler, the crash is only logged.
        if (previous != null) previous.uncaughtException(thread, ex);
    }
}
