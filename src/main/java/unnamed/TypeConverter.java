package unnamed;

/**
 * Converts values from one type to another.
 */
public interface TypeConverter {

    /**
     * Determines if this converter supports a conversion to the provided class type.
     *
     * @param toType the class type to convert to
     * @return true if the conversion is supported, false otherwise
     */
    boolean supports(Class<?> toType);

    /**
     * Converts the provided `object` to another type.
     *
     * @param object A value to convert to a different type.
     * @return A converted value.
     */
    Object convert(Object object);
}
