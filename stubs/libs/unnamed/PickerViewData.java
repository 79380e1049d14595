/*
 * Stand-in for Android-PickerView's IPickerViewData (imported by the app as unnamed.PickerViewData):
 * an option that gives the text an OptionsPicker shows for it.
 */
package unnamed;

public interface PickerViewData {
    String getPickerViewText();
}
