/*
 * Dagger module that exposes the application Context's ContentResolver as one shared singleton
 * instance for the component.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class ContentResolverModule {

    @Provides
    @Singleton
    public ContentResolver provideContentResolver(@Named("Application") Context context) {
        return context.getContentResolver();
    }
}
