/*
 * Single-method contract that returns a named model file as a MappedByteBuffer and reports failure
 * with MlKitException. @Keep stops code shrinking from removing it.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;

import java.nio.MappedByteBuffer;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Interface to load model file.
 */
@Keep
public interface ModelFileLoader {

  @Keep
  @NonNull
  MappedByteBuffer loadModelFile(@NonNull String modelFileName) throws MlKitException;
}
