/*
 * Supplier that, on each get(), asks transport for a new byte-array loader named FIREBASE_ML_SDK,
 * built with q41.b("proto") and BytesTransformer.INSTANCE.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class FirebaseMlBytesSupplier implements Provider {
    public final DataLoaderFactory transport;

    public FirebaseMlBytesSupplier(DataLoaderFactory transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        return this.transport.createLoaderWithOptions("FIREBASE_ML_SDK", byte[].class, q41.b("proto"), BytesTransformer.INSTANCE);
    }
}
