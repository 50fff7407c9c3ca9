/*
 * Both constructors make the identical MessageBuilder call with the value from h5.D(); the class
 * adds no state of its own.
 */
package unnamed;

public final class ImageInfoBuilder extends MessageBuilder implements MessageOrBuilder {
    public ImageInfoBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.h5.D());
    }

    public ImageInfoBuilder(EnumOrdinalMap2 localInterface) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.h5.D());
    }
}
