// Stands in for QuickSideBar's OnQuickSideBarTouchListener: the letter under the finger on a
// QuickSideBarView, and when the finger goes down and up.
package com.bigkoo.quicksidebar.listener;

public interface OnQuickSideBarTouchListener {
    /** position: the letter's index; y: its centre, in the side bar's coordinates. */
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
