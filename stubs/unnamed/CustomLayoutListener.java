// Stand-in for the Android-PickerView library's custom-layout listener (the library is not served); the picker copy takes it, nothing in the app sets one.
package unnamed;

import android.view.View;

public interface CustomLayoutListener {
    void customLayout(View v);
}
