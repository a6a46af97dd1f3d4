/*
 * Base fragment holding paging defaults and an injected presenter. On destroy it hands itself to a
 * leak watcher when one exists, then unbinds and releases the presenter.
 */
package common;

import android.support.annotation.Nullable;

import com.squareup.leakcanary.RefWatcher;
import com.ykhl.zxjyu.base.BaseFragment;
import com.ykhl.zxjyu.mvp.presenter.IPresenter;

import javax.inject.Inject;

public abstract class WEFragment<P extends IPresenter> extends BaseFragment {

    /**
     * Paging starts at page 1 with 10 items per page.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Filled by Dagger field injection and marked nullable, so onDestroy checks it.
     */
    @Nullable
    @Inject
    protected P mPresenter;
    protected WEApplication mWeApplication;

    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // getRefWatcher returns null unless installLeakCanary has set a watcher, hence the check.
        RefWatcher refWatcher = WEApplication.getRefWatcher(getActivity());
        if (refWatcher != null)
            refWatcher.watch(this);

        unBind();

        mWeApplication = null;
        if (mPresenter != null) mPresenter.onDestroy();

    }

    protected abstract void unBind();
}
