package unnamed;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<RechargeResultPresenter> {
  public final Provider<RechargeDataSource> sourceProvider;

  public final Provider<WxPayApi> dependencyProvider;

  public PresenterFactory(Provider<RechargeDataSource> sourceProvider,
      Provider<WxPayApi> dependencyProvider) {
    this.sourceProvider = sourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RechargeResultPresenter get() {
    // Both providers are read on every call, so each get builds a new presenter.
    return newInstance(sourceProvider.get(), dependencyProvider.get());
  }

  public static PresenterFactory create(Provider<RechargeDataSource> sourceProvider,
      Provider<WxPayApi> dependencyProvider) {
    return new PresenterFactory(sourceProvider, dependencyProvider);
  }

  /**
   * Builds a presenter directly from instances, without going through providers.
   */
  public static RechargeResultPresenter newInstance(RechargeDataSource source, WxPayApi dependency) {
    return new RechargeResultPresenter(source, dependency);
  }
}
