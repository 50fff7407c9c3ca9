package com.alvilix.lib.model.notification;

/**
 * A pickup waiting for its photo upload: the record taken and its position in the list.
 */
public class TakenTaskEntity<T> {

    private T data;
    private int position;

    public TakenTaskEntity(T data) {
        this.data = data;
    }

    public TakenTaskEntity(T data, int position) {
        this.data = data;
        this.position = position;
    }

    public T getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }
}
