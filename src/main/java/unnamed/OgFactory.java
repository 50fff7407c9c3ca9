package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddressEditPresenter from a CompanyPresenter2 provider.
 */
public final class OgFactory implements Factory<AddressEditPresenter> {

    public final Provider<CompanyPresenter2> provider;

    public OgFactory(Provider<CompanyPresenter2> provider) {
        this.provider = provider;
    }

    public static OgFactory create(Provider<CompanyPresenter2> provider) {
        return new OgFactory(provider);
    }

    public static AddressEditPresenter newInstance(CompanyPresenter2 presenter) {
        return new AddressEditPresenter(presenter);
    }

    @Override
    public AddressEditPresenter get() {
        return newInstance(provider.get());
    }
}
