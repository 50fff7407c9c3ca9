package unnamed;

import java.util.concurrent.TimeUnit;

public final class Timed<T> {
  public final T value;
  public final long time;
  public final TimeUnit unit;

  public Timed(@ic3 T value, long time, @ic3 TimeUnit unit) {
    this.value = value;
    this.time = time;
    this.unit = hm3.g(unit, "unit is null");
  }

  public long getTime() {
    return time;
  }

  /**
   * TimeUnit.convert truncates and saturates at the long limits. For example, 1500 ms converts to
   * 1 second.
   */
  public long convertTime(@ic3 TimeUnit targetUnit) {
    return targetUnit.convert(time, unit);
  }

  @ic3
  public TimeUnit getUnit() {
    return unit;
  }

  @ic3
  public T getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Timed) {
      Timed<?> v = (Timed<?>)o;
      return hm3.c(value, v.value)
          && time == v.time
          && hm3.c(unit, v.unit);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal instances get equal hashes. A
    // null value contributes 0.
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
