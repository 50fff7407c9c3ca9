/*
 * Adds up a set's element hash codes with wrapping int arithmetic, counting nulls as 0, as the
 * Set.hashCode contract specifies.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SetHashUtil {

  public static int hashCodeOf(Set set) {
    int hashCode = 0;
    Iterator iter = set.iterator();
    while (iter.hasNext()) {
      Object object = iter.next();
      hashCode += object != null ? object.hashCode() : 0;
    }
    return hashCode;
  }
}
