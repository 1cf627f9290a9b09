// Stands in for XPopup 2.x's PopupInfo: the options an XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    /** Dims the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** Lets the soft keyboard push the popup up (else the keyboard covers it). */
    public boolean moveUpToKeyboard = true;
}
