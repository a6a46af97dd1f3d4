/*
 * Base screen: onCreate sets the content view from getLayoutId, then lets the subclass set up its
 * toolbar.
 */
package com.ykhl.zxjyu.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initToolbar();
    }

    protected abstract int getLayoutId();

    protected abstract void initToolbar();
}
