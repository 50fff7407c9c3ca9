// Stand-in for the Android-PickerView library's OnOptionsSelectListener (the library is not served): told which options were confirmed.
package unnamed;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
