/*
 * Immutable value holding the wait, in milliseconds, before the next log request.
 */
package unnamed;

public final class LogResponse extends LogResponseBase {

  public final long nextRequestWaitMillis;

  public LogResponse(long nextRequestWaitMillis) {
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LogResponseBase and compares only the wait value, read through its getter.
    if (o instanceof LogResponseBase) {
      LogResponseBase that = (LogResponseBase) o;
      return this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    long value = nextRequestWaitMillis;
    // XORs the long's high and low 32 bits together, then XORs the result with 1000003.
    return 1000003 ^ (int) ((value >>> 32) ^ value);
  }

  @Override
  public String toString() {
    return "LogResponse{"
        + "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }

}
