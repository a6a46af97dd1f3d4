/*
 * Ends a shrinking reveal: hides the revealed view and finishes its screen.
 */
package com.ykhl.zxjyu.mvp.ui.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

public class AnimationListener extends AnimatorListenerAdapter {
    private final Activity activity;
    private final View view;

    public AnimationListener(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Only the end is handled; start, cancel and repeat keep the adapter's empty defaults.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // The view is hidden first, then finish starts closing the activity, so isFinishing is
        // true right after this returns.
        view.setVisibility(View.GONE);
        activity.finish();
    }
}
