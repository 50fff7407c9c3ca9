package unnamed;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

/**
 * Wraps an event payload together with an optional code and a priority.
 *
 * @param <T> the type of the event.
 */
@AutoValue
public abstract class Event2<T> {

    @Nullable
    public abstract Integer code();

    public abstract T payload();

    public abstract Priority priority();

    /** Creates an {@link Event2} with Priority.DEFAULT. */
    public static <T> Event2<T> ofDefault(int code, T payload) {
        return new PrioritizedEvent<>(code, payload, Priority.DEFAULT);
    }

    /** Creates an {@link Event2} without code and with Priority.DEFAULT. */
    public static <T> Event2<T> ofDefaultWithoutCode(T payload) {
        return new PrioritizedEvent<>(null, payload, Priority.DEFAULT);
    }

    /** Creates an {@link Event2} with Priority.VERY_LOW. */
    public static <T> Event2<T> ofVeryLow(int code, T payload) {
        return new PrioritizedEvent<>(code, payload, Priority.VERY_LOW);
    }

    /** Creates an {@link Event2} without code and with Priority.VERY_LOW. */
    public static <T> Event2<T> ofVeryLowWithoutCode(T payload) {
        return new PrioritizedEvent<>(null, payload, Priority.VERY_LOW);
    }

    /** Creates an {@link Event2} with Priority.HIGHEST. */
    public static <T> Event2<T> ofHighest(int code, T payload) {
        return new PrioritizedEvent<>(code, payload, Priority.HIGHEST);
    }

    /** Creates an {@link Event2} without code and with Priority.HIGHEST. */
    public static <T> Event2<T> ofHighestWithoutCode(T payload) {
        return new PrioritizedEvent<>(null, payload, Priority.HIGHEST);
    }
}
