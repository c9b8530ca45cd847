// Stands in for XPopupImageLoader of XPopup (not served by the registry): loads one picture of the
// image viewer into its view.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
