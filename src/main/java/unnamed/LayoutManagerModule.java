package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies a new vertical list layout manager on the activity's context for each list of a screen.
 */
@Module
public class LayoutManagerModule {
    @Provides
    @Named("VERTICAL")
    public RecyclerView.LayoutManager provideVerticalLayout(@Named("Activity") Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }
}
