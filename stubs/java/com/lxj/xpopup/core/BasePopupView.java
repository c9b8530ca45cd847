// Stands in for BasePopupView of XPopup (not served by the registry): a popup that XPopup.Builder makes
// and show() opens.
package com.lxj.xpopup.core;

public abstract class BasePopupView {

    public abstract BasePopupView show();

    public abstract void dismiss();
}
