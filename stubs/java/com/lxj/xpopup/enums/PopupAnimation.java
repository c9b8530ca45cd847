// Stands in for PopupAnimation of XPopup (not served by the registry). The stand-in popups do not
// animate, so the value is only kept.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
