/*
 * App-wide observable of refresh events.
 */
package com.ykhl.zxjyu.mvp.ui.event;

import java.util.Observable;

public class RefreshEvent extends Observable {
    /**
     * Created eagerly when the class loads, so every getInstance caller shares one observer list.
     */
    private static final RefreshEvent instance = new RefreshEvent();

    public static RefreshEvent getInstance() {
        return instance;
    }
}
