/*
 * Dagger factory that builds a new ConfigViewModel on every get(), taking a fresh Repository from
 * the provider each time. createInstance builds one from a repository the caller already holds.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ConfigViewModel> {
    public final Provider<Repository> provider;

    public ServiceFactory(Provider<Repository> provider) {

        this.provider = provider;
    }

    public static ServiceFactory create(Provider<Repository> provider) {
        return new ServiceFactory(provider);
    }

    public static ConfigViewModel createInstance(Repository repository) {
        return new ConfigViewModel(repository);
    }

    @Override
    public ConfigViewModel get() {
        return createInstance(provider.get());
    }
}
