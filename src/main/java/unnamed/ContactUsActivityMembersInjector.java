/*
 * Fills a ContactUsActivity's injected fields from two providers. injectMembers sets the Android
 * injector first, through Dagger's support helper, and then the presenter field. Each injection
 * calls get() on both providers again, so any reuse of instances depends on the providers.
 */
package unnamed;

import com.alvilix.app.ui.activity.setting.ContactUsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the android injector and the presenter into ContactUsActivity.
 */
public final class ContactUsActivityMembersInjector implements MembersInjector<ContactUsActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ContactUsViewModel> presenterProvider;

    public ContactUsActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ContactUsViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ContactUsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<ContactUsViewModel> presenterProvider) {
        return new ContactUsActivityMembersInjector(androidInjector, presenterProvider);
    }

    /**
     * Writes the field directly, so ContactUsActivity.presenter must stay non-private; callers can
     * also use this without a provider.
     */
    public static void injectPresenter(ContactUsActivity instance, ContactUsViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(ContactUsActivity instance) {
        // A null instance fails here with a NullPointerException before the presenter is touched.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectPresenter(instance, presenterProvider.get());
    }
}
