/*
 * Applies a scaled pixel value as a view's minimum height. A static factory picks which base
 * dimension the value scales against, and a reader returns the current minimum height on old and
 * new platform versions.
 */
package com.zhy.autolayout.attr;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

public class MinHeightAttr extends AutoAttr
{


    public MinHeightAttr(int pxVal, int baseWidth, int baseHeight)
    {
        super(pxVal, baseWidth, baseHeight);
    }

    @Override
    protected int attrVal()
    {
        return 1 << 15;
    }

    @Override
    protected boolean defaultBaseWidth()
    {
        return false;
    }

    @Override
    protected void execute(View view, int val)
    {
        // Any exception from setMinimumHeight is swallowed and nothing is reported.
        try
        {
            view.setMinimumHeight(val);
        } catch (Exception e)
        {

        }
    }

    public static MinHeightAttr generate(int val, int baseFlag)
    {
        MinHeightAttr minHeightAttr = null;
        // Flag 1 passes the shared constant as baseWidth, 2 passes it as baseHeight, and 3 passes
        // zero for both; any other flag returns null, so callers must check.
        switch (baseFlag)
        {
            case 1:
                minHeightAttr = new MinHeightAttr(val, 1 << 15, 0);
                break;
            case 2:
                minHeightAttr = new MinHeightAttr(val, 0, 1 << 15);
                break;
            case 3:
                minHeightAttr = new MinHeightAttr(val, 0, 0);
                break;
        }
        return minHeightAttr;
    }

    public static int getMinHeight(View view)
    {
        int result = 0;
        // From API 16 the framework getter is used; earlier versions read the field reflectively,
        // and any failure there leaves the result at 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            result = view.getMinimumHeight();
        } else
        {
            // Older platforms have no getter, read the field reflectively
            try
            {
                Field minHeightField = View.class.getDeclaredField("mMinHeight");
                minHeightField.setAccessible(true);
                result = (Integer) minHeightField.get(view);
            } catch (Exception e)
            {

            }
        }
        return result;
    }
}
