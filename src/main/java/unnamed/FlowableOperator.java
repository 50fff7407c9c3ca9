/*
 * Builds, from a downstream subscriber, the subscriber to attach upstream; apply may throw any
 * exception.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Subscriber;

public interface FlowableOperator<Downstream, Upstream> {
    @NotNull
    Subscriber<? super Upstream> apply(@NotNull Subscriber<? super Downstream> subscriber) throws Exception;
}
