/*
 * Overrides transform to turn each Map.Entry element into its value; the wrapped iterator is
 * handed to the superclass.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends mz7 {
   public MapValueIterator(Iterator iterator) {
      super(iterator);
   }

   @Override
   public final Object transform(Object entry) {
      return ((Map.Entry)entry).getValue();
   }
}
