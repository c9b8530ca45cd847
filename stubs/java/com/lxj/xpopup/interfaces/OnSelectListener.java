// Stands in for OnSelectListener of XPopup (not served by the registry): an item of a list popup was
// picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
