/*
 * Dagger factory for MyGroupPresenter. On every call, get() asks each of the three providers for a
 * value and passes the values to newInstance, so each call builds a new presenter. The static
 * create and newInstance methods let callers build the factory, or the presenter itself, directly.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.ui.activity.mygroup.MyGroupActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupPresenterFactory implements Factory<MyGroupPresenter> {

  public final Provider<MemberManagePresenter> kProvider;

  public final Provider<MyGroupActivity> activityProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public MyGroupPresenterFactory(
      Provider<MemberManagePresenter> kProvider,
      Provider<MyGroupActivity> activityProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.kProvider = kProvider;
    this.activityProvider = activityProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MyGroupPresenterFactory create(
      Provider<MemberManagePresenter> kProvider,
      Provider<MyGroupActivity> activityProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new MyGroupPresenterFactory(kProvider, activityProvider, layoutManagerProvider);
  }

  public static MyGroupPresenter newInstance(
      MemberManagePresenter k, MyGroupActivity activity, RecyclerView.LayoutManager layoutManager) {
    return new MyGroupPresenter(k, activity, layoutManager);
  }

  @Override
  public MyGroupPresenter get() {
    // Providers are read in the order k, activity, layout manager, which matches the
    // MyGroupPresenter constructor.
    return newInstance(kProvider.get(), activityProvider.get(), layoutManagerProvider.get());
  }
}
