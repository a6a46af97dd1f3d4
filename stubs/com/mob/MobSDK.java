/*
 * Stand-in for the MobSDK sharing service SDK: keeps the context it is given.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    static Context context;

    public static void init(Context c) {
        context = c;
    }
}
