package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the user service of ApplicationModule.
 */
public final class ApiServiceFactory implements Factory<Logger2> {
    public final ApplicationModule module;
    public final Provider<Context> contextProvider;
    public final Provider<PhoneCallDao2> repositoryProvider;

    public ApiServiceFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<PhoneCallDao2> repositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ApiServiceFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<PhoneCallDao2> repositoryProvider) {
        return new ApiServiceFactory(module, contextProvider, repositoryProvider);
    }

    public static Logger2 provideService(ApplicationModule module, Context context, PhoneCallDao2 repository) {
        return Preconditions.checkNotNull(module.provideService(context, repository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Logger2 get() {
        return provideService(module, contextProvider.get(), repositoryProvider.get());
    }
}
