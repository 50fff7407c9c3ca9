package unnamed;

import android.os.Parcelable;
import androidx.annotation.NonNull;

/** Interface to define an object holding its state in a {@link Parcelable}. */
public interface ParcelableStateHolder {
  /** Get a {@link Parcelable} containing the current state. */
  @NonNull
  Parcelable getParcelableState();

  /** Set a {@link Parcelable} to update the current state. */
  void setParcelableState(@NonNull Parcelable parcelable);
}
