/*
 * Binding adapters that let layouts bind a TimePicker's hour and minute both ways. The setters
 * push bound values into the picker, the inverse adapters read them back, and setOnTimeChanged
 * wires the picker's change callback to the user listener and the inverse-binding callbacks. Each
 * method uses the API level 23 (M) accessors or the older getCurrentHour/getCurrentMinute pair,
 * chosen by Build.VERSION.SDK_INT.
 */
package unnamed;

import android.os.Build;
import android.widget.TimePicker;

public class TimePickerBindingAdapter {
  @android.databinding.BindingAdapter(value = "android:hour")
  public static void setHour(TimePicker picker, int hour) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Setting only when the value differs keeps a value just read back through getHour from
      // being written to the picker again.
      if (picker.getHour() != hour) {
        picker.setHour(hour);
      }
    } else {
      if (picker.getCurrentHour().intValue() != hour) {
        picker.setCurrentHour(hour);
      }
    }
  }

  @android.databinding.BindingAdapter(value = "android:minute")
  public static void setMinute(TimePicker picker, int minute) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (picker.getMinute() != minute) {
        picker.setMinute(minute);
      }
    } else {
      if (picker.getCurrentMinute().intValue() != minute) {
        picker.setCurrentMinute(minute);
      }
    }
  }

  @android.databinding.InverseBindingAdapter(attribute = "android:hour")
  public static int getHour(TimePicker picker) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return picker.getHour();
    } else {
      Integer currentHour = picker.getCurrentHour();
      // The older accessor returns an Integer, and a null is read as 0.
      return currentHour == null ? 0 : currentHour;
    }
  }

  @android.databinding.InverseBindingAdapter(attribute = "android:minute")
  public static int getMinute(TimePicker picker) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return picker.getMinute();
    } else {
      Integer currentMinute = picker.getCurrentMinute();
      return currentMinute == null ? 0 : currentMinute;
    }
  }

  /**
   * With requireAll = false the adapter runs even when only some of the three attributes are bound; any of
   * them may be null.
   */
  @android.databinding.BindingAdapter(value = {"android:onTimeChanged", "android:hourAttrChanged", "android:minuteAttrChanged"},
      requireAll = false)
  public static void setOnTimeChanged(TimePicker picker, final TimePicker.OnTimeChangedListener listener,
      final android.databinding.InverseBindingListener hourAttrChanged, final android.databinding.InverseBindingListener minuteAttrChanged) {
    // With no inverse callbacks the given listener is set as is, and a null listener clears any
    // previous one.
    if (hourAttrChanged == null && minuteAttrChanged == null) {
      picker.setOnTimeChangedListener(listener);
    } else {
      TimePicker.OnTimeChangedListener newListener = new TimePicker.OnTimeChangedListener() {
        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
          if (listener != null) {
            listener.onTimeChanged(view, hourOfDay, minute);
          }
          // Both inverse callbacks fire on every time change, so a minute change alone still
          // reports the hour attribute as changed.
          if (hourAttrChanged != null) {
            hourAttrChanged.onChange();
          }
          if (minuteAttrChanged != null) {
            minuteAttrChanged.onChange();
          }
        }
      };
      picker.setOnTimeChangedListener(newListener);
    }
  }
}
