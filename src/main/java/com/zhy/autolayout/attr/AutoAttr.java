/*
 * A pixel value from the design that is scaled to the screen and applied to a view. It scales by
 * width when baseWidth holds its attrVal bit, by height when baseHeight does, else as
 * defaultBaseWidth says; the design size is the manifest's design_width and design_height meta-data.
 */
package com.zhy.autolayout.attr;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

public abstract class AutoAttr
{
    protected int pxVal;
    protected int baseWidth;
    protected int baseHeight;

    public AutoAttr(int pxVal, int baseWidth, int baseHeight)
    {
        this.pxVal = pxVal;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    public void apply(View view)
    {
        boolean byWidth = defaultBaseWidth();
        if (contains(baseWidth, attrVal()))
        {
            byWidth = true;
        } else if (contains(baseHeight, attrVal()))
        {
            byWidth = false;
        }
        Context context = view.getContext();
        Bundle design;
        try
        {
            design = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e)
        {
            throw new IllegalStateException(e);
        }
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        int val = byWidth
                ? pxVal * screen.widthPixels / design.getInt("design_width")
                : pxVal * screen.heightPixels / design.getInt("design_height");
        execute(view, val);
    }

    protected boolean contains(int flags, int flag)
    {
        return (flags & flag) != 0;
    }

    protected abstract int attrVal();

    protected abstract boolean defaultBaseWidth();

    protected abstract void execute(View view, int val);
}
