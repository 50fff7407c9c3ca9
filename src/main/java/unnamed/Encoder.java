package unnamed;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void write(@NonNull2 TValue value, @NonNull2 TContext context) throws IOException;
}
