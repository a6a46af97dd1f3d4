/*
 * Stand-in for Novate's cookie jar: cookies from responses go to the cache and the persistor,
 * matching unexpired ones go out with requests, and persisted ones are loaded back on creation.
 */
package com.tamic.novate.cookie;

import com.tamic.novate.cache.CookieCacheImpl;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class NovateCookieManager implements CookieJar {
    private final CookieCacheImpl cache;
    private final SharedPrefsCookiePersistor persistor;

    public NovateCookieManager(CookieCacheImpl cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        persistor.saveAll(cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> valid = new ArrayList<>();
        for (Cookie cookie : cache.getAll()) {
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cache.remove(cookie);
                persistor.remove(cookie);
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        return valid;
    }

    public void clear() {
        cache.clear();
        persistor.clear();
    }
}
