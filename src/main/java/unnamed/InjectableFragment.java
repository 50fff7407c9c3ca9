package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

public abstract class InjectableFragment extends Fragment implements FragmentInjectorOwner {

  @Inject
  public DispatchingAndroidInjector<Fragment> androidInjector;

  @Override
  public AndroidInjector<Fragment> androidInjector() {
    return androidInjector;
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so injected fields are set before the later lifecycle
    // callbacks.
    FragmentInjection.inject(this);
    super.onAttach(context);
  }
}
