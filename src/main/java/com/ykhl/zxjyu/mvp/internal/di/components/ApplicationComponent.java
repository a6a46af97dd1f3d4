/*
 * The application-wide Dagger component, built around an ApplicationModule.
 */
package com.ykhl.zxjyu.mvp.internal.di.components;

import com.ykhl.zxjyu.mvp.internal.di.modules.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
}
