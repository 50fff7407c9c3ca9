package unnamed;

import com.alvilix.app.ui.activity.loginregist.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LoginActivity as its BaseView.
 */
public final class LoginViewFactory implements Factory<BaseView> {
    public final Provider<LoginActivity> activityProvider;

    public LoginViewFactory(Provider<LoginActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static LoginViewFactory create(Provider<LoginActivity> activityProvider) {
        return new LoginViewFactory(activityProvider);
    }

    public static BaseView provideView(LoginActivity activity) {
        return Preconditions.checkNotNull(LoginViewModule.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseView get() {
        return provideView(activityProvider.get());
    }
}
