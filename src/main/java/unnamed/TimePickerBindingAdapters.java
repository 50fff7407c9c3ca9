/*
 * Data-binding adapters for a TimePicker's hour and minute in both directions. The getters feed
 * two-way binding, the setters push values in, and setTimeListener tells binding when the picker
 * changes. On API 23 and up they use getHour and setHour style methods; below that they use the
 * getCurrentHour style ones.
 */
package unnamed;

import android.os.Build;
import android.widget.TimePicker;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TimePickerBindingAdapters {

    @InverseBindingAdapter(attribute = "android:hour")
    public static int getHour(TimePicker view) {
        int result;
        if (Build.VERSION.SDK_INT >= 23) {
            result = view.getHour();
        } else {
            Integer hour = view.getCurrentHour();
            // The older getter returns a boxed Integer, so null is mapped to 0 to keep an int
            // result.
            if (hour == null) {
                result = 0;
            } else {
                result = hour;
            }
        }

        return result;
    }

    @InverseBindingAdapter(attribute = "android:minute")
    public static int getMinute(TimePicker view) {
        int result;
        if (Build.VERSION.SDK_INT >= 23) {
            result = view.getMinute();
        } else {
            Integer minute = view.getCurrentMinute();
            if (minute == null) {
                result = 0;
            } else {
                result = minute;
            }
        }

        return result;
    }

    @BindingAdapter("android:hour")
    public static void setHour(TimePicker view, int hour) {
        // Sets the value only on a real change, so writing back a value the picker already holds
        // does not fire its listener and start a two-way binding loop.
        if (Build.VERSION.SDK_INT >= 23) {
            if (view.getHour() != hour) {
                view.setHour(hour);
            }
        } else if (view.getCurrentHour() != hour) {
            view.setCurrentHour(hour);
        }

    }

    @BindingAdapter("android:minute")
    public static void setMinute(TimePicker view, int minute) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (view.getMinute() != minute) {
                view.setMinute(minute);
            }
        } else if (view.getCurrentMinute() != minute) {
            view.setCurrentMinute(minute);
        }

    }

    @BindingAdapter(requireAll = false,
            value = {"android:onTimeChanged", "android:hourAttrChanged", "android:minuteAttrChanged"})
    public static void setTimeListener(TimePicker view, final TimePicker.OnTimeChangedListener listener, final InverseBindingListener hourChanged, final InverseBindingListener minuteChanged) {
        // With no inverse listeners, the given listener, possibly null, is installed as it is.
        if (hourChanged == null && minuteChanged == null) {
            view.setOnTimeChangedListener(listener);
        } else {
            // The wrapper calls the user listener first, then the hour and minute inverse
            // listeners, each only if present. For a change to 9:30, both inverse listeners fire
            // even if only the minute changed.
            view.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, int hour, int minute) {
                    if (listener != null) {
                        listener.onTimeChanged(view, hour, minute);
                    }

                    if (hourChanged != null) {
                        hourChanged.onChange();
                    }

                    if (minuteChanged != null) {
                        minuteChanged.onChange();
                    }

                }
            });
        }
    }
}
