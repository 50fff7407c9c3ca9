/*
 * Empty Dagger module that brings AndroidInjectionModule into any installing component.
 */
package unnamed;

import dagger.Module;

@Module(includes = dagger.android.AndroidInjectionModule.class)

public abstract  class DaggerInjectionModule {
}
