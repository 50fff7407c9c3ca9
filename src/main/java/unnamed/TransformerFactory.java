package unnamed;

/**
 * Converts a CompletableBase into a MessageSource. Neither the argument nor the result may be
 * null.
 */
public abstract interface TransformerFactory
{
  @NonNullArg
  public abstract MessageSource transform(@NonNullArg CompletableBase paramCompletableBase);
}
