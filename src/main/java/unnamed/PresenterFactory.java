/*
 * Dagger factory for RechargeResultPresenter. It holds one provider for each constructor
 * dependency. Every get pulls fresh values from both providers, so each call builds a new
 * presenter.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<RechargeResultPresenter> {
  public final Provider<RechargeModel> sourceProvider;

  public final Provider<WxPayApi> dependencyProvider;

  public PresenterFactory(Provider<RechargeModel> sourceProvider,
      Provider<WxPayApi> dependencyProvider) {
    this.sourceProvider = sourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RechargeResultPresenter get() {
    // Each provider is asked again on every call, so scoping depends on how the providers are
    // bound.
    return newInstance(sourceProvider.get(), dependencyProvider.get());
  }

  public static PresenterFactory create(Provider<RechargeModel> sourceProvider,
      Provider<WxPayApi> dependencyProvider) {
    return new PresenterFactory(sourceProvider, dependencyProvider);
  }

  /**
   * Builds the presenter from values already resolved, without going through the providers.
   */
  public static RechargeResultPresenter newInstance(RechargeModel source, WxPayApi dependency) {
    return new RechargeResultPresenter(source, dependency);
  }
}
