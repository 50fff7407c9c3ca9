package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ObjectDescriber {

    /**
     * Describes an instance of an object without using its {@code toString()}
     * method. Use this in cases you need to avoid recursion.
     * <p>
     * Appends the short class name, an opening '{' and the identity hash code
     * in hex, e.g. {@code MyClass{4d7e1eeb}; the closing brace is not appended.
     *
     * @param affectedObject Object being described.
     * @param messageBuilder {@link StringBuilder} to which the description is
     *                       appended.
     */
    public static void describe(Object affectedObject, StringBuilder messageBuilder) {
        // A null object yields "null" with no brace.
        if (affectedObject == null) {
            messageBuilder.append("null");
            return;
        }

        // Find class name.
        String className = affectedObject.getClass().getSimpleName();

        // getSimpleName() is empty for anonymous classes. getName() then gives, for example,
        // "com.x.Outer$1", which becomes "Outer$1".
        if (className.length() <= 0) {
            // If object is instance of anonymous class, we can not get its class
            // name thus using class.getName() and omitting package (package name
            // is everything that is before last '.').
            className = affectedObject.getClass().getName();
            int lastPosition = className.lastIndexOf('.');
            // A name with no dot, from the default package, is kept whole.
            if (lastPosition > 0) {
                className = className.substring(lastPosition + 1);
            }
        }
        messageBuilder.append(className);
        messageBuilder.append('{');
        // identityHashCode ignores any overridden hashCode, which could itself recurse.
        messageBuilder.append(Integer.toHexString(System.identityHashCode(affectedObject)));
    }


}
