/*
 * Base activity that wires a custom toolbar layout (title, subtitle, right text, back image) into
 * the support action bar, holds an injected presenter that it destroys with the activity, and
 * builds circular reveal animations. Subclasses supply the layout id and unBind. The toolbar
 * getters return null until initToolbar has looked the views up. The back image only responds to
 * clicks after showBack attaches its listener.
 */
package common;

import android.animation.Animator;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.ykhl.zxjyu.R;
import com.ykhl.zxjyu.base.BaseActivity;
import com.ykhl.zxjyu.mvp.presenter.IPresenter;
import com.ykhl.zxjyu.mvp.ui.listener.AnimationListener;

import javax.inject.Inject;

public abstract class WEActivity<P extends IPresenter> extends BaseActivity {

    protected WEApplication mWeApplication;
    /**
     * Filled by Dagger field injection and marked nullable, so every use checks it first.
     */
    @Nullable
    @Inject
    protected P mPresenter;
    /**
     * Touch coordinates kept for subclasses; only mTouchX has a getter and setter.
     */
    protected int mTouchX;
    protected int mTouchY;
    protected Toolbar mToolbar;
    protected ImageView mImageViewBack;

    protected TextView mToolbarTitle;
    private TextView mToolbarSubTitle;
    protected TextView mToolbarRightText;
    /**
     * Defaults to true; setShowBack must run before initToolbar to keep the back image hidden,
     * since initToolbar reads this flag.
     */
    private boolean isShowBack = true;

    public int getmTouchX() {
        return mTouchX;
    }

    public void setmTouchX(int mTouchX) {
        this.mTouchX = mTouchX;
    }

    @Override
    protected void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mToolbarSubTitle = findViewById(R.id.toolbar_subtitle);
        mToolbarRightText = findViewById(R.id.tv_right_subtitle);
        mImageViewBack = findViewById(R.id.iv_back);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        // When a custom title view exists it shows the activity title, and the action bar's own
        // title is turned off so the title is not drawn twice.
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(getTitle());
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Enabling home-as-up while clearing the navigation icon removes the default arrow; the
        // layout's back image stays hidden until showBack reveals it.
        if (getToolbar() != null) {// 隐藏默认返回图标
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getToolbar().setNavigationIcon(null);
            mImageViewBack.setVisibility(View.GONE);
        }

        if (getToolbar() != null && isShowBacking()) {
            showBack();
        }
    }


    public ImageView getToolbarLeft() {
        return mImageViewBack;
    }

    public TextView getToolbarTitle() {
        return mToolbarTitle;
    }

    public TextView getSubTitle() {
        return mToolbarSubTitle;
    }

    public void setToolBarTitle(CharSequence title) {
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        } else {
            // Without a custom title view the toolbar's own title is used, and the toolbar is
            // installed again as the support action bar so the new title is applied.
            getToolbar().setTitle(title);
            setSupportActionBar(getToolbar());
        }
    }

    public void setToobarRightBag(int res){
        mToolbarSubTitle.setVisibility(View.VISIBLE);
        mToolbarSubTitle.setBackgroundResource(res);
    }

    public TextView getmToolbarSubTitle() {
        return mToolbarSubTitle;
    }

    public TextView getmToolbarRightText() {
        return mToolbarRightText;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void showBack() {
        mImageViewBack.setVisibility(View.VISIBLE);
        // Clicking the back image acts like the system back key.
        mImageViewBack.setOnClickListener((v) -> {
            onBackPressed();
        });
    }

    protected boolean isShowBacking() {
        return isShowBack;
    }

    public void setShowBack(boolean showBack) {
        isShowBack = showBack;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unBind runs after super.onDestroy, and the presenter is released last.
        unBind();

        mWeApplication = null;
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
    }

    /**
     * 揭露动画
     *
     * @param view
     * @param isShow true 时从全尺寸收缩到 0，否则从 0 展开到全尺寸
     * @return 动画
     */
    protected Animator createRevealAnimator(final View view, boolean isShow, int x, int y) {
        // The view's diagonal reaches every corner from any centre; a 300 by 400 view gives a
        // radius of 500.
        float finalRadius = (float) Math.hypot(view.getHeight(), view.getWidth());

        float startRadius = 0;
        float endRadius = finalRadius;

        // With isShow true the circle shrinks from full radius to 0 (500 to 0 in the example) and
        // an AnimationListener is attached; with false it grows from 0 to full radius.
        if (isShow) {
            startRadius = finalRadius;
            endRadius = 0;
        }
        Animator animator = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animator = ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius);
        }
        animator.setDuration(600);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());

        if (isShow) {
            animator.addListener(new AnimationListener(this,view));
        }
        return animator;
    }

    protected abstract void unBind();

    protected abstract int getLayoutId();
}
