/*
 * Dagger module holding the application.
 */
package com.ykhl.zxjyu.mvp.internal.di.modules;

import android.app.Application;

import dagger.Module;

@Module
public class ApplicationModule {
    private final Application application;

    /**
     * The application is held in a final field for the module's whole lifetime.
     */
    public ApplicationModule(Application application) {
        this.application = application;
    }
}
