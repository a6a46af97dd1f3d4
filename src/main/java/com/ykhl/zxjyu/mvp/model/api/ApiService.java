/*
 * The app's Retrofit API; no calls are named yet.
 */
package com.ykhl.zxjyu.mvp.model.api;

public interface ApiService {
}
