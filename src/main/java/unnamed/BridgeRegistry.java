/*
 * Both constructors pass the value returned by b3.D() to AbstractMessageBuilder, so the builder
 * has the same starting point either way.
 */
package unnamed;

public final class BridgeRegistry extends
    AbstractMessageBuilder implements MessageAccessor {
  public BridgeRegistry() {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b3.D());
  }

  public BridgeRegistry(BridgeRegistryAccess access) {
    super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.b3.D());
  }

}
