/*
 * Provides the DirProvider binding as a CacheDirProvider built on the application Context.
 */
package unnamed;

import android.content.Context;

import javax.inject.Named;

@Module
public class AppModule {
    @j14
    @ka4
    public DirProvider provideCacheDirProvider(@Named("Application") Context context) {
        return new CacheDirProvider(context);
    }
}
