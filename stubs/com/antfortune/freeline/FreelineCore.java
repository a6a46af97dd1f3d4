/*
 * Stand-in for Freeline, a build tool's runtime hook: keeps the application it is given.
 */
package com.antfortune.freeline;

import android.app.Application;

public class FreelineCore {
    static Application application;

    public static void init(Application app) {
        application = app;
    }
}
