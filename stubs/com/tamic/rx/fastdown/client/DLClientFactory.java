/*
 * Stand-in for the fastdown download library's client factory: every type gets a plain OkHttp client.
 */
package com.tamic.rx.fastdown.client;

import android.content.Context;

import okhttp3.OkHttpClient;

public class DLClientFactory {

    public static OkHttpClient createClient(String type, Context context) {
        return new OkHttpClient();
    }
}
