/*
 * Sets up a DaggerApplication's Android injector through the MembersInjector interface.
 * injectMembers calls get on the held Provider and passes the result, with the application, to the
 * static injectAndroidInjector. That method only forwards to the library's generated
 * DaggerApplication_MembersInjector. create is a factory form of the constructor.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Assigns the DispatchingAndroidInjector of a DaggerApplication. dagger-android 2.48 keeps one
 * injector for activities, fragments, services, receivers and providers.
 */
public final class ApplicationMembersInjector implements MembersInjector<DaggerApplication> {
    /**
     * Kept as given, and read only in injectMembers, so the injector is obtained at injection time
     * rather than at construction.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;

    public ApplicationMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        super();
        this.androidInjector = androidInjector;
    }

    /**
     * Returns the interface type, and each call wraps the provider in a new instance.
     */
    public static MembersInjector<DaggerApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjector) {
        return new ApplicationMembersInjector(androidInjector);
    }

    /**
     * Static and stateless, so it can be called without an instance, and it adds nothing beyond
     * the forwarding call.
     */
    public static void injectAndroidInjector(DaggerApplication instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector);
    }

    /**
     * The provider is queried on every call.
     */
    @Override
    public void injectMembers(DaggerApplication instance) {
        ApplicationMembersInjector.injectAndroidInjector(instance, this.androidInjector.get());
    }
}
