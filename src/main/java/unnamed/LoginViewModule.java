package unnamed;

import com.alvilix.app.ui.activity.loginregist.LoginActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Exposes LoginActivity as the BaseView of its view model.
 */
@Module
public abstract class LoginViewModule {
    @Provides
    public static BaseView provideView(LoginActivity activity) {
        return activity;
    }
}
