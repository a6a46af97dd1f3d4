/*
 * Makes the folder that downloads are saved to, files/download.
 */
package com.ykhl.zxjyu.fastdown.down;

import android.content.Context;

import java.io.File;

public class DownloadInit {

    public static void init(Context context) {
        new File(context.getFilesDir(), "download").mkdirs();
    }
}
