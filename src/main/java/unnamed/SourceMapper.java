/*
 * Base for flowables built on one upstream SourceFlowable, which source() exposes. The constructor
 * rejects a null source with a NullPointerException whose message names it, so subclasses can use
 * the final field without checks.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

public abstract class SourceMapper<T, R> extends SourceFlowable<R> implements HasUpstreamSource<T> {

    public final SourceFlowable<T> source;

    public SourceMapper(SourceFlowable<T> source) {
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }

    @Override
    public final SourcePublisher<T> source() {
        return source;
    }
}
