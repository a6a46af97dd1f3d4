/*
 * Checks auto-layout scaling and px detection. A 100 px min height is scaled by screen width over
 * a design width of 720, or by screen height over 1280, depending on the flag. DimenUtils.isPxVal
 * is tested against unit, type and null.
 */
package com.zhy.autolayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.zhy.autolayout.attr.MinHeightAttr;
import com.zhy.autolayout.utils.DimenUtils;

import common.AppTest;

import org.junit.Test;

public class AutoLayoutTest extends AppTest {

    private int minHeight(int flag) {
        View view = new View(app);
        MinHeightAttr.generate(100, flag).apply(view);
        return MinHeightAttr.getMinHeight(view);
    }

    @Test
    public void minHeightScalesFromTheDesignSizeByTheFlag() {
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        // Integer division applies: on a 480x800 screen, flag 1 gives 100*480/720 = 66 and flag 2
        // gives 100*800/1280 = 62.
        assertEquals(100 * screen.widthPixels / 720, minHeight(1));
        assertEquals(100 * screen.heightPixels / 1280, minHeight(2));
        // Flag 3 sets both bits, and the expected result is height scaling.
        assertEquals(100 * screen.heightPixels / 1280, minHeight(3));
        // Rules out a screen where both ratios coincide, which would let the earlier checks pass
        // by chance.
        assertTrue(minHeight(1) != minHeight(2));
        // Flag 4 yields no attribute at all.
        assertNull(MinHeightAttr.generate(100, 4));
    }

    @Test
    public void onlyADimensionInPxIsAPxValue() {
        TypedValue px = new TypedValue();
        px.type = TypedValue.TYPE_DIMENSION;
        px.data = TypedValue.COMPLEX_UNIT_PX;
        assertTrue(DimenUtils.isPxVal(px));

        // Only a TYPE_DIMENSION value in PX counts; a dip unit, a px unit on an integer type and
        // null are all refused.
        px.data = TypedValue.COMPLEX_UNIT_DIP;
        assertFalse(DimenUtils.isPxVal(px));
        px.type = TypedValue.TYPE_INT_DEC;
        px.data = TypedValue.COMPLEX_UNIT_PX;
        assertFalse(DimenUtils.isPxVal(px));
        assertFalse(DimenUtils.isPxVal(null));
    }
}
