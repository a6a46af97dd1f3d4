/*
 * Dagger component for ApplicationComponent. Its builder refuses to build without an
 * ApplicationModule and rejects a null one.
 */
package com.ykhl.zxjyu.mvp.internal.di.components;

import com.ykhl.zxjyu.mvp.internal.di.modules.ApplicationModule;

public final class DaggerApplicationComponent implements ApplicationComponent {

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
  }

  /**
   * Each call returns a new, empty Builder; applicationModule must be given to it before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // The check happens at build time, so a forgotten applicationModule call fails here with an
      // IllegalStateException naming the module class.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is refused at once, so build can only reach the constructor with a module
      // the caller actually set.
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  }
}
