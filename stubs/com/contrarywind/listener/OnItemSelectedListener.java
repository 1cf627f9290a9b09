// Stands in for Android-PickerView's OnItemSelectedListener: the item a WheelView settled on after the
// user turned it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
