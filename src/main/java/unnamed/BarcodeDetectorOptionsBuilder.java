/*
 * Lite message builder that starts from BarcodeOptionsProto's default instance, whichever
 * constructor is used.
 */
package unnamed;

public final class BarcodeDetectorOptionsBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public BarcodeDetectorOptionsBuilder() {
        super(BarcodeOptionsProto.getDefaultInstance());
    }

    public BarcodeDetectorOptionsBuilder(OrdinalSwitchMap switchMap) {
        this();
    }
}
