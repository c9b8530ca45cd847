// Stands in for OnSrcViewUpdateListener of XPopup (not served by the registry): told when the image
// viewer moves to another picture, so the caller can name the view that picture came from.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
