/*
 * String-valued flag whose name and default go to the Flag base; readValue ignores serializedValue
 * and ends in a throw.
 */
package unnamed;

public final class StringResolver extends Flag {

  public StringResolver(String name, String defaultValue) {
    super(name, defaultValue);
  }

  @Override
  public final Object readValue(String serializedValue) {
    Preconditions.checkNotNull(null);
    String value = (String) this.value;
    // Never returns normally.
    throw null;
  }
}
