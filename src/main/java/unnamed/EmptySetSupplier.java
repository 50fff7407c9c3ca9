package unnamed;

import java.util.Collections;

public final class EmptySetSupplier implements Supplier {
    public static final EmptySetSupplier INSTANCE = new EmptySetSupplier();

    public static Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
