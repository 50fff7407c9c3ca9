package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts Object arrays to lists of encoded items, and parses the JSON array class back into
 * typed Java arrays.
 */
public final class ArrayTypeAdapter implements JsonDeserializer, TypeConverter {
    @Override
    public final Object convert(final Object o) {
        final List<Object> list = new ArrayList<>();
        // The input may be any array, object or primitive. Each element is
        // encoded on its own.
        for (int k = 0; k < Array.getLength(o); ++k) {
            list.add(JsonEncoder.encode(Array.get(o, k)));
        }
        return list;
    }

    @Override
    public final Object parse(final Object o, final Type type) {
        // If the source type is not a JSONArray object, just return null.
        if (!o.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        final org.json.alipay.a array = (org.json.alipay.a) o;
        // Only plain Class array types are accepted. A generic array type is rejected before the
        // cast below.
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }
        final Class componentType = ((Class) type).getComponentType();
        int i = array.a();
        final Object instance = Array.newInstance(componentType, i);
        // Each element is decoded to the component type, e.g. a String[] target decodes every
        // element as String.
        for (int j = 0; j < i; ++j) {
            Array.set(instance, j, JsonDecoder.decode(array.a(j), componentType));
        }
        return instance;
    }

    @Override
    public final boolean supports(final Class<?> clazz) {
        return clazz.isArray();
    }
}
