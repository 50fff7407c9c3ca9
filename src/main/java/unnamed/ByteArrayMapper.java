/*
 * Returns the input cast to byte[]; non-null values of other types throw ClassCastException.
 */
package unnamed;

public final class ByteArrayMapper implements jj5 {

  public static final ByteArrayMapper INSTANCE = new ByteArrayMapper();

  @Override
  public final Object apply(Object value) {
    return (byte[]) value;
  }
}
