/*
 * Base application; TAG names the running application class in its log lines.
 */
package com.ykhl.zxjyu.base;

import android.app.Application;

public class BaseApplication extends Application {

    protected final String TAG = getClass().getSimpleName();
}
