/*
 * The launcher screen: a WEActivity showing the toolbar layout, with nothing to unbind.
 */
package com.ykhl.zxjyu.mvp.ui.activity;

import com.ykhl.zxjyu.R;
import com.ykhl.zxjyu.mvp.presenter.IPresenter;

import common.WEActivity;

public class MainActivity extends WEActivity<IPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.toolbar;
    }

    @Override
    protected void unBind() {
    }
}
