// Stands in for PopupPosition of XPopup (com.lxj.xpopup), which the registry does not serve: where an
// attached popup opens against its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
