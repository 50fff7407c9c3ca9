package unnamed;

public final class DefaultMessageBuilder extends cj7
    implements qk7 {

  /** Create a new Builder object. */
  public DefaultMessageBuilder() {
    super(e77.E());
  }

  /** Create a new Builder object. */
  public DefaultMessageBuilder(b77 unused) {
    // The argument is ignored; this builds the same as the no-argument constructor.
    super(e77.E());
  }
}
