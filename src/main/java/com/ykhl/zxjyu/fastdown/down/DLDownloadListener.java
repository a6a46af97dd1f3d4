/*
 * The download manager's listener.
 */
package com.ykhl.zxjyu.fastdown.down;

import android.content.Context;

import java.util.EventListener;

/**
 * EventListener is a marker interface with no methods, so nothing here has to be implemented.
 */
public class DLDownloadListener implements EventListener {
    private final Context context;

    public DLDownloadListener(Context context) {
        this.context = context;
    }
}
