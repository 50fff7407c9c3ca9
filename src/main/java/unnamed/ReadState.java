/*
 * Holds a DecoderRegistry source plus mutable value, count and offset; the registry constructor
 * rejects a null source with NullPointerException.
 */
package unnamed;

public final class ReadState {
  public final DecoderRegistry source;
  public Object value;
  public int count;
  public long offset;

  public ReadState() {
    int registryValue = DecoderRegistry.defaultValue;
    throw null;
  }

  public ReadState(DecoderRegistry source) {
    if (source == null) {
      throw new NullPointerException();
    }
    this.source = source;
  }
}
