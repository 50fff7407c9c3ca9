/*
 * Abstract detector that turns an input of type S into a result of type T. Subclasses implement
 * detect, which is meant for worker threads and may throw MlKitException.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.annotation.Keep;

@Keep
public abstract class Detector<T, S extends DetectorOptions> extends DetectorBase {
    public Detector() {
    }

    @Keep
    public Detector(@NonNull LockState lockState) {
        // Hands the lock state to DetectorBase.
        super(lockState);
    }

    @Keep
    @NonNull
    @WorkerThread
    public abstract T detect(@NonNull S s) throws MlKitException;
}
