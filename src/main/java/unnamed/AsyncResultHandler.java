package unnamed;

import androidx.annotation.NonNull;

public interface AsyncResultHandler {
    /**
     * Called with the finished outcome; the argument is marked non-null.
     */
    void onResult(@NonNull AsyncResult<?> result);
}
