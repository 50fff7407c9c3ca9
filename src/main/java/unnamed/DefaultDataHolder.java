/*
 * Both constructors pass the superclass the value from g9.D(); the marker argument is ignored.
 */
package unnamed;

public final class DefaultDataHolder extends AbstractMessageBuilder implements MessageOrBuilder {
    public DefaultDataHolder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.g9.D());
    }

    public DefaultDataHolder(DefaultDataHolderMarker marker) {
        this();
    }
}
