package unnamed;

/**
 * An empty module whose only effect is to include AndroidInjectionModule's bindings.
 */
@DaggerModule(includes = dagger.android.AndroidInjectionModule.class)

public abstract  class DaggerInjectionModule {
}
