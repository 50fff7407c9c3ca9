/*
 * A stateless singleton function that casts its argument to byte[] and returns the same object;
 * null passes through, and any other type throws ClassCastException.
 */
package unnamed;

public final class ByteArrayMapper3 implements ObjectFunction {
    public static final ByteArrayMapper3 INSTANCE;

    static {
        ByteArrayMapper3 instance = new ByteArrayMapper3();
        INSTANCE = instance;
	}

    @Override
    public final Object apply(Object value) {
        return (byte[])value;
	}
}
