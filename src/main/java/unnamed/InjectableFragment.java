/*
 * Base fragment that has Dagger inject its members when it attaches, and exposes the injected
 * DispatchingAndroidInjector through HasAndroidInjector.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class InjectableFragment extends Fragment implements HasAndroidInjector {

  @Inject
  public DispatchingAndroidInjector<Object> androidInjector;

  @Override
  public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so the injected fields are already set when the rest
    // of the attach sequence runs.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }
}
