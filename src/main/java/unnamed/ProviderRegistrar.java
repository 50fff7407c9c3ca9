/*
 * A shared ig0 whose a builds a zj4.a_2 from fp0.class and whatever the container's e returns for
 * mb8.class.
 */
package unnamed;

public final class ProviderRegistrar implements ig0 {

    public static final ProviderRegistrar instance = new ProviderRegistrar();

    @Override
    public final Object a(final eg0 componentContainer) {
        return new zj4.a_2(fp0.class, componentContainer.e(mb8.class));
    }
}
