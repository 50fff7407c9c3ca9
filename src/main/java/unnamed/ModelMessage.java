/*
 * Message class with a single shared default instance, which a static block registers with its
 * superclass when the class loads; entries starts from a value supplied by the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9;

public final class ModelMessage extends v9
        implements MessageOrBuilder {

    private static final ModelMessage DEFAULT_INSTANCE = new ModelMessage();

    private FrozenList entries = v9.B();

    static {
        v9.l(
                ModelMessage.class, DEFAULT_INSTANCE);
    }

    public static ModelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatch used by the message runtime
    @Override
    public final Object p(int method, Object arg1, Object arg2) {
        // The selector is shifted down by one before matching. Selector 1 returns the byte 1, 4 a
        // new ModelMessage, 5 a new builder and 6 the shared default instance; any unmatched
        // selector, including 2, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"",
                        DefaultConfig.class};
                return v9.i(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            }
            case 3:
                return new ModelMessage();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
