// Stands in for Android-PickerView's WheelAdapter: the items a WheelView shows (drawn with toString()).
package com.contrarywind.adapter;

/**
 * Unlike Android-PickerView's WheelAdapter, this declares no indexOf(T).
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
