/*
 * Dagger factory that supplies a Context for the image display screen. Each get() call asks the
 * activity provider for an ImageDisplayActivity, passes it to ImageDisplayModule.provideContext
 * and returns the result. If the module returns null, Preconditions.checkNotNull throws a
 * NullPointerException with the non-@Nullable message instead of handing null on. create only
 * wraps the constructor.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.search.ImageDisplayActivity;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageDisplayContextFactory implements Factory<Context> {
    public final Provider<ImageDisplayActivity> activityProvider;

    public ImageDisplayContextFactory(Provider<ImageDisplayActivity> activityProvider) {
        super();
        this.activityProvider = activityProvider;
    }

    public static ImageDisplayContextFactory create(Provider<ImageDisplayActivity> activityProvider) {
        return new ImageDisplayContextFactory(activityProvider);
    }

    public static Context provideContext(ImageDisplayActivity activity) {
        return Preconditions.checkNotNull(ImageDisplayModule.provideContext(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(activityProvider.get());
    }
}
