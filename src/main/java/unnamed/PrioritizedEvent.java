/*
 * Immutable event value that holds an optional integer code, a required payload and a required
 * priority. Equality, hashing and toString are all defined over these three.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import androidx.annotation.Nullable;

public final class PrioritizedEvent<T> extends Event2<T> {

  public final @Nullable Integer code;
  public final T payload;
  public final Priority priority;

  /**
   * The payload is checked before the priority, so when both are null the exception message names
   * the payload; a null code is allowed.
   */
  public PrioritizedEvent(@Nullable Integer code, T payload, Priority priority) {
    this.code = code;
    if (payload != null) {
      this.payload = payload;
      if (priority != null) {
        this.priority = priority;
        return;
      }
      throw new NullPointerException("Null priority");
    }
    throw new NullPointerException("Null payload");
  }

  @Override
  public @Nullable Integer code() {
    return this.code;
  }

  @Override
  public T payload() {
    return this.payload;
  }

  @Override
  public Priority priority() {
    return this.priority;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any Event2 can match, because comparison goes through its accessors; a null code equals only
    // a null code.
    if (obj instanceof Event2) {
      Event2 event = (Event2) obj;
      Integer code = this.code;
      if ((code == null ? event.code() == null : code.equals(event.code()))
          && this.payload.equals(event.payload())
          && this.priority.equals(event.priority())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the code, payload and priority hashes with XOR and the multiplier 1000003, a null
    // code counting as 0, so two equal PrioritizedEvents hash alike.
    Integer code = this.code;
    return this.priority.hashCode()
        ^ ((((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003)
            ^ this.payload.hashCode()) * 1000003;
  }

  public String toString() {
    return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
  }
}
