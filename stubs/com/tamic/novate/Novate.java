/*
 * Stand-in for Novate, a Retrofit wrapper that no registry serves: Builder.build() applies its
 * settings to the shared okhttpBuilder and makes the Retrofit instance on it.
 */
package com.tamic.novate;

import android.content.Context;

import com.tamic.novate.cache.CookieCacheImpl;
import com.tamic.novate.cookie.NovateCookieManager;
import com.tamic.novate.cookie.SharedPrefsCookiePersistor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Timeouts default to 10 seconds each. Because okhttpBuilder is static, a cache or cookie jar set
 * by one build stays on the client of every later build, even a build that turns them off.
 */
public final class Novate {
    public static OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();

    private final Retrofit retrofit;

    private Novate(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public static final class Builder {
        private final Context context;
        private int connectTimeout = 10;
        private int writeTimeout = 10;
        private boolean isCookie;
        private boolean isCache;
        private String baseUrl;
        private NovateCookieManager cookieManager;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder writeTimeout(int seconds) {
            writeTimeout = seconds;
            return this;
        }

        public Builder addCookie(boolean isCookie) {
            this.isCookie = isCookie;
            return this;
        }

        public Builder addCache(boolean isCache) {
            this.isCache = isCache;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** Request logging is not part of this stand-in; the app turns it off. */
        public Builder addLog(boolean isLog) {
            return this;
        }

        public Builder cookieManager(NovateCookieManager cookieManager) {
            this.cookieManager = cookieManager;
            return this;
        }

        public Novate build() {
            okhttpBuilder.connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS);
            if (isCache) {
                okhttpBuilder.cache(new Cache(new File(context.getCacheDir(), "novate"), 10 * 1024 * 1024));
            }
            if (cookieManager == null && isCookie) {
                cookieManager = new NovateCookieManager(new CookieCacheImpl(), new SharedPrefsCookiePersistor(context));
            }
            if (cookieManager != null) {
                okhttpBuilder.cookieJar(cookieManager);
            }
            // baseUrl must have been set before this, as Retrofit rejects a null base URL.
            return new Novate(new Retrofit.Builder().baseUrl(baseUrl).client(okhttpBuilder.build()).build());
        }
    }
}
