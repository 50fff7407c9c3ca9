/*
 * Immutable holder that pairs a value with a time and its TimeUnit; equals and hashCode use all
 * three.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.annotations.NonNull;
import io.reactivex.internal.functions.ObjectHelper;

public final class Timed<T> {
  public final T value;
  public final long time;
  public final TimeUnit unit;

  /**
   * Only unit is checked, throwing NullPointerException with "unit is null"; value is stored as
   * given.
   */
  public Timed(@NonNull T value, long time, @NonNull TimeUnit unit) {
    this.value = value;
    this.time = time;
    this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
  }

  public long getTime() {
    return time;
  }

  /**
   * TimeUnit.convert truncates and saturates at the long limits. Example: 1500 MILLISECONDS
   * converts to 1 in SECONDS.
   */
  public long convertTime(@NonNull TimeUnit targetUnit) {
    return targetUnit.convert(time, unit);
  }

  @NonNull
  public TimeUnit getUnit() {
    return unit;
  }

  @NonNull
  public T getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Timed) {
      Timed<?> v = (Timed<?>)o;
      return ObjectHelper.equals(value, v.value)
          && time == v.time
          && ObjectHelper.equals(unit, v.unit);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null value adds 0, which matches equals treating two null values as equal.
    int h = value != null ? value.hashCode() : 0;
    h = h * 31 + (int)((time >>> 31) ^ time);
    h = h * 31 + unit.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
  }
}
