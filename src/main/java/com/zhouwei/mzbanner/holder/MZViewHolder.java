/*
 * Holder contract: createView builds a view from a context, then onBind fills it with the data for
 * one position.
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);

}
