package unnamed;

import android.content.Context;
import android.database.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the first cursor of PushCursorModule.
 */
public final class PrimaryCursorFactory implements Factory<Cursor> {
    public final PushCursorModule module;
    public final Provider<Context> contextProvider;

    public PrimaryCursorFactory(PushCursorModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PrimaryCursorFactory create(PushCursorModule module, Provider<Context> contextProvider) {
        return new PrimaryCursorFactory(module, contextProvider);
    }

    public static Cursor provideCursor(PushCursorModule module, Context context) {
        return Preconditions.checkNotNull(module.providePrimaryCursor(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Cursor get() {
        return provideCursor(module, contextProvider.get());
    }
}
