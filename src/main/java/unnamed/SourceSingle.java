package unnamed;

/**
 * Subscribing wraps the downstream in a fresh MessageSubscriber.
 */
public final class SourceSingle<T> extends SourceFlowable<T> {
    public final MessageSource source;

    public SourceSingle(MessageSource messageSource) {
        this.source = messageSource;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> handlerEmitter) {
        this.source.subscribe(new MessageSubscriber<>(handlerEmitter));
    }
}
