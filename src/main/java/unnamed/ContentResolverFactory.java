package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the application content resolver.
 */
public final class ContentResolverFactory implements Factory<ContentResolver> {
    public final ContentResolverModule module;
    public final Provider<Context> contextProvider;

    public ContentResolverFactory(ContentResolverModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContentResolverFactory create(ContentResolverModule module, Provider<Context> contextProvider) {
        return new ContentResolverFactory(module, contextProvider);
    }

    public static ContentResolver provideContentResolver(ContentResolverModule module, Context context) {
        return Preconditions.checkNotNull(module.provideContentResolver(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ContentResolver get() {
        return provideContentResolver(module, contextProvider.get());
    }
}
