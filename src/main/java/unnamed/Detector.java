package unnamed;

import com.google.mlkit.common.MlKitException;

/**
 * Subclasses map options of type S to a result of type T.
 */
@Keep
public abstract class Detector<T, S extends DetectorOptions> extends DetectorBase {
    public Detector() {
    }

    @Keep
    public Detector(@NonNull2 LockState lockState) {
        super(lockState);
    }

    @Keep
    @NonNull2
    @WorkerThread2
    public abstract T detect(@NonNull2 S s) throws MlKitException;
}
