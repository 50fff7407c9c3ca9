package unnamed;

import android.os.Parcelable;

/** Interface to define an object holding its state in a {@link Parcelable}. */
public interface ParcelableStateHolder {
  /** Get a {@link Parcelable} containing the current state. */
  @jc3
  Parcelable getParcelableState();

  /** Set a {@link Parcelable} to update the current state. */
  void setParcelableState(@jc3 Parcelable parcelable);
}
