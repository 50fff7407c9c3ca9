package unnamed;

/**
 * 事件传递源
 */
public class Event<T> {

    /**
     * 传递的类型
     */
    public final Class<T> type;
    /**
     * 传递的对象
     */
    public final T payload;

    /**
     * Both arguments pass through Objects.requireNonNull before being stored; the fields are
     * final and never change afterwards.
     */
    public Event(Class<T> type, T payload) {
        this.type = java.util.Objects.requireNonNull(type);
        this.payload = java.util.Objects.requireNonNull(payload);
    }

    public T getPayload() {
        return payload;
    }

    public Class<T> getType() {
        return type;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }
}
