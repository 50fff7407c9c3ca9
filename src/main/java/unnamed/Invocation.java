/*
 * Immutable record of a reflected method and the arguments it was called with. toString prints the
 * declaring class name, the method name with (), and then the argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Invocation {
    public final List<?> arguments;
    public final Method method;

    public Invocation(Method paramMethod, List<?> paramList) {
        this.method = paramMethod;
        // The constructor only wraps the list in an unmodifiable view, so changes to paramList
        // would still show; of hands it a fresh copy.
        this.arguments = Collections.unmodifiableList(paramList);
    }

    public static Invocation of(Method paramMethod, List<?> paramList) {
        // Both null checks run before the list is copied.
        Utils.checkNotNull(paramMethod, "method == null");
        Utils.checkNotNull(paramList, "arguments == null");
        return new Invocation(paramMethod, new ArrayList<>(paramList));
    }

    public List<?> getArguments() {
        return this.arguments;
    }

    public Method getMethod() {
        return this.method;
    }

    @Override
    public String toString() {
        return String.format("%s.%s() %s", new Object[]{this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments});
    }
}
