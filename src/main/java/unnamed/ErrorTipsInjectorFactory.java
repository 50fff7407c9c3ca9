package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ErrorTipsInjectorFactory implements y03<ErrorTipsDailogActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<DispatchingAndroidInjector<android.app.Fragment>> appFragmentInjectorProvider;
    public final Provider<ErrorTipsViewModel> helperProvider;

    public ErrorTipsInjectorFactory(Provider< DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,Provider<DispatchingAndroidInjector<android.app.Fragment>> appFragmentInjectorProvider,Provider<ErrorTipsViewModel> helperProvider){
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.appFragmentInjectorProvider = appFragmentInjectorProvider;
        this.helperProvider = helperProvider;
    }

    public static y03<ErrorTipsDailogActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,Provider<DispatchingAndroidInjector<android.app.Fragment>> appFragmentInjectorProvider,Provider<ErrorTipsViewModel> helperProvider){
        return new ErrorTipsInjectorFactory(fragmentInjectorProvider,appFragmentInjectorProvider,helperProvider);
    }




    @Override
    public void injectMembers(ErrorTipsDailogActivity instance) {
        ActivityInjectionUtil.injectSupportFragmentInjector(instance,this.fragmentInjectorProvider.get());
        ActivityInjectionUtil.injectFrameworkFragmentInjector(instance,this.appFragmentInjectorProvider.get());
        injectHelper(instance,helperProvider.get());
    }

    public static void injectHelper(ErrorTipsDailogActivity instance,ErrorTipsViewModel errorTipsViewModel){
        instance.presenter=errorTipsViewModel;
    }


}
