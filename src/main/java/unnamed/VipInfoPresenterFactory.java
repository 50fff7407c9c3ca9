/*
 * Dagger factory for VipInfoViewModel. Each get call takes a model and an activity from their
 * providers and builds a new view model from them, with no caching here. create wraps the two
 * providers, and provide builds a view model directly from given values.
 */
package unnamed;

import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipInfoPresenterFactory implements Factory<VipInfoViewModel> {
    public final Provider<VipInfoModel> presenterProvider;

    public final Provider<VipInfoActivity> activityProvider;

    public VipInfoPresenterFactory(Provider<VipInfoModel> presenterProvider,
                                   Provider<VipInfoActivity> activityProvider) {
        this.presenterProvider = presenterProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public VipInfoViewModel get() {
        return provide(presenterProvider.get(), activityProvider.get());
    }

    public static VipInfoPresenterFactory create(
            Provider<VipInfoModel> presenterProvider, Provider<VipInfoActivity> activityProvider) {
        return new VipInfoPresenterFactory(presenterProvider, activityProvider);
    }

    public static VipInfoViewModel provide(VipInfoModel presenter, VipInfoActivity activity) {
        return new VipInfoViewModel(presenter, activity);
    }
}
