package unnamed;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Sets the methods marked with MethodIndexes as click listeners: each id is looked up under the
 * root view and clicking it calls the method with the view. The base activity calls this for
 * itself and for its presenter once the content view is set.
 */
public final class ClickBinder {

    public static void bind(final Object target, View root) {
        if (target == null || root == null) {
            return;
        }
        for (Class<?> cls = target.getClass(); cls != null && isAppClass(cls); cls = cls.getSuperclass()) {
            for (final Method method : cls.getDeclaredMethods()) {
                MethodIndexes indexes = method.getAnnotation(MethodIndexes.class);
                Class<?>[] params = method.getParameterTypes();
                // Only handlers taking nothing or the clicked view can be called from a click.
                if (indexes == null || params.length > 1
                        || (params.length == 1 && !params[0].isAssignableFrom(View.class))) {
                    continue;
                }
                method.setAccessible(true);
                for (int id : indexes.value()) {
                    View view = id == -1 ? null : root.findViewById(id);
                    if (view != null) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                invoke(target, method, v);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Handlers live in the app's classes; the framework and library bases are not scanned.
     */
    public static boolean isAppClass(Class<?> cls) {
        String name = cls.getName();
        return !(name.startsWith("java") || name.startsWith("android") || name.startsWith("dagger."));
    }

    public static void invoke(Object target, Method method, View view) {
        try {
            if (method.getParameterTypes().length == 0) {
                method.invoke(target);
            } else {
                method.invoke(target, view);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
