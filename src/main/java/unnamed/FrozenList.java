/*
 * A random-access list that can be locked against changes or copied mutably.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface FrozenList extends List, RandomAccess {
   boolean isModifiable();

   void makeImmutable();

   FrozenList mutableCopyWithCapacity(int capacity);
}
