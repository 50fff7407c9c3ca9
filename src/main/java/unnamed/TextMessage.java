/*
 * Message type whose one default instance is built in the static initializer, passed with the
 * class to v9.l, and returned by getDefaultInstance. Its p method answers numbered requests with
 * fresh instances, builders or that default.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v9;

public final class TextMessage extends v9 implements TextMessageOrBuilder {
    private static final TextMessage defaultInstance;

    private ProtoList unknownFields = v9.B();

    static {
        TextMessage flashMessage = new TextMessage();
        defaultInstance = flashMessage;

        v9.l(TextMessage.class, flashMessage);
    }


    public static TextMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object p(int method, Object arg0, Object arg1) {
        // Dispatches on method minus 1: 0 gives byte 1, 2 passes the default instance and a table
        // of an empty string and TextElement.class to v9.i, 3 a new message, 4 a new builder, 5
        // the default; others give null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:

                Object[] objects = new Object[]{
                        "",
                        TextElement.class
                };

                return v9.i(
                        defaultInstance,
                        "",
                        objects
                );
            case 3:
                return new TextMessage();
            case 4:
                return new TextMessageBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
