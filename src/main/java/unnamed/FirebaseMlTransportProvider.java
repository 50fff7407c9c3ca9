/*
 * Supplier whose get asks the held factory for a loader named FIREBASE_ML_SDK that carries byte
 * arrays, encoded as JSON through ByteArrayMapper.
 */
package unnamed;

public final class FirebaseMlTransportProvider implements Supplier {

    public final DataLoaderFactory transportFactory;

    public FirebaseMlTransportProvider(DataLoaderFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        return transportFactory.createLoaderWithOptions("FIREBASE_ML_SDK",
                byte[].class, Encoding.of("json"), ByteArrayMapper.INSTANCE);
    }
}
