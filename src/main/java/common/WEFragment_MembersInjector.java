/*
 * Dagger members injector that sets a WEFragment's mPresenter from a Provider. injectMembers
 * throws on a null fragment, while the static injectMPresenter assigns without checking.
 */
package common;

import com.ykhl.zxjyu.mvp.presenter.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WEFragment_MembersInjector<P extends IPresenter> implements MembersInjector<WEFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public WEFragment_MembersInjector(Provider<P> mPresenterProvider) {
    // The assert only takes effect when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<WEFragment<P>> create(Provider<P> mPresenterProvider) {
    return new WEFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(WEFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() again, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends IPresenter> void injectMPresenter(WEFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
