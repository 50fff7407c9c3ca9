/*
 * Message builder whose two constructors both start from DefaultSession2Message's default
 * instance; the marker argument is ignored.
 */
package unnamed;

public final class DefaultSession2 extends GeneratedMessageBase implements MessageOrBuilder {
    public DefaultSession2() {
        super(DefaultSession2Message.getDefaultInstance());
    }

    public DefaultSession2(DefaultSession2Marker marker) {
        super(DefaultSession2Message.getDefaultInstance());
    }
}
