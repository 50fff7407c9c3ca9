package unnamed;

import com.alvilix.app.ui.activity.mygroup.MyGroupActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a MyGroupActivity. The android injector is set first, then the presenter.
 */
public final class MyGroupActivityInjector implements MembersInjector<MyGroupActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<MyGroupPresenter> presenterProvider;

    public MyGroupActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<MyGroupPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyGroupActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<MyGroupPresenter> presenterProvider) {
        return new MyGroupActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(MyGroupActivity instance, MyGroupPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(MyGroupActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
