/*
 * App-wide observable of group events; init readies it for a new login by dropping the observers
 * of an earlier one.
 */
package com.ykhl.zxjyu.mvp.ui.event;

import java.util.Observable;

public class GroupEvents extends Observable {
    private static final GroupEvents instance = new GroupEvents();

    public static GroupEvents getInstance() {
        return instance;
    }

    public void init() {
        deleteObservers();
    }
}
