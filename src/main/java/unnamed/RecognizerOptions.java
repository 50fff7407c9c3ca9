/*
 * Defines an options object on the ML Kit base class v9, with int fields mode_ (default 1) and
 * threshold_ (default 5). One shared default instance is created and registered with v9 when the
 * class loads, and getDefaultInstance returns it.
 */
package unnamed;

public final class RecognizerOptions extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9 implements RecognizerOptionsOrBuilder {

    private static final RecognizerOptions DEFAULT_INSTANCE;
    private int bitField0_;
    private int mode_ = 1;
    private int threshold_ = 5;

    static {
        RecognizerOptions textRecognizerOptions = new RecognizerOptions();
        DEFAULT_INSTANCE = textRecognizerOptions;
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.l(RecognizerOptions.class, textRecognizerOptions);
    }

    @Override
    public final Object p(int i, Object obj, Object obj2) {
        // Request codes are shifted down by one, so p(1) returns the byte 1 and p(6) returns the
        // shared default. p(2) and any unlisted code return null.
        switch (i-1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.i(DEFAULT_INSTANCE, "", new Object[]{"", "", RecognizerOptionsVerifier.INSTANCE, ""});
            case 3:
                return new RecognizerOptions();
            case 4:
                return new DefaultViewModelB();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                break;
        }
        return null;
    }

    public static RecognizerOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
