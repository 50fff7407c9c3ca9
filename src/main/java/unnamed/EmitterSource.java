/*
 * Interface whose subscribe receives an EmissionSink of T and may throw any Exception.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract interface EmitterSource<T>
{
  public abstract void subscribe(@NonNull EmissionSink<T> paramEmissionSink)
    throws Exception;
}
