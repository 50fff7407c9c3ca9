/*
 * Message builder whose two constructors both start from TextRecognitionMessage2's default
 * instance; the marker argument is ignored.
 */
package unnamed;

public final class DefaultSession extends GeneratedMessageBase implements MessageOrBuilder {
    public DefaultSession() {
        super(TextRecognitionMessage2.getDefaultInstance());
    }

    public DefaultSession(DefaultSessionMarker marker) {
        super(TextRecognitionMessage2.getDefaultInstance());
    }
}
