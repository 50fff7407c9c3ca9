/*
 * Protocol-buffer-style message class on the ML Kit bundled text v9 base; a shared default
 * instance is registered with that base when the class loads. Its p method answers the base
 * class's numbered operations. It can return a new instance, a builder, the default instance or
 * the message info built from args. Other codes give null.
 */
package unnamed;

public final class RecognizerOptions2 extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9 implements ProtoMessageOrBuilder {
    private static final RecognizerOptions2 DEFAULT_INSTANCE;

    // Field names are resolved reflectively by the message schema.
    private int zbd;
    private int zbe;
    private RecognizerOptions zbf;

    static {
        RecognizerOptions2 recognizerOptions = new RecognizerOptions2();
        DEFAULT_INSTANCE = recognizerOptions;
        // Registration runs once, in static initialization, which finishes before
        // getDefaultInstance can return.
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.l(RecognizerOptions2.class, recognizerOptions);
    }

    public static RecognizerOptions2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object p(int operation, Object arg1, Object arg2) {
        // Cases are keyed on operation minus one: operation 1 returns the byte 1, operation 3
        // builds the message info, and operation 2 or anything above 6 returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] args = {"", "", ValidTypeFilter.INSTANCE, ""};
                return com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9.i(DEFAULT_INSTANCE, "", args);
            case 3:
                return new RecognizerOptions2();
            case 4:
                return new RecognizerOptionsBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
