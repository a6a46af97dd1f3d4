/*
 * A screen's presenter; onDestroy releases what it holds.
 */
package com.ykhl.zxjyu.mvp.presenter;

public interface IPresenter {
    void onDestroy();
}
