/*
 * Supplies the Dagger Android injector used for ContentProvider instances.
 */
package unnamed;

import android.content.ContentProvider;

public interface ContentProviderInjectorProvider {
  dagger.android.AndroidInjector<ContentProvider> getContentProviderInjector();
}
