/*
 * Call adapter factory that wraps each Call so that its asynchronous callbacks run on a given
 * Executor. get answers only for types whose raw type is Call. Its adapter wraps the call in
 * ExecutorCallbackCall, where enqueue hands the user callback to ExecutorCallbackWrapper, which
 * posts each outcome through the executor. execute, cancel and the status queries go straight to
 * the delegate. clone wraps a clone of the delegate with the same executor.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class ExecutorCallAdapterFactory
        extends CallAdapter.Factory {
    /**
     * Executor on which the callbacks of every enqueued adapted call are run.
     */
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor paramExecutor) {
        this.callbackExecutor = paramExecutor;
    }

    @Override
    @Nullable
    public CallAdapter<?, ?> get(Type paramType, Annotation[] paramArrayOfAnnotation, NetworkClient paramNetworkClient) {
        // Returning null declines any return type whose raw type is not Call.
        if (CallAdapter.Factory.getRawType(paramType) != Call.class) {
            return null;
        }
        // The response type is the Call's type argument. It is worked out once here and returned
        // by the adapter on each responseType call.
        final Type responseType = Utils.getCallResponseType(paramType);
        return new CallAdapter<Object, Call<?>>()
        {
            @Override
            public Call<Object> adapt(Call<Object> paramCall) {
                return new ExecutorCallAdapterFactory.ExecutorCallbackCall<>(callbackExecutor, paramCall);
            }

            @Override
            public Type responseType() {
                return responseType;
            }
        };
    }

    public static final class ExecutorCallbackCall<T>
            implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCallbackCall(Executor paramExecutor, Call<T> paramCall) {
            this.callbackExecutor = paramExecutor;
            this.delegate = paramCall;
        }

        @Override
        public void enqueue(CallCallback<T> paramCallCallback) {
            // A null callback fails here, before anything is enqueued on the delegate.
            Utils.checkNotNull(paramCallCallback, "callback == null");
            this.delegate.enqueue(new ExecutorCallbackWrapper(this, paramCallCallback));
        }

        @Override
        public void cancel() {
            this.delegate.cancel();
        }

        @Override
        public Response<T> execute()
                throws IOException {
            // Synchronous execution runs on the caller's thread, and the executor plays no part.
            return this.delegate.execute();
        }

        @Override
        public boolean isCanceled() {
            return this.delegate.isCanceled();
        }

        @Override
        public boolean isExecuted() {
            return this.delegate.isExecuted();
        }

        @Override
        public Request request() {
            return this.delegate.request();
        }

        @Override
        public Call<T> clone() {
            return new ExecutorCallbackCall<>(this.callbackExecutor, this.delegate.clone());
        }
    }
}
