// Stand-in for the Android-PickerView library's options-changed listener (the library is not served); the picker copy takes it, nothing in the app sets one.
package unnamed;

public interface OptionsSelectListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
