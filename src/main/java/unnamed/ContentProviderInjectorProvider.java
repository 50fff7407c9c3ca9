package unnamed;

import android.content.ContentProvider;

/**
 * Supplies the injector used for ContentProvider instances.
 */
public interface ContentProviderInjectorProvider {
  dagger.android.b<ContentProvider> getContentProviderInjector();
}
