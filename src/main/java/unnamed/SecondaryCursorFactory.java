package unnamed;

import android.content.Context;
import android.database.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the second cursor of PushCursorModule.
 */
public final class SecondaryCursorFactory implements Factory<Cursor> {
    public final PushCursorModule module;
    public final Provider<Context> contextProvider;

    public SecondaryCursorFactory(PushCursorModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SecondaryCursorFactory create(PushCursorModule module, Provider<Context> contextProvider) {
        return new SecondaryCursorFactory(module, contextProvider);
    }

    public static Cursor provideCursor(PushCursorModule module, Context context) {
        return Preconditions.checkNotNull(module.provideSecondaryCursor(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Cursor get() {
        return provideCursor(module, contextProvider.get());
    }
}
