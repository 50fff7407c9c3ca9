/*
 * Immutable holder for an h, a k and a Runnable; all three are set once in the constructor and
 * read directly through public final fields.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ListenerBundle {
    public final com.google.android.gms.common.api.internal.h handler;
    public final com.google.android.gms.common.api.internal.k listenerHolder;
    public final Runnable notifier;

    public ListenerBundle(
            @NonNull com.google.android.gms.common.api.internal.h handler,
            @NonNull com.google.android.gms.common.api.internal.k listenerHolder,
            @NonNull Runnable notifier) {
        this.handler = handler;
        this.listenerHolder = listenerHolder;
        this.notifier = notifier;
    }
}
