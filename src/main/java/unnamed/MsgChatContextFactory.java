/*
 * Dagger factory that supplies a Context for a MsgChatActivity through
 * MsgChatActivityModule.provideContext. It pulls the activity from its provider on every get.
 */
package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.msg.MsgChatActivity;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgChatContextFactory
        implements Factory<Context> {
    public final Provider<MsgChatActivity> activityProvider;

    public MsgChatContextFactory(Provider<MsgChatActivity> paramProvider) {
        this.activityProvider = paramProvider;
    }

    public static MsgChatContextFactory create(Provider<MsgChatActivity> paramProvider) {
        return new MsgChatContextFactory(paramProvider);
    }

    public static Context provideContext(MsgChatActivity paramMsgChatActivity) {
        // If the module method returns null, the call fails here with the given message instead of
        // injecting null.
        return Preconditions.checkNotNull(MsgChatActivityModule.provideContext(paramMsgChatActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(this.activityProvider.get());
    }
}
