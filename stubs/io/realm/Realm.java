/*
 * Stand-in for Realm (native Android libraries only): keeps the default configuration.
 */
package io.realm;

import android.content.Context;

public class Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Null until set, unlike Realm, whose init sets one.
     */
    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }
}
