/*
 * Transformer that casts its input to byte[] and returns it, shared as one singleton.
 */
package unnamed;

public final class ByteArrayMapper2 implements Transformer {
  public static final ByteArrayMapper2 INSTANCE = new ByteArrayMapper2();

  @Override
  public final Object apply(Object value) {
    return (byte[]) value;
  }
}
