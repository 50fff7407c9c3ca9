/*
 * Both constructors pass the value returned by o2.D() to AbstractMessageBuilder, so the builder
 * has the same starting point either way.
 */
package unnamed;

public final class ZeroCopyRegistry extends
    AbstractMessageBuilder implements MessageAccessor {
  public ZeroCopyRegistry() {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.o2.D());
  }

  public ZeroCopyRegistry(ZeroCopyRegistryAccess access) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.o2.D());
  }

}
