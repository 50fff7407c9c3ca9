/*
 * Supplier that defers calling FeatureModule.provide with the stored module and dependency until
 * get is called. Each get makes a fresh call, and nothing is cached here.
 */
package unnamed;

public final class ProviderFactory
    implements Supplier {

  public final FeatureModule module;

  public final Dependency dependency;

  public ProviderFactory(FeatureModule module, Dependency dependency) {
    this.module = module;
    this.dependency = dependency;
  }

  @Override public Object get() {
    return FeatureModule.provide(module, dependency);
  }

  public static Supplier create(FeatureModule module, Dependency dependency) {
    return new ProviderFactory(module, dependency);
  }
}
