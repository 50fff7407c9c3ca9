/*
 * Writes a non-null value into a non-null context, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;
import androidx.annotation.NonNull;

public interface Encoder<TValue, TContext> {
    void write(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
