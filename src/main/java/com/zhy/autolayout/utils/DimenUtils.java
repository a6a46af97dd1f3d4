/*
 * Tests whether a resolved TypedValue is a dimension written in raw pixels; a null or
 * non-dimension value gives false.
 */
package com.zhy.autolayout.utils;

import android.util.TypedValue;

public class DimenUtils
{
    private static int getComplexUnit(int data)
    {
        // Masks the low four bits of the complex data, which hold the unit.
        return (data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
    }

    /**
     * Whether this attribute is a dimension given in px.
     */
    public static boolean isPxVal(TypedValue tv)
    {
        if (tv != null && tv.type == TypedValue.TYPE_DIMENSION)
        {
            if (getComplexUnit(tv.data) == TypedValue.COMPLEX_UNIT_PX)
            {
                return true;
            } else
            {
                return false;
            }
        }
        return false;
    }
}
