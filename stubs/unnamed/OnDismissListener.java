// Stand-in for the Android-PickerView library's OnDismissListener (the library is not served): told when a picker closes.
package unnamed;

public interface OnDismissListener {
    void onDismiss(Object o);
}
