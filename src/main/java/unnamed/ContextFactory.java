/*
 * Supplies a Context to Dagger from a MsgContactListActivity. Each get call takes the activity
 * from the provider and passes it through MsgContactModule.contextOf. If that returns null,
 * Preconditions.checkNotNull throws NullPointerException with the given message, so no null
 * Context is handed out.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.msg.MsgContactListActivity;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
    public final Provider<MsgContactListActivity> activityProvider;

    public ContextFactory(Provider<MsgContactListActivity> provider) {
        this.activityProvider = provider;
    }

    public static ContextFactory create(Provider<MsgContactListActivity> provider) {
        return new ContextFactory(provider);
    }

    public static Context provideContext(MsgContactListActivity msgContactListActivity) {
        return Preconditions.checkNotNull(MsgContactModule.contextOf(msgContactListActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(this.activityProvider.get());
    }
}
