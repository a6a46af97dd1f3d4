/*
 * Stand-in for the Tencent IM SDK's manager: keeps the context and the offline push listener;
 * offlinePush is the one way a push arrives.
 */
package com.tencent;

import android.content.Context;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private Context context;
    private TIMOfflinePushListener offlinePushListener;

    public static TIMManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        offlinePushListener = listener;
    }

    public void offlinePush(TIMOfflinePushNotification notification) {
        if (offlinePushListener != null) offlinePushListener.handleNotification(notification);
    }
}
