package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the call store of ApplicationModule2, built on the application context.
 */
public final class SharedPrefsFactory implements Factory<PhoneCallDao2> {
    public final ApplicationModule2 module;
    public final Provider<Context> contextProvider;

    public SharedPrefsFactory(ApplicationModule2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SharedPrefsFactory create(ApplicationModule2 module, Provider<Context> contextProvider) {
        return new SharedPrefsFactory(module, contextProvider);
    }

    public static PhoneCallDao2 provideRepository(ApplicationModule2 module, Context context) {
        return Preconditions.checkNotNull(module.provideRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PhoneCallDao2 get() {
        return provideRepository(module, contextProvider.get());
    }
}
