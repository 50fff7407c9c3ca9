/*
 * Flowable-style source that subscribes each downstream subscriber to a CompletableSource through
 * a MessageSubscriber wrapper, which decides what reaches downstream.
 */
package unnamed;

import io.reactivex.CompletableSource;

public final class SourceSingle<T> extends SourceFlowable<T> {
    public final CompletableSource source;

    public SourceSingle(CompletableSource messageSource) {
        this.source = messageSource;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> handlerEmitter) {
        this.source.subscribe(new MessageSubscriber<>(handlerEmitter));
    }
}
