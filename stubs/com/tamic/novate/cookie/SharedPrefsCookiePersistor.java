/*
 * Stand-in for Novate's cookie persistor: keeps persistent cookies in SharedPreferences, each as its
 * Set-Cookie text under the cookie cache's key.
 */
package com.tamic.novate.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.tamic.novate.cache.CookieCacheImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * loadAll rebuilds each cookie by parsing its stored text against the part of its key before the
 * last '|'. Text that fails to parse is skipped.
 */
public class SharedPrefsCookiePersistor {
    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String url = entry.getKey().substring(0, entry.getKey().lastIndexOf('|'));
            Cookie cookie = Cookie.parse(HttpUrl.get(url), (String) entry.getValue());
            if (cookie != null) cookies.add(cookie);
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) editor.putString(CookieCacheImpl.key(cookie), cookie.toString());
        }
        editor.apply();
    }

    public void remove(Cookie cookie) {
        preferences.edit().remove(CookieCacheImpl.key(cookie)).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
