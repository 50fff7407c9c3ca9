/*
 * Deserializes JSON arrays into HashSets. It handles target classes assignable to Set. Each
 * element is converted to the set's declared element type, and duplicates collapse into one entry.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public final class SetJsonDeserializer implements JsonTypeDeserializer {

  @Override
  public final boolean canDeserialize(Class<?> cls) {
    return Set.class.isAssignableFrom(cls);
  }

  @Override
  public final Object deserialize(Object obj, Type type) {
    Type elementType;
    // Only the exact class org.json.alipay.a is accepted. Subclasses and any other input make the
    // method return null.
    if (!obj.getClass().equals(org.json.alipay.a.class)) {
      return null;
    }
    org.json.alipay.a array = (org.json.alipay.a) obj;
    Set<Object> set = new HashSet<>();
    // The first type argument is used as the element type. A raw Set type falls back to Object.
    if (type instanceof ParameterizedType) {
      elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
    } else {
      elementType = Object.class;
    }
    // Reads each index below a() and converts that element before adding it.
    for (int i = 0; i < array.a(); i++) {
      set.add(JsonValueConverter.convert(array.a(i), elementType));
    }
    return set;
  }
}
