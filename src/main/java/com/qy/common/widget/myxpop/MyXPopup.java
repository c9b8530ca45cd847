package com.qy.common.widget.myxpop;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/**
 * XPopup-style builder for the goods image viewer, which also shows the spec name of the picture
 * on screen.
 */
public class MyXPopup {

    /**
     * Told when the viewer moves to another picture, so the caller can update the source view and
     * the spec name.
     */
    public interface OnSrcViewUpdateListener {
        void onSrcViewUpdate(MyImageViewerPopupView popupView, int position);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public MyImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                    OnSrcViewUpdateListener srcViewUpdateListener,
                                                    XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, currentPosition, urls, null, srcViewUpdateListener, imageLoader);
        }

        /**
         * specNames, in the order of urls, give the caption of each picture.
         */
        public MyImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                    List<String> specNames,
                                                    OnSrcViewUpdateListener srcViewUpdateListener,
                                                    XPopupImageLoader imageLoader) {
            return new MyImageViewerPopupView(context, srcView, currentPosition, urls, specNames,
                    srcViewUpdateListener, imageLoader);
        }
    }
}
