/*
 * Holds the module APIs to request, an optional result listener with an optional executor, and a
 * retry flag. Builder collects APIs in a list, starts with autoRetry true, and hands everything to
 * the constructor in build. The constructor checks that the list is non-null and non-empty, and
 * that an executor is never given without a listener.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TaskOptions {
    public final List apis;
    @Nullable
    public final ApiCallback listener;
    @Nullable
    public final Executor executor;
    public final boolean autoRetry;

    /**
     * build() with no addApi call fails the emptiness check. A listener may come without an
     * executor, but not the reverse.
     */
    public TaskOptions(List apis, ApiCallback listener, Executor executor, boolean autoRetry, AccessMarker marker) {
        super();
        Preconditions.checkNotNull(apis, "APIs must not be null.");
        Preconditions.checkArgument(!apis.isEmpty(), "APIs must not be empty.");
        if(executor != null) {
            Preconditions.checkNotNull(listener, "Listener must not be null when listener executor is set.");
        }

        this.apis = apis;
        this.listener = listener;
        this.executor = executor;
        this.autoRetry = autoRetry;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public List<ModuleApi> getApis() {
        return this.apis;
    }

    @Nullable
    public ApiCallback getListener() {
        return this.listener;
    }

    @Nullable
    public Executor getExecutor() {
        return this.executor;
    }

    @InternalOnly
    public final boolean isAutoRetry() {
        return this.autoRetry;
    }

    public static class Builder {
        public final List apis;
        @Nullable
        public ApiCallback listener;
        @Nullable
        public Executor executor;
        public boolean autoRetry;

        public Builder() {
            super();
            this.apis = new ArrayList();
            // Retry stays on unless it is changed before build.
            this.autoRetry = true;
        }

        @CanIgnoreReturnValue
        @NonNull
        public Builder addApi(@NonNull ModuleApi api) {
            // Duplicates are kept; adding the same API twice lists it twice.
            this.apis.add(api);
            return this;
        }

        @NonNull
        public TaskOptions build() {
            return new TaskOptions(this.apis, this.listener, this.executor, this.autoRetry, null);
        }

        @NonNull
        public Builder setListener(@NonNull ApiCallback callback) {
            // Passing null here clears any executor set earlier, so the listener then has no
            // executor.
            return this.setListenerWithExecutor(callback, null);
        }

        @CanIgnoreReturnValue
        @NonNull
        public Builder setListenerWithExecutor(@NonNull ApiCallback callback, @Nullable Executor executor) {
            // A null callback with a non-null executor is accepted here, but build then fails the
            // listener check.
            this.listener = callback;
            this.executor = executor;
            return this;
        }
    }

}
