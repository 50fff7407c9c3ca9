package unnamed;

import androidx.annotation.NonNull;
import io.reactivex.CompletableSource;
import io.reactivex.Completable;

/**
 * Converts a Completable into a CompletableSource. Neither the argument nor the result may be
 * null.
 */
public abstract interface TransformerFactory
{
  @NonNull
  public abstract CompletableSource transform(@NonNull Completable paramCompletableBase);
}
