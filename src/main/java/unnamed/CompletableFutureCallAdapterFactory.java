/*
 * Call adapter factory that lets service methods return CompletableFuture. get inspects the
 * declared return type and declines anything else by returning null.
 * CompletableFuture<Response<T>> gets ResponseCallAdapter, which completes with the whole
 * response. Any other CompletableFuture<T> gets BodyCallAdapter, which completes with the body on
 * success and with an HttpException otherwise. Both adapters enqueue the call at once, and
 * cancelling the future with mayInterruptIfRunning true also cancels the call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import retrofit2.HttpException;

@IgnoreJRERequirement
public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
    /**
     * The factory holds no state, so one shared instance serves every lookup.
     */
    public static final CallAdapter.Factory INSTANCE = new CompletableFutureCallAdapterFactory();

    @Override
    public @Nullable
    CallAdapter<?, ?> get(
            Type returnType, Annotation[] annotations, NetworkClient retrofit) {
        if (CallAdapter.Factory.getRawType(returnType) != CompletableFuture.class) {
            // Null lets the next registered factory try this return type.
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "CompletableFuture return type must be parameterized"
                            + " as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        // Takes the upper bound, so CompletableFuture<? extends Foo> resolves to Foo.
        Type innerType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);

        // Example: CompletableFuture<User> has inner type User, not Response, so a BodyCallAdapter
        // for User is built.
        if (CallAdapter.Factory.getRawType(innerType) != Response.class) {
            return new BodyCallAdapter<>(innerType);
        }

        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "Response must be parameterized"
                            + " as Response<Foo> or Response<? extends Foo>");
        }
        // Example: CompletableFuture<Response<User>> reaches here and yields a ResponseCallAdapter
        // whose response type is User.
        Type responseType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) innerType);
        return new ResponseCallAdapter<>(responseType);
    }

    @IgnoreJRERequirement
    public static final class ResponseCallAdapter<R>
            implements CallAdapter<R, CompletableFuture<Response<R>>> {
        /**
         * Body type reported through responseType() and used to convert the response body.
         */
        public final Type responseType;

        public ResponseCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public CompletableFuture<Response<R>> adapt(final Call<R> call) {
            CompletableFuture<Response<R>> future =
                    new CompletableFuture<Response<R>>() {
                        @Override
                        public boolean cancel(boolean mayInterruptIfRunning) {
                            // cancel(false) only marks the future cancelled; the request keeps
                            // running and its later complete is ignored.
                            if (mayInterruptIfRunning) {
                                call.cancel();
                            }
                            return super.cancel(mayInterruptIfRunning);
                        }
                    };

            call.enqueue(
                    new CallCallback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            // Any response, including non-2xx status codes, completes the future
                            // normally; callers must check it themselves.
                            future.complete(response);
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable t) {
                            // Transport or conversion failures become exceptional completion.
                            future.completeExceptionally(t);
                        }
                    });

            return future;
        }
    }

    @IgnoreJRERequirement
    public static final class BodyCallAdapter<R> implements CallAdapter<R, CompletableFuture<R>> {
        public final Type responseType;

        public BodyCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public CompletableFuture<R> adapt(final Call<R> call) {
            CompletableFuture<R> future =
                    new CompletableFuture<R>() {
                        @Override
                        public boolean cancel(boolean mayInterruptIfRunning) {
                            if (mayInterruptIfRunning) {
                                call.cancel();
                            }
                            return super.cancel(mayInterruptIfRunning);
                        }
                    };

            call.enqueue(
                    new CallCallback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            // isSuccessful is true only for 2xx codes; a 404, for example, takes
                            // the exception branch.
                            if (response.isSuccessful()) {
                                future.complete(response.body());
                            } else {
                                // HttpException wraps the response, so the status and error body
                                // stay readable from the exception.
                                future.completeExceptionally(new HttpException(response));
                            }
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable t) {
                            future.completeExceptionally(t);
                        }
                    });

            return future;
        }
    }
}
