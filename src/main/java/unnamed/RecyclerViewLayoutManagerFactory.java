/*
 * Dagger factory that gets a RecyclerView layout manager from LayoutManagerModule's vertical
 * layout, using a Context from the provider.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecyclerViewLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    public final Provider<Context> contextProvider;
    public final LayoutManagerModule module;

    public RecyclerViewLayoutManagerFactory(LayoutManagerModule layoutManagerModule, Provider<Context> provider) {
        this.module = layoutManagerModule;
        this.contextProvider = provider;
    }

    public static RecyclerViewLayoutManagerFactory create(LayoutManagerModule layoutManagerModule, Provider<Context> provider) {
        return new RecyclerViewLayoutManagerFactory(layoutManagerModule, provider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(LayoutManagerModule layoutManagerModule, Context context) {
        // A null from the module fails at once with a NullPointerException carrying this message,
        // rather than injecting null.
        return Preconditions.checkNotNull(layoutManagerModule.provideVerticalLayout(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // Each call fetches a context and asks the module again, so no instance is cached here.
        return RecyclerViewLayoutManagerFactory.provideLayoutManager(this.module, this.contextProvider.get());
    }
}
