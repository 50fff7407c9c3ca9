package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The real-name info screen (UserValidateInfoActivity) as its presenter sees it.
 */
public interface UserValidateInfoView {

    Activity getActivity();

    Context getContext();

    void closeScreen();
}
