package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Screen navigation that presenters and view models ask of their view.
 */
public interface Notifier {
    void navigate(Class cls);

    void navigateWithExtras(Class cls, Bundle extras);

    void navigateForResult(Class cls, int requestCode);

    void navigateForResultWithExtras(Class cls, int requestCode, Bundle extras);

    void navigateWithIntent(Intent intent, Class<?> cls);

    void startIntent(Intent intent);

    void finishWithResult(Bundle bundle, int resultCode);

    void closeScreen();
}
