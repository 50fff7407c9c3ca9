package unnamed;

import com.alvilix.app.wxapi.WXEntryActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Exposes {@link WXEntryActivity} as a {@link WXEntryView}.
 */
@Module
public abstract class WXEntryModule {
    /**
     * The activity itself is returned as the WXEntryView; no wrapper is created.
     */
    @Provides
    public static WXEntryView provideActivity(WXEntryActivity wxEntryActivity) {
        return wxEntryActivity;
    }
}
