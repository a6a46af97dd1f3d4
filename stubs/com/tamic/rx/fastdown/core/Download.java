/*
 * Stand-in for the fastdown download manager: keeps the configuration it is given and downloads
 * nothing, as nothing in the app starts a download.
 */
package com.tamic.rx.fastdown.core;

import android.content.Context;

import java.util.EventListener;

import okhttp3.OkHttpClient;

public class Download {
    static ConfigBuilder<?> config;

    public static class ConfigBuilder<T> {
        int maxCount;
        EventListener listener;
        OkHttpClient client;
        Context context;
        T adapter;

        public ConfigBuilder<T> addMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public ConfigBuilder<T> downloadListener(EventListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfigBuilder<T> baseClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public void newbuild(Context context, T adapter) {
            this.context = context;
            this.adapter = adapter;
            config = this;
        }
    }
}
