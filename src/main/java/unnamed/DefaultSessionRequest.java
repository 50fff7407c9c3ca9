/*
 * Message builder set up with the serializer returned by SessionRequestSerializer.D(); both
 * constructors produce the same setup.
 */
package unnamed;

public final class DefaultSessionRequest extends AbstractMessageBuilder implements qk7 {
    public DefaultSessionRequest() {
        super(SessionRequestSerializer.D());
    }

    public DefaultSessionRequest(sj7 ob) {
        this();
    }
}
