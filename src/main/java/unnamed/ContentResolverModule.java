package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import javax.inject.Named;

@Module
public class ContentResolverModule {

    /**
     * Uses the application context, so the resolver is not tied to any activity.
     */
    @Provides
    @AppScope
    public ContentResolver provideContentResolver(@Named("Application") Context context) {
        return context.getContentResolver();
    }
}
