// Stands in for OnPhotoTapListener of PhotoView (com.github.chrisbanes.photoview), which the registry
// does not serve: a tap on the picture, x and y as fractions of the view.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
