package unnamed;

import com.alvilix.app.ui.activity.search.ImageDisplayActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a ImageDisplayActivity. The android injector is set first, then the imagePresenter.
 */
public final class ImageDisplayActivityInjector implements MembersInjector<ImageDisplayActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ImageDisplayViewModel> imagePresenterProvider;

    public ImageDisplayActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ImageDisplayViewModel> imagePresenterProvider) {
        this.androidInjector = androidInjector;
        this.imagePresenterProvider = imagePresenterProvider;
    }

    public static MembersInjector<ImageDisplayActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ImageDisplayViewModel> imagePresenterProvider) {
        return new ImageDisplayActivityInjector(androidInjector, imagePresenterProvider);
    }

    public static void injectViewModel(ImageDisplayActivity instance, ImageDisplayViewModel imagePresenter) {
        instance.imagePresenter = imagePresenter;
    }

    @Override
    public void injectMembers(ImageDisplayActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, imagePresenterProvider.get());
    }
}
