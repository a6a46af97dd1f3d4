/*
 * The app's log file, files/log/zxjyu.log; init opens it, and e appends a line once it is open.
 */
package com.ykhl.zxjyu.qcloud.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;

public class SxbLogImpl {
    private static Writer writer;

    public static synchronized void init(Context context) {
        File dir = new File(context.getFilesDir(), "log");
        dir.mkdirs();
        try {
            writer = new FileWriter(new File(dir, "zxjyu.log"), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    public static synchronized void e(String tag, String msg) {
        if (writer == null) return;
        try {
            writer.write(new Date() + " E/" + tag + ": " + msg + "\n");
            writer.flush();
        } catch (IOException ignored) {
        }
    }
}
