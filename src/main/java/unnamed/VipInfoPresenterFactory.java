package unnamed;

import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;

import javax.inject.Provider;

public final class VipInfoPresenterFactory implements Factory<VipInfoViewModel> {
    public final Provider<VipInfoModule> presenterProvider;

    public final Provider<VipInfoActivity> activityProvider;

    public VipInfoPresenterFactory(Provider<VipInfoModule> presenterProvider,
                                   Provider<VipInfoActivity> activityProvider) {
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public VipInfoViewModel get() {
        // Every get builds a new view model, and both dependencies are fetched fresh from their
        // providers.
        return provide(presenterProvider.get(), activityProvider.get());
    }

    public static VipInfoPresenterFactory create(
            Provider<VipInfoModule> presenterProvider, Provider<VipInfoActivity> activityProvider) {
        return new VipInfoPresenterFactory(presenterProvider, activityProvider);
    }

    /**
     * Static, so a view model can be built without a factory instance.
     */
    public static VipInfoViewModel provide(VipInfoModule presenter, VipInfoActivity activity) {
        return new VipInfoViewModel(presenter, activity);
    }
}
