/*
 * Lets Dagger build a WeChatPayPresenter from a Logger2, an ApiService3 and an IWXAPI. Each get
 * call takes fresh values from all three providers and constructs a new presenter.
 */
package unnamed;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeChatPayPresenterFactory implements Factory<WeChatPayPresenter> {
    public final Provider<Logger2> loggerProvider;
    public final Provider<IWXAPI> iwxapiProvider;
    public final Provider<ApiService3> apiServiceProvider;

    /**
     * The parameter order is logger, API service, then IWXAPI, which differs from the order the
     * fields are declared in. Callers must pass providers in this order.
     */
    public WeChatPayPresenterFactory(Provider<Logger2> provider, Provider<ApiService3> provider2, Provider<IWXAPI> provider3) {
        this.loggerProvider = provider;
        this.apiServiceProvider = provider2;
        this.iwxapiProvider = provider3;
    }

    public static WeChatPayPresenterFactory create(Provider<Logger2> provider, Provider<ApiService3> provider2, Provider<IWXAPI> provider3) {
        return new WeChatPayPresenterFactory(provider, provider2, provider3);
    }

    public static WeChatPayPresenter newInstance(Logger2 logger, ApiService3 apiService, IWXAPI iwxapi) {
        return new WeChatPayPresenter(logger, apiService, iwxapi);
    }

    @Override
    public WeChatPayPresenter get() {
        // Arguments follow the newInstance and constructor order, not the field declaration order.
        // Swapping the last two would not compile, since their types differ.
        return newInstance(this.loggerProvider.get(), this.apiServiceProvider.get(), this.iwxapiProvider.get());
    }
}
