/*
 * Supplier that, on each get(), asks DataLoaderFactory for a loader named "FIREBASE_ML_SDK"
 * carrying byte[] payloads in "proto" encoding through PayloadTransformer.INSTANCE.
 */
package unnamed;

public final class TransportProvider implements Supplier {
    public final DataLoaderFactory transport;

    public TransportProvider(DataLoaderFactory transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        DataLoaderFactory t = this.transport;
        Encoding encoding = Encoding.of("proto");
        PayloadTransformer transformer = PayloadTransformer.INSTANCE;
        return t.createLoaderWithOptions("FIREBASE_ML_SDK", byte[].class, encoding, transformer);
    }
}
