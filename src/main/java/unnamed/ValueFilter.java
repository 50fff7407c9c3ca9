/*
 * Code checker, shared through instance, that accepts only 0, 1 and 2; 3 or -1, for example, is
 * rejected.
 */
package unnamed;

public final class ValueFilter
  implements CodeChecker
{
  public static final CodeChecker instance = new ValueFilter();
  
  @Override
  public final boolean isValid(int paramInt)
  {
    return (paramInt == 0) || (paramInt == 1) || (paramInt == 2);
  }
}
